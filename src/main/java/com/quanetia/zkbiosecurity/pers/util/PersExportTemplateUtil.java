/*
 * Writes an Excel import template to the HTTP response. Row 0 holds a title merged across all
 * columns, and row 1 holds one header per jsonColumn key in JSON order. Headers whose key is in
 * commentMap get a cell comment. The download filename is encoded to suit the browser's
 * User-Agent. Success or failure, a finally block writes an "end" flag to Redis under a
 * per-session key that expires after the session timeout.
 */
package com.quanetia.zkbiosecurity.pers.util;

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
 * 下载导入模板工具类
 */
@Component
public class PersExportTemplateUtil {
    private static final Logger logger = LoggerFactory.getLogger(PersExportTemplateUtil.class);

    /**
     * The full key is this prefix plus the session id, with the value "end".
     */
    public static final String EXPORT_RESULT = "export-result:";

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;
    /**
     * In seconds, 1800 by default; used as the time-to-live of the export flag.
     */
    @Value("${security.session.timeout:1800}")
    private Long sessionTimeout;
	
    /**
     * commentMap serves two uses: it is the fallback source of "jsonColumn" and it holds
     * per-column comment text keyed like the columns.
     */
    public <T> void templateExport(HttpServletRequest request, HttpServletResponse response,Map<String,String> commentMap) {
        // reportType only sets the file extension; the workbook is always written in HSSF (.xls)
        // format.
        String reportType = request.getParameter("reportType");
        if (StringUtils.isBlank(reportType)) {
            reportType = "xls";
        }
        String fileNamePrefix = request.getParameter("tableNameParam");
        // OrderedField keeps the key order, so columns appear as listed. If both sources give no
        // JSON, jsonObject stays null and the first size() call fails inside the try, ending in
        // ZKBusinessException.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        if (jsonObject == null) {
            jsonObject = JSONObject.parseObject(commentMap.get("jsonColumn"), Feature.OrderedField);
        }
        reportType = reportType.toLowerCase();

        try {
            HSSFWorkbook workbook = new HSSFWorkbook();
			HSSFSheet sheet = workbook.createSheet(fileNamePrefix);
			// This default only affects unused columns, because each header column is resized
			// below.
			sheet.setDefaultColumnWidth(jsonObject.size());
	
            HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
            // One centered 14-point style is shared by the title cell and every header cell.
            HSSFCellStyle style = workbook.createCellStyle();
            style.setAlignment(HorizontalAlignment.CENTER);
            // 设置字体
            HSSFFont font = workbook.createFont();
            style.setVerticalAlignment(VerticalAlignment.CENTER);
            style.setAlignment(HorizontalAlignment.CENTER);//水平居中
            font.setFontHeightInPoints((short) 14);
            style.setFont(font);
			
			
            //创建第一行
            HSSFRow row = sheet.createRow((short) 0);
            HSSFCell cell = row.createCell((short) 0);
            cell.setCellValue(fileNamePrefix);
            // With 4 columns the title spans row 0, columns 0 to 3; a one-column template needs no
            // merge.
            if (jsonObject.size() > 1) {
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, jsonObject.size() - 1));
            }
            cell.setCellStyle(style);
			
            //获取列头
            row.setHeightInPoints((short) 20);
            // setHeight is in twips, so 20*27 = 540 twips is 27 points and replaces the 20 points
            // set just before.
            row.setHeight((short)(20*27));
            row = sheet.createRow((short) 1);
            row.setHeightInPoints((short) 20);
            row.setHeight((short)(20*27));

            int i = 0;
            for(String key:jsonObject.keySet()){
                // Widths are in 1/256 of a character, so 5400 gives about 21 characters per
                // column.
                sheet.setColumnWidth(i,54*100);
	            cell = row.createCell(i);
                cell.setCellValue(jsonObject.getString(key));
                cell.setCellStyle(style);
                if(commentMap.containsKey(key)){
                    String commentStr = commentMap.get(key);
                    // Every comment uses the same anchor box, columns 1 to 4 and rows 2 to 8.
                    HSSFComment comment = patriarch.createCellComment(
                            new HSSFClientAnchor(0, 0, 0, 0,
                                    (short) 1, 2, (short) 4, 8));
                    comment.setString(new HSSFRichTextString(commentStr));
                    cell.setCellComment(comment);
                }
                i++;
            }

            response.setCharacterEncoding("UTF-8");
            String agent = request.getHeader("User-Agent");
            // Internet Explorer (MSIE or Trident) gets a URL-encoded UTF-8 name with "+" turned
            // back into spaces; other browsers get the UTF-8 bytes passed through as ISO-8859-1
            // characters.
            final boolean isMSIE = (agent != null && (agent.indexOf("MSIE") != -1 || agent.indexOf("Trident") != -1));
            if (isMSIE) {
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "UTF-8");
                fileNamePrefix = fileNamePrefix.replaceAll("\\+", " ");
            } else {
                fileNamePrefix = new String(fileNamePrefix.getBytes("UTF-8"), "ISO-8859-1");
            }

            if(request.getHeader("User-Agent") != null && request.getHeader("User-Agent").indexOf("Edge")!=-1){
                // For Edge, "a b" becomes "a%20b", is then encoded to "a%2520b", and the last
                // replace turns it back into "a b".
                fileNamePrefix = fileNamePrefix.replaceAll(" ", "%20");
                fileNamePrefix = URLEncoder.encode(fileNamePrefix, "ISO-8859-1");
                fileNamePrefix = fileNamePrefix.replace("%2520", " ");
            }
            // The name becomes prefix_yyyyMMddHHmmss.ext, using the server's local time.
            response.setHeader("Content-Disposition", "attachment;filename=\"" + fileNamePrefix + "_" + new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date()) + "." + reportType.toLowerCase() + "\"");
            response.setContentType("application/vnd.ms-excel");

            OutputStream outStream = response.getOutputStream();
            workbook.write(outStream);

        } catch (Exception e) {
            logger.error(fileNamePrefix + " export error", e);
            // Clears the attachment header and switches to JSON before the business exception is
            // thrown.
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");

            throw new ZKBusinessException("common_report_exportFaild");
        } finally {
            // 记录导出完成状态
            stringRedisTemplate.opsForValue().set(EXPORT_RESULT + request.getSession().getId(), "end");
            // The finally block runs on both success and failure, so the flag always reads "end"
            // and expires after sessionTimeout seconds.
            stringRedisTemplate.expire(EXPORT_RESULT + request.getSession().getId(), sessionTimeout, TimeUnit.SECONDS);
        }
    }

}
