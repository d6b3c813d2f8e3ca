/*
 * Turns device alarm callbacks into AlarmEventRespond messages pushed through WebSocketService.
 * processAlarm looks up the subscription stored in SubscribeStore for the alarm's session; alarms
 * with no subscription, or whose action is not HAPPEN, are dropped. For a kept alarm the numeric
 * type picks a code, a fresh snapshot is taken through SnapshotServiceSdcSdkStrategy using the
 * subscription's request info, and channel, domain, name, ids and time are filled in before
 * sending. alarmCommon separately builds a bare alarm skeleton from a caller-supplied domain and
 * time.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.AlarmCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.AlarmEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.AlarmActionType;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk.SnapshotServiceSdcSdkStrategy;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;

import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SdcAlarmCallback implements AlarmCallback {
    private static final Logger LOGGER = LoggerFactory.getLogger(SdcAlarmCallback.class);
    @Autowired
    private SubscribeStore subscribeStore;
    @Autowired
    private WebSocketService webSocketService;
    @Autowired
    private SnapshotServiceSdcSdkStrategy snapshotServiceSdcSdkStrategy;

    /**
     * 处理报警回调
     *
     * @param alarmEvent 报警事件
     */
    @Override
    public void processAlarm(AlarmEvent alarmEvent) {
        // The alarm's session is the lookup key; only sessions with a stored subscription produce
        // a message.
        SubscribeInfo subscribeInfo = subscribeStore.get(alarmEvent.getSession());
        if (subscribeInfo != null) {
            LOGGER.debug("Received alarm event , {}", alarmEvent);
            int type = alarmEvent.getType();
            AlarmEventRespond alarmEventRespond = new AlarmEventRespond();


            // Only HAPPEN actions are forwarded; any other action is ignored without logging.
            if (alarmEvent.getAction() == AlarmActionType.HAPPEN) {
                // Maps the device type number to one string used as both code and filter name.
                // Example: type 14 gives ALARM_TRIP_LINE; a type not listed leaves both unset, yet
                // the message is still built and sent.
                switch (type) {
                    case 4:
                        alarmEventRespond.setCode("ALARM_MOVE");
                        alarmEventRespond.setFilterName("ALARM_MOVE");
                        break;
                    case 6:
                        alarmEventRespond.setCode("SDC_ALARM_SHIELD");
                        alarmEventRespond.setFilterName("SDC_ALARM_SHIELD");
                        break;
                    case 14:
                        alarmEventRespond.setCode("ALARM_TRIP_LINE");
                        alarmEventRespond.setFilterName("ALARM_TRIP_LINE");
                        break;
                    case 15:
                        alarmEventRespond.setCode("ALARM_BEHAVIOR_ANALYSIS_INVASION");
                        alarmEventRespond.setFilterName("ALARM_BEHAVIOR_ANALYSIS_INVASION");
                        break;
                    case 16:
                        alarmEventRespond.setCode("ALARM_BEHAVIOR_ANALYSIS_WANDER");
                        alarmEventRespond.setFilterName("ALARM_BEHAVIOR_ANALYSIS_WANDER");
                        break;
                    case 17:
                        alarmEventRespond.setCode("ALARM_OBJECT_ABANDONED");
                        alarmEventRespond.setFilterName("ALARM_OBJECT_ABANDONED");
                        break;
                    case 18:
                        alarmEventRespond.setCode("ALARM_OBJECT_REMOVAL");
                        alarmEventRespond.setFilterName("ALARM_OBJECT_REMOVAL");
                        break;
                    case 102:
                        alarmEventRespond.setCode("ALARM_BEHAVIOR_ANALYSIS_ENTER");
                        alarmEventRespond.setFilterName("ALARM_BEHAVIOR_ANALYSIS_ENTER");
                        break;
                    case 103:
                        alarmEventRespond.setCode("ALARM_BEHAVIOR_ANALYSIS_EXIT");
                        alarmEventRespond.setFilterName("ALARM_BEHAVIOR_ANALYSIS_EXIT");
                        break;
                    case 104:
                        alarmEventRespond.setCode("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE");
                        alarmEventRespond.setFilterName("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE");
                        break;
                    case 107:
                        alarmEventRespond.setCode("ALARM_SCENE_CHANGE");
                        alarmEventRespond.setFilterName("ALARM_SCENE_CHANGE");
                        break;
                    case 110:
                        alarmEventRespond.setCode("ALARM_SDC_CROWD_ANALYSIS");
                        alarmEventRespond.setFilterName("ALARM_SDC_CROWD_ANALYSIS");
                        break;
                    default:
                        break;
                }
                // Provisional values: the alarm code type is replaced below with one derived from
                // the code, and the level is set again to the same EMERGENCY.
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString());
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                BehaviorBean behaviorBean = new BehaviorBean();
                behaviorBean.setLineFlag(false);
                // The subscription's request info is given the alarm's session so the snapshot
                // call below runs under that session.
                VcmReqBaseInfo vcmReqBaseInfo = subscribeInfo.getVcmReqBaseInfo();
                vcmReqBaseInfo.setVcmSession(alarmEvent.getSession());
                // The image is captured at handling time rather than taken from the event, and the
                // one image fills both panorama and snapshot.
                String imgBase64Str = snapshotServiceSdcSdkStrategy.createSnapshot(vcmReqBaseInfo, null).getImgBase64Str();
                behaviorBean.setPanorama(imgBase64Str);
                behaviorBean.setSnapshot(imgBase64Str);
                alarmEventRespond.setBehaviorBean(behaviorBean);
                // The subscription's serial number becomes the channel code.
                alarmEventRespond.setChannelCode(subscribeInfo.getSn());
                alarmEventRespond.setDomainCode(subscribeInfo.getDomainCode());


                // Overrides the ALARM_BEHAVIOR value set above with one derived from the chosen
                // code.
                alarmEventRespond.setAlarmCodeType(DeviceUtil
                    .getAlarmCodeType(alarmEventRespond.getCode()));

                alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                // Id and message id are two independent random UUIDs.
                alarmEventRespond.setId(UUID.randomUUID().toString());
                alarmEventRespond.setMetaType(MetaTypeEnum.BEHAVIOR);
                alarmEventRespond.setMsgId(UUID.randomUUID().toString());
                alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
                // Status 0 here, whereas alarmCommon uses 1.
                alarmEventRespond.setStatus(0);
                alarmEventRespond.setSuccess(true);
                // Time is taken when the callback runs, not from the event, as fourteen digits
                // from year down to second.
                alarmEventRespond.setTime(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
                alarmEventRespond.setType(EventTypeEnum.ALARM);
                // Nothing is returned to the device; this WebSocket send is the only output.
                webSocketService.send(alarmEventRespond);

            }


        }

    }

    /**
     * 构造通用的告警事件对象
     *
     * @param domainCode 域编码
     * @param time 时间
     * @return 告警事件对象
     */
    public AlarmEventRespond alarmCommon(String domainCode, String time) {
        // Builds only the common fields; code, name, channel and behavior data are left for the
        // caller to set.
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        // Status 1 and MetaType NONE differ from the behavior alarms built in processAlarm, which
        // use 0 and BEHAVIOR.
        alarmEventRespond.setStatus(1);
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);

        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);

        return alarmEventRespond;
    }

}
