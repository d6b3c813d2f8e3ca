/*
 * Turns metadata events pushed from subscribed camera sessions into WebSocket messages.
 * processMetadata looks up the session's SubscribeInfo in SubscribeStore and drops events from
 * unknown sessions. It then dispatches on the event type code. Face events go through
 * sendFaceMetaData, crowd density events become a situation-analysis message with a fresh
 * snapshot, and line-crossing events become a people-count message built on alarmCommon. The
 * subscription's serial number and domain code are copied into every message as channel and domain
 * code. Two pieces of state persist between calls: the static densityMap of the last density seen
 * per session, and the faceIds set used to suppress repeated face IDs.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.FaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.MetaEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.MetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.CrosslineEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.DensityEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.FaceMatchEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.MetadataEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk.SnapshotServiceSdcSdkStrategy;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Base64;

/**
 * Metadata callback 
 *
 */
@Component
public class SdcMetaCallback implements MetadataCallback {

    private final static Logger LOGGER = LoggerFactory.getLogger(SdcMetaCallback.class);
    /**
     * Last density value per session; a density event is forwarded only when it differs from the
     * stored value. The map is static so removeDensityMapBySession can clear an entry without an
     * instance.
     */
    private static final Map<String,Integer> densityMap = new ConcurrentHashMap<>();

    /**
     * Face IDs already forwarded, used to skip repeats; it is bounded by clearing it whole once it
     * grows past 50 entries, not by evicting single IDs.
     */
    private final Set<String> faceIds = new HashSet<>();

    @Autowired
    private SubscribeStore subscribeStore;

    @Autowired
    private WebSocketService webSocketService;

    @Autowired
    private SnapshotServiceSdcSdkStrategy snapshotServiceSdcSdkStrategy;

    @Override
    public void processMetadata(MetadataEvent metadataEvent) {

        // The lookup key is the event's session, which is the key SubscribeStore.add registers the
        // subscription under.
        SubscribeInfo subscribeInfo = subscribeStore.get(metadataEvent.getSession());

        // Events from sessions with no registered subscription are dropped silently; type codes
        // other than 2, 12 and 15 also fall through and send no message.
        if (subscribeInfo == null) {
            return;
        }

        LOGGER.debug("Received metadata , {}", metadataEvent.getSession());
        if (metadataEvent.getType() == 2) {
            LOGGER.debug("Received face metadata from session: {}", metadataEvent.getSession());
            // Type 2 is paired with a FaceMatchEvent target here, as type 12 is with DensityEvent
            // and type 15 with CrosslineEvent.
            FaceMatchEvent faceMatchEvent = (FaceMatchEvent) metadataEvent.getTarget();
            sendFaceMetaData(metadataEvent, faceMatchEvent ,subscribeInfo);
        } else if(metadataEvent.getType() == 12) {
            DensityEvent densityEvent = (DensityEvent) metadataEvent.getTarget();
            Integer density = densityMap.get(metadataEvent.getSession());
            int tempDensity = densityEvent.getDensity();
            // Only changes are forwarded: for densities 5, 5, 7 on one session, the first 5 is
            // sent because no entry exists yet, the second is skipped and 7 is sent. The Integer
            // is unboxed, so values are compared, not references.
            if (density == null || density != tempDensity) {
                AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString());
                alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                alarmEventRespond.setChannelCode(subscribeInfo.getSn()); 
                alarmEventRespond.setCode("ALARM_CROWD_DENSITY_DETECT"); 
                alarmEventRespond.setDomainCode(subscribeInfo.getDomainCode()); 
                alarmEventRespond.setFilterName("ALARM_CROWD_DENSITY_DETECT"); 
                alarmEventRespond.setId(UUID.randomUUID().toString());
                alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
                alarmEventRespond.setMsgId(UUID.randomUUID().toString());
                alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));

                SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
                situationAnalysisBean.setLineFlag(false);
                situationAnalysisBean.setNowInCount(0);
                situationAnalysisBean.setNowOutCount(0);

                VcmReqBaseInfo vcmReqBaseInfo = subscribeInfo.getVcmReqBaseInfo();
                // This sets the session on the VcmReqBaseInfo object held by the stored
                // subscription before the snapshot is requested, so the change stays on that
                // shared object.
                vcmReqBaseInfo.setVcmSession(metadataEvent.getSession()); 
                // The same captured image fills both the panorama and the snapshot of the message.
                String imgBase64Str = snapshotServiceSdcSdkStrategy.createSnapshot(vcmReqBaseInfo, null)
                        .getImgBase64Str(); 

                situationAnalysisBean.setPanorama(imgBase64Str);
                situationAnalysisBean.setPeopleCount(densityEvent.getDensity());
                situationAnalysisBean.setSnapshot(imgBase64Str);
                situationAnalysisBean.setTotalInCount(0);
                situationAnalysisBean.setTotalOutCount(0);
                alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);

                alarmEventRespond.setStatus(0);
                alarmEventRespond.setSuccess(true);
                alarmEventRespond.setTime(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
                // Density messages go out as REALTIME_DATA, while the crossline branch keeps the
                // ALARM type preset by alarmCommon.
                alarmEventRespond.setType(EventTypeEnum.REALTIME_DATA);
                webSocketService.send(alarmEventRespond);
                // Both branches store the latest density, so the next event is compared against
                // it.
                densityMap.put(metadataEvent.getSession(), tempDensity);
            } else {
                densityMap.put(metadataEvent.getSession(), tempDensity);
            }
        } else if(metadataEvent.getType() == 15) {
            CrosslineEvent crosslineEvent = (CrosslineEvent) metadataEvent.getTarget();
            // alarmCommon presets type ALARM and status 1; the lines below overwrite the code
            // fields, the ID and the time, and set status to 0.
            AlarmEventRespond alarmEventRespond = alarmCommon(subscribeInfo.getDomainCode(), DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
            alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString());
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            alarmEventRespond.setChannelCode(subscribeInfo.getSn()); 
            alarmEventRespond.setCode("ALARM_HUMAN_COUNT"); 
            alarmEventRespond.setDomainCode(subscribeInfo.getDomainCode()); 
            alarmEventRespond.setFilterName("ALARM_HUMAN_COUNT"); 
            alarmEventRespond.setId(UUID.randomUUID().toString());
            alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
            alarmEventRespond.setMsgId(UUID.randomUUID().toString());
            alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));

            SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
            situationAnalysisBean.setLineFlag(false);
            // Now-counts take this event's increments and total counts take the event's running
            // totals; peopleCount stays 0 and no image is attached.
            situationAnalysisBean.setNowInCount(crosslineEvent.getIncrementIn());
            situationAnalysisBean.setNowOutCount(crosslineEvent.getIncrementOut());
            situationAnalysisBean.setPanorama(null);
            situationAnalysisBean.setPeopleCount(0);
            situationAnalysisBean.setTotalInCount(crosslineEvent.getTotalIn());
            situationAnalysisBean.setTotalOutCount(crosslineEvent.getTotalOut());
            alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);

            alarmEventRespond.setStatus(0);
            alarmEventRespond.setSuccess(true);
            alarmEventRespond.setTime(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Sends two messages for each accepted face event: a META_DATA message with the face
     * attributes and images, then an ALARM message that adds match details to the same FaceBean.
     * The duplicate check runs first and may return before either message is sent.
     */
    private void sendFaceMetaData(MetadataEvent metadataEvent, FaceMatchEvent faceMatchEvent, SubscribeInfo subscribeInfo) {

        FaceBean faceBean = new FaceBean();
        if (faceIds.contains(faceMatchEvent.getFaceId())) {
            // Same face ID already sent: only continue if it carries a face library record
            if (Objects.isNull(faceMatchEvent.getFaceLibRecordId())) {
                return;
            }
        } else {
            // With 51 IDs stored, the next new ID clears the set, so the set then holds only that
            // ID and earlier faces can be forwarded again.
            if (faceIds.size() > 50) {
                faceIds.clear();
            }
            faceIds.add(faceMatchEvent.getFaceId());
        }

        faceBean.setGenderCode(String.valueOf(faceMatchEvent.getGender())); 
        faceBean.setAge(faceMatchEvent.getAge()); 												
        faceBean.setExpression(String.valueOf(faceMatchEvent.getExpression())); 
        // Hair, hat and mustache are not read from the event and are sent as the fixed value "-1".
        faceBean.setHair("-1"); 
        faceBean.setHat("-1"); 
        faceBean.setGlassType(String.valueOf(faceMatchEvent.getGlasses())); 
        faceBean.setMouthMask(String.valueOf(faceMatchEvent.getMouseMask()));
        faceBean.setMustache("-1"); 

        // MIME encoder that wraps output at 76 characters with a bare newline separator, so the
        // base64 strings contain line breaks.
        Base64.Encoder base64Encoder = Base64.getMimeEncoder(76, new byte[] {'\n'});
        // Snap base64
        faceBean.setSnapshot(base64Encoder.encodeToString(faceMatchEvent.getFacePic()));
        // Panorama base64
        faceBean.setPanorama(base64Encoder.encodeToString(faceMatchEvent.getFacePanorama()));

        MetaEventRespond metaEventRespond = new MetaEventRespond();
        metaEventRespond.setType(EventTypeEnum.META_DATA);
        metaEventRespond.setTime(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
        metaEventRespond.setDomainCode(subscribeInfo.getDomainCode()); 
        metaEventRespond.setChannelCode(subscribeInfo.getSn());
        metaEventRespond.setMetaType(MetaTypeEnum.FACE);
        metaEventRespond.setFaceBean(faceBean);
        LOGGER.debug("Try send face data, {}", metaEventRespond.toJSON());
        webSocketService.send(metaEventRespond);

        // Report face alarm
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss"));
        alarmEventRespond.setDomainCode(subscribeInfo.getDomainCode()); 
        alarmEventRespond.setChannelCode(subscribeInfo.getSn());
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.toString());
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        faceBean.setTargetName(faceMatchEvent.getName()); 
        faceBean.setTargetId(faceMatchEvent.getCardId()); 
        faceBean.setTargetCredentialNumber(faceMatchEvent.getCardId()); 
        faceBean.setGroupName(faceMatchEvent.getLibName());
        // The library type is shifted by one to give the group type, so type 0 becomes "1"; this
        // string also selects the alarm code below.
        faceBean.setGroupType(String.valueOf(faceMatchEvent.getFaceLibType() + 1));
        // The match rate is scaled to a fraction, so 85 becomes 0.85.
        faceBean.setSimilarityDegree(faceMatchEvent.getFaceMatchRate() * 0.01);
        // The library image is optional; without it matchedImage is left unset.
        if (Objects.nonNull(faceMatchEvent.getFacePicInLib())) {
            faceBean.setMatchedImage(base64Encoder.encodeToString(faceMatchEvent.getFacePicInLib()));
        }

        alarmEventRespond.setMetaType(MetaTypeEnum.FACE);
        String type;
        // A match rate of 0 means no library match, so the alarm is a plain detection; otherwise
        // the code is looked up from the group type.
        if (faceMatchEvent.getFaceMatchRate() == 0) {
            // No match rate: plain face detection
            type = "ALARM_FACE_DETECTION";
        } else {
            type = Ivs1800Utils.getEventCode(faceBean.getGroupType()); 
        }

        GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
        generalBusinessBean.setSnapshot(faceBean.getSnapshot());
        generalBusinessBean.setPanorama(faceBean.getPanorama());
        alarmEventRespond.setFaceBean(faceBean);

        // Face alarms carry status 1, unlike the 0 set in the density and crossline messages.
        alarmEventRespond.setStatus(1); 
        alarmEventRespond.setCode(type);
        alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
        alarmEventRespond.setId(UUID.randomUUID().toString());
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Builds the shared base of a situation-analysis alarm with a new random ID, type ALARM and
     * status 1; callers set the code, channel and counts themselves.
     */
    public AlarmEventRespond alarmCommon(String domainCode, String time) {
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString());
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode); 
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setStatus(1); 
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        return alarmEventRespond;
    }

    /**
     * Forgets a session's last density, so that session's next density event is forwarded even if
     * the value is unchanged; a session with no entry is left as is.
     */
    public static void removeDensityMapBySession(String session) {
        if (densityMap.containsKey(session)) {
            densityMap.remove(session);
        }
    }
}
