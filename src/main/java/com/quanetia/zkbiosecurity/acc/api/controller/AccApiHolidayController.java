/*
 * Exposes holiday records over HTTP under /api/accHolidays, with endpoints to add or update,
 * delete by name and list by page, each answering with an ApiResultMessage that carries a numeric
 * code and a localized message. The add path checks the name, then runs dataValid, which compares
 * the new date range against every other stored holiday before handing the item to
 * AccHolidayService. Overlap checks and the union of holiday dates both draw on getOtherHolidays,
 * which leaves out the record being edited so that an update is not compared with its own stored
 * range.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiHolidayItem;
import com.quanetia.zkbiosecurity.acc.service.AccHolidayService;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/accHolidays")
@Api(tags = "AccHoliday", description = "acc holiday")
public class AccApiHolidayController {
    private static final Logger log = LoggerFactory.getLogger(AccApiHolidayController.class);
    @Autowired
    private AccHolidayService accHolidayService;

    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Add Holiday", notes = "Create Or Update AccHoliday", response = ApiResultMessage.class)
    public ApiResultMessage addTimeZone(@RequestBody AccApiHolidayItem holidayItem) {
        ApiResultMessage rs = null;
        try {
            if (StringUtils.isEmpty(holidayItem.getName())) {
                // Code -56 is shared with the delete endpoint for a missing name.
                return ApiResultMessage.message(-56,I18nUtil.i18nCode("acc_api_holidayNameNull"));
            }
            ApiResultMessage ret = dataValid(holidayItem);
            // Saving continues only when the validation result's message is exactly the text
            // "success"; any other result, such as the -61 overlap error, goes back to the caller
            // unchanged.
            if(!StringUtils.equals("success", ret.getMessage())){
                return ret;
            }
            rs = accHolidayService.addAccApiHoliday(holidayItem);
        } catch (Exception ex) {
            log.error("api AccHoliday/add AccHoliday error ", ex);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/delete/{name}", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Holiday", notes = "Return Result Object", response = ApiResultMessage.class)
    public ApiResultMessage deleteByName(@PathVariable("name") String name) {
        ApiResultMessage rs = null;
        try {
            if (StringUtils.isBlank(name)) {
                return ApiResultMessage.message(-56, I18nUtil.i18nCode("acc_api_holidayNameNull"));
            }
            rs=accHolidayService.deleteApiHolidayByName(name);
        } catch (Exception e) {
            log.error("api accHolidays/deleteByName error ", e);
            rs = ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    @ResponseBody
    @RequestMapping(value = "/list",method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Holiday List", notes = "Return Holiday List Information", response = ApiResultMessage.class)
    @ApiImplicitParams(value = { @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
                                 @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")})
    public ApiResultMessage getHolidayList(@RequestParam(name = "pageNo")Integer pageNo, @RequestParam(name = "pageSize")Integer pageSize){
        // Both values must be at least 1; pageNo is 1-based here and is turned into a 0-based
        // index for the service call.
        if (pageNo > 0 && pageSize > 0){
            if (pageSize > 1000){
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // For example, pageNo 3 with pageSize 20 asks the service for page index 2 of an
            // unfiltered query.
            List<AccHolidayItem> itemList = accHolidayService.getItemsByPage(new AccHolidayItem(),(pageNo - 1),pageSize).getData();
            List<AccApiHolidayItem> rsList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(itemList)){
                itemList.stream().forEach(t -> {
                    AccApiHolidayItem m = new AccApiHolidayItem();
                    // Only non-null fields are copied, so API item fields with no matching value
                    // keep their defaults.
                    ModelUtil.copyPropertiesIgnoreNull(t, m);
                    rsList.add(m);
                });
            }
            return ApiResultMessage.successMessage(rsList);
        }else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

    /**
     * Holiday data verification
     */
    public ApiResultMessage dataValid(AccApiHolidayItem holidayItem) {
        Date startDate = DateUtil.stringToDate(holidayItem.getStartDate(),DateUtil.DateStyle.YYYY_MM_DD);
        Date endDate = DateUtil.stringToDate(holidayItem.getEndDate(),DateUtil.DateStyle.YYYY_MM_DD);
        // Days from the new start to the new end, so a five-day holiday gives 4; positions inside
        // it run from 0 to delta.
        int delta = getDayDelta(startDate, endDate);
        // A value of -1 means no clash has been found; otherwise it is the earliest clashing day
        // position in the new range.
        long firstIndex = -1;
        for (AccHolidayItem holiday : getOtherHolidays(holidayItem)) {
            Date holidayStart = DateUtil.stringToDate(holiday.getStartDate(),DateUtil.DateStyle.YYYY_MM_DD);
            Date holidayEnd = DateUtil.stringToDate(holiday.getEndDate(),DateUtil.DateStyle.YYYY_MM_DD);
            int holidayDelta = getDayDelta(holidayStart, holidayEnd);
            // The start difference is rounded to whole days, so a clock change between the two
            // starts does not pass a holiday over.
            long offset = getDayDelta(startDate, holidayStart);
            // The other holiday covers positions offset to offset + holidayDelta of the new range;
            // from and to clip that to 0..delta. Example: delta 4, a holiday starting 3 days later
            // with holidayDelta 3 gives from 3, to min(4, 6) = 4, a clash from day position 3. A
            // holiday starting 2 days earlier with holidayDelta 1 gives from 0, to min(4, -1) =
            // -1, so no clash.
            long from = Math.max(0L, offset);
            long to = Math.min((long) delta, holidayDelta + offset);
            if (from <= to && (firstIndex < 0 || from < firstIndex)) {
                firstIndex = from;
            }
        }
        // Only the earliest clashing day is reported, as a date string in the error text with code
        // -61.
        if (firstIndex >= 0) {
            Date date = DateUtil.addDay(startDate, (int) firstIndex);
            return ApiResultMessage.message(-61,
				I18nUtil.i18nCode("common_holiday_fillError4", new Object[] { DateUtil.dateToString(date,DateUtil.DateStyle.YYYY_MM_DD)}));
        }
        return ApiResultMessage.successMessage();
    }

    /**
     * Whole days between the two dates, rounded, so a clock change between them does not lose a
     * day. The same day gives 0, and an end before the start gives a negative value.
     */
    private int getDayDelta(Date startDate, Date endDate) {
        // Example: a 23-hour gap across a clock change is 0.958 days and rounds to 1 instead of
        // truncating to 0.
        return (int) Math.round((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000.0));
    }

    // Every day from startDate to endDate, both included
    public List<Date> getDateBetween(Date startDate, Date endDate){
        return accHolidayService.getDateBetween(startDate, endDate);
    }
    public List<Date> getAllHolidaysDate(AccApiHolidayItem accHolidayItem){
        // A set merges days that appear in more than one holiday; the resulting list has no
        // defined order.
        Set<Date> allDate = Sets.newHashSet();
        List<AccHolidayItem> holidayList = getOtherHolidays(accHolidayItem);
        holidayList.stream().forEach(holiday->{
            Date startDate = DateUtil.stringToDate(holiday.getStartDate(),DateUtil.DateStyle.YYYY_MM_DD);
            Date endDate = DateUtil.stringToDate(holiday.getEndDate(),DateUtil.DateStyle.YYYY_MM_DD);
            allDate.addAll(getDateBetween(startDate,endDate));
        });
        return Lists.newArrayList(allDate);
    }

    private List<AccHolidayItem> getOtherHolidays(AccApiHolidayItem accHolidayItem) {
        List<AccHolidayItem> holidayList = Lists.newArrayList();
        // With an id present the item is being updated, so the query excludes that id and the
        // record is not compared with itself.
        if (StringUtils.isNotBlank(accHolidayItem.getId())) {
            AccHolidayItem tempHoliday = new AccHolidayItem();
            tempHoliday.setNotInId(accHolidayItem.getId());
            holidayList.addAll(accHolidayService.getByCondition(tempHoliday));
        } else {
            List<AccHolidayItem> holidays = accHolidayService.getByCondition(new AccHolidayItem());
            // Only this branch checks for a null or empty result before adding.
            if (null != holidays && holidays.size() > 0) {
                holidayList.addAll(holidays);
            }
        }
        return holidayList;
    }
}
