/*
 * Builds an .xls import template and streams it to the browser as a download, then marks the
 * export as finished in Redis under the caller's session id. The title comes from the
 * tableNameParam request parameter and fills row 0, merged across all columns. Row 1 holds one
 * header per jsonColumn entry, in key order. A commentMap entry under the same key adds a cell
 * note to that header. The sheet is fully built before the download file name is encoded and the
 * headers are set, and only then is the workbook written. The Redis marker is written whether or
 * not the export succeeds.
 */
package com.quanetia.zkbiosecurity.intg.util;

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

@Component
public class IntgExportTemplateUtil {
    private static final Logger logger = LoggerFactory.getLogger(IntgExportTemplateUtil.class);
    /**
     * Redis key prefix; the full key appends the HTTP session id, e.g. "export-result:" +
     * sessionId.
     */
    public static final String EXPORT_RESULT = "export-result:";

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lifetime in seconds of the Redis completion marker; 1800 unless security.session.timeout is
     * configured.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    /**
     * Always builds an HSSF (.xls) workbook; reportType only sets the file extension, defaulting
     * to "xls".
     */
    public <T> void templateExport(HttpServletRequest request, HttpServletResponse response, Map<String, String> commentMap) {
        String reportType = request.getParameter("reportType");
        if (StringUtils.isBlank(reportType)) {
            reportType = "xls";
        }
        String fileNamePrefix = request.getParameter("tableNameParam");
        // OrderedField keeps the JSON keys in their written order, so columns follow jsonColumn's
        // order; when the parameter gives no object, commentMap's "jsonColumn" entry is parsed
        // instead.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        if(jsonObject == null){
            jsonObject = JSONObject.parseObject(commentMap.get("jsonColumn"), Feature.OrderedField);
        }

        reportType = reportType.toLowerCase();
        try {
            HSSFWorkbook workbook = new HSSFWorkbook();
            HSSFSheet sheet = workbook.createSheet(fileNamePrefix);
            sheet.setDefaultColumnWidth(jsonObject.size());
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();

            // This one style, centred both ways with a 14pt font, is shared by the title cell and
            // every header cell.
            HSSFCellStyle style = workbook.createCellStyle();
            style.setAlignment(HorizontalAlignment.CENTER);

            HSSFFont font = workbook.createFont();
            style.setVerticalAlignment(VerticalAlignment.CENTER);
            style.setAlignment(HorizontalAlignment.CENTER);
            font.setFontHeightInPoints((short) 14);
            style.setFont(font);

            HSSFRow row = sheet.createRow(0);

            HSSFCell cell = row.createCell(0);

            cell.setCellValue(fileNamePrefix);
            //合并单元格
            if (jsonObject.size() > 1) {
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, jsonObject.size() - 1));
            }
            cell.setCellStyle(style);

            row.setHeightInPoints(20f);
            // setHeight counts twentieths of a point, so 540 is 27pt; as the later call, it is the
            // height that takes effect.
            row.setHeight((short) 540);
            row = sheet.createRow(1);
            row.setHeightInPoints(20f);
            row.setHeight((short) 540);
            int i = 0;
            // Each key gives a column at index i, 5400 units wide, whose text is the key's label;
            // for the example above, A2 is "PIN" and B2 is "Name".
            for (String str : jsonObject.keySet()) {
                sheet.setColumnWidth(i, 5400);
                cell = row.createCell(i);
                cell.setCellValue(jsonObject.getString(str));
                cell.setCellStyle(style);
                if (commentMap.containsKey(str)) {
                    String commentStr = commentMap.get(str);
                    // Every note uses the same fixed anchor box (columns 1 to 4, rows 2 to 8),
                    // whichever header cell it belongs to.
                    HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
                    //输入批注信息
                    comment.setString(new HSSFRichTextString(commentStr));
                    //添加到单元格对象中
                    cell.setCellComment(comment);
                }
                i++;
            }
            response.setCharacterEncoding("UTF-8");
            String agent = request.getHeader("User-Agent");
            // User agents containing "MSIE" or "Trident" are treated as Internet Explorer.
            boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                // URL-encodes the name as UTF-8, then turns the '+' that URLEncoder uses for
                // spaces back into real spaces.
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                //IE上特殊处理
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                // Re-reads the UTF-8 bytes as ISO-8859-1 so the header carries the raw UTF-8 byte
                // sequence.
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }
            // Example: "a b" becomes "a%20b"; encoding turns '%' into "%25", giving "a%2520b"; the
            // replace then restores "a b".
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                //Edge特殊处理
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // keep the request-supplied name from breaking out of the header value
            fileNamePrefix = fileNamePrefix.replaceAll("[\\r\\n\"]", "");
            // The file name is the prefix, an underscore, a yyyyMMddHHmmss timestamp and the
            // lower-cased reportType, e.g. "Users_yyyyMMddHHmmss.xls".
            response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");

            response.setContentType("application/vnd.ms-excel");
            OutputStream outStream = response.getOutputStream();
            workbook.write(outStream);
        } catch (Exception e) {
            // On any failure the attachment header is cleared and the content type is switched to
            // JSON, and then a business exception with the "common_report_exportFaild" message key
            // is thrown.
            logger.error(fileNamePrefix + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // Runs after success and after failure alike, so a client checking this key sees "end"
            // either way; the key expires after sessionTimeout seconds.
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }


}
