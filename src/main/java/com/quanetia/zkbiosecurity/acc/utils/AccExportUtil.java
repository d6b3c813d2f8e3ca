/*
 * Reads the first sheet of an .xls or .xlsx stream into a list of objects of the given class. Row
 * 1 holds column headers, matching the template layout with its title in row 0, and every row
 * after it becomes one instance. A header's text picks the GridColumn-annotated field whose label,
 * after i18n translation, equals it. Date and Timestamp fields take numeric cells as Excel serial
 * dates and parse text cells with the format from their DateType annotation. A date that fails to
 * parse, or a blank text date cell, writes a marker into the companion "<field>Str" field instead.
 * Business errors pass through, and any other failure becomes a generic failure error.
 */
package com.quanetia.zkbiosecurity.acc.utils;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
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
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class AccExportUtil {
    private static final Logger loger = LoggerFactory.getLogger(ExcelUtil.class);

    /**
     * 根据文件输入流导入文件
     *
     * @param inputStream 输入流
     * @param clazz       解析表体的类
     * @return 解析后的列表数据
     */
    @Deprecated
    public static <T> List<T> excelImport(InputStream inputStream, Class<T> clazz) {
        /*
         * 创建workbook
         */
        Workbook workbook = createImportWorkBook(inputStream);
        /*
         * 取得页index =0
         */
        Sheet sheet = workbook.getSheetAt(0);
        // getDeclaredFields returns only fields declared on clazz itself, so annotated fields
        // inherited from a superclass are never matched.
        Field[] fields = clazz.getDeclaredFields();
        List<Field> allField = Arrays.stream(fields)
                .filter(field -> field.getAnnotation(GridColumn.class) != null)
                .collect(Collectors.toList());
        Row columnNameRow = sheet.getRow(1); // 列名行
        Date date = null;
        Field fieldStr = null;
        DataFormatter dataFormatter = new DataFormatter();
        List<T> result = new ArrayList<>();
        try {
            for (Row row : sheet) {
                if (row.getRowNum() > 1) {
                    // newInstance needs an accessible no-arg constructor. If it fails, the generic
                    // catch turns this into the common_op_failed error.
                    T item = clazz.newInstance();
                    for (Cell cell : row) {
                        /*
                         * 根据列索引获取列名单元格
                         */
                        Cell columnNameCell = columnNameRow.getCell(cell.getColumnIndex());
                        // A non-empty cell under a missing or blank header is rejected.
                        // formatCellValue returns "" for a null cell, so both cases give an empty
                        // header text.
                        if (StringUtils.isEmpty(dataFormatter.formatCellValue(columnNameCell)) && !StringUtils.isEmpty(dataFormatter.formatCellValue(cell))) {
                            throw new ZKBusinessException("common_report_columnError");
                        }
                        // Empty cells with no header cell above them are skipped.
                        if (null != columnNameCell) {
                            String columnName = dataFormatter.formatCellValue(columnNameCell);
                            // Once a header cell exists, its text must equal some field's
                            // translated label, even when the data cell under it is empty.
                            // Otherwise the column error is thrown.
                            Field field = allField.stream().filter(name -> columnName.equals(I18nUtil.i18nCode(name.getAnnotation(GridColumn.class).label())))
                                    .findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                            field.setAccessible(true);
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                String dateFormt = getDateFormt(dateType);
                                if (cell.getCellType() == CellType.NUMERIC) {
                                    // Numeric serials of zero or less leave both the date field
                                    // and its Str companion unset.
                                    if (cell.getNumericCellValue() > 0) {
                                        date = DateUtil.getJavaDate(cell.getNumericCellValue());
                                        if (date == null) {
                                            // The companion must be declared as "<fieldName>Str"
                                            // on clazz itself. Without it, NoSuchFieldException
                                            // ends the import with common_op_failed. "-1" marks a
                                            // date that could not be read.
                                            fieldStr = clazz.getDeclaredField(field.getName() + "Str");
                                            fieldStr.setAccessible(true);
                                            fieldStr.set(item, "-1");
                                        } else {
                                            field.set(item, date);
                                        }

                                    }
                                } else {
                                    if (!StringUtils.isEmpty(dataFormatter.formatCellValue(cell))) {
                                        // Text dates are parsed with the DateType format. For
                                        // example, a field typed "date" expects "2020-01-31"-style
                                        // text, and a null result is marked "-1".
                                        date = com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(dataFormatter.formatCellValue(cell), dateFormt);
                                        if (date == null) {
                                            fieldStr = clazz.getDeclaredField(field.getName() + "Str");
                                            fieldStr.setAccessible(true);
                                            fieldStr.set(item, "-1");
                                        } else {
                                            field.set(item, date);
                                        }
                                    } else {
                                        fieldStr = clazz.getDeclaredField(field.getName() + "Str");
                                        fieldStr.setAccessible(true);
                                        // "-2" marks a non-numeric date cell whose formatted text
                                        // is empty, so it is distinguishable from an unparsable
                                        // value.
                                        fieldStr.set(item, "-2");
                                    }
                                }
                            } else {
                                if (!StringUtils.isEmpty(dataFormatter.formatCellValue(cell))) {
                                    // The displayed cell text is converted to the field's type.
                                    // Empty cells leave the field at its default.
                                    field.set(item, ConvertUtils.convert(dataFormatter.formatCellValue(cell),
                                            field.getType()));
                                }
                            }
                        }
                    }
                    // An item is added for every data row, even when none of its cells set a
                    // field.
                    result.add(item);
                }
            }
            return result;
        } catch (ZKBusinessException e) {
            loger.error("import business error", e);
            throw e;
        } catch (Exception e) {
            loger.error("import error", e);
            throw new ZKBusinessException("common_op_failed");
        }
    }

    /**
     * 根据文件输入流创建workbook
     *
     * @param inputStream 输入流
     * @return 工作簿
     */
    private static Workbook getImportWorkBook(InputStream inputStream)
            throws IOException {
        Workbook workbook = null;
        // 创建流
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }
        // OLE2 content is the binary .xls format and OOXML is .xlsx. Anything else is rejected
        // with the file-format error code.
        if (FileMagic.valueOf(inputStream) == FileMagic.OLE2) {
            workbook = new HSSFWorkbook(inputStream);
        } else if (FileMagic.valueOf(inputStream) == FileMagic.OOXML) {
            // 2007及上版本
            workbook = new XSSFWorkbook(inputStream);
        } else {
            throw new ZKBusinessException("auth_license_fileIncorrectFormat");
        }
        return workbook;
    }

    /**
     * 根据文件输入流,创建workbook出错后包装成 ZKBusinessException
     *
     * @param inputStream 输入流
     * @return 工作簿
     */
    private static Workbook createImportWorkBook(InputStream inputStream) {
        Workbook workbook = null;
        try {
            workbook = getImportWorkBook(inputStream);
        } catch (Exception ex) {
            // A business error is rewrapped with its message code kept. Other exceptions, such as
            // IOException from a corrupt file, get a fixed message.
            if (ex instanceof ZKBusinessException) {
                throw new ZKBusinessException(ex.getMessage(), ex);
            } else {
                throw new ZKBusinessException("Open the EXCEL file flow failure!", ex);
            }
        }
        return workbook;
    }
    /**
     * 获取时间格式化格式
     */
    public static String getDateFormt(DateType dateType) {
        // Without a DateType, or for an unrecognised type value, the full date-time format is
        // used, so "timestamp" gives the same result as the default.
        String dateFormt = "yyyy-MM-dd HH:mm:ss";
        if (dateType != null) {
            switch (dateType.type()) {
                case "date":
                    dateFormt = "yyyy-MM-dd";
                    break;
                case "time":
                    dateFormt = "HH:mm:ss";
                    break;
                case "timestamp":
                    dateFormt = "yyyy-MM-dd HH:mm:ss";
                    break;
                default:
                    break;
            }
        }
        return dateFormt;
    }

}
