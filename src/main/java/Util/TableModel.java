package Util;

import javax.swing.table.DefaultTableModel;

// Modelo de las grillas de los formularios
public class TableModel extends DefaultTableModel {
}
