/*
 * Inserts one production input row per call through the caller's Connection, without committing or
 * closing it.
 */
package Controler;

import Model.Produccion_insumosVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOProduccion_insumos {

    public static void insert(Connection con, Produccion_insumosVO vo) throws Exception {
        String sql = "INSERT INTO public.produccion_insumos (ipro_idproduccion, ipro_idreceta, idpro_codigoreceta, "
                + "idpro_detareceta, idpro_fecha) VALUES (?, ?, ?, ?, to_date(?, 'DD/MM/YYYY'))";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, vo.getIpro_idproduccion());
            ps.setInt(2, vo.getIpro_idreceta());
            ps.setString(3, vo.getIdpro_codigoreceta());
            ps.setString(4, vo.getIdpro_detareceta());
            // idpro_fecha is sent as text and parsed by to_date as day/month/four-digit year, so
            // text in another layout makes the insert fail.
            ps.setString(5, vo.getIdpro_fecha());
            ps.executeUpdate();
        }
    }
}
