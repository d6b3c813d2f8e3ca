/*
 * Lets the video module list and operate access-control doors. operate passes the action to the
 * real-time monitor and reduces the returned map with toResult, which the auxiliary-output service
 * in this package also calls. Door lookups by id or by page go through AccDoorService. toVmsDoors
 * rebuilds each door as a VmsSelectDoorItem field by field because the field names differ.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsGetAccDoorService;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectDoorItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors that the video module's global linkages choose and operate.
 */
@Service
public class AccVmsGetAccDoorServiceImpl implements VmsGetAccDoorService {

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * @param type the operation of the real-time monitor (openDoor, closeDoor, normalOpenDoor, lockDoor, unLockDoor)
     */
    @Override
    public ZKResultMsg operate(String type, int opInterval, String doorId) {
        return toResult(accRTMonitorService.operateDoor(type, String.valueOf(opInterval), doorId));
    }

    /**
     * Package-private so the auxiliary-output service can share it. Success only when the offline,
     * notSupport and notExistDev entries are all blank or absent; {offline: "dev1"} gives failMsg,
     * and other keys are not looked at.
     */
    static ZKResultMsg toResult(Map<String, String> result) {
        return StringUtils.isAllBlank(result.get("offline"), result.get("notSupport"), result.get("notExistDev")) ? new ZKResultMsg() : ZKResultMsg.failMsg();
    }

    @Override
    public List<VmsSelectDoorItem> getItemsById(List<String> doorIds) {
        return toVmsDoors(accDoorService.getItemsByIds(doorIds));
    }

    /**
     * @param sessionId the session whose user's areas limit the doors
     */
    @Override
    public Pager getItemByAuthFilter(String sessionId, VmsSelectDoorItem condition, int pageNo, int size) {
        // Only the door name and the device serial number are taken from the condition; the other
        // fields of the video-side item are not passed on.
        AccDoorItem doors = new AccDoorItem().setName(condition.getDoorName());
        doors.setDeviceSn(condition.getDeviceSn());
        Pager pager = accDoorService.loadPagerByAuthFilter(sessionId, doors, pageNo, size);
        // The page from the door service is changed in place and returned.
        pager.setData(toVmsDoors(pager.getData()));
        return pager;
    }

    private List<VmsSelectDoorItem> toVmsDoors(List<AccDoorItem> doors) {
        return doors.stream().map(door -> new VmsSelectDoorItem().setId(door.getId()).setDoorName(door.getName()).setDoorNo(door.getDoorNo())
            .setDeviceAlias(door.getDeviceAlias()).setDeviceSn(door.getDeviceSn()).setDeviceId(door.getDeviceId())).collect(Collectors.toList());
    }
}
