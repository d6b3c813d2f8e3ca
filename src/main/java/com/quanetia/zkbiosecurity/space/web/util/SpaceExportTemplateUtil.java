/*
 * Builds an Excel (.xls) template in memory and streams it to the client as a download. The
 * template has a centred, merged title row followed by one header row whose cells come from an
 * ordered JSON map of columns, with optional cell comments. The column JSON is read from the
 * request and, if that is absent, from the caller's map, whose other entries act as comments keyed
 * by the same JSON keys. Whether the export succeeds or fails, an end marker is then written to
 * Redis under a per-session key that expires after the configured session timeout.
 */
package com.quanetia.zkbiosecurity.space.web.util;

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
public class SpaceExportTemplateUtil {
    
    private static final Logger logger = LoggerFactory.getLogger(SpaceExportTemplateUtil.class);
    /**
     * Full Redis key is this prefix followed by the HTTP session id.
     */
    public static final String EXPORT_RESULT = "export-result:";

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;
    
    /**
     * Read in seconds, with a default of 1800, and used only as the time to live of the Redis end
     * marker.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;

    public <T> void  templateExport(HttpServletRequest request, HttpServletResponse response, Map<String, String> commentMap) {
        String reportType = request.getParameter("reportType");
        if(StringUtils.isBlank(reportType)){
            reportType = "xls";
        }
        String fileNamePrefix = request.getParameter("tableNameParam");
        // OrderedField keeps the JSON key order, so the columns appear in the order they were
        // sent; a missing parameter parses to null, which triggers the fallback below.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        if(jsonObject == null){
            jsonObject = JSONObject.parseObject(commentMap.get("jsonColumn"), Feature.OrderedField);
        }
        reportType = reportType.toLowerCase();
        try {
            HSSFWorkbook workbook = new HSSFWorkbook();
            HSSFSheet sheet = workbook.createSheet(fileNamePrefix);
            // If neither source gave column JSON, jsonObject is null here and the resulting
            // exception is caught below and rethrown as the business exception.
            sheet.setDefaultColumnWidth(jsonObject.size());
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();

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
            // The title spans every header column; for example, with 3 keys the merged region
            // covers columns 0 to 2 of row 0.
            sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, jsonObject.size() - 1));
            cell.setCellStyle(style);
            row.setHeightInPoints(20);
            // setHeight is measured in twentieths of a point and is called last, so the row ends
            // up 540 twips, which is 27 points, high.
            row.setHeight((short) (20 * 27));

            row = sheet.createRow(1);
            row.setHeightInPoints(20);
            row.setHeight((short) (20 * 27));
            int columnIndex = 0;
            for (String key : jsonObject.keySet()) {
                // Widths are in 1/256 of a character, so 5400 gives roughly 21 characters per
                // header column.
                sheet.setColumnWidth(columnIndex, 5400);
                cell = row.createCell(columnIndex);
                cell.setCellValue(jsonObject.getString(key));
                cell.setCellStyle(style);
                if (commentMap.containsKey(key)) {
                    String commentStr = commentMap.get(key);
                    // Every comment box uses the same anchor, spanning columns 1 to 4 and rows 2
                    // to 8, wherever its header cell is.
                    HSSFComment comment = patriarch.createCellComment(new HSSFClientAnchor(0, 0, 0, 0, (short) 1, 2, (short) 4, 8));
                    comment.setString(new HSSFRichTextString(commentStr));
                    cell.setCellComment(comment);
                }
                columnIndex++;
            }
            response.setCharacterEncoding("UTF-8");
            boolean isMSIE = false;
            String agent = request.getHeader("User-Agent");
            // Internet Explorer is detected by MSIE or Trident in the User-Agent; URLEncoder turns
            // spaces into '+', which the next step turns back into spaces.
            isMSIE = agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1);
            if(isMSIE) {
                fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                // Other browsers receive the raw UTF-8 bytes re-read as ISO-8859-1, so each byte
                // reaches the header unchanged.
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"),"ISO-8859-1");
            }
            
            //Edge浏览器
            if (request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge") != -1) {
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = java.net.URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                //由于Edge版本下，空格的ASCII码存储为%2520。故需要再次编译时去掉%2520的20，即可还原空格
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            
            // Gives a name of the form prefix_yyyyMMddHHmmss.extension; the extension follows
            // reportType even though the body is always an HSSF workbook.
            response.setHeader("Content-Disposition",
                    "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "." + reportType.toLowerCase() + "\"");
            response.setContentType("application/vnd.ms-excel");
            OutputStream outStream = response.getOutputStream();
            workbook.write(outStream);

        } catch (Exception e) {
            // Headers are reset to JSON so the client does not treat the error response as a file,
            // and the message key is sent back in a ZKBusinessException.
            logger.error(fileNamePrefix + " export error", e);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }finally {
			// Runs after both success and failure, so anything waiting on this session's key sees
			// "end" in either case.
			stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
			stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
		}
    }
	
	
}
