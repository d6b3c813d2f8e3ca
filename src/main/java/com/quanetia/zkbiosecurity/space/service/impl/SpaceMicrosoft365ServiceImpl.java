/*
 * Passes room and event queries from the space module to the system's Microsoft 365 service and
 * reshapes the answers. A room's events are asked for by the room's mail address, with start and
 * end bounds taken from the given date, or with no bounds when there is none. The room list is
 * fetched with no condition, filtered by display name here in memory, and copied into space room
 * items. All matches are returned as one page.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.space.service.SpaceMicrosoft365Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceMicrosoft365RoomItem;
import com.quanetia.zkbiosecurity.system.service.SystemMicrosoft365Service;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365RoomItem;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The rooms and their events, as Microsoft 365 (the system's client of it) gives them; Microsoft 365 not reached
 * answers common_linkIO_fail.
 */
@Service
@Transactional
public class SpaceMicrosoft365ServiceImpl implements SpaceMicrosoft365Service {

    @Autowired
    private SystemMicrosoft365Service systemMicrosoft365Service;

    /** the events of the room (its mail) on the day of date */
    @Override
    public ZKResultMsg getEventListByRoom(String roomId, Date date) {
        // Each bound is null on its own when date is null, so a missing date sends an item with no
        // time limits rather than failing; otherwise the bounds come from DateUtil's begin and end
        // of that date's day.
        return systemMicrosoft365Service.getEventListByRoom(new SystemMicrosoft365RoomItem().setEmailAddress(roomId)
            .setStartDate(date == null ? null : DateUtil.getDayBeginTime(date)).setEndDate(date == null ? null : DateUtil.getDayEndTime(date)));
    }

    /** the rooms, those whose name holds the item's display name where it gives one, on one page */
    @Override
    @SuppressWarnings("unchecked")
    public Pager searchRoomList(SpaceMicrosoft365RoomItem space) {
        // The empty item carries no condition, so the name filter below is the only narrowing, and
        // it runs after the whole list has arrived.
        ZKResultMsg rooms = systemMicrosoft365Service.getRoomList(new SystemMicrosoft365RoomItem());
        // A failed remote call becomes a warning exception rather than an empty page, so callers
        // can tell an unreachable service from a room list with no matches.
        if (!rooms.isSuccess()) {
            throw ZKBusinessException.warnException("common_linkIO_fail");
        }
        // The cast relies on the result data being a list of system room items. containsIgnoreCase
        // matches a part of the name in any case, e.g. "conf" matches "Conference A". A room whose
        // own name is null never matches a non-blank filter.
        List<SpaceMicrosoft365RoomItem> items = ((List<SystemMicrosoft365RoomItem>) rooms.getData()).stream()
            .filter(room -> StringUtils.isBlank(space.getDisplayName()) || StringUtils.containsIgnoreCase(room.getDisplayName(), space.getDisplayName()))
            .map(room -> ModelUtil.copyProperties(room, new SpaceMicrosoft365RoomItem())).collect(Collectors.toList());
        // Page index 0 holds every match; the size is kept at least 1 so that an empty result
        // still gives a usable pager, e.g. 7 matches give Pager(0, 7) with total 7, and none gives
        // Pager(0, 1) with total 0.
        Pager pager = new Pager(0, Math.max(items.size(), 1));
        pager.setTotal(items.size());
        pager.setData(items);
        return pager;
    }
}
