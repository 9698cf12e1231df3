/*
 * Shows a window whose button opens a file chooser filtered to .xlsx and copies the first sheet of
 * the chosen workbook into a table. The listener passes the file to loadXLSXFile. That method
 * takes column names from the sheet's first row, replaces the table model's data, then adds each
 * later row as strings built by getCellValueAsString. The model is the only state shared between
 * loads, and each load replaces its contents.
 */
package Dnit.Forms;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class XLSXToJTableReader extends JFrame {
    private JTable table;
    private DefaultTableModel tableModel;
    private JButton loadButton;
    private JFileChooser fileChooser;
    
    public XLSXToJTableReader() {
        initializeComponents();
        setupLayout();
    }
    
    private void initializeComponents() {
        setTitle("Lector de Archivos XLSX");
        // Closing this frame ends the whole JVM, not just the window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(800, 600);
        setLocationRelativeTo(null);
        
        // Crear el modelo de tabla
        tableModel = new DefaultTableModel();
        table = new JTable(tableModel);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        
        // Crear botón para cargar archivo
        loadButton = new JButton("Cargar Archivo XLSX");
        loadButton.addActionListener(new LoadFileActionListener());
        
        // Crear selector de archivos
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new FileNameExtensionFilter("Archivos Excel (*.xlsx)", "xlsx"));
    }
    
    private void setupLayout() {
        setLayout(new BorderLayout());
        
        // Panel superior con botón
        JPanel topPanel = new JPanel(new FlowLayout());
        topPanel.add(loadButton);
        add(topPanel, BorderLayout.NORTH);
        
        // Panel central con tabla
        JScrollPane scrollPane = new JScrollPane(table);
        add(scrollPane, BorderLayout.CENTER);
        
        // Panel inferior con información
        JLabel infoLabel = new JLabel("Selecciona un archivo XLSX para cargar los datos");
        infoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        add(infoLabel, BorderLayout.SOUTH);
    }
    
    private class LoadFileActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Modal: blocks until the user picks a file or cancels, and cancel or error leaves the
            // table unchanged.
            int result = fileChooser.showOpenDialog(XLSXToJTableReader.this);
            
            if (result == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fileChooser.getSelectedFile();
                loadXLSXFile(selectedFile);
            }
        }
    }
    
    private void loadXLSXFile(File file) {
        // Primera hoja: la primera fila da los nombres de columna, las demas las filas de la tabla
        try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            Sheet sheet = workbook.getSheetAt(0);
            Row header = sheet.getRow(sheet.getFirstRowNum());
            // getLastCellNum is one past the last cell index, so a header filled from A to C gives
            // 3 columns. Gaps in the header still count, and a missing header row gives zero
            // columns.
            int columns = header == null ? 0 : header.getLastCellNum();
            String[] names = new String[columns];
            for (int c = 0; c < columns; c++) {
                names[c] = getCellValueAsString(header.getCell(c));
            }
            // Clears earlier rows and sets the new headers before any row is added.
            tableModel.setDataVector(new Object[0][], names);
            // Row numbers may skip, and a missing row inside the range is added as a row of empty
            // strings.
            for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                String[] values = new String[columns];
                for (int c = 0; c < columns; c++) {
                    values[c] = row == null ? "" : getCellValueAsString(row.getCell(c));
                }
                tableModel.addRow(values);
            }
        } catch (Exception e) {
            // Any failure lands here, and rows added before it stay in the table.
            JOptionPane.showMessageDialog(this, "NO SE PUDO LEER EL ARCHIVO " + file.getName() + ": " + e.getMessage());
        }
    }
    
    /**
     * Turns one cell into display text. Null cells and blank, error or other cell types give an
     * empty string.
     */
    private String getCellValueAsString(Cell cell) {
        if (cell == null) {
            return "";
        }
        // Formula cells show their cached result, so the workbook's formulas are not recalculated.
        CellType type = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
        switch (type) {
            case STRING:
                return cell.getStringCellValue();
            case NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    return new SimpleDateFormat("dd/MM/yyyy").format(cell.getDateCellValue());
                }
                // BigDecimal.valueOf goes through Double.toString, trailing zeros are then
                // stripped, and toPlainString avoids exponent form. So 12.50 gives 12.5, 3.0 gives
                // 3, and 1000.0 gives 1000 instead of 1E+3.
                return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
            case BOOLEAN:
                return String.valueOf(cell.getBooleanCellValue());
            default:
                return "";
        }
    }
    
    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater(() -> {
            new XLSXToJTableReader().setVisible(true);
        });
    }
}
