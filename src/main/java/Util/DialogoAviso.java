/*
 * Modal yes/no question. The constructor lays out the centered message above SI and NO buttons,
 * and each button records its answer through cerrar and closes the dialog. A caller shows it with
 * setVisible(true), which blocks while modal, and then reads getReturnStatus.
 */
package Util;

import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// Pregunta modal con SI y NO; getReturnStatus() da RET_OK despues de SI
public class DialogoAviso extends javax.swing.JDialog {

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    /**
     * Starts at RET_CANCEL, so closing from the window frame counts as NO.
     */
    private int returnStatus = RET_CANCEL;

    public DialogoAviso(Dialog parent, boolean modal, String mensaje) {
        super(parent, "AVISO", modal);
        JLabel lblMensaje = new JLabel(mensaje, SwingConstants.CENTER);
        lblMensaje.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
        JButton btnSi = new JButton("SI");
        JButton btnNo = new JButton("NO");
        btnSi.addActionListener(evt -> cerrar(RET_OK));
        btnNo.addActionListener(evt -> cerrar(RET_CANCEL));
        JPanel botones = new JPanel(new FlowLayout());
        botones.add(btnSi);
        botones.add(btnNo);
        getContentPane().add(lblMensaje, java.awt.BorderLayout.CENTER);
        getContentPane().add(botones, java.awt.BorderLayout.SOUTH);
        // Enter answers SI.
        getRootPane().setDefaultButton(btnSi);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(360, 140);
        setLocationRelativeTo(parent);
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    private void cerrar(int estado) {
        // Recorded before dispose so the status is ready when the blocked setVisible returns.
        returnStatus = estado;
        dispose();
    }
}
