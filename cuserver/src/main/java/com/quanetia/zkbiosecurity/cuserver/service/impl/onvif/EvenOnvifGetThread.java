/*
 * Polls one device for alarm events in a loop that runs while the subscription helper holds an
 * entry for this domain code, and pushes each recognised alarm to the websocket service. On each
 * pass the loop re-reads that shared entry, points its vcmIp at this thread's url, and sends a
 * digest-authenticated request built from the getPullSecondEvent.xml template. It then converts
 * the XML reply to JSON for dealData. After a failed request it sleeps for a growing back-off;
 * after a non-blank reply it pauses five seconds. When the entry is gone, the loop ends and
 * removes the domain code from the subscriptions.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.SnapshotZKNvrServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvenOnvifGetThread extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(EvenOnvifGetThread.class);

    /**
     * Key for the subscription entry; the loop keeps polling only while an entry exists under it.
     */
    private final String domainCode;

    /**
     * Fed into the request template and written into the entry's vcmIp on every pass, so each
     * request goes to this address.
     */
    private String url;

    /**
     * Set to null whenever a request fails.
     */
    private Integer sequence;

    private Integer lapNumber;

    private final WebSocketService webSocketService;

    private final SubscriptionHelp subscriptionHelp;

    private final SnapshotZKNvrServiceImpl snapshotZKNvrService;

    public EvenOnvifGetThread(String domainCode, String ip, String url) {
        super("ONVIF-" + ip + "-eventThread");
        this.domainCode = domainCode;
        // Beans are fetched from the Spring context in the constructor, so the context must be
        // running before the thread is created.
        webSocketService = (WebSocketService) SpringContextUtil.getBean("webSocketService");
        subscriptionHelp = (SubscriptionHelp) SpringContextUtil.getBean("subscriptionHelp");
        snapshotZKNvrService = (SnapshotZKNvrServiceImpl) SpringContextUtil.getBean("snapshotZKNvrServiceImpl");
        this.url = url;
    }

    @Override
    public void run() {
        // Back-off counter: each failure in a row adds one second to the sleep, up to 300 (300 s).
        // For example, the third failure in a row sleeps 3000 ms. Any request that does not throw
        // resets it to 0.
        int errorCount = 0;
        while (subscriptionHelp.get(domainCode) != null) {
            boolean getFail = false;
            // The entry is read again because it may be removed between the loop check and this
            // call; if it is gone, the loop breaks.
            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
            if (vcmReqBaseInfo == null) {
                break;
            }
            OnvifUtils.getDevice(vcmReqBaseInfo.getVcmSession());
            // This changes the shared entry, so other users of the same entry see this thread's
            // url as vcmIp.
            vcmReqBaseInfo.setVcmIp(url);
            // With blank credentials the method returns here and skips the removal at the end, so
            // the subscription entry stays in place.
            if (StringUtils.isBlank(vcmReqBaseInfo.getSdcUserName()) || StringUtils.isBlank(vcmReqBaseInfo.getSdcPassword())) {
                LOGGER.error("onvif re-subscription failed :" + vcmReqBaseInfo.getVcmIp() + " please manually open");
                return;
            }
            JSONObject rsp = null;
            String ret = null;
            try {
                String xml = OnvifUtils.getPostStringByVcmInfo("getPullSecondEvent.xml", vcmReqBaseInfo, url, this.url);
                // The XML body goes out as the request payload, and the reply is read back as a
                // plain String.
                ret = HttpRequestUtil.requestDigest(vcmReqBaseInfo, OnvifMsgType.DEVICE_EMPTY, objectToMsgConvertor(xml, false), msgToObjectConvertor(null, String.class), getHeaders(vcmReqBaseInfo));
            } catch (Exception e) {
                LOGGER.error("onvif get event fail,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                sequence = null;
                lapNumber = null;
                getFail = true;
                try {
                    if (errorCount < 300) {
                        errorCount++;
                    }
                    // An interrupt during the back-off is only logged and the loop carries on, so
                    // interrupting the thread does not stop it.
                    Thread.sleep(1000 * errorCount);
                } catch (InterruptedException interruptedException) {
                    LOGGER.error("sleep error", interruptedException);
                }
            }
            if (!getFail) {
                errorCount = 0;
                // A blank reply causes a one-second wait before the next poll, with no parsing.
                if (StringUtils.isNotBlank(ret)) {
                    try {
                        // The parsed reply is logged and passed to dealData. A parse error is
                        // logged and the loop carries on.
                        JSONObject alarmData = OnvifUtils.xml2Json(ret);
                        LOGGER.info("onvif get alarm data: {}", alarmData);
                        dealData(alarmData);
                        // This sleep is inside the try, so an interrupt here is logged as "deal
                        // data error".
                        Thread.sleep(5000);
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
        // Reached when the entry disappears or the loop breaks; the early return for missing
        // credentials does not reach this.
        subscriptionHelp.remove(domainCode);
        LOGGER.info("Event check exit,domainCode:{}", domainCode);
    }

    /**
     * Reads only the "AlarmInfo" array. Each item's integer MinorType is looked up in
     * ZK_NVR_ALARM_CODE_MAP, and items whose code is in neither the general nor the system alarm
     * list are skipped without any event.
     */
    private void dealData(JSONObject data) {
        if (!data.containsKey("AlarmInfo")) {
            return;
        }
        JSONArray alarmListJson = data.getJSONArray("AlarmInfo");
        for (int i = 0; i < alarmListJson.size(); i++) {
            JSONObject alarmJson = alarmListJson.getJSONObject(i);
            String minorType = ZKNvrConstants.ZK_NVR_ALARM_CODE_MAP.get(alarmJson.getInteger("MinorType"));
            if (DeviceUtil.GENERAL_ALARM_CODE_LIST.contains(minorType) ||
                    DeviceUtil.SYSTEM_ALARM_CODE_LIST.contains(minorType)) {
                AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
                alarmEventRespond.setType(EventTypeEnum.ALARM);
                // The timestamp is this server's clock when the reply was handled, not a time
                // taken from the device reply.
                alarmEventRespond.setTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                alarmEventRespond.setDomainCode(domainCode);
                alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
                alarmEventRespond.setCode(minorType);
                alarmEventRespond.setName(EventNameHelper.getEventName(minorType));
                // Each event gets a fresh random id, so the same alarm repeated in later polls
                // produces separate events.
                alarmEventRespond.setId(UUID.randomUUID().toString());
                // System codes win if a code is in both lists. They become operations alarms at
                // IMPORTANT level with no channel. General codes become business alarms at
                // EMERGENCY level, with channel "CH" plus Source; for example, Source 2 gives
                // "CH2".
                if (DeviceUtil.SYSTEM_ALARM_CODE_LIST.contains(minorType)) {
                    alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_OPERATIONS.toString());
                    alarmEventRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                } else {
                    alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString());
                    alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                    alarmEventRespond.setChannelCode("CH" + alarmJson.getString("Source"));
                }
                alarmEventRespond.setStatus(0);
                alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.ZKNVR.val()));
                webSocketService.send(alarmEventRespond);
            }
        }
    }

    /**
     * Returns the base64 image from the ZK NVR snapshot service for the current subscription
     * entry, or "" if any exception is thrown.
     */
    private String snapShot(String channelCode) {
        try {
            SnapshotRequest snapshotRequest = new SnapshotRequest();
            snapshotRequest.setChannelCode(channelCode);
            SnapshotRespond snapshotRespond = snapshotZKNvrService.createSnapshot(subscriptionHelp.get(domainCode), snapshotRequest);
            return snapshotRespond.getImgBase64Str();
        } catch (Exception e) {
            LOGGER.error("Snapshot fail", e);
        }
        return "";
    }

    /**
     * Copies the entry's custom headers into HTTP headers; the list is empty when the entry has
     * none.
     */
    List<Header> getHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        addOtherHeaders(vcmInfo, headers);
        return headers;
    }

    void addOtherHeaders(VcmReqBaseInfo vcmInfo, List<Header> headers) {
        if (null != vcmInfo.getHeaders() && !vcmInfo.getHeaders().isEmpty()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
    }

    /**
     * isTransferred is ignored; the object is always wrapped as an XML body.
     */
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    /**
     * pClass is ignored; only cClass decides the type the XML reply is read into.
     */
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<>(cClass);
    }
}
