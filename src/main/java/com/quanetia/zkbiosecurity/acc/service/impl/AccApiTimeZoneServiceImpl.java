/*
 * Serves the access API's time segments, using the name as the key. Adding a name that exists
 * changes that time segment, and adding a new name creates one, up to 255 in all. The initial time
 * segment can be neither changed nor deleted. A time segment is deleted only while no level, door,
 * auxiliary input or auxiliary output uses it. Pages are read one-based and each row is reloaded
 * by id before it is copied.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTimeZonelNewItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccApiTimeZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeZoneItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time segments of the access API (/api/accTimeZones), found by name.
 */
@Service
@Transactional
public class AccApiTimeZoneServiceImpl implements AccApiTimeZoneService {

    /** as many time segments as the time segment screen allows */
    private static final int MAX_TIME_SEG_COUNT = 255;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccAuxInService accAuxInService;

    @Autowired
    private AccAuxOutService accAuxOutService;

    /**
     * Adds the time segment of that name, or changes the one that has it; the initial one stays as
     * it is.
     */
    @Override
    public ApiResultMessage addAccApiTimeZone(AccApiTimeZonelNewItem timeZoneItem) {
        // The name alone decides between change and create; the request carries no id.
        AccTimeSegItem timeSeg = accTimeSegService.getItemByName(timeZoneItem.getName());
        if (timeSeg != null && Boolean.TRUE.equals(timeSeg.getInitFlag())) {
            return ApiResultMessage.message(AccConstants.THIRD_INIT_DATA_NOT_EDIT_OR_DEL, I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        // The limit applies only to creating. For example, with 255 stored a new name is refused,
        // but a stored name can still be changed.
        if (timeSeg == null && accTimeSegService.getTimeSegList().size() >= MAX_TIME_SEG_COUNT) {
            return ApiResultMessage.message(AccConstants.THIRD_TIMESEG_MAX,
                I18nUtil.i18nCode("common_timeSeg_countError", String.valueOf(MAX_TIME_SEG_COUNT)));
        }
        // A null list skips the check. Each interval needs both times, and its start may not be
        // after its end: 08:00–08:00 passes, 18:00–08:00 is refused.
        if (timeZoneItem.getTimeList() != null) {
            for (AccTimeZoneItem interval : timeZoneItem.getTimeList()) {
                if (interval.getStartTime() == null || interval.getEndTime() == null || interval.getStartTime().compareTo(interval.getEndTime()) > 0) {
                    return ApiResultMessage.message(AccConstants.THIRD_TIMESEG_INTERVAL_ERROR, I18nUtil.i18nCode("acc_api_timeZoneIntervalError"));
                }
            }
        }
        // The request is copied onto the stored item when there is one, so a change keeps the
        // item's id rather than adding a row.
        accTimeSegService.saveItem(ModelUtil.copyPropertiesIgnoreNull(timeZoneItem, timeSeg == null ? new AccTimeSegItem() : timeSeg));
        return ApiResultMessage.successMessage();
    }

    /**
     * Deletes the time segment of that name unless it is the initial one or levels, doors or
     * auxiliary inputs and outputs use it.
     */
    @Override
    public ApiResultMessage deleteTimeZoneByName(String name) {
        AccTimeSegItem timeSeg = accTimeSegService.getItemByName(name);
        if (timeSeg == null) {
            return ApiResultMessage.message(AccConstants.TIMEZONE_NAME_NOEXIST, I18nUtil.i18nCode("acc_api_timeZoneNotExist"));
        }
        if (Boolean.TRUE.equals(timeSeg.getInitFlag())) {
            return ApiResultMessage.message(AccConstants.THIRD_INIT_DATA_NOT_EDIT_OR_DEL, I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        String id = timeSeg.getId();
        // The checks run in order and the first use found stops them; a time segment used anywhere
        // is kept.
        if (accLevelService.checkTimeSegUsed(id) || accDoorService.countByActiveTimeSegId(id) > 0 || accDoorService.countByPassModeTimeSegId(id) > 0
            || accDoorService.countByLatchTimeSegId(id) > 0 || accAuxInService.checkTimeSegUsed(id) || accAuxOutService.checkTimeSegUsed(id)) {
            return ApiResultMessage.message(AccConstants.THIRD_TIMESEG_USING, I18nUtil.i18nCode("acc_api_timeZoneUsed"));
        }
        accTimeSegService.deleteByIds(id);
        return ApiResultMessage.successMessage();
    }

    /**
     * @param pageNo the page, from 1
     */
    @Override
    public List<AccApiTimeZonelNewItem> getAccApiTimeZoneList(int pageNo, int pageSize) {
        // Pages start at 1 here and at 0 in the service, so pageNo 1 reads page 0.
        List<AccTimeSegItem> timeSegs = accTimeSegService.getItemsByPage(new AccTimeSegItem(), pageNo - 1, pageSize).getData();
        // Each row is loaded again by id, and that item, not the page row, is copied into the API
        // item.
        return timeSegs.stream().map(timeSeg -> ModelUtil.copyProperties(accTimeSegService.getItemById(timeSeg.getId()), new AccApiTimeZonelNewItem()))
            .collect(Collectors.toList());
    }
}
