/*
 * Sends floor commands and emergency cancellations to lift devices and reports the outcome per
 * floor or device in one string map, as comma-joined names under cmdId, offline and notSupport.
 * operateFloor goes from floor ids to each floor's output mappings and from each mapping to its
 * device. For each one it builds both a classic command string and an MQTT command builder, and
 * the device service decides which of the two it sends. cancelEmergency sends in the same way,
 * once for each device of the floors. The remaining methods read the user's areas, the request
 * locale and the cached real-time state of the floors.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The real-time monitor of the lifts: the floors' states and the floor commands (for a device over MQTT in the form of
 * its protocol; one that it does not take is not sent, and its floor or device is told under notSupport).
 */
@Service
@Transactional
public class EleRTMonitorServiceImpl implements EleRTMonitorService {

    /**
     * The open interval used when readerId holds no digits.
     */
    private static final int DEFAULT_OPEN_INTERVAL = 5;
    /** the open time that keeps a floor open */
    private static final int NORMAL_OPEN = 255;
    /** the output of CONTROL DEVICE that a floor's relay is */
    private static final int OUTPUT_FLOOR = 1;

    @Autowired
    private EleDeviceServiceImpl eleDeviceService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public Map<String, String> operateFloor(String id, String readerId, String operTypeCode) {
        // The keys start out empty so the first merge stores a bare value without a leading comma,
        // and callers always find all three keys.
        Map<String, String> ret = new HashMap<>();
        ret.put("cmdId", "");
        ret.put("offline", "");
        ret.put("notSupport", "");
        // readerId carries the open interval: "10" gives 10, while a blank value or "abc" gives 5.
        // Digits beyond int range make parseInt throw.
        int interval = NumberUtils.isDigits(readerId) ? Integer.parseInt(readerId) : DEFAULT_OPEN_INTERVAL;
        // operTypeCode carries the floor ids. When none are found, notExistDev is set and nothing
        // is sent.
        List<EleFloorItem> floors = eleFloorService.getItemsByIds(StrUtil.strToList(StringUtils.defaultString(operTypeCode)));
        if (floors.isEmpty()) {
            ret.put("notExistDev", "true");
            return ret;
        }
        for (EleFloorItem floor : floors) {
            // A floor may map to several outputs, and each output is handled separately. An output
            // whose device no longer exists is skipped.
            for (EleElevatorAddressOutMapItem output : eleElevatorAddressOutMapService.getByCondition(new EleElevatorAddressOutMapItem().setFloorId(floor.getId()))) {
                EleDeviceItem device = eleDeviceService.getItemById(output.getDeviceId());
                if (device == null) {
                    continue;
                }
                CmdDevice cmdDevice = new CmdDevice();
                cmdDevice.setCommType(device.getCommType());
                cmdDevice.setMachineType(device.getMachineType());
                // A missing address becomes 0, and the same value feeds both the classic command
                // and the MQTT output list.
                int address = output.getAddress() == null ? 0 : output.getAddress();
                List<Short> outputs = List.of((short) address);
                String cmd = null;
                Function<CmdProDevice, String> mqtt = null;
                // id carries the operation name. An unknown name leaves cmd null, so the output is
                // skipped without any entry in the result.
                switch (StringUtils.defaultString(id)) {
                    case "openFloor":
                        // Open uses the interval, close uses 0, and normal open uses NORMAL_OPEN,
                        // all on the floor output.
                        cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, address, OUTPUT_FLOOR, interval);
                        mqtt = pro -> MqttCmdDeviceConstructor.outElePut(pro, "", OUTPUT_FLOOR, outputs, interval);
                        break;
                    case "closeFloor":
                        cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, address, OUTPUT_FLOOR, 0);
                        mqtt = pro -> MqttCmdDeviceConstructor.outElePut(pro, "", OUTPUT_FLOOR, outputs, 0);
                        break;
                    case "normalOpenFloor":
                        cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, address, OUTPUT_FLOOR, NORMAL_OPEN);
                        mqtt = pro -> MqttCmdDeviceConstructor.outElePut(pro, "", OUTPUT_FLOOR, outputs, NORMAL_OPEN);
                        break;
                    case "enableNormalOpenFloor":
                        // Turns the normal-open time zone of the output on with 1 or off with 0.
                        cmd = CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, address, 1);
                        mqtt = pro -> MqttCmdDeviceConstructor.ctrlEleNormalOpenTimeZone(pro, "", OUTPUT_FLOOR, outputs, 1);
                        break;
                    case "disableNormalOpenFloor":
                        cmd = CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, address, 0);
                        mqtt = pro -> MqttCmdDeviceConstructor.ctrlEleNormalOpenTimeZone(pro, "", OUTPUT_FLOOR, outputs, 0);
                        break;
                    default:
                        break;
                }
                if (cmd == null) {
                    continue;
                }
                // An offline device files the floor's name under offline. A floor with two offline
                // outputs is listed twice.
                if (eleDeviceService.getDevConnectState(device.getSn()) != EleConstants.DEV_STATE_ONLINE) {
                    ret.merge("offline", floor.getName(), (a, b) -> a.isEmpty() ? b : a + "," + b);
                } else {
                    // sendCmd gets both command forms, and the id it returns decides the entry in
                    // sent.
                    sent(ret, eleDeviceService.sendCmd(device.getSn(), mqtt, cmd), floor.getName());
                }
            }
        }
        return ret;
    }

    /** The emergency ends on the devices of the floors (ids) that the monitor hands on, each device once. */
    @Override
    public Map<String, String> cancelEmergency(String areaId, String userId, String devId) {
        // Map.of is immutable, so it is copied into a HashMap that merge can change.
        Map<String, String> ret = new HashMap<>(Map.of("cmdId", "", "offline", "", "notSupport", ""));
        // devId carries floor ids, which are turned into the ids of the devices behind those
        // floors.
        List<String> devIds = eleFloorService.getDevIdsByFloorIds(StrUtil.strToList(StringUtils.defaultString(devId)));
        if (devIds.isEmpty()) {
            ret.put("notExistDev", "true");
            return ret;
        }
        // Each device is sent the command without the online check that operateFloor makes, and
        // its outcome is filed under the device alias.
        for (EleDeviceItem device : eleDeviceService.getItemListByIds(String.join(",", devIds))) {
            CmdDevice cmdDevice = new CmdDevice();
            cmdDevice.setCommType(device.getCommType());
            cmdDevice.setMachineType(device.getMachineType());
            sent(ret, eleDeviceService.sendCmd(device.getSn(), pro -> MqttCmdDeviceConstructor.ctrlCancelEmergency(pro, ""),
                CmdDeviceConstructor.ctrlCancelEmergency(cmdDevice)), device.getAlias());
        }
        return ret;
    }

    /**
     * Files the command under cmdId ("id=name"), or the name under notSupport when the device was not sent it.
     */
    private static void sent(Map<String, String> ret, Long cmdId, String name) {
        // An id of 42 for floor "F3" adds "42=F3" under cmdId. A null or non-positive id adds "F3"
        // under notSupport.
        boolean sent = cmdId != null && cmdId > 0;
        ret.merge(sent ? "cmdId" : "notSupport", sent ? cmdId + "=" + name : name, (a, b) -> a.isEmpty() ? b : a + "," + b);
    }

    @Override
    public boolean checkIsChinaLanguage() {
        // Only the language codes are compared, so a Chinese locale counts whatever its region.
        return Locale.CHINESE.getLanguage().equals(LocaleContextHolder.getLocale().getLanguage());
    }

    @Override
    public Map<String,String> getFilterAreaMap(String userId) {
        Map<String, String> areas = new HashMap<>();
        // The userId argument goes to the auth filter. A blank answer leaves the map empty.
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(userId);
        if (StringUtils.isNotBlank(areaIds)) {
            areas.put("areaIds", areaIds);
            // The area names are joined in the order authAreaService returns them, which need not
            // match the order of the ids.
            areas.put("areaName", authAreaService.getItemsByIds(areaIds).stream().map(AuthAreaItem::getName).collect(Collectors.joining(",")));
        }
        return areas;
    }

    @Override
    public String getAreaNamesBySessionId(String userId) {
        return authSessionProvider.getAreaNamesByAuthFilter(userId);
    }

    @Override
    public ZKResultMsg getFloorStateData(EleElevatorItem eleElevatorItem) {
        EleDeviceItem device = eleElevatorItem == null ? null : eleDeviceService.getItemById(eleElevatorItem.getDeviceId());
        // A null elevator or an unknown device gives failMsg. Otherwise the result holds the
        // cached state of the device's serial number, or an empty string when nothing is cached.
        return device == null ? ZKResultMsg.failMsg() : new ZKResultMsg(StringUtils.defaultString(admsCacheManager.getEleRtState(device.getSn())));
    }
}
