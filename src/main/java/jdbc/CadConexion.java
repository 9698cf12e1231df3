/*
 * One static connection shared by a multi-step transaction: call conectar, then autocommit(false),
 * run statements on getConn, then commit or rollback, and finally close. autocommit and commit
 * need conectar first. rollback and close skip a null connection and only print SQLException, and
 * close clears the field so the next conectar starts fresh.
 */
package jdbc;

import java.sql.Connection;
import java.sql.SQLException;

// Conexion unica de una transaccion (conectar, autocommit(false), commit o rollback, close)
public class CadConexion {

    private static Connection conn;

    public static void conectar() throws SQLException {
        conn = Conexion.conectar();
    }

    public static void autocommit(boolean valor) throws SQLException {
        conn.setAutoCommit(valor);
    }

    public static Connection getConn() {
        return conn;
    }

    public static void commit() throws SQLException {
        conn.commit();
    }

    public static void rollback() {
        try {
            if (conn != null) {
                conn.rollback();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void close() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        conn = null;
    }
}
