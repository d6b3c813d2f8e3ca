package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccDoorInfo4IspMobileItem;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The doors that the operator may see, their commands and states, for the mobile app. */
@Service
public class IspMobileGetAccDeviceServiceImpl implements IspMobileGetAccDeviceService {

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /** a page (from 0, 20 rows where none is given) of the doors whose name or device name holds the search key */
    @Override
    public Pager getAccDoorList(String operatorId, Integer pageIndex, Integer pageSize, String searchKey) {
        AccDoorItem condition = new AccDoorItem();
        condition.setLikeDeviceAlias(searchKey);
        Pager pager = accDoorService.loadPagerByAuthFilter(operatorId, condition, pageIndex == null ? 0 : pageIndex, pageSize == null ? 20 : pageSize);
        List<AccDoorInfo4IspMobileItem> doors = new ArrayList<>();
        for (Object row : pager.getData()) {
            AccDoorItem door = (AccDoorItem) row;
            AccDoorInfo4IspMobileItem item = new AccDoorInfo4IspMobileItem();
            item.setId(door.getId());
            item.setDoorName(door.getName());
            item.setDoorNo(door.getDoorNo());
            item.setDevAlias(door.getDeviceAlias());
            item.setDevSn(door.getDeviceSn());
            item.setAreaId(door.getAuthAreaId());
            item.setAreaName(door.getAuthAreaName());
            doors.add(item);
        }
        pager.setData(doors);
        return pager;
    }

    /** the command (openDoor, closeDoor, lockDoor ...) to the doors, as the app's controller calls it: door ids, open interval, command */
    @Override
    public ZKResultMsg operatorDoor(String doorIds, String openInterval, String command) {
        return accDoorService.operateDoor(command, openInterval, doorIds, null, true);
    }

    /** the states (id, doorState, alarmLevel) of the doors, as the app's controller calls it: door ids, then the user's areas (all where he has none) */
    @Override
    public ZKResultMsg getDoorState(String doorIds, List<String> areaIds) {
        List<String> ids = new ArrayList<>();
        accDoorService.getItemsByIds(StrUtil.strToList(doorIds)).stream().filter(door -> areaIds.isEmpty() || areaIds.contains(door.getAuthAreaId()))
            .forEach(door -> ids.add(door.getId()));
        return accRTMonitorService.getDoorState(StrUtil.collectionToStr(ids));
    }
}
