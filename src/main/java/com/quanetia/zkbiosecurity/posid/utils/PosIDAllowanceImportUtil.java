/*
 * Reads the first sheet of an uploaded Excel workbook into a list of objects of a class the caller
 * names. excelImport opens the stream through createImportWorkBook and getImportWorkBook, which
 * pick the .xls or .xlsx reader from the file header. It then builds one new instance per data
 * row, matching each cell's column header to the translated GridColumn label of a field. Date and
 * Timestamp fields are filled from numeric Excel dates or from text parsed with the pattern from
 * getDateFormt; other fields are converted from the cell text.
 */
package com.quanetia.zkbiosecurity.posid.utils;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.DocumentFactoryHelper;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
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

public class PosIDAllowanceImportUtil {
    private static final Logger log = LoggerFactory.getLogger(PosIDAllowanceImportUtil.class);
    /**
     * 导入Excel文件使用
     */
    public static <T> List<T> excelImport(InputStream inputStream, Class<T> cls){
        // A null workbook means the header matched neither supported format.
        Workbook workbook = createImportWorkBook(inputStream);
        if (workbook == null) {
            throw new ZKBusinessException("Open the EXCEL file flow failure!");
        }
        Sheet sheet = workbook.getSheetAt(0);
        Field[] fields = cls.getDeclaredFields();
        // Only fields declared directly on cls, not inherited ones, that carry GridColumn can be
        // matched, so a header naming any other field fails the import.
        List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null).collect(Collectors.toList());

        // Row index 1, the second sheet row, holds the header labels, and row 0 is treated as a
        // title.
        Row columnNames = sheet.getRow(1);
        List<T> list=new ArrayList<T>();
        Field field = null;

        try{
            for(Row row : sheet){
                //跳过标题行
                Integer rowNum = row.getRowNum();
                if(rowNum<=1){
                    continue;
                }
                // This needs a no-argument constructor the code can reach; if construction fails,
                // the generic catch reports common_op_failed.
                T t = cls.newInstance();
                for(Cell cell : row){
                    // A cell whose column has no header cell is ignored, but a header cell that is
                    // present and blank aborts the whole import.
                    Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
                    if(columnNameCell != null){
                        // Forcing string type lets a numeric header be compared as text.
                        columnNameCell.setCellType(CellType.STRING);
                        if(StringUtils.isEmpty(columnNameCell.getStringCellValue())){
                            throw new ZKBusinessException("common_report_columnError");
                        }
                        String columnName = columnNameCell.getStringCellValue();
                        // Headers are compared with labels passed through I18nUtil.i18nCode, so
                        // the header text must be the translated label. The first matching field
                        // wins, and an unmatched header fails the import.
                        field = fieldList.stream().filter(f -> columnName.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label())))
                                .findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                        field.setAccessible(true);
                        if (field.getType()==java.util.Date.class || field.getType()==java.sql.Timestamp.class) {
                            DateType dateType = field.getAnnotation(DateType.class);
                            String format = getDateFormt(dateType);
                            if(cell.getCellType()==CellType.NUMERIC){
                                // Only a positive serial is stored; zero or a negative value
                                // leaves the field unset.
                                if (cell.getNumericCellValue() > 0) {
                                    field.set(t,toFieldDate(field,DateUtil.getJavaDate(cell.getNumericCellValue())));
                                }
                            }else {
                                // Text cells are parsed with the DateType pattern, and a blank
                                // cell leaves the field unset.
                                cell.setCellType(CellType.STRING);
                                if(!StringUtils.isEmpty(cell.getStringCellValue())){
                                    field.set(t,toFieldDate(field,com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(cell.getStringCellValue(),format)));
                                }
                            }
                        }else {
                            cell.setCellType(CellType.STRING);
                            if(!StringUtils.isEmpty(cell.getStringCellValue())){
                                // The cell text is converted to the field type, so the text "12"
                                // placed in an Integer field gives 12.
                                field.set(t,ConvertUtils.convert(cell.getStringCellValue(),field.getType()));
                            }
                        }
                    }
                }
                // Every target class must declare a field named rowNum, or the import fails with
                // common_op_failed. The value is 1-based, so index 2 is stored as 3, the row
                // number Excel shows.
                field = cls.getDeclaredField("rowNum");
                field.setAccessible(true);
                field.set(t,ConvertUtils.convert(rowNum+1,Integer.class));
                //加到集合里
                list.add(t);
            }
        }catch (ZKBusinessException e){
            log.error("import business error", e);
            throw e;
        }catch (Exception e){
            log.error("import error", e);
            throw new ZKBusinessException("common_op_failed");
        }finally {
            try {
                // A close failure is only logged, so it cannot hide the result or an earlier
                // exception.
                workbook.close();
            } catch (IOException e) {
                log.error("close workbook error", e);
            }
        }
        return list;
    }

    private static Object toFieldDate(Field field, java.util.Date date) {
        // A Timestamp field gets a Timestamp with the same millisecond value; null passes through
        // unchanged.
        if (date != null && field.getType() == java.sql.Timestamp.class) {
            return new java.sql.Timestamp(date.getTime());
        }
        return date;
    }

    public static Workbook createImportWorkBook(InputStream inputStream) {
        Workbook workbook = null;
        try {
            workbook = getImportWorkBook(inputStream);
        } catch (Exception ex) {
            throw new ZKBusinessException("Open the EXCEL file flow failure!",ex);
        }
        return workbook;
    }

    public static Workbook getImportWorkBook(InputStream inputStream) throws IOException {
        Workbook wb = null;
        // Both header checks below read the first bytes and then reset the stream.
        if (!inputStream.markSupported()) {
            // The POI header checks read the first 8 bytes and reset, so a stream without mark
            // support is wrapped to allow that.
            inputStream = FileMagic.prepareToCheckMagic(inputStream);
        }
        // An OLE2 header selects HSSFWorkbook for .xls, and an OOXML header selects XSSFWorkbook
        // for .xlsx; any other header returns null.
        if (FileMagic.valueOf(inputStream) == FileMagic.OLE2) {
            wb = new HSSFWorkbook(inputStream);
        }else if (DocumentFactoryHelper.hasOOXMLHeader(inputStream)) {
            wb = new XSSFWorkbook(inputStream);
        }
        return wb;
    }
    public static String getDateFormt(DateType dateType){
        // This default is used when there is no annotation or its type is not recognised;
        // "timestamp" gives the same pattern.
        String format="yyyy-MM-dd HH:mm:ss";
        if(dateType!=null){
            switch (dateType.type()){
                case "date":format="yyyy-MM-dd";break;
                case "time":format="HH:mm:ss";break;
                case "timestamp":format="yyyy-MM-dd HH:mm:ss";break;
            }
        }
        return format;
    }

}
