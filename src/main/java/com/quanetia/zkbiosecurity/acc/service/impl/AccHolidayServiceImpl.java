/*
 * Stores access-control holidays and pushes the time-zone-and-holiday data to every device after
 * each save or delete. The form save, transfer, spreadsheet import and API add all end in
 * saveItem. saveItem resolves an existing row by id, turns the yyyy-MM-dd strings into dates,
 * saves, then calls syncToDevices; deleteByIds also syncs after removing rows. Reads go through
 * SQL built from an item, and the date helpers expand a holiday's range into single days so
 * callers can compare whole days or month-day pairs. Transfer, import and the API look rows up by
 * name, so a name already stored is updated rather than added.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiHolidayItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccHolidayDao;
import com.quanetia.zkbiosecurity.acc.model.AccHoliday;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccHolidayService;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayImportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHolidayItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The holidays of access control, of three types; every device holds all of them, so each change
 * is synchronised to the devices with the time zones.
 */
@Service
@Transactional
public class AccHolidayServiceImpl implements AccHolidayService {

    @Autowired
    private AccHolidayDao accHolidayDao;
    /**
     * Used in this class only to list the devices and push the time-zone-and-holiday data to them.
     */
    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    public AccHolidayItem saveItem(AccHolidayItem item) {
        // A non-blank id means an edit. If that id no longer matches a row, a fresh model is made
        // and the next steps give it the requested id.
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccHoliday model = edit ? accHolidayDao.findById(item.getId()).orElse(new AccHoliday()) : new AccHoliday();
        // Fields the item leaves null keep their stored values on an edit. The date and loop
        // fields are then set explicitly, so the typed setters decide their final values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The id is forced after the copy: a new holiday gets null, and the id read back after the
        // save is the one returned to the caller.
        model.setId(edit ? item.getId() : null);
        // Both dates must be yyyy-MM-dd text. A null loop flag is stored as false, not null.
        model.setStartDate(DateUtil.stringToDate(item.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD))
            .setEndDate(DateUtil.stringToDate(item.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD))
            .setIsLoopByYear(Boolean.TRUE.equals(item.getIsLoopByYear()));
        accHolidayDao.save(model);
        // The id is copied back only after the save, so a new holiday's item carries the id the
        // save produced.
        item.setId(model.getId());
        // Runs on every save, so importing or transferring n holidays pushes to all devices n
        // times.
        syncToDevices();
        return item;
    }

    /**
     * Sends each device only the time-zone-and-holiday sync type, with false as the third
     * argument.
     */
    private void syncToDevices() {
        accDeviceService.getAllDeviceItems().forEach(dev -> accDeviceService.syncDataToDev(dev,
            new String[] {AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue()}, false));
    }

    @Override
    public List<AccHolidayItem> getByCondition(AccHolidayItem item) {
        return accHolidayDao.getItemsBySql(AccHolidayItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccHolidayItem getItemById(String id) {
        // A blank id returns null without a query; otherwise it returns the first row matching an
        // item that carries only the id, or null when none match.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccHolidayItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return "true" when no holiday has the name (the form's check), else "false"
     */
    @Override
    public String isExist(String name) {
        return String.valueOf(accHolidayDao.findByName(name) == null);
    }

    /**
     * @return the type of the holiday the day falls in (a yearly one by its month and day), 0 when none
     */
    @Override
    public short isInHoliday(Date date) {
        // Compares days as yyyy-MM-dd text, so the time of day in the given date plays no part.
        String day = DateUtil.dateToString(date, DateUtil.DateStyle.YYYY_MM_DD);
        // Reads every holiday and expands each into its days, so the work grows with the total
        // days of all holidays. When holidays overlap, the first match in findAll's order decides
        // the type.
        for (AccHoliday holiday : accHolidayDao.findAll()) {
            for (Date holidayDate : getDateBetween(holiday.getStartDate(), holiday.getEndDate())) {
                String other = DateUtil.dateToString(holidayDate, DateUtil.DateStyle.YYYY_MM_DD);
                // && binds tighter than ||, so the test is (same day) or (yearly and same MM-dd
                // from index 5). E.g. 2024-12-25 matches a yearly holiday stored for 2019-12-25
                // and returns its type.
                if (day.equals(other) || Boolean.TRUE.equals(holiday.getIsLoopByYear()) && day.substring(5).equals(other.substring(5))) {
                    return holiday.getHolidayType();
                }
            }
        }
        // 0 is the "no holiday" result; real types are 1 to 3, as holidayType and the API check
        // read them.
        return 0;
    }

    /**
     * Takes over the holidays of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<AccHolidayItem> items) {
        for (AccHolidayItem item : items) {
            AccHoliday exist = accHolidayDao.findByName(item.getName());
            // Any id the incoming item carried is overwritten: it becomes the id of the row with
            // that name, or null for a new holiday.
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    /**
     * @return every day from start to end, both included
     */
    @Override
    public List<Date> getDateBetween(Date start, Date end) {
        // Each step adds a new Date from the calendar, so the list entries are distinct objects
        // that keep start's time of day.
        List<Date> dates = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        // Stops once the day passes end. start equal to end gives one date, and start after end
        // gives an empty list. With two midnight dates from yyyy-MM-dd text, the 1st to the 3rd
        // gives 3 dates.
        for (; !day.getTime().after(end); day.add(Calendar.DATE, 1)) {
            dates.add(day.getTime());
        }
        return dates;
    }

    /**
     * @return the days of the other holidays than the given one
     */
    @Override
    public List<Date> getAllHolidaysDate(AccHolidayItem holiday) {
        // The set drops days shared by overlapping holidays; the returned list has no set order.
        Set<Date> dates = new HashSet<>();
        // false: holidays of both kinds are collected, whatever the given holiday's loop flag.
        for (AccHolidayItem other : others(holiday, false)) {
            dates.addAll(getDateBetween(DateUtil.stringToDate(other.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD),
                DateUtil.stringToDate(other.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD)));
        }
        return new ArrayList<>(dates);
    }

    /**
     * @return [month, day] of each day of the other holidays that recur with the given one: for a
     *         holiday of one year, those that recur yearly; for a yearly one, all
     */
    @Override
    public Set<List<String>> getAllMonthDay(AccHolidayItem holiday) {
        Set<List<String>> monthDays = new HashSet<>();
        // A null loop flag counts as not yearly, so such a holiday is compared only with the
        // yearly ones.
        for (AccHolidayItem other : others(holiday, !Boolean.TRUE.equals(holiday.getIsLoopByYear()))) {
            for (Date date : getDateBetween(DateUtil.stringToDate(other.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD),
                DateUtil.stringToDate(other.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD))) {
                // List.of compares by its elements, so the same month and day from two holidays is
                // kept once in the set. The values are whatever DateUtil.getMonth and getDay
                // return, as decimal text.
                monthDays.add(List.of(String.valueOf(DateUtil.getMonth(date)), String.valueOf(DateUtil.getDay(date))));
            }
        }
        return monthDays;
    }

    private List<AccHolidayItem> others(AccHolidayItem holiday, boolean yearlyOnly) {
        AccHolidayItem condition = new AccHolidayItem();
        // A blank id is turned into null instead of being passed on as an empty string.
        condition.setNotInId(StringUtils.defaultIfBlank(holiday.getId(), null));
        if (yearlyOnly) {
            condition.setIsLoopByYear(true);
        }
        return getByCondition(condition);
    }

    /**
     * Each row is saved under its name (a name that is there is updated); a row without name,
     * type or dates, or ending before it starts, stops the import.
     */
    @Override
    public ZKResultMsg importHoliday(List<AccHolidayImportItem> holidays) {
        for (AccHolidayImportItem row : holidays) {
            // The type is parsed before the checks, so an unknown type label counts as missing and
            // stops the import.
            Short type = holidayType(row.getHolidayType());
            if (StringUtils.isBlank(row.getName()) || type == null || row.getStartDate() == null || row.getEndDate() == null) {
                // Throwing ends the import at this row; the rows before it have already gone
                // through saveItem.
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            // Equal start and end dates pass, giving a one-day holiday.
            if (row.getStartDate().after(row.getEndDate())) {
                throw ZKBusinessException.warnException("common_startEndDateCompare");
            }
            AccHoliday exist = accHolidayDao.findByName(row.getName());
            // The dates go back to yyyy-MM-dd text because saveItem parses them from that form, so
            // any time of day in the row is dropped.
            AccHolidayItem item = new AccHolidayItem(exist == null ? null : exist.getId(), row.getName(), type,
                DateUtil.dateToString(row.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD),
                DateUtil.dateToString(row.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD), yes(row.getIsLoopByYear()), row.getRemark());
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    /** the type as a number (1 to 3) or as its label */
    private static Short holidayType(String text) {
        // Accepts the digit with spaces trimmed, or the exact translated label
        // common_holiday_type1 to 3 without trimming. E.g. " 2 " gives 2; null or any other text
        // gives null.
        for (short type = 1; type <= 3; type++) {
            if (String.valueOf(type).equals(StringUtils.trim(text)) || I18nUtil.i18nCode("common_holiday_type" + type).equals(text)) {
                return type;
            }
        }
        return null;
    }

    private static boolean yes(String text) {
        // Yes is "true" in any case, "1" or the translated common_yes label; null and every other
        // text mean false.
        return "true".equalsIgnoreCase(text) || "1".equals(text) || I18nUtil.i18nCode("common_yes").equals(text);
    }

    /**
     * @param page the first row (counted from 0), as the export gives it
     * @param pageSize the last row, included
     */
    @Override
    public List<AccHolidayItem> getExportHolidayItemList(AccHolidayItem item, int page, int pageSize) {
        // The two bounds go straight to getRowsBySql, unlike getItemsByPage, which passes a page
        // number and size to getItemsBySql.
        return accHolidayDao.getRowsBySql(AccHolidayItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    /**
     * Adds the holiday, or changes the one of its name.
     */
    @Override
    public ApiResultMessage addAccApiHoliday(AccApiHolidayItem holidayItem) {
        // The checks run in order, and the first failure returns a coded message instead of
        // throwing, so nothing is saved or synced.
        if (StringUtils.isBlank(holidayItem.getStartDate()) || StringUtils.isBlank(holidayItem.getEndDate())) {
            return ApiResultMessage.message(AccConstants.STARTDATE_OR_ENDDATE_NULL, I18nUtil.i18nCode("common_jqMsg_required"));
        }
        // The dates are compared as text, which follows date order when both use the same
        // zero-padded form, e.g. "2024-01-05" before "2024-01-20".
        if (holidayItem.getStartDate().compareTo(holidayItem.getEndDate()) > 0) {
            return ApiResultMessage.message(AccConstants.STARTDATE_OR_ENDDATE_ERROR, I18nUtil.i18nCode("common_startEndDateCompare"));
        }
        if (holidayItem.getHolidayType() == null) {
            return ApiResultMessage.message(AccConstants.HOLIDAY_TYPE_NULL, I18nUtil.i18nCode("common_jqMsg_required"));
        }
        // Only types 1 to 3 pass, the same range that holidayType reads in the import.
        if (holidayItem.getHolidayType() < 1 || holidayItem.getHolidayType() > 3) {
            return ApiResultMessage.message(AccConstants.HOLIDAY_TYPE_ERROR, I18nUtil.i18nCode("common_holiday_type"));
        }
        // A row found by name makes the save an edit, so the API adds a holiday or replaces the
        // one with that name.
        AccHoliday exist = accHolidayDao.findByName(holidayItem.getName());
        saveItem(new AccHolidayItem(exist == null ? null : exist.getId(), holidayItem.getName(), holidayItem.getHolidayType(),
            holidayItem.getStartDate(), holidayItem.getEndDate(), holidayItem.getIsLoopByYear(), holidayItem.getRemark()));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage deleteApiHolidayByName(String name) {
        AccHoliday exist = accHolidayDao.findByName(name);
        if (exist == null) {
            return ApiResultMessage.message(AccConstants.HOLIDAY_NAME_NOEXIST, I18nUtil.i18nCode("acc_api_holidayNotExist"));
        }
        // Going through deleteByIds means the removal is also pushed to every device.
        deleteByIds(exist.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the id string; findAllById skips ids with no row. The sync runs
        // even when nothing was deleted, and the result is always true.
        accHolidayDao.deleteAll(accHolidayDao.findAllById(StrUtil.strToList(ids)));
        syncToDevices();
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Queries with the runtime class of the condition, so the page rows are of the item type
        // the caller passed in.
        return accHolidayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
