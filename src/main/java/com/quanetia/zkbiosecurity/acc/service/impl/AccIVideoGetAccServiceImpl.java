/*
 * Adapts the door, auxiliary input, auxiliary output, device option and real-time monitor services
 * of access control to the interfaces the video module calls; nothing is stored here. Each method
 * turns the video module's condition or id string into the access-control form, delegates, and
 * copies the results into the video module's item types by matching properties. The three paged
 * lookups share one shape: copy the select item into an access item, page with the user's filter,
 * then replace the page data with converted rows.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxInService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccAuxOutService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccDeviceOptionService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoGetAccDoorService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoOperateAccDoorService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxInSelectItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccAuxOutSelectItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccDoorSelectItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors, auxiliary inputs and outputs that the video connectors control, and the door
 * operations they ask for.
 */
@Service
public class AccIVideoGetAccServiceImpl implements IVideoGetAccDoorService, IVideoGetAccAuxInService, IVideoGetAccAuxOutService,
    IVideoGetAccDeviceOptionService, IVideoOperateAccDoorService {

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccAuxInService accAuxInService;

    @Autowired
    private AccAuxOutService accAuxOutService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * @param userId the user whose areas limit the doors
     */
    @Override
    public Pager getItemByAuthFilter(String userId, IVideoGetAccDoorSelectItem acc, int pageNo, int pageSize) {
        // The door service applies the user's filter. The pager that comes back is reused with
        // only its data list replaced, so totals and page numbers stay those of the door query.
        Pager pager = accDoorService.loadPagerByAuthFilter(userId, ModelUtil.copyProperties(acc, new AccDoorItem()), pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), IVideoGetAccDoorItem.class));
        return pager;
    }

    @Override
    public List<IVideoGetAccDoorItem> getAccDoorByDoorIdsIn(String accDoorIds) {
        // The id string is split by StrUtil.strToList, and the found doors are copied into video
        // door items.
        return ModelUtil.copyListProperties(accDoorService.getItemsByIds(StrUtil.strToList(accDoorIds)), IVideoGetAccDoorItem.class);
    }

    @Override
    public IVideoGetAccDoorItem getItemByName(String accDoorName) {
        AccDoorItem door = accDoorService.getItemByName(accDoorName);
        // Returns null when no door has the name, not an empty item.
        return door == null ? null : ModelUtil.copyProperties(door, new IVideoGetAccDoorItem());
    }

    /**
     * @return per device of the serial numbers, its serial number and name
     */
    @Override
    public List<IVideoGetAccDoorItem> getAccDevNameBySn(String sns) {
        // Builds one item per device found, not per door, carrying only the device's serial number
        // and its alias as the device name.
        return accDeviceService.getItemsByDevSnIn(StrUtil.strToList(sns)).stream()
            .map(device -> new IVideoGetAccDoorItem().setDeviceSn(device.getSn()).setDeviceName(device.getAlias())).collect(Collectors.toList());
    }

    @Override
    public Pager getItemByAuthFilter(String userId, IVideoGetAccAuxInSelectItem selectItem, int pageNo, int pageSize) {
        Pager pager = accAuxInService.loadPagerByAuthFilter(userId, ModelUtil.copyProperties(selectItem, new AccAuxInItem()), pageNo, pageSize);
        // Same pattern as the door paging: the auxiliary-input rows replace the page's data.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), IVideoGetAccAuxInItem.class));
        return pager;
    }

    @Override
    public List<IVideoGetAccAuxInItem> getAccAuxInByIdsIn(String accAuxInIds) {
        return ModelUtil.copyListProperties(accAuxInService.getItemsByIds(StrUtil.strToList(accAuxInIds)), IVideoGetAccAuxInItem.class);
    }

    @Override
    public Pager getItemByAuthFilter(String userId, IVideoGetAccAuxOutSelectItem acc, int pageNo, int pageSize) {
        Pager pager = accAuxOutService.loadPagerByAuthFilter(userId, ModelUtil.copyProperties(acc, new AccAuxOutItem()), pageNo, pageSize);
        // Same pattern again for the auxiliary outputs.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), IVideoGetAccAuxOutItem.class));
        return pager;
    }

    @Override
    public List<IVideoGetAccAuxOutItem> getAccAuxOutByIdsIn(String accAuxOutIds) {
        return ModelUtil.copyListProperties(accAuxOutService.getItemsByIds(StrUtil.strToList(accAuxOutIds)), IVideoGetAccAuxOutItem.class);
    }

    @Override
    public boolean isSupportFun(String sn, String funName) {
        // Passed straight through; the answer comes from the device option service for that serial
        // number and function.
        return accDeviceOptionService.isSupportFun(sn, funName);
    }

    /**
     * @param operation the operation of the real-time monitor (openDoor, normalOpenDoor, closeDoor, ...)
     * @param value the seconds to open
     */
    @Override
    public void operateDoor(String doorId, String operation, String value) {
        // The monitor service takes the operation and value first and the door id last, so the
        // arguments are reordered here.
        accRTMonitorService.operateDoor(operation, value, doorId);
    }
}
