package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleTimeSegDao;
import com.quanetia.zkbiosecurity.ele.dao.EleTimeZoneDao;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.model.EleTimeZone;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeZoneItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time segments of the lifts. A segment holds three periods a day for each day of the week and
 * for each of the three holiday types, one EleTimeZone each: its type is the device's name of the
 * slot (SunTime1 ... SatTime3, Hol1Time1 ... Hol3Time3), its start and end "HH:mm". A period that
 * is not stored is closed (00:00-00:00). The forms send the periods as the item's fields
 * (mondayStart1 ... holidayType3End3); the business id is the time zone number on the devices.
 */
@Service
@Transactional
public class EleTimeSegServiceImpl implements EleTimeSegService {

    /** the slot prefixes of the devices, the week from Sunday, then the holiday types */
    private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Hol1", "Hol2", "Hol3"};
    /** the item's field prefixes in the order of DAYS */
    private static final String[] FIELDS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday",
        "saturday", "holidayType1", "holidayType2", "holidayType3"};
    private static final String CLOSED = "00:00";

    @Autowired
    private EleTimeSegDao eleTimeSegDao;
    @Autowired
    private EleTimeZoneDao eleTimeZoneDao;

    @Override
    public EleTimeSegItem initData(EleTimeSegItem item) {
        EleTimeSeg exist = eleTimeSegDao.findByName(item.getName());
        return exist != null ? toItem(exist) : saveItem(item);
    }

    @Override
    public EleTimeSegItem saveItem(EleTimeSegItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleTimeSeg model = edit ? eleTimeSegDao.findById(item.getId()).orElse(new EleTimeSeg()) : new EleTimeSeg();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        if (model.getBusinessId() == null) {
            Long max = eleTimeSegDao.findMaxBusinessId();
            model.setBusinessId(max == null ? 1L : max + 1);
        }
        List<EleTimeZoneItem> zones = zonesOf(item);
        if (zones != null) {
            if (model.getTimeList() != null) {
                eleTimeZoneDao.deleteAll(model.getTimeList());
            }
            Set<EleTimeZone> timeList = new HashSet<>();
            for (EleTimeZoneItem zone : zones) {
                if (!(CLOSED.equals(zone.getStartTime()) && CLOSED.equals(zone.getEndTime()))) {
                    timeList.add(new EleTimeZone().setType(zone.getType()).setStartTime(zone.getStartTime())
                        .setEndTime(zone.getEndTime()).setBusinessId(model.getBusinessId()).setEleTimezoneList(model));
                }
            }
            model.setTimeList(timeList);
        }
        eleTimeSegDao.save(model);
        item.setId(model.getId());
        item.setBusinessId(model.getBusinessId());
        return item;
    }

    /** the periods that the item gives: its fields, else its JSON, else its list; null when none */
    private List<EleTimeZoneItem> zonesOf(EleTimeSegItem item) {
        BeanWrapperImpl fields = new BeanWrapperImpl(item);
        if (fields.getPropertyValue(FIELDS[1] + "Start1") != null) {
            List<EleTimeZoneItem> zones = new ArrayList<>();
            for (int d = 0; d < DAYS.length; d++) {
                for (int i = 1; i <= 3; i++) {
                    zones.add(new EleTimeZoneItem(DAYS[d] + "Time" + i, hhmm(fields.getPropertyValue(FIELDS[d] + "Start" + i)),
                        hhmm(fields.getPropertyValue(FIELDS[d] + "End" + i))));
                }
            }
            return zones;
        }
        if (StringUtils.isNotBlank(item.getEleTimeZoneShiftJson())) {
            return JSON.parseArray(item.getEleTimeZoneShiftJson(), EleTimeZoneItem.class);
        }
        return item.getTimeList() == null ? null : new ArrayList<>(item.getTimeList());
    }

    /** "HH:mm" of "HH:mm" or "HH:mm:ss"; a period left empty is closed */
    private static String hhmm(Object time) {
        return time == null || StringUtils.isBlank(time.toString()) ? CLOSED : StringUtils.left(time.toString(), 5);
    }

    @Override
    public List<EleTimeSegItem> getByCondition(EleTimeSegItem item) {
        return eleTimeSegDao.getItemsBySql(EleTimeSegItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleTimeSegItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : eleTimeSegDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public EleTimeSegItem getInitItem() {
        return getItemByInitFlag(true);
    }

    /**
     * @return true when no segment has the name (the form's check)
     */
    @Override
    public boolean isExist(String name) {
        return eleTimeSegDao.findByName(name) == null;
    }

    @Override
    public int getTimesegCount() {
        return (int)eleTimeSegDao.count();
    }

    /**
     * @param holidayType the holiday type of the day (0: not a holiday), whose periods then count
     * @return whether the moment falls in a period of the segment
     */
    @Override
    public boolean checkTimeSeg(String timeSegId, int holidayType, Date curTime) {
        EleTimeSeg seg = StringUtils.isBlank(timeSegId) ? null : eleTimeSegDao.findById(timeSegId).orElse(null);
        if (seg == null || seg.getTimeList() == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curTime);
        String day = holidayType > 0 ? "Hol" + holidayType : DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        String now = DateUtil.dateToString(curTime, "HH:mm");
        return seg.getTimeList().stream().anyMatch(zone -> zone.getType() != null && zone.getType().startsWith(day + "Time")
            && zone.getStartTime().compareTo(now) <= 0 && now.compareTo(zone.getEndTime()) <= 0);
    }

    @Override
    public List<SelectItem> getTimeSegList() {
        return getByCondition(new EleTimeSegItem()).stream().map(seg -> new SelectItem(seg.getName(), seg.getId()))
            .collect(Collectors.toList());
    }

    /**
     * Takes over the segments of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<EleTimeSegItem> items) {
        for (EleTimeSegItem item : items) {
            EleTimeSeg exist = eleTimeSegDao.findByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public EleTimeSegItem getItemByInitFlag(boolean initFlag) {
        EleTimeSeg model = eleTimeSegDao.findFirstByInitFlag(initFlag);
        return model == null ? null : toItem(model);
    }

    @Override
    public EleTimeSegItem getItemByName(String name) {
        EleTimeSeg model = eleTimeSegDao.findByName(name);
        return model == null ? null : toItem(model);
    }

    @Override
    public List<EleTimeSegItem> getAllEleTimeSegItem() {
        return eleTimeSegDao.findAll().stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public Long getBusinessIdById(String id) {
        return eleTimeSegDao.findById(id).map(EleTimeSeg::getBusinessId).orElse(null);
    }

    /**
     * The platform's own segment stays.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            EleTimeSeg model = eleTimeSegDao.findById(id).orElse(null);
            if (model == null) {
                continue;
            }
            if (Boolean.TRUE.equals(model.getInitFlag())) {
                throw ZKBusinessException.warnException("common_prompt_initDataCanNotDel");
            }
            eleTimeSegDao.delete(model);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleTimeSegDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the segment with its periods: the item's fields, its list and its JSON */
    private EleTimeSegItem toItem(EleTimeSeg model) {
        EleTimeSegItem item = ModelUtil.copyProperties(model, new EleTimeSegItem());
        BeanWrapperImpl fields = new BeanWrapperImpl(item);
        for (int d = 0; d < DAYS.length; d++) {
            for (int i = 1; i <= 3; i++) {
                fields.setPropertyValue(FIELDS[d] + "Start" + i, CLOSED);
                fields.setPropertyValue(FIELDS[d] + "End" + i, CLOSED);
            }
        }
        Set<EleTimeZoneItem> zones = new LinkedHashSet<>();
        if (model.getTimeList() != null) {
            for (EleTimeZone zone : model.getTimeList()) {
                zones.add(new EleTimeZoneItem(zone.getType(), zone.getStartTime(), zone.getEndTime(), model.getId())
                    .setId(zone.getId()).setBusinessId(zone.getBusinessId()));
                int d = java.util.Arrays.asList(DAYS).indexOf(StringUtils.substringBefore(zone.getType(), "Time"));
                if (d >= 0) {
                    String slot = StringUtils.substringAfter(zone.getType(), "Time");
                    fields.setPropertyValue(FIELDS[d] + "Start" + slot, zone.getStartTime());
                    fields.setPropertyValue(FIELDS[d] + "End" + slot, zone.getEndTime());
                }
            }
        }
        item.setTimeList(zones);
        item.setEleTimeZoneShiftJson(JSON.toJSONString(zones));
        return item;
    }
}
