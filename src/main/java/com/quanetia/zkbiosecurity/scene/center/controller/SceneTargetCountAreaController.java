/*
 * Serves a people-counting scene area page and its data through a REST controller; every data
 * method forwards to SceneTargetCountAreaService and wraps the result in a ZKResultMsg. The page
 * method sets a license flag on the request for the view. The export method loads today's records
 * for one area, writes them into an in-memory .xlsx sheet (title, header, data rows) and returns
 * the bytes as a download.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneTargetCountAreaRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneTargetCountAreaService;
import com.quanetia.zkbiosecurity.scene.center.utils.SceneCenterUtil;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaExportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each public method overrides a method of SceneTargetCountAreaRemote and declares no request
 * mapping here.
 */
@RestController
public class SceneTargetCountAreaController extends ExportController implements SceneTargetCountAreaRemote {

    @Autowired
    private SceneTargetCountAreaService sceneTargetCountAreaService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public ModelAndView toTargetCountAreaScene() {
        //判断ivs智慧分析和目标计数是否授权，只有都授权了，这两个功能才是可用的
        String isSure = "true";
        Boolean moduleLicensed = baseLicenseProvider.isModuleLicensed("ivs");
        Boolean aBoolean = baseLicenseProvider.isModuleLicensed("targetcounting");
        // The flag stays "true" only when both "ivs" and "targetcounting" are licensed; one
        // unlicensed module is enough to make it "false".
        if (!moduleLicensed || !aBoolean) {
            isSure = "false";
        }
        // The view "sceneCenter/targetCountScene" receives the flag as a string, not a boolean.
        request.setAttribute("isHasSceneLicensed", isSure);
        return new ModelAndView("sceneCenter/targetCountScene");
    }

    @Override
    public ZKResultMsg getSceneTargetCountAreaList() {
        return new ZKResultMsg(this.sceneTargetCountAreaService.getSceneTargetCountAreaList());
    }

    @Override
    public ZKResultMsg addSceneTargetCountArea(SceneTargetCountAreaItem item) {
        // The return value of saveItem is not used, so success is reported unless saveItem throws.
        this.sceneTargetCountAreaService.saveItem(item);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delSceneTargetCountArea(String ids) {
        // The ids arrive as one string and are passed unchanged; the service does any splitting.
        this.sceneTargetCountAreaService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getTargetCountAreaCount(String areaId) {
        return new ZKResultMsg(this.sceneTargetCountAreaService.getTargetCountAreaCount(areaId));
    }

    @Override
    public ZKResultMsg getPlayData(String edgeDeviceId, String channelCode) {
        return new ZKResultMsg(this.sceneTargetCountAreaService.getPlayData(edgeDeviceId, channelCode));
    }

    @Override
    public ZKResultMsg getTargetCountChartData(String chartType, String areaId) {
        return new ZKResultMsg(this.sceneTargetCountAreaService.getTargetCountChartData(chartType, areaId));
    }

    @Override
    public ZKResultMsg updateResetTime(String areaId) {
        return new ZKResultMsg(this.sceneTargetCountAreaService.updateResetTime(areaId));
    }

    @Override
    public ResponseEntity<byte[]> export(String areaId) {
        // Only records between today's begin and end times, as DateUtil defines them, are
        // exported.
        List<SceneTargetCountAreaExportItem> itemList = this.sceneTargetCountAreaService.getExportItemList(areaId,
                DateUtil.getTodayBeginTime(), DateUtil.getTodayEndTime());

        // An empty result gives 204 No Content with no body and no file. It also means
        // itemList.get(0) below always has an element.
        if (itemList.isEmpty()) {
            return ResponseEntity.noContent().build();
        }

        // 1. 创建Excel工作簿和工作表
        Workbook workbook = new XSSFWorkbook();
        // The same helper builds both styles; the boolean flag picks the title variant for the
        // title cell.
        CellStyle cellStyle = SceneCenterUtil.createBorderedStyle(workbook, false);
        CellStyle titleStyle = SceneCenterUtil.createBorderedStyle(workbook, true);
        // The area name comes from the first item, since every item was queried for the same
        // areaId.
        String fileName = I18nUtil.i18nCode("sceneCenter_inOut_record") + "【" + itemList.get(0).getAreaName() + "】";
        // createSafeSheetName replaces characters Excel forbids in sheet names and trims the name
        // to Excel's length limit. The title cell and the download name keep the raw text.
        String sheetName = WorkbookUtil.createSafeSheetName(fileName);
        Sheet sheet = workbook.createSheet(sheetName);

        // 2. 创建标题行
        Row titleRow = sheet.createRow(0);
        Cell titleCell = titleRow.createCell(0);
        titleCell.setCellValue(fileName);
        titleCell.setCellStyle(titleStyle);
        // The title row spans columns 0 to 4, the five header and data columns.
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 4));

        // 3. 创建表头行
        Row headerRow = sheet.createRow(1);
        String[] headers = {
                I18nUtil.i18nCode("common_report_serialNumber"),//序号
                I18nUtil.i18nCode("common_leftMenu_timeZone"),//记录时间
                I18nUtil.i18nCode("sceneCenter_in_count"),//总进入人数
                I18nUtil.i18nCode("sceneCenter_out_count"),//总离开人数
                I18nUtil.i18nCode("sceneCenter_net_head_count")//区域净人数
        };

        for (int i = 0; i < headers.length; i++) {
            Cell headerCell = headerRow.createCell(i);
            headerCell.setCellValue(headers[i]);
            headerCell.setCellStyle(cellStyle);
            // 设置列宽（时间列较宽）
            int columnWidth = i == 1 ? 8000 : 3000;
            sheet.setColumnWidth(i, columnWidth);
        }

        // 4. 填充数据行
        int rowNum = 2;
        int serialNumber = 1;
        for (SceneTargetCountAreaExportItem  item : itemList) {
            Row row = sheet.createRow(rowNum++);
            // 填充每个数据项
            Object[] values = {
                    serialNumber++,
                    item.getTime(),
                    item.getInCount(),
                    item.getOutCount(),
                    item.getCanInCount()
            };

            for (int i = 0; i < values.length; i++) {
                Cell cell = row.createCell(i);
                // Counts become numeric cells so Excel can sum them; a count of 12 is stored as
                // 12.0. The time and any other non-number are written as text.
                if (values[i] instanceof Number) {
                    cell.setCellValue(((Number) values[i]).doubleValue());
                } else {
                    cell.setCellValue(values[i].toString());
                }
                cell.setCellStyle(cellStyle);
            }
        }

        // 5. 将Excel写入字节数组
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The workbook is written fully into memory before the response is built; an
            // IOException becomes an unchecked exception.
            workbook.write(bos);
            workbook.close();
        } catch (IOException e) {
            throw new RuntimeException("Excel写入失败", e);
        }

        byte[] excelBytes = bos.toByteArray();

        String exportFileName;
        try {
            // URLEncoder uses form encoding and turns a space into "+", which a browser would show
            // as a literal plus. "a b" becomes "a+b" and then "a%20b".
            exportFileName = URLEncoder
                    .encode(fileName + "_" + DateUtil.getDate(new Date(), DateUtil.DateStyle.YYYYMMDDHHMMSS), "UTF-8")
                    .replaceAll("\\+", "%20"); // 处理空格兼容性
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this raw-name fallback only satisfies the checked
            // exception.
            exportFileName = fileName;
        }

        HttpHeaders header = new HttpHeaders();
        // ".xlsx" is added after encoding, so the extension is never escaped.
        header.add("Content-Disposition", "attachment; filename=" + exportFileName + ".xlsx");
        return ResponseEntity.ok()
                .headers(header)
                .contentType(MediaType.APPLICATION_OCTET_STREAM)
                .body(excelBytes);
    }

}
