/*
 * Builds the real-time monitor's view of doors and auxiliary inputs and outputs, and queues remote
 * operations on them as device commands. Every state query funnels its door, input and output
 * lists into states(), which looks up their devices and parses each device's cached state once per
 * call. It then turns that state into JSON arrays keyed doorState, auxInState, auxOutState and
 * readerState. The door and output operations build one command a point and hand it to send(),
 * which sorts each point into queued, offline or not supported. The remaining methods assemble
 * person, record and alarm details for the monitor screens.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccMonitorRedirectService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccSupportFuncService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAlarmEventsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The real-time monitor: the state of the doors and auxiliary points (from the state the devices
 * report to the device server, and whether each device is online), and the remote operations on
 * doors and auxiliary outputs, queued as device commands.
 */
@Service
public class AccRTMonitorServiceImpl implements AccRTMonitorService {

    /** the time a door or an output opens for when the operation gives none (seconds) */
    private static final int DEFAULT_OPEN_INTERVAL = 5;
    /** the open time that keeps a door or an output open */
    private static final int NORMAL_OPEN = 255;
    /** the outputs of CONTROL DEVICE: a door's lock, an auxiliary output */
    private static final int OUTPUT_DOOR = 1;
    private static final int OUTPUT_AUX = 2;

    /**
     * The device server cache: the source of each device's last reported state string and of
     * whether a device is online.
     */
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseMediaFileService baseMediaFileService;
    @Autowired
    private AccMonitorRedirectService accMonitorRedirectService;
    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;
    @Autowired
    @Lazy
    private AccAccessAlarmService accAccessAlarmService;
    @Autowired
    @Lazy
    private AccDeviceService accDeviceService;
    /**
     * The concrete class is injected alongside the interface because proDevice is used to build
     * MQTT commands; isMqtt is called statically on the same class.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceServiceImpl;
    @Autowired
    @Lazy
    private AccDoorService accDoorService;
    @Autowired
    @Lazy
    private AccAuxInService accAuxInService;
    @Autowired
    @Lazy
    private AccAuxOutService accAuxOutService;
    /**
     * Optional bean: it stays null when no implementation is present, which isShowlcdRTMonitor
     * checks before calling it.
     */
    @Autowired(required = false)
    private AccSupportFuncService accSupportFuncService;

    /**
     * @param areaIds the areas (comma separated; all when blank)
     * @return the state of their doors (doorState), auxiliary inputs (auxInState) and outputs
     *         (auxOutState), and of the readers (readerState)
     */
    @Override
    public ZKResultMsg getDevStateData(String areaIds) {
        // An empty id list selects every door; the input and output conditions instead take the
        // raw string, turned to null when blank so no blank area filter is set.
        List<String> areas = StrUtil.strToList(areaIds);
        List<AccDoorItem> doors = areas.isEmpty() ? accDoorService.getAccDoorItems() : accDoorService.getAccDoorByAreaIds(areas);
        AccAuxInItem auxInCondition = new AccAuxInItem();
        auxInCondition.setAreaIdIn(StringUtils.defaultIfBlank(areaIds, null));
        AccAuxOutItem auxOutCondition = new AccAuxOutItem();
        auxOutCondition.setAreaIdIn(StringUtils.defaultIfBlank(areaIds, null));
        return new ZKResultMsg(states(doors, accAuxInService.getByCondition(auxInCondition), accAuxOutService.getByCondition(auxOutCondition)));
    }

    /**
     * Collects the device ids of all three lists, nulls and duplicates removed, and loads their
     * devices in one call, skipping the lookup when every list is empty.
     */
    private JSONObject states(List<AccDoorItem> doors, List<AccAuxInItem> auxIns, List<AccAuxOutItem> auxOuts) {
        List<String> devIds = new ArrayList<>();
        doors.forEach(door -> devIds.add(door.getDeviceId()));
        auxIns.forEach(auxIn -> devIds.add(auxIn.getDevId()));
        auxOuts.forEach(auxOut -> devIds.add(auxOut.getDevId()));
        Map<String, AccDeviceItem> devices = devIds.isEmpty() ? Map.of()
            : accDeviceService.getItemsMapByDevIds(devIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // Holds one parsed state per serial number for this call only, so two doors on one device
        // read and parse the cache once.
        Map<String, DeviceDoorState> deviceStates = new HashMap<>();
        JSONArray doorStates = new JSONArray();
        for (AccDoorItem door : doors) {
            AccDeviceItem device = devices.get(door.getDeviceId());
            // A door whose device is not found is left out of the result, while inputs and outputs
            // are still listed with connect 0 and a null area.
            if (device != null) {
                doorStates.add(doorState(door, device, deviceStates.computeIfAbsent(device.getSn(), this::deviceState)));
            }
        }
        JSONArray auxInStates = new JSONArray();
        for (AccAuxInItem auxIn : auxIns) {
            AccDeviceItem device = devices.get(auxIn.getDevId());
            JSONObject state = new JSONObject();
            state.put("id", auxIn.getId());
            state.put("name", auxIn.getName());
            state.put("no", auxIn.getAuxNo());
            state.put("devSn", auxIn.getDevSn());
            state.put("devAlias", auxIn.getDevAlias());
            state.put("areaId", device == null ? null : device.getAuthAreaId());
            state.put("connect", connect(device));
            // The input's state is found by its own devSn rather than the device looked up above;
            // a null serial number is a valid HashMap key and gives an empty state.
            state.put("auxInRTState", value(deviceStates.computeIfAbsent(auxIn.getDevSn(), this::deviceState).getAuxIn(), auxIn.getAuxNo()));
            auxInStates.add(state);
        }
        JSONArray auxOutStates = new JSONArray();
        for (AccAuxOutItem auxOut : auxOuts) {
            AccDeviceItem device = devices.get(auxOut.getDevId());
            JSONObject state = new JSONObject();
            state.put("id", auxOut.getId());
            state.put("name", auxOut.getName());
            state.put("no", auxOut.getAuxNo());
            state.put("devSn", auxOut.getDevSn());
            state.put("devAlias", auxOut.getDevAlias());
            state.put("areaId", device == null ? null : device.getAuthAreaId());
            state.put("connect", connect(device));
            auxOutStates.add(state);
        }
        JSONObject data = new JSONObject();
        data.put("doorState", doorStates);
        data.put("auxInState", auxInStates);
        data.put("auxOutState", auxOutStates);
        // No reader states are computed; the key is always an empty array.
        data.put("readerState", new JSONArray());
        return data;
    }

    /** the state the device last reported (door, sensor, relay, alarm: a value a door, comma separated) */
    private DeviceDoorState deviceState(String sn) {
        // A blank serial number skips the cache read; a missing or blank cached string gives an
        // empty DeviceDoorState instead of null, so callers never null-check the result.
        String state = StringUtils.isBlank(sn) ? null : admsCacheService.getAccRtState(sn);
        DeviceDoorState deviceState = StringUtils.isBlank(state) ? null : JSON.parseObject(state, DeviceDoorState.class);
        return deviceState == null ? new DeviceDoorState() : deviceState;
    }

    /** 1 when the device is enabled and online, else 0 */
    private int connect(AccDeviceItem device) {
        // A device whose enabled flag is null counts as enabled; only an explicit FALSE, a missing
        // device, or an offline serial number gives 0.
        return device != null && !Boolean.FALSE.equals(device.getEnabled()) && admsCacheService.isOnline(device.getSn()) ? 1 : 0;
    }

    /** the value of the point of that number (from 1) in the comma separated values, 0 when none */
    private static int value(String values, Short no) {
        String[] split = StringUtils.defaultString(values).split(",");
        // The number counts from 1. For values "1,2,0", no 2 gives 2 and no 4 gives 0, as does a
        // null or zero number; a non-numeric entry reads as 0. Null values become "", which splits
        // to one empty entry, so every point of an unreported device reads 0.
        return no == null || no < 1 || no > split.length ? 0 : NumberUtils.toInt(split[no - 1].trim());
    }

    /**
     * The state of a door: connect (its device online: 1, else 0), doorState (0 offline, 1 in use,
     * 2 disabled), sensor (0 none, 1 closed, 2 open), relay (0 closed, 1 open), the alarm bits, and
     * their texts and image.
     */
    private JSONObject doorState(AccDoorItem door, AccDeviceItem device, DeviceDoorState deviceState) {
        int connect = connect(device);
        // An offline device gives 0 even for a disabled door; only an online device can yield 2
        // (disabled) or 1.
        int doorState = connect == 0 ? 0 : Boolean.FALSE.equals(door.getEnabled()) ? 2 : 1;
        int sensor = value(deviceState.getSensor(), door.getDoorNo());
        // Any sensor value above 2 is treated as 0 (none).
        sensor = sensor > 2 ? 0 : sensor;
        // Any relay value above 1 is reported as 1 (open).
        int relay = Math.min(value(deviceState.getRelay(), door.getDoorNo()), 1);
        int alarm = value(deviceState.getAlarm(), door.getDoorNo());
        // Devices on the pull TCP/IP or RS485 communication types get level 0 and all others level
        // 1; the level feeds the alarm text key and the image.
        int alarmLevel = Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_PULL_TCPIP)
            || Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_PULL_RS485) ? 0 : 1;
        JSONObject state = new JSONObject();
        state.put("id", door.getId());
        state.put("areaId", device.getAuthAreaId());
        state.put("devId", device.getId());
        state.put("devAlias", device.getAlias());
        state.put("devSn", device.getSn());
        state.put("no", door.getDoorNo());
        state.put("name", door.getName());
        state.put("connect", connect);
        state.put("doorState", doorState);
        state.put("sensor", sensor);
        state.put("relay", relay);
        state.put("alarm", alarm);
        state.put("alarmLevel", alarmLevel);
        // Fixed display values; no door here is reported as new access or with a lock display.
        state.put("isNewAccess", false);
        state.put("lockDisplay", "none");
        state.put("iconFolderName", "door");
        state.put("isDisableAudio", Boolean.TRUE.equals(door.getIsDisableAudio()));
        // The text keys and the image are derived from the computed doorState, sensor, relay,
        // alarm and level, so changing those rules above changes what the monitor shows.
        state.put("sensorI18nKey", AccEnumUtil.Sensor.getValue(doorState, sensor));
        state.put("relayI18nKey", AccEnumUtil.Relay.getValue(doorState, relay));
        state.put("alarmI18nKey", AccEnumUtil.Alarm.getValue(doorState, alarmLevel, alarm));
        state.put("image", AccEnumUtil.DoorImage.getValue(doorState, connect, alarmLevel, alarm, relay, sensor));
        return state;
    }

    /**
     * @return the state of the doors of the device given
     */
    @Override
    public ZKResultMsg getDoorState(AccQueryDeviceItem item, List<AccQueryDoorItem> accQueryDoorItemList) {
        // Joins the query doors' ids with commas and answers as getDoorState(String); the device
        // item does not take part.
        List<String> doorIds = accQueryDoorItemList.stream().map(AccQueryDoorItem::getId).collect(Collectors.toList());
        return getDoorState(StrUtil.collectionToStr(doorIds));
    }

    /**
     * Sends the state of the device's doors and auxiliary points to the monitors: the device has
     * reported a new one.
     */
    @Override
    public void updateAccDeviceDoorStates(String sn) {
        // The doors are read before the device check; for an unknown serial number nothing is sent
        // to the monitors.
        List<AccDoorItem> doors = accDoorService.getItemsByDevSn(sn);
        AccDeviceItem device = accDeviceService.getItemByDevSn(sn);
        if (device == null) {
            return;
        }
        List<AccAuxInItem> auxIns = accAuxInService.getItemsByDevIds(List.of(device.getId()));
        List<AccAuxOutItem> auxOuts = accAuxOutService.getItemsByDevIds(List.of(device.getId()));
        // One message carries the device's doors, inputs and outputs together, built by the same
        // states() used for queries.
        accMonitorRedirectService.sendDeviceDoorState2RTMonitor(new ZKResultMsg(states(doors, auxIns, auxOuts)));
    }

    /**
     * Queues the door operation for each door of the ids given: openDoor (for the interval given,
     * seconds), closeDoor, normalOpenDoor, cancelAlarm, lockDoor, unLockDoor, enableNormalOpenDoor,
     * disableNormalOpenDoor; in the form of the MQTT protocol for a device that came in over MQTT.
     *
     * @return cmdId ("commandId=door name", comma separated), offline and notSupport (the door names
     *         that got no command), notExistDev ("true" when no door is found)
     */
    @Override
    public Map<String, String> operateDoor(String opType, String openInterval, String ids) {
        // Starts with cmdId, offline and notSupport present as empty strings, so the caller always
        // finds those keys.
        Map<String, String> ret = newResult();
        List<AccDoorItem> doors = accDoorService.getItemsByIds(StrUtil.strToList(ids));
        if (doors.isEmpty()) {
            ret.put("notExistDev", "true");
            return ret;
        }
        // A door whose device id is missing from this map gets a null device. That yields a
        // default command device and connect 0, so a valid operation on it is reported as offline.
        Map<String, AccDeviceItem> devices = accDeviceService.getItemsMapByDevIds(doors.stream().map(AccDoorItem::getDeviceId).distinct()
            .collect(Collectors.toList()));
        for (AccDoorItem door : doors) {
            AccDeviceItem device = devices.get(door.getDeviceId());
            CmdDevice cmdDevice = cmdDevice(device);
            // A door without a number is addressed as door 0.
            int doorNo = door.getDoorNo() == null ? 0 : door.getDoorNo();
            String cmd = null;
            // An unknown or null operation leaves the command null, which send() reports under
            // notSupport.
            switch (StringUtils.defaultString(opType)) {
                case "openDoor":
                    cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, doorNo, OUTPUT_DOOR, interval(openInterval));
                    break;
                case "closeDoor":
                    cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, doorNo, OUTPUT_DOOR, 0);
                    break;
                case "normalOpenDoor":
                    cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice, doorNo, OUTPUT_DOOR, NORMAL_OPEN);
                    break;
                case "cancelAlarm":
                    cmd = CmdDeviceConstructor.cancelAlarm(cmdDevice, doorNo);
                    break;
                case "lockDoor":
                    cmd = CmdDeviceConstructor.ctrlLockDoor(cmdDevice, doorNo, 1);
                    break;
                case "unLockDoor":
                    cmd = CmdDeviceConstructor.ctrlLockDoor(cmdDevice, doorNo, 0);
                    break;
                case "enableNormalOpenDoor":
                    cmd = CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, doorNo, 1);
                    break;
                case "disableNormalOpenDoor":
                    cmd = CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, doorNo, 0);
                    break;
                default:
                    break;
            }
            // For an MQTT device the command built above is discarded and rebuilt in that
            // protocol's form.
            if (AccDeviceServiceImpl.isMqtt(device)) {
                cmd = mqttCommand(opType, accDeviceServiceImpl.proDevice(device), OUTPUT_DOOR, doorNo, openInterval);
            }
            send(ret, device, cmd, door.getName());
        }
        return ret;
    }

    /**
     * Queues the operation for each auxiliary output of the ids given: openAuxOut (for the interval
     * given, seconds), closeAuxOut, auxOutNormalOpen; the normally open time zones of the outputs
     * (enableNormalOpenAuxOut, disableNormalOpenAuxOut) only MQTT devices have, the others answer
     * notSupport. A device that came in over MQTT takes them in the form of its protocol.
     *
     * @return as {@link #operateDoor}
     */
    @Override
    public Map<String, String> operateAuxOut(String opType, String openInterval, String ids) {
        Map<String, String> ret = newResult();
        List<AccAuxOutItem> auxOuts = accAuxOutService.getItemsByIds(StrUtil.strToList(ids));
        if (auxOuts.isEmpty()) {
            ret.put("notExistDev", "true");
            return ret;
        }
        Map<String, AccDeviceItem> devices = accDeviceService.getItemsMapByDevIds(auxOuts.stream().map(AccAuxOutItem::getDevId).distinct()
            .collect(Collectors.toList()));
        for (AccAuxOutItem auxOut : auxOuts) {
            AccDeviceItem device = devices.get(auxOut.getDevId());
            int auxNo = auxOut.getAuxNo() == null ? 0 : auxOut.getAuxNo();
            String cmd = null;
            // MQTT devices are tested first, so only they reach the normally open time zone
            // operations; for any other device those operations and unknown ones leave the command
            // null, reported as notSupport.
            if (AccDeviceServiceImpl.isMqtt(device)) {
                cmd = mqttCommand(opType, accDeviceServiceImpl.proDevice(device), OUTPUT_AUX, auxNo, openInterval);
            } else if ("openAuxOut".equals(opType)) {
                cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice(device), auxNo, OUTPUT_AUX, interval(openInterval));
            } else if ("closeAuxOut".equals(opType)) {
                cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice(device), auxNo, OUTPUT_AUX, 0);
            } else if ("auxOutNormalOpen".equals(opType)) {
                cmd = CmdDeviceConstructor.ctrlDoor(cmdDevice(device), auxNo, OUTPUT_AUX, NORMAL_OPEN);
            }
            send(ret, device, cmd, auxOut.getName());
        }
        return ret;
    }

    private static Map<String, String> newResult() {
        Map<String, String> ret = new HashMap<>();
        ret.put("cmdId", "");
        ret.put("offline", "");
        ret.put("notSupport", "");
        return ret;
    }

    /** queues the command on the device, or notes the point as offline or not supported */
    private void send(Map<String, String> ret, AccDeviceItem device, String cmd, String name) {
        if (cmd == null) {
            ret.merge("notSupport", name, (a, b) -> a.isEmpty() ? b : a + "," + b);
        } else if (connect(device) == 0) {
            ret.merge("offline", name, (a, b) -> a.isEmpty() ? b : a + "," + b);
        } else {
            Long cmdId = admsDevCmdService.addCmd(device.getSn(), cmd, true);
            ret.merge("cmdId", cmdId + "=" + name, (a, b) -> a.isEmpty() ? b : a + "," + b);
        }
    }

    /**
     * @return the operation on the output (1 a door, 2 an auxiliary output) as the MQTT protocol gives
     *         it, null when the device does not take it
     */
    private static String mqttCommand(String opType, CmdProDevice device, int outType, int no, String openInterval) {
        // A null operation becomes "" so the switch does not throw and falls to default, returning
        // null.
        switch (StringUtils.defaultString(opType)) {
            case "openDoor":
            case "openAuxOut":
                // Open, close and normally open map to one output command whose open time is the
                // interval in seconds, 0 or 255; outType selects the door lock or the auxiliary
                // output.
                return MqttCmdDeviceConstructor.outPut(device, "", outType, no, String.valueOf(interval(openInterval)));
            case "closeDoor":
            case "closeAuxOut":
                return MqttCmdDeviceConstructor.outPut(device, "", outType, no, "0");
            case "normalOpenDoor":
            case "auxOutNormalOpen":
                return MqttCmdDeviceConstructor.outPut(device, "", outType, no, String.valueOf(NORMAL_OPEN));
            case "cancelAlarm":
                return MqttCmdDeviceConstructor.cancelAlarm(device, "", no);
            case "lockDoor":
                return MqttCmdDeviceConstructor.ctrlLockDoor(device, "", no, 1);
            case "unLockDoor":
                return MqttCmdDeviceConstructor.ctrlLockDoor(device, "", no, 0);
            case "enableNormalOpenDoor":
            case "enableNormalOpenAuxOut":
                return MqttCmdDeviceConstructor.ctrlNormalOpenTimeZone(device, "", outType, no, 1);
            case "disableNormalOpenDoor":
            case "disableNormalOpenAuxOut":
                return MqttCmdDeviceConstructor.ctrlNormalOpenTimeZone(device, "", outType, no, 0);
            default:
                return null;
        }
    }

    /**
     * A null device yields a command device with only the communication type set. Any device
     * lacking a communication type is treated as push over HTTP.
     */
    private static CmdDevice cmdDevice(AccDeviceItem device) {
        CmdDevice cmdDevice = new CmdDevice();
        if (device != null) {
            cmdDevice.setSn(device.getSn());
            cmdDevice.setCommType(device.getCommType());
            cmdDevice.setMachineType(device.getMachineType());
            cmdDevice.setDeviceId(device.getId());
        }
        if (cmdDevice.getCommType() == null) {
            cmdDevice.setCommType(AccConstants.COMM_TYPE_PUSH_HTTP);
        }
        return cmdDevice;
    }

    /**
     * Only a plain digit string is taken as given: "10" gives 10, while null, "", "-3" or "1.5"
     * give the default of 5 seconds.
     */
    private static int interval(String openInterval) {
        return NumberUtils.isDigits(openInterval) ? Integer.parseInt(openInterval) : DEFAULT_OPEN_INTERVAL;
    }

    /**
     * @return the path of the media file of that id, blank when none
     */
    @Override
    public String getAudioPath(String baseMediaFileId) {
        // A blank id skips the lookup; a missing file or a file with a null path both give "".
        BaseMediaFileItem file = StringUtils.isBlank(baseMediaFileId) ? null : baseMediaFileService.getItemById(baseMediaFileId);
        return file == null ? "" : StringUtils.defaultString(file.getPath());
    }

    /**
     * @return the state of the doors of those ids (comma separated)
     */
    @Override
    public ZKResultMsg getDoorState(String doorIds) {
        List<AccDoorItem> doors = accDoorService.getItemsByIds(StrUtil.strToList(doorIds));
        // Passes no inputs or outputs, so only the doors' devices are looked up; a door whose
        // device is not found is absent from the array.
        return new ZKResultMsg(states(doors, List.of(), List.of()).getJSONArray("doorState"));
    }

    @Override
    public boolean checkIsChinaLanguage() {
        // True only when the application's current language setting equals "zh_CN" exactly.
        return "zh_CN".equals(LocaleMessageSourceUtil.language);
    }

    /**
     * @return the areas the user is limited to (areaIds, areaName, comma separated), none when the
     *         user sees all
     */
    @Override
    public Map<String, String> getFilterAreaMap(String sessionId) {
        Map<String, String> areas = new HashMap<>();
        // A blank answer means the session is not limited to areas, and the map is returned empty.
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        if (StringUtils.isNotBlank(areaIds)) {
            areas.put("areaIds", areaIds);
            // The names are joined in the order the area service returns them, not necessarily the
            // order of the ids.
            areas.put("areaName", authAreaService.getItemsByIds(areaIds).stream().map(AuthAreaItem::getName).collect(Collectors.joining(",")));
        }
        return areas;
    }

    /**
     * @return the latest records the user may see
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AccTransactionItem> getRTMonitorData(String sessionId) {
        // Uses an empty condition, so only the session's own filter narrows the records, with 0
        // and 50 as the paging arguments.
        return accTransactionService.loadTransactionByAuthUserFilter(sessionId, new AccTransactionItem(), 0, 50).getData();
    }

    /**
     * @return the state of the doors of the device of that serial number
     */
    @Override
    public ApiResultMessage getDoorStateBySn(String sn) {
        // An unknown serial number answers code -1 with the message key for a missing device
        // instead of an empty list.
        AccDeviceItem device = accDeviceService.getItemByDevSn(sn);
        if (device == null) {
            return ApiResultMessage.message(-1, "common_dev_notExistDev");
        }
        return ApiResultMessage.successMessage(states(accDoorService.getItemsByDevSn(sn), List.of(), List.of()).getJSONArray("doorState"));
    }

    /**
     * @return whether the LCD monitor is offered: only where the installed solution supports it
     */
    @Override
    public Boolean isShowlcdRTMonitor() {
        // False when no support bean is present, without calling it.
        return accSupportFuncService != null && accSupportFuncService.isSupportLcdRTMonitor();
    }

    @Override
    public String getAreaNamesBySessionId(String sessionId) {
        return authSessionProvider.getAreaNamesByAuthFilter(sessionId);
    }

    /**
     * @return the persons last verified in those areas, each with their photo, for the LCD monitor
     */
    @Override
    public ZKResultMsg getPersonInfo(String areaNames) {
        JSONArray persons = new JSONArray();
        // Each record causes a separate person lookup by pin to fetch the photo. A record whose
        // person no longer exists gets an empty photo path while keeping the name stored on the
        // record.
        for (AccTransactionItem item : accTransactionService.getLatestPersonVerifyInfo(areaNames)) {
            PersPersonItem person = persPersonService.getItemByPin(item.getPin());
            JSONObject json = new JSONObject();
            json.put("pin", item.getPin());
            json.put("personName", item.getName());
            json.put("lastName", item.getLastName());
            json.put("PersDepartment", item.getDeptName());
            json.put("eventName", item.getEventName());
            json.put("eventPointName", item.getEventPointName());
            json.put("areaName", item.getAreaName());
            json.put("cardNo", item.getCardNo());
            json.put("readerState", item.getReaderState());
            json.put("eventTime", DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            json.put("photoPath", person == null ? "" : StringUtils.defaultString(person.getPhotoPath()));
            persons.add(json);
        }
        return new ZKResultMsg(persons);
    }

    /**
     * @return the record of a remote operation on the device done for the person of that pin, in the
     *         area given (not saved)
     */
    @Override
    public AccTransactionItem remoteOperateBindPerson(String personPin, String areaId, String devId, String version) {
        // The record is stamped with the current time and the device id as given, even when no
        // device of that id is found.
        AccTransactionItem item = new AccTransactionItem();
        item.setEventTime(new Date());
        item.setDevId(devId);
        AccDeviceItem device = StringUtils.isBlank(devId) ? null : accDeviceService.getItemById(devId);
        if (device != null) {
            item.setDevSn(device.getSn());
            item.setDevAlias(device.getAlias());
        }
        AuthAreaItem area = StringUtils.isBlank(areaId) ? null : authAreaService.getItemById(areaId);
        item.setAreaName(area == null ? null : area.getName());
        // Person fields and the person type "pers" are filled only when a person with that pin
        // exists; otherwise the record carries no pin.
        PersPersonItem person = StringUtils.isBlank(personPin) ? null : persPersonService.getItemByPin(personPin);
        if (person != null) {
            item.setPin(person.getPin());
            item.setName(person.getName());
            item.setLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setPersonType("pers");
        }
        return item;
    }

    @Override
    public Map<String, Map<String, JSONObject>> getAccAuxInStates(List<String> devSnList) {
        // Linked maps keep the serial numbers and points in the order given; an unknown serial
        // number still gets an entry, an empty map.
        Map<String, Map<String, JSONObject>> states = new LinkedHashMap<>();
        for (String devSn : devSnList) {
            Map<String, JSONObject> auxIns = new LinkedHashMap<>();
            AccDeviceItem device = accDeviceService.getItemByDevSn(devSn);
            if (device != null) {
                JSONArray auxInStates = states(List.of(), accAuxInService.getItemsByDevIds(List.of(device.getId())), List.of())
                    .getJSONArray("auxInState");
                for (int i = 0; i < auxInStates.size(); i++) {
                    JSONObject state = auxInStates.getJSONObject(i);
                    // The input's connect value is copied to auxInConnect. The image comes from
                    // connect and from the raw state as parsed by the input service.
                    int connect = state.getIntValue("connect");
                    int rtState = state.getIntValue("auxInRTState");
                    state.put("auxInConnect", connect);
                    state.put("image", AccEnumUtil.AuxInImage.getValue(connect, accAuxInService.paresAuxInVal(connect, rtState)));
                    auxIns.put(state.getString("id"), state);
                }
            }
            states.put(devSn, auxIns);
        }
        return states;
    }

    @Override
    public Map<String, Map<String, JSONObject>> getAccAuxOutStates(List<String> devSnList) {
        Map<String, Map<String, JSONObject>> states = new LinkedHashMap<>();
        for (String devSn : devSnList) {
            Map<String, JSONObject> auxOuts = new LinkedHashMap<>();
            AccDeviceItem device = accDeviceService.getItemByDevSn(devSn);
            if (device != null) {
                JSONArray auxOutStates = states(List.of(), List.of(), accAuxOutService.getItemsByDevIds(List.of(device.getId())))
                    .getJSONArray("auxOutState");
                for (int i = 0; i < auxOutStates.size(); i++) {
                    JSONObject state = auxOutStates.getJSONObject(i);
                    // An output's image depends only on whether its device is connected.
                    state.put("image", AccEnumUtil.AuxOutImage.getValue(state.getIntValue("connect")));
                    auxOuts.put(state.getString("id"), state);
                }
            }
            states.put(devSn, auxOuts);
        }
        return states;
    }

    @Override
    public Map<String, Map<String, JSONObject>> getAccDoorStates(List<String> devSnList) {
        Map<String, Map<String, JSONObject>> states = new LinkedHashMap<>();
        for (String devSn : devSnList) {
            Map<String, JSONObject> doors = new LinkedHashMap<>();
            // Unlike the input and output variants, this does not look up the device first; the
            // doors found by serial number go straight to states().
            JSONArray doorStates = states(accDoorService.getItemsByDevSn(devSn), List.of(), List.of()).getJSONArray("doorState");
            for (int i = 0; i < doorStates.size(); i++) {
                // Doors are keyed by id; a second door with the same id would replace the first.
                doors.put(doorStates.getJSONObject(i).getString("id"), doorStates.getJSONObject(i));
            }
            states.put(devSn, doors);
        }
        return states;
    }

    /**
     * @return the alarm of the record given (accTransactionId): its event, point, device, person and
     *         the state of its door
     */
    @Override
    public AccRTMonitorAlarmEventsItem getRTMonitorAlarmEventsDetail(AccAccessAlarmItem condition) {
        AccRTMonitorAlarmEventsItem detail = new AccRTMonitorAlarmEventsItem();
        // A null transaction id becomes "" for the alarm lookup; only the first matching alarm is
        // used, and none leaves the alarm fields unset.
        AccAccessAlarmItem alarm = accAccessAlarmService.getByAccTransactionIdIn(List.of(StringUtils.defaultString(condition.getAccTransactionId())))
            .stream().findFirst().orElse(null);
        AccTransactionItem transaction = accTransactionService.getItemById(condition.getAccTransactionId());
        if (alarm != null) {
            detail.setId(alarm.getId());
            detail.setAccAccessAlarmId(alarm.getId());
            detail.setEventTime(alarm.getAlarmTime());
            detail.setName(alarm.getEventName());
            detail.setEventPointName(alarm.getEventPointName());
            detail.setEventPointId(alarm.getEventPointId());
            detail.setDeviceName(alarm.getDevAlias());
            detail.setAreaName(alarm.getAreaName());
            detail.setAlarmLevel(alarm.getAlarmLevel());
            detail.setVerifyFlag(alarm.getVerifyFlag());
            detail.setIntroductionReport(alarm.getIntroductionReport());
        }
        if (transaction != null) {
            // Blank pin gives "". Otherwise name and last name are joined, trimmed and followed by
            // the pin: name "Ann", last name null, pin "7" gives "Ann(7)".
            detail.setPersonnel(StringUtils.isBlank(transaction.getPin()) ? ""
                : (StringUtils.defaultString(transaction.getName()) + " " + StringUtils.defaultString(transaction.getLastName())).trim()
                    + "(" + transaction.getPin() + ")");
            detail.setCardNo(transaction.getCardNo());
            detail.setVerifyModeName(transaction.getVerifyModeName());
            detail.setEventType(String.valueOf(transaction.getEventPointType()));
            // Looks the record's event point up as a door; when no door state comes back, the door
            // fields of the detail stay unset.
            JSONArray doorState = (JSONArray) getDoorState(StringUtils.defaultString(transaction.getEventPointId())).getData();
            if (!doorState.isEmpty()) {
                JSONObject door = doorState.getJSONObject(0);
                detail.setDoorStatus(door.getString("alarmI18nKey"));
                detail.setDoorSensor(door.getString("sensorI18nKey"));
                detail.setRelay(door.getString("relayI18nKey"));
                // The connect value is carried as text: "1" online, "0" otherwise.
                detail.setDevIsOnline(door.getString("connect"));
            }
        }
        return detail;
    }

    /**
     * The cameras bound to readers belong to the video module, which is not in this platform: none.
     */
    @Override
    public List<Map<String, Object>> getReadBindVidDevice(AccTransactionItem accTransactionItem) {
        // Answers a new empty list on each call, whatever the record.
        return new ArrayList<>();
    }
}
