/*
 * Builds a one-sheet HSSF (.xls format) template from an ordered column map and streams it to the
 * HTTP response as a download. Columns come from the request's jsonColumn parameter, or from
 * commentMap's "jsonColumn" entry when that parse yields null. Other commentMap entries add cell
 * comments by column key. Row 0 holds the tableNameParam title, merged across the columns, and row
 * 1 holds one cell per column. Whether the export succeeds or fails, a finally block writes "end"
 * to Redis under a per-session key that expires after the session timeout.
 */
package com.quanetia.zkbiosecurity.auth.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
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

/**
 * excel template export
 */
@Component
public class AuthExportTemplateUtil {
    private static final Logger logger = LoggerFactory.getLogger(AuthExportTemplateUtil.class);

    /**
     * Prefix of the Redis key, with the session id appended; session id "abc" gives
     * "export-result:abc".
     */
    public static final String EXPORT_RESULT = "export-result:";

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Expiry of that key in seconds, 1800 when the property is absent.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * template export
     */
    public <T> void templateExport(HttpServletRequest request, HttpServletResponse response,Map<String,String> commentMap) {

        // 導出するデータタイプ、デフォ(default) xls
        String reportType = request.getParameter("reportType");
        // A blank type falls back to "xls". The type only sets the file extension; the bytes are
        // always an HSSF workbook.
        if (StringUtils.isBlank(reportType)) {
            reportType = "xls";
        }
        // ファイル名(filename)
        String fileNamePrefix = request.getParameter("tableNameParam");
        // 導出するカラム(column)
        JSONObject jsonObject = JSONObject.parseObject(
                request.getParameter("jsonColumn"),
                Feature.OrderedField
        );
        // 導出するカラム(column)
        if(jsonObject==null){
            // OrderedField keeps keys in JSON order, and that order is the column order. If both
            // sources are absent, jsonObject stays null. Its first use inside the try then throws,
            // and the catch turns that into the export-failure exception.
            jsonObject = JSONObject.parseObject(
                    commentMap.get("jsonColumn"),
                    Feature.OrderedField
            );
        }

        // 導出種別
        reportType = reportType.toLowerCase();
        try {
            // workbook
            HSSFWorkbook wb = new HSSFWorkbook();
            HSSFSheet sheet = wb.createSheet(fileNamePrefix);
            // The default width is set to the column count, so 3 columns give 3 characters. Each
            // used column is then set to 5400, in 1/256-character units, about 21 characters.
            sheet.setDefaultColumnWidth(jsonObject.size());
            // drawing patriarch used for the cell comments
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
            HSSFCellStyle headStyle = wb.createCellStyle();
            // 設置樣式
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            // sheet header font
            HSSFFont headFont = wb.createFont();
            // 設置樣式
            headStyle.setVerticalAlignment(VerticalAlignment.CENTER);
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            headFont.setFontHeightInPoints((short) 14);
            headStyle.setFont(headFont);
            HSSFRow headerRow = sheet.createRow(0);
            HSSFCell cell1 = headerRow.createCell(0);
            // sheet header cell value
            cell1.setCellValue(fileNamePrefix);
            // sheet header from A1-... ,number of merged columns and line one
            if (jsonObject.size() > 1) {
                // Merging happens only with two or more columns. For 4 columns it spans row 0,
                // columns 0–3 (A1:D1).
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, jsonObject.size() - 1));
            }
            cell1.setCellStyle(headStyle);
            // sheet header row height
            headerRow.setHeightInPoints(20f);
            // setHeight takes twentieths of a point, so 540 overrides the 20-point height with 27
            // points; the data row gets the same height.
            headerRow.setHeight((short) 540);
            // sheet content row
            HSSFRow dataRow = sheet.createRow(1);
            // sheet content row height
            dataRow.setHeightInPoints(20f);
            dataRow.setHeight((short) 540);
            int cellNum = 0;
            for (String key : jsonObject.keySet()) {
                // sheet header cell column width
                sheet.setColumnWidth(cellNum, 5400);
                HSSFCell cell2 = dataRow.createCell(cellNum);
                // sheet content cell value
                cell2.setCellValue(jsonObject.getString(key));
                // Data cells share the header style, so they are centred with the 14-point font.
                cell2.setCellStyle(headStyle);
                // Keys with no commentMap entry get no comment.
                if(commentMap.containsKey(key)){
                    String commentStr = commentMap.get(key);
                    // 这个属性实例化后为一个批注(类似批注)
                    HSSFComment comment1 = patriarch.createCellComment(new HSSFClientAnchor(0,0,0,0,(short) 1,2,(short) 4,8));
                    comment1.setString(new HSSFRichTextString(commentStr));
                    cell2.setCellComment(comment1);
                }
                cellNum++;
            }
            // 设置编码
            response.setCharacterEncoding("UTF-8");
            String agent = request.getHeader("User-Agent");
            // Internet Explorer is detected by "MSIE" or "Trident". It gets a URL-encoded name
            // with '+' turned back into spaces, so "my report" becomes "my+report" and then "my
            // report". Other agents get the UTF-8 bytes re-read as ISO-8859-1, which passes the
            // raw bytes into the header.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                // IEでのエンコーディングUTF-8
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String((fileNamePrefix.getBytes("UTF-8")), "ISO-8859-1");
            }
            // This check applies to the name already encoded above. Spaces become "%20", the
            // result is URL-encoded again (each "%" becomes "%25"), and "%2520" is turned back
            // into a space.
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                // edgeのエンコーディングを別で
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // set reponse for name
            response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");
            // The download name is the prefix, "_", a 14-digit yyyyMMddHHmmss timestamp, then "."
            // and reportType, e.g. "Users_<timestamp>.xls".
            response.setContentType("application/vnd.ms-excel");
            OutputStream output = response.getOutputStream();
            wb.write(output);
        } catch (Exception e) {
            // Any failure is logged with the name prefix and clears the download headers. It is
            // rethrown as a business exception carrying only the message key.
            logger.error(fileNamePrefix + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            // export fail
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs on success and failure alike, marking this session's export as finished until
            // the key expires.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }
}
