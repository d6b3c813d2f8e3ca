/*
 * Turns the first sheet of an uploaded .xls or .xlsx workbook into a list of objects of a given
 * class. getImportWorkBook sniffs the file type and opens the matching POI workbook, and
 * createImportWorkBook wraps its failures. excelImport then maps each data row to a new instance
 * by matching header text to the translated GridColumn labels of the class's fields. Date and
 * timestamp fields are parsed with a pattern that getDateFormt picks from their DateType
 * annotation. Failures while reading rows are reported as ZKBusinessException message keys.
 */
package com.quanetia.zkbiosecurity.pos.utils;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * excel导入util
 *
 */
public class PosAllowanceImportUtil {

    private static final Logger log = LoggerFactory.getLogger(PosAllowanceImportUtil.class);
    public static <T> List<T> excelImport(InputStream inputStream, Class<T> clazz) {

        // A null workbook means the stream was neither OLE2 nor OOXML.
        Workbook workbook = createImportWorkBook(inputStream);
        if (workbook == null) {
            throw new ZKBusinessException("common_op_failed");
        }
        Sheet sheet = workbook.getSheetAt(0);
        Field[] fields = clazz.getDeclaredFields();
        // Only fields carrying a GridColumn annotation can receive a cell value.
        List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null).collect(Collectors.toList());
        // Sheet row index 1 holds the column headers and index 0 is skipped, so data starts at
        // index 2.
        final Row columnNames = sheet.getRow(1);
        List<T> list = new ArrayList<>();
        Field field = null;
        try {
            for (Row row : sheet) {
                int rowNum = row.getRowNum();
                if (rowNum > 1) {
                    T t = clazz.newInstance();
                    for (Cell cell : row) {
                        // Each cell is matched by column index to its header. A missing or empty
                        // header, or one matching no field's label, aborts the import with
                        // common_report_columnError.
                        Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
                        if (columnNameCell == null) {
                            throw new ZKBusinessException("common_report_columnError");
                        }
                        columnNameCell.setCellType(CellType.STRING);
                        if(StringUtils.isEmpty(columnNameCell.getStringCellValue())){
                            throw new ZKBusinessException("common_report_columnError");
                        }
                        if (columnNameCell != null) {
                            String columnName = columnNameCell.getStringCellValue();
                            // Headers are compared with each label after I18nUtil.i18nCode, so a
                            // header written in another language will not match.
                            field = fieldList.stream().filter(f -> columnName.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label()))).findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                            field.setAccessible(true);
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                String format = getDateFormt(dateType);

                                // Numeric cells are Excel serial dates. A value of 0 or below
                                // leaves the field null, and Timestamp fields get a Timestamp of
                                // the same instant.
                                if (cell.getCellType() == CellType.NUMERIC) {
                                    if (cell.getNumericCellValue() > 0) {
                                        Date date = DateUtil.getJavaDate(cell.getNumericCellValue());
                                        field.set(t, field.getType() == Timestamp.class ? new Timestamp(date.getTime()) : date);
                                    }
                                    continue;
                                } else {
                                    // Text dates are parsed with the DateType pattern, and empty
                                    // text leaves the field unset.
                                    cell.setCellType(CellType.STRING);
                                    if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                        field.set(t, com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(cell.getStringCellValue(), format));
                                    }
                                }                           
                            } else {
                                cell.setCellType(CellType.STRING);
                                if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                    // Other types are converted from the cell text by
                                    // commons-beanutils ConvertUtils, for example 12.5 into a
                                    // Double field.
                                    field.set(t, ConvertUtils.convert(cell.getStringCellValue(), field.getType()));
                                }
                            }
                        }
                    }
                    // The target class must declare a rowNum field. The 0-based POI index plus one
                    // gives the row number shown in Excel, so index 2 is stored as 3.
                    field = clazz.getDeclaredField("rowNum");
                    field.setAccessible(true);
                    field.set(t, ConvertUtils.convert(rowNum + 1, Integer.class));
                    list.add(t);
                }
            }
        } catch(ZKBusinessException e){
            log.error("import business error",e);
            throw e;
        } catch (Exception e) {
            log.error("import error", e);
            throw new ZKBusinessException("common_op_failed");
        }
        return list;
    }
    
    public static Workbook createImportWorkBook(InputStream inputStream) {
        Workbook workbook = null;
        try {
            workbook = getImportWorkBook(inputStream);
        } catch (Exception ex) {
            throw new ZKBusinessException("Open the EXCEL file flow failure!", ex);
        }
        return workbook;
    }

    public static Workbook getImportWorkBook(InputStream inputStream) throws IOException{
        Workbook workbook = null;
        // FileMagic peeks at the first bytes and must return them to the stream. A stream without
        // mark is wrapped so up to 8 bytes can be pushed back, which also lets the second valueOf
        // call see the same header.
        if (!inputStream.markSupported()) {
        	// 转换为支持
            inputStream = new PushbackInputStream(inputStream, 8);
        }
        // OLE2 is the legacy .xls format read by HSSF, and OOXML is the .xlsx format read by XSSF.
        if (FileMagic.valueOf(inputStream) == FileMagic.OLE2) {
            workbook = new HSSFWorkbook(inputStream);
        } else if (FileMagic.valueOf(inputStream) == FileMagic.OOXML) {
            workbook = new XSSFWorkbook(inputStream);
        }
        return workbook;
    }

    public static String getDateFormt(DateType dateType){
        // Without a DateType, or with an unknown type, the full date-time pattern is used.
        String format = "yyyy-MM-dd HH:mm:ss";
        if(dateType != null){
            switch (dateType.type()) {
                case "date":
                    format = "yyyy-MM-dd";
                    break;
                case "time":
                    format = "HH:mm:ss";
                    break;
                case "timestamp":
                    format = "yyyy-MM-dd HH:mm:ss";
                    break;
            }
        }
        return format;
    }
}
