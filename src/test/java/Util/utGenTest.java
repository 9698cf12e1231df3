/*
 * Checks utGen's conversion between numbers and the form text style with dot thousands and comma
 * decimals. It also covers the mask applied to decimal input while typing and the key filter that
 * swallows keys other than decimals.
 */
package Util;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.Test;

// Numeros como los escriben los formularios: "1.234,56"
public class utGenTest {

    private final utGen ut = new utGen();

    @Test
    public void leeYEscribeNumeros() {
        assertEquals(1234.56, ut.cambNumero("1.234,56"), 0.0001);
        assertEquals(2, ut.cambNumero(" 2 "), 0.0001);
        assertEquals(0, ut.cambNumero(""), 0.0001);
        // Unparseable text yields 0 here, while cambNumeroConExepcion throws for the same input.
        assertEquals(0, ut.cambNumero("RECHAZADO"), 0.0001);
        assertThrows(NumberFormatException.class, () -> ut.cambNumeroConExepcion("RECHAZADO"));
        assertEquals("0,00", ut.cambDecimal(0));
        // Output is rounded to two decimals, so 1234567.891 becomes 1.234.567,89.
        assertEquals("1.234.567,89", ut.cambDecimal(1234567.891));
        // A round trip through text keeps only two decimals.
        assertEquals(1234567.89, ut.cambNumero(ut.cambDecimal(1234567.891)), 0.0001);
    }

    @Test
    public void mascaraYTeclasDeDecimales() {
        assertEquals("1.234.567,5", ut.mascaraDecimal("1234567,5"));
        // The letter is dropped and the digits regrouped: 12.34a5 leaves 12345, shown as 12.345.
        assertEquals("12.345", ut.mascaraDecimal("12.34a5"));
        assertEquals(",5", ut.mascaraDecimal(",5"));
        JTextField campo = new JTextField();
        KeyEvent letra = new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
        KeyEvent coma = new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ',');
        // soloDecimales returns nothing, so the result is read from whether each event was
        // consumed.
        ut.soloDecimales(letra);
        ut.soloDecimales(coma);
        assertTrue(letra.isConsumed());
        assertFalse(coma.isConsumed());
    }
}
