/*
 * Turns a list of annotated entity objects into a streaming xlsx workbook and sends it as a file
 * download, optionally embedding resized JPEG pictures in cells. exportExcelInPhoto sets the
 * download headers and calls excelExport, which has generateExcelAndFillData build a title row,
 * one or two header rows and one row per record, then writes the workbook and disposes it. Columns
 * follow the key order of the jsonColumn JSON, and a Map-typed field expands into one column per
 * key of the first record's map. A per-session Redis key is set to "end" whether the export
 * succeeds or fails. getEndIndex separately computes the last record index of a paged export,
 * capped at 5000 rows.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.LinkedMap;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFDrawing;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 导出工具类
 *
 */
@Component
public class SisExportUtil {

    private static final Logger log = LoggerFactory.getLogger(SisExportUtil.class);

    /**
     * Used only to write the "export-result:" plus session id marker, which expires after
     * sessionTimeout.
     */
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Lifetime of that marker in seconds; 1800 when the property is not configured.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    /**
     * 支持jpg图片 excel导出
     * @param request   请求
     * @param response  返回
     * @param paramList 集合
     * @param clazz     类
     * @param <T>       查询结果
     */
    public <T> void exportExcelInPhoto(HttpServletRequest request,
                                       HttpServletResponse response,
                                       List<T> paramList,
                                       Class<T> clazz,
                                       JSONArray jsonArray) {
        // 根据表头确定导出那些数据
        String jsonColumn = request.getParameter("jsonColumn");
        // A null or empty list still sets the marker to "end", so its readers see the export as
        // finished even though no file is produced.
        if (paramList == null || 0 == paramList.size()) {
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            // Clears the attachment header and switches to JSON before throwing, so the error is
            // returned as an ordinary response and not as a file.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_dataSourceNull");
        }
        OutputStream os;
        // 获取excel文件名
        String filename = request.getParameter("tableNameParam");
        // Keeps the unencoded name for the sheet name and title row, because filename is rewritten
        // below for the header.
        String fieldsShowJson = filename;
        String fileType = "xlsx";
        FileOutputStream fos = null;
        try {
            String userAgent = request.getHeader("User-Agent");
            userAgent = userAgent != null ? userAgent.toLowerCase() : null;
            // For user agents containing "edge", spaces are first turned into %20, which
            // URLEncoder turns into %2520, and that is then put back to a literal space; for
            // example "Access Log" becomes "Access%20Log", then "Access%2520Log", then "Access
            // Log", while other characters stay percent-encoded.
            if (request.getHeader("User-Agent") != null && userAgent.indexOf("edge") != -1) {
                filename = filename.replaceAll(" ", "%20");
                filename = URLEncoder.encode(filename, "UTF-8");
                filename = filename.replace("%2520", " ");
            } else if (userAgent != null &&
                    (userAgent.indexOf("msie") != -1
                            || (userAgent.indexOf("rv") != -1 && userAgent.indexOf("firefox") == -1))) {
                // Same encoding for agents containing "msie", or containing "rv" but not
                // "firefox".
                filename = filename.replaceAll(" ", "%20");
                filename = URLEncoder.encode(filename, "UTF-8");
                filename = filename.replace("%2520", " ");
            } else if (userAgent != null && userAgent.indexOf("firefox") != -1) {
                // The UTF-8 bytes are reread as ISO-8859-1 so the header carries the raw UTF-8
                // byte sequence; the final else branch does the same.
                filename = new String(filename.getBytes("UTF-8"), "ISO-8859-1");
            } else {
                filename = new String(filename.getBytes("UTF-8"), "ISO-8859-1");
            }
            response.setCharacterEncoding("utf-8");
            // The download name is the encoded name, an underscore, the current time as
            // yyyyMMddHHmmss, and ".xlsx".
            response.setHeader("Content-Disposition", "attachment;filename=\""
                    + filename + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + "." + fileType + "\"");
            response.setContentType("application/octet-stream");
            os = response.getOutputStream();
            excelExport(paramList, clazz, jsonColumn, fieldsShowJson, os, jsonArray);
        } catch (Exception e) {
            log.error(filename + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs after success and failure alike, so the marker always ends up as "end" with a
            // fresh expiry.
            stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
            stringRedisTemplate.expire("export-result:" + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                log.error("FileOutputStream:", e);
            }
        }
    }


    /**
     * excel导出
     *
     * @param paramList        查询结果
     * @param clazz            实体对象类
     * @param jsonColumn       实体对象注解的json串
     * @param fieldsShowJson   显示文本
     * @param response         输出流
     * @param jsonArray        宽高比
     * @param <T>              返回对象类型
     */
    public static <T> void excelExport(List<T> paramList, Class<T> clazz, String jsonColumn, String fieldsShowJson,
                                       OutputStream response, JSONArray jsonArray) throws IOException {
        BufferedOutputStream ops = new BufferedOutputStream(response);
        Workbook workbook = null;
        try {
            workbook = generateExcelAndFillData(paramList, clazz, jsonColumn, fieldsShowJson,jsonArray);
            // The workbook is written straight to the caller's stream.
            workbook.write(response);
        } catch (Exception e) {
            log.error("", e);
            throw new ZKBusinessException("common_op_failed");
        } finally {
            // An SXSSF workbook buffers flushed rows in temporary files, and dispose removes them;
            // the cast holds because generateExcelAndFillData always creates an SXSSFWorkbook.
            if (workbook != null) {
                ((SXSSFWorkbook) workbook).dispose();
            }
            // 关闭流
            if (ops != null) {
                ops.flush();
                ops.close();
            }
            // The caller's stream is closed here, so nothing can be written to the response after
            // this method returns.
            if (response != null) {
                response.flush();
                response.close();
            }
        }
    }

    /**
     * 生成excel文件，并填充数据
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Workbook generateExcelAndFillData(List<T> paramList, Class<T> clazz, String jsonColumn, String fieldsShowJson,JSONArray jsonArray) {
        // SXSSF keeps only a window of recent rows in memory and flushes older rows to disk, which
        // bounds memory use for large lists.
        Workbook workbook = new SXSSFWorkbook();
        SXSSFSheet sheet = (SXSSFSheet) workbook.createSheet(fieldsShowJson);
        // One drawing is shared by every picture placed on the sheet.
        SXSSFDrawing sxssfDrawing = sheet.createDrawingPatriarch();
        // OrderedField keeps the JSON keys in their written order, and that order becomes the
        // column order.
        JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
        // Holds the keys of every exported Map field; a column name found here is read from the
        // records' maps instead of through a declared field.
        LinkedMap paramMap = new LinkedMap();
        List<String> sheetExportFieldList = new ArrayList<String>();
        ArrayList extraDataNameList = new ArrayList<String>();
        try {
            Iterator<String> fieldNameIt = jsonObject.keySet().iterator();
            // 将所有的导出field赋值到sheetExportFieldList中
            while (fieldNameIt.hasNext()) {
                String fieldName = fieldNameIt.next();
                // A key that is not a declared field of clazz throws NoSuchFieldException, which
                // aborts the whole export through the catch at the end.
                Field fieldAll = clazz.getDeclaredField(fieldName);
                fieldAll.setAccessible(true);
                // Fields whose GridColumn sets isExportExcel to false are dropped, while fields
                // with no GridColumn are kept.
                if (null != fieldAll.getAnnotation(GridColumn.class)
                        && !fieldAll.getAnnotation(GridColumn.class)
                        .isExportExcel()) {
                    continue;
                }

                // Map columns come from the first record's map only, in that map's iteration
                // order; keys that appear only in later records get no column.
                if ("java.util.Map".equals(clazz.getDeclaredField(fieldName).getType().getTypeName())) {
                    Map<String, Object> extrasMap = (Map<String, Object>) fieldAll.get(paramList.get(0));
                    paramMap.putAll(extrasMap);
                    extraDataNameList.add(fieldName);
                    Iterator<Map.Entry<String, Object>> mIt = extrasMap.entrySet().iterator();
                    while (mIt.hasNext()) {
                        Map.Entry<String, Object> entry = mIt.next();
                        sheetExportFieldList.add(entry.getKey());
                    }
                } else {
                    sheetExportFieldList.add(fieldName);
                }
            }
            // 给表头加样式
            CellStyle headerStyleF = workbook.createCellStyle();
            Font f = workbook.createFont();
            f.setFontName("ARIAL");
            f.setFontHeightInPoints((short) 10);
            f.setBold(true);
            headerStyleF.setFont(f);
            headerStyleF.setAlignment(HorizontalAlignment.CENTER);

            // 给数据行加样式
            CellStyle headerStyle = workbook.createCellStyle();
            headerStyle.setBorderBottom(BorderStyle.THIN);
            headerStyle.setBorderLeft(BorderStyle.THIN);
            headerStyle.setBorderTop(BorderStyle.THIN);
            headerStyle.setBorderRight(BorderStyle.THIN);
            headerStyle.setWrapText(true);
            headerStyle.setAlignment(HorizontalAlignment.CENTER);

            // 创建导出excel第一行表头名称
            Row headerRowName = sheet.createRow(0);
            Cell nameCell = headerRowName.createCell(0);
            nameCell.setCellStyle(headerStyleF);
            // A "+" in the name, as in form-encoded spaces, is shown as a space in the title.
            nameCell.setCellValue(fieldsShowJson.replaceAll("\\+", " "));
            // 合并第一排表头标题的列头
            if (sheetExportFieldList.size() > 1) {
                // The title cell spans every exported column; with a single column there is
                // nothing to merge.
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, sheetExportFieldList.size() - 1));
            }
            // Index of the first data row: 2 after the title and a single header row, raised to 3
            // once any column uses the second header row.
            int headerRow = 2;
            // 创建excel表格的表头
            Row headerRow1 = sheet.createRow(1);
            Row headerRow2 = sheet.createRow(2);
            int totalMerge = 0;
            int m = 0;
            // A column whose label is "#cspan" and whose secHeader is set is a sub-column. Its
            // secHeader goes on row 2, and m counts the run of such columns. For columns A (label
            // "Time", secHeader "Start"), B ("#cspan", secHeader "End") and C (plain), m is 1 at
            // B, and at C row 1 columns 0 to 1 merge, so "Time" spans A and B.
            for (int i = 0; i < sheetExportFieldList.size(); i++) {
                String width = "";
                String label = "";
                String secHeader = "";
                // Map columns use a fixed width of 90 and their map key as the label.
                if (!paramMap.containsKey(sheetExportFieldList.get(i))) {
                    width = clazz.getDeclaredField(sheetExportFieldList.get(i)).getAnnotation(GridColumn.class).width();
                    label = clazz.getDeclaredField(sheetExportFieldList.get(i)).getAnnotation(GridColumn.class).label();
                    secHeader = clazz.getDeclaredField(sheetExportFieldList.get(i)).getAnnotation(GridColumn.class).secHeader();
                } else {
                    width = "90";
                    label = sheetExportFieldList.get(i);
                }
                if (StringUtils.isEmpty(label)) {
                    label = clazz.getDeclaredField(sheetExportFieldList.get(i)).getName();
                }
                // An empty or "*" width keeps the default; otherwise the width is multiplied by
                // 50, in 1/256-character units, so 90 gives 4500, about 17.6 characters.
                if (StringUtils.isEmpty(width) || "*".equals(width)) {
                } else {
                    int wid = Integer.parseInt(width);
                    sheet.setColumnWidth(i, 50 * wid);
                }
                Cell headerCell = headerRow1.createCell(i);
                if (!"".equals(secHeader) && !"#cspan".equals(label)) {
                    Cell headerCell2 = headerRow2.createCell(i);
                    headerCell2.setCellStyle(headerStyle);
                    headerCell2.setCellValue(I18nUtil.i18nCode(secHeader));
                }
                if (!"".equals(secHeader) && "#cspan".equals(label)) {
                    totalMerge += 1;
                    m++;
                    headerCell = headerRow2.createCell(i);
                    label = secHeader;
                    headerRow = 3;
                } else if (m != 0) {
                    // The merge starts one column before the run so that the parent header cell
                    // covers its sub-columns.
                    CellRangeAddress region = new CellRangeAddress(1, 1, i - m - 1, i - 1);
                    sheet.addMergedRegion(region);
                    ExcelUtil.setBorderStyle(BorderStyle.THIN, region, sheet);
                    m = 0;
                }
                // A run that reaches the last column is merged here, because no following column
                // exists to close it.
                if (m != 0 && i == sheetExportFieldList.size() - 1) {
                    CellRangeAddress region = new CellRangeAddress(1, 1, i - m, i);
                    sheet.addMergedRegion(region);
                    ExcelUtil.setBorderStyle(BorderStyle.THIN, region, sheet);
                }

                // Plain columns fill both header rows, but only once a "#cspan" column has
                // appeared earlier in the loop.
                if ("".equals(secHeader) && totalMerge != 0) {
                    CellRangeAddress region = new CellRangeAddress(1, 2, i, i);
                    sheet.addMergedRegion(region);
                    ExcelUtil.setBorderStyle(BorderStyle.THIN, region, sheet);
                }

                headerCell.setCellStyle(headerStyle);
                headerCell.setCellValue(I18nUtil.i18nCode(label));
            }
            // 填充表格的内容
            String dataStrVal = "";
            CreationHelper createHelper = workbook.getCreationHelper();
            for (int i = 0; i < paramList.size(); i++) {
                // Data rows start below the header block, whose height depends on whether a second
                // header row was used.
                Row contentRow = sheet.createRow(i + headerRow);
                boolean imgSign;
                for (int j = 0; j < sheetExportFieldList.size(); j++) {
                    Cell dataCell = contentRow.createCell(j);
                    dataCell.setCellStyle(headerStyle);
                    Object object = null;
                    // Reset for each cell; when a picture is embedded, the cell's path text is not
                    // written.
                    imgSign = false;
                    if (!paramMap.containsKey(sheetExportFieldList.get(j))) {
                        Field cell = clazz.getDeclaredField(sheetExportFieldList.get(j));
                        cell.setAccessible(true);
                        object = cell.get(paramList.get(i));
                        // Fields whose name contains "picture" get a FILE hyperlink to their
                        // value, which must be a String.
                        if (cell.getName().contains("picture")) {
                            if (object != null) {
                                Hyperlink link = createHelper.createHyperlink(HyperlinkType.FILE);
                                link.setAddress((String) object);
                                dataCell.setHyperlink(link);
                            }
                        }
                        // Null or empty values skip all formatting and leave the cell blank.
                        if (!StringUtils.isEmpty(object)) {
                            if (cell.getType() == Date.class || cell.getType() == Timestamp.class) {
                                DateType dateType = cell.getAnnotation(DateType.class);
                                // The date pattern comes from the field's DateType annotation
                                // through ExcelUtil.
                                String format = ExcelUtil.getDateFormt(dateType);
                                dataStrVal = new SimpleDateFormat(format).format(object);
                            } else {
                                dataStrVal = String.valueOf(object);
                                if (cell.getAnnotation(GridColumn.class).i18n()) {
                                    dataStrVal = I18nUtil.i18nCode(dataStrVal);
                                }
                                // A GridColumn format names a dictionary: the value is mapped
                                // through it and then translated again.
                                if (!StringUtils.isEmpty(cell.getAnnotation(GridColumn.class).format())) {
                                    String filed = cell.getAnnotation(GridColumn.class).format();
                                    dataStrVal = GridUtil.getDictionaryVal(filed, dataStrVal);
                                    dataStrVal = I18nUtil.i18nCode(dataStrVal);
                                }

                                // Each jsonArray entry maps field names to a ratio written as
                                // "w/h". A field named in any entry has its value treated as an
                                // image path, and the row is sized for it.
                                for (Object val : jsonArray) {
                                    JSONObject json = JSONObject.parseObject(String.valueOf(val));
                                    Set<String> keySet = json.keySet();
                                    if (keySet.contains(cell.getName())) {
                                        String width = clazz.getDeclaredField(cell.getName()).getAnnotation(GridColumn.class).width();
                                        String dataValue = json.getString(cell.getName());
                                        String[] radioArr = dataValue.split("/");
                                        if (radioArr.length > 1) {
                                            // Height in twips is 50 times width over 2, then times
                                            // h over w, using integer division; for example width
                                            // 60 with "16/9" gives 1500 times 9 over 16, which is
                                            // 843. The result is cast to short.
                                            contentRow.setHeight((short) (50 * Integer.parseInt(width)/2 * Integer.parseInt(radioArr[1]) / Integer.parseInt(radioArr[0])));
                                        } else {
                                            contentRow.setHeight((short) (50 * Integer.parseInt(width)/2));
                                        }
                                        ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
                                        // anchor主要用于设置图片的属性
                                        int row = i + headerRow + 1;
                                        int col = j + 1;

                                        // 摆放位置,row、col分别是插入图片的左上角（x,y）,dx2、dy2是图片右下角相对于col2、row2的位置
                                        XSSFClientAnchor anchor = new XSSFClientAnchor(0, 0, 0, 0, col - 1, row - 1, col, row);
                                        // 大小
                                        anchor.setAnchorType(ClientAnchor.AnchorType.DONT_MOVE_DO_RESIZE);
                                        // The stored path is resolved to a local file path; if no
                                        // file exists there, no picture is added and the cell
                                        // shows the path text.
                                        String modifiedPath = FileUtils.getLocalFullPath(dataStrVal);
                                        File file = new File(modifiedPath);
                                        if (file.exists()) {
                                            BufferedImage bufferedImage = ImageIO.read(file);
                                            // The picture is scaled to width pixels wide, and its
                                            // height uses the same formula as the row height. For
                                            // example, width 100 and "4/3" give a 100 x 1875
                                            // image. Without a slash the ratio is not applied.
                                            int imgHeight = radioArr.length > 1 ? (50 * Integer.parseInt(width)/2 * Integer.parseInt(radioArr[1])) / (Integer.parseInt(radioArr[0])) : 50 * Integer.parseInt(width)/2;
                                            Image image = bufferedImage.getScaledInstance(Integer.parseInt(width), imgHeight, Image.SCALE_DEFAULT);
                                            // JPEG has no alpha channel, so the scaled image is
                                            // drawn onto an RGB buffer, and any transparent areas
                                            // come out black.
                                            BufferedImage outputImage = new BufferedImage(Integer.parseInt(width), imgHeight, BufferedImage.TYPE_INT_RGB);
                                            Graphics graphics = outputImage.getGraphics();
                                            graphics.drawImage(image, 0, 0, null);
                                            graphics.dispose();
                                            ImageIO.write(outputImage, "jpg", byteArrayOut);
                                            // The bytes are registered with the workbook first,
                                            // and then anchored on the shared drawing.
                                            sxssfDrawing.createPicture(anchor, workbook.addPicture(byteArrayOut.toByteArray(), Workbook.PICTURE_TYPE_JPEG));
                                            imgSign = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            dataStrVal = "";
                        }
                    } else {
                        // The maps of all Map fields in this record are merged, with later fields
                        // overwriting equal keys, and then the column key is looked up.
                        Map extraDataMap = new HashMap();
                        Iterator<String> extraDataNameListIt = extraDataNameList.iterator();
                        while (extraDataNameListIt.hasNext()) {
                            String extraDataName = extraDataNameListIt.next();
                            Field fieldAll = clazz.getDeclaredField(extraDataName);
                            fieldAll.setAccessible(true);
                            Map extraMap = (Map) fieldAll.get(paramList.get(i));
                            extraDataMap.putAll(extraMap);
                        }
                        // A key missing from this record's maps yields the string "null", which is
                        // blanked below.
                        dataStrVal = String.valueOf(extraDataMap.get(sheetExportFieldList.get(j)));
                    }

                    if (!imgSign) {
                        dataCell.setCellValue(dataStrVal);
                    }
                    // Runs after the value is written, so empty values and the literal "null" end
                    // up as blank cells.
                    if (StringUtils.isEmpty(dataStrVal) || "null".equals(dataStrVal)) {
                        dataCell.setCellValue("");
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection, parsing or image error is logged and turned into the
            // operation-failed code.
            log.error("", e);
            throw new ZKBusinessException("common_op_failed");
        }
        return workbook;
    }

    /**
     * 获取结束记录索引
     * @param request   请求
     * @return          结束记录索引
     */
    public int getEndIndex(HttpServletRequest request) {
        // By default rows 0 to 4999 are exported. For exportType "3" with both parameters set, the
        // 1-based recordstart is made 0-based and recordcount is capped at 5000. For example,
        // start 11 and count 20 give 29, and count 8000 gives 5009. Non-numeric values throw
        // NumberFormatException.
        String curExportRow;
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        int startNum = 0;
        int endNum = startNum + 5000 - 1;
        if ("3".equals(exportType) && org.apache.commons.lang3.StringUtils.isNotBlank(recordStart)
                && org.apache.commons.lang3.StringUtils.isNotBlank(recordCount)) {
            startNum = Integer.valueOf(recordStart);
            // Values of zero or below are not shifted, so a start of 0 keeps the index at 0.
            startNum = startNum > 0 ? startNum - 1 : startNum;
            curExportRow = String.valueOf(Integer.valueOf(recordCount) > 5000 ? 5000 : Integer.valueOf(recordCount));
            endNum = startNum + Integer.valueOf(curExportRow) - 1;
        }
        return endNum;
    }
}
