/*
 * Moves attendance records between spreadsheets and Java objects by reflection over fields marked
 * with GridColumn. Import opens an uploaded workbook, reads column titles from its second row and
 * fills one new instance per later row, matching each title to a translated label or to a dynamic
 * field. Export takes its columns and their order from a JSON object of field names, builds a
 * workbook with a title row, column titles, optional sub-headers and data rows, then writes it as
 * XLS/XLSX or converts it to PDF or CSV/TXT. The servlet-facing export sets download headers first
 * and, on success or failure, records an "end" marker in Redis under the session id.
 */
package com.quanetia.zkbiosecurity.att.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ZKBaseFontUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.collections.map.LinkedMap;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * A Spring bean because export needs the injected Redis template and session timeout; the import
 * and conversion helpers read no injected state.
 */
@Component
public class AttExcelUtil {

    /**
     * log is used by the PDF and CSV converters, loger by import and export; both are bound to
     * this class.
     */
    private static final Logger log = LoggerFactory.getLogger(AttExcelUtil.class);
    /**
     * Report type names compared against the lowercased reportType parameter; only XLS selects an
     * HSSF workbook, every other type starts from an XSSF workbook.
     */
    public static final String XLS = "xls";
    public static final String XLSX = "xlsx";
    public static final String XSLM = "xlsm";
    public static final String PDF = "pdf";
    public static final String CSV = "csv";
    public static final String TXT = "txt";
    public static final String IMPORT_RESULT = "import-result:";
    /**
     * Prefix of the Redis key, followed by the HTTP session id, that the public export sets to
     * "end" when it finishes.
     */
    public static final String EXPORT_RESULT = "export-result:";
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lifetime in seconds of the export-result key, 1800 unless the property is set.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    private static final Logger loger = LoggerFactory.getLogger(AttExcelUtil.class);

    /**
     * Reads the first sheet into new instances of clazz, one per row after row 1, matching cells
     * to fields through the titles in row 1. A title goes to dynamicFieldName when it is a key of
     * dynamicMap or matches dynamicRegex; otherwise it must equal the translated GridColumn label
     * of a declared field, or the import fails with common_report_columnError. Other failures are
     * logged and rethrown as common_op_failed, and the workbook is closed either way.
     */
    public <T> List<T> excelImportDynamic(InputStream inputStream, Class<T> clazz,String dynamicFieldName,Map<String,String> dynamicMap,String dynamicRegex) {
        Workbook workbook = createImportWorkBook(inputStream);

        Sheet sheet = workbook.getSheetAt(0);
        // Only fields declared on clazz itself are searched, so GridColumn fields inherited from a
        // superclass cannot be matched by label.
        Field[] fields = clazz.getDeclaredFields();
        List<Field> fieldList = Arrays.stream(fields).filter(f -> f.getAnnotation(GridColumn.class) != null).collect(Collectors.toList());
        // Row 0 is left for a title, matching the layout the export writes, so column titles are
        // read from row 1.
        Row columnNames = sheet.getRow(1);
        List<T> list = new ArrayList<>();

        try {
            for (Row row : sheet) {
                // Rows 0 and 1 are headers; each later row returned by the sheet iterator yields
                // one instance, even if none of its cells set a field.
                if (row.getRowNum() > 1) {
                    T t = clazz.newInstance();
                    Map<String,Object> attrMap = new HashMap<>();
                    for (Cell cell : row) {
                        Cell columnNameCell = columnNames.getCell(cell.getColumnIndex());
                        // Cells whose column has no title cell are skipped; a title cell that
                        // exists but is empty aborts the whole import.
                        if(columnNameCell != null){
                            columnNameCell.setCellType(CellType.STRING);
                            if(StringUtils.isEmpty(columnNameCell.getStringCellValue()))
                                throw new ZKBusinessException("common_report_columnError");
                            String columnName = columnNameCell.getStringCellValue();

                            Field field = null;
                            // The map and the regex both point at the same dynamicFieldName field;
                            // the regex check runs second, so either match is enough.
                            if(dynamicMap != null){
                                if (dynamicMap.containsKey(columnName)) {
                                    field = clazz.getDeclaredField(dynamicFieldName);
                                }
                            }
                            if(dynamicRegex != null){
                                boolean flag =  Pattern.matches(dynamicRegex,columnName);
                                if(flag){
                                    field = clazz.getDeclaredField(dynamicFieldName);
                                }
                            }
                            // Fallback lookup by label; for example a title equal to the
                            // translated text of GridColumn label "att_person_pin" would select
                            // the field carrying that label.
                            if(field == null){
                                field = fieldList.stream().filter(f -> columnName.equals(I18nUtil.i18nCode(f.getAnnotation(GridColumn.class).label()))).findFirst().orElseThrow(() -> new ZKBusinessException("common_report_columnError"));
                            }


                            field.setAccessible(true);
                            // Dates accept either an Excel serial number or text; numeric cells of
                            // zero or less leave the field unset, and text is parsed with the
                            // pattern that DateType selects.
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                String format = ExcelUtil.getDateFormt(dateType);

                                if (cell.getCellType() == CellType.NUMERIC) {
                                    if (cell.getNumericCellValue() > 0) {
                                        field.set(t, DateUtil.getJavaDate(cell.getNumericCellValue()));
                                    }
                                } else {
                                    cell.setCellType(CellType.STRING);
                                    if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                        field.set(t, com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(cell.getStringCellValue(),format));
                                    }
                                }
                                // Skips the generic string conversion below, which would otherwise
                                // overwrite the date just set.
                                continue;
                            }
                            // A Map field gathers every dynamic column of the row: attrMap is
                            // created per row, each non-empty cell adds its title and text, and
                            // the field is set again from the growing map after each addition.
                            if(Map.class.equals(field.getType())){
                                cell.setCellType(CellType.STRING);
                                if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                    attrMap.put(columnName, cell.getStringCellValue());
                                    field.set(t,ConvertUtils.convert(attrMap,field.getType()));
                                }
                                continue;
                            }
                            // Every other cell is forced to text and converted to the field type
                            // by BeanUtils; empty cells leave the field at its default.
                            cell.setCellType(CellType.STRING);
                            if (!StringUtils.isEmpty(cell.getStringCellValue())) {
                                field.set(t, ConvertUtils.convert(cell.getStringCellValue(), field.getType()));
                            }


                        }
                    }
                    list.add(t);
                }
            }
        } catch (ZKBusinessException e) {
            loger.error("import business error", e);
            throw e;
        } catch (Exception e) {
            loger.error("import error", e);
            throw new ZKBusinessException("common_op_failed");
        } finally {
            try {
                workbook.close();
            } catch (IOException e) {
                loger.error("close workbook error", e);
            }
        }
        return list;
    }


    /**
     * Turns any failure to open the stream as a workbook into a ZKBusinessException that keeps the
     * original cause.
     */
    private Workbook createImportWorkBook(InputStream inputStream) {
        Workbook workbook = null;
        try {
            workbook = getImportWorkBook(inputStream);
        } catch (Exception ex) {
            throw new ZKBusinessException("Open the EXCEL file flow failure!", ex);
        }
        return workbook;
    }

    private Workbook getImportWorkBook(InputStream inputStream)
            throws IOException {
        Workbook workbook = null;
        // Streams without mark support are wrapped in an 8-byte PushbackInputStream before being
        // handed to WorkbookFactory, which chooses HSSF or XSSF from the file content.
        if (!inputStream.markSupported()) {
            inputStream =new PushbackInputStream(inputStream, 8);
        }
        workbook = WorkbookFactory.create(inputStream);
        return workbook;
    }

    /**
     * Streams the list as a download: resolves the column JSON, file name and report type from the
     * request and the optional map, sets attachment headers, then delegates to the private export.
     * In map, the entries "jsonColumn" and "tableName" are each an inner map whose key of the same
     * name overrides the request value; other entries map a field name to a value-to-label table
     * used when filling cells.
     */
    public <T> void attExcelExport(HttpServletRequest request, HttpServletResponse response, List<T> list, Class<T> clazz,
                              Map<String,Map<String, String>> map) {
        String reportType = request.getParameter("reportType");
        //把属性转为标题
        String jsonColumn = request.getParameter("jsonColumn");
        String fileName = request.getParameter("tableNameParam");
        String tableName = request.getParameter("tableNameSearch");
        // The caller's jsonColumn wins over the request parameter.
        if(map != null && map.get("jsonColumn") != null){
            Map<String, String> jsonColumnMap = map.get("jsonColumn");
            jsonColumn = jsonColumnMap.get("jsonColumn");
        }
        // Name precedence from lowest to highest: tableNameParam, a non-blank tableNameSearch,
        // then map["tableName"]["tableName"].
        if (!org.apache.commons.lang3.StringUtils.isBlank(tableName))
            fileName = tableName;
        if(map != null && map.get("tableName") != null){
            Map<String, String> tableNameMap = map.get("tableName");
            fileName = tableNameMap.get("tableName");
        }
        // Kept before any header encoding so the sheet title and PDF title show the readable name.
        String gridName = fileName;

        // A missing type defaults to xlsx; lowercasing lets "PDF" or "Xls" match the constants.
        if (org.apache.commons.lang3.StringUtils.isBlank(reportType)) {
            reportType = XLSX;
        }
        reportType = reportType.toLowerCase();
        try {
            String userAgent = request.getHeader("User-Agent");
            String agent = userAgent == null ? null : userAgent.toLowerCase();
            // URLEncoder turns spaces into "+", so spaces become "%20" first; encoding then yields
            // "%2520", which is replaced back by a space. For example "Day Report" becomes
            // "Day%20Report", then "Day%2520Report", then "Day Report".
            if(null != userAgent && agent.indexOf("edge") != -1){
                fileName = fileName.replaceAll(" ","%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520"," ");
            }else if (agent != null && (agent.indexOf("msie") != -1
                    || (agent.indexOf("rv") != -1 && agent.indexOf("firefox") == -1))) {
                // Same encoding for user agents containing "msie", or "rv" without "firefox".
                fileName = fileName.replaceAll(" ","%20");
                fileName = URLEncoder.encode(fileName, "UTF-8");
                fileName = fileName.replace("%2520"," ");
            }else{
                // Other browsers get the raw UTF-8 bytes carried through ISO-8859-1 characters, so
                // the header holds the UTF-8 name byte for byte.
                fileName =  new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            }
            response.setCharacterEncoding("utf-8");
            // Produces a name of the form <name>_<yyyyMMddHHmmss>.<type>; both parts pass through
            // headerValue so they cannot close the quoted filename or add header lines.
            response.setHeader("Content-Disposition", "attachment;filename=\"" + headerValue(fileName) + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "."
                    + headerValue(reportType) + "\"");
            response.setContentType("application/octet-stream");
            OutputStream os = response.getOutputStream();
            attExcelExport(list, clazz, jsonColumn, gridName,os, reportType,map);
            os.flush();
        } catch (Exception e) {
            loger.error(fileName+ " export error", e);
            // Drops the attachment header and switches to JSON so the failure is not served as a
            // file download.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }finally {
            // Runs after success or failure so whatever polls this session's export-result key
            // sees "end"; the key expires after sessionTimeout seconds.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT+request.getSession().getId(),"end");
            stringRedisTemplate.expire(EXPORT_RESULT+request.getSession().getId(),sessionTimeout, TimeUnit.SECONDS);
        }
    }

    /**
     * Removes carriage returns, line feeds and double quotes; null stays null.
     */
    private static String headerValue(String value) {
        return value == null ? null : value.replaceAll("[\\r\\n\"]", "");
    }

    // 导出Excel
    private <T> void attExcelExport(List<T> list, Class<T> clazz, String jsonColumn, String fileName,
                                OutputStream outputStream, String reportType,Map<String,Map<String, String>> map)
            throws IOException {
        // All output, including PDF and CSV conversion, goes through this 8 KB buffer.
        OutputStream ops = new BufferedOutputStream(outputStream, 8192);
        Workbook workbook = null;
        // PDF, CSV and TXT exports are built as an XSSF workbook first and converted at the end.
        if (XLS.equals(reportType)) {
            workbook = new HSSFWorkbook();
        } else {
            workbook = new XSSFWorkbook();
        }
        Sheet sheet = workbook.createSheet(fileName);
        Drawing patriarch = sheet.createDrawingPatriarch();
        // OrderedField keeps the JSON key order, which becomes the column order; only the keys are
        // used, and each must name a field declared on clazz.
        JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
        Map<String, Object> extraDatas = new LinkedMap();
        String extraDataName = "";
        List<String> fieldList = new ArrayList<String>();
        try {
            for (String s : jsonObject.keySet()) {
                Field field = clazz.getDeclaredField(s);
                field.setAccessible(true);
                // Fields whose GridColumn sets isExportExcel to false are dropped; fields without
                // a GridColumn pass this check.
                if(field.getAnnotation(GridColumn.class) != null && field.getAnnotation(GridColumn.class).isExportExcel() == false){
                    continue;
                }

                // A Map field turns its keys into columns. The keys are read from the first row's
                // map only; an empty list adds no key columns. Other rows are looked up by these keys.
                if("java.util.Map".equals(clazz.getDeclaredField(s).getType().getTypeName())){
                    Map<String,Object> extraData = list.isEmpty() ? new HashMap<String, Object>() : (Map<String, Object>) field.get(list.get(0));
                    // extraDatas and extraDataName identify the Map field; a column name found
                    // among its keys is later read from each row's map instead of a field.
                    extraDatas = extraData;
                    extraDataName = s;
                    for(Map.Entry<String,Object> entry : extraData.entrySet()){
                        fieldList.add(entry.getKey());
                    }
                }else {
                    // Ordinary fields keep their name as the column key.
                    fieldList.add(s);
                }
            }

            // 设置标题行的样式
            CellStyle headStyle = workbook.createCellStyle();
            Font headFont = workbook.createFont();
            headFont.setFontName("ARIAL");
            headFont.setFontHeightInPoints((short) 14);
            headFont.setBold(true);
            headStyle.setFont(headFont);
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            headStyle.setVerticalAlignment(VerticalAlignment.CENTER);

            // Column titles use a 13pt non-bold Arial, one point smaller than the 14pt bold report
            // title.
            CellStyle titleStyle = workbook.createCellStyle();
            Font titleFont = workbook.createFont();
            titleFont.setFontName("ARIAL");
            titleFont.setFontHeightInPoints((short) 13);
            titleStyle.setFont(titleFont);
            titleStyle.setAlignment(HorizontalAlignment.CENTER);
            titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);



            // Data cells are left-aligned and wrap so long values grow the row height instead of
            // being cut off.
            CellStyle cellStyle = workbook.createCellStyle();
            cellStyle.setAlignment(HorizontalAlignment.LEFT);
            cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
            cellStyle.setWrapText(true);

            // 合并head标题行单元格
            if (fieldList.size() > 1) {
                // Row 0 holds the report title across every column; with a single column no merge
                // is needed.
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, fieldList.size() - 1));
            }
            // 设置标题行内容
            int isMergedRegion= 2;//数据起始行，有下级标题时为3
            // Row 0 is the title row; setHeight in twips runs after setHeightInPoints, so the row
            // ends up 30pt high rather than 20pt.
            Row headRow = sheet.createRow(0);
            Cell headCell = headRow.createCell(0);
            headRow.setHeightInPoints(20);
            headRow.setHeight((short) 600);
            headCell.setCellStyle(headStyle);
            headCell.setCellValue(fileName);
            // 设置列标题行内容
            Row titleRow = sheet.createRow(1);
            titleRow.setHeightInPoints(20);
            titleRow.setHeight((short) 500);
            // Row 2 holds sub-headers; when no column has a secHeader, the first data row is later
            // created at this same index.
            Row titleRowEx = sheet.createRow(2);
            int mergedRow=0;//是否合并标题标志位
            //定义下级标题1标志位
            int mergedRowj = 0;
            // Builds both header rows. A column with a secHeader and a normal label starts a
            // group: its sub-header goes to row 2. Following columns labelled "#cspan" with a
            // secHeader continue the group: they write their secHeader into row 2 and increment
            // mergedRowj. For example columns 3 (secHeader "Sick"), 4 and 5 ("#cspan") and 6 (no
            // secHeader): at i=6 mergedRowj is 2, so row 1 is merged over columns 3 to 5, and
            // column 6 gets rows 1–2 merged.
            for (int i = 0; i < fieldList.size(); i++) {
                String width = "";
                String columValue = "";
                String secHeader = "";

                // Map-key columns have no field, so they get a fixed width of 90 and the key
                // itself as title.
                if(!extraDatas.containsKey(fieldList.get(i))){
                    width = clazz.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).width();
                    columValue = clazz.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).label();
                    secHeader = clazz.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).secHeader();
                }else{
                    width = "90";
                    columValue = fieldList.get(i);
                }

                if (StringUtils.isEmpty(columValue)) {
                    columValue = clazz.getDeclaredField(fieldList.get(i)).getName();
                }
                // GridColumn width is scaled by 50 into POI's 1/256-character units, so "120"
                // gives 6000, about 23 characters; empty or "*" keeps the default width.
                if (!StringUtils.isEmpty(width) && !"*".equals(width)) {
                    sheet.setColumnWidth(i, 50 * Integer.parseInt(width));
                }

                // A title cell is created in row 1 for every column; for "#cspan" columns it stays
                // empty and is covered by the group merge.
                Cell columCell = titleRow.createCell(i);
                columCell.setCellStyle(titleStyle);
                // The leading column of a group writes its sub-header into row 2 and keeps its own
                // label in row 1.
                if(!"".equals(secHeader) && !"#cspan".equals(columValue)){
                    Cell columCell3 = titleRowEx.createCell(i);
                    columCell3.setCellStyle(titleStyle);
                    columCell3.setCellValue(I18nUtil.i18nCode(secHeader));
                }
                if (!"".equals(secHeader) && "#cspan".equals(columValue)) {
                    //下级单元格合并标记+1
                    mergedRow += 1;
                    // mergedRowj counts the current run of continuation columns and is reset after
                    // a run closes; mergedRow is never reset, so once a run has been seen every
                    // later column without a secHeader gets rows 1–2 merged, while columns before
                    // the first run do not.
                    mergedRowj += 1;
                    // The title and comment of a continuation column are written into row 2, with
                    // its secHeader as the text.
                    columCell = titleRowEx.createCell(i);
                    columValue=secHeader;
                    //有下级标题，数据行下移一行
                    isMergedRegion=3;
                }
                else{
                    // The first column after a run closes it: row 1 is merged from the group's
                    // leading column, i-mergedRowj-1, up to i-1.
                    if(mergedRowj!=0){
                        // With a leader at column 3 and continuations at 4 and 5, i=6 and
                        // mergedRowj=2 give the range 3 to 5.
                        CellRangeAddress region = new CellRangeAddress(1, 1, i-mergedRowj-1, i-1);
                        sheet.addMergedRegion(region);
                    }
                    //下级单元格合并标记还原
                    mergedRowj=0;
                }

                // A run that reaches the last column is closed here, ending at i; with the leader
                // at column 3 and continuations at 4 and 5 as the last columns, i=5 gives 3 to 5.
                if (mergedRowj != 0 && i == (fieldList.size() - 1)) {
                    CellRangeAddress region = new CellRangeAddress(1, 1, i-mergedRowj, i);
                    sheet.addMergedRegion(region);
                }

                //没有下级标题且有标题合并需要合并
                if("".equals(secHeader) && mergedRow!=0){
                    // Spans the column's title down over the sub-header row so columns without
                    // sub-headers line up with grouped ones.
                    CellRangeAddress region = new CellRangeAddress(1, 2, i, i);
                    sheet.addMergedRegion(region);
                }

                // Every title cell gets a note with input guidance for the field; the anchor
                // places the box from column 1, row 2 to column 4, row 8.
                Comment comment = patriarch.createCellComment(patriarch.createAnchor(0, 0, 0, 0, 1, 2, 4, 8));
                comment.setString(workbook.getCreationHelper().createRichTextString(getCellCommentByField(fieldList.get(i),clazz.getSimpleName())));
                columCell.setCellComment(comment);

                columCell.setCellStyle(titleStyle);
                columCell.setCellValue(I18nUtil.i18nCode(columValue));
            }
            String cellValue = "";


            CreationHelper creationHelper = workbook.getCreationHelper();
            for (int i = 0; i < list.size(); i++) {
                // Data starts at row 2, or row 3 once any sub-header group has been seen.
                Row dataRows = sheet.createRow(i + isMergedRegion);
                for (int j = 0; j < fieldList.size(); j++) {
                    Cell dataCell = dataRows.createCell(j);
                    dataCell.setCellStyle(cellStyle);

                    // Columns that are not keys of the Map field are read by reflection from the
                    // record's field of the same name.
                    if(!extraDatas.containsKey(fieldList.get(j))){
                        Field field = clazz.getDeclaredField(fieldList.get(j));
                        field.setAccessible(true);

                        // 属性名包含 picture 且有值时，设置文件链接
                        Object cellObject = field.get(list.get(i));
                        // Fields whose name contains "picture" also get a FILE hyperlink whose
                        // address is the field value, which must then be a String.
                        if (field.getName().contains("picture") && cellObject != null ) {
                            Hyperlink hyperLink = creationHelper.createHyperlink(HyperlinkType.FILE);
                            hyperLink.setAddress((String) cellObject);
                            dataCell.setHyperlink(hyperLink);
                        }

                        // Spring's isEmpty treats null and "" alike, and both produce an empty
                        // cell.
                        if (!StringUtils.isEmpty(cellObject)) {
                            // Dates use the local getDateFormt, so a DateType of "date" writes
                            // only yyyy-MM-dd and no DateType writes date and time.
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                String format = getDateFormt(dateType);
                                cellValue = new SimpleDateFormat(format).format(cellObject);
                            } else {
                                // When the caller supplied a table for this field, the raw value
                                // is swapped for its translated label; values missing from the
                                // table are written as they are.
                                if(map != null && map.containsKey(field.getName())){
                                    cellValue = String.valueOf(cellObject);
                                    if(map.get(field.getName()).containsKey(cellValue)){
                                        cellValue = I18nUtil.i18nCode(map.get(field.getName()).get(cellValue));
                                    }
                                }else{
                                    // Without a table, GridColumn i18n translates the value, and a
                                    // non-empty format then maps it through that dictionary and
                                    // translates the result.
                                    cellValue = String.valueOf(cellObject);
                                    if(field.getAnnotation(GridColumn.class).i18n()){
                                        cellValue = I18nUtil.i18nCode(cellValue);
                                    }
                                    if(!StringUtils.isEmpty(field.getAnnotation(GridColumn.class).format())){
                                        cellValue = I18nUtil.i18nCode(GridUtil.getDictionaryVal(field.getAnnotation(GridColumn.class).format(), cellValue));
                                    }

                                }
                            }
                        } else {
                            cellValue = "";
                        }
                    }else{
                        // Map-key columns read the same key from each row's own map; if a row
                        // lacks the key, String.valueOf yields "null".
                        Field field = clazz.getDeclaredField(extraDataName);
                        field.setAccessible(true);
                        Map<String,Object> extraDataMaps = (Map<String, Object>) field.get(list.get(i));
                        cellValue = String.valueOf(extraDataMaps.get(fieldList.get(j)));
                    }
                    dataCell.setCellValue(cellValue);
                    // Turns both empty and the literal text "null" into a blank cell, including
                    // missing map keys.
                    if(StringUtils.isEmpty(cellValue) || "null".equals(cellValue)) {
                        dataCell.setCellValue("");
                    }
                }
            }


            // Only here does the type decide the output; anything other than pdf, csv or txt is
            // written as the workbook itself.
            if (PDF.equals(reportType)) {
                ExecltoPdf(workbook, ops);
            } else if (CSV.equals(reportType) || TXT.equals(reportType)) {
                ExecltoCsv(workbook, ops);
            } else {
                workbook.write(ops);
            }
        } catch (Exception e) {
            loger.error("", e);
            throw new ZKBusinessException("common_report_exportFaild", e);
        }
        // Flushes and closes both the buffer and the caller's stream once the content has been
        // written.
        ops.flush();
        ops.close();
        outputStream.close();
    }

    /**
     * Renders each sheet row as its own one-row PdfPTable on A3 pages with 50pt margins, adding a
     * page number footer. Only text cells are rendered; numeric and other cells are skipped. Any
     * failure is logged and rethrown as common_report_exportFaild.
     */
    private void ExecltoPdf(Workbook workbook, OutputStream out) throws DocumentException, FileNotFoundException {
        try {
            //Step 1 创建Document对象
            Document iText_xls_2_pdf = new Document(PageSize.A3, 50, 50, 50, 50);

            // Step 2 创建PdfWrite对象
            PdfWriter writer = PdfWriter.getInstance(iText_xls_2_pdf, out);
            // 为每页指定Header/footer
            Header header = new Header();
            // The Header event runs at the end of each page and draws the page number.
            writer.setPageEvent(header);

            // Step 3 打开文件
            iText_xls_2_pdf.open();
            // 循环读取数据.
            int sheetSize = workbook.getNumberOfSheets();
            // Converts every sheet, although the export builds only one.
            for (int i = 0; i < sheetSize; i++) {
                Sheet my_worksheet = workbook.getSheetAt(i);
                Iterator<Row> rowIterator = my_worksheet.iterator();

                while (rowIterator.hasNext()) {
                    Row row = rowIterator.next();

                    // 获取处理行单元格
                    int num = row.getPhysicalNumberOfCells();
                    // Rows without cells, such as an unused sub-header row, produce no table.
                    if(num == 0) continue;
                    // Each row gets its own table with one column per physical cell, so the title
                    // row becomes a single full-width cell.
                    PdfPTable my_table = new PdfPTable(num); // 列数
                    my_table.setWidthPercentage(100);// 宽度100%填充
                    int[] widths = new int[num];
                    int widthIndex = 0;

                    Iterator<Cell> cellIterator = row.cellIterator();

                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        // Only STRING cells become PDF cells; the export writes all values as
                        // text, so data rows keep every column.
                        switch (cell.getCellType()) {
                            case STRING:
                                PdfPCell table_cell = new PdfPCell(
                                        new Paragraph(cell.getStringCellValue(), ZKBaseFontUtil.getBodyFont(cell.getStringCellValue())));
                                table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                // Column titles in row 1 get a light grey background; the title in
                                // row 0 is rebuilt with the title font, no border and 20pt of
                                // space below.
                                if (1 == cell.getRowIndex()) {
                                    table_cell.setBackgroundColor(new BaseColor(217, 217, 217));
                                } else if (0 == cell.getRowIndex()) {
                                    table_cell = new PdfPCell(new Paragraph(cell.getStringCellValue(),
                                            ZKBaseFontUtil.getTitleFont(cell.getStringCellValue())));
                                    table_cell.setBorder(Rectangle.NO_BORDER);
                                    table_cell.setPaddingBottom(20f);
                                    table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                }
                                // Sheet column widths serve as relative proportions, so the PDF
                                // columns keep the spreadsheet's width ratios.
                                widths[widthIndex++] = my_worksheet.getColumnWidth(cell.getColumnIndex());
                                my_table.addCell(table_cell);
                                break;
                            case NUMERIC:
                                break;
                            default:
                                break;
                        }
                    }
                    // The document is closed before the writer so the last page is finished.
                    my_table.setWidths(widths);

                    // 添加table表格到文档
                    iText_xls_2_pdf.add(my_table);
                }
            }

            // 步骤5：关闭文档
            iText_xls_2_pdf.close();
            writer.close();

        } catch (Exception e) {
            log.error("exception = ", e);
            throw new ZKBusinessException("common_report_exportFaild", e);
        }
    }

    /**
     * Writes the first sheet as comma-separated text after the encoding prefix bytes below; TXT
     * exports use the same output.
     */
    private void ExecltoCsv(Workbook workbook, OutputStream out) throws IOException {
        // 输出UTF-8 BOM头
        byte uft8bom[] = new byte[]{(byte) 0xef, (byte) 0xbb, (byte) 0xbf};
        // The prefix goes straight to the stream before the UTF-8 writer exists, so it is not
        // re-encoded.
        out.write(uft8bom);
        OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");

        BufferedWriter bw = new BufferedWriter(osw);

        // 循环读取数据.
        Sheet my_worksheet = workbook.getSheetAt(0);
        // Only the first sheet is written, and rows without cells are skipped.
        Iterator<Row> rowIterator = my_worksheet.iterator();

        try {
            while (rowIterator.hasNext()) {
                Row row = rowIterator.next();

                int num = row.getPhysicalNumberOfCells();
                // 空行过滤
                if(num == 0) continue;
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    switch (cell.getCellType()) {
                        case STRING:
                            // 常规Excel文本自动补充双引号，内部双引号转义
                            bw.append("\"" + cell.getStringCellValue().replace("\"", "\"\"") + "\"");
                            // Every text cell is followed by a comma, so each line ends with one;
                            // for example He said "hi" becomes "He said ""hi""", on output.
                            bw.append(",");
                            break;
                        case NUMERIC:
                            break;
                        default:
                            break;
                    }
                }
                // 系统换行符,适应跨平台
                bw.append(System.getProperty("line.separator"));
            }
            // The writer is flushed before the underlying stream is closed so no buffered text is
            // lost.
            bw.flush();
            out.close();
            bw.close();
            osw.close();
        } catch (IOException e) {
            log.error("exception = ", e);
            throw e;
        }
    }

    /**
     * Page event that writes "Page:" and the current page number right-aligned at x=450, y=30
     * points, near the bottom of each page.
     */
    private static class Header extends PdfPageEventHelper {

        public void onEndPage(PdfWriter pdfWriter, Document document) {
            ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_RIGHT,
                    new Phrase("Page:" + pdfWriter.getCurrentPageNumber()), 450, 30, 0);}
    }

    /**
     * Picks the SimpleDateFormat pattern for export: "date" gives yyyy-MM-dd, "time" gives
     * HH:mm:ss, and anything else, including no DateType, gives yyyy-MM-dd HH:mm:ss.
     */
    private String getDateFormt(DateType dateType) {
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

    /**
     * Returns the translated note for a column title: required-field text for identifier and key
     * columns, format hints for date, type and name columns, and a default text for any other
     * field.
     */
    private String getCellCommentByField(String field,String className){
        String cellComment = I18nUtil.i18nCode("att_exception_cellDefault");
        switch (field){
            case "pin" :
            case "personPin" :
            case "authAreaNo" :
            case "adjustPersonPin" :
            case "holidayName" :
            case "dayNumber" :
                cellComment = I18nUtil.i18nCode("att_exception_cellRequired");
                break;
            case "signDatetime" :
            case "startDatetime" :
            case "endDatetime":
                // The three date-time fields share one note, except on AttHolidayItem, where they
                // get the adjust-date note.
                if("AttHolidayItem".equals(className))
                    cellComment = I18nUtil.i18nCode("att_exception_cellAdjustDate");
                else
                    cellComment = I18nUtil.i18nCode("att_exception_cellDateTime");
                break;
            case "leaveTypeName" :
                cellComment = I18nUtil.i18nCode("att_exception_cellLeaveTypeName");
                break;
            case "overtimeSign" :
                cellComment = I18nUtil.i18nCode("att_exception_cellOvertimeSign");
                break;
            case "adjustType" :
                // On AttClassItem the adjust-type note is a MessageFormat pattern filled with
                // three translated shift-move option names; other classes use a plain note.
                if("AttClassItem".equals(className))
                    cellComment = MessageFormat.format(I18nUtil.i18nCode("att_exception_cellClassAdjustType"), I18nUtil.i18nCode("att_class_sameTimeMoveShift") ,
                            I18nUtil.i18nCode("att_class_differenceTimeMoveShift"),I18nUtil.i18nCode("att_class_twoPeopleMove"));
                else
                    cellComment = I18nUtil.i18nCode("att_exception_cellAdjustType");
                break;
            case "adjustDate" :
                cellComment = I18nUtil.i18nCode("att_exception_cellAdjustDate");
                break;
            case "swapDate" :
                cellComment = I18nUtil.i18nCode("att_exception_swapDateDate");
                break;
            case "shiftName" :
                cellComment = I18nUtil.i18nCode("att_exception_cellShiftName");
                break;
            default:
        }
        return cellComment;
    }
}
