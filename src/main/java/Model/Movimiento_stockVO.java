/*
 * Carries one record's five fields with a getter and setter each, and values pass through
 * unchanged.
 */
package Model;

public class Movimiento_stockVO {
    
    private int ms_id;
    private String ms_codproducto;
    /**
     * A double, so fractional quantities are kept as given.
     */
    private double ms_cantidad;
    private int ms_ubicacion;
    /**
     * An int, which this class gives no meaning, so any int is accepted.
     */
    private int ms_borrado;

    public int getMs_id() {
        return ms_id;
    }

    public void setMs_id(int ms_id) {
        this.ms_id = ms_id;
    }

    public String getMs_codproducto() {
        return ms_codproducto;
    }

    public void setMs_codproducto(String ms_codproducto) {
        this.ms_codproducto = ms_codproducto;
    }

    public double getMs_cantidad() {
        return ms_cantidad;
    }

    public void setMs_cantidad(double ms_cantidad) {
        this.ms_cantidad = ms_cantidad;
    }

    public int getMs_ubicacion() {
        return ms_ubicacion;
    }

    public void setMs_ubicacion(int ms_ubicacion) {
        this.ms_ubicacion = ms_ubicacion;
    }

    public int getMs_borrado() {
        return ms_borrado;
    }

    public void setMs_borrado(int ms_borrado) {
        this.ms_borrado = ms_borrado;
    }
    
    
}
