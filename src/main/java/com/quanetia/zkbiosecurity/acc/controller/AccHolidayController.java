/*
 * Maintains access-control holidays: editing, saving, paging, deleting, name checks, Excel import
 * and export, and the import template. dataValid runs a chain of checks before a save: the total
 * holiday count, start versus end date, the year rules, exact date overlap with other holidays,
 * and month-day overlap with holidays that repeat every year. getAllHolidaysDate and
 * getAllMonthDay both expand stored holidays into single days through getDateBetween, skipping the
 * holiday being edited when an id is present. The template export writes straight to the response
 * stream and turns any failure into a business exception.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.quanetia.zkbiosecurity.acc.remote.AccHolidayRemote;
import com.quanetia.zkbiosecurity.acc.service.AccHolidayService;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayImportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccHolidayController extends ExportController implements AccHolidayRemote {

    /**
     * 每种节假日类型的最大数量
     */
    private final int    MAX_HOLIDAY_COUNT_PER_TYPE = 32;

    @Autowired
    private AccHolidayService accHolidayService;

    @Override
    @RequiresPermissions("acc:holiday")
    public ModelAndView index() {
        return new ModelAndView("acc/holiday/accHoliday");
    }

    @RequiresPermissions({ "acc:holiday:edit", "acc:holiday:add" })
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // The edit view reads the holiday from the tempAccHoliday attribute, which is set only
            // when an id is supplied.
            request.setAttribute("tempAccHoliday", accHolidayService.getItemById(id));
        }
        return new ModelAndView("acc/holiday/editAccHoliday");
    }

    @RequiresPermissions({ "acc:holiday:edit", "acc:holiday:add" })
    @LogRequest(module = "acc_module", object = "common_leftMenu_holiday", opType = "common_op_edit", requestParams = "name", opContent = "common_holiday_name")
    public ZKResultMsg save(AccHolidayItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accHolidayService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("acc:holiday:refresh")
    public DxGrid list(AccHolidayItem codition) {
        Pager pager = accHolidayService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("acc:holiday:del")
    @LogRequest(module = "acc_module", object = "common_leftMenu_holiday", opType = "common_op_del", requestParams = "names", opContent = "common_holiday_name")
    public ZKResultMsg del(String ids) {
        // The ids string goes to the service unchanged, so its format is whatever deleteByIds
        // accepts.
        accHolidayService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isExist(String name) {
        // The service's string result is returned as-is for the page's name-uniqueness check.
        return accHolidayService.isExist(name);
    }

    /**
     * 验证节假日是否有效
     * 
     * @param accHolidayItem
     * @return
     */
    public ZKResultMsg dataValid(AccHolidayItem accHolidayItem) {
        // result stays "true" unless a check fails, and each failing check returns its localized
        // message at once, so only the first problem is reported.
        String result = "true";
        // 获取当前年
        Date nowDate = new Date();
        // Every holiday is counted, using an empty condition; when an id is present the holiday
        // being edited is subtracted, so with 32 stored, editing one leaves 31 and passes, while
        // adding a new one fails.
        int holidayCount = accHolidayService.getByCondition(new AccHolidayItem()).size();
        if (StringUtils.isNotBlank(accHolidayItem.getId())) {
            holidayCount = holidayCount - 1;
        }
        if (holidayCount >= MAX_HOLIDAY_COUNT_PER_TYPE) {
            result = I18nUtil.i18nCode("common_holiday_countError", String.valueOf(MAX_HOLIDAY_COUNT_PER_TYPE));
            return I18nUtil.i18nMsg(new ZKResultMsg(result));
        }
        // Both dates are parsed as yyyy-MM-dd, and a start equal to the end is allowed because
        // only a strictly later start is rejected.
        Date startDate = DateUtil.stringToDate(accHolidayItem.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD);
        Date endDate = DateUtil.stringToDate(accHolidayItem.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD);
        if (startDate.getTime() > endDate.getTime()) {
            result = I18nUtil.i18nCode("common_startEndDateCompare");
            return I18nUtil.i18nMsg(new ZKResultMsg(result));
        }
        // Both years must be the current year or later and equal to each other, so a range running
        // from late December into January is rejected.
        if (!(DateUtil.getYear(endDate) >= DateUtil.getYear(nowDate)
                && DateUtil.getYear(startDate) >= DateUtil.getYear(nowDate)
                && DateUtil.getYear(endDate) - DateUtil.getYear(startDate) == 0)) {
            result = I18nUtil.i18nCode("common_holiday_fillError3");
            return I18nUtil.i18nMsg(new ZKResultMsg(result));
        }
        // 获取区间内的所有节假日日期
        List<Date> currentDate = getDateBetween(startDate, endDate);
        // Dates of all other holidays are gathered, excluding the edited one, and the first day of
        // the new range found among them is reported.
        List<Date> existDate = getAllHolidaysDate(accHolidayItem);
        for (Date date : currentDate) {
            if (existDate.contains(date)) {
                result = I18nUtil.i18nCode("common_holiday_fillError4", DateUtil.dateToString(date, DateUtil.DateStyle.YYYY_MM_DD));
                return I18nUtil.i18nMsg(new ZKResultMsg(result));
            }
        }
        // 取所有月日
        Set<String> allMonthDay = getAllMonthDay(accHolidayItem);
        // Keys are built as month + "-" + day, the same formula getAllMonthDay uses, so a clash is
        // found regardless of year.
        for (Date date : currentDate) {
            String monthAndDay = DateUtil.getMonth(date) + "-" + DateUtil.getDay(date);
            if (allMonthDay.contains(monthAndDay)) {
                result = I18nUtil.i18nCode("common_holiday_fillError5", String.valueOf(DateUtil.getMonth(date)),
                        String.valueOf(DateUtil.getDay(date)));
                return I18nUtil.i18nMsg(new ZKResultMsg(result));
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(result));
    }

    /**
     * 传入开始结束时间，获取范围内的所有时间
     * 
     * @param startDate
     * @param endDate
     * @return
     */
    public List<Date> getDateBetween(Date startDate, Date endDate) {
        // The whole expansion into single days is left to the service.
        return accHolidayService.getDateBetween(startDate, endDate);
    }

    /**
     * 获取现有节假日的日期
     * 
     * @param accHolidayItem
     * @return
     */
    public List<Date> getAllHolidaysDate(AccHolidayItem accHolidayItem) {
        // A set is used so days shared by overlapping holidays appear only once in the returned
        // list.
        Set<Date> allDate = Sets.newHashSet();
        List<AccHolidayItem> holidayList = Lists.newArrayList();
        // With an id, the edited holiday is left out through setNotInId, so a holiday never
        // clashes with its own stored dates.
        if (StringUtils.isNotBlank(accHolidayItem.getId())) {
            AccHolidayItem tempHoliday = new AccHolidayItem();
            tempHoliday.setNotInId(accHolidayItem.getId());
            holidayList.addAll(accHolidayService.getByCondition(tempHoliday));
        } else {
            // Only this branch guards against a null or empty result before adding it.
            List<AccHolidayItem> holidays = accHolidayService.getByCondition(new AccHolidayItem());
            if (holidays != null && holidays.size() > 0) {
                holidayList.addAll(holidays);
            }
        }
        holidayList.stream().forEach(holiday -> {
            Date startDate = DateUtil.stringToDate(holiday.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD);
            Date endDate = DateUtil.stringToDate(holiday.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD);
            allDate.addAll(getDateBetween(startDate, endDate));
        });
        return Lists.newArrayList(allDate);
    }

    /**
     * 获取所有的节假日月日
     * 
     * @param accHolidayItem
     * @return
     */
    public Set<String> getAllMonthDay(AccHolidayItem accHolidayItem) {
        AccHolidayItem tempHoliday = null;
        Set<Date> allDate = Sets.newHashSet();
        List<String> allMonthDay = Lists.newArrayList();
        List<AccHolidayItem> allHolidaysList = Lists.newArrayList();
        if (StringUtils.isNotBlank(accHolidayItem.getId())){
            // A holiday that does not repeat is compared only with holidays that repeat by year; a
            // repeating one is compared with all holidays, so two one-off holidays in different
            // years may share a month-day.
            if (!accHolidayItem.getIsLoopByYear()) {
                tempHoliday = new AccHolidayItem();
                tempHoliday.setNotInId(accHolidayItem.getId());
                tempHoliday.setIsLoopByYear(true);
                allHolidaysList.addAll(accHolidayService.getByCondition(tempHoliday));
            }else{
                tempHoliday = new AccHolidayItem();
                tempHoliday.setNotInId(accHolidayItem.getId());
                allHolidaysList.addAll(accHolidayService.getByCondition(tempHoliday));
            }
        }else{
            if (!accHolidayItem.getIsLoopByYear()) {
                tempHoliday = new AccHolidayItem();
                tempHoliday.setIsLoopByYear(true);
                allHolidaysList.addAll(accHolidayService.getByCondition(tempHoliday));
            }else{
                allHolidaysList.addAll(accHolidayService.getByCondition(new AccHolidayItem()));
            }
        }
        allHolidaysList.stream().forEach(holiday -> {
            Date startDate = DateUtil.stringToDate(holiday.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD);
            Date endDate = DateUtil.stringToDate(holiday.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD);
            allDate.addAll(getDateBetween(startDate, endDate));
        });
        // Each expanded day becomes a month-day key, and the returned HashSet removes duplicate
        // keys.
        allDate.stream().forEach(date -> {
            String monthAndDay = DateUtil.getMonth(date) + "-" + DateUtil.getDay(date);
            allMonthDay.add(monthAndDay);
        });
        return new HashSet<String>(allMonthDay);
    }

    @Override
    public ZKResultMsg importExcel(MultipartFile uploadFile) throws IOException {
        // Rows are read from the upload into import items, and the service's result is localized
        // before it is returned.
        List<AccHolidayImportItem> itemList = excelImport(uploadFile.getInputStream(), AccHolidayImportItem.class);
        return I18nUtil.i18nMsg(accHolidayService.importHoliday(itemList));
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AccHolidayItem accHolidayItem = new AccHolidayItem();
        // The blank item is filled by setConditionValue, and the begin and end indexes limit which
        // holidays are exported.
        setConditionValue(accHolidayItem);
        List<AccHolidayItem> itemList = accHolidayService.getExportHolidayItemList(accHolidayItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AccHolidayItem.class);
    }

    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The report type is lowercased before it picks the output format.
        String reportType = request.getParameter("reportType").toLowerCase();
        // OrderedField keeps the JSON key order, so the template columns follow the order the page
        // sent.
        JSONObject columnNames = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        String fileName = I18nUtil.i18nCode("acc_leftMenu_holiday");
        try {
            OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
            ExcelUtil.excelExportTemplate(AccHolidayImportItem.class, columnNames, fileName, reportType,
                request.getParameter("docPassword"), request.getParameter("setPasswordFlag"), os);
            os.flush();
        } catch (Exception ex) {
            // On failure the error is logged, and the attachment header and file content type are
            // replaced with JSON, so the exception raised next is not labelled as a file download.
            log.error(fileName + " export error", ex);
            response.setHeader("Content-Disposition", "");
            response.setContentType("application/json");
            throw new ZKBusinessException("common_report_exportFaild");
        }
    }
}
