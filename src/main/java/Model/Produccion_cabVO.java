/*
 * Holds one record's nine fields, each read and written through a plain getter and setter, with no
 * checks or derived values.
 */
package Model;

public class Produccion_cabVO {
    
    private  int pcab_id;
    /**
     * pcab_idreceta is an int, the same type as the rcab_id field of Receta_pinturacabVO.
     */
    private  int pcab_idreceta;
    /**
     * The date is a String, so no date format is enforced.
     */
    private  String pcab_fecha;
    private  int pcab_cantidad;
    private  String pcab_obs;
    /**
     * pcab_total is stored as set and is not computed from pcab_cantidad here.
     */
    private  double pcab_total;
    private  int pcab_usuario;
    private  String pcab_maquina;
    /**
     * Any int is accepted, and no values are defined in this class.
     */
    private  int pcab_borrado;

    public int getPcab_id() {
        return pcab_id;
    }

    public void setPcab_id(int pcab_id) {
        this.pcab_id = pcab_id;
    }

    public int getPcab_idreceta() {
        return pcab_idreceta;
    }

    public void setPcab_idreceta(int pcab_idreceta) {
        this.pcab_idreceta = pcab_idreceta;
    }

    public String getPcab_fecha() {
        return pcab_fecha;
    }

    public void setPcab_fecha(String pcab_fecha) {
        this.pcab_fecha = pcab_fecha;
    }

    public int getPcab_cantidad() {
        return pcab_cantidad;
    }

    public void setPcab_cantidad(int pcab_cantidad) {
        this.pcab_cantidad = pcab_cantidad;
    }

    public String getPcab_obs() {
        return pcab_obs;
    }

    public void setPcab_obs(String pcab_obs) {
        this.pcab_obs = pcab_obs;
    }

    public double getPcab_total() {
        return pcab_total;
    }

    public void setPcab_total(double pcab_total) {
        this.pcab_total = pcab_total;
    }
    
    public int getPcab_usuario() {
        return pcab_usuario;
    }

    public void setPcab_usuario(int pcab_usuario) {
        this.pcab_usuario = pcab_usuario;
    }

    public String getPcab_maquina() {
        return pcab_maquina;
    }

    public void setPcab_maquina(String pcab_maquina) {
        this.pcab_maquina = pcab_maquina;
    }

    public int getPcab_borrado() {
        return pcab_borrado;
    }

    public void setPcab_borrado(int pcab_borrado) {
        this.pcab_borrado = pcab_borrado;
    }
    
    
}
