/*
 * Reads person records from the first sheet of an uploaded Excel workbook into objects of a
 * caller-given class, and packs export files into a password-protected zip that is sent as a
 * download. getImportWorkBook picks a parser based on the password and the file signature, and
 * createImportWorkBook turns its failures into localized business errors. excelImport maps header
 * labels to annotated fields or attribute slots and fills one object per data row. The static
 * maxCount row limit is shared by the workbook loader and excelImport, and excelEncryptZip builds
 * the archive and hands it to downloadZip for streaming.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeRuleItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.DocumentFactoryHelper;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class PersExportUtil {

    private final static Logger log = LoggerFactory.getLogger(PersExportUtil.class);
        /**
         * The row limit is checked twice: against the row count of an .xlsx before it is parsed,
         * and against the sheet's last zero-based row index in excelImport, so a sheet whose last
         * row index reaches 30002 is rejected there.
         */
        private static int maxCount = 30002;
        /**
         * Returns null when no password is given and the stream is neither an OLE2 (.xls) nor an
         * OOXML (.xlsx) file; excelImport turns that null into an error.
         */
        public static   Workbook getImportWorkBook(InputStream inputStream, String password) throws IOException{
        Workbook book = null;
        // FileMagic.valueOf and hasOOXMLHeader peek at the leading bytes and then reset the
        // stream, which needs mark support, so a stream without it is wrapped in a buffer first.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }
        // With a password, WorkbookFactory decrypts the file and detects its format itself; this
        // path does no early row count, so excelImport's last-row check is the only limit applied.
        if (!StringUtils.isEmpty(password)) {
            book = WorkbookFactory.create(inputStream, password);
        } else if (FileMagic.valueOf(inputStream) == FileMagic.OLE2) {
            book = new HSSFWorkbook(inputStream);
        } else if (DocumentFactoryHelper.hasOOXMLHeader(inputStream)) {
            // The .xlsx content is read fully into memory so it can be consumed twice: once by
            // processOneSheet to count rows, and once by XSSFWorkbook, which is built only if that
            // count does not exceed maxCount.
            int rowCount = 0;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            InputStream processStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            InputStream stream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
              ExportReadUtil exportReadUtil = new ExportReadUtil();
              rowCount = exportReadUtil.processOneSheet(processStream);
              processStream.close();
              processStream = null;
              byteArrayOutputStream.close();
              byteArrayOutputStream = null;

              if(rowCount>maxCount){
                  throw ZKBusinessException.errorException("common_report_maxCount");
              }
            book = new XSSFWorkbook(stream);
              stream.close();
              stream = null;
        }
        return book;
    }
    /**
     * Wraps getImportWorkBook so that every failure leaves as a ZKBusinessException. Business
     * errors keep their message, EncryptedDocumentException (an encrypted file opened without a
     * usable password) becomes the encryption prompt, and any other exception becomes the generic
     * Excel failure message.
     */
    public static  Workbook createImportWorkBook(InputStream inputStream, String password){
        Workbook book = null;
        try {
            book = getImportWorkBook(inputStream,password);
        } catch (Exception e) {
            if (e instanceof ZKBusinessException){
                throw ZKBusinessException.errorException(e.getMessage());
            }else if(e instanceof EncryptedDocumentException) {
            throw new ZKBusinessException(I18nUtil.i18nCode("common_execlEncrypt_prompt"), e);
        }
            throw new ZKBusinessException(I18nUtil.i18nCode("pers_excel_fail"), e);
        }
        return book;
    }
    /**
     * Expects a sheet whose row index 1 holds column labels and whose rows from index 2 on hold
     * data; row index 0 is never read. Each data row yields one new instance of cls, so cls needs
     * an accessible no-argument constructor and a declared rowNum field. Columns are matched to
     * fields by label text, not by position.
     */
    public static <T> List<T> excelImport(InputStream inputStream, Class<T> cls, Map<String, PersAttributeItem> attributeItemMap, String password) {
        Workbook book = createImportWorkBook(inputStream, password);
        if (book == null) {
            throw new ZKBusinessException(I18nUtil.i18nCode("pers_excel_fail"));
        }
        Sheet sheet = book.getSheetAt(0);
        if(sheet.getLastRowNum()>=maxCount){
            throw ZKBusinessException.errorException("common_report_maxCount");
        }
        // Only GridColumn fields and Map-typed fields can receive values; fieldNameMap maps each
        // translated GridColumn label to its field name.
        Field[] fields = cls.getDeclaredFields();
        List<Field> fieldList = new ArrayList<>();
        Map<String, String> fieldNameMap = new HashMap<>();
        for (Field field : fields) {
            GridColumn gridColumn = field.getAnnotation(GridColumn.class);
            if (gridColumn != null|| field.getType() == Map.class) {
                fieldList.add(field);
            }
            if (gridColumn != null) {
                String label = gridColumn.label();
                if (!StringUtils.isEmpty(label)) {
                    fieldNameMap.put(I18nUtil.i18nCode(label), field.getName());
                }
            }
        }
        // The fixed English labels are added after the annotated ones and overwrite any equal
        // label. Attribute definitions are added only for labels still unmapped, each to the slot
        // named by its index, e.g. index 4 gives attrMap.attrValue4.
        fieldNameMap.putAll(initAttributeMap());
        if (attributeItemMap != null) {
            for (Map.Entry<String, PersAttributeItem> entry : attributeItemMap.entrySet()) {
                if (!fieldNameMap.containsKey(entry.getKey())) {
                    PersAttributeItem item = entry.getValue();
                    fieldNameMap.put(entry.getKey(), "attrMap.attrValue" + item.getFiledIndex());
                }
            }
        }
        Row row = null;
        Row rowName = null;
        Cell rowData = null;
        List<T> list = null;
        PersAttributeRuleItem item = null;
        Map<Integer, PersAttributeRuleItem> columnIndexAttributeMap = new HashMap<>();
        Set<String> itemNames = new HashSet<>();
        Cell cell = null;
        String attributeName = null;
        Field field = null;
        Date date = null;
        Field dateStrField = null;
        DataFormatter df = new DataFormatter();
        try {
            Iterator<Row> roeIterator = sheet.rowIterator();
            rowName = sheet.getRow(1);
            list = new ArrayList<T>();
            int currentRowNum = 0;
            while (roeIterator.hasNext()) {
                row = roeIterator.next();
                if (row.getRowNum() == 1) {
                    int cellNum = 0;
                    Iterator<Cell> headIterator = row.cellIterator();
                    while (headIterator.hasNext()) {
                        cell = headIterator.next();
                        cellNum = cell.getColumnIndex();
                        item = columnIndexAttributeMap.get(cellNum);
                        rowData = rowName.getCell(cellNum);
                        //判断列名是否为空
                        if (StringUtils.isEmpty(rowData.getStringCellValue())) {
                            throw new ZKBusinessException(I18nUtil.i18nCode("pers_import_noComment", row.getRowNum() + 1, cellNum + 1));
                        }



                        // A cell comment on the header, when present, becomes the rule item's
                        // attribute name; the mapped field name is stored separately through
                        // setName.
                        Comment comment = rowData.getCellComment();
                        if (StringUtils.isEmpty(comment)) {
                            item = new PersAttributeRuleItem("", row.getRowNum(), cellNum);
                        } else {
                            attributeName = comment.getString().getString();
                            // 属性
                            item = new PersAttributeRuleItem(attributeName, row.getRowNum(), cellNum);
                        }
                        String itemName = fieldNameMap.get(rowData.getStringCellValue());
                        item.setName(itemName);
                        columnIndexAttributeMap.put(cellNum, item);
                        // Each mapped name may appear only once; a label missing from fieldNameMap
                        // maps to null, so two unmapped labels also count as a repeat.
                        if (!itemNames.add(item.getName())) {
                            throw new ZKBusinessException(I18nUtil.i18nCode("pers_import_fieldRepeat", row.getRowNum() + 1, cellNum + 1, item.getName()));
                        }
                    }
                } else if (row.getRowNum() > 1) {//第三行开始是数据
                    currentRowNum = row.getRowNum();
                    T t = cls.newInstance();
                    Iterator<Cell> cellIterator = row.iterator();
                    Map<String, Object> attributeMap = new HashMap<>();
                    while (cellIterator.hasNext()) {
                        cell = cellIterator.next();
                        // Data cells in columns that have no header cell are skipped.
                        rowData = rowName.getCell(cell.getColumnIndex());
                        if(rowData == null){
                            continue;
                        }
                        if (StringUtils.isEmpty(rowData.getStringCellValue())) {
                            throw new ZKBusinessException("common_report_columnError");
                        }
                        String label = rowData.getStringCellValue();
                        item = columnIndexAttributeMap.get(cell.getColumnIndex());
                        String name = item.getName();
                        // Attribute columns all write into the first Map field without GridColumn.
                        // Other columns go to the first GridColumn field whose translated label
                        // equals the header text, and a column that matches neither raises
                        // common_report_columnError.
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(name) && name.contains("attrMap")) {
                            field = fieldList.stream().filter(f -> (f.getAnnotation(GridColumn.class) == null && f.getType() == Map.class)).findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                        } else {
                            field = fieldList.stream().filter(f -> (f.getAnnotation(GridColumn.class) != null && label.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label())))).findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                        }
                        field.setAccessible(true);
                        // Dates accept either an Excel numeric date serial, where zero or negative
                        // values leave the field unset, or text parsed with the pattern that
                        // getDateFormt picks from the field's DateType. When conversion yields
                        // null, the companion String field named after this field plus "Str" is
                        // set to "-1" instead, so a cls with date columns needs that companion
                        // field.
                        if (field.getType()==Date.class || field.getType()==Timestamp.class) {
                            DateType dateType = field.getAnnotation(DateType.class);
                            String dateFormt = getDateFormt(dateType);
                            if (cell.getCellType() == CellType.NUMERIC) {
                                if (cell.getNumericCellValue() > 0) {
                                    // 将数值转换为日期
                                    date = DateUtil.getJavaDate(cell.getNumericCellValue());
                                    if (date == null) {
                                        dateStrField = cls.getDeclaredField(field.getName() + "Str");
                                        dateStrField.setAccessible(true);
                                        dateStrField.set(t, "-1");
                                    } else {
                                        field.set(t, date);
                                    }
                                }
                            } else {
                                if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                    date = com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(cell.getStringCellValue().trim(), dateFormt);
                                    if (date == null) {
                                        dateStrField = cls.getDeclaredField(field.getName() + "Str");
                                        dateStrField.setAccessible(true);
                                        dateStrField.set(t, "-1");
                                    } else {
                                        field.set(t, date);
                                    }
                                }
                            }
                        } else if (field.getType() == Map.class) {
                            // attributeMap collects every attribute column of the current row, so
                            // each assignment replaces the Map field with the row's values so far;
                            // "&" in the cell text is stored as ",".
                            attributeMap.put(item.getName(), df.formatCellValue(cell).replaceAll("&", ",").trim());
                            field.set(t, ConvertUtils.convert(attributeMap,field.getType()));
                        } else {
                            // DataFormatter yields the text as Excel displays it. Blank cells
                            // leave the field at its default, and ConvertUtils converts non-blank
                            // text to the field's type.
                            if (!StringUtils.isEmpty(df.formatCellValue(cell))) {
                                field.set(t, ConvertUtils.convert(df.formatCellValue(cell),field.getType()));
                            }
                        }
                    }
                    // 设置行号
                    field = cls.getDeclaredField("rowNum");
                    field.setAccessible(true);
                    // Records the 1-based sheet row, e.g. row index 2 (the first data row) is
                    // stored as 3.
                    field.set(t, ConvertUtils.convert(currentRowNum + 1, Integer.class));
                    list.add(t);
                }
            }
        } catch (ZKBusinessException e) {
            log.error("import business error", e);
            throw e;
        } catch (Exception e1) {
            log.error("import error", e1);
            throw new ZKBusinessException("common_op_failed");
        }
        return list;
    }

    /**
     * Maps DateType.type() to a parse pattern: "date" gives yyyy-MM-dd and "time" gives HH:mm:ss,
     * while a missing annotation or any other type falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateFormt(DateType dateType) {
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
            }
        }
        return dateFormt;
    }

    /**
     * Creates the archive at savePath with every given file AES-256 encrypted under the password,
     * then streams the resulting zip file to the client through downloadZip.
     */
    public static HttpServletResponse excelEncryptZip(String savePath, ArrayList<File> filesList, String password, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ZipParameters zipParameters = new ZipParameters();
        zipParameters.setEncryptFiles(true);// 压缩之前设置是否加密属性
        zipParameters.setEncryptionMethod(EncryptionMethod.AES);// 设置加密方式
        zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);// 设置加密强度
        ZipFile zipFile = new ZipFile(savePath, password.toCharArray());
        zipFile.addFiles(filesList, zipParameters);
        return downloadZip(zipFile.getFile(), response);
    }

    /**
     * Returns the response after copying the whole file into it, or null when reading or writing
     * throws an IOException, which is only logged. reset() runs before the headers are set so that
     * earlier buffered headers and content do not mix with the download. The file name goes into
     * Content-Disposition as is, and both streams are closed in finally, with the client stream
     * flushed first.
     */
    public static HttpServletResponse downloadZip(File file,HttpServletResponse response){
        BufferedInputStream fis = null;
        OutputStream toClient=null;
        try {
            fis = new BufferedInputStream(new FileInputStream(file.getPath()));
            // 清空response
            response.reset();
            // 设置response的Header
            toClient = new BufferedOutputStream(
                    response.getOutputStream());
            response.setContentType("application/octet-stream");
            response.setHeader("Content-Disposition", "attachment;filename=" + file.getName());
            byte[] buffer = new byte[1024];
            int i = -1;
            while ((i = fis.read(buffer)) != -1) {
                toClient.write(buffer, 0, i);
            }
            return response;
        } catch (IOException ex) {
            log.error("exception:", ex);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (toClient != null) {
                    toClient.flush();
                    toClient.close();
                }
            } catch (IOException ex) {
                log.error("exception:", ex);
            }
        }
        return null;
    }
    /**
     * Returns a new map on each call, keying fixed English header labels to attribute slots; slots
     * 4 and 6 have no fixed label here and can only come from the caller's attribute definitions.
     */
    public static Map<String,String> initAttributeMap(){
        Map<String,String> attributeMap =new HashMap<>();
        attributeMap.put("Employee Type" ,"attrMap.attrValue1");
        attributeMap.put("Hire Type" ,"attrMap.attrValue2");
        attributeMap.put("Job Title" ,"attrMap.attrValue3");
        attributeMap.put("Street" ,"attrMap.attrValue5");
        attributeMap.put("Birth Place" ,"attrMap.attrValue7");
        attributeMap.put("Country" ,"attrMap.attrValue8");
        attributeMap.put("Home Phone" ,"attrMap.attrValue9");
        attributeMap.put("Home Address" ,"attrMap.attrValue10");
        attributeMap.put("Office Phone" ,"attrMap.attrValue11");
        attributeMap.put("Office Address" ,"attrMap.attrValue12");
        return attributeMap;
    }
}
