/*
 * Dialog that lists non-deleted paint recipes matching the typed text and hands the chosen row to
 * FormProduccionPintura. The constructor loads every recipe with an empty filter. Each key
 * released in the search box queries again, while ENTER in the box, ENTER in the table or a double
 * click calls seleccionar. seleccionar passes the row through the static
 * FormProduccionPintura.pasarIDProductoFinal and disposes the dialog. buscar opens and closes its
 * own connection on each run.
 */
package formularios.Pinturas;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

// Buscador de recetas: filtra mientras se escribe; ENTER o doble click pasa la receta a FormProduccionPintura
public class FormBuscadorRecetas extends javax.swing.JDialog {

    private TableModel modelo = new TableModel();
    private utGen ut = new utGen();

    public FormBuscadorRecetas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"ID", "CÓDIGO", "DESCRIPCIÓN", "CANTIDAD", "TOTAL"});
        // Removing the default editor for Object columns keeps cells from being edited in place.
        tabla.setDefaultEditor(Object.class, null);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getColumnModel().getColumn(2).setPreferredWidth(250);
        buscar();
    }

    private void initComponents() {
        labelTitulo = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("BUSCAR RECETA");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        labelTitulo.setText("BUSCAR:");
        getContentPane().add(labelTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 30));

        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });
        getContentPane().add(txtBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 510, 30));

        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 580, 300));

        setSize(new java.awt.Dimension(615, 400));
        setLocationRelativeTo(null);
    }

    private void txtBuscarKeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            // With nothing selected, ENTER takes the first row, so typing a filter and pressing
            // ENTER picks the top match; on an empty table nothing is chosen.
            if (tabla.getSelectedRow() < 0 && tabla.getRowCount() > 0) {
                tabla.setRowSelectionInterval(0, 0);
            }
            seleccionar();
        } else {
            // Any other key, arrows and Shift included, runs a fresh query.
            buscar();
        }
    }

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            seleccionar();
        }
    }

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            // Consuming ENTER keeps JTable from moving the selection down a row before seleccionar
            // reads it.
            evt.consume();
            seleccionar();
        }
    }

    private void buscar() {
        String sql = "SELECT rcab_id, rcab_idproducto, rcab_descripcion, rcab_cantidad, rcab_total "
                + "FROM public.receta_pinturacab WHERE rcab_borrado = 0 "
                + "AND (rcab_descripcion ILIKE ? OR rcab_idproducto ILIKE ?) ORDER BY rcab_descripcion";
        ut.limpiarTabla(modelo);
        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            // The trimmed text is wrapped as a contains pattern: typing azul gives %azul%, which
            // ILIKE matches case-insensitively anywhere in the description or product code; empty
            // text gives %% and lists every non-deleted recipe.
            String filtro = "%" + txtBuscar.getText().trim() + "%";
            ps.setString(1, filtro);
            ps.setString(2, filtro);
            // The ResultSet is closed along with the statement when the try block ends.
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modelo.addRow(new Object[]{rs.getString("rcab_id"), rs.getString("rcab_idproducto"),
                    rs.getString("rcab_descripcion"), ut.cambDecimal(rs.getDouble("rcab_cantidad")),
                    ut.cambDecimal(rs.getDouble("rcab_total"))});
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Error al buscar recetas: " + e.getMessage());
        }
    }

    private void seleccionar() {
        int fila = tabla.getSelectedRow();
        if (fila > -1) {
            // Arguments go in the order code, description, quantity, id, total, not in column
            // order, and are the displayed strings, so quantity and total arrive as ut.cambDecimal
            // produced them.
            FormProduccionPintura.pasarIDProductoFinal(tabla.getValueAt(fila, 1).toString(),
                    tabla.getValueAt(fila, 2).toString(), tabla.getValueAt(fila, 3).toString(),
                    tabla.getValueAt(fila, 0).toString(), tabla.getValueAt(fila, 4).toString());
            // Disposing only after a row was passed leaves the dialog open when nothing is
            // selected.
            dispose();
        }
    }

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtBuscar;
}
