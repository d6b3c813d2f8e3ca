/*
 * Builds JSON payloads from passage events and device status and pushes them to STOMP topics
 * through SimpMessagingTemplate. It handles three kinds of message. A transaction record gets an
 * audio list and a grid row with userdata, a style and a positional data array, and the same
 * payload goes to two topics. Gate and auxiliary-input states from a ZKResultMsg are reshaped one
 * entry at a time, and a single device-monitor grid row is built from a PsgDeviceMonitorItem. The
 * class keeps no state of its own beyond the injected services, but the transaction path changes
 * the caller's PsgTransactionItem in place.
 */
package com.quanetia.zkbiosecurity.psg.monitor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgMonitorRedirectService;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.utils.PsgEnumUtil;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PsgMonitorRedirectServiceImpl implements PsgMonitorRedirectService {

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    @Autowired
    private PsgGateService psgGateService;

    @Autowired
    private PsgPersonService psgPersonService;

    @Autowired
    private PsgParamService psgParamService;

    @Autowired
    private PersParamsService persParamsService;

    @Autowired
    private PsgTransactionService psgTransactionService;

    /**
     * 发送实时通行记录
     *
     * @param psgTransactionItem
     * @param userData
     * @param tempDevEvent
     */
    @Override
    public void sendPsgTransaction2RTMonitor(PsgTransactionItem psgTransactionItem,
            Map<String, String> userData, PsgDeviceEventItem tempDevEvent) {
        // The gate may be null. A null gate still gets the custom audio lookup, an empty gate id
        // and an enabled value of true in the data array below.
        PsgGateItem psgGate = psgGateService.getItemById(psgTransactionItem.getEventPointId());
        JSONObject ret = new JSONObject();
        JSONArray audios = new JSONArray();
        String tmpAudioPath = "";
        if (psgTransactionItem.getAudioFilePath() != null) {
            audios.add(psgTransactionItem.getAudioFilePath());
        }
        //门禁点存在且未禁用音频时，获取自定义的音频文件
        if (Objects.nonNull(psgGate) && (!Objects.nonNull(psgGate.getIsDisableAudio()) || !psgGate
                .getIsDisableAudio())) {
            // The custom audio is fetched when the gate exists and its isDisableAudio is null or
            // false, and also when the gate is missing. Only a gate whose isDisableAudio is true
            // leaves tmpAudioPath as "", which mutes the custom sound.
            tmpAudioPath = this.getAudioPath(tempDevEvent);
        } else {
            if (Objects.isNull(psgGate)) {
                //门禁点不存在时同样获取自定义的音频文件
                tmpAudioPath = this.getAudioPath(tempDevEvent);
            }
            //否则静音处理
        }
        // The audio list takes the item's own path (if non-null) and then the custom path. When
        // both are blank a null entry is appended. For example, a null item path with a blank
        // custom path gives [null], and an item path of "" with a blank custom path gives ["",
        // null].
        if (StringUtils.isNotBlank(tmpAudioPath)) {
            //存在自定义的音频文件
            audios.add(tmpAudioPath);
        } else if (StringUtils.isBlank(tmpAudioPath) && StringUtils.isBlank(psgTransactionItem.getAudioFilePath())) {
            audios.add(null);
        }
        // 设置音频播放
        ret.put("audios", audios);

        JSONArray rows = new JSONArray();
        // The row id is the item's uniqueKey rather than a database id, so each pushed event can
        // be told apart.
        JSONObject row = new JSONObject();
        // 写入id， 供前端使用
        row.put("id", psgTransactionItem.getUniqueKey());

        // Mutates the item in place and must run before userdata and data are built, so every
        // pushed pin, name and card number is the encrypted value. The photo is looked up by the
        // pin as received.
        String pin = psgTransactionItem.getPin();
        this.encryptItemProps(psgTransactionItem);
        // 写入userdata
        JSONObject userdata = this.buildUserDate(psgTransactionItem, userData, pin);
        // The video description and devices are added only when the vidDevices list is non-null
        // and non-empty, so those keys are absent otherwise.
        if(psgTransactionItem.getVidDevices() != null && psgTransactionItem.getVidDevices().size() > 0) {
            row.put("vidDescription", psgTransactionItem.getDescription());
            row.put("vidDevices", psgTransactionItem.getVidDevices());
        }
        row.put("userdata", userdata);
        // 写入style
        row.put("style", (psgTransactionItem.getEventLevel().intValue() == 0) ? "color:green"
                : ((psgTransactionItem.getEventLevel().intValue() == 1) ? "color:#E57A14" : "color:red"));
        // getEventLevel is unboxed here and in the style above, so it must be non-null. Level 0 is
        // shown green, 1 orange and any other value red.
        row.put("dataLevel", psgTransactionItem.getEventLevel());
        // The data array is positional: the order of the adds is the column order of the row.
        // Inserting or removing an entry shifts every later index.
        JSONArray data = new JSONArray();
        //事件时间
        data.add(DateUtil.dateToString(psgTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        //进出类型
        data.add(I18nUtil.i18nCode(PsgConstants.PASSAGE_GATE_TYPE.get(psgTransactionItem.getGateType().intValue()),
                new Object[0]));
        //通道名
        data.add(psgTransactionItem.getPassageName());
        //事件点名称
        data.add(psgTransactionItem.getEventPointName());
        //事件描述
        data.add(psgTransactionItem.getEventName());
        //区域名称
        data.add(psgTransactionItem.getAreaName());
        //用户编号(姓名)
        String name = psgTransactionService.getPersonAllName(psgTransactionItem.getName(),
                psgTransactionItem.getLastName());
        // The name is wrapped in parentheses only when it is non-blank. For example, pin "1001"
        // with name "Ann" gives "1001(Ann)", and a blank name gives just "1001". The pin and name
        // here are already the encrypted values.
        if (StringUtils.isNotBlank(name)) {
            name = "(" + name + ")";
        }
        data.add(psgTransactionItem.getPin() + name);
        //卡号
        data.add(psgTransactionItem.getCardNo());
        //设备：别名+sn
        data.add(psgTransactionItem.getDevAlias() != null ?
                psgTransactionItem.getDevAlias() + "(" + psgTransactionItem.getDevSn() + ")" : "");
        //阅读器名称
        data.add(psgTransactionItem.getReaderName());
        //验证方式
        data.add(psgTransactionItem.getVerifyModeName());
        // 前端设备链接需要：设备别名+sn+事件点名+事件点类型

        data.add(psgTransactionItem.getDevAlias() != null ?
                psgTransactionItem.getDevAlias() + "##" + psgTransactionItem.getDevSn() + "##" + psgTransactionItem
                        .getEventPointName() + "##" + psgTransactionItem.getEventPointType() : "");
        // The gate id is used when the gate exists, and "" otherwise, so the column is never null.
        data.add(Objects.nonNull(psgGate) ? psgGate.getId() : "");
        // 认证用户开门可使用（主要控制门禁有效和无效）
        data.add(Objects.nonNull(psgGate) ? psgGate.getEnabled() : true);
        // The last column repeats the pin, which is already encrypted at this point.
        data.add(psgTransactionItem.getPin());
        row.put("data", data);
        rows.add(row);
        ret.put("rows", rows);
        // The identical payload goes to both the passage monitor topic and the dashboard topic.
        messagingTemplate.convertAndSend("/topic/psgRTMonitor/getEventData", ret);
        messagingTemplate.convertAndSend("/topic/dashboardRTMonitor/getEventData", ret);
    }

    /**
     * 对敏感信息进行加密
     *
     * @param item
     */
    private void encryptItemProps(PsgTransactionItem item) {
        // This overwrites pin, name, lastName and cardNo on the caller's item, so the caller sees
        // the encrypted values after the send returns.
        item.setPin(persParamsService.getEncryptPin(item.getPin()));
        item.setName(persParamsService.getEncryptName(item.getName()));
        item.setLastName(persParamsService.getEncryptLastName(item.getLastName()));
        item.setCardNo(persParamsService.getEncryptCardNo(item.getCardNo()));
    }

    /**
     * userData must be non-null, because photoPath is read from it whether or not a person exists.
     * pin is the person's pin before encryption, by which the photo is found.
     */
    private JSONObject buildUserDate(PsgTransactionItem psgTransactionItem, Map<String, String> userData, String pin) {
        // The photo lookup uses the unencrypted pin argument, while every item field read here
        // (card number, serialized item) is already encrypted.
        JSONObject userdata = new JSONObject();
        String photoPath = "";
        // 只有存在人员的时候才去检索数据
        boolean isExistPerson = StringUtils.isNotBlank(pin);
        // A blank pin means no person, so the database photo lookup is skipped and photoPath stays
        // "".
        if (isExistPerson) {
            photoPath = psgPersonService.getPersPersonPhotoPathByPin(pin);
        }

        // 人员无照片时使用传入的照片路径
        userdata.put("photoPath", StringUtils.isNotBlank(photoPath) ? photoPath : userData.get("photoPath"));
        // Base64 image data is attached only for a photo found by pin. The fallback path taken
        // from userData is passed through without a file payload.
        if (StringUtils.isNotBlank(photoPath)) {
            String fileBase64 = psgParamService.getAvatarBase64ByPath(photoPath);
            userdata.put("photoFile", "data:image/jpg;base64," + fileBase64);
        }
        // The status uses the same three-way split as the row style: 0 gives normal, 1 gives
        // warning and anything else gives alarm. The isExistCardOp flag just below unboxes eventNo
        // and checks for event 27, a non-blank (encrypted) card number and a blank incoming
        // photoPath.
        userdata.put("status",
                (psgTransactionItem.getEventLevel().intValue() == 0) ? "normal" : ((psgTransactionItem.getEventLevel()
                        .intValue() == 1) ? "warning" : "alarm"));
        // 事件为未知卡（27）、卡号不为空且传入的照片路径为空时，提供卡操作
        userdata.put("isExistCardOp", (psgTransactionItem.getEventNo().shortValue() == 27 && StringUtils
                .isNotBlank(psgTransactionItem.getCardNo()) && !StringUtils.isNotBlank(userData.get("photoPath"))));
        // The raw eventNo is passed through alongside the card-operation flag computed from it.
        userdata.put("eventNo", psgTransactionItem.getEventNo());
        //设置全局联动应用
        if (StringUtils.isNotBlank(psgTransactionItem.getVidLinkageHandle()) && !psgTransactionItem
                .getVidLinkageHandle().startsWith("/upload")) {
            // The whole item is serialized to a string and parsed back into a JSONObject when
            // vidLinkageHandle is non-blank and does not start with "/upload". Because this runs
            // after encryption, the embedded pin, name and card fields are encrypted.
            JSONObject tranJson = JSONObject.parseObject(JSONObject.toJSONString(psgTransactionItem));
            userdata.put("globalLinkageEvent", tranJson);
        }
        return userdata;
    }

    /**
     * 根据设备事件获取自定义音频文件路径
     *
     * @param psgDeviceEvent
     * @return
     */
    private String getAudioPath(PsgDeviceEventItem psgDeviceEvent) {
        // The method returns "" when there is no device event, so the caller treats that as having
        // no custom audio. Otherwise it returns whatever the monitor service gives for the event's
        // baseMediaFileId.
        String audioPath = "";
        if (Objects.nonNull(psgDeviceEvent)) {
            audioPath = psgRTMonitorService.getAudioPath(psgDeviceEvent.getBaseMediaFileId());
        }
        return audioPath;
    }

    @Override
    public void sendDeviceGateState2RTMonitor(ZKResultMsg resultMsg) {
        // resultMsg.getData() is cast to a JSONObject. Each of gateStates and auxInStates is added
        // only when its source array is non-empty, so a message with neither array is sent as an
        // empty object.
        JSONObject data = new JSONObject();
        JSONArray stateArray = null;
        JSONArray gateStates = new JSONArray();
        JSONArray auxInStates = new JSONArray();
        JSONObject dev = null;
        JSONObject devState = (JSONObject)resultMsg.getData();
        stateArray = devState.getJSONArray("gateState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject gate = stateArray.getJSONObject(i);
                dev = this.putGateDataToMonitor(gate);
                gateStates.add(dev);
            }
            data.put("gateStates", gateStates);
        }

        // 辅助输入状态，按连接状态设置图标
        stateArray = devState.getJSONArray("auxInState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject auxIn = stateArray.getJSONObject(i);
                int connect = auxIn.getIntValue("connect");
                // The aux-input object from the result is modified in place, given an icon by its
                // connect value, and the same reference is added to the outgoing list.
                auxIn.put("image", PsgEnumUtil.AuxInImage.getValue(connect));
                auxInStates.add(auxIn);
            }
            data.put("auxInStates", auxInStates);
        }

        messagingTemplate.convertAndSend("/topic/psgRTMonitor/getDevState", data);
    }

    /**
     * 放置数据到监控页面
     *
     * @param gate
     * @return
     */
    private JSONObject putGateDataToMonitor(JSONObject gate) {
        // The relay, alarm, connect and gateState values are read with getIntValue. A missing key
        // therefore counts as 0, which means a closed gate, no alarm and no alarm sound.
        JSONObject data = new JSONObject();
        int relay = gate.getIntValue("relay");
        int alarm = gate.getIntValue("alarm");
        int connect = gate.getIntValue("connect");
        int gateState = gate.getIntValue("gateState");
        // The alarm text depends on both gateState and alarm. A blank result is stored as "".
        String alarmValue = PsgEnumUtil.Alarm.getValue(gateState, alarm);
        data.put("id", gate.getString("id"));
        data.put("areaId", gate.getString("areaId"));
        data.put("areaName", gate.getString("areaName"));
        data.put("devAlias", gate.getString("devAlias"));
        data.put("devSn", gate.getString("devSn"));
        data.put("no", gate.getString("no"));
        data.put("name", gate.getString("name"));
        data.put("passageName", gate.getString("passageName"));
        data.put("connect", connect);
        data.put("isGateOpen", relay > 0);
        data.put("alarm", StringUtils.isNotBlank(alarmValue) ? alarmValue : "");
        data.put("image", PsgEnumUtil.GateImage.getValue(gateState, connect, alarm, relay));
        // The operation controls are shown only for gateState 1 or 3 and hidden for every other
        // value.
        data.put("opDisplay", (gateState == 1 || gateState == 3) ? "inline" : "none");
        data.put("iconFolderName", gate.getString("iconFolderName"));
        //有报警并且当前门禁点可以播放音频文件对象，播放声音
        if (alarm > 0 && !gate.getBoolean("isDisableAudio")) {
            // The alarm sound is added only when alarm is above 0 and isDisableAudio is false.
            // That Boolean is unboxed, so it must be present whenever an alarm is raised.
            data.put("audio", "/public/media/sound/alarm.wav");
        }
        return data;
    }

    /**
     * 推送设备事件数据到管理监控页面
     * @param psgDeviceMonitorItem
     */
    @Override
    public void sendDeviceMonitor(PsgDeviceMonitorItem psgDeviceMonitorItem) {
        // The payload is a grid with pos 0 and exactly one row, so total_count is always 1.
        JSONObject dxGrid = new JSONObject();
        dxGrid.put("pos", 0);
        List rows = new ArrayList();
        JSONObject row = new JSONObject();
        row.put("id", psgDeviceMonitorItem.getId());
        JSONObject userData = new JSONObject();
        userData.put("areaId", psgDeviceMonitorItem.getAreaId());
        userData.put("status", psgDeviceMonitorItem.getDevStatus());
        row.put("userdata", userData);
        // Status "normal" is shown green with level 0 and "disable" orange with level 1. Any other
        // status, including null, is shown red with level 2.
        if ("normal".equals(psgDeviceMonitorItem.getDevStatus())) {
            row.put("style", "color:green");
            row.put("dataLevel", (short) 0);
        } else if ("disable".equals(psgDeviceMonitorItem.getDevStatus())) {
            row.put("style", "color:#E57A14");
            row.put("dataLevel", (short) 1);
        } else {
            row.put("style", "color:red");
            row.put("dataLevel", (short) 2);
        }

        JSONArray data = new JSONArray();
        data.add(psgDeviceMonitorItem.getDevName());
        data.add(psgDeviceMonitorItem.getDevSn());
        data.add(psgDeviceMonitorItem.getAreaName());
        data.add(psgDeviceMonitorItem.getOpState());
        data.add(psgDeviceMonitorItem.getCurState());
        data.add(psgDeviceMonitorItem.getCmdCount());
        // An empty lastError is replaced by the localized "common_none" text. getLastError must be
        // non-null because equals is called on it.
        data.add(psgDeviceMonitorItem.getLastError().equals("") ? I18nUtil
                .i18nCode("common_none", new Object[0]) :
                psgDeviceMonitorItem.getLastError());
        data.add("0,1");
        row.put("data", data);
        rows.add(row);
        dxGrid.put("rows", rows);
        dxGrid.put("total_count", rows.size());
        // 推送监控数据
        messagingTemplate.convertAndSend("/topic/psgDeviceMonitor/getDeviceEvents", dxGrid);
    }
}
