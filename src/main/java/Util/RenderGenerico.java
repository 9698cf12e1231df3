/*
 * Cell renderer that stripes rows and right-aligns cells whose text passes
 * ut.cambNumeroConExepcion without a NumberFormatException, left-aligning the rest.
 */
package Util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

// Grilla a rayas, numeros alineados a la derecha
public class RenderGenerico extends DefaultTableCellRenderer {

    private utGen ut = new utGen();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setForeground(Color.black);
        // One renderer instance serves every cell, so background and alignment are set on every
        // call; otherwise the previous cell's values would carry over.
        if (isSelected) {
            setBackground(new Color(169, 223, 191));
        } else {
            // Even rows take the first shade and odd rows the second.
            setBackground(row % 2 == 0 ? new Color(215, 219, 221) : new Color(240, 240, 240));
        }
        try {
            ut.cambNumeroConExepcion(String.valueOf(value));
            setHorizontalAlignment(SwingConstants.RIGHT);
        } catch (NumberFormatException e) {
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        return this;
    }
}
