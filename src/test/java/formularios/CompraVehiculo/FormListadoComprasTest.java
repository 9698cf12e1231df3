/*
 * Drives the purchase listings through Swing. Each test selects rows, opens FormModificarfechas
 * from the MODIFICAR FECHAS button, sets one date chooser and presses its save button. It then
 * checks both the detalle_compra column and the listing cell. Each test keeps its open listing in
 * listado so cerrar can dispose it afterwards. Row indexes map to dc_id values in the seeded base:
 * rows 0 and 1 are ids 1 and 2, and rows 2 and 3 are ids 3 and 4.
 */
package formularios.CompraVehiculo;

import static Util.Ventanas.*;
import static org.junit.Assert.*;

import com.toedter.calendar.JDateChooser;

import excelVerificar.FormListadoCargas;
import excelVerificar.FormListadoexcel;

import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

// Fechas de compras guardadas por FormModificarfechas desde los listados, contra la base del README
public class FormListadoComprasTest {

    private FormListadoComprasGeneral listado;

    /**
     * Stores the form in listado for cerrar and shows it. It then makes the table selection
     * exactly the given rows. With no rows, nothing stays selected, which sinFilaSeleccionadaAvisa
     * depends on.
     */
    private JTable abrir(FormListadoComprasGeneral nuevo, int... filas) throws Exception {
        listado = nuevo;
        enSwing(() -> listado.setVisible(true));
        // The table is looked up on the class rather than on the instance, unlike the dialog
        // fields below.
        JTable tabla = campo(FormListadoComprasGeneral.class, "tabla");
        enSwing(() -> {
            // Clearing comes first because addRowSelectionInterval only adds to whatever selection
            // is already there.
            tabla.clearSelection();
            for (int fila : filas) {
                tabla.addRowSelectionInterval(fila, fila);
            }
        });
        return tabla;
    }

    @After
    public void cerrar() throws Exception {
        enSwing(() -> listado.dispose());
    }

    // Abre las fechas desde el listado, elige la fecha y pulsa su boton de guardar
    private void guardarFecha(String selector, String boton, String fecha) throws Exception {
        pulsar(buscar(listado, JButton.class, "MODIFICAR FECHAS"));
        FormModificarfechas fechas = esperar(FormModificarfechas.class);
        JDateChooser elegido = campo(fechas, selector);
        // The chooser is given the same dd/MM/yyyy text that fechaEnBase reads back, so the two
        // compare as strings.
        java.util.Date dia = new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
        enSwing(() -> elegido.setDate(dia));
        pulsar(campo(fechas, boton));
        // Two empty passes through the Swing queue let work queued by the save run before the base
        // and the table are read.
        enSwing(() -> { });
        enSwing(() -> { });
    }

    private String fechaEnBase(String columna, int id) throws Exception {
        // to_char turns the date into the dd/MM/yyyy form used by the tests; a NULL date is
        // expected back as null.
        return valor("SELECT to_char(" + columna + ", 'DD/MM/YYYY') FROM detalle_compra WHERE dc_id = " + id);
    }

    @Test
    public void fechasDesdeElListadoGeneral() throws Exception {
        JTable tabla = abrir(enSwing(() -> new FormListadoComprasGeneral(null, false)), 2);
        guardarFecha("txtllegaiqui", "btnIquique", "15/11/2026");
        assertEquals("15/11/2026", fechaEnBase("dc_fechaiquique", 3));
        // The listing shows the new date at once in column 3 of the same row.
        assertEquals("15/11/2026", tabla.getValueAt(2, 3));

        // With two rows selected, one save writes the same date to both purchases.
        enSwing(() -> tabla.setRowSelectionInterval(0, 1));
        guardarFecha("txtllegadapara", "btnAduana", "03/12/2026");
        assertEquals("03/12/2026", fechaEnBase("dc_fechallegadapy", 1));
        assertEquals("03/12/2026", fechaEnBase("dc_fechallegadapy", 2));
        assertEquals("03/12/2026", tabla.getValueAt(1, 5));
        // Id 4 was not selected, so its date stays empty.
        assertEquals("la otra compra no cambia", null, fechaEnBase("dc_fechallegadapy", 4));
    }

    @Test
    public void fechasDesdeExcelYCargas() throws Exception {
        JTable tabla = abrir(enSwing(() -> new FormListadoexcel(null, false)), 3);
        guardarFecha("txtllegadaPuerto", "btnPuerto", "20/12/2026");
        assertEquals("20/12/2026", fechaEnBase("dc_fechapuerto", 4));
        assertEquals("20/12/2026", tabla.getValueAt(3, 6));
        // The first listing is disposed here so listado can hold the second one; @After then
        // disposes only the second.
        cerrar();

        tabla = abrir(enSwing(() -> new FormListadoCargas(null, false)), 3);
        guardarFecha("txtllegadaPuertoPilar", "btnPuertoPilar", "22/12/2026");
        assertEquals("22/12/2026", fechaEnBase("dc_fechapuertopilar", 4));
        assertEquals("22/12/2026", tabla.getValueAt(3, 7));
    }

    @Test
    public void salirDelListadoChileLoRecarga() throws Exception {
        JTable tabla = abrir(enSwing(() -> new FormListadoComprasChile(null, false)), 0);
        // The date is changed directly in the base behind the open listing, so the cell can only
        // show it if leaving the dialog reloads the listing.
        valor("UPDATE detalle_compra SET dc_fechapuertoseguro = date '2026-01-02' WHERE dc_id = 1 RETURNING 1");
        pulsar(buscar(listado, JButton.class, "MODIFICAR FECHAS"));
        FormModificarfechas fechas = esperar(FormModificarfechas.class);
        pulsarEn(FormModificarfechas.class, "SALIR");
        assertFalse(fechas.isShowing());
        assertEquals("02/01/2026", tabla.getValueAt(0, 8));
    }

    @Test
    public void sinFilaSeleccionadaAvisa() throws Exception {
        // No rows are passed, so the table has no selection when the button is pressed.
        abrir(enSwing(() -> new FormListadoComprasGeneral(null, false)));
        pulsar(buscar(listado, JButton.class, "MODIFICAR FECHAS"));
        assertEquals("Seleccione una fila para modificar fechas", mensaje());
    }
}
