/*
 * Reads connection settings once from the classpath resource /conexion.properties and opens a new
 * PostgreSQL connection from them on each conectar call.
 */
package jdbc;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class Conexion {

    private static final Properties config = new Properties();

    static {
        try (InputStream in = Conexion.class.getResourceAsStream("/conexion.properties")) {
            config.load(in);
        } catch (Exception e) {
            // A missing resource or an unreadable file fails class initialization, so conectar can
            // never run with unloaded settings.
            throw new ExceptionInInitializerError("No se pudo leer conexion.properties: " + e.getMessage());
        }
    }

    // Nueva conexion a la base; la cierra quien la pide
    public static Connection conectar() throws SQLException {
        String url = "jdbc:postgresql://" + config.getProperty("host") + ":" + config.getProperty("port")
                + "/" + config.getProperty("database");
        return DriverManager.getConnection(url, config.getProperty("user"), config.getProperty("password"));
    }
}
