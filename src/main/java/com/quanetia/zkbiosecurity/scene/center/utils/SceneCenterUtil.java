/*
 * Helpers for the scene center: turning a comma-separated request parameter into mapped
 * device-type values, reading GridColumn labels from an entity's fields into translated column
 * names, and building an XLSX workbook of event records. The export first builds its two cell
 * styles with createBorderedStyle. It then writes a merged title row, a translated header row and
 * one row per record, turning level and process-state codes into translated text along the way.
 */
package com.quanetia.zkbiosecurity.scene.center.utils;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.constants.SceneCenterConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @className SceneCenterUtil
 * @description 场景中心工具
 */
public class SceneCenterUtil {
    private static final Logger log = LoggerFactory.getLogger(SceneCenterUtil.class);

    /**
     * Splits the showDevice parameter on commas and replaces each token with its entry in
     * EDGE_DEVICE_TYPE, joining the results with commas in input order; a missing or blank
     * parameter yields an empty string. For example "a,b" gives the mapped value of a, a comma,
     * then the mapped value of b.
     */
    public static String getExcludedTypes(HttpServletRequest request) {
        String showDevice = request.getParameter("showDevice");
        List<String> includeType = new ArrayList<>();
        if (StringUtils.isNotBlank(showDevice)) {
            List<String> types = Arrays.asList(showDevice.split(","));
            for (String type : types) {
                includeType.add(SceneCenterConstants.EDGE_DEVICE_TYPE.get(type));
            }
        }

        return String.join(",", includeType);
    }

    /**
     * 获取实体类上GridColumn注解国际化code对应的列名与国际化
     * @param clazz 实体类
     * @return map key-字段名，value-国际化后的列名
     */
    public static Map<String, String> getColumnAndI18nByClass(Class clazz) {
        Map<String, String> map = new LinkedHashMap<>();// 保证有序
        // Only fields declared on clazz itself are read, not inherited ones, and the map keeps the
        // order reflection returns them in; fields without GridColumn are skipped.
        Field[] fields = clazz.getDeclaredFields();
        // Any exception ends the loop early, and the entries collected up to then are still
        // returned.
        try {
            for (Field field : fields) {
                GridColumn annotation = field.getDeclaredAnnotation(GridColumn.class);
                if (annotation != null) {
                    String fileI18nCode = annotation.label();
                    // The annotation label is an i18n code; the value stored is what I18nUtil
                    // makes of that code.
                    map.put(field.getName(), I18nUtil.i18nCode(fileI18nCode));
                }
            }
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * Every call creates a new style in wb, centered both ways with thin borders on all four
     * sides; with isTitle it also gets a new bold 14-point font, so the export below builds one of
     * each and shares them across all its cells.
     */
    public static CellStyle createBorderedStyle(Workbook wb, boolean isTitle) {
        CellStyle style = wb.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        if (isTitle) {
            Font titleFont = wb.createFont();
            titleFont.setBold(true);
            titleFont.setFontHeightInPoints((short) 14);
            style.setFont(titleFont);
        }
        return style;
    }

    /**
     * Rows are written in list order, and the items are changed in place because their level name
     * and process state are replaced by translated text. The workbook is returned unwritten and
     * open, so the caller writes and closes it.
     */
    public static Workbook exportEventRecordsToWorkbook(List<EventRecordItem> list, String sheetName) {
        Workbook workbook = new XSSFWorkbook();
        CellStyle bodyStyle = createBorderedStyle(workbook, false);
        CellStyle titleStyle = createBorderedStyle(workbook, true);
        // 创建 Sheet
        Sheet sheet = workbook.createSheet(sheetName);
        // 创建标题行并合并单元格
        Row titleRow = sheet.createRow(0);
        Cell titleCell = titleRow.createCell(0);
        titleCell.setCellValue(sheetName);
        titleCell.setCellStyle(titleStyle);
        // Merges columns 0 to 8 of the title row so the title spans the nine header columns below
        // it.
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 8));

        // 表头（第二行）
        Row headerRow = sheet.createRow(1);
        String[] headers = {
                I18nUtil.i18nCode("common_report_serialNumber"),
                I18nUtil.i18nCode("event_center_eventName"),
                I18nUtil.i18nCode("event_center_sourceName"),
                I18nUtil.i18nCode("event_center_areaName"),
                I18nUtil.i18nCode("event_center_eventLevelName"),
                I18nUtil.i18nCode("event_center_eventTime"),
                I18nUtil.i18nCode("event_center_processState"),
                I18nUtil.i18nCode("event_center_processor"),
                I18nUtil.i18nCode("event_center_eventRemark")};
        for (int i = 0; i < headers.length; i++) {
            Cell cell = headerRow.createCell(i);
            cell.setCellValue(headers[i]);
            cell.setCellStyle(bodyStyle);
            // 设置表头宽度
            int width = 3000; // 默认宽度
            // Columns 1, 5 and 8 hold event name, event time and remark and get 8000 units (1/256
            // of a character width, about 31 characters); the rest get 3000, about 11.
            if (i == 1 || i == 5 || i == 8) width = 8000;
            sheet.setColumnWidth(i, width);
        }

        // 填充数据
        int rowNum = 2;
        // Rows 0 and 1 hold the title and the header, so data starts at row 2 while the serial
        // number shown starts at 1.
        int serialNumber = 1;
        for (EventRecordItem item : list) {
            Row row = sheet.createRow(rowNum++);
            // A blank level keeps whatever level name the item already has; any non-blank value
            // other than 1, 2 or 3 becomes the normal level text. For example level "2" yields the
            // translation of event_level_warning.
            if (StringUtils.isNotBlank(item.getEventLevelVal())) {
                switch (item.getEventLevelVal()) {
                    case "1":
                        item.setEventLevelName(I18nUtil.i18nCode("event_level_common"));
                        break;
                    case "2":
                        item.setEventLevelName(I18nUtil.i18nCode("event_level_warning"));
                        break;
                    case "3":
                        item.setEventLevelName(I18nUtil.i18nCode("event_level_emergency"));
                        break;
                    default:
                        item.setEventLevelName(I18nUtil.i18nCode("event_level_normal"));
                }
            }
            // The code in processState is overwritten with its text: 0 and 1 map to their own
            // keys, any other non-blank value to base_rt_event_normal, and a blank state is left
            // as it is.
            if (StringUtils.isNotBlank(item.getProcessState())) {
                switch (item.getProcessState()) {
                    case "0":
                        item.setProcessState(I18nUtil.i18nCode("event_center_processState0"));
                        break;
                    case "1":
                        item.setProcessState(I18nUtil.i18nCode("event_center_processState1"));
                        break;
                    default:
                        item.setProcessState(I18nUtil.i18nCode("base_rt_event_normal"));
                }
            }
            // The order must match headers; the updater code fills the processor column.
            Object[] rowData = {
                    serialNumber++,
                    I18nUtil.i18nCode(item.getEventNameKey()),
                    item.getSourceName(),
                    item.getAreaName(),
                    item.getEventLevelName(),
                    item.getEventTime(),
                    item.getProcessState(),
                    item.getUpdaterCode(),
                    item.getEventRemark()
            };
            for (int i = 0; i < rowData.length; i++) {
                Cell cell = row.createCell(i);
                // Every cell is stored as text, including the serial number, and null values
                // become empty strings.
                cell.setCellValue(rowData[i] == null ? "" : String.valueOf(rowData[i]));
                cell.setCellStyle(bodyStyle);
            }
        }
        return workbook;
    }
}
