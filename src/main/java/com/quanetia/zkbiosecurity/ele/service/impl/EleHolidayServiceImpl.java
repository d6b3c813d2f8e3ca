package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleHolidayDao;
import com.quanetia.zkbiosecurity.ele.model.EleHoliday;
import com.quanetia.zkbiosecurity.ele.service.EleHolidayService;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayImportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayItem;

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
 * The holidays of the lifts, of three types (the holiday periods of the time segments).
 */
@Service
@Transactional
public class EleHolidayServiceImpl implements EleHolidayService {

    @Autowired
    private EleHolidayDao eleHolidayDao;

    @Override
    public EleHolidayItem saveItem(EleHolidayItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleHoliday model = edit ? eleHolidayDao.findById(item.getId()).orElse(new EleHoliday()) : new EleHoliday();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        model.setStartDate(date(item.getStartDate())).setEndDate(date(item.getEndDate()))
            .setIsLoopByYear(Boolean.TRUE.equals(item.getIsLoopByYear()));
        eleHolidayDao.save(model);
        item.setId(model.getId());
        return item;
    }

    private static Date date(String day) {
        return DateUtil.stringToDate(day, DateUtil.DateStyle.YYYY_MM_DD);
    }

    @Override
    public List<EleHolidayItem> getByCondition(EleHolidayItem item) {
        return eleHolidayDao.getItemsBySql(EleHolidayItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleHolidayItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new EleHolidayItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no holiday has the name (the form's check)
     */
    @Override
    public boolean isExist(String name) {
        return eleHolidayDao.findByName(name) == null;
    }

    /**
     * @return the type of the holiday the day falls in (a yearly one by its month and day), 0 when none
     */
    @Override
    public short isInHoliday(Date curDate) {
        String day = DateUtil.dateToString(curDate, DateUtil.DateStyle.YYYY_MM_DD);
        for (EleHoliday holiday : eleHolidayDao.findAll()) {
            for (Date holidayDate : getDateBetween(holiday.getStartDate(), holiday.getEndDate())) {
                String other = DateUtil.dateToString(holidayDate, DateUtil.DateStyle.YYYY_MM_DD);
                if (day.equals(other) || Boolean.TRUE.equals(holiday.getIsLoopByYear()) && day.substring(5).equals(other.substring(5))) {
                    return holiday.getHolidayType();
                }
            }
        }
        return 0;
    }

    /**
     * Takes over the holidays of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<EleHolidayItem> items) {
        for (EleHolidayItem item : items) {
            EleHoliday exist = eleHolidayDao.findByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    /**
     * @return every day from start to end, both included
     */
    @Override
    public List<Date> getDateBetween(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        for (; !day.getTime().after(end); day.add(Calendar.DATE, 1)) {
            dates.add(day.getTime());
        }
        return dates;
    }

    /**
     * @return the days of the other holidays than the given one
     */
    @Override
    public List<Date> getAllHolidaysDate(EleHolidayItem holiday) {
        Set<Date> dates = new HashSet<>();
        for (EleHolidayItem other : others(holiday, false)) {
            dates.addAll(getDateBetween(date(other.getStartDate()), date(other.getEndDate())));
        }
        return new ArrayList<>(dates);
    }

    /**
     * @return [month, day] of each day of the other holidays that recur with the given one: for a
     *         holiday of one year, those that recur yearly; for a yearly one, all
     */
    @Override
    public Set<List<String>> getAllMonthDay(EleHolidayItem holiday) {
        Set<List<String>> monthDays = new HashSet<>();
        for (EleHolidayItem other : others(holiday, !Boolean.TRUE.equals(holiday.getIsLoopByYear()))) {
            for (Date day : getDateBetween(date(other.getStartDate()), date(other.getEndDate()))) {
                monthDays.add(List.of(String.valueOf(DateUtil.getMonth(day)), String.valueOf(DateUtil.getDay(day))));
            }
        }
        return monthDays;
    }

    private List<EleHolidayItem> others(EleHolidayItem holiday, boolean yearlyOnly) {
        EleHolidayItem condition = new EleHolidayItem();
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
    public ZKResultMsg importHoliday(List<EleHolidayImportItem> holidays) {
        for (EleHolidayImportItem row : holidays) {
            Short type = holidayType(row.getHolidayType());
            if (StringUtils.isBlank(row.getName()) || type == null || row.getStartDate() == null || row.getEndDate() == null) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            if (row.getStartDate().after(row.getEndDate())) {
                throw ZKBusinessException.warnException("common_startEndDateCompare");
            }
            EleHoliday exist = eleHolidayDao.findByName(row.getName());
            saveItem(new EleHolidayItem(exist == null ? null : exist.getId(), row.getName(), type,
                DateUtil.dateToString(row.getStartDate(), DateUtil.DateStyle.YYYY_MM_DD),
                DateUtil.dateToString(row.getEndDate(), DateUtil.DateStyle.YYYY_MM_DD), yes(row.getIsLoopByYear()), row.getRemark()));
        }
        return ZKResultMsg.successMsg();
    }

    /** the type as a number (1 to 3) or as its label */
    private static Short holidayType(String text) {
        for (short type = 1; type <= 3; type++) {
            if (String.valueOf(type).equals(StringUtils.trim(text)) || I18nUtil.i18nCode("common_holiday_type" + type).equals(text)) {
                return type;
            }
        }
        return null;
    }

    private static boolean yes(String text) {
        return "true".equalsIgnoreCase(text) || "1".equals(text) || I18nUtil.i18nCode("common_yes").equals(text);
    }

    /**
     * @param startIndex the first row (counted from 0), as the export gives it
     * @param limit the last row, included
     */
    @Override
    public List<EleHolidayItem> getExportHolidayItemList(EleHolidayItem item, int startIndex, int limit) {
        return eleHolidayDao.getRowsBySql(EleHolidayItem.class, SQLUtil.getSqlByItem(item), startIndex, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        eleHolidayDao.deleteAll(eleHolidayDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleHolidayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
