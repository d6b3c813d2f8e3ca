/*
 * Answers the gate monitor screen and the API with the gates' states, the gate commands and
 * today's last records. Every state entry point builds its rows with gateStates, and each row
 * carries its device's connection state. operateGate reads a device as online only when getStatus
 * gives "1". A gate operation takes its command form from its device, MQTT or the older command
 * protocol, and is queued through the device command service under the device's serial number.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The real-time monitor of the gates: their devices' states as the device server holds them, the remote
 * operations of the gates (commands to their devices), and the records as they come.
 */
@Service
@Transactional
public class PsgRTMonitorServiceImpl implements PsgRTMonitorService {

    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGateDao psgGateDao;
    /**
     * Gives each device's connection state through getStatus, and through proDevice the form of an
     * MQTT device that the MQTT command builder takes.
     */
    @Autowired
    private PsgDeviceServiceImpl psgDeviceService;
    @Autowired
    private PsgTransactionService psgTransactionService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * @return the gates (gateState) of the device (id; all devices when none) with their device's state
     */
    @Override
    public ZKResultMsg getDevStateData(String devId) {
        JSONArray states = new JSONArray();
        // A blank devId means every device; otherwise StrUtil.strToList turns the string into the
        // ids to load, and ids with no device add no rows.
        List<PsgDevice> devices = StringUtils.isBlank(devId) ? psgDeviceDao.findAll() : psgDeviceDao.findAllById(StrUtil.strToList(devId));
        // The rows of all devices go into one flat array, device by device, so the caller gets
        // gates, not devices.
        devices.forEach(device -> states.addAll(gateStates(device)));
        return new ZKResultMsg(new JSONObject().fluentPut("gateState", states));
    }

    /**
     * Builds one JSON row for each gate of the device, in ascending gate number; a device with no
     * gates gives an empty array.
     */
    private JSONArray gateStates(PsgDevice device) {
        JSONArray states = new JSONArray();
        // The state is read once for each device and copied into every row of its gates, so all
        // gates of one device show the same connect value.
        String connect = psgDeviceService.getStatus(device.getSn());
        for (PsgGate gate : psgGateDao.findByDevice_IdOrderByGateNoAsc(device.getId())) {
            states.add(new JSONObject().fluentPut("id", gate.getId()).fluentPut("no", gate.getGateNo()).fluentPut("name", gate.getName())
                .fluentPut("devId", device.getId()).fluentPut("devSn", device.getSn()).fluentPut("devAlias", device.getAlias())
                .fluentPut("connect", connect).fluentPut("areaId", device.getAuthAreaId()));
        }
        return states;
    }

    /**
     * The state of the device's gates changed (the device server holds it); the monitor reads it again.
     */
    @Override
    public void updatePsgDeviceGateStates(String sn) {
    }

    /**
     * Gives the gates (ids) the operation: openInGate, openOutGate, cancelAlarm, lockGate, unLockGate,
     * normalOpenGate, enableNormalOpenGate, disableNormalOpenGate.
     *
     * The command is of the gate's protocol: that of the MQTT protocol for a gate that came in over MQTT.
     *
     * @return cmdId: "command id=gate name" pairs, comma separated; offline and notSupport: the names of the gates
     *         whose device is not online, or does not take the operation; notExistDev when no gate is there
     */
    @Override
    public Map<String, String> operateGate(String operate, String gateIds) {
        // Each gate that is found ends in exactly one list: the queued commands, offline, or
        // notSupport.
        Map<String, String> result = new HashMap<>();
        List<String> cmds = new ArrayList<>();
        List<String> offline = new ArrayList<>();
        List<String> notSupport = new ArrayList<>();
        // Ids with no gate are dropped by findAllById and appear in no list; notExistDev is "true"
        // only when none of the ids is found.
        List<PsgGate> gates = psgGateDao.findAllById(StrUtil.strToList(gateIds));
        for (PsgGate gate : gates) {
            PsgDevice device = gate.getDevice();
            // A gate with no number is addressed as gate 1.
            int no = gate.getGateNo() == null ? 1 : gate.getGateNo();
            String cmd;
            // An MQTT device gets its command from mqttCommand on the device's MQTT form; any
            // other device gets it from command, on a CmdDevice that carries only the
            // communication type.
            if (PsgDeviceServiceImpl.isMqtt(device)) {
                cmd = mqttCommand(operate, psgDeviceService.proDevice(device), no);
            } else {
                CmdDevice cmdDevice = new CmdDevice();
                // A device with no communication type is given type 3.
                cmdDevice.setCommType(device.getCommType() == null ? (short)3 : device.getCommType());
                cmd = command(operate, cmdDevice, no);
            }
            // The offline test comes before the support test, so an offline gate is listed as
            // offline even for an unknown operation, and the command built for it is dropped.
            if (!"1".equals(psgDeviceService.getStatus(device.getSn()))) {
                offline.add(gate.getName());
            } else if (cmd == null) {
                notSupport.add(gate.getName());
            } else {
                // addCmd gives the id of the queued command, which is paired with the gate name:
                // id 42 on gate North gives "42=North", and a second gate adds ",43=South".
                cmds.add(admsDevCmdService.addCmd(device.getSn(), cmd, true) + "=" + gate.getName());
            }
        }
        result.put("notExistDev", String.valueOf(gates.isEmpty()));
        result.put("cmdId", String.join(",", cmds));
        result.put("offline", String.join(",", offline));
        result.put("notSupport", String.join(",", notSupport));
        return result;
    }

    /**
     * @return the operation as the MQTT protocol gives it (its outputs: 1 the way in, 2 the way out), null when the
     *         gate does not take it
     */
    static String mqttCommand(String operate, CmdProDevice device, int no) {
        // defaultString turns a null operation into an empty string, so the switch reaches default
        // and returns null rather than throwing on null. The cases match those of command one for
        // one; an operation added to only one of the two builders is reported as notSupport for
        // gates of the other protocol.
        switch (StringUtils.defaultString(operate)) {
            case "openInGate":
                return MqttCmdDeviceConstructor.outPut(device, "", 1, no, "5");
            case "openOutGate":
                return MqttCmdDeviceConstructor.outPut(device, "", 2, no, "5");
            case "closeGate":
                return MqttCmdDeviceConstructor.outPut(device, "", 0, no, "0");
            case "cancelAlarm":
                return MqttCmdDeviceConstructor.cancelAlarm(device, "", no);
            case "normalOpenGate":
                return MqttCmdDeviceConstructor.outPut(device, "", 1, no, "255");
            case "lockGate":
                return MqttCmdDeviceConstructor.ctrlLockDoor(device, "", no, 1);
            case "unLockGate":
                return MqttCmdDeviceConstructor.ctrlLockDoor(device, "", no, 0);
            case "enableNormalOpenGate":
                return MqttCmdDeviceConstructor.ctrlNormalOpenTimeZone(device, "", 1, no, 1);
            case "disableNormalOpenGate":
                return MqttCmdDeviceConstructor.ctrlNormalOpenTimeZone(device, "", 1, no, 0);
            default:
                return null;
        }
    }

    /**
     * Builds the operation for a device on the older command protocol, from the same operation
     * names as mqttCommand; a null or unknown operation gives null, which operateGate reports as
     * notSupport.
     */
    static String command(String operate, CmdDevice cmdDevice, int no) {
        switch (StringUtils.defaultString(operate)) {
            case "openInGate":
                return CmdDeviceConstructor.ctrlDoor(cmdDevice, no, 1, 5);
            case "openOutGate":
                return CmdDeviceConstructor.ctrlDoor(cmdDevice, no, 2, 5);
            case "closeGate":
                return CmdDeviceConstructor.ctrlDoor(cmdDevice, no, 0, 0);
            case "cancelAlarm":
                return CmdDeviceConstructor.cancelAlarm(cmdDevice, no);
            case "normalOpenGate":
                return CmdDeviceConstructor.ctrlDoor(cmdDevice, no, 1, 255);
            case "lockGate":
                return CmdDeviceConstructor.ctrlLockDoor(cmdDevice, no, 1);
            case "unLockGate":
                return CmdDeviceConstructor.ctrlLockDoor(cmdDevice, no, 0);
            case "enableNormalOpenGate":
                return CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, no, 1);
            case "disableNormalOpenGate":
                return CmdDeviceConstructor.ctrlNormalOpenTimeZone(cmdDevice, no, 0);
            default:
                return null;
        }
    }

    /**
     * @return the path of the sound file (base media file) of the key, as the platform serves it
     */
    @Override
    public String getAudioPath(String key) {
        // A blank key gives an empty string rather than the bare folder path; the key "beep.wav"
        // gives "/upload/media/beep.wav".
        return StringUtils.isBlank(key) ? "" : "/upload/media/" + key;
    }

    @Override
    public ZKResultMsg getGateState(String devIds) {
        return getDevStateData(devIds);
    }

    @Override
    public boolean checkIsChinaLanguage() {
        // String.valueOf of the current locale gives its language_COUNTRY form, so only Chinese
        // with country CN matches; "zh" alone or "zh_TW" give false.
        return "zh_CN".equals(String.valueOf(org.springframework.context.i18n.LocaleContextHolder.getLocale()));
    }

    /**
     * @return the areas that the user sees: their ids (areaIds) and names (areaName), comma separated
     */
    @Override
    public Map<String, String> getFilterAreaMap(String authFilter) {
        Map<String, String> areas = new HashMap<>();
        // When the filter yields no area ids, the map is returned empty, with neither key.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            areas.put("areaIds", areaIds);
            // The names are joined with commas in the order getItemsByIds returns the areas.
            areas.put("areaName", authAreaService.getItemsByIds(areaIds).stream().map(AuthAreaItem::getName).collect(Collectors.joining(",")));
        }
        return areas;
    }

    @Override
    public void updatePsgDeviceIrStates(String sn) {
    }

    @Override
    public ZKResultMsg getGateState(PsgQueryDeviceItem device, List<PsgQueryGateItem> gates) {
        // The device is matched by serial number alone; an unknown serial gives an empty array
        // rather than an error.
        PsgDevice model = psgDeviceDao.findBySn(device.getSn());
        return new ZKResultMsg(model == null ? new JSONArray() : gateStates(model));
    }

    @Override
    public ApiResultMessage getGateStateBySn(String sn) {
        PsgDevice device = psgDeviceDao.findBySn(sn);
        // An unknown serial number is answered with code -102 and "device not exist"; otherwise
        // the data are the device's gate rows.
        return device == null ? ApiResultMessage.message(-102, "device not exist") : ApiResultMessage.successMessage(gateStates(device));
    }

    @Override
    public List<PsgTransactionItem> getRTMonitorData(String authFilter) {
        // Reads the page of today's last records built from an empty condition item and casts its
        // data to the item list.
        return (List<PsgTransactionItem>)psgTransactionService.getTransactionsTodayLast(new PsgTransactionItem()).getData();
    }
}
