/*
 * Dialog showing the lines of one paint recipe from receta_pinturadet, with quantity, price and
 * total formatted as "1.234,56" text. Only the quantity column can be edited. ACEPTAR ends any
 * edit in progress, reparses each row's quantity and price, rewrites the quantity and the total,
 * hands the model to FormProduccionPintura.recibirDatos and closes. SALIR closes without handing
 * anything over.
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

// Insumos de la receta agregada; la cantidad se puede cambiar y ACEPTAR los pasa a FormProduccionPintura
public class FormProduccionModiReceta extends javax.swing.JDialog {

    /**
     * Anonymous subclass: column 3 (CANTIDAD) is the only editable cell, and the rest come from
     * the query and the totals.
     */
    private TableModel modelo = new TableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 3;
        }
    };
    private utGen ut = new utGen();

    /**
     * idReceta both filters the query and fills column 0 of every row.
     */
    public FormProduccionModiReceta(java.awt.Frame parent, boolean modal, int idReceta) {
        super(parent, modal);
        initComponents();
        // Placed after initComponents, which creates tabla.
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CÓDIGO", "CÓDIGO PRODUCTO", "DESCRIPCIÓN", "CANTIDAD", "PRECIO", "PRECIO TOTAL"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getColumnModel().getColumn(2).setPreferredWidth(250);
        // An empty result leaves the table empty, and ACEPTAR then hands over an empty model.
        cargar(idReceta);
    }

    private void initComponents() {
        labelTitulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("INSUMOS DE LA RECETA");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        labelTitulo.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14)); // NOI18N
        labelTitulo.setForeground(new java.awt.Color(0, 0, 204));
        labelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelTitulo.setText("INSUMOS DE LA RECETA");
        getContentPane().add(labelTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 680, 20));

        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 680, 250));

        btnAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnAceptar.setText("ACEPTAR");
        btnAceptar.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnAceptar.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        getContentPane().add(btnAceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 300, 120, 62));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("SALIR");
        btnSalir.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnSalir.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 300, 120, 62));

        setSize(new java.awt.Dimension(715, 410));
        setLocationRelativeTo(null);
    }

    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        if (tabla.isEditing()) {
            // Commits text still in the editor so the loop reads it; without this, the last typed
            // quantity would be ignored.
            tabla.getCellEditor().stopCellEditing();
        }
        for (int i = 0; i < modelo.getRowCount(); i++) {
            // Cells hold formatted text, so they are parsed with cambNumero; unreadable text
            // counts as 0 and gives a 0,00 total.
            double cantidad = ut.cambNumero(modelo.getValueAt(i, 3).toString());
            double precio = ut.cambNumero(modelo.getValueAt(i, 4).toString());
            modelo.setValueAt(ut.cambDecimal(cantidad), i, 3);
            // Example: quantity "2,5" and price "1.200,00" give 2.5 × 1200 = 3000, stored as
            // "2,50" and "3.000,00".
            modelo.setValueAt(ut.cambDecimal(cantidad * precio), i, 5);
        }
        // Called only after every row is rewritten, so the receiver sees the new quantities and
        // totals.
        FormProduccionPintura.recibirDatos(modelo);
        dispose();
    }

    /**
     * Nothing is sent back, so edits are discarded.
     */
    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void cargar(int idReceta) {
        String sql = "SELECT rdet_idprod, rdet_detalle, rdet_cantidad, rdet_precio "
                + "FROM public.receta_pinturadet WHERE rdet_idcab = ? ORDER BY rdet_id";
        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setInt(1, idReceta);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // getDouble turns SQL NULL into 0.
                double cantidad = rs.getDouble("rdet_cantidad");
                double precio = rs.getDouble("rdet_precio");
                // Numbers are stored as formatted text, not doubles, so any code reading them must
                // parse them back with cambNumero.
                modelo.addRow(new Object[]{String.valueOf(idReceta), rs.getString("rdet_idprod"), rs.getString("rdet_detalle"),
                    ut.cambDecimal(cantidad), ut.cambDecimal(precio), ut.cambDecimal(cantidad * precio)});
            }
        } catch (Exception e) {
            // Rows read before a failure stay in the table.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "Error al cargar la receta: " + e.getMessage());
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JTable tabla;
}
