/*
 * Spring MVC controller for holiday records, built on ExportController so it can write Excel
 * files. Its page, form, save, paged list and delete handlers delegate to EleHolidayService. It
 * also checks a holiday's date range against the current year and against existing holidays. It
 * imports holidays from an uploaded spreadsheet while reporting each step through ProgressCache.
 * It exports either the filtered holiday rows or an import template whose columns carry hint
 * comments. The LogRequest annotations attach module, object and operation keys to the requests
 * they mark.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleHolidayRemote;
import com.quanetia.zkbiosecurity.ele.service.EleHolidayService;
import com.quanetia.zkbiosecurity.ele.util.EleExportTemplateUtil;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayImportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * holiday manage
 */
@Controller
public class EleHolidayController extends ExportController implements EleHolidayRemote {
    @Autowired
    private EleHolidayService eleHolidayService;
    /**
     * importExcel begins, updates and finishes a process on this cache around each import.
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * Writes the import template in exportTemplate from the comment map built there.
     */
    @Autowired
    private EleExportTemplateUtil eleExportTemplateUtil;

    @Override
    @RequiresPermissions("ele:holiday")
    public ModelAndView index() {
        return new ModelAndView("ele/holiday/eleHoliday");
    }

    @Override
    @RequiresPermissions({ "ele:holiday:add", "ele:holiday:edit" })
    public ModelAndView edit(String id) {
        // A blank id opens the form for a new holiday with no item attribute set.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", eleHolidayService.getItemById(id));
        }
        return new ModelAndView("ele/holiday/editEleHoliday");
    }

    @Override
    @RequiresPermissions({ "ele:holiday:add", "ele:holiday:edit" })
    @LogRequest(module = "ele_module", object = "common_leftMenu_holiday", opType = "common_op_edit", requestParams = "name", opContent = "common_holiday_name")
    public ZKResultMsg save(EleHolidayItem item) {
        ZKResultMsg res = new ZKResultMsg();
        eleHolidayService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ele:holiday:refresh")
    public DxGrid list(EleHolidayItem condition) {
        Pager pager = eleHolidayService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ele:holiday:del")
    @LogRequest(module = "ele_module", object = "common_leftMenu_holiday", opType = "common_op_del", requestParams = "names", opContent = "common_holiday_name")
    public ZKResultMsg del(String ids) {
        eleHolidayService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExist(String name) {
        return eleHolidayService.isExist(name);
    }

    /**
     * Legality check
     * @param eleHolidayItem
     * @return
     */
    @Override
    public ZKResultMsg dataValid(EleHolidayItem eleHolidayItem) {
        // The result stays the literal "true" unless a check fails. Each check returns a localized
        // message at its first failure, so one call reports at most one error.
        String result = "true";
        Date nowDate = new Date();
        Date startDate = DateUtil.stringToDate(eleHolidayItem.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD);
        Date endDate = DateUtil.stringToDate(eleHolidayItem.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD);
        // A start after the end is rejected first, e.g. 2024-05-10 to 2024-05-01. Equal dates pass
        // and give a one-day range.
        if (startDate.getTime() > endDate.getTime()) {
            result = I18nUtil.i18nCode("common_startEndDateCompare");
            return I18nUtil.i18nMsg(new ZKResultMsg(result));
        }
        // Both dates must fall in the current year or later and in the same calendar year. With a
        // current year of 2024, the range 2024-12-30 to 2025-01-02 fails on the year difference,
        // and 2023-12-30 to 2023-12-31 fails as past.
        if (DateUtil.getYear(endDate) < DateUtil.getYear(nowDate) ||
                DateUtil.getYear(startDate) < DateUtil.getYear(nowDate)
                || DateUtil.getYear(endDate) - DateUtil.getYear(startDate) != 0) {
            result = I18nUtil.i18nCode("common_holiday_fillError3");
            return I18nUtil.i18nMsg(new ZKResultMsg(result));
        }

        // Each day of the new range is checked against the existing holiday dates the service
        // picks for this item. List.contains uses Date.equals, so a match needs identical
        // millisecond values, not just the same calendar day.
        List<Date> currentDate = eleHolidayService.getDateBetween(startDate, endDate);
        List<Date> existDate = eleHolidayService.getAllHolidaysDate(eleHolidayItem);
        for (Date date : currentDate) {
            if (existDate.contains(date)) {
                result = I18nUtil.i18nCode("common_holiday_fillError4", DateUtil.dateToString(date, DateUtil.DateStyle.YYYY_MM_DD));
                return I18nUtil.i18nMsg(new ZKResultMsg(result));
            }
        }

        // This second pass compares month and day only, so it catches clashes across years. The
        // set holds two-element string lists, and List.of matches a list with equal elements in
        // the same order, e.g. ["5", "1"]. The service's entries must therefore use the same
        // String.valueOf form of DateUtil.getMonth and getDay.
        Set<List<String>> allMonthDay = eleHolidayService.getAllMonthDay(eleHolidayItem);
        for (Date date : currentDate) {
            if (allMonthDay.contains(List.of(String.valueOf(DateUtil.getMonth(date)), String.valueOf(DateUtil.getDay(date))))) {
                result = I18nUtil.i18nCode("common_holiday_fillError5", String.valueOf(DateUtil.getMonth(date)), String.valueOf(DateUtil.getDay(date)));
                return I18nUtil.i18nMsg(new ZKResultMsg(result));
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(result));
    }

    @Override
    @RequiresPermissions("ele:holiday:import")
    @LogRequest(module = "ele_module", object = "common_leftMenu_holiday", opType = "common_op_import", opContent = "common_op_import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress is set to 5 after the upload and moves to 15 once the sheet is parsed.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // ExcelUtil maps the sheet rows onto EleHolidayImportItem. A parse failure jumps
            // straight to the catch block.
            List<EleHolidayImportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), EleHolidayImportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            ZKResultMsg res = eleHolidayService.importHoliday(itemList);
            return I18nUtil.i18nMsg(res);
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                // A ZKBusinessException's message is used as an i18n key, and its objects fill
                // that key's placeholders. Other exceptions show their raw message.
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // This runs after both the success return and the failure return, so the progress
            // process is always finished.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    @RequiresPermissions("ele:holiday:export")
    @LogRequest(module = "ele_module", object = "common_leftMenu_holiday", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The inherited setConditionValue fills an empty condition from the request. The inherited
        // begin and end indexes limit which rows are exported.
        EleHolidayItem accHolidayItem = new EleHolidayItem();
        setConditionValue(accHolidayItem);
        List<EleHolidayItem> accHolidayItemList = eleHolidayService.getExportHolidayItemList(accHolidayItem, getBeginIndex(), getEndIndex());
        excelExport(accHolidayItemList, EleHolidayItem.class);
    }

    @Override
    @RequiresPermissions("ele:holiday:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Feature.OrderedField keeps the client's column order, which becomes the template's
        // column order.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();

        // When jsonColumn yields no object, a default five-column layout is built in insertion
        // order. Only in this case is that layout placed into commentMap under the jsonColumn key.
        if (jsonObject == null) {
            jsonObject = new JSONObject(new LinkedHashMap());
            jsonObject.put("name", I18nUtil.i18nCode("common_holiday_name"));
            jsonObject.put("holidayType", I18nUtil.i18nCode("common_holiday_type"));
            jsonObject.put("startDate", I18nUtil.i18nCode("common_startDate"));
            jsonObject.put("endDate", I18nUtil.i18nCode("common_endDate"));
            jsonObject.put("isLoopByYear", I18nUtil.i18nCode("common_holiday_recurring"));
            commentMap.put("jsonColumn", jsonObject.toJSONString());
        }
        // Each known column gets a cell hint, and startDate and endDate share the date-format
        // hint. Unknown keys get no comment.
        for (String key : jsonObject.keySet()) {
            switch (key) {
                case "name":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "holidayType":
                    commentMap.put(key, I18nUtil.i18nCode("common_holiday_exportTip"));
                    break;
                case "startDate":
                    commentMap.put(key, I18nUtil.i18nCode("pers_dimission_dateFormat"));
                    break;
                case "endDate":
                    commentMap.put(key, I18nUtil.i18nCode("pers_dimission_dateFormat"));
                    break;
                case "isLoopByYear":
                    commentMap.put(key, I18nUtil.i18nCode("common_holiday_exportTip1"));
                    break;
                default:
                    break;
            }
        }
        eleExportTemplateUtil.templateExport(request, response, commentMap);
    }
}
