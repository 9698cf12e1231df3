/*
 * Tests that drive real Swing windows through the Ventanas helpers. Two of them write a file,
 * click "Cargar Archivo XLSX" on XLSXToJTableReader, pick the file in its chooser and read the
 * private tableModel by reflection. The third checks the colors and alignment RenderListaFactura
 * gives to invoice rows.
 */
package Dnit.Forms;

import static Util.Ventanas.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

// Lector de XLSX por su boton y render de la lista de facturas
public class DnitFormsTest {

    // Pulsa "Cargar Archivo XLSX" y elige el archivo en el selector
    private DefaultTableModel cargar(XLSXToJTableReader lector, File archivo) throws Exception {
        // pulsar queues the click without waiting, because the button opens a modal chooser that
        // would block.
        pulsar(buscar(lector, javax.swing.JButton.class, "Cargar Archivo XLSX"));
        // Polls for the showing dialog, then finds the chooser inside it.
        JFileChooser selector = buscar(esperar(JDialog.class), JFileChooser.class, null);
        enSwing(() -> {
            selector.setSelectedFile(archivo);
            // Same as the user pressing the chooser's open button.
            selector.approveSelection();
        });
        // This empty task waits until events already queued, such as the load after the choice,
        // have run.
        enSwing(() -> { });
        // Read by reflection, searching superclasses too, because the field is private.
        return campo(lector, "tableModel");
    }

    @Test
    public void cargaUnXlsxEnLaTabla() throws Exception {
        File archivo = File.createTempFile("compras", ".xlsx");
        try (XSSFWorkbook libro = new XSSFWorkbook(); FileOutputStream salida = new FileOutputStream(archivo)) {
            Sheet hoja = libro.createSheet("datos");
            String[] titulos = {"TEXTO", "ENTERO", "DECIMAL", "FECHA", "VACIO", "FORMULA", "SI/NO"};
            Row cabecera = hoja.createRow(0);
            for (int c = 0; c < titulos.length; c++) {
                cabecera.createCell(c).setCellValue(titulos[c]);
            }
            CellStyle estiloFecha = libro.createCellStyle();
            // The date style makes the cell a date, expected back as "05/03/2026".
            estiloFecha.setDataFormat(libro.getCreationHelper().createDataFormat().getFormat("d/m/yy"));
            Calendar dia = Calendar.getInstance();
            dia.set(2026, Calendar.MARCH, 5);
            // Three data rows; column 4 stays empty to check that a missing cell reads as "".
            for (int r = 1; r <= 3; r++) {
                Row fila = hoja.createRow(r);
                fila.createCell(0).setCellValue("FILA " + r);
                fila.createCell(1).setCellValue(r * 1000);
                fila.createCell(2).setCellValue(r + 0.25);
                fila.createCell(3).setCellValue(dia);
                fila.getCell(3).setCellStyle(estiloFecha);
                // For r = 2 the formula is B3*2 = 2000 × 2, expected as "4000".
                fila.createCell(5).setCellFormula("B" + (r + 1) + "*2");
                fila.createCell(6).setCellValue(r == 2);
            }
            // Stores the formula results in the file so a reader sees computed values.
            libro.getCreationHelper().createFormulaEvaluator().evaluateAll();
            libro.write(salida);
        }
        XLSXToJTableReader lector = enSwing(XLSXToJTableReader::new);
        enSwing(() -> lector.setVisible(true));
        DefaultTableModel modelo = cargar(lector, archivo);

        assertEquals(7, modelo.getColumnCount());
        assertEquals("FECHA", modelo.getColumnName(3));
        assertEquals(3, modelo.getRowCount());
        // Index 1 is the second data row, because the header row becomes column names rather than
        // a row.
        assertArrayEquals(new Object[]{"FILA 2", "2000", "2.25", "05/03/2026", "", "4000", "true"},
                modelo.getDataVector().get(1).toArray());
        enSwing(lector::dispose);
    }

    @Test
    public void archivoQueNoEsLibroSeAvisa() throws Exception {
        File archivo = File.createTempFile("falso", ".xlsx");
        Files.writeString(archivo.toPath(), "esto no es un libro de Excel");
        XLSXToJTableReader lector = enSwing(XLSXToJTableReader::new);
        enSwing(() -> lector.setVisible(true));
        DefaultTableModel modelo = cargar(lector, archivo);
        // mensaje accepts the dialog and returns its text.
        assertTrue(mensaje().startsWith("NO SE PUDO LEER EL ARCHIVO " + archivo.getName()));
        assertTrue("la ventana sigue abierta", lector.isShowing());
        // A failed read leaves no rows.
        assertEquals(0, modelo.getRowCount());
        enSwing(lector::dispose);
    }

    @Test
    public void renderPintaFacturasRechazadasEnRojo() {
        // 13 columns so that column 12 can hold the status the renderer reads.
        Object[][] filas = new Object[2][13];
        for (Object[] fila : filas) {
            java.util.Arrays.fill(fila, "");
            fila[1] = "COMERCIAL SAN JOSE";
            fila[3] = "1.500.000,00";
        }
        filas[0][12] = "RECHAZADO";
        filas[1][12] = "APROBADO";
        JTable tabla = new JTable(new DefaultTableModel(filas, new Object[13]));
        tabla.setDefaultRenderer(Object.class, new RenderListaFactura());

        JLabel rechazada = (JLabel) celda(tabla, 0, 1);
        // A RECHAZADO row is expected in red with white text, even in a non-status column.
        assertEquals(new Color(255, 0, 0), rechazada.getBackground());
        assertEquals(Color.WHITE, rechazada.getForeground());
        JLabel numero = (JLabel) celda(tabla, 1, 3);
        // On an approved row the amount text is right-aligned and black, and column 1 is
        // left-aligned.
        assertEquals(SwingConstants.RIGHT, numero.getHorizontalAlignment());
        assertEquals(Color.black, numero.getForeground());
        assertEquals(SwingConstants.LEFT, ((JLabel) celda(tabla, 1, 1)).getHorizontalAlignment());
    }

    private Component celda(JTable tabla, int fila, int columna) {
        // Returns the component configured as for painting, without showing the table.
        return tabla.prepareRenderer(tabla.getCellRenderer(fila, columna), fila, columna);
    }
}
