package Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jdbc.Conexion;

// Ayuda de las pruebas: maneja ventanas reales (bajo Xvfb) como lo haria el usuario
public class Ventanas {

    // Pulsa sin esperar: el boton puede abrir un dialogo modal
    public static void pulsar(Object boton) {
        // invokeLater lets the test go on while a modal dialog opened by the click blocks inside
        // the Swing thread.
        SwingUtilities.invokeLater(((AbstractButton) boton)::doClick);
    }

    // Ejecuta en el hilo de Swing y espera a que termine lo que ya estaba en cola
    public static <T> T enSwing(Callable<T> accion) throws Exception {
        AtomicReference<T> resultado = new AtomicReference<>();
        // Must not be called from the Swing thread, where invokeAndWait throws an Error.
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado.set(accion.call());
            } catch (Exception e) {
                // Checked exceptions are wrapped. invokeAndWait reports them as
                // InvocationTargetException.
                throw new RuntimeException(e);
            }
        });
        return resultado.get();
    }

    public static void enSwing(Runnable accion) throws Exception {
        SwingUtilities.invokeAndWait(accion);
    }

    // La ventana visible de ese tipo, cuando aparece
    public static <T extends Window> T esperar(Class<T> tipo) throws Exception {
        // 100 tries of 100 ms is about 10 seconds before the test fails.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return tipo.cast(w);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No se abrio " + tipo.getSimpleName());
    }

    // Pulsa el boton de ese texto en la ventana de ese tipo, cuando aparece, y espera su accion
    public static void pulsarEn(Class<? extends Window> tipo, String boton) throws Exception {
        Window ventana = esperar(tipo);
        enSwing(() -> buscar(ventana, javax.swing.JButton.class, boton).doClick());
        // Waits for whatever the click queued.
        enSwing(() -> { });
    }

    // Espera un mensaje de JOptionPane, lo acepta y devuelve su texto
    public static String mensaje() throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                JOptionPane panel = w.isShowing() && w instanceof JDialog ? buscar(w, JOptionPane.class, null) : null;
                if (panel != null) {
                    // Setting the value closes the dialog that holds the JOptionPane.
                    enSwing(() -> panel.setValue(JOptionPane.OK_OPTION));
                    enSwing(() -> { });
                    return String.valueOf(panel.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No aparecio ningun mensaje");
    }

    // Primer componente del tipo (y del texto, si es boton) dentro del contenedor
    public static <T extends Component> T buscar(Container c, Class<T> tipo, String texto) {
        for (Component hijo : c.getComponents()) {
            // With a text, the found component is cast to AbstractButton, so tipo must be a button
            // type.
            if (tipo.isInstance(hijo) && (texto == null || texto.equals(((AbstractButton) hijo).getText()))) {
                return tipo.cast(hijo);
            }
            if (hijo instanceof Container) {
                T encontrado = buscar((Container) hijo, tipo, texto);
                if (encontrado != null) {
                    return encontrado;
                }
            }
        }
        // Returns null when nothing matches, and callers get that null.
        return null;
    }

    // Campo privado de un formulario (objeto o clase, para los estaticos)
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object origen, String nombre) throws Exception {
        // Pass a Class to read a static field. It is then read with a null instance.
        Class<?> clase = origen instanceof Class ? (Class<?>) origen : origen.getClass();
        while (true) {
            try {
                Field f = clase.getDeclaredField(nombre);
                f.setAccessible(true);
                return (T) f.get(origen instanceof Class ? null : origen);
            } catch (NoSuchFieldException e) {
                // Walks up the superclasses so fields declared in a parent form are found.
                clase = clase.getSuperclass();
                if (clase == null) {
                    throw e;
                }
            }
        }
    }

    // Primer valor de una consulta a la base del README
    public static String valor(String sql) throws Exception {
        try (Connection conn = Conexion.conectar(); ResultSet rs = conn.createStatement().executeQuery(sql)) {
            // Returns null when the query gives no rows.
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
