/*
 * Mutable holder for one production input: three int ids (its own, its production's and its
 * recipe's) and three text fields for recipe code, recipe detail and a date. Getters and setters
 * pass values straight in and out with no checks, and the String fields stay null until set.
 */
package Model;

public class Produccion_insumosVO {
    
    private  int    ipro_id;
    private  int    ipro_idproduccion;
    private  int    ipro_idreceta;
    /**
     * The accessors keep the idpro_ prefix of these three fields, unlike the ipro_ ints above.
     */
    private  String idpro_codigoreceta;
    private  String idpro_detareceta;
    /**
     * A plain String: no date format is parsed or enforced here.
     */
    private  String idpro_fecha;

    public int getIpro_id() {
        return ipro_id;
    }

    public void setIpro_id(int ipro_id) {
        this.ipro_id = ipro_id;
    }

    public int getIpro_idproduccion() {
        return ipro_idproduccion;
    }

    public void setIpro_idproduccion(int ipro_idproduccion) {
        this.ipro_idproduccion = ipro_idproduccion;
    }

    public int getIpro_idreceta() {
        return ipro_idreceta;
    }

    public void setIpro_idreceta(int ipro_idreceta) {
        this.ipro_idreceta = ipro_idreceta;
    }

    public String getIdpro_codigoreceta() {
        return idpro_codigoreceta;
    }

    public void setIdpro_codigoreceta(String idpro_codigoreceta) {
        this.idpro_codigoreceta = idpro_codigoreceta;
    }

    public String getIdpro_detareceta() {
        return idpro_detareceta;
    }

    public void setIdpro_detareceta(String idpro_detareceta) {
        this.idpro_detareceta = idpro_detareceta;
    }

    public String getIdpro_fecha() {
        return idpro_fecha;
    }

    public void setIdpro_fecha(String idpro_fecha) {
        this.idpro_fecha = idpro_fecha;
    }
    
    
}
