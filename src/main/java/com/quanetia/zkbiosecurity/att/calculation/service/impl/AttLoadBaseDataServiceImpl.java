package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.AttLoadBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The base data of the real-time calculation (persons, rules, holidays, time slots, shifts and
 * the schedules of groups, departments and persons) for its range, the day before and the day,
 * loaded whole or by part and kept until the next load.
 */
@Service
public class AttLoadBaseDataServiceImpl implements AttLoadBaseDataService {

    @Autowired
    private AttCalProviderService attCalProviderService;
    @Autowired
    private AttCalBaseDataService attCalBaseDataService;

    private volatile Map<String, Object> baseDataMap;

    /** the range of the real-time calculation: the day before and the day, as of now */
    static Date[] range() {
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        return new Date[] {DateUtils.addDays(today, -1), DateUtils.addMilliseconds(DateUtils.addDays(today, 1), -1)};
    }

    /**
     * @return the base data loaded last (loaded now when there is none yet, or when the day changed)
     */
    public Map<String, Object> getBaseDataMap() {
        Map<String, Object> loaded = baseDataMap;
        if (loaded == null || !range()[0].equals(loaded.get(RANGE_START))) {
            loadAttBaseData();
        }
        return baseDataMap;
    }

    static final String RANGE_START = "rangeStart";

    @Override
    public void loadAttBaseData() {
        Date[] range = range();
        Map<String, Object> loaded = attCalProviderService.initAttBaseDataMap(null, null, range[0], range[1]);
        loaded.put(RANGE_START, range[0]);
        baseDataMap = loaded;
    }

    @Override
    public void loadAttHolidayData() {
        Date[] range = range();
        getBaseDataMap().put("attHolidayData", attCalBaseDataService.getBaseInitAttHoliday(range[0], range[1]));
    }

    @Override
    public void loadAttGroupSchData() {
        Date[] range = range();
        getBaseDataMap().put("attGroupSchData", attCalBaseDataService.getBaseInitAttGroupSch(range[0], range[1]));
    }

    @Override
    public void loadAttDeptSchData() {
        Date[] range = range();
        getBaseDataMap().put("attDeptSchData", attCalBaseDataService.getBaseInitAttDeptSch(range[0], range[1]));
    }

    @Override
    public void loadAttPersonTempSchData() {
        Date[] range = range();
        getBaseDataMap().put("attPersonTempSchData", attCalBaseDataService.getBaseInitAttPersonTempSch(range[0], range[1]));
    }
}
