package excelVerificar;

import formularios.CompraVehiculo.FormListadoComprasGeneral;

// Listado de compras del excel: FormModificarfechas le devuelve las fechas (destino 1)
public class FormListadoexcel extends FormListadoComprasGeneral {

    /**
     * Opens with origen 0 and destino 1, which are passed unchanged to FormModificarfechas.
     */
    public FormListadoexcel(java.awt.Frame parent, boolean modal) {
        super(parent, modal, "LISTADO DE COMPRAS EXCEL", 0, 1);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> mostrar(new FormListadoexcel(new javax.swing.JFrame(), true)));
    }
}
