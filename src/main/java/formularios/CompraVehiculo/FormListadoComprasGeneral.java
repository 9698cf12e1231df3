/*
 * Dialog listing every row of detalle_compra with its id, its description and seven dates as
 * dd/MM/yyyy text. The table model, the JTable reference and utGen are static, so all listings
 * share one model, and each new dialog points tabla at its own table. The static buscar2 and
 * asignarFecha therefore work on the most recently built dialog. Construction builds the widgets,
 * sets the nine headers and loads the rows. MODIFICAR FECHAS opens FormModificarfechas with this
 * dialog's origin and destination, and asignarFecha writes a date into the selected rows and
 * reloads.
 */
package formularios.CompraVehiculo;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

// Listado de compras con sus fechas; FormModificarfechas devuelve aqui la fecha elegida
public class FormListadoComprasGeneral extends javax.swing.JDialog {

    private static TableModel modelo = new TableModel();
    /**
     * Replaced by initComponents in every constructor.
     */
    private static javax.swing.JTable tabla;
    private static utGen ut = new utGen();
    private final int origen;
    /**
     * Set once per subclass and passed as-is to FormModificarfechas: (1, 0) for Chile, (0, 1) for
     * the Excel list and (0, 2) for loads.
     */
    private final int destino;

    public FormListadoComprasGeneral(java.awt.Frame parent, boolean modal) {
        this(parent, modal, "LISTADO DE COMPRAS", 0, 0);
    }

    // titulo del listado y el (origen, destino) con que abre FormModificarfechas
    protected FormListadoComprasGeneral(java.awt.Frame parent, boolean modal, String titulo, int origen, int destino) {
        super(parent, modal);
        this.origen = origen;
        this.destino = destino;
        // Must run first: it creates tabla, which the next lines configure.
        initComponents();
        setTitle(titulo);
        labelTitulo.setText(titulo);
        tabla.setModel(modelo);
        // Nine headers matching the nine columns of buscar2's SELECT, in the same order.
        modelo.setColumnIdentifiers(new String[]{"ID", "DESCRIPCIÓN", "APROXIMADA", "IQUIQUE", "SALIDA A PY",
            "ADUANA", "PUERTO", "PUERTO PILAR", "PUERTO SEGURO"});
        // With no editor for Object, cells cannot be edited in place.
        tabla.setDefaultEditor(Object.class, null);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getColumnModel().getColumn(1).setPreferredWidth(260);
        buscar2();
    }

    private void initComponents() {
        labelTitulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnFechas = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        labelTitulo.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14)); // NOI18N
        labelTitulo.setForeground(new java.awt.Color(0, 0, 204));
        labelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(labelTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 980, 20));

        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 980, 330));

        btnFechas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnFechas.setText("MODIFICAR FECHAS");
        btnFechas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFechasActionPerformed(evt);
            }
        });
        getContentPane().add(btnFechas, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 385, 200, 40));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 385, 140, 40));

        setSize(new java.awt.Dimension(1015, 475));
        setLocationRelativeTo(null);
    }

    private void btnFechasActionPerformed(java.awt.event.ActionEvent evt) {
        // Only checks that a row is selected; asignarFecha reads the selection itself when it is
        // called.
        if (tabla.getSelectedRow() > -1) {
            new FormModificarfechas(null, true, origen, destino).setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, "Seleccione una fila para modificar fechas");
        }
    }

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    // Recarga el listado
    public static void buscar2() {
        String sql = "SELECT dc_id, dc_descripcion, to_char(dc_fechaaprox, 'DD/MM/YYYY'), "
                + "to_char(dc_fechaiquique, 'DD/MM/YYYY'), to_char(dc_fechasalidaapy, 'DD/MM/YYYY'), "
                + "to_char(dc_fechallegadapy, 'DD/MM/YYYY'), to_char(dc_fechapuerto, 'DD/MM/YYYY'), "
                + "to_char(dc_fechapuertopilar, 'DD/MM/YYYY'), to_char(dc_fechapuertoseguro, 'DD/MM/YYYY') "
                + "FROM public.detalle_compra ORDER BY dc_id";
        // Cleared first so a reload does not append to the old rows.
        ut.limpiarTabla(modelo);
        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Object[] fila = new Object[9];
                for (int i = 0; i < fila.length; i++) {
                    // JDBC columns start at 1. Dates arrive already formatted by to_char, and a
                    // null date becomes a null cell.
                    fila[i] = rs.getString(i + 1);
                }
                modelo.addRow(fila);
            }
        } catch (Exception e) {
            // On failure, the rows read so far stay in the grid.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Error al cargar las compras: " + e.getMessage());
        }
    }

    // Guarda la fecha (dd/MM/yyyy) en la columna campo de las compras seleccionadas y recarga
    public static void asignarFecha(String fecha, String campo) {
        // If no dialog was ever built there is no table, so nothing is updated and only the reload
        // runs.
        int[] filas = tabla == null ? new int[0] : tabla.getSelectedRows();
        // The column name is joined into the SQL text because it cannot be a bind parameter, so
        // campo must be a date column of detalle_compra; only the date and the id are bound.
        String sql = "UPDATE public.detalle_compra SET " + campo + " = to_date(?, 'DD/MM/YYYY') WHERE dc_id = ?";
        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int fila : filas) {
                ps.setString(1, fecha);
                // The id comes from column 0 of each selected row; with the rows holding ids 15
                // and 17 selected, two UPDATEs run.
                ps.setInt(2, Integer.parseInt(tabla.getValueAt(fila, 0).toString()));
                ps.executeUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Error al guardar la fecha: " + e.getMessage());
        }
        // Runs after errors too, so the grid is reread after every call.
        buscar2();
    }

    // Abre el listado como programa (main de cada listado)
    protected static void mostrar(FormListadoComprasGeneral dialog) {
        // Exits the program when the dialog is closed from the window frame; SALIR only disposes
        // and does not fire windowClosing.
        dialog.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            }
        });
        dialog.setVisible(true);
    }

    public static void main(String args[]) {
        // An invisible new JFrame serves as the owner.
        java.awt.EventQueue.invokeLater(() -> mostrar(new FormListadoComprasGeneral(new javax.swing.JFrame(), true)));
    }

    private javax.swing.JButton btnFechas;
    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelTitulo;
}
