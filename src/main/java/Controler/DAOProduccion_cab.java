/*
 * Writes a production header row and adjusts paint product stock, always on a Connection the
 * caller passes in. None of these methods commit, roll back or close that connection, so the
 * caller controls the transaction that groups the header with its stock changes. insert hands back
 * the header id the database generates.
 */
package Controler;

import Model.Produccion_cabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

// Cabecera de produccion y stock de productos_pintura, sobre la conexion de la transaccion
public class DAOProduccion_cab {

    public static int insert(Connection con, Produccion_cabVO vo) throws Exception {
        String sql = "INSERT INTO public.produccion_cab (pcab_idreceta, pcab_fecha, pcab_cantidad, pcab_obs, "
                + "pcab_total, pcab_usuario, pcab_maquina, pcab_borrado) "
                + "VALUES (?, to_date(?, 'DD/MM/YYYY'), ?, ?, ?, ?, ?, ?) RETURNING pcab_id";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, vo.getPcab_idreceta());
            ps.setString(2, vo.getPcab_fecha());
            ps.setInt(3, vo.getPcab_cantidad());
            ps.setString(4, vo.getPcab_obs());
            ps.setDouble(5, vo.getPcab_total());
            ps.setInt(6, vo.getPcab_usuario());
            ps.setString(7, vo.getPcab_maquina());
            ps.setInt(8, vo.getPcab_borrado());
            // RETURNING makes the INSERT yield a result set, so executeQuery is used and its
            // single row holds the new pcab_id.
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    public static void AumentarStock(Connection con, double cantidad, String codigo) throws Exception {
        cambiarStock(con, cantidad, codigo);
    }

    public static void disminuirStock(Connection con, double cantidad, String codigo) throws Exception {
        // Negating lets one UPDATE serve both directions: disminuirStock(con, 2.5, c) runs
        // prp_stock + -2.5, and a negative cantidad would raise stock instead.
        cambiarStock(con, -cantidad, codigo);
    }

    private static void cambiarStock(Connection con, double cantidad, String codigo) throws Exception {
        // The addition happens inside the UPDATE, so no prior read is needed; a codigo that
        // matches no row updates nothing and raises no error.
        String sql = "UPDATE public.productos_pintura SET prp_stock = prp_stock + ? WHERE prp_codigo = ?";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setDouble(1, cantidad);
            ps.setString(2, codigo);
            ps.executeUpdate();
        }
    }
}
