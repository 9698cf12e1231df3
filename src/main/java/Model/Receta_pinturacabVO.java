/*
 * Holds one record's ten fields, each behind a plain getter and setter. The accessors for
 * rcab_obs, rcab_fecha and rcab_total come first, and none of the accessors computes or checks
 * anything.
 */
package Model;

public class Receta_pinturacabVO {
    private  int    rcab_id;
    /**
     * rcab_idproducto is a String, like prp_codigo in Productos_pinturaVO and rdet_idprod in
     * Receta_pinturadetVO, while rcab_id is an int.
     */
    private  String rcab_idproducto;
    private  String rcab_descripcion;
    /**
     * Any int is accepted for rcab_borrado.
     */
    private  int    rcab_borrado;
    private  String rcab_maquina;
    private  int    rcab_usuario;
    /**
     * rcab_cantidad is a double here, while Produccion_cabVO keeps pcab_cantidad as an int.
     */
    private  double rcab_cantidad;
    /**
     * rcab_total is stored as set, not computed from rcab_cantidad.
     */
    private  double rcab_total;
    /**
     * The date is kept as text with no enforced format.
     */
    private  String rcab_fecha;
    private  String rcab_obs;

    public String getRcab_obs() {
        return rcab_obs;
    }

    public void setRcab_obs(String rcab_obs) {
        this.rcab_obs = rcab_obs;
    }

    public String getRcab_fecha() {
        return rcab_fecha;
    }

    public void setRcab_fecha(String rcab_fecha) {
        this.rcab_fecha = rcab_fecha;
    }

    public double getRcab_total() {
        return rcab_total;
    }

    public void setRcab_total(double rcab_total) {
        this.rcab_total = rcab_total;
    }
    

    public int getRcab_id() {
        return rcab_id;
    }

    public void setRcab_id(int rcab_id) {
        this.rcab_id = rcab_id;
    }

    public String getRcab_idproducto() {
        return rcab_idproducto;
    }

    public void setRcab_idproducto(String rcab_idproducto) {
        this.rcab_idproducto = rcab_idproducto;
    }

    public String getRcab_descripcion() {
        return rcab_descripcion;
    }

    public void setRcab_descripcion(String rcab_descripcion) {
        this.rcab_descripcion = rcab_descripcion;
    }

    public int getRcab_borrado() {
        return rcab_borrado;
    }

    public void setRcab_borrado(int rcab_borrado) {
        this.rcab_borrado = rcab_borrado;
    }

    public String getRcab_maquina() {
        return rcab_maquina;
    }

    public void setRcab_maquina(String rcab_maquina) {
        this.rcab_maquina = rcab_maquina;
    }

    public int getRcab_usuario() {
        return rcab_usuario;
    }

    public void setRcab_usuario(int rcab_usuario) {
        this.rcab_usuario = rcab_usuario;
    }

    public double getRcab_cantidad() {
        return rcab_cantidad;
    }

    public void setRcab_cantidad(double rcab_cantidad) {
        this.rcab_cantidad = rcab_cantidad;
    }
    
    
}
