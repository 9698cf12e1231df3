package formularios.CompraVehiculo;

// Listado de compras de Chile: FormModificarfechas recarga este listado al salir
public class FormListadoComprasChile extends FormListadoComprasGeneral {

    public FormListadoComprasChile(java.awt.Frame parent, boolean modal) {
        super(parent, modal, "LISTADO DE COMPRAS CHILE", 1, 0);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> mostrar(new FormListadoComprasChile(new javax.swing.JFrame(), true)));
    }
}
