/*
 * Feeds the device centre from the access module, and takes door operations back from it.
 * getDeviceFromModule and getDeviceStatusFromModule each query the device service with a new,
 * unfilled condition item and ask it for every returned device's state by serial number. Each
 * device's id goes into the reserve field, and each door's id goes into its subset's reserve, so
 * later replies can be matched by id. penetrateInfo hands a door operation to the real-time
 * monitor service and passes its raw result through the level service to get the reply message.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.constants.DeviceCenterConstants;
import com.quanetia.zkbiosecurity.device.service.DeviceCenter2OtherService;
import com.quanetia.zkbiosecurity.device.service.Other2DeviceCenterService;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfo4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfoStatus4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceSubsetInfo4OtherItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access devices, with their doors, as the device centre lists them, their states, and the
 * door operations that the map hands on.
 */
@Service
public class AccDeviceCenterServiceImpl implements Other2DeviceCenterService, DeviceCenter2OtherService {

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Override
    public String getServiceModule() {
        return "acc";
    }

    @Override
    public List<DeviceInfo4OtherItem> getDeviceFromModule() {
        // Doors are read once and grouped by device id, so the loop below takes each device's
        // doors from this map instead of querying once per device. Doors without a device id are
        // dropped first, because Collectors.groupingBy throws on a null key.
        Map<String, List<AccDoorItem>> doors = accDoorService.getByCondition(new AccDoorItem()).stream()
            .filter(door -> door.getDeviceId() != null).collect(Collectors.groupingBy(AccDoorItem::getDeviceId));
        List<DeviceInfo4OtherItem> devices = new ArrayList<>();
        for (AccDeviceItem device : accDeviceService.getByCondition(new AccDeviceItem())) {
            DeviceInfo4OtherItem item = new DeviceInfo4OtherItem();
            // The same device id goes into the status items' reserve below, so the centre can pair
            // a status with its device.
            item.setReserve(device.getId());
            item.setDeviceSn(device.getSn());
            // Both the name and the alias take the alias; the model name comes from getDeviceName.
            item.setDeviceName(device.getAlias());
            item.setDeviceAlias(device.getAlias());
            item.setDeviceModelName(device.getDeviceName());
            item.setDeviceVersion(device.getFwVersion());
            item.setDeviceIp(device.getIpAddress());
            // A null port stays null; String.valueOf on a null Integer would otherwise give the
            // text "null". Port 4370 becomes "4370".
            item.setDevicePort(device.getIpPort() == null ? null : String.valueOf(device.getIpPort()));
            item.setAreaId(device.getAuthAreaId());
            item.setAreaName(device.getAuthAreaName());
            // There is one status lookup per device, by serial number.
            item.setStatus(accDeviceService.getStatus(device.getSn()));
            item.setParentDeviceId(device.getParentDeviceId());
            // A device with no doors gets an empty subset list, not null.
            item.setSubsetList(doors.getOrDefault(device.getId(), new ArrayList<>()).stream().map(door -> {
                DeviceSubsetInfo4OtherItem subset = new DeviceSubsetInfo4OtherItem();
                subset.setReserve(door.getId());
                subset.setSubsetName(door.getName());
                // A null door number stays null, with the same guard as the port; door 2 becomes
                // "2".
                subset.setSubsetNo(door.getDoorNo() == null ? null : String.valueOf(door.getDoorNo()));
                subset.setSubsetType(DeviceCenterConstants.SUBSET_TYPE_DOOR);
                return subset;
            }).collect(Collectors.toList()));
            devices.add(item);
        }
        return devices;
    }

    /**
     * @return per device, "1" online, "0" offline, "2" disabled
     */
    @Override
    public List<DeviceInfoStatus4OtherItem> getDeviceStatusFromModule() {
        return accDeviceService.getByCondition(new AccDeviceItem()).stream().map(device -> {
            DeviceInfoStatus4OtherItem status = new DeviceInfoStatus4OtherItem();
            status.setReserve(device.getId());
            status.setStatus(accDeviceService.getStatus(device.getSn()));
            return status;
        }).collect(Collectors.toList());
    }

    /**
     * @param type the door operation (openDoor, closeDoor, lockDoor, ...)
     * @param opInterval the seconds to open, 0 for the operations that take none
     * @param doorId the doors, comma separated
     */
    @Override
    public ZKResultMsg penetrateInfo(String type, int opInterval, String doorId) {
        // Only a positive interval is sent, as decimal text (5 becomes "5"); 0 or a negative
        // interval is passed as null.
        return accLevelService.dealResultData(accRTMonitorService.operateDoor(type, opInterval > 0 ? String.valueOf(opInterval) : null, doorId));
    }
}
