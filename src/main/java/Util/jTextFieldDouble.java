/*
 * Right-aligned text field for decimals. On each typed key utGen.soloDecimales drops anything but
 * digits and a single comma. On each key release mascaraDecimal regroups the integer part with
 * dots. Gaining focus selects all text, so new typing replaces it.
 */
package Util;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

// Campo de numeros decimales escritos como "1.234,56"
public class jTextFieldDouble extends JTextField {

    private final utGen ut = new utGen();

    public jTextFieldDouble() {
        setHorizontalAlignment(SwingConstants.RIGHT);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Solo cuando la mascara cambia el texto; el cursor guarda su distancia al final
                String mascara = ut.mascaraDecimal(getText());
                if (!mascara.equals(getText())) {
                    // Example: "1234" with the caret at the end gives distance 0, so after "1.234"
                    // the caret lands at 5.
                    int desdeElFinal = getText().length() - getCaretPosition();
                    setText(mascara);
                    setCaretPosition(Math.max(0, mascara.length() - desdeElFinal));
                }
            }
        });
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                selectAll();
            }
        });
    }
}
