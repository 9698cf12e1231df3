/*
 * Helpers for the "1.234,56" number style (dot groups, comma decimals), plus the current date, the
 * host name and table clearing. Parsing strips the dots and turns the comma into a point, while
 * formatting and the typing mask share one static symbol set.
 */
package Util;

import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

// Utilidades generales: numeros escritos como "1.234,56", fecha, nombre del equipo, tablas
public class utGen {

    private static final DecimalFormatSymbols simbolos = new DecimalFormatSymbols();

    static {
        simbolos.setGroupingSeparator('.');
        simbolos.setDecimalSeparator(',');
    }

    public double cambNumero(String texto) {
        try {
            // Any NumberFormatException gives 0, so "abc" and "0" look alike; a null text still
            // throws from trim.
            return cambNumeroConExepcion(texto);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double cambNumeroConExepcion(String texto) throws NumberFormatException {
        // Example: " 1.234,56 " becomes "1234,56", then "1234.56", then 1234.56.
        return Double.parseDouble(texto.trim().replace(".", "").replace(',', '.'));
    }

    public String cambDecimal(double numero) {
        // Example: 1234.5 gives "1.234,50"; there are always two decimals.
        return new DecimalFormat("#,##0.00", simbolos).format(numero);
    }

    public String fechaActual() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public String nombrePC() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // Empty string when the local host name cannot be resolved.
            return "";
        }
    }

    public void limpiarTabla(DefaultTableModel modelo) {
        modelo.setRowCount(0);
    }

    public void soloDecimales(KeyEvent evt) {
        char c = evt.getKeyChar();
        // Una sola coma decimal: se admite si no queda otra fuera de lo seleccionado
        JTextComponent campo = (JTextComponent) evt.getComponent();
        // Text left after removing the selection, so typing a comma over a selected comma is
        // allowed.
        String fueraDeSeleccion = campo.getText().substring(0, campo.getSelectionStart()) + campo.getText().substring(campo.getSelectionEnd());
        // && binds before ||: the key is consumed for any non-digit other than a comma, and for a
        // comma when another one stays.
        if (!Character.isDigit(c) && c != ',' || c == ',' && fueraDeSeleccion.contains(",")) {
            evt.consume();
        }
    }

    public String mascaraDecimal(String texto) {
        int coma = texto.indexOf(',');
        // Example: "1.2345,6" gives the comma at 6, digits "12345" and rest ",6", so the result is
        // "12.345,6".
        String entero = (coma < 0 ? texto : texto.substring(0, coma)).replaceAll("[^0-9]", "");
        String resto = coma < 0 ? "" : texto.substring(coma);
        if (entero.isEmpty()) {
            // With no digits before the comma, ",5" comes back as ",5" and "" as "".
            return resto;
        }
        return new DecimalFormat("#,##0", simbolos).format(new java.math.BigInteger(entero)) + resto;
    }
}
