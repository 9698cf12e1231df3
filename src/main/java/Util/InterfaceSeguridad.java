package Util;

import Model.UsuarioVO;

// La implementan los formularios que reciben el usuario que inicio sesion
public interface InterfaceSeguridad {

    void Login(int usuarios, boolean login, UsuarioVO usua);
}
