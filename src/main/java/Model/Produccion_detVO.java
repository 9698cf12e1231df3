/*
 * Mutable holder for one production detail line: three int ids (the line's own, its production's
 * and its recipe's), a barcode and a description as text, and a quantity and a total as doubles.
 * Each setter stores its value as given, with no checks, and a field never set keeps the Java
 * default (0, 0.0 or null).
 */
package Model;

public class Produccion_detVO {
    
    private  int    pdet_id;
    private  int    pdet_idproduccion;
    private  int    pdet_idreceta;
    private  String pdet_codbarra;
    private  String pdet_detalle;
    private  double pdet_cantidad;
    /**
     * Kept on its own: nothing here derives it from pdet_cantidad, so callers must set both.
     */
    private  double pdet_total;

    public int getPdet_id() {
        return pdet_id;
    }

    public void setPdet_id(int pdet_id) {
        this.pdet_id = pdet_id;
    }

    public int getPdet_idproduccion() {
        return pdet_idproduccion;
    }

    public void setPdet_idproduccion(int pdet_idproduccion) {
        this.pdet_idproduccion = pdet_idproduccion;
    }

    public int getPdet_idreceta() {
        return pdet_idreceta;
    }

    public void setPdet_idreceta(int pdet_idreceta) {
        this.pdet_idreceta = pdet_idreceta;
    }

    public String getPdet_codbarra() {
        return pdet_codbarra;
    }

    public void setPdet_codbarra(String pdet_codbarra) {
        this.pdet_codbarra = pdet_codbarra;
    }

    public String getPdet_detalle() {
        return pdet_detalle;
    }

    public void setPdet_detalle(String pdet_detalle) {
        this.pdet_detalle = pdet_detalle;
    }

    public double getPdet_cantidad() {
        return pdet_cantidad;
    }

    public void setPdet_cantidad(double pdet_cantidad) {
        this.pdet_cantidad = pdet_cantidad;
    }

    public double getPdet_total() {
        return pdet_total;
    }

    public void setPdet_total(double pdet_total) {
        this.pdet_total = pdet_total;
    }
    
    
}
