package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeSegDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeZoneDao;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.model.AccTimeZone;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccFirstOpenService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time segments of access control. A segment holds up to three intervals a day for each day
 * of the week and for each of the three holiday types, one AccTimeZone each: its type is the
 * device's name of the slot (SunTime1 ... SatTime3, Hol1Time1 ... Hol3Time3), its start and end
 * "HH:mm". A slot that is not stored is closed (00:00-00:00). The segment's business id is the
 * time zone number on the devices; the forms send the intervals as accTimeeZoneShiftJson, a JSON
 * array of {type, startTime, endTime}.
 */
@Service
@Transactional
public class AccTimeSegServiceImpl implements AccTimeSegService {

    /** the slot prefixes in the devices' order: the week from Sunday, then the holiday types */
    static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Hol1", "Hol2", "Hol3"};

    @Autowired
    private AccTimeSegDao accTimeSegDao;
    @Autowired
    private AccTimeZoneDao accTimeZoneDao;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccAuxInService accAuxInService;
    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccFirstOpenService accFirstOpenService;
    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * Makes the segment as the platform's own (init flag), open all day every day, unless one of
     * its name is there.
     */
    @Override
    public AccTimeSegItem initData(AccTimeSegItem item) {
        AccTimeSeg exist = accTimeSegDao.findByName(item.getName());
        if (exist != null) {
            return toItem(exist);
        }
        item.setInitFlag(true);
        if (item.getTimeList() == null && item.getAccTimeeZoneShiftJson() == null) {
            Set<AccTimeZoneItem> allDay = new LinkedHashSet<>();
            for (String day : DAYS) {
                allDay.add(new AccTimeZoneItem(day + "Time1", "00:00", "23:59"));
            }
            item.setTimeList(allDay);
        }
        return getItemById(saveItem(item).getId());
    }

    @Override
    public AccTimeSegItem saveItem(AccTimeSegItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccTimeSeg model = edit ? accTimeSegDao.findById(item.getId()).orElse(new AccTimeSeg()) : new AccTimeSeg();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(edit ? item.getId() : null);
        if (model.getBusinessId() == null) {
            model.setBusinessId(createBId());
        }
        Set<AccTimeZoneItem> zones = item.getAccTimeeZoneShiftJson() != null
            ? new LinkedHashSet<>(JSON.parseArray(item.getAccTimeeZoneShiftJson(), AccTimeZoneItem.class)) : item.getTimeList();
        if (zones != null) {
            if (model.getTimeList() != null) {
                accTimeZoneDao.deleteAll(model.getTimeList());
            }
            Set<AccTimeZone> timeList = new HashSet<>();
            for (AccTimeZoneItem zone : zones) {
                if (!("00:00".equals(zone.getStartTime()) && "00:00".equals(zone.getEndTime()))) {
                    timeList.add(new AccTimeZone().setType(zone.getType()).setStartTime(zone.getStartTime())
                        .setEndTime(zone.getEndTime()).setBusinessId(model.getBusinessId()).setAccTimezoneList(model));
                }
            }
            model.setTimeList(timeList);
        }
        accTimeSegDao.save(model);
        item.setId(model.getId());
        item.setBusinessId(model.getBusinessId());
        if (edit) {
            accDeviceService.getAllDeviceItems().forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue()}, false));
        }
        return item;
    }

    /**
     * @return the next business id (time zone number on the devices), 1 for the first segment
     */
    @Override
    public Long createBId() {
        Long max = accTimeSegDao.findMaxBusinessId();
        return max == null ? 1L : max + 1;
    }

    @Override
    public List<AccTimeSegItem> getByCondition(AccTimeSegItem item) {
        return accTimeSegDao.getItemsBySql(AccTimeSegItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the segment with its intervals (timeList, and as JSON)
     */
    @Override
    public AccTimeSegItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : accTimeSegDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public List<SelectItem> getTimeSegList() {
        return getByCondition(new AccTimeSegItem()).stream().map(seg -> new SelectItem(seg.getName(), seg.getId()))
            .collect(Collectors.toList());
    }

    /**
     * @return the platform's own segment (open all day), made at its first use
     */
    @Override
    public AccTimeSegItem getInitTimeSeg() {
        AccTimeSeg init = accTimeSegDao.findFirstByInitFlagTrue();
        return init != null ? toItem(init) : initData(new AccTimeSegItem(AccConstants.INIT_24HOURS_ACCESS, "", true));
    }

    /**
     * @return "true" when no segment has the name (the form's check), else "false"
     */
    @Override
    public String validName(String name) {
        return String.valueOf(accTimeSegDao.findByName(name) == null);
    }

    /**
     * @return door id to the id of its active time segment
     */
    @Override
    public Map<String, String> getActiveTimeSegByDoorId(List<String> authIds) {
        return doorTimeSegs(authIds, AccDoorItem::getActiveTimeSegId);
    }

    /**
     * @return door id to the id of its passage-mode time segment
     */
    @Override
    public Map<String, String> getPassmodeTimeSegByDoorId(List<String> authIds) {
        return doorTimeSegs(authIds, AccDoorItem::getPassModeTimeSegId);
    }

    private Map<String, String> doorTimeSegs(List<String> doorIds, Function<AccDoorItem, String> timeSeg) {
        Map<String, String> map = new HashMap<>();
        accDoorService.getItemsByIds(doorIds).stream().filter(door -> timeSeg.apply(door) != null)
            .forEach(door -> map.put(door.getId(), timeSeg.apply(door)));
        return map;
    }

    /**
     * @param holidayType the holiday type of the day (0: not a holiday), whose intervals then count
     * @return whether the moment falls in an interval of the segment
     */
    @Override
    public boolean checkTimeSeg(String timeSegId, int holidayType, Date nowDate) {
        AccTimeSeg seg = StringUtils.isBlank(timeSegId) ? null : accTimeSegDao.findById(timeSegId).orElse(null);
        if (seg == null || seg.getTimeList() == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        String day = holidayType > 0 ? "Hol" + holidayType : DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        String now = DateUtil.dateToString(nowDate, "HH:mm");
        return seg.getTimeList().stream().anyMatch(zone -> zone.getType() != null && zone.getType().startsWith(day + "Time")
            && zone.getStartTime().compareTo(now) <= 0 && now.compareTo(zone.getEndTime()) <= 0);
    }

    /**
     * Takes over the segments of another version: each is saved under its name.
     */
    @Override
    public void handlerTransfer(List<AccTimeSegItem> acTimeSegMask) {
        for (AccTimeSegItem item : acTimeSegMask) {
            AccTimeSeg exist = accTimeSegDao.findByName(item.getName());
            item.setId(exist == null ? null : exist.getId());
            saveItem(item);
        }
    }

    @Override
    public Long getBusinessIdByTimeSegId(String id) {
        return accTimeSegDao.findById(id).map(AccTimeSeg::getBusinessId).orElse(null);
    }

    @Override
    public String getInitTimeSegId() {
        return getInitTimeSeg().getId();
    }

    @Override
    public AccTimeSegItem getItemByName(String name) {
        AccTimeSeg model = accTimeSegDao.findByName(name);
        return model == null ? null : toItem(model);
    }

    /**
     * The platform's own segment, and one that a door, an auxiliary point, a level or a first-open
     * setting uses, stay.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            AccTimeSeg model = accTimeSegDao.findById(id).orElse(null);
            if (model == null) {
                continue;
            }
            if (Boolean.TRUE.equals(model.getInitFlag())) {
                throw ZKBusinessException.warnException("common_prompt_initDataCanNotDel");
            }
            if (accDoorService.countByActiveTimeSegId(id) > 0 || accDoorService.countByPassModeTimeSegId(id) > 0
                || accDoorService.countByLatchTimeSegId(id) > 0 || accAuxInService.checkTimeSegUsed(id)
                || accAuxOutService.checkTimeSegUsed(id) || accLevelService.checkTimeSegUsed(id)
                || accFirstOpenService.checkTimeSegUsed(id)) {
                throw ZKBusinessException.warnException("common_timeSeg_delete");
            }
            accTimeSegDao.delete(model);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accTimeSegDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private AccTimeSegItem toItem(AccTimeSeg model) {
        AccTimeSegItem item = ModelUtil.copyProperties(model, new AccTimeSegItem());
        List<AccTimeZoneItem> zones = new ArrayList<>();
        if (model.getTimeList() != null) {
            model.getTimeList().forEach(zone -> zones.add(new AccTimeZoneItem(zone.getType(), zone.getStartTime(), zone.getEndTime(), model.getId())
                .setId(zone.getId()).setBusinessId(zone.getBusinessId())));
        }
        item.setTimeList(new LinkedHashSet<>(zones));
        item.setAccTimeeZoneShiftJson(JSON.toJSONString(zones));
        return item;
    }
}
