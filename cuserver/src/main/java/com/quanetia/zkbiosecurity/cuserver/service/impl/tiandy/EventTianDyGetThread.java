/*
 * Polls a TianDy device for its alarm state on its own thread for as long as SubscriptionHelp
 * holds an entry for the domain code, and forwards recognised alarms through the web socket
 * service. Each pass reads the current entry, requests the alarm state with digest HTTP, parses
 * the XML reply and hands it to dealData, which sends one alarm event per mapped alert. A failed
 * request waits longer after each failure in a row, while a successful pass waits five seconds.
 * When the entry disappears the loop ends and the entry is removed.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.quanetia.zkbiosecurity.cuserver.contants.TianDyConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyAlarmStateBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class EventTianDyGetThread extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(EventTianDyGetThread.class);

    private final String domainCode;

    private Integer readerId;

    private Integer sequence;

    private Integer lapNumber;

    private final WebSocketService webSocketService;

    private final SubscriptionHelp subscriptionHelp;

    /**
     * The thread name carries the device IP so log lines can be matched to a device; both services
     * are fetched from the Spring context by bean name rather than passed in.
     */
    public EventTianDyGetThread(String domainCode, String ip) {
        super("TianDy-" + ip + "-eventThread");
        this.domainCode = domainCode;
        this.webSocketService = (WebSocketService) SpringContextUtil.getBean("webSocketService");
        this.subscriptionHelp = (SubscriptionHelp) SpringContextUtil.getBean("subscriptionHelp");
    }

    @Override
    public void run() {
        // Counts failed requests in a row and sets the pause: failure n sleeps n seconds, so the
        // first waits 1 s, the tenth 10 s, and from the 300th on each wait is 300 s; a successful
        // request resets it to 0.
        int errorCount = 0;
        while (subscriptionHelp.get(domainCode) != null) {
            boolean getFail = false;
            String xmlRsp;
            TianDyAlarmStateBean alarmState = null;
            // Read again inside the loop so a subscription removed after the loop test still ends
            // the thread through the break, and each pass uses the entry's current credentials.
            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
            if (vcmReqBaseInfo == null) {
                break;
            }
            // Returning here stops the thread but skips the removal after the loop, so the
            // subscription entry stays in place.
            if (StringUtils.isBlank(vcmReqBaseInfo.getSdcUserName()) || StringUtils.isBlank(vcmReqBaseInfo.getSdcPassword())) {
                LOGGER.error("TianDy re-subscription failed :" + vcmReqBaseInfo.getVcmIp() + " please manually open");
                return;
            }
            try {
                // The reply is taken as a String and then converted as XML; an exception from
                // either step counts as a failed poll.
                xmlRsp = HttpRequestUtil.requestDigestForTianDy(vcmReqBaseInfo, TianDyMsgType.GET_ALARM_EVENT_STATE, null,
                        this.msgToObjectConvertor(null, String.class),null);
                alarmState = XMLConvertor.convertXMLToBean(xmlRsp, TianDyAlarmStateBean.class);
            } catch (Exception e) {
                LOGGER.error("TianDy get event fail,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                this.readerId = null;
                this.sequence = null;
                this.lapNumber = null;
                getFail = true;
                try {
                    if (errorCount < 300) {
                        errorCount++;
                    }
                    Thread.sleep(1000L * errorCount);
                } catch (InterruptedException interruptedException) {
                    // An interrupt is only logged and the loop carries on; only a missing entry or
                    // missing credentials end it.
                    LOGGER.error("sleep error", interruptedException);
                }
            }
            if (getFail) {
                continue;
            }
            errorCount = 0;
            // A null or empty state skips dealData but still waits five seconds below.
            if (!ObjectUtils.isEmpty(alarmState)) {
                try {
                    this.dealData(alarmState);
                    Thread.sleep(5000);
                } catch (Exception e) {
                    // If dealData or its sleep throws, the five-second pause is skipped and the
                    // next poll starts at once.
                    LOGGER.error("deal data error", e);
                }
                continue;
            }
            try {
                Thread.sleep(5000);
            } catch (InterruptedException interruptedException) {
                LOGGER.error("sleep error", interruptedException);
            }
        }
        this.subscriptionHelp.remove(domainCode);
        LOGGER.info("Event check exit,domainCode:{}", domainCode);
    }

    /**
     * Sends one ALARM event per alert whose event type maps to a non-blank name in
     * TIANDY_ALARM_MAP; alerts with a null or unmapped type are dropped. Nothing remembers earlier
     * polls, so an alert present in several replies in a row is sent once per poll, each time with
     * a new UUID.
     */
    private void dealData(TianDyAlarmStateBean data) {
        if (CollectionUtils.isEmpty(data.getAlertState())) {
            return;
        }
        List<TianDyAlarmStateBean.AlertState> alarmData = data.getAlertState();

        for (TianDyAlarmStateBean.AlertState alertState : alarmData) {
            String eventType = alertState.getEventType();
            if (Objects.nonNull(eventType) && StringUtils.isNotBlank(TianDyConstants.TIANDY_ALARM_MAP.get(eventType))) {
                AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
                alarmEventRespond.setType(EventTypeEnum.ALARM);
                // The event time is the server clock when the reply is handled, not a time from
                // the device.
                alarmEventRespond.setTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                alarmEventRespond.setDomainCode(domainCode);
                // Channel id 3 becomes CH3, the same prefix that splitChannelCode in the RTSP
                // service strips off.
                alarmEventRespond.setChannelCode("CH" + alertState.getChannelId());
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
                String alarmType = TianDyConstants.TIANDY_ALARM_MAP.get(eventType);
                alarmEventRespond.setCode(alarmType);
                alarmEventRespond.setName(alarmType);
                alarmEventRespond.setId(UUID.randomUUID().toString());
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString());
                alarmEventRespond.setStatus(0);
                alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.TIANDY.val()));
                webSocketService.send(alarmEventRespond);
            }
        }

    }

    /**
     * Both convertors use JSON; neither isTransferred nor pClass changes the result.
     */
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }


    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
