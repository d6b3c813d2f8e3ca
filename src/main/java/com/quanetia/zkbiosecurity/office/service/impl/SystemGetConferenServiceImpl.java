/*
 * Gives the system module the office rooms and booths that its repair work orders refer to. Reads
 * go through the room and booth services and copy selected fields into the system's item types.
 * Repair-status writes go straight to the DAOs and then read the item back. A missing id yields
 * null, and the list methods drop such ids while keeping the order of the rest.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.dao.OfficeSharedWorkBoothDao;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import com.quanetia.zkbiosecurity.system.service.SystemGetConferenService;
import com.quanetia.zkbiosecurity.system.vo.SystemGetConferenRoomItem;
import com.quanetia.zkbiosecurity.system.vo.SystemGetWorkBoothItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The rooms and booths that the system's repair work orders are about, and their repair status.
 */
@Service
@Transactional
public class SystemGetConferenServiceImpl implements SystemGetConferenService {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;

    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private OfficeSharedWorkBoothDao officeSharedWorkBoothDao;

    @Override
    public SystemGetConferenRoomItem getConferenItemById(String id) {
        // An id with no room gives null.
        OfficeConferenRoomItem room = officeConferenRoomService.getItemById(id);
        if (room == null) {
            return null;
        }
        // Only these fields are carried over into the system's item.
        SystemGetConferenRoomItem item = new SystemGetConferenRoomItem();
        item.setId(room.getId());
        item.setName(room.getName());
        item.setCapacity(room.getCapacity());
        item.setEquipment(room.getEquipment());
        item.setAccDeviceId(room.getAccDeviceId());
        item.setRemark(room.getRemark());
        item.setAreaId(room.getAreaId());
        item.setAreaName(room.getAreaName());
        item.setRepairsStatus(room.getRepairsStatus());
        item.setShareMark(room.getShareMark());
        item.setInsDeviceId(room.getInsDeviceId());
        return item;
    }

    @Override
    public SystemGetConferenRoomItem setConferenItemById(String id, Integer status) {
        // An id with no room saves nothing, and the call then returns null. The status is stored
        // as given.
        officeConferenRoomDao.findById(id).ifPresent(room -> officeConferenRoomDao.save(room.setRepairsStatus(status)));
        return getConferenItemById(id);
    }

    @Override
    public List<SystemGetConferenRoomItem> getConferenItemByIdList(List<String> ids) {
        // Missing ids are dropped and order is kept: ids a, x, b with no room x give the items of
        // a and b.
        return ids.stream().map(this::getConferenItemById).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public SystemGetWorkBoothItem getWorkBoothItemById(String id) {
        OfficeSharedWorkBoothItem booth = officeSharedWorkBoothService.getItemById(id);
        // Only the id, name, area id and repairs status are carried over, through setters that
        // each return the item.
        return booth == null ? null
            : new SystemGetWorkBoothItem().setId(booth.getId()).setName(booth.getName()).setAreaId(booth.getAreaId())
                .setRepairsStatus(booth.getRepairsStatus());
    }

    @Override
    public List<SystemGetWorkBoothItem> getWorkBoothItemByIdList(List<String> ids) {
        // Works like the room list: missing ids are dropped and order is kept.
        return ids.stream().map(this::getWorkBoothItemById).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public SystemGetWorkBoothItem setWorkBoothItemById(String id, Integer status) {
        // An id with no booth saves nothing, and the call returns null. The returned item is read
        // back through the booth service.
        officeSharedWorkBoothDao.findById(id).ifPresent(booth -> officeSharedWorkBoothDao.save(booth.setRepairsStatus(status)));
        return getWorkBoothItemById(id);
    }
}
