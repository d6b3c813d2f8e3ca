/*
 * Backs the elevator car page. It assembles one elevator's building, device, floors,
 * floor-to-output mappings and live floor state into a single JSON object, and it accepts edits to
 * those mappings. Each floor's preselected value depends on whether EleDeviceService reports the
 * bound device as MQTT: for MQTT devices it comes from the stored address-out mappings, and for
 * other devices it is derived from the floor number. Saving drops incomplete mapping rows before
 * handing the rest to the service that stores them and sets floors on the device.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleElevatorCarRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleElevatorCarController extends ExportController implements EleElevatorCarRemote {

    @Autowired
    private EleElevatorService eleElevatorService;

    @Autowired
    private EleBuildingService eleBuildingService;

    @Autowired
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleRTMonitorService eleRTMonitorService;

    @Override
    @RequiresPermissions(value = {"ele:device"})
    public ModelAndView index() {
        return new ModelAndView("ele/elevatorCar/elevatorCar");
    }

    @Override
    public ZKResultMsg getElevatorCarByElevatorId(String elevatorId) {
        // Starts as a failure, so a blank elevator id returns a failed message with no text or
        // data.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(elevatorId)) {
            JSONObject jsonObject = new JSONObject();
            EleElevatorItem eleElevatorItem = eleElevatorService.getItemById(elevatorId);
            if (eleElevatorItem == null) {
                zkResultMsg.setMsg(I18nUtil.i18nCode("ele_elevator_noExist"));
                return zkResultMsg;
            }
            // Each lookup returns early with its own translated message, so the building check
            // runs only for an elevator that exists.
            EleBuildingItem eleBuildingItem = eleBuildingService.getItemById(eleElevatorItem.getBuildingId());
            if (eleBuildingItem == null) {
                zkResultMsg.setMsg(I18nUtil.i18nCode("ele_building_noExist"));
                return zkResultMsg;
            }
            zkResultMsg = ZKResultMsg.successMsg();
            EleFloorItem eleFloorItem = new EleFloorItem();
            eleFloorItem.setBuildingId(eleElevatorItem.getBuildingId());
            List<EleFloorItem> eleFloorItems = eleFloorService.getByCondition(eleFloorItem);
            List<EleElevatorAddressOutMapItem> eleElevatorAddressOutMapItems = eleElevatorAddressOutMapService.getItemsByElevatorId(elevatorId);
            // Mappings are grouped by floor id so each floor can find its own; a floor with
            // several mappings uses only the first one.
            Map<String, List<EleElevatorAddressOutMapItem>> addressOutMapGroupByFloorId = eleElevatorAddressOutMapItems.stream().collect(Collectors.groupingBy(EleElevatorAddressOutMapItem::getFloorId));
            boolean isMqtt = eleDeviceService.isMqttDev(eleElevatorItem.getDeviceId());
            eleFloorItems.forEach(item -> {
                // For MQTT devices the value is deviceId_deviceType_address from the mapping, e.g.
                // d1, 2 and 5 give "d1_2_5"; floors without a mapping keep whatever hasSelectValue
                // they already had.
                if (isMqtt) {
                    if (addressOutMapGroupByFloorId.containsKey(item.getId())) {
                        EleElevatorAddressOutMapItem addressOutItem = addressOutMapGroupByFloorId.get(item.getId()).get(0);
                        item.setHasSelectValue(addressOutItem.getDeviceId() + "_" + addressOutItem.getDeviceType() + "_" + addressOutItem.getAddress());
                    }
                } else if (StringUtils.isNotBlank(eleElevatorItem.getDeviceId())){
                     item.setHasSelectValue(eleElevatorItem.getDeviceId() + "_" + "0" + "_" + item.getFloorNo());
                }
            });
            jsonObject.put("buildingName", eleBuildingItem.getName());
            jsonObject.put("deviceName", StringUtils.isNotBlank(eleElevatorItem.getDeviceAlias()) ? eleElevatorItem.getDeviceAlias() : "");
            jsonObject.put("deviceId", StringUtils.defaultString(eleElevatorItem.getDeviceId()));
            // isMqttDevice is the string "true" or "false" only when a device is bound, and empty
            // otherwise.
            jsonObject.put("isMqttDevice", StringUtils.isNotBlank(eleElevatorItem.getDeviceId()) ?  String.valueOf(isMqtt) : "");
            // setMapCount is 0 with no device, the number of stored mappings for an MQTT device,
            // and the number of floors in the building otherwise.
            jsonObject.put("setMapCount", StringUtils.isBlank(eleElevatorItem.getDeviceId()) ? 0 : isMqtt ? eleElevatorAddressOutMapItems.size() : eleFloorItems.size());
            jsonObject.put("elevatorGroupId", eleElevatorItem.getGroupId());
            jsonObject.put("elevatorGroupName", eleElevatorItem.getGroupName());
            jsonObject.put("elevatorCarId", eleElevatorItem.getId());
            jsonObject.put("elevatorCarName", eleElevatorItem.getElevatorName());
            jsonObject.put("AddressOutMapList", eleElevatorAddressOutMapItems);
            jsonObject.put("floorList", eleFloorItems);
            ZKResultMsg state = eleRTMonitorService.getFloorStateData(eleElevatorItem);
            // A missing state payload is sent as an empty string, so the key is always present.
            jsonObject.put("floorState", state.getData() != null ? state.getData() : "");
            zkResultMsg.setData(jsonObject);
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getFloorAndOutMapForSelect(String elevatorId) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        if (StringUtils.isNotBlank(elevatorId)) {
            zkResultMsg = ZKResultMsg.successMsg();
            zkResultMsg.setData(eleElevatorService.getAddressOutMapForSelect(elevatorId));
            return zkResultMsg;
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg saveItems(@RequestBody List<EleElevatorAddressOutMapItem> items) {
        List<EleElevatorAddressOutMapItem> saveItems = new ArrayList<>();
        items.forEach(item -> {
            // Rows missing any of elevator id, device id, device type or floor id, or with a null
            // address, are dropped without notice; the rest are saved together, and success is
            // returned even if no row remains.
            if (StringUtils.isNotBlank(item.getElevatorId()) && StringUtils.isNotBlank(item.getDeviceId())
                    && StringUtils.isNotBlank(item.getDeviceType()) && StringUtils.isNotBlank(item.getFloorId())
                    && item.getAddress() != null) {
                saveItems.add(item);
            }
        });
        eleElevatorAddressOutMapService.saveItemsAndSetFloorToDev(saveItems);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteAddressOutMapByElevatorId(EleElevatorAddressOutMapItem data) {
        String elevatorId = data.getElevatorId();
        // A blank elevator id does nothing but still answers success.
        if (StringUtils.isNotBlank(elevatorId)) {
            eleElevatorAddressOutMapService.deleteByElevatorIdForDev(elevatorId);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public TreeItem getElevatorTree() {
        // The session id is passed so the service can build the tree for the current session.
        return eleElevatorService.getElevatorTree(request.getSession().getId());
    }
}
