package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.AccDoorInfo4IspMobileItem;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The doors that the operator may see, for the mobile app; the door commands are not yet served. */
@Service
public class IspMobileGetAccDeviceServiceImpl implements IspMobileGetAccDeviceService {

    @Autowired
    private AccDoorService accDoorService;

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

    @Override
    public ZKResultMsg operatorDoor(String operatorId, String doorId, String command) {
        throw new UnsupportedOperationException("IspMobileGetAccDeviceService.operatorDoor");
    }

    @Override
    public ZKResultMsg getDoorState(String operatorId, List<String> doorIds) {
        throw new UnsupportedOperationException("IspMobileGetAccDeviceService.getDoorState");
    }
}
