/*
 * Exercises the paint production form end to end. A recipe is chosen through the search dialog or
 * passed in directly, then added with a quantity. Its supply lines are confirmed in
 * FormProduccionModiReceta, and saving writes the production header, detail and supply rows and
 * moves stock. produccion and insumos are the form's two table models, read after each action.
 * Recipe ids, codes, prices and stock come from the seeded base.
 */
package formularios.Pinturas;

import static Util.Ventanas.*;
import static org.junit.Assert.*;

import Model.UsuarioVO;
import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.TableModel;

import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Produccion de pintura por el formulario, contra la base del README
public class FormProduccionPinturaTest {

    private FormProduccionPintura form;
    /**
     * After adding, each row is one recipe with quantity, unit total and line total; after pasarID
     * the same model holds that recipe's ingredient rows instead.
     */
    private TableModel produccion;
    /**
     * Supply lines of the accepted recipes; the first column is the recipe id they belong to.
     */
    private TableModel insumos;

    @Before
    public void abrir() throws Exception {
        form = enSwing(() -> new FormProduccionPintura(null, false));
        enSwing(() -> form.setVisible(true));
        produccion = campo(FormProduccionPintura.class, "modelo");
        insumos = campo(FormProduccionPintura.class, "modelo2");
    }

    @After
    public void cerrar() throws Exception {
        enSwing(() -> form.dispose());
    }

    private String texto(String campo) throws Exception {
        return ((JTextField) campo(form, campo)).getText();
    }

    // Receta elegida (como la pasa el buscador), cantidad a producir y boton agregar
    private void pulsarAgregar(String id, String codigo, String total, String cantidad) throws Exception {
        JTextField txtCantidad = campo(form, "txtCantidadProducir");
        enSwing(() -> {
            // Fills the fields the search dialog would fill, always with a recipe quantity of 1,00
            // and the given total. The quantity is set in the same Swing task, so the button sees
            // both.
            FormProduccionPintura.pasarIDProductoFinal(codigo, "RECETA " + codigo, "1,00", id, total);
            txtCantidad.setText(cantidad);
        });
        pulsar(campo(form, "btnAgregar"));
    }

    private void agregar(String id, String codigo, String total, String cantidad) throws Exception {
        pulsarAgregar(id, codigo, total, cantidad);
        // ACEPTAR on the supply dialog is what copies the supply lines into insumos.
        pulsarEn(FormProduccionModiReceta.class, "ACEPTAR");
    }

    private double stock(String codigo) throws Exception {
        // Reads stock straight from the base, so tests can compare values before and after a save.
        return Double.parseDouble(valor("SELECT prp_stock FROM productos_pintura WHERE prp_codigo = '" + codigo + "'"));
    }

    @Test
    public void buscaYEligeReceta() throws Exception {
        pulsar(campo(form, "btnBuscarProduccionFinal"));
        FormBuscadorRecetas buscador = esperar(FormBuscadorRecetas.class);
        JTable tabla = campo(buscador, "tabla");
        JTextField txtBuscar = campo(buscador, "txtBuscar");
        assertEquals("la receta borrada no se lista", 3, (int) enSwing(tabla::getRowCount));
        enSwing(() -> {
            txtBuscar.setText("gris");
            // The search filters on key release, so the text is set first and a KEY_RELEASED is
            // dispatched; "gris" leaves one recipe.
            txtBuscar.dispatchEvent(new KeyEvent(txtBuscar, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_S, 's'));
        });
        assertEquals(1, (int) enSwing(tabla::getRowCount));
        enSwing(() -> {
            tabla.setRowSelectionInterval(0, 0);
            // Enter on the selected row picks it, fills the form and closes the dialog.
            tabla.dispatchEvent(new KeyEvent(tabla, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        assertFalse(buscador.isShowing());
        assertEquals("2", texto("txtPrp_id"));
        assertEquals("1002", texto("txtCodigoProdFinal"));
        assertEquals("PINTURA LATEX GRIS 20L", texto("txtDetalleProdFinal"));
        assertEquals("1,00", texto("txtCantidadProFinal"));
        assertEquals("112.000,00", texto("txttotalReceta"));
    }

    @Test
    public void agregaRecetaConSusInsumos() throws Exception {
        pulsarAgregar("1", "1001", "150.000,00", "2");
        FormProduccionModiReceta modi = esperar(FormProduccionModiReceta.class);
        JTable lineas = campo(modi, "tabla");
        // Sets the third supply (AGUA DESTILADA) to 12 before accepting; its line total becomes 12
        // × 1.500,00 = 18.000,00.
        enSwing(() -> lineas.setValueAt("12", 2, 3));
        pulsarEn(FormProduccionModiReceta.class, "ACEPTAR");

        assertEquals(1, produccion.getRowCount());
        // Line total is quantity times recipe total: 2 × 150.000,00 = 300.000,00.
        assertArrayEquals(new Object[]{"1", "1001", "RECETA 1001", "2,00", "150.000,00", "300.000,00"},
                produccion.getDataVector().get(0).toArray());
        assertEquals(3, insumos.getRowCount());
        assertArrayEquals(new Object[]{"1", "2003", "AGUA DESTILADA", "12,00", "1.500,00", "18.000,00"},
                insumos.getDataVector().get(2).toArray());
        assertEquals("300.000,00", texto("txttotal"));
        assertEquals("el formulario queda listo para otra receta", "", texto("txtPrp_id"));
    }

    @Test
    public void recetaRepetidaAumentaSuCantidad() throws Exception {
        agregar("1", "1001", "150.000,00", "2");
        // Adding the same recipe again asks for confirmation. Answering SI adds 3 to the existing
        // 2, giving 5 and 5 × 150.000,00 = 750.000,00.
        pulsarAgregar("1", "1001", "150.000,00", "3");
        pulsarEn(DialogoAviso.class, "SI");
        // SALIR closes the supply dialog without accepting, so insumos keeps only the 3 lines from
        // the first add.
        pulsarEn(FormProduccionModiReceta.class, "SALIR");

        assertEquals(1, produccion.getRowCount());
        assertEquals("5,00", produccion.getValueAt(0, 3));
        assertEquals("750.000,00", produccion.getValueAt(0, 5));
        assertEquals("cerrado sin aceptar no pasa insumos", 3, insumos.getRowCount());
        assertEquals("750.000,00", texto("txttotal"));
    }

    @Test
    public void quitaUnaFila() throws Exception {
        agregar("1", "1001", "150.000,00", "1");
        agregar("2", "1002", "112.000,00", "1");
        // Nothing is selected yet, so the button only warns.
        pulsar(campo(form, "btnQuitar"));
        assertEquals("Seleccione una fila para eliminar repuesto", mensaje());

        JTable tabla = campo(form, "tabla");
        enSwing(() -> tabla.setRowSelectionInterval(0, 0));
        pulsar(campo(form, "btnQuitar"));
        // After confirmation only the second recipe remains, and the total drops to its
        // 112.000,00.
        pulsarEn(DialogoAviso.class, "SI");
        assertEquals(1, produccion.getRowCount());
        assertEquals("1002", produccion.getValueAt(0, 1));
        assertEquals("112.000,00", texto("txttotal"));
    }

    @Test
    public void guardaProduccionYMueveStock() throws Exception {
        double producto = stock("1001"), blanco = stock("2001"), resina = stock("2002"), agua = stock("2003");
        ((InterfaceSeguridad) form).Login(7, true, new UsuarioVO());
        // The login with user 7 just above is what pcab_usuario must record.
        agregar("1", "1001", "150.000,00", "2");
        JTextField obs = campo(form, "txtPrp_observacion");
        // The note is typed in lower case and stored upper-cased.
        enSwing(() -> obs.setText("lote de prueba"));
        pulsar(campo(form, "btnGuardar"));
        assertEquals("OPERACION CONFIRMADA", mensaje());

        String id = valor("SELECT max(pcab_id) FROM produccion_cab");
        // The header stores the total unformatted as 300000.00, cantidad 1 for the single recipe
        // line, and today's date as produced by utGen.fechaActual.
        assertEquals("7|LOTE DE PRUEBA|300000.00|1|" + new Util.utGen().fechaActual(),
                valor("SELECT pcab_usuario || '|' || pcab_obs || '|' || pcab_total || '|' || pcab_cantidad || '|' "
                        + "|| to_char(pcab_fecha, 'DD/MM/YYYY') FROM produccion_cab WHERE pcab_id = " + id));
        assertEquals("1|1001|2.00|300000.00", valor("SELECT pdet_idreceta || '|' || pdet_codbarra || '|' || pdet_cantidad "
                + "|| '|' || pdet_total FROM produccion_det WHERE pdet_idproduccion = " + id));
        assertEquals("2001,2002,2003", valor("SELECT string_agg(idpro_codigoreceta, ',' ORDER BY ipro_id) "
                + "FROM produccion_insumos WHERE ipro_idproduccion = " + id + " AND ipro_idreceta = 1"));
        // The finished product rises by the 2 units produced, while each supply falls by its own
        // amount.
        assertEquals(producto + 2, stock("1001"), 0.001);
        assertEquals(blanco - 5, stock("2001"), 0.001);
        assertEquals(resina - 3, stock("2002"), 0.001);
        assertEquals(agua - 10, stock("2003"), 0.001);
        assertEquals("el formulario queda vacio", 0, produccion.getRowCount() + insumos.getRowCount());
    }

    @Test
    public void sinStockNoGuardaNada() throws Exception {
        // The count is kept as text and compared as text after the failed save.
        String producciones = valor("SELECT count(*) FROM produccion_cab");
        double producto = stock("1003"), resina = stock("2002");
        agregar("3", "1003", "61.000,00", "1");
        pulsar(campo(form, "btnGuardar"));
        // A shortfall in supply 2004 blocks the whole save. No header is written, and neither the
        // product nor supply 2002 stock moves.
        assertEquals("Stock insuficiente para el producto: 2004", mensaje());

        assertEquals(producciones, valor("SELECT count(*) FROM produccion_cab"));
        assertEquals(producto, stock("1003"), 0.001);
        assertEquals(resina, stock("2002"), 0.001);
        assertEquals("la produccion sigue en pantalla", 1, produccion.getRowCount());
    }

    @Test
    public void agregarSinRecetaOSinCantidadAvisa() throws Exception {
        pulsar(campo(form, "btnAgregar"));
        assertEquals("CODIGO VACIOS", mensaje());
        // A quantity of 0,00 is treated as empty.
        pulsarAgregar("1", "1001", "150.000,00", "0,00");
        assertEquals("CANTIDAD VACIOS", mensaje());
        assertEquals(0, produccion.getRowCount());
    }

    @Test
    public void pasarIDCargaLaReceta() throws Exception {
        // pasarID takes a recipe id and loads the recipe with its ingredients, setting the
        // quantity to produce to 1.
        enSwing(() -> FormProduccionPintura.pasarID(2));
        assertEquals("2", texto("txtPrp_id"));
        assertEquals("1002", texto("txtCodigoProdFinal"));
        assertEquals("PINTURA LATEX GRIS 20L", texto("txtDetalleProdFinal"));
        assertEquals("1", texto("txtCantidadProducir"));
        assertEquals(3, produccion.getRowCount());
        // Here the first column holds an Integer code, not a String.
        assertEquals(2001, produccion.getValueAt(0, 0));
        assertEquals("PIGMENTO BLANCO", produccion.getValueAt(0, 1));
    }
}
