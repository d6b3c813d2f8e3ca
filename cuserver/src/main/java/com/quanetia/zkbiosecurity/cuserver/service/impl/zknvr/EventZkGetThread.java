/*
 * Polls an NVR's event endpoint about once a second for as long as a subscription exists for the
 * domain code, and pushes new general and system alarms to the web socket service. Each pass of
 * run() reads the subscription's connection info and posts an empty JSON body by
 * digest-authenticated request. When the reply's Result is "0", run() passes its Data object to
 * dealData. dealData maps each alarm's minor type to a code, drops codes outside the general and
 * system lists, and drops repeats of the same start time for a code and source. It then sends an
 * alarm event with a channel snapshot when the source is numeric. Failed requests back off
 * linearly, up to 300 seconds between attempts.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.EventRespondZKnvr;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventZkGetThread extends Thread {
    private static final Logger LOGGER = LoggerFactory.getLogger(EventZkGetThread.class);

    private final String domainCode;
    private Integer readerId;
    private Integer sequence;
    private Integer lapNumber;

    private final WebSocketService webSocketService;
    private final SubscriptionHelp subscriptionHelp;
    private final SnapshotZKNvrServiceImpl snapshotZKNvrService;
    private final Map<String, String> zknvrAlarmMap;

    public EventZkGetThread(String domainCode, String ip) {
        super("ZKNVR-" + ip + "-eventThread");
        this.domainCode = domainCode;
        webSocketService = (WebSocketService) SpringContextUtil.getBean("webSocketService");
        subscriptionHelp = (SubscriptionHelp) SpringContextUtil.getBean("subscriptionHelp");
        snapshotZKNvrService = (SnapshotZKNvrServiceImpl) SpringContextUtil.getBean("snapshotZKNvrServiceImpl");
        zknvrAlarmMap = new HashMap<>();
    }

    @Override
    public void run() {
        int errorCount = 0;
        // The loop runs only while subscriptionHelp holds an entry for domainCode; once the entry
        // is removed, the thread stops after the current pass.
        while (subscriptionHelp.get(domainCode) != null) {
            boolean getFail = false;
            // The entry is read again and null-checked because it can disappear between the loop
            // test and this read.
            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
            if (vcmReqBaseInfo == null) {
                break;
            }
            // Blank credentials end the thread with return rather than break, so the removal after
            // the loop is skipped and the entry stays in place.
            if (StringUtils.isBlank(vcmReqBaseInfo.getSdcUserName())
                    || StringUtils.isBlank(vcmReqBaseInfo.getSdcPassword())) {
                LOGGER.error("ZkNvr re-subscription failed :" + vcmReqBaseInfo.getVcmIp()
                        + " please manually open");
                return;
            }
            JSONObject json = new JSONObject();
            JSONObject rsp = null;
            try {
                // Any exception from the request, including a connection or parse failure, is
                // handled by the catch below rather than ending the thread.
                rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                        ZKNvrMsgType.EVENT_CHECK_URI,
                        objectToMsgConvertor(json, false),
                        msgToObjectConvertor(null, JSONObject.class),
                        getHeaders(vcmReqBaseInfo));
            } catch (Exception e) {
                LOGGER.error("ZkNvr get event fail,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                readerId = null;
                sequence = null;
                lapNumber = null;
                getFail = true;
                try {
                    // errorCount grows by one for each consecutive failure and stops at 300, so
                    // the waits run 1 s, 2 s, 3 s and so on, up to 300 s.
                    if (errorCount < 300) {
                        errorCount += 1;
                    }
                    Thread.sleep(1000 * errorCount);
                } catch (InterruptedException interruptedException) {
                    LOGGER.error("sleep error", interruptedException);
                }
            }
            if (!getFail) {
                // Any request that completes resets the backoff, even when Result is not "0".
                errorCount = 0;
                // Result is compared as text, so a missing Result becomes "null" and takes the
                // plain one-second wait.
                if (rsp != null && "0".equals(String.valueOf(rsp.getInteger("Result")))) {
                    try {
                        EventRespondZKnvr eventRespondZKnvr = JSON.parseObject(rsp.toJSONString(), EventRespondZKnvr.class);
                        if (eventRespondZKnvr != null && eventRespondZKnvr.getData() != null) {
                            dealData(eventRespondZKnvr.getData(), vcmReqBaseInfo.getParentDeviceId());
                        }
                        // The sleep shares the try with parsing and dealData, so an exception in
                        // either skips this wait.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        LOGGER.error("deal data error", e);
                    }
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException interruptedException) {
                        LOGGER.error("sleep error", interruptedException);
                    }
                }
            }
        }
        subscriptionHelp.remove(domainCode);
        LOGGER.info("Event check exit,domainCode:{}", domainCode);
    }

    /**
     * Returns at once when Data has no AlarmInfo; otherwise each element of the array is handled
     * on its own, and sending one alarm does not stop the others.
     */
    private void dealData(JSONObject data, String parentDeviceId) {

        if (!data.containsKey("AlarmInfo")){
            return;
        }
        JSONArray alarmListJson = data.getJSONArray("AlarmInfo");
        for (int i = 0; i < alarmListJson.size(); i++) {
            JSONObject alarmJson = alarmListJson.getJSONObject(i);
            // The numeric MinorType is turned into an alarm code by table lookup; only codes found
            // in the general or system list go on.
            String minorType = ZKNvrConstants.ZK_NVR_ALARM_CODE_MAP.get(alarmJson.getInteger("MinorType"));
            // 处理通用的告警和系统级别的告警事件
            if (!(DeviceUtil.GENERAL_ALARM_CODE_LIST.contains(minorType) || DeviceUtil.SYSTEM_ALARM_CODE_LIST.contains(minorType))) {
                continue;
            }

            // The cache key is the code joined with Source, and the value is StartTime. An alarm
            // is sent only when its key is new or its StartTime differs. For example, code X from
            // source "2" with StartTime "1700" is sent once and skipped on later polls; StartTime
            // "1760" is sent and replaces the entry.
            if (zknvrAlarmMap.get(minorType + alarmJson.getString("Source")) == null || !zknvrAlarmMap.get(minorType + alarmJson.getString("Source")).equals(alarmJson.getString("StartTime"))){
                // 缓存 代表同样的告警已经上报
                zknvrAlarmMap.put(minorType + alarmJson.getString("Source"), alarmJson.getString("StartTime"));
            }else {
                continue;
            }

            AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
            alarmEventRespond.setType(EventTypeEnum.ALARM);
            //时间处理
            TimeZone timeZone1 = TimeZone.getTimeZone("GMT");
            TimeZone timeZone2 = TimeZone.getDefault();
            // The GMT raw offset is 0, so this is the default zone's offset at that time, DST included.
            // StartTime is in seconds. For example, with a UTC+8 default zone the offset is
            // 28,800,000 ms, and a StartTime of 28800 becomes 0 ms.
            int rawOffset = timeZone2.getOffset(alarmJson.getLongValue("StartTime") * 1000L) - timeZone1.getRawOffset();
            long startTimeLong = alarmJson.getLongValue("StartTime") * 1000L - rawOffset;
            alarmEventRespond.setTime(DateUtil.dateToString(new Date(startTimeLong), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            alarmEventRespond.setDomainCode(domainCode);
            alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
            alarmEventRespond.setCode(minorType);
            alarmEventRespond.setName(EventNameHelper.getEventName(minorType));
            GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
            // 抓拍图通过snapShot接口获取
            String panorama = "";
            // Only an all-digit Source asks for a snapshot, and the channel code is built as "CH"
            // plus the source, so "3" becomes "CH3"; any other source leaves the image empty.
            if (StringUtils.isEmpty(panorama) && StringUtils.isNotBlank(alarmJson.getString("Source")) && alarmJson.getString("Source").matches("\\d+")) {
                panorama = snapShot("CH" + alarmJson.getString("Source"));
            }
            // One image fills both the panorama and the snapshot fields.
            generalBusinessBean.setPanorama(panorama);
            generalBusinessBean.setSnapshot(panorama);
            alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
            alarmEventRespond.setId(UUID.randomUUID().toString());
            // System codes become operations alarms at IMPORTANT level with no channel. General
            // codes become business alarms at EMERGENCY level, with the channel built from Source.
            if (DeviceUtil.SYSTEM_ALARM_CODE_LIST.contains(minorType)) {
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_OPERATIONS.toString());
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
            } else {
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString());
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                alarmEventRespond.setChannelCode("CH"+ alarmJson.getString("Source"));
            }
            alarmEventRespond.setParentDeviceId(parentDeviceId);
            alarmEventRespond.setStatus(0);
            alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.ZKNVR.val()));
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Fetches the snapshot through the current subscription info for domainCode. Any exception is
     * logged and turned into an empty string, so the alarm is still sent without an image.
     */
    private String snapShot(String channelCode) {
        try {
            SnapshotRequest snapshotRequest = new SnapshotRequest();
            snapshotRequest.setChannelCode(channelCode);
            SnapshotRespond snapshotRespond = snapshotZKNvrService.createSnapshot(subscriptionHelp.get(domainCode), snapshotRequest);
            return snapshotRespond.getImgBase64Str();
        } catch (Exception e) {
            LOGGER.error("Snapshot fail", e);
            return "";
        }
    }

    List<Header> getHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        addOtherHeaders(vcmInfo, headers);

        return headers;
    }

    /**
     * Copies each extra header configured on vcmInfo; a null or empty list adds nothing, and
     * getHeaders then returns an empty list.
     */
    void addOtherHeaders(VcmReqBaseInfo vcmInfo, List<Header> headers) {
        if (null != vcmInfo.getHeaders() && !vcmInfo.getHeaders().isEmpty()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
    }

    /**
     * Wraps e in a JSON body converter; isTransferred plays no part.
     */
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        ObjectToJSONMsgConvertor<E> objectToJSONMsgConvertor = new ObjectToJSONMsgConvertor<>(e);
        return objectToJSONMsgConvertor;
    }

    /**
     * Returns a JSON reply parser for cClass; pClass plays no part.
     */
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        JSONMsgToObjectConvertor<T> jsonMsgToObjectConvertor = new JSONMsgToObjectConvertor<>(cClass);
        return jsonMsgToObjectConvertor;
    }
}
