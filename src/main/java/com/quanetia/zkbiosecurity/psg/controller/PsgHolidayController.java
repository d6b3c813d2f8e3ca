/*
 * Runs the holiday screens: list and edit views, saving and deleting holidays, a name check, and
 * spreadsheet template, import and export. Import reports its stages through the shared
 * ProgressCache so the page can show progress text while PsgHolidayService stores the parsed rows.
 * Export and template both use excelExport inherited from ExportController; export builds its
 * filter through setConditionValue and bounds its rows with getBeginIndex and getEndIndex.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.psg.remote.PsgHolidayRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgHolidayService;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayImportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgHolidayController extends ExportController implements PsgHolidayRemote {
    @Autowired
    private PsgHolidayService psgHolidayService;
    /**
     * Holds the progress messages that importExcel writes; beginProcess is called first and
     * finishProcess last, in the finally block.
     */
    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions(value = {"psg:holiday"})
    public ModelAndView index() {
        return new ModelAndView("psg/holiday/psgHoliday");
    }

    @Override
    @RequiresPermissions(value = {"psg:holiday:edit", "psg:holiday:add"})
    public ModelAndView edit(String id) {
        // A blank id opens the view without an item, for adding.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", psgHolidayService.getItemById(id));
        }
        return new ModelAndView("psg/holiday/editPsgHoliday");
    }

    @Override
    @RequiresPermissions(value = {"psg:holiday:edit", "psg:holiday:add"})
    @LogRequest(module = "psg_module", object = "common_leftMenu_holiday", opType = "common_op_edit", requestParams = "name", opContent = "common_holiday_name")
    public ZKResultMsg save(PsgHolidayItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgHolidayService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"psg:holiday:refresh"})
    public DxGrid list(PsgHolidayItem codition) {
        Pager pager = psgHolidayService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions(value = {"psg:holiday:del"})
    @LogRequest(module = "psg_module", object = "common_leftMenu_holiday", opType = "common_op_del", requestParams = "names", opContent = "common_holiday_name")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        psgHolidayService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
        // The name parameter is optional, so a missing one reaches the service as null.
        return psgHolidayService.isNotExist(name);
    }

    @Override
    @RequiresPermissions(value = "psg:holiday:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The true flag makes the JSONObject keep insertion order, so the keys stay in the order
        // name, holidayType, startDate, endDate, remark, each mapped to a localized header.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("name", I18nUtil.i18nCode("common_holiday_name", new Object[]{}));
        jsonColumn.put("holidayType", I18nUtil.i18nCode("common_holiday_type", new Object[]{}));
        jsonColumn.put("startDate", I18nUtil.i18nCode("common_startDate", new Object[]{}));
        jsonColumn.put("endDate", I18nUtil.i18nCode("common_endDate", new Object[]{}));
        jsonColumn.put("remark", I18nUtil.i18nCode("common_remark", new Object[]{}));
        // The column JSON is nested twice, as a string under jsonColumn inside a map that is
        // itself stored under jsonColumn, and this nested map is what excelExport receives.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);

        // A single empty import item is the only row handed to excelExport for the template.
        ArrayList<PsgHolidayImportItem> holidayItems = new ArrayList<>();
        PsgHolidayImportItem psgHolidayItem = new PsgHolidayImportItem();
        holidayItems.add(psgHolidayItem);
        excelExport(holidayItems, PsgHolidayImportItem.class, jsonCloumnMap, false);
    }

    @Override
    @RequiresPermissions(value = "psg:holiday:import")
    @LogRequest(module = "psg_module", object = "common_leftMenu_holiday", opType = "common_op_import", opContent = "common_op_import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5 after upload, becomes 15 once the file is parsed, and jumps to 99
        // on any failure.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing", new Object[]{}) + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess", new Object[]{}) + "<br/>"));
            // Parsing reads the upload stream into PsgHolidayImportItem rows; an IOException here
            // is caught below like any other exception rather than thrown to the caller.
            List<PsgHolidayImportItem> itemList = excelImport(upload.getInputStream(), PsgHolidayImportItem.class);
            progress += 10;
            progressCache
                    .setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete", new Object[]{}) + "<br/>"));
            // The service's own ZKResultMsg is returned after localization.
            ZKResultMsg res = psgHolidayService.importExcel(itemList);
            return I18nUtil.i18nMsg(res);
        } catch (Exception e) {
            // The generic data error line is written first, then a second line with the specific
            // cause.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError", new Object[]{}) + "</font><br/>"));
            // A ZKBusinessException's message is treated as an i18n key with its objects as
            // arguments; other exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"
                        + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache
                        .setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Holiday Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs after both success and failure, so every import ends with a finished progress
            // state.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish", new Object[]{}));
        }
    }

    @Override
    @RequiresPermissions(value = "psg:holiday:export")
    @LogRequest(module = "psg_module", object = "common_leftMenu_holiday", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        PsgHolidayItem holidayItem = new PsgHolidayItem();
        setConditionValue(holidayItem);

        // Rows come from the service between getBeginIndex and getEndIndex, filtered by the
        // condition filled above.
        List<PsgHolidayItem> holidayItemList = psgHolidayService.getItemsDataBySql(holidayItem, getBeginIndex(), getEndIndex());
        excelExport(holidayItemList, PsgHolidayItem.class);
    }
}
