/*
 * Exports a list of beans as a one-sheet spreadsheet, or as CSV text. excelExport takes the
 * columns from the JSON keys in order, drops those marked not for export, and expands a Map-typed
 * field into one column per key of the first element's map. It then writes a title row, one or two
 * header rows with grouped headings, and data rows. In those rows dates are formatted, values are
 * translated through the map, i18n and dictionary lookups, and image fields are decoded from
 * Base64 and drawn as pictures. The finished workbook is written directly or passed to ExecltoCsv;
 * getDateFormt, setBorderStyle and checkImg serve these steps.
 */
package com.quanetia.zkbiosecurity.ivs.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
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
import org.apache.poi.ss.usermodel.Picture;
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

public class IvsExcelUtil {
    /**
     * The logger is created for ExcelUtil, so this class's errors appear under that logger's name.
     */
    private static final Logger loger = LoggerFactory.getLogger(ExcelUtil.class);

    /**
     * These are the reportType values compared in excelExport: only XLS selects the HSSF format,
     * all other types use XSSF, and CSV and TXT are both written by the CSV converter.
     */
    public static final String XLS = "xls";

    public static final String XLSX = "xlsx";

    public static final String XSLM = "xlsm";

    public static final String PDF = "pdf";

    public static final String CSV = "csv";

    public static final String TXT = "txt";

    /**
     * jsonColumn is a JSON object whose keys are field names of cls. In map, each field name
     * points to a table from raw value to i18n key. addReportDetailMap is only checked for being
     * empty, which moves the header rows. Both streams are closed before the method returns,
     * whether it succeeds or fails.
     */
    public static <T> void excelExport(List<T> list, Class<T> cls, String jsonColumn, String fileName, OutputStream outputStream, String reportType, Map<String, Map<String, String>> map, Map<String, String> addReportDetailMap) throws IOException {
        OutputStream ops = new BufferedOutputStream(outputStream, 8192);
        //实例对象
        Workbook workbook;
        if (XLS.equals(reportType)) {
            workbook = new HSSFWorkbook();
        } else {
            workbook = new XSSFWorkbook();
        }

        Sheet sheet = workbook.createSheet(fileName);
        Drawing patriarch = sheet.createDrawingPatriarch();
        // OrderedField keeps the JSON keys in their written order, and that order becomes the
        // column order.
        JSONObject jsonObject = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
        Map extraMap = new LinkedMap();
        List<String> fieldList = new ArrayList<String>();
        String extraDataName = "";
        try {
            for (String s : jsonObject.keySet()) {
                // A key that is not a declared field of cls throws NoSuchFieldException, which
                // ends as common_op_failed below.
                Field field = cls.getDeclaredField(s);
                field.setAccessible(true);
                //isExportExcel为false时，不导出
                if (field.getAnnotation(GridColumn.class) == null || field.getAnnotation(GridColumn.class).isExportExcel()) {
                    if ("java.util.Map".equals(cls.getDeclaredField(s).getType().getTypeName())) {
                        // The Map columns come from the first element's map, so an empty list
                        // fails here when cls has a Map column. If there are several Map fields,
                        // the last one read replaces extraMap and extraDataName.
                        extraMap = (Map) field.get(list.get(0));
                        extraDataName = s;
                        for (Iterator<Map.Entry<String, Object>> iterator = extraMap.entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry entry = iterator.next();
                            fieldList.add((String) entry.getKey());
                        }
                    } else {
                        fieldList.add(s);
                    }
                }
            }
            // 标题样式
            CellStyle headStyle = workbook.createCellStyle();
            Font headFont = workbook.createFont();
            headFont.setFontName("ARIAL");
            headFont.setFontHeightInPoints((short) 10);
            headFont.setBold(true);
            headStyle.setFont(headFont);
            headStyle.setAlignment(HorizontalAlignment.CENTER);
            headStyle.setVerticalAlignment(VerticalAlignment.CENTER);
            // 普通单元格样式
            CellStyle dataStyle = workbook.createCellStyle();
            dataStyle.setBorderBottom(BorderStyle.THIN);
            dataStyle.setBorderLeft(BorderStyle.THIN);
            dataStyle.setBorderTop(BorderStyle.THIN);
            dataStyle.setBorderRight(BorderStyle.THIN);
            dataStyle.setWrapText(true);
            dataStyle.setAlignment(HorizontalAlignment.CENTER);
            dataStyle.setVerticalAlignment(VerticalAlignment.CENTER);

            // 构建标题
            Row row = sheet.createRow(0);
            Cell cell = row.createCell(0);
            cell.setCellStyle(headStyle);
            cell.setCellValue(fileName);
            // The title is merged across every column only when there are at least two, because a
            // one-cell merged region is not added.
            CellRangeAddress region = new CellRangeAddress(0, 0, 0, fieldList.size() - 1);
            if (fieldList.size() > 1) {
                sheet.addMergedRegion(region);
            }

            // 构建表头
            int dataColBegin = 0;
            Row columnRow = null;
            Row columnRow3 = null;
            // Without report details the header rows are rows 1 and 2 and data starts at row 2.
            // With details they are rows 14 and 15 and data starts at row 15. A "#cspan" column
            // moves the data start below the second header row.
            if (addReportDetailMap == null || addReportDetailMap.size() == 0) {
                dataColBegin = 2;
                columnRow = sheet.createRow(1);
                columnRow3 = sheet.createRow(2);
            } else {
                dataColBegin = 15;
                columnRow = sheet.createRow(14);
                columnRow3 = sheet.createRow(15);
            }

            // mergedRow counts every "#cspan" column seen so far, while mergedRowj counts only the
            // current unbroken run and is reset after that run is merged.
            int mergedRow = 0;
            int mergedRowj = 0;
            for (int i = 0; i < fieldList.size(); i++) {
                String width = "";
                String columValue = "";
                String secHeader = "";
                if (!extraMap.containsKey(fieldList.get(i)) && cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class) != null) {
                    // Non-map columns with a GridColumn annotation take width and labels from it.
                    width = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).width();
                    columValue = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).label();
                    secHeader = cls.getDeclaredField(fieldList.get(i)).getAnnotation(GridColumn.class).secHeader();

                } else {
                    // Map columns and unannotated fields get a fixed width of 90 and use the key
                    // or field name as the label.
                    width = "90";
                    columValue = fieldList.get(i);
                }
                if (StringUtils.isEmpty(columValue)) {
                    columValue = cls.getDeclaredField(fieldList.get(i)).getName();
                }
                if (!StringUtils.isEmpty(width) && !"*".equals(width)) {
                    // The width is scaled by 50 into POI column units, so "120" gives 6000; an
                    // empty width or "*" keeps the default, and a non-numeric width throws and
                    // fails the export.
                    sheet.setColumnWidth(i, 50 * Integer.parseInt(width));
                }
                Cell columCell = columnRow.createCell(i);
                // A column that has a second header and is not a continuation gets that second
                // header in the lower header row.
                if (!"".equals(secHeader) && !"#cspan".equals(columValue)) {
                    Cell columCell3 = columnRow3.createCell(i);
                    columCell3.setCellStyle(dataStyle);
                    columCell3.setCellValue(I18nUtil.i18nCode(secHeader));
                }

                // "#cspan" marks a column that continues the group started by the column before
                // it. mergedRowj counts the run so the group's top cell can be merged across it.
                // Data then starts below both header rows.
                if (!"".equals(secHeader) && "#cspan".equals(columValue)) {
                    mergedRow++;
                    mergedRowj++;
                    columCell = columnRow3.createCell(i);
                    columValue = secHeader;
                    dataColBegin = columnRow3.getRowNum() + 1;
                } else {
                    if (mergedRowj != 0) {
                        // Example: if column 2 heads a group and columns 3 and 4 are "#cspan",
                        // then at i=5 mergedRowj is 2 and the first header row is merged over columns 2 to 4.
                        CellRangeAddress region2 = new CellRangeAddress(columnRow.getRowNum(), columnRow.getRowNum(), i - mergedRowj - 1, i - 1);
                        sheet.addMergedRegion(region2);
                        setBorderStyle(BorderStyle.THIN, region2, sheet);
                    }
                    mergedRowj = 0;
                }
                // A run that reaches the last column has no later column to close it, so it is
                // merged here: if column 3 heads a group and columns 4 and 5 are "#cspan", then at
                // i=5 columns 3 to 5 are merged.
                if (mergedRowj != 0 && i == fieldList.size() - 1) {
                    CellRangeAddress region2 = new CellRangeAddress(columnRow.getRowNum(), columnRow.getRowNum(), i - mergedRowj, i);
                    sheet.addMergedRegion(region2);
                    setBorderStyle(BorderStyle.THIN, region2, sheet);
                }
                // Once any "#cspan" column has appeared, each later column without a second header
                // has its two header rows merged vertically; earlier columns keep two separate
                // header cells.
                if ("".equals(secHeader) && mergedRow != 0) {
                    CellRangeAddress region2 = new CellRangeAddress(columnRow.getRowNum(), columnRow3.getRowNum(), i, i);
                    sheet.addMergedRegion(region2);
                    setBorderStyle(BorderStyle.THIN, region2, sheet);
                }
                columCell.setCellStyle(dataStyle);
                // Every header label, including a second header used in place of "#cspan", is
                // shown through the i18n lookup.
                columCell.setCellValue(I18nUtil.i18nCode(columValue));
            }
            String cellValue = "";
            workbook.getCreationHelper();
            for (int i = 0; i < list.size(); i++) {
                Row dataRows = sheet.createRow(i + dataColBegin);
                for (int j = 0; j < fieldList.size(); j++) {
                    Cell dataCell = dataRows.createCell(j);
                    dataCell.setCellStyle(dataStyle);
                    if (!extraMap.containsKey(fieldList.get(j))) {
                        Field field = cls.getDeclaredField(fieldList.get(j));
                        field.setAccessible(true);
                        Object cellObject = field.get(list.get(i));
                        //图片字段以Base64解码后插入单元格
                        if (checkImg(field.getName()) && cellObject != null) {
                            BufferedImage bufferedImage = null;
                            try {
                                dataRows.setHeight((short) 2048);
                                byte[] decode = Base64.getDecoder().decode(String.valueOf(cellObject));
                                if (XLS.equals(reportType)) {
                                    ClientAnchor anchor = new HSSFClientAnchor(0, 2, 2, 255, (short) j, i + dataColBegin, (short) (j + 1), i + dataColBegin);
                                    anchor.setAnchorType(ClientAnchor.AnchorType.MOVE_AND_RESIZE);
                                    patriarch.createPicture(anchor, workbook.addPicture(decode, Workbook.PICTURE_TYPE_JPEG));
                                } else {
                                    ClientAnchor anchor = new XSSFClientAnchor(0, 2, 2, 255, (short) j, i + dataColBegin, (short) (j + 1), i + dataColBegin);
                                    Picture picture = patriarch.createPicture(anchor, workbook.addPicture(decode, Workbook.PICTURE_TYPE_JPEG));
                                    picture.resize(1.0, 1.0);
                                }
                                // After the picture is drawn the value is cleared so the cell gets
                                // no text. If decoding fails, the error is logged and the raw
                                // value is written as text instead.
                                cellObject = null;
                            } catch (Exception e) {
                                loger.error("", e);
                            }
                        }
                        // Spring's isEmpty treats null and "" as empty, which gives a blank cell.
                        if (StringUtils.isEmpty(cellObject)) {
                            cellValue = "";
                        } else {
                            if (field.getType() == Date.class || field.getType() == Timestamp.class) {
                                DateType dateType = field.getAnnotation(DateType.class);
                                // The DateType annotation picks the pattern; without it the full
                                // date-and-time pattern is used.
                                String format = getDateFormt(dateType);
                                cellValue = new SimpleDateFormat(format).format(cellObject);
                            } else {
                                // A field listed in map is translated only when its raw text has
                                // an entry: with an entry from "1" to some key, the value 1 shows
                                // that key's i18n text, and values without an entry stay raw.
                                if (map != null && map.containsKey(field.getName())) {
                                    cellValue = String.valueOf(cellObject);
                                    if (map.get(field.getName()).containsKey(cellValue)) {
                                        cellValue = I18nUtil.i18nCode(map.get(field.getName()).get(cellValue));
                                    }
                                } else {
                                    cellValue = String.valueOf(cellObject);
                                    if (field.getAnnotation(GridColumn.class) != null && field.getAnnotation(GridColumn.class).i18n()) {
                                        cellValue = I18nUtil.i18nCode(cellValue);
                                    }
                                    //获得数据字典值
                                    if (field.getAnnotation(GridColumn.class) != null && !StringUtils.isEmpty(field.getAnnotation(GridColumn.class).format())) {
                                        // The dictionary lookup runs after the i18n step, so a
                                        // field with both flags looks up the already translated
                                        // text.
                                        cellValue = I18nUtil.i18nCode(GridUtil.getDictionaryVal(field.getAnnotation(GridColumn.class).format(), cellValue));
                                    }
                                }
                            }

                        }
                    } else {
                        Field field = cls.getDeclaredField(extraDataName);
                        field.setAccessible(true);
                        // Each row reads its own map by the column key; a key missing from that
                        // map gives the text "null", which is blanked below.
                        Map extraDataMaps = (Map) field.get(list.get(i));
                        cellValue = String.valueOf(extraDataMaps.get(fieldList.get(j)));
                    }
                    dataCell.setCellValue(cellValue);
                    // This replaces the literal "null" that String.valueOf produces for missing
                    // values.
                    if (StringUtils.isEmpty(cellValue) || "null".equals(cellValue)) {
                        dataCell.setCellValue("");
                    }
                }
            }
            if (CSV.equals(reportType) || TXT.equals(reportType)) {
                // The CSV path keeps only cell text; styles, merged regions and pictures are lost.
                ExecltoCsv(workbook, ops);
            } else {
                workbook.write(ops);
            }
        } catch (Exception e) {
            loger.error("", e);
            // Any failure is logged with its stack trace and reported to the caller only as
            // common_op_failed.
            throw new ZKBusinessException("common_op_failed");
        } finally {
            ops.flush();
            ops.close();
            outputStream.close();
        }
    }

    /**
     * 获得dateType的时间格式
     *
     * @param dateType
     * @return
     */
    public static String getDateFormt(DateType dateType) {
        // A null annotation or an unknown type keeps the full date-and-time pattern.
        String format = "yyyy-MM-dd HH:mm:ss";
        if (dateType != null) {
            switch (dateType.type()) {
                case "date": {
                    format = "yyyy-MM-dd";
                    break;
                }
                case "time": {
                    format = "HH:mm:ss";
                    break;
                }
                case "timestamp": {
                    format = "yyyy-MM-dd HH:mm:ss";
                    break;
                }

                default:
                    break;
            }
        }
        return format;
    }

    /**
     * 将Excel的值转换为csv文件
     *
     * @param workbook
     * @param out
     * @throws IOException
     */
    public static void ExecltoCsv(Workbook workbook, OutputStream out) throws IOException {
        //UTF-8乱码,需要输出uft8bom
        byte[] uft8bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
        // The BOM bytes are written to the raw stream before the writer wraps it, so they come
        // first in the file.
        out.write(uft8bom);
        OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");

        //将数据转为dwwiter流
        BufferedWriter bw = new BufferedWriter(osw);
        Sheet my_worksheet = workbook.getSheetAt(0);
        Iterator<Row> rowIterator = my_worksheet.iterator();
        Row row;
        Cell cell;
        try {
            while (rowIterator.hasNext()) {
                row = rowIterator.next();
                int num = row.getPhysicalNumberOfCells();
                // Rows with no cells are skipped, which drops the empty rows left between the
                // title and the headers.
                if (num == 0) continue;
                Iterator<Cell> cellIterator = row.cellIterator();
                while (cellIterator.hasNext()) {
                    cell = cellIterator.next();
                    switch (cell.getCellType()) {
                        case STRING:
                            // 值中的双引号需转义为两个双引号
                            bw.append("\"" + cell.getStringCellValue().replace("\"", "\"\"") + "\"");
                            bw.append(",");
                            break;
                        default:
                    }

                }
                // The line separator is the platform's own, so files differ between Windows and
                // Linux.
                bw.append(System.getProperty("line.separator")); //换行
            }

            bw.flush();
            // The writer is flushed first so its buffered text reaches the stream before that
            // stream is closed.
            out.close();

            bw.close();
            osw.close();
        } catch (IOException e) {
            loger.error("ivs excelUtils excelToCsv error : " + e.getMessage());
            // The error is logged and rethrown, so excelExport turns it into common_op_failed.
            throw e;
        }
    }

    /**
     * Sets the same border on all four outer edges of the region, so merged header cells show a
     * full frame.
     */
    public static void setBorderStyle(BorderStyle border, CellRangeAddress region, Sheet sheet) {
        RegionUtil.setBorderBottom(border, region, sheet);
        RegionUtil.setBorderLeft(border, region, sheet);
        RegionUtil.setBorderRight(border, region, sheet);
        RegionUtil.setBorderTop(border, region, sheet);
    }

    private static class Header extends PdfPageEventHelper {
        public void onEndPage(PdfWriter writer, Document document) {
            // At the end of each PDF page this draws "Page:" and the current page number,
            // right-aligned at point (450, 30) with no rotation.
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT, new Phrase("Page:" + writer.getCurrentPageNumber()), 450, 30, 0);
        }
    }

    /**
     * 根据字段名判断字段是否是图片类型
     *
     * @param str
     * @return
     */
    private static boolean checkImg(String str) {
        // The match is case-sensitive and on substrings, so a name such as captureImagePath also
        // counts as an image field.
        if (!(str.contains("background") || str.contains("captureImage") || str.contains("snapshot") || str.contains("panorama"))) {

            return false;
        } else {
            return true;
        }

    }


}
