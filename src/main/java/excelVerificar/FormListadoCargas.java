/*
 * Opens the shared purchase listing titled "LISTADO DE CARGAS" with origin 0 and destination 2 for
 * the date form; main shows it alone and exits the program when it is closed.
 */
package excelVerificar;

import formularios.CompraVehiculo.FormListadoComprasGeneral;

// Listado de cargas: FormModificarfechas le devuelve las fechas (destino 2)
public class FormListadoCargas extends FormListadoComprasGeneral {

    public FormListadoCargas(java.awt.Frame parent, boolean modal) {
        super(parent, modal, "LISTADO DE CARGAS", 0, 2);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> mostrar(new FormListadoCargas(new javax.swing.JFrame(), true)));
    }
}
