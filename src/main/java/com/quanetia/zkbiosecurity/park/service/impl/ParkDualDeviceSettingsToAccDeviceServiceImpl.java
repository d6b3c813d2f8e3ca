/*
 * Serves the dual-device setting's pick dialogs from the access control side. listAccDevice pages
 * devices read into device items, with SQL built from the given parameters. getAccDoorList asks
 * the access control door service for one device's doors, drops the ids it is given, and copies
 * each remaining door into a park door item.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDualDeviceSettingsDao;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsToAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDeviceParams;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsToAccDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkDualDeviceSettingsToAccDeviceServiceImpl implements ParkDualDeviceSettingsToAccDeviceService {

    @Autowired
    private ParkDualDeviceSettingsDao parkDualDeviceSettingsDao;

    @Autowired
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;

    @Override
    public Pager listAccDevice(String parkId, ParkAccDeviceParams params, int pageNum, int pageSize) {
        // the devices of access control, for the dual-device setting's dialog
        return parkDualDeviceSettingsDao.getItemsBySql(ParkDualDeviceSettingsToAccDeviceItem.class, SQLUtil.getSqlByItem(params), pageNum, pageSize);
    }

    @Override
    public List<ParkSelectAccDoorItem> getAccDoorList(String parkId, List<String> ids) {
        // the caller gives the access control device and the doors that other settings hold: the device's other doors
        return acc4OtherGetAccDoorService.getItemsByCondition(new Acc4OtherSelectDoorItem().setDeviceId(parkId)).stream()
            .filter(door -> !ids.contains(door.getId())).map(door -> ModelUtil.copyProperties(door, new ParkSelectAccDoorItem()))
            .collect(Collectors.toList());
    }
}
