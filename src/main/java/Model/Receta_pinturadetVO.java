/*
 * Holds one record's seven fields behind plain getters and setters that store and return values
 * unchanged.
 */
package Model;

public class Receta_pinturadetVO {
    
    private  int    rdet_id;
    /**
     * rdet_idcab is an int, the same type as rcab_id in Receta_pinturacabVO.
     */
    private  int    rdet_idcab;
    private  String rdet_idprod;
    private  String rdet_detalle;
    /**
     * Quantity and price are doubles, so fractional amounts are kept.
     */
    private  double rdet_cantidad;
    private double rdet_precio;

    public double getRdet_precio() {
        return rdet_precio;
    }

    public void setRdet_precio(double rdet_precio) {
        this.rdet_precio = rdet_precio;
    }

    /**
     * Returns the stored rdet_total, which is not computed as cantidad times precio. With cantidad
     * 2 and precio 5 it still returns whatever was last set, or 0.0 if it was never set.
     */
    public double getRdet_total() {
        return rdet_total;
    }

    public void setRdet_total(double rdet_total) {
        this.rdet_total = rdet_total;
    }
    /**
     * Declared after its accessors, which Java allows since fields may appear anywhere in the
     * class body.
     */
    private double rdet_total;

   
    public int getRdet_id() {
        return rdet_id;
    }

    public void setRdet_id(int rdet_id) {
        this.rdet_id = rdet_id;
    }

    public int getRdet_idcab() {
        return rdet_idcab;
    }

    public void setRdet_idcab(int rdet_idcab) {
        this.rdet_idcab = rdet_idcab;
    }

    public String getRdet_idprod() {
        return rdet_idprod;
    }

    public void setRdet_idprod(String rdet_idprod) {
        this.rdet_idprod = rdet_idprod;
    }

    public String getRdet_detalle() {
        return rdet_detalle;
    }

    public void setRdet_detalle(String rdet_detalle) {
        this.rdet_detalle = rdet_detalle;
    }

    public double getRdet_cantidad() {
        return rdet_cantidad;
    }

    public void setRdet_cantidad(double rdet_cantidad) {
        this.rdet_cantidad = rdet_cantidad;
    }
    
    
}
