/*
 * Reads the first sheet of an Excel workbook into instances of a caller-given class. Each column
 * is matched by its header text to a GridColumn-annotated field whose translated label equals that
 * text. The second row (index 1) holds the headers, rows 0 and 1 are skipped, and each later row
 * becomes one object. Its cells are converted through a GridColumn format mapping, date handling
 * or plain ConvertUtils conversion, and the one-based sheet row number is stored in the object's
 * rowNum field. Failures come out as ZKBusinessException, and once the workbook is opened it is
 * closed on every path.
 */
package com.quanetia.zkbiosecurity.att.util;

import com.google.common.collect.Maps;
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
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttImportWithRowNumUtil {
    
	private final static Logger log = LoggerFactory.getLogger(AttImportWithRowNumUtil.class);
	
    /**
     * import
     * 
     * @param inputStream
     * @param cls
     * @return
     */
    public static <T> List<T> excelImport(InputStream inputStream, Class<T> cls) {
    	
		// This call sits outside the try, so if opening fails there is no workbook to close and
		// the ZKBusinessException from createImportWorkBook propagates as is.
		Workbook workbook = createImportWorkBook(inputStream);
		Sheet sheet = workbook.getSheetAt(0);
		Field[] fields =  cls.getDeclaredFields();
		List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null).collect(Collectors.toList());

		// column names
		Row columnNames = sheet.getRow(1);
		DataFormatter formatter = new DataFormatter();
		List<T> list  = new ArrayList<T>();
		Field field = null;
		try {
			for (Row row : sheet) {
				int rowNum = row.getRowNum();
				// skip title rows
				if (rowNum > 1) {
					T t = cls.newInstance();
					// Only cells that exist in the row are visited, so fields under absent cells
					// keep the values set by the class's no-argument constructor.
					for (Cell cell : row) {
					    Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
					    
					    if(StringUtils.isBlank(formatter.formatCellValue(columnNameCell))){
					        throw new ZKBusinessException("common_report_columnError");
					    }
					    
						String cellValue = formatter.formatCellValue(cell);
						String columnName = formatter.formatCellValue(columnNameCell);
						field = fieldList.stream()
								.filter(f -> columnName.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label())))
								.findFirst()
								.orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
						field.setAccessible(true);
						String formatStr = field.getAnnotation(GridColumn.class).format();
						if (!"".equals(formatStr)) {
							if (StringUtils.isBlank(cellValue)) {
								continue;
							}
							// A format such as "A=labelA,B=labelB" builds a map from translated
							// label to raw value. A cell showing the translation of labelA sets
							// the field to "A" converted to its type, any other text sets null,
							// and a blank cell is skipped. An entry without "=" throws and ends as
							// common_op_failed.
							String[] splitArr = StringUtils.split(formatStr, ",");
							List<String> fomatString = Arrays.asList(splitArr);
							Map formatMap = Maps.newHashMap();
							for (String s : fomatString) {
								String[] splitEqual = s.split("=");
								formatMap.put(I18nUtil.i18nCode(splitEqual[1]), splitEqual[0]);
							}
							Set strValue = formatMap.keySet();
							if (strValue.contains(cellValue)) {
								field.set(t, ConvertUtils.convert(formatMap.get(cellValue), field.getType()));
							} else {
								field.set(t, null);
							}
						} else {
							if (field.getType() == Date.class || field.getType() == Timestamp.class) {
								DateType dateType = field.getAnnotation(DateType.class);
								String format = getDateFormt(dateType);
								// A numeric cell is read as an Excel date serial, and a zero or
								// negative value leaves the field unset; text cells are parsed
								// with the DateType-derived pattern.
								if (cell.getCellType() == CellType.NUMERIC) {
									if (cell.getNumericCellValue() > 0) {
										field.set(t, DateUtil.getJavaDate(cell.getNumericCellValue()));
									}
								} else {
									if (StringUtils.isNotBlank(cellValue)) {
										field.set(t, com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(cellValue, format));
									}
								}
							} else {
								if (StringUtils.isNotBlank(cellValue)) {
									field.set(t, ConvertUtils.convert(cellValue, field.getType()));
								}
							}
						}
					}
					
					// The class must declare a field named rowNum, otherwise the import fails with
					// common_op_failed. POI row index 2 is stored as 3, the number shown in Excel.
					field = cls.getDeclaredField("rowNum");
			        field.setAccessible(true);
			        field.set(t, ConvertUtils.convert(rowNum + 1, Integer.class));
			        
					list.add(t);

				}
			}
			return list;
		}catch (ZKBusinessException e) {
			log.error("import business error", e);
			throw e;
		}catch (Exception e) {
			log.error("import error", e);
			throw new ZKBusinessException("common_op_failed");
		}finally {
			try {
				workbook.close();
			} catch (IOException e) {
				log.error("close workbook error", e);
			}
		}
	}
    
    /**
     * create workbook
     * 
     * @param inputStream
     * @return
     */
    public static Workbook createImportWorkBook(InputStream inputStream) {
        Workbook workbook = null;
        try {
        	workbook = AttImportWithRowNumUtil.getImportWorkBook(inputStream);
        } catch (Exception ex) {
            // Any failure to recognize or read the workbook is turned into a ZKBusinessException
            // that keeps the cause.
            throw new ZKBusinessException("Open the EXCEL file flow failure!", ex);
        }
        return workbook;
    }
    
    /**
     * get workbook
     * 
     * @param inputStream
     * @return
     * @throws IOException
     */
	public static Workbook getImportWorkBook(InputStream inputStream) throws IOException {
		Workbook workbook = null;
		// A stream without mark support is wrapped in an 8-byte PushbackInputStream before
		// WorkbookFactory detects the file format.
		if (!inputStream.markSupported()) {
			inputStream = new PushbackInputStream(inputStream, 8);
		}
		workbook = WorkbookFactory.create(inputStream);
        return workbook;
    }
    
    /**
     * obtain date,time,timestamp format
     * @param dateType
     * @return
     */
    public static String getDateFormt(DateType dateType) {
        // This default is used when there is no DateType annotation or its type is not recognized;
        // type "date" gives "yyyy-MM-dd" and "time" gives "HH:mm:ss".
        String format = "yyyy-MM-dd HH:mm:ss";
        if (dateType != null) {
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
                default:
                    break;
            }
        }
        return format;
    }
    
    
}
