/*
 * Paints table cells in alternating light greys with black text, right-aligning any cell whose
 * trimmed text ut.cambNumeroConExepcion takes without throwing and left-aligning the rest. A row
 * whose column 12 reads RECHAZADO turns red with white text. When selected, such a row shows a
 * brighter red and any other row turns pale green.
 */
package Dnit.Forms;

import Util.utGen;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenderListaFactura extends DefaultTableCellRenderer {

    private utGen ut = new utGen();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        setBackground(Color.DARK_GRAY);
        setForeground(Color.black);
        if (row % 2 == 0) {
            setBackground(new Color(215, 219, 221));
        } else {
            setBackground(new Color(240, 240, 240));
        }

        try {
            // Only used as a test: the result is dropped, and any exception, including one from a
            // null cell, means left alignment.
            ut.cambNumeroConExepcion(table.getValueAt(row, column).toString().trim());
            setHorizontalAlignment(SwingConstants.RIGHT);

        } catch (Exception e) {
            setHorizontalAlignment(SwingConstants.LEFT);
        }

        // Column 12 is read outside the try, so every row must have that column and a non-null
        // value there.
        if (table.getValueAt(row, 12).toString().trim().equals("RECHAZADO")) { // si rechazado
            setForeground(Color.WHITE);
            setBackground(Color.RED);
        } else {
            setForeground(Color.black);

        }
        if (isSelected) {
            if (table.getValueAt(row, 12).toString().trim().equals("RECHAZADO")) { // si rechazado
                setBackground(new Color(255, 10, 10));
            } else {
                setBackground(new Color(169, 223, 191));
            }

        }

        return this;
    }

}
