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
                setText(ut.mascaraDecimal(getText()));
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
