/*
 * A modal Swing dialog for picking one of seven dates and sending it as dd/MM/yyyy text, with a
 * fixed string key, to the static asignarFecha of one of three listing forms. destino selects that
 * form. Every save button follows the same steps: check its chooser with fechaValida, format the
 * date, dispatch on destino, then dispose the dialog. origen is read only by the SALIR button,
 * which picks the listing form whose buscar2 runs after the dialog closes. The constructor stores
 * both ints, builds the widgets through initComponents, and presets every chooser before the
 * dialog is shown.
 */
package formularios.CompraVehiculo;

import com.toedter.calendar.JDateChooser;

import excelVerificar.FormListadoCargas;
import excelVerificar.FormListadoexcel;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class FormModificarfechas extends JDialog {

    /**
     * Read only by btnsalirActionPerformed. The value 1 refreshes FormListadoComprasChile; any
     * other value, including the default 0, refreshes FormListadoComprasGeneral.
     */
    private int origen = 0;
    /**
     * Picks the receiver of a saved date: 0 is FormListadoComprasGeneral, 1 is FormListadoexcel, 2
     * is FormListadoCargas. With any other value a save button matches no case and only disposes
     * the dialog, so nothing is sent.
     */
    private int destino = 0;
    private JButton btnAduana;
    private JButton btnAproxi;
    private JButton btnIquique;
    private JButton btnPuerto;
    private JButton btnPuertoPilar;
    private JButton btnPuertoSeguro;
    private JButton btnSalidaPy;
    private JButton btnsalir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    /**
     * Each chooser pairs with one save button and one key. txtAprox goes with btnAproxi and
     * dc_fechaaprox, txtllegaiqui with btnIquique, txtsalidapara with btnSalidaPy, txtllegadapara
     * with btnAduana (key dc_fechallegadapy), and the three port choosers with their matching port
     * buttons.
     */
    private JDateChooser txtAprox;
    private JDateChooser txtllegadaPuerto;
    private JDateChooser txtllegadaPuertoPilar;
    private JDateChooser txtllegadaPuertoSeguro;
    private JDateChooser txtllegadapara;
    private JDateChooser txtllegaiqui;
    private JDateChooser txtsalidapara;
    
    /**
     * Takes the parent frame and modality for JDialog, plus the two routing ints kept for the
     * button handlers.
     */
    public FormModificarfechas(Frame parent, boolean modal, int origen, int destino) {
        super(parent, modal); 
        this.destino = destino;
        this.origen = origen;
        initComponents();
        // Called after initComponents because pack() has set the size by then; a null argument
        // centres the dialog on the screen.
        this.setLocationRelativeTo(null);
        // Todas las fechas arrancan en el primer día del mes actual
        Calendar fechaActual = Calendar.getInstance();
        // Only the day field changes, so the current time of day stays in the Calendar. It has no
        // effect on what is saved, because the handlers format only day, month and year. For
        // example, on the 17th of a month every chooser shows 01 with that month and year.
        fechaActual.set(Calendar.DATE, 1);
        // Calendar.getTime builds a new Date on each call, so each chooser gets its own instance
        // and not a shared one.
        txtAprox.setDate(fechaActual.getTime());
        txtllegaiqui.setDate(fechaActual.getTime());
        txtsalidapara.setDate(fechaActual.getTime());
        txtllegadapara.setDate(fechaActual.getTime());
        txtllegadaPuerto.setDate(fechaActual.getTime());
        txtllegadaPuertoPilar.setDate(fechaActual.getTime());
        txtllegadaPuertoSeguro.setDate(fechaActual.getTime());
        
       
    }
    
    /**
     * Builds every widget and places it at fixed pixel coordinates in an AbsoluteLayout. Each row
     * has a label at x 40, a chooser at x 250 and a 40-pixel save button at x 420. Rows sit 40
     * pixels apart from y 60 (aproximate date) down to y 300 (Puerto Seguro), and SALIR is at y
     * 360.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        // All seven choosers use the same display pattern and a 10-character mask, where each #
        // takes one digit. This matches the length of dd/MM/yyyy, and the handlers format with
        // that same pattern.
        txtsalidapara = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtllegadapara =new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel4 = new JLabel();
        btnIquique = new JButton();
        btnAduana = new JButton();
        btnSalidaPy = new JButton();
        btnsalir = new JButton();
        txtllegaiqui = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel6 = new JLabel();
        txtAprox = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnAproxi = new JButton();
        jLabel5 = new JLabel();
        txtllegadaPuerto = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnPuerto = new JButton();
        jLabel7 = new JLabel();
        txtllegadaPuertoPilar = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnPuertoPilar = new JButton();
        jLabel8 = new JLabel();
        txtllegadaPuertoSeguro = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnPuertoSeguro = new JButton();

        // Closing the window through its frame frees the dialog and skips both asignarFecha and
        // the buscar2 refresh that SALIR performs.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Every later add call depends on this layout because it passes AbsoluteConstraints (x, y,
        // width, height).
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("FECHA SALIDA A PARAGUAY");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 140, 180, 28));

        jLabel2.setText("FECHA LLEGADA A IQUIQUE");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 100, 180, 28));

        jLabel3.setText("FECHA LLEGADA EN ADUANA");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 180, 180, 28));
        getContentPane().add(txtsalidapara, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 140, 158, 28));
        getContentPane().add(txtllegadapara, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 180, 158, 28));

        jLabel4.setFont(new Font("Segoe UI", Font.BOLD, 14));
        jLabel4.setText("MODIFICAR FECHAS");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(168, 6, 169, 26));

        // The save icon is loaded from /graficos on the classpath and reused on all seven save
        // buttons. Each listener only forwards to its private handler method.
        btnIquique.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnIquique.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnIquiqueActionPerformed(evt);
            }
        });
        getContentPane().add(btnIquique, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 40, 28));

        btnAduana.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnAduana.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAduanaActionPerformed(evt);
            }
        });
        getContentPane().add(btnAduana, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 180, 40, 28));

        btnSalidaPy.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnSalidaPy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalidaPyActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalidaPy, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 140, 40, 28));

        // Only this button carries text; the save buttons show an icon only.
        btnsalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnsalir.setText("SALIR");
        btnsalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnsalirActionPerformed(evt);
            }
        });
        // A height of -1 lets AbsoluteLayout use the button's preferred height, which depends on
        // the icon and the text.
        getContentPane().add(btnsalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 360, 210, -1));
        getContentPane().add(txtllegaiqui, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 100, 158, 28));

        jLabel6.setText("FECHA APROXIMA");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 180, 28));
        getContentPane().add(txtAprox, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 60, 158, 28));

        btnAproxi.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnAproxi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAproxiActionPerformed(evt);
            }
        });
        getContentPane().add(btnAproxi, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 60, 40, 28));

        jLabel5.setText("FECHA LLEGADA EN PUERTO");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 220, 180, 28));
        getContentPane().add(txtllegadaPuerto, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 220, 158, 28));

        btnPuerto.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnPuerto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPuertoActionPerformed(evt);
            }
        });
        getContentPane().add(btnPuerto, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 220, 40, 28));

        jLabel7.setText("FECHA LLEGADA EN PUERTO PILAR");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 260, 210, 28));
        getContentPane().add(txtllegadaPuertoPilar, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 260, 158, 28));

        btnPuertoPilar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnPuertoPilar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPuertoPilarActionPerformed(evt);
            }
        });
        getContentPane().add(btnPuertoPilar, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 260, 40, 28));

        jLabel8.setText("FECHA LLEGADA EN PUERTO SEGURO");
        getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, 210, 28));
        getContentPane().add(txtllegadaPuertoSeguro, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 300, 158, 28));

        btnPuertoSeguro.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnPuertoSeguro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPuertoSeguroActionPerformed(evt);
            }
        });
        getContentPane().add(btnPuertoSeguro, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 300, 40, 28));

        // Sizes the dialog to fit the absolutely placed components. The constructor centres it
        // only after this call.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Selector vacio o con la fecha mal escrita: avisa y no guarda
    private boolean fechaValida(JDateChooser selector) {
        // A handler must stop when this returns false, because formatting a null date would fail.
        // The warning is shown modally over this dialog, and the dialog stays open so the user can
        // correct the date.
        if (selector.getDate() == null) {
            JOptionPane.showMessageDialog(this, "INGRESE UNA FECHA VALIDA");
            return false;
        }
        return true;
    }

    /**
     * Sends the Iquique arrival date under the key dc_fechaiquique.
     */
    private void btnIquiqueActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnIquiqueActionPerformed

        if (!fechaValida(txtllegaiqui)) return;
        // A new formatter is built on each click. A date on the 5th of March is formatted as 05/03
        // followed by the four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String fecha = dateFormat.format(txtllegaiqui.getDate());

        // The same value and key reach whichever form destino names. The three receiving classes
        // are called statically, so nothing here holds a reference to a listing instance.
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechaiquique");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechaiquique");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechaiquique");
                break;
        }
        // The dialog is disposed whether or not a case matched, so each opening saves at most one
        // date. The listing is not refreshed here, unlike with SALIR.
        dispose();

    }//GEN-LAST:event_btnIquiqueActionPerformed

    /**
     * Sends the departure-to-Paraguay date under dc_fechasalidaapy. The steps match the Iquique
     * handler.
     */
    private void btnSalidaPyActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalidaPyActionPerformed
        
        if (!fechaValida(txtsalidapara)) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String fecha = dateFormat.format(txtsalidapara.getDate());
  
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechasalidaapy");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechasalidaapy");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechasalidaapy");
                break;
        }
        dispose();
          
        
    }//GEN-LAST:event_btnSalidaPyActionPerformed

    /**
     * Although the button is named for customs, it reads txtllegadapara and sends key
     * dc_fechallegadapy.
     */
    private void btnAduanaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAduanaActionPerformed
        
         if (!fechaValida(txtllegadapara)) return;
         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String fecha = dateFormat.format(txtllegadapara.getDate());
              // The dispatch is the same as in the other save handlers: 0, 1 and 2 each map to one
              // listing form.
              switch(destino){
             case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechallegadapy");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechallegadapy");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechallegadapy");
                break;
        }
        dispose();
        
    }//GEN-LAST:event_btnAduanaActionPerformed

    /**
     * The only exit that triggers a refresh. The dialog is disposed first and then buscar2 runs on
     * the listing chosen by origen. Unlike the save buttons, this does not consult destino.
     */
    private void btnsalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnsalirActionPerformed
       dispose();
        if(origen==1)
        FormListadoComprasChile.buscar2();
        else
            FormListadoComprasGeneral.buscar2();
    }//GEN-LAST:event_btnsalirActionPerformed

    /**
     * Sends the approximate date from the top row under dc_fechaaprox.
     */
    private void btnAproxiActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAproxiActionPerformed
      if (!fechaValida(txtAprox)) return;
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      String fecha = dateFormat.format(txtAprox.getDate());
      
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechaaprox");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechaaprox");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechaaprox");
                break;
        }
        dispose();
    }//GEN-LAST:event_btnAproxiActionPerformed

    /**
     * Sends the port arrival date under dc_fechapuerto.
     */
    private void btnPuertoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPuertoActionPerformed
        if (!fechaValida(txtllegadaPuerto)) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      String fecha = dateFormat.format(txtllegadaPuerto.getDate());
      
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechapuerto");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechapuerto");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechapuerto");
                break;
        }
        dispose();
    }//GEN-LAST:event_btnPuertoActionPerformed

    /**
     * Sends the Puerto Pilar arrival date under dc_fechapuertopilar.
     */
    private void btnPuertoPilarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPuertoPilarActionPerformed
        if (!fechaValida(txtllegadaPuertoPilar)) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      String fecha = dateFormat.format(txtllegadaPuertoPilar.getDate());
      
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechapuertopilar");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechapuertopilar");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechapuertopilar");
                break;
        }
        dispose();
    }//GEN-LAST:event_btnPuertoPilarActionPerformed

    /**
     * Sends the Puerto Seguro arrival date under dc_fechapuertoseguro.
     */
    private void btnPuertoSeguroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPuertoSeguroActionPerformed
        if (!fechaValida(txtllegadaPuertoSeguro)) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      String fecha = dateFormat.format(txtllegadaPuertoSeguro.getDate());
      
        switch (destino) {
            case 0:
                FormListadoComprasGeneral.asignarFecha(fecha, "dc_fechapuertoseguro");
                break;
            case 1:
                FormListadoexcel.asignarFecha(fecha, "dc_fechapuertoseguro");
                break;
            case 2:
                FormListadoCargas.asignarFecha(fecha, "dc_fechapuertoseguro");
                break;
        }
        dispose();
    }//GEN-LAST:event_btnPuertoSeguroActionPerformed

    /**
     * Standalone launcher that opens the dialog without the rest of the application.
     */
    public static void main(String args[]) {
        
        // Switches to the Nimbus look and feel if it is installed. If Nimbus is not found the loop
        // ends and the default stays. Each of the four reflective failures is logged at SEVERE,
        // and startup then continues with the current look and feel.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FormModificarfechas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FormModificarfechas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FormModificarfechas.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FormModificarfechas.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        // Builds and shows the dialog on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // A throwaway JFrame serves as the parent. origen 0 and destino 0 send saves to
                // FormListadoComprasGeneral, and SALIR refreshes that same form.
                FormModificarfechas dialog = new FormModificarfechas(new JFrame(), true,0,0);
                dialog.addWindowListener(new WindowAdapter() {

                    // Closing the window frame ends the JVM in this launcher. The buttons only
                    // dispose the dialog and do not reach this listener.
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });

    }


}
