/*
 * Builds one spreadsheet sheet from a list of annotated objects, then sends it out as XLS or XLSX,
 * as PDF, or as CSV/TXT text. excelExport takes the column order from the keys of a JSON string
 * and resolves each key to a field declared on the class. A Map-typed field becomes one column per
 * key of the first element's map. It writes a title row, an optional fixed report-detail block,
 * one or two header rows, and one data row per element, embedding pictures for image fields. The
 * finished workbook is then written as is, turned into one iText table per row by ExecltoPdf, or
 * flattened to quoted text by ExecltoCsv. imgUrlToByte decrypts stored images and blurs them when
 * the privacy flag is "true"; both the XLS/XLSX and the PDF paths use it.
 */
package com.quanetia.zkbiosecurity.esdc.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.ZKBaseFontUtil;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.map.LinkedMap;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Holds only static helpers; the nested Header class is the only instance type, and ExecltoPdf
 * creates it to stamp page numbers.
 */
public class EsdcExcelUtil {
    /**
     * Log output from every method here is recorded under the ExcelUtil logger name, not under
     * this class.
     */
    private static final Logger loger = LoggerFactory.getLogger(ExcelUtil.class);
    /**
     * Values compared against reportType: XLS alone selects HSSFWorkbook, PDF and CSV/TXT select a
     * converter at the end, and any other value is written as an XSSF workbook.
     */
    public static final String XLS = "xls";
    public static final String XLSX = "xlsx";
    public static final String XSLM = "xlsm";
    public static final String PDF = "pdf";
    public static final String CSV = "csv";
    public static final String TXT = "txt";

    /**
     * Keys of jsonColumn fix which fields become columns and in what order; map translates raw
     * values per field name into i18n keys; addReportDetailMap with exportLocal adds a fixed block
     * above the headers. The caller's stream is closed when the method returns, whether it
     * succeeds or fails.
     */
    public static <T> void excelExport(List<T> list, Class<T> cls, String jsonColumn, String fileName, OutputStream outputStream, String reportType, Map<String, Map<String, String>> map, Map<String, String> addReportDetailMap, String exportLocal,String capturePrivacyEnable)
            throws IOException {
        // The 8192-byte buffer collects all output; the finally block flushes and closes it
        // together with outputStream.
        OutputStream ops = new BufferedOutputStream(outputStream, 8192);
        Workbook book = null;
        // PDF, CSV and TXT exports are also built as XSSF workbooks first and only converted at
        // the end.
        if (XLS.equals(reportType)) {
            book = new HSSFWorkbook();
        } else {
            book = new XSSFWorkbook();
        }

        Sheet sheet = book.createSheet(fileName);
        // One drawing patriarch per sheet; every embedded picture is added through it.
        Drawing patriarch = sheet.createDrawingPatriarch();
        // Feature.OrderedField keeps the JSON keys in their written order, so columns follow that
        // order; only the keys are read, never the values.
        JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
        // Starts empty so extraMap.containsKey is false for every ordinary column when no Map
        // field is listed.
        Map extraMap = new LinkedMap();
        List<String> fieldList = new ArrayList<String>();
        String extraDataName = "";
        try {
            for (String s : jsonObject.keySet()) {
                // getDeclaredField only finds fields declared on cls itself; an unknown or
                // inherited name throws, and the outer catch turns that into ZKBusinessException.
                Field field = cls.getDeclaredField(s);
                field.setAccessible(true);
                // Fields with no GridColumn annotation are exported, and annotated fields only
                // when isExportExcel is true; the rest are skipped.
                if (field.getAnnotation(GridColumn.class) == null || field.getAnnotation(GridColumn.class).isExportExcel()) {
                    if ("java.util.Map".equals(cls.getDeclaredField(s).getType().getTypeName())) {
                        // Column names for a Map field come from the first element's map only;
                        // with an empty list, list.get(0) throws and the export fails.
                        extraMap = (Map) field.get(list.get(0));
                        extraDataName = s;
                        for (Map.Entry<String, Object> entry : ((Set<Map.Entry<String, Object>>) extraMap.entrySet())) {
                            fieldList.add(entry.getKey());
                        }
                    } else {
                        fieldList.add(s);
                    }
                } else {
                    continue;
                }
            }
            // Bold 10-point Arial, centred; used only for the title cell.
            CellStyle headStyle = book.createCellStyle();
            Font headFont = book.createFont();
            headFont.setFontName("ARIAL");
            headFont.setFontHeightInPoints((short) 10);
            headFont.setBold(true);
            headStyle.setFont(headFont);
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            headStyle.setVerticalAlignment(VerticalAlignment.CENTER);

            // Thin borders on all sides, wrapped and centred text; shared by both header rows and
            // all data cells.
            CellStyle dataStyle = book.createCellStyle();

            dataStyle.setBorderBottom(BorderStyle.THIN);
            dataStyle.setBorderLeft(BorderStyle.THIN);
            dataStyle.setBorderTop(BorderStyle.THIN);
            dataStyle.setBorderRight(BorderStyle.THIN);
            dataStyle.setWrapText(true);
            dataStyle.setAlignment(HorizontalAlignment.CENTER);
            dataStyle.setVerticalAlignment(VerticalAlignment.CENTER);

            //表格标题
            Row row = sheet.createRow(0);
            // The title is the fileName in cell (0,0), merged across every column when there is
            // more than one.
            Cell cell = row.createCell(0);
            cell.setCellStyle(headStyle);
            cell.setCellValue(fileName);
            if (fieldList.size() > 1) {
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, fieldList.size() - 1));
            }

            // isMergedRegion is the row index where data starts. Without a detail block it is 2,
            // the index of row3, so the first data row replaces row3 unless a #cspan column later
            // moves the start below row3.
            int isMergedRegion = 0;
            Row row2 = null;
            Row row3 = null;
            //带有表头报告详情的情况
            if (addReportDetailMap == null || addReportDetailMap.size() == 0) {
                isMergedRegion = 2;
                row2 = sheet.createRow(1);
                row3 = sheet.createRow(2);
            }else {
                // addReportDetailData fills rows 1 to 13, so the two header rows go at 14 and 15.
                if ("personSearchLocal".equals(exportLocal)){
                    addReportDetailData(addReportDetailMap, sheet);
                    isMergedRegion = 15;
                    row2 = sheet.createRow(14);
                    row3 = sheet.createRow(15);
                }
                // addLeavePostReportDetailData fills rows 1 to 12, so the header rows go at 13 and
                // 14.
                if ("leavePostLocal".equals(exportLocal)){
                    addLeavePostReportDetailData(addReportDetailMap, sheet);
                    isMergedRegion = 14;
                    row2 = sheet.createRow(13);
                    row3 = sheet.createRow(14);
                }

            }


            // mergedRow counts every #cspan column seen so far and is never reset. mergedRowj
            // counts the #cspan columns in the current group and drops to 0 when a normal column
            // follows.
            int mergedRow = 0;
            int mergedRowj = 0;

            //自定义title
            for (int i = 0; i < fieldList.size(); i++) {
                String width = "";
                String columValue = "";
                String secHeader = "";
                if (!extraMap.containsKey(fieldList.get(i))) {
                    // Ordinary columns take their width, label and second header from GridColumn.
                    width = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).width();
                    columValue = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).label();
                    secHeader = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).secHeader();
                } else {
                    // Map-key columns get width 90, the key itself as label, and no second header.
                    width = "90";
                    columValue = fieldList.get(i);
                }

                // An empty label falls back to the field name.
                if (StringUtils.isEmpty(columValue)) {
                    columValue = cls.getDeclaredField(fieldList.get(i)).getName();
                }
                // Width "*" or empty keeps the default. Otherwise the width is multiplied by 50
                // into POI's 1/256-character units, so "90" gives 4500, about 17.6 characters. A
                // non-numeric width makes parseInt throw and fails the export.
                if (!StringUtils.isEmpty(width) && !"*".equals(width)) {
                    int widthInt = 50 * Integer.parseInt(width);
                    sheet.setColumnWidth(i, widthInt);
                }

                // cell2 is normally the top header cell; a #cspan column swaps it for a cell in
                // row3.
                Cell cell2 = row2.createCell(i);
                // A normal column with a secHeader starts a group: its label stays in row2 and its
                // secHeader goes into row3 below it.
                if (!"".equals(secHeader) && !"#cspan".equals(columValue)) {
                    Cell cell3 = row3.createCell(i);
                    cell3.setCellStyle(dataStyle);
                    cell3.setCellValue(I18nUtil.i18nCode(secHeader));
                }
                // A column whose label is "#cspan" and whose secHeader is set continues the group
                // started by the column before it. Its secHeader text goes in row 2, while its row
                // 1 cell stays empty under the merge. isMergedRegion becomes the row after the
                // second header row so that data starts below it.
                if (!"".equals(secHeader) && "#cspan".equals(columValue)) {
                    mergedRow++;
                    mergedRowj++;
                    cell2 = row3.createCell(i);
                    columValue = secHeader;
                    isMergedRegion = row3.getRowNum() + 1;
                } else {
                    // A normal column closes any open group by merging row2 from the group's first
                    // column through the previous column. Example: column 0 has a secHeader and
                    // columns 1 and 2 are #cspan; at i = 3, mergedRowj is 2, and the region is 3 −
                    // 2 − 1 = 0 to 2.
                    if (mergedRowj != 0) {
                        CellRangeAddress region = new CellRangeAddress(row2.getRowNum(), row2.getRowNum(), i - mergedRowj - 1, i - 1);
                        sheet.addMergedRegion(region);
                        setBorderStyle(BorderStyle.THIN, region, sheet);
                    }
                    mergedRowj = 0;
                }
                // A group that reaches the last column is closed here instead, from i − mergedRowj
                // to i. For example, with #cspan at columns 2 and 3 of four, the region is 1 to 3.
                if (mergedRowj != 0 && i == fieldList.size() - 1) {
                    CellRangeAddress region = new CellRangeAddress(row2.getRowNum(), row2.getRowNum(), i - mergedRowj, i);
                    sheet.addMergedRegion(region);
                    setBorderStyle(BorderStyle.THIN, region, sheet);
                }
                // Once any #cspan column has been seen, a column without a secHeader spans both
                // header rows vertically. Columns before the first #cspan are not merged this way,
                // because mergedRow is still 0 there.
                if ("".equals(secHeader) && mergedRow != 0) {
                    CellRangeAddress region = new CellRangeAddress(row2.getRowNum(), row3.getRowNum(), i, i);
                    sheet.addMergedRegion(region);
                    setBorderStyle(BorderStyle.THIN, region, sheet);
                }
                // The text is passed through i18nCode; for a #cspan column it is the secHeader.
                cell2.setCellStyle(dataStyle);
                cell2.setCellValue(I18nUtil.i18nCode(columValue));
            }

            // Every branch below assigns cellValue before it is written, so the value carried over
            // from the previous cell is never used.
            String cellValue = "";
            book.getCreationHelper();
            //自定义内容
            for (int i = 0; i < list.size(); i++) {
                // Data row i goes at i + isMergedRegion. For example, with no detail block and no
                // #cspan, the first element lands on row 2.
                Row dataRows = sheet.createRow(i + isMergedRegion);
                for (int j = 0; j < fieldList.size(); j++) {
                    Cell dataCell = dataRows.createCell(j);
                    dataCell.setCellStyle(dataStyle);
                    // Ordinary columns read the element's field; Map-key columns read the
                    // element's own map further down.
                    if (!extraMap.containsKey(fieldList.get(j))) {
                        Field field = cls.getDeclaredField(fieldList.get(j));
                        field.setAccessible(true);
                        Object cellObject = field.get(list.get(i));

                        // A field whose name contains facePic or captureImage, and whose value is
                        // not null, also gets a picture. The cell text is still set to the path
                        // string below.
                        if (EsdcExcelUtil.checkImg(field.getName()) && cellObject != null) {
                            BufferedImage bufferedImage = null;
                            ByteArrayOutputStream byteArrayOut = null;
                            try {
                                // POI row height is in twentieths of a point, so 2048 gives 102.4
                                // points.
                                dataRows.setHeight((short) (2048));
                                ClientAnchor anchor = null;
                                if (XLS.equals(reportType)) {
                                    // The anchor spans from column j to column j + 1 inside the
                                    // current data row. HSSF drawings need HSSF anchors and XSSF
                                    // drawings need XSSF anchors, hence the type check.
                                    anchor = new HSSFClientAnchor(0, 2, 2, 255, (short) j, (i + (isMergedRegion)), (short) (j + 1), (i + (isMergedRegion)));
                                } else {
                                    anchor = new XSSFClientAnchor(0, 2, 2, 255, (short) j, (i + (isMergedRegion)), (short) (j + 1), (i + (isMergedRegion)));
                                }
                                // MOVE_AND_RESIZE keeps the picture tied to its cell when rows or
                                // columns change size.
                                anchor.setAnchorType(ClientAnchor.AnchorType.MOVE_AND_RESIZE);
                                //将图片写入
                                if (!StringUtils.isEmpty(cellObject.toString())) {
                                    // The bytes come from imgUrlToByte, which blurs them when
                                    // capturePrivacyEnable is "true"; the picture is always
                                    // registered as JPEG.
                                    patriarch.createPicture(anchor, book.addPicture(imgUrlToByte(capturePrivacyEnable,cellObject.toString()), Workbook.PICTURE_TYPE_JPEG));
                                }
                            } catch (Exception e) {
                                // A failed picture is only logged; the row is kept, and its cell
                                // still receives the text value.
                                EsdcExcelUtil.loger.error("", e);
                            }
                        }
                        // StringUtils.isEmpty treats both null and "" as empty, so either one
                        // produces a blank cell.
                        if (!StringUtils.isEmpty(cellObject)) {
                            // Date and Timestamp values use the pattern picked by getDateFormt
                            // from the field's DateType.
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                String format = EsdcExcelUtil.getDateFormt(dateType);
                                cellValue = new SimpleDateFormat(format).format(cellObject);
                            } else {
                                // A per-field map turns the raw value into an i18n key. For
                                // example, with {"state": {"1": "key_on"}}, a state of 1 becomes
                                // the translation of key_on, while unmapped values stay as their
                                // raw string.
                                if (map != null && map.containsKey(field.getName())) {
                                    cellValue = String.valueOf(cellObject);
                                    if (map.get(field.getName()).containsKey(cellValue)) {
                                        cellValue = I18nUtil.i18nCode(map.get(field.getName()).get(cellValue));
                                    }
                                } else {
                                    cellValue = String.valueOf(cellObject);
                                    // Without a map entry, GridColumn.i18n translates the value
                                    // first; a format dictionary is then looked up with that
                                    // possibly translated value, and the result is translated
                                    // again.
                                    if (field.getAnnotation(GridColumn.class).i18n()) {
                                        cellValue = I18nUtil.i18nCode(cellValue);
                                    }
                                    if (!StringUtils.isEmpty(field.getAnnotation(GridColumn.class).format())) {
                                        cellValue = I18nUtil.i18nCode(GridUtil.getDictionaryVal(field.getAnnotation(GridColumn.class).format(), cellValue));
                                    }
                                }
                            }
                        } else {
                            cellValue = "";
                        }
                    } else {
                        // Reads the current element's map, not the first one, so a key missing
                        // from it yields the string "null".
                        Field field = cls.getDeclaredField(extraDataName);
                        field.setAccessible(true);
                        Map extraDataMaps = (Map) field.get(list.get(i));
                        cellValue = String.valueOf(extraDataMaps.get(fieldList.get(j)));
                    }
                    // Both an empty result and the text "null" (from String.valueOf on a null or
                    // from a missing map key) are replaced by an empty cell.
                    dataCell.setCellValue(cellValue);
                    if (StringUtils.isEmpty(cellValue) || "null".equals(cellValue)) {
                        dataCell.setCellValue("");
                    }
                }
            }
            // The format is chosen only after the whole sheet is built, so PDF and CSV see exactly
            // the cells, rows and widths set above.
            if (PDF.equals(reportType)) {
                ExecltoPdf(book, ops,capturePrivacyEnable);
            } else if (CSV.equals(reportType) || TXT.equals(reportType)) {
                ExecltoCsv(book, ops);
            } else {
                book.write(ops);
            }
        } catch (Exception e) {
            EsdcExcelUtil.loger.error("", e);
            throw new ZKBusinessException("common_op_failed");
        } finally {
            // Both the buffer and the caller's stream are closed here, so the caller cannot write
            // more after this method returns.
            ops.flush();
            ops.close();
            outputStream.close();
        }
    }


    /**
     * Lays out a fixed person-search block: section titles at rows 1, 6, 11 and 13, label/value
     * pairs in rows 2–5 and 8–10, and single value cells at rows 7 and 12. A key is placed only
     * when it equals the current locale's translation of a known label, so callers must pass
     * translated keys; keys that match no label are ignored.
     */
    public static void addReportDetailData(Map<String, String> addReportDetailMap, Sheet sheet) {
        if (addReportDetailMap !=null && addReportDetailMap.size() != 0){
            //头部信息
            Row row2 = sheet.createRow(1);
            Cell cell2 = row2.createCell(0);
            cell2.setCellValue(I18nUtil.i18nCode("esdc_track_report_head_info"));
            Row r1 = sheet.createRow(2);
            Cell r1C1 = r1.createCell(0);
            Cell r1C2 = r1.createCell(1);
            Row r2 = sheet.createRow(3);
            Cell r2C1 = r2.createCell(0);
            Cell r2C2 = r2.createCell(1);
            Row r3 = sheet.createRow(4);
            Cell r3C1 = r3.createCell(0);
            Cell r3C2 = r3.createCell(1);
            Row r4 = sheet.createRow(5);
            Cell r4C1 = r4.createCell(0);
            Cell r4C2 = r4.createCell(1);
            //目标人信息
            Row row3 = sheet.createRow(6);
            Cell cell3 = row3.createCell(0);
            cell3.setCellValue(I18nUtil.i18nCode("esdc_track_report_target_detail"));
            Row r5 = sheet.createRow(7);
            Cell r5C1 = r5.createCell(0);
            Row r6 = sheet.createRow(8);
            Cell r6C1 = r6.createCell(0);
            Cell r6C2 = r6.createCell(1);
            Cell r6C3 = r6.createCell(2);
            Cell r6C4 = r6.createCell(3);
            Row r7 = sheet.createRow(9);
            Cell r7C1 = r7.createCell(0);
            Cell r7C2 = r7.createCell(1);
            Cell r7C3 = r7.createCell(2);
            Cell r7C4 = r7.createCell(3);
            Row r8 = sheet.createRow(10);
            Cell r8C1 = r8.createCell(0);
            Cell r8C2 = r8.createCell(1);
            Cell r8C3 = r8.createCell(2);
            Cell r8C4 = r8.createCell(3);
            //轨迹详情
            Row row4 = sheet.createRow(11);
            Cell cell4 = row4.createCell(0);
            cell4.setCellValue(I18nUtil.i18nCode("esdc_track_report_track_detail"));
            Row r9 = sheet.createRow(12);
            Cell r9C1 = r9.createCell(0);
            //记录详情
            Row row5 = sheet.createRow(13);
            Cell cell5 = row5.createCell(0);
            cell5.setCellValue(I18nUtil.i18nCode("esdc_track_report_record_detail"));
            // 50 × 120 = 6000 units, about 23.4 characters, which widens the label column used by
            // the value cells.
            sheet.setColumnWidth(1,50 * 120);

            //向报告头部添加数据
            for (Map.Entry<String, String> entry : addReportDetailMap.entrySet()) {
                if (I18nUtil.i18nCode("esdc_track_report_report_name").equals(entry.getKey())){
                    r1C1.setCellValue(entry.getKey());
                    r1C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_personSearch_report_describe").equals(entry.getKey())){
                    r2C1.setCellValue(entry.getKey());
                    r2C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_personSearch_report_creater").equals(entry.getKey())){
                    r3C1.setCellValue(entry.getKey());
                    r3C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_time").equals(entry.getKey())){
                    r4C1.setCellValue(entry.getKey());
                    r4C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_target_detail").equals(entry.getKey())){
                    // For target detail and track detail only the value is written, alone in its
                    // row. A value ending in .jpg or .png is drawn as an image by ExecltoPdf.
                    r5C1.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_target_name").equals(entry.getKey())){
                    r6C1.setCellValue(entry.getKey());
                    r6C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_pin").equals(entry.getKey())){
                    r6C3.setCellValue(entry.getKey());
                    r6C4.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_target_gender").equals(entry.getKey())){
                    r7C1.setCellValue(entry.getKey());
                    r7C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_deptName").equals(entry.getKey())){
                    r7C3.setCellValue(entry.getKey());
                    r7C4.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_time_slot").equals(entry.getKey())){
                    r8C1.setCellValue(entry.getKey());
                    r8C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_personSearch_record_type").equals(entry.getKey())){
                    r8C3.setCellValue(entry.getKey());
                    r8C4.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_track_detail").equals(entry.getKey())){
                    r9C1.setCellValue(entry.getValue());
                }
            }
        }

    }

    /**
     * Same pattern as addReportDetailData for leave-post reports: section titles at rows 1, 6, 10
     * and 12, label/value pairs in rows 2–5 and 7–9, and a single value cell at row 11. Keys must
     * equal the translated labels; unmatched keys are ignored.
     */
    public static void addLeavePostReportDetailData(Map<String, String> addReportDetailMap, Sheet sheet) {
        if (addReportDetailMap !=null && addReportDetailMap.size() != 0){
            //头部信息
            Row row2 = sheet.createRow(1);
            Cell cell2 = row2.createCell(0);
            cell2.setCellValue(I18nUtil.i18nCode("esdc_track_report_head_info"));
            Row r1 = sheet.createRow(2);
            Cell r1C1 = r1.createCell(0);
            Cell r1C2 = r1.createCell(1);
            Row r2 = sheet.createRow(3);
            Cell r2C1 = r2.createCell(0);
            Cell r2C2 = r2.createCell(1);
            Row r3 = sheet.createRow(4);
            Cell r3C1 = r3.createCell(0);
            Cell r3C2 = r3.createCell(1);
            Row r4 = sheet.createRow(5);
            Cell r4C1 = r4.createCell(0);
            Cell r4C2 = r4.createCell(1);
            //离岗情况
            Row row3 = sheet.createRow(6);
            Cell cell3 = row3.createCell(0);
            cell3.setCellValue(I18nUtil.i18nCode("esdc_leave_post_situation"));
            Row r5 = sheet.createRow(7);
            Cell r5C1 = r5.createCell(0);
            Cell r5C2 = r5.createCell(1);
            Cell r5C3 = r5.createCell(2);
            Cell r5C4 = r5.createCell(3);
            Row r6 = sheet.createRow(8);
            Cell r6C1 = r6.createCell(0);
            Cell r6C2 = r6.createCell(1);
            Cell r6C3 = r6.createCell(2);
            Cell r6C4 = r6.createCell(3);
            Row r7 = sheet.createRow(9);
            Cell r7C1 = r7.createCell(0);
            Cell r7C2 = r7.createCell(1);
            Cell r7C3 = r7.createCell(2);
            Cell r7C4 = r7.createCell(3);
            //现场图片
            Row row4 = sheet.createRow(10);
            Cell cell4 = row4.createCell(0);
            cell4.setCellValue(I18nUtil.i18nCode("esdc_leave_post_check_result_pic"));
            Row r8 = sheet.createRow(11);
            Cell r8C1 = r8.createCell(0);
            //记录详情
            Row row5 = sheet.createRow(12);
            Cell cell5 = row5.createCell(0);
            cell5.setCellValue(I18nUtil.i18nCode("esdc_track_report_record_detail"));
            // Same 6000-unit width as the person-search block.
            sheet.setColumnWidth(1,50 * 120);

            for (Map.Entry<String, String> entry : addReportDetailMap.entrySet()) {
                if (I18nUtil.i18nCode("esdc_track_report_report_name").equals(entry.getKey())){
                    r1C1.setCellValue(entry.getKey());
                    r1C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_personSearch_report_describe").equals(entry.getKey())){
                    r2C1.setCellValue(entry.getKey());
                    r2C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_personSearch_report_creater").equals(entry.getKey())){
                    r3C1.setCellValue(entry.getKey());
                    r3C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_track_report_time").equals(entry.getKey())){
                    r4C1.setCellValue(entry.getKey());
                    r4C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_point").equals(entry.getKey())){
                    r5C1.setCellValue(entry.getKey());
                    r5C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_count").equals(entry.getKey())){
                    r5C3.setCellValue(entry.getKey());
                    r5C4.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_sum_time").equals(entry.getKey())){
                    r6C1.setCellValue(entry.getKey());
                    r6C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_rate").equals(entry.getKey())){
                    r6C3.setCellValue(entry.getKey());
                    // A percent sign is appended to the rate, so "12.5" is shown as "12.5%".
                    r6C4.setCellValue(entry.getValue() + "%");
                }else if (I18nUtil.i18nCode("esdc_leave_post_recently").equals(entry.getKey())){
                    r7C1.setCellValue(entry.getKey());
                    r7C2.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_longest").equals(entry.getKey())){
                    r7C3.setCellValue(entry.getKey());
                    r7C4.setCellValue(entry.getValue());
                }else if (I18nUtil.i18nCode("esdc_leave_post_check_result_pic").equals(entry.getKey())){
                    // Only the value is written, alone in row 11. A path containing
                    // "leavepostreport" is drawn large by ExecltoPdf.
                    r8C1.setCellValue(entry.getValue());
                }
            }
        }
    }

    /**
     * The default pattern is the full date-time. A null annotation or an unknown type keeps that
     * default; for example, type "time" gives "HH:mm:ss".
     */
    public static String getDateFormt(DateType dateType) {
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
            }
        }
        return format;
    }


    /**
     * At the end of every page, writes "Page:" plus the current page number, right-aligned to x =
     * 450 and y = 30 in PDF points measured from the bottom-left corner.
     */
    private static class Header extends PdfPageEventHelper {
        public void onEndPage(PdfWriter pdfWriter, Document document) {

            ColumnText.showTextAligned(
                    pdfWriter.getDirectContent(),
                    Element.ALIGN_RIGHT,
                    new Phrase("Page:" + pdfWriter.getCurrentPageNumber()),
                    450,
                    30, 0);
        }
    }


    /**
     * Each non-empty sheet row becomes its own PdfPTable with one column per physical cell, sized
     * from the sheet's column widths, and only STRING cells are turned into PDF cells. Any failure
     * is logged and rethrown as DocumentException carrying only the message.
     */
    public static void ExecltoPdf(Workbook workbook, OutputStream out, String capturePrivacyEnable) throws DocumentException, FileNotFoundException {
        try {
            // A3 pages with 50-point margins on every side.
            Document iText_xls_2_pdf = new Document(PageSize.A3, 50.0F, 50.0F, 50.0F, 50.0F);
            PdfWriter writer = PdfWriter.getInstance(iText_xls_2_pdf, out);
            EsdcExcelUtil.Header header = new EsdcExcelUtil.Header();
            writer.setPageEvent(header);
            iText_xls_2_pdf.open();
            int sheetSize = workbook.getNumberOfSheets();
            for (int sheetIndex = 0; sheetIndex < sheetSize; sheetIndex++) {

                Sheet my_worksheet = workbook.getSheetAt(sheetIndex);
                Iterator<Row> rowIterator = my_worksheet.iterator();

                while (rowIterator.hasNext()) {
                    Row row = rowIterator.next();
                    // Rows that hold no cells add no table.
                    int num = row.getPhysicalNumberOfCells();
                    if (num == 0) {
                        continue;
                    }
                    PdfPTable my_table = new PdfPTable(num);
                    my_table.setWidthPercentage(100);
                    int[] widths = new int[num];
                    int widthIndex = 0;
                    Iterator<Cell> cellIterator = row.cellIterator();
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        switch (cell.getCellType()) {
                            case STRING:
                                PdfPCell table_cell;
                                // Any text ending in .jpg or .png is treated as an image path, not
                                // as text.
                                if (cell.getStringCellValue().endsWith(".jpg") || cell.getStringCellValue().endsWith(".png")) {
                                    String stringCellValue = cell.getStringCellValue();
                                    // The door-open icon is always read from the fixed default
                                    // image folder, whatever path the cell holds.
                                    if (cell.getStringCellValue().endsWith("esdc_door_open.png")) {
                                        stringCellValue = "upload/esdc/defaultImage/esdc_door_open.png";
                                    }

                                    // The path is the system file folder plus the cell value; if
                                    // that is still relative, the class root path is put in front.
                                    String path = FileUtils.systemFilePath + File.separator + stringCellValue;
                                    File file = new File(path);

                                    if (!file.isAbsolute()) {
                                        path = ClassUtil.getRootPath() + "/" + path;
                                        file = new File(path);
                                    }

                                    // A missing file is swapped for a default picture, so the
                                    // image branch below always has some file to read.
                                    if (!file.exists()) {
                                        file = EsdcExcelUtil.changeDefaultImg(file, cell);
                                    }
                                    // Characters 12 to 17 select the folder after a 12-character
                                    // prefix such as "upload/esdc/". For example,
                                    // "upload/esdc/defaultImage/esdc_door_open.png" gives
                                    // "defaul". A value shorter than 18 characters throws here,
                                    // and the outer catch then fails the export.
                                    String echartsImg = cell.getStringCellValue().substring(12,18);
                                    //echarts图片使用pdf中的方式插入
                                    if ("report".equals(echartsImg) || "defaul".equals(echartsImg) || EsdcExcelUtil.checkLeavePostPic(cell.getStringCellValue())) {
                                        // Report charts, default images and leave-post pictures
                                        // are read from the resolved file and fitted into 700 ×
                                        // 140 points in a cell at least 150 points high.
                                        Image imgs = Image.getInstance(file.toString());
                                        table_cell = new PdfPCell(imgs);
                                        imgs.scaleToFit(700, 140);
                                        table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                        table_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                        table_cell.setMinimumHeight(150);
                                    } else {
                                        // Other pictures are decoded from the cell path through
                                        // imgUrlToByte, not from the resolved file, and fitted
                                        // into 60 × 60 points in a cell at least 70 points high.
                                        Image imgs = Image.getInstance(imgUrlToByte(capturePrivacyEnable, stringCellValue));
                                        table_cell = new PdfPCell(imgs);
                                        table_cell.setMinimumHeight(70);
                                        imgs.scaleToFit(60, 60);
                                        table_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                        table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                    }
                                } else {
                                    // Text cells get a body font that ZKBaseFontUtil picks from
                                    // the text itself.
                                    table_cell = new PdfPCell(new Paragraph(cell.getStringCellValue(), ZKBaseFontUtil.getBodyFont(cell.getStringCellValue())));
                                    table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                                    table_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                    table_cell.setMinimumHeight(20);
                                }
                                // A CJK font is built for each string cell and used only for the
                                // section titles checked next.
                                BaseFont bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
                                com.itextpdf.text.Font FontChinese1 = new com.itextpdf.text.Font(bfChinese, 12, com.itextpdf.text.Font.BOLD); //设置字体大小
                                // The match is by text equality with the translated section
                                // labels, so any cell with the same text, including data cells, is
                                // also restyled as a bold, grey, left-aligned heading.
                                if (I18nUtil.i18nCode("esdc_track_report_target_detail").equals(cell.getStringCellValue()) || I18nUtil.i18nCode("esdc_track_report_head_info").equals(cell.getStringCellValue()) || I18nUtil.i18nCode("esdc_track_report_track_detail").equals(cell.getStringCellValue()) || I18nUtil.i18nCode("esdc_track_report_record_detail").equals(cell.getStringCellValue()) || I18nUtil.i18nCode("esdc_leave_post_check_result_pic").equals(cell.getStringCellValue()) || I18nUtil.i18nCode("esdc_leave_post_situation").equals(cell.getStringCellValue())){
                                    table_cell = new PdfPCell(new Paragraph(cell.getStringCellValue(), FontChinese1));
                                    table_cell.setBackgroundColor(new BaseColor(217, 217, 217));
                                    table_cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                                    table_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                                }
                                // Row 1 is shaded grey: it is the first header row when there is
                                // no detail block, or the head-info title when there is one. Row
                                // 0, the title, is rebuilt borderless in the title font with 20
                                // points of bottom padding.
                                if (1 == cell.getRowIndex()) {
                                    table_cell.setBackgroundColor(new BaseColor(217, 217, 217));
                                } else if (0 == cell.getRowIndex()) {
                                    table_cell = new PdfPCell(new Paragraph(cell.getStringCellValue(), ZKBaseFontUtil.getTitleFont(cell.getStringCellValue())));

                                    table_cell.setBorder(0);
                                    table_cell.setPaddingBottom(20);
                                    table_cell.setHorizontalAlignment(Element.ALIGN_CENTER);

                                }
                                // Widths follow the order in which cells are added to the table.
                                // POI widths are in 1/256 of a character; iText only uses their
                                // ratios.
                                widths[widthIndex++] = my_worksheet.getColumnWidth(cell.getColumnIndex());
                                my_table.addCell(table_cell);

                                break;
                            default:
                                break;
                        }
                    }
                    // Widths were collected in the same order as the cells, so each width lines up
                    // with the column it belongs to.
                    my_table.setWidths(widths);
                    iText_xls_2_pdf.add(my_table);
                }
            }
            // Closing the document completes the PDF on out before the writer itself is closed.
            iText_xls_2_pdf.close();
            writer.close();
        } catch (Exception e) {
            loger.error("", e);
            throw new DocumentException(e.getMessage());
        }
    }

    /**
     * Writes only the first sheet. Each STRING cell is quoted and followed by a comma, so every
     * line ends with a trailing comma; other cell types are skipped without a placeholder. A
     * merged title appears once, in the first field.
     */
    public static void ExecltoCsv(Workbook workbook, OutputStream out) throws IOException {
        // 解决打开乱码问题
        byte[] uft8bom = {(byte) 0xef, (byte) 0xbb, (byte) 0xbf};
        // The BOM bytes go straight to the raw stream before the UTF-8 writer wraps it, so they
        // come first in the output.
        out.write(uft8bom);
        OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");
        BufferedWriter bw = new BufferedWriter(osw);
        Sheet my_worksheet = workbook.getSheetAt(0);
        Iterator<Row> rowIterator = my_worksheet.iterator();
        try {
            while (rowIterator.hasNext()) {
                Row row = rowIterator.next();
                int num = row.getPhysicalNumberOfCells();
                if (num == 0) {
                    continue;
                }
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    switch (cell.getCellType()) {
                        case STRING:
                            // quotes inside a quoted CSV field are doubled
                            bw.append("\"" + cell.getStringCellValue().replace("\"", "\"\"") + "\"");
                            bw.append(",");
                            break;
                        default:
                            break;
                    }
                }
                // Lines end with the platform separator: CRLF on Windows, LF elsewhere.
                bw.append(System.getProperty("line.separator"));
            }
            // The writer is flushed before out is closed, so all buffered text reaches the stream
            // first.
            bw.flush();
            out.close();
            bw.close();
            osw.close();
        } catch (IOException e) {
            loger.error("", e);
            // The IOException is rethrown after logging, and excelExport then reports it as
            // ZKBusinessException.
            throw e;
        }
    }


    /**
     * A merged region takes its style from its first cell only, so RegionUtil sets borders on the
     * cells along all four edges of the region.
     */
    public static void setBorderStyle(BorderStyle border, CellRangeAddress region, Sheet sheet) {
        RegionUtil.setBorderBottom(border, region, sheet);
        RegionUtil.setBorderLeft(border, region, sheet);
        RegionUtil.setBorderRight(border, region, sheet);
        RegionUtil.setBorderTop(border, region, sheet);
    }

    /**
     * 检查字符串是否包含 图片
     */
    private static boolean checkImg(String str) {
        // Matches anywhere in the field name, so a name such as facePicPath also counts as an
        // image field.
        if (str.contains("facePic") || str.contains("captureImage")) {
            return true;
        }
        return false;
    }

    /**
     * 改变默认图片
     */
    private static File changeDefaultImg(File file, Cell cell) {
        // The incoming file is ignored: the door-open icon maps to esdc_open_door_img.jpg and
        // everything else to esdc_default_img.jpg, both under the default image folder. Neither
        // path is checked for existence, so a missing default makes Image.getInstance fail the PDF
        // export.
        String defaultImg;
        if (cell.getStringCellValue().endsWith("esdc_door_open.png")) {
            defaultImg = ClassUtil.getRootPath() + "/" + FileUtils.systemFilePath + File.separator + "upload/esdc/defaultImage/" + "esdc_open_door_img.jpg";
            file = new File(defaultImg);
        } else {
            defaultImg = ClassUtil.getRootPath() + "/" + FileUtils.systemFilePath + File.separator + "upload/esdc/defaultImage/" + "esdc_default_img.jpg";
            file = new File(defaultImg);
        }
        return file;
    }

    private static boolean checkLeavePostPic(String url) {
        // True when "leavepostreport" appears anywhere in the path.
        int index = url.indexOf("leavepostreport");
        if (index != -1) {
            return true;
        }
        return false;
    }

    /**
     * With enable "true", a non-empty path is decrypted to Base64, box-blurred, and decoded to
     * bytes, while an empty path returns null. Any other enable value decrypts and decodes without
     * blurring. The shown callers never pass an empty path: excelExport checks for one first, and
     * ExecltoPdf only calls this for names ending in .jpg or .png.
     */
    private static byte[] imgUrlToByte(String  enable, String imgUrl) {
        byte[] decode = null;
        if ("true".equals(enable)){
            if (!Objects.equals(imgUrl,"")){
                String fileBase64Str = FileEncryptUtil.getDecryptFileBase64(imgUrl);
                String imgStr = ImgEncodeUtil.base64BoxBlurFilter(fileBase64Str);
                // The basic Base64 decoder rejects any character outside the Base64 alphabet,
                // including line breaks, by throwing IllegalArgumentException.
                decode = Base64.getDecoder().decode(imgStr);
            }
        }else{
            decode = Base64.getDecoder().decode(FileEncryptUtil.getDecryptFileBase64(imgUrl));
        }

        return decode;
    }
}
