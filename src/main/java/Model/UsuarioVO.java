package Model;

// Usuario que inicio sesion, tal como lo recibe InterfaceSeguridad.Login
public class UsuarioVO {
}
