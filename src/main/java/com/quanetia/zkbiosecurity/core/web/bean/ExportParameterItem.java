/*
 * Carries everything one export run needs in a single object: the rows and their class, the table
 * name and report type, and the output stream. It also holds handles for spreadsheet output
 * (Apache POI workbook, sheet, row, cell and styles), PDF output (iText document and writer) and
 * text output (a buffered writer), plus column layout, RTL and password options. Each setter
 * stores the reference it is given and returns this, so a caller can build the item in one chained
 * expression, and the export code reads the fields back through getters. No setter copies or
 * checks its argument.
 */
package com.quanetia.zkbiosecurity.core.web.bean;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * T ties the element type of data to cls, so setData and setCls must be given matching types.
 */
public class ExportParameterItem<T> {
    private List<T> data;
    /**
     * Class object for T, kept because generic type arguments are erased at run time and cannot be
     * read from the data list.
     */
    private Class<T> cls;
    private String tableName;
    private String reportType;
    private OutputStream outputStream;
    /**
     * Two-level map of strings, stored as given; the getter returns the same instance.
     */
    private Map<String, Map<String, String>> map;
    /**
     * The current POI row and cell are plain slots, so getRow and getCell return whatever was set
     * last.
     */
    private Row row;
    private Cell cell;
    private Sheet sheet;
    private Workbook book;
    private CellStyle headStyle;
    private CellStyle dataStyle;
    /**
     * An int field, so it reads 0 until setHeadRowNumber is called.
     */
    private int headRowNumber;
    private JSONObject columns;
    private List<GridColumnItem> columnItems;
    private Document doc;
    private PdfWriter pdfWriter;
    private BufferedWriter bw;
    /**
     * Both flags read false until set.
     */
    private boolean enableRTL;
    private boolean passwordFlag;
    /**
     * Not linked to passwordFlag here; setting either one leaves the other unchanged.
     */
    private String docPassword;

    /**
     * Stores the caller's list itself, so later changes to that list show through getData. Because
     * each setter returns this, new ExportParameterItem<Foo>().setData(rows).setCls(Foo.class)
     * builds an item in one expression.
     */
    public ExportParameterItem<T> setData(List<T> data) {
        this.data = data;
        return this;
    }

    public ExportParameterItem<T> setCls(Class<T> cls) {
        this.cls = cls;
        return this;
    }

    public ExportParameterItem<T> setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public ExportParameterItem<T> setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    /**
     * Only stores the stream; nothing here writes to, flushes or closes it.
     */
    public ExportParameterItem<T> setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
        return this;
    }

    public ExportParameterItem<T> setMap(Map<String, Map<String, String>> map) {
        this.map = map;
        return this;
    }

    public ExportParameterItem<T> setRow(Row row) {
        this.row = row;
        return this;
    }

    public ExportParameterItem<T> setCell(Cell cell) {
        this.cell = cell;
        return this;
    }

    public ExportParameterItem<T> setSheet(Sheet sheet) {
        this.sheet = sheet;
        return this;
    }

    public ExportParameterItem<T> setBook(Workbook book) {
        this.book = book;
        return this;
    }

    public ExportParameterItem<T> setHeadStyle(CellStyle headStyle) {
        this.headStyle = headStyle;
        return this;
    }

    public ExportParameterItem<T> setDataStyle(CellStyle dataStyle) {
        this.dataStyle = dataStyle;
        return this;
    }

    /**
     * Any int is accepted, including negatives, since no range is checked.
     */
    public ExportParameterItem<T> setHeadRowNumber(int headRowNumber) {
        this.headRowNumber = headRowNumber;
        return this;
    }

    public ExportParameterItem<T> setColumns(JSONObject columns) {
        this.columns = columns;
        return this;
    }

    public ExportParameterItem<T> setColumnItems(List<GridColumnItem> columnItems) {
        this.columnItems = columnItems;
        return this;
    }

    public ExportParameterItem<T> setDoc(Document doc) {
        this.doc = doc;
        return this;
    }

    public ExportParameterItem<T> setPdfWriter(PdfWriter pdfWriter) {
        this.pdfWriter = pdfWriter;
        return this;
    }

    public ExportParameterItem<T> setBw(BufferedWriter bw) {
        this.bw = bw;
        return this;
    }

    public ExportParameterItem<T> setEnableRTL(boolean enableRTL) {
        this.enableRTL = enableRTL;
        return this;
    }

    /**
     * Only the flag changes; docPassword keeps whatever value it already had.
     */
    public ExportParameterItem<T> setPasswordFlag(boolean passwordFlag) {
        this.passwordFlag = passwordFlag;
        return this;
    }

    public ExportParameterItem<T> setDocPassword(String docPassword) {
        this.docPassword = docPassword;
        return this;
    }

    /**
     * Returns null when setData was never called.
     */
    public List<T> getData() {
        return data;
    }

    public Class<T> getCls() {
        return cls;
    }

    public String getTableName() {
        return tableName;
    }

    public String getReportType() {
        return reportType;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public Map<String, Map<String, String>> getMap() {
        return map;
    }

    public Row getRow() {
        return row;
    }

    public Cell getCell() {
        return cell;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public Workbook getBook() {
        return book;
    }

    public CellStyle getHeadStyle() {
        return headStyle;
    }

    public CellStyle getDataStyle() {
        return dataStyle;
    }

    public int getHeadRowNumber() {
        return headRowNumber;
    }

    public JSONObject getColumns() {
        return columns;
    }

    public List<GridColumnItem> getColumnItems() {
        return columnItems;
    }

    public Document getDoc() {
        return doc;
    }

    public PdfWriter getPdfWriter() {
        return pdfWriter;
    }

    public BufferedWriter getBw() {
        return bw;
    }

    public boolean isEnableRTL() {
        return enableRTL;
    }

    public boolean isPasswordFlag() {
        return passwordFlag;
    }

    public String getDocPassword() {
        return docPassword;
    }
}
