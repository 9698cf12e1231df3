/*
 * Inserts one production detail row per call through the caller's Connection, which it neither
 * commits nor closes; pdet_idproduccion gets whatever header id the caller put in the VO.
 */
package Controler;

import Model.Produccion_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOProduccion_det {

    public static void insert(Connection con, Produccion_detVO vo) throws Exception {
        String sql = "INSERT INTO public.produccion_det (pdet_idproduccion, pdet_idreceta, pdet_codbarra, "
                + "pdet_detalle, pdet_cantidad, pdet_total) VALUES (?, ?, ?, ?, ?, ?)";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, vo.getPdet_idproduccion());
            ps.setInt(2, vo.getPdet_idreceta());
            ps.setString(3, vo.getPdet_codbarra());
            ps.setString(4, vo.getPdet_detalle());
            ps.setDouble(5, vo.getPdet_cantidad());
            ps.setDouble(6, vo.getPdet_total());
            ps.executeUpdate();
        }
    }
}
