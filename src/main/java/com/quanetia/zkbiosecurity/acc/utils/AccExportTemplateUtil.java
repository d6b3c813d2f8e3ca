/*
 * Streams an empty import template to the browser as an Excel workbook. The request's jsonColumn
 * parameter (falling back to commentMap's "jsonColumn" entry) gives an ordered map of column key
 * to header text. The workbook has a merged title row 0 holding tableName and a header row 1 with
 * one cell per key; commentMap entries keyed by the same column keys become cell comments. The
 * file name is then encoded for the browser and the workbook is written to the response. Whether
 * the export succeeds or fails, a session-scoped Redis key is finally set to "end" and expires
 * after the session timeout.
 */
package com.quanetia.zkbiosecurity.acc.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFComment;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class AccExportTemplateUtil {
    private static final Logger logger = LoggerFactory.getLogger(AccExportTemplateUtil.class);
    public static final String EXPORT_RESULT = "export-result:";
    /**
     * Redis template used only to record the export-finished marker for the caller's session.
     */
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lifetime of the finished marker, in seconds; it defaults to 1800 when the property is
     * absent.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
    public <T> void templateExport(HttpServletRequest request, HttpServletResponse response, Map<String,String> commentMap) {
        String reportType = request.getParameter("reportType");
        // The report type only sets the file extension; the body is always written in the binary
        // .xls format by HSSFWorkbook.
        if(StringUtils.isBlank(reportType)) {
            reportType = "xls";
        }
        String tableName = request.getParameter("tableNameParam");
        // OrderedField keeps the JSON key order, which fixes the left-to-right column order. If
        // neither source yields JSON, jsonObject stays null, and the size() call below throws
        // inside the try, so it surfaces as the export-failed business error.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        if(jsonObject == null){
            jsonObject = JSONObject.parseObject(commentMap.get("jsonColumn"), Feature.OrderedField);
        }
        reportType = reportType.toLowerCase();
        try {
            HSSFWorkbook wb =  new HSSFWorkbook();
            HSSFSheet sheet = wb.createSheet(tableName);
            sheet.setDefaultColumnWidth(jsonObject.size());
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
            HSSFCellStyle style = wb.createCellStyle();
            style.setAlignment(HorizontalAlignment.CENTER);
            HSSFFont font = wb.createFont();
            style.setVerticalAlignment(VerticalAlignment.CENTER);
            style.setAlignment(HorizontalAlignment.CENTER);
            font.setFontHeightInPoints((short) 14);
            style.setFont(font);
            HSSFRow row = sheet.createRow(0);
            HSSFCell cellTitle = row.createCell(0);
            cellTitle.setCellValue(tableName);
            // The title spans columns 0 to size()-1. With only one column this would be a
            // single-cell region, so the merge is skipped.
            CellRangeAddress range = new CellRangeAddress(0, 0, 0, jsonObject.size()-1);
            if (jsonObject.size() > 1) {
                sheet.addMergedRegion(range);
            }
            cellTitle.setCellStyle(style);
            row.setHeightInPoints((float)20);
            // This later setHeight call decides the height: 540 twips is 27 points, replacing the
            // 20 points set just above. The same applies to row 1.
            row.setHeight((short) 540);
            row = sheet.createRow(1);
            row.setHeightInPoints((float)20);
            row.setHeight((short) 540);
            int cellIndex = 0;
            Iterator<String> iterator = jsonObject.keySet().iterator();
            while(iterator.hasNext()) {
                String s = iterator.next();
                // 5400 is measured in 1/256 of a character width, which makes each column about 21
                // characters wide.
                sheet.setColumnWidth(cellIndex, 5400);
                HSSFCell cell = row.createCell(cellIndex);
                cell.setCellValue(jsonObject.getString(s));
                cell.setCellStyle(style);
                if(commentMap.containsKey(s)){
                    String comment = commentMap.get(s);
                    // Every comment box gets the same anchor, spanning columns 1 to 4 and rows 2
                    // to 8. The anchor sets where the box is drawn, not which cell owns it.
                    HSSFComment comment1 = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
                    comment1.setString(new HSSFRichTextString(comment));
                    cell.setCellComment(comment1);
                }
                cellIndex++;
            }
            response.setCharacterEncoding("UTF-8");
            String agent = request.getHeader("User-Agent");
            // Internet Explorer (MSIE or Trident) gets a percent-encoded file name with '+' turned
            // back into spaces. Other browsers get the UTF-8 bytes re-read as ISO-8859-1, so each
            // byte reaches the header unchanged.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                tableName = URLEncoder.encode(tableName, "UTF-8");
                tableName = tableName.replaceAll("\\+", " ");
            } else {
                tableName = new String(tableName.getBytes("UTF-8"), "ISO-8859-1");
            }
            // Edge runs the else branch above and then this step. Spaces become "%20", encoding
            // turns that into "%2520", and the final replace restores the space. For example, "A
            // B" goes to "A%20B", then "A%2520B", then "A B", while the other bytes stay
            // percent-encoded.
            if( request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                tableName = tableName.replaceAll(" ", "%20");
                tableName = URLEncoder.encode(tableName, "ISO-8859-1");
                tableName = tableName.replace("%2520", " ");
            }
            String simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            // The file name becomes tableName_<yyyyMMddHHmmss>.<reportType>, for example
            // "Doors_<timestamp>.xls".
            response.setHeader("Content-Disposition", "attachment;filename=\"" + tableName + "_" + simpleDateFormat + "." + reportType.toLowerCase() + "\"");
            response.setContentType("application/vnd.ms-excel");
            OutputStream out = response.getOutputStream();
            wb.write(out);
        } catch (Exception e) {
            logger.error(tableName + " export error", e);
            // The attachment header is cleared and the type is set to JSON, so the business error
            // produced by the throw is not served as a download.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Because this runs in finally, the "end" marker is written even when the export
            // threw.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }
}
