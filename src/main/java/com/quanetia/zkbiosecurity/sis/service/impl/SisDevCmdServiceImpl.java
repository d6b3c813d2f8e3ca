/*
 * Turns each device command into an entry on a Redis list that the device's connection reads.
 * sendToMachine stores the command through AdmsDevCmdService and pushes its JSON under the
 * machine's serial number; sendToGate builds a byte frame and pushes it under the gate's IP
 * address. Both first check the static maps of live connections,
 * SicmWebsocketInfo.totalWebsocketInfoMap and SicmGateDeviceInfo.allGateDeviceMap, and call
 * notDescribed, which throws, when the device is missing. Each public command takes one of these
 * three paths with a fixed func name or command byte; the gate heartbeat writes a status value
 * instead.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGazeStrategyItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateDeviceInfo;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The commands to the devices, queued for their connections to send: an inspection machine's (its websocket) as the JSON of
 * its command ("func", "id" and, where it takes one, "data"), the id the device command's that its "command.result" answers;
 * a security gate's (its socket) as the frame its socket thread reads the gate's answers in. A command to a device that is
 * not connected, or whose frame or data nothing here describes (a machine's remote control, maintenance, advertisement and
 * tip strategy, a gate's parameters, time and password), reaches no device and answers so.
 */
@Service
public class SisDevCmdServiceImpl implements SisDevCmdService {

    /**
     * Stores each machine command before it is queued; the Long it returns is the command's id.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    /**
     * Holds the per-device command lists and the gate status values.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Always throws ZKBusinessException with key sis_dev_offLineOrDisable; the int return type
     * only lets callers write return notDescribed(device).
     */
    private static int notDescribed(SisDeviceItem device) {
        throw new ZKBusinessException("sis_dev_offLineOrDisable");
    }

    /** @return the command's id */
    private int sendToMachine(SisDeviceItem device, String func, JSONObject data) {
        // A null device, or one whose serial number has no websocket entry, throws here before
        // anything is stored.
        if (device == null || !SicmWebsocketInfo.totalWebsocketInfoMap.containsKey(device.getSn())) {
            return notDescribed(device);
        }
        // The command is stored before the push so the queued JSON can carry the id it got.
        Long cmdId = admsDevCmdService.saveCmdToDB(device.getSn(), func, true, null);
        // JSONObject(true) keeps insertion order, so func comes before id and data in the sent
        // text.
        JSONObject cmd = new JSONObject(true).fluentPut("func", func).fluentPut("id", cmdId);
        if (data != null) {
            cmd.put("data", data);
        }
        // For id 42 and a func F with no data the entry is C|42|{"func":"F","id":42}; rightPush
        // appends it at the tail of the list named by the prefix and the serial number.
        stringRedisTemplate.opsForList().rightPush(SisConstUtil.WEBSOCKET_DOWNLOAD_COMMON_CMD + device.getSn(), "C|" + cmdId + "|" + cmd.toJSONString());
        return cmdId.intValue();
    }

    /**
     * A gate's command with no data: head 68, the gate's ID (its serial number, all gates where it has none yet), 34, the
     * length and the command, each raised by 0x33, and the sum of the bytes before.
     */
    private void sendToGate(SisDeviceItem gate, int cmd) {
        // Gates are keyed by IP; a null gate or IP throws here, so gate.getSn below never sees a
        // null gate.
        if (gate == null || gate.getIp() == null || !SicmGateDeviceInfo.allGateDeviceMap.containsKey(gate.getIp())) {
            notDescribed(gate);
        }
        // A serial number of any length other than 6, null included, gives the three bytes 0xFF; a
        // 6-character one is turned into bytes by SicmDataUtil.hexToByteArray.
        byte[] id = StringUtils.length(gate.getSn()) == 6 ? SicmDataUtil.hexToByteArray(gate.getSn()) : new byte[] {-1, -1, -1};
        // Byte adds wrap: the all-gates byte -1 plus 0x33 gives 0x32, and command 0x33 becomes
        // 0x66; the last slot holds the checksum.
        byte[] frame = {0x68, (byte) (id[0] + 0x33), (byte) (id[1] + 0x33), (byte) (id[2] + 0x33), 0x34, 0x34, (byte) (cmd + 0x33), 0};
        // Bytes 0 to 6 are summed into frame[7], keeping the low 8 bits; for the all-gates ID and
        // command 0x33 the sum 0x68 + 3 x 0x32 + 0x34 + 0x34 + 0x66 is 460, stored as 0xCC.
        for (int i = 0; i < 7; i++) {
            frame[7] += frame[i];
        }
        // The entry is the command in lower-case hex, a bar and the frame in brackets; command
        // 0xAD starts it with "ad".
        stringRedisTemplate.opsForList().rightPush(SicmConstUtil.GATE_DEVICE_COMMON_CMD + gate.getIp(),
            Integer.toHexString(cmd) + "|[" + SicmDataUtil.bytesToHexString(frame) + "]");
    }

    /**
     * Throws for every device, connected or not, like each command below that returns
     * notDescribed.
     */
    @Override
    public int startControl(SisDeviceItem device) {
        return notDescribed(device);
    }

    @Override
    public int stopControl(SisDeviceItem device) {
        return notDescribed(device);
    }

    @Override
    public int reverseMotor(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public int stopMotor(SisDeviceItem device) {
        return notDescribed(device);
    }

    @Override
    public int frowardMotor(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public int startMaintain(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public int stopMaintain(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public int startRay(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public int stopRay(SisDeviceItem device, short... delay) {
        return notDescribed(device);
    }

    @Override
    public JSONObject getCmdRet(String sn, Integer cmdId) {
        throw new UnsupportedOperationException("SisDevCmdService.getCmdRet");
    }

    @Override
    public int setAd(SisDeviceItem item, String adContent) {
        return notDescribed(item);
    }

    @Override
    public int trainingUpdate(SisDeviceItem item, int uid, String name, String privilege) {
        throw new UnsupportedOperationException("SisDevCmdService.trainingUpdate");
    }

    @Override
    public int delAd(SisDeviceItem item) {
        // Queues AD_DELETE with no data and returns the command's id as an int.
        return sendToMachine(item, SisConstUtil.AD_DELETE, null);
    }

    @Override
    public Set<Integer> setPersonToDevices(Collection<SisDeviceItem> devices, SisPersonItem person) {
        throw new UnsupportedOperationException("SisDevCmdService.setPersonToDevices");
    }

    @Override
    public int setDeviceToPersons(Collection<SisPersonItem> persons, SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.setDeviceToPersons");
    }

    @Override
    public void immeDelSisPerson(Map<SisDeviceItem, List<String>> pinMap) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelSisPerson");
    }

    @Override
    public void immeDelDeviceByPerson(Collection<SisDeviceItem> devices, SisPersonItem person) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelDeviceByPerson");
    }

    @Override
    public void immeDelPersonByDevice(Collection<SisPersonItem> persons, SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelPersonByDevice");
    }

    @Override
    public int setStrategyToDevice(SisDeviceItem item, SisTipStrategyItem strategy) {
        return notDescribed(item);
    }

    @Override
    public void delStrategyInDevice(SisDeviceItem item) {
        // The id of the queued TIP_STRATEGY_DELETE command is not passed back to the caller.
        sendToMachine(item, SisConstUtil.TIP_STRATEGY_DELETE, null);
    }

    @Override
    public void setTipGalleryToDevice(SisDeviceItem device, List<SisTipPicItem> picItem) {
        throw new UnsupportedOperationException("SisDevCmdService.setTipGalleryToDevice");
    }

    @Override
    public void delFPTemplateByPinsInDevice(Map<SisDeviceItem, List<String>> pinMap) {
        throw new UnsupportedOperationException("SisDevCmdService.delFPTemplateByPinsInDevice");
    }

    @Override
    public void delAllFPTemplateInDevice(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.delAllFPTemplateInDevice");
    }

    @Override
    public void setGazeStartegyToDevice(SisDeviceItem item, SisGazeStrategyItem gazeStrategy) {
        throw new UnsupportedOperationException("SisDevCmdService.setGazeStartegyToDevice");
    }

    /**
     * The times are formatted in DateUtil's YYYY_MM_DD_HH_MM_SS style, and type goes out unchanged
     * as operate_type.
     */
    @Override
    public void getDeviceTrasactionByType(SisDeviceItem sisDeviceItems, int type, Date beginTime, Date endTime) {
        // the machine is asked for its records of the kind and period (as it asks for a query's data: SicmDataAnalyUtil.query)
        sendToMachine(sisDeviceItems, SisConstUtil.QUERY_SERVER, new JSONObject().fluentPut("operate_type", type)
            .fluentPut("start_time", DateUtil.dateToString(beginTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
            .fluentPut("end_time", DateUtil.dateToString(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)));
    }

    @Override
    public void setTipInfoToDevice(SisDeviceItem sisDeviceItem, SisTipPicItem sisTipPicItem) {
        throw new UnsupportedOperationException("SisDevCmdService.setTipInfoToDevice");
    }

    @Override
    public void delAllTipInDev(SisDeviceItem item) {
        // Queues TIP_DELETE_ALL with no data; a machine without a websocket entry throws instead.
        sendToMachine(item, SisConstUtil.TIP_DELETE_ALL, null);
    }

    @Override
    public void getDeviceId(SisDeviceItem item) {
        // These gate reads return nothing here; the frame's command byte alone tells which reading
        // is asked for.
        sendToGate(item, 0xAD);
    }

    @Override
    public void getDeviceWorkParams(SisDeviceItem item) {
        sendToGate(item, 0x33);
    }

    @Override
    public void getAlarmLight(SisDeviceItem item) {
        sendToGate(item, 0x34);
    }

    @Override
    public void getSystemParams(SisDeviceItem item) {
        sendToGate(item, 0x44);
    }

    @Override
    public void getZoneSencitivity(SisDeviceItem item) {
        sendToGate(item, 0x45);
    }

    @Override
    public void setSystemParameters(SisDeviceItem item, String params, List<Integer> orderList) {
        // Throws for every gate, connected or not, without queueing params.
        notDescribed(item);
    }

    @Override
    public void setZoneSencitivities(SisDeviceItem item, List<String> zones) {
        throw new UnsupportedOperationException("SisDevCmdService.setZoneSencitivities");
    }

    /**
     * Throws for every gate, like setSystemPassword below.
     */
    @Override
    public void setSystemTime(SisDeviceItem item, String date, String time) {
        notDescribed(item);
    }

    @Override
    public void setSystemPassword(SisDeviceItem item, String oldPassword, String newPassword) {
        notDescribed(item);
    }

    @Override
    public void dealSisDevCmdResultThread() {
        throw new UnsupportedOperationException("SisDevCmdService.dealSisDevCmdResultThread");
    }

    @Override
    public void setEnableSync(SisDeviceItem item) {
        // Command 0x11 starts the sync and 0x22 below stops it; both are plain frames with no
        // data.
        sendToGate(item, 0x11);
    }

    @Override
    public void stopEnableSync(SisDeviceItem item) {
        sendToGate(item, 0x22);
    }

    @Override
    public void getModelVersion(SisDeviceItem item) {
        sendToGate(item, 0x88);
    }

    /**
     * The key is the status prefix followed by type, overwritten with NORMAL at every heartbeat;
     * nothing here sets another value or an expiry.
     */
    @Override
    public void dealHeartbeat(String type, JSONObject json) {
        // a gate's heartbeat (its address, as its socket thread hands it on): the gate is connected
        stringRedisTemplate.opsForValue().set(SicmConstUtil.SIS_GATE_DEVICE_STATUS + type, SicmConstUtil.NORMAL);
    }

    @Override
    public void stopAutoUploadSystemParams(SisDeviceItem item) {
        // the five-minute upload of its alarm lights and work parameters is its sync
        stopEnableSync(item);
    }

    @Override
    public void enableAutoUploadSystemParams(SisDeviceItem item) {
        // Mirrors stopAutoUploadSystemParams: the upload is switched on by the sync frame, command
        // 0x11.
        setEnableSync(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDevCmdService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisDevCmdService.getItemsByPage");
    }
}
