/*
 * Registers push subscriptions on a remote video server, deletes them, and turns the JSON
 * notifications that server pushes back into event objects for web-socket clients. addOrUpdateAll
 * builds a subscription whose receive address is this service's push URL for the caller's
 * domainCode. addOrUpdate converts it with subScribesConverter and posts it, and delete removes a
 * subscription by id. push looks up the server registered for the domainCode, then routes the
 * first notification by its list kind and by InfoIDs or AlarmRuleType to one of the push*
 * builders. Each builder starts from metaCommon or alarmCommon and ends in webSocketService.send;
 * the face and vehicle alarm paths first make extra lookups for the matched target.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes.SmartDataSubscribesRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes.SmartDataSubscribesAddOrUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes.SmartDataSubscribesDeleteRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes.SmartDataSubscribesRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmLinkInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AreaBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.FaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.LineBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.MetaEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.NonVehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.PersonBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.PointBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.VehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.smartdatasubscribes.SubscribesBaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositoryIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.smartdatasubscribes.SubscribesRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDataSubscribesService;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.ReflectionUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * subscribes 订阅服务
 *
 */
@Service("smartDataSubscribesServiceIvs1800Impl")
public class SmartDataSubscribesServiceIvs1800Impl implements SmartDataSubscribesService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SmartDataSubscribesServiceIvs1800Impl.class);

    /**
     * Maps a domainCode to the server connection info; push drops notifications whose domainCode
     * has no entry here, and pushVehicle looks it up again to fetch the matched plate image.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    /**
     * Every event this class builds, structured or alarm, leaves through this service's send
     * method.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * Answers the extra lookups that face and vehicle alarms need when AlarmMatch is 1: target
     * person, target group and matched image.
     */
    @Autowired
    private SmartDaraHelpService smartDaraHelpService;


    /**
     * Builds one subscription from the web-socket request and hands it to addOrUpdate on the same
     * server, so the returned response carries the caller's own server info.
     */
    @Override
    public SubscribesBaseRespond addOrUpdateAll(ParamBean<SubscriptionRequest> obj, List<String> alarmCode) {
        // The three placeholders are filled in order with host, port and domainCode; the
        // domainCode as the last path segment ties each callback URL to one domain.
        String callBackUrl = "https://%s:%s/rest/ics/v1/zk/subscribes/push/%s";
        SubscriptionRequest request = obj.getRequestBody();
        SmartDataSubscribesRequest metaRequest = new SmartDataSubscribesRequest();
        metaRequest.setSubscribeId(request.getSubscribeId());
        // SubscribeDetail is fixed at "0" here and copied unchanged by subScribesConverter.
        metaRequest.setSubscribeDetail("0");
        // Looks up a per-parent-device address in configuration; null or empty means none is
        // configured for that device.
        String ipByParentDeviceId = ConfigHolder.getIpByParentDeviceId(obj.getVcmInfo().getParentDeviceId());
        // With no per-device entry the global IP is used; otherwise only the text before the first
        // underscore is kept, e.g. "host_suffix" gives "host", and a value with no underscore is
        // used whole.
        String ip = StringUtils.isEmpty(ipByParentDeviceId) ? ConfigHolder.getIp() : ipByParentDeviceId.split("_")[0];
        // Port always comes from the global configuration, even when the host came from the
        // per-device entry.
        metaRequest.setReceiveAddr(String.format(callBackUrl, ip, ConfigHolder.getPort(), obj.getRequestBody().getDomainCode()));
        // Alarm codes are joined with commas into a single resource string, e.g. ["A","B"] becomes
        // "A,B"; a null or empty list gives an empty string rather than null.
        if (!CollectionUtils.isEmpty(alarmCode)) {
            String resourceURI = StringUtils.join(alarmCode, ",");
            metaRequest.setResourceURI(resourceURI);
        } else {
            metaRequest.setResourceURI("");
        }
        return this.addOrUpdate(obj.getVcmInfo(), metaRequest);
    }

    /**
     * Wraps the converted subscription in an add-or-update envelope, posts it as JSON, and
     * succeeds only when both the top-level result code and the first per-item result are "0"; the
     * id in the first result item becomes the response's subscribeId.
     */
    @Override
    public SubscribesBaseRespond addOrUpdate(VcmReqBaseInfo vcmReqBaseInfo, SmartDataSubscribesRequest subscribes) {
        SubscribesBaseRespond subscribesBaseRespond = new SubscribesBaseRespond();
        subscribesBaseRespond.setVcmInfo(vcmReqBaseInfo);
        try {
            // Conversion also fixes the code type, image type and feature flag that the server
            // receives with every subscription.
            SmartDataSubscribesRequestIvs1800 smartDataSubscribesRequestIvs1800 = subScribesConverter(subscribes);
            SmartDataSubscribesAddOrUpdateRequest req = new SmartDataSubscribesAddOrUpdateRequest();
            // The envelope holds exactly one subscription, which is why only the first result item
            // is read back below.
            req.getSubscribeListObject().getSubscribeObject().add(smartDataSubscribesRequestIvs1800);
            // Both converters are JSON-based: the request object is serialized as is and the reply
            // is parsed straight into SubscribesRespondIvs1800.
            SubscribesRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPDATE_SMART_DATA_SUBSCRIBES_URI,
                    objectToMsgConvertor(req, false),
                    msgToObjectConvertor(null, SubscribesRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            // Top-level code first: any value other than "0" raises InvokeException carrying the
            // whole reply as JSON and the raw code.
            if (!"0".equals(rsp.getResultCode())) {
                LOGGER.warn(vcmReqBaseInfo.getVcmIp() + " subscribe1 error,code=" + rsp.getResultCode());
                throw new InvokeException("500", JsonUtil.convertBeanToJSON(rsp),
                        rsp.getResultCode());
            }
            //TODO RESULT 多值情况
            if (!"0".equals(String.valueOf(rsp.getResultInfoList().get(0).getResult()))) {
                LOGGER.warn(vcmReqBaseInfo.getVcmIp() + " subscribe2 error,code=" + rsp.getResultInfoList().get(0).getResult());
                throw new InvokeException("500", JsonUtil.convertBeanToJSON(rsp),
                        Ivs1800Utils.get(rsp.getResultInfoList().get(0).getResult()));
            }

            subscribesBaseRespond.setSuccess(true);
            subscribesBaseRespond.setSubscribeId(rsp.getResultInfoList().get(0).getSubscribeId());
            return subscribesBaseRespond;
        } catch (SDKException e) {
            LOGGER.error("addOrUpdate happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Deletes one subscription by id on the given server; the reply is checked per item first and
     * then at the top level, and the returned subscribeId comes from the reply or, with no items,
     * from the request.
     */
    @Override
    public SubscribesBaseRespond delete(VcmReqBaseInfo vcmReqBaseInfo, SmartDataSubscribesRequest subscribes) {
        SubscribesBaseRespond subscribesBaseRespond = new SubscribesBaseRespond();
        subscribesBaseRespond.setVcmInfo(vcmReqBaseInfo);
        try {
            SmartDataSubscribesDeleteRequest req = new SmartDataSubscribesDeleteRequest();
            // Only the subscription id is sent; no other field of the incoming request is used for
            // deletion.
            SmartDataSubscribesDeleteRequest.SubscribeInfo subscribeInfo = new SmartDataSubscribesDeleteRequest.SubscribeInfo();
            subscribeInfo.setSubscribeId(subscribes.getSubscribeId());
            req.getSubscribeIdList().add(subscribeInfo);
            SubscribesRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DELETE_SMART_DATA_SUBSCRIBES_URI,
                    objectToMsgConvertor(req, false),
                    msgToObjectConvertor(null, SubscribesRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            // Here the per-item result is checked before the top-level code, the reverse of
            // addOrUpdate. The per-item check is skipped on an empty list, and the success path
            // then falls back to the requested id.
            if (rsp.getResultInfoList().size() > 0 && !"0".equals(String.valueOf(rsp.getResultInfoList().get(0).getResult()))) {
                throw new InvokeException("500", rsp.getResultInfoList().get(0).getResult()
                        , Ivs1800Utils.get(rsp.getResultInfoList().get(0).getResult()));
            }
            // A non-"0" top-level code fails even when every per-item result passed.
            if (!rsp.getResultCode().equals("0")) {
                throw new InvokeException("500", JsonUtil.convertBeanToJSON(rsp),
                        rsp.getResultCode());
            }
            subscribesBaseRespond.setSuccess(true);
            subscribesBaseRespond.setSubscribeId(rsp.getResultInfoList().isEmpty() ? subscribes.getSubscribeId()
                    : rsp.getResultInfoList().get(0).getSubscribeId());
            return subscribesBaseRespond;
        } catch (SDKException e) {
            LOGGER.error("searchFaceRepository happen exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Entry point for notifications pushed to the callback URL; only the first element of the
     * notification array is processed, and a payload with neither list object produces no event.
     */
    @Override
    public void push(JSONObject data, String domainCode) {
        // The whole payload, image Data fields included, is logged only when debug logging is
        // switched on in configuration.
        if (ConfigHolder.isDebugLog()) {
            LOGGER.info("receive message: {}", data.toJSONString());
        }
        // A null result means no server is registered for this domainCode, so the payload is
        // skipped with an info log instead of an error.
        VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
        if (vcmReqBaseInfo == null) {
            LOGGER.info("Ignore IVS1800 push subscribe data, domainCode:{} ", domainCode);
            return;
        }
        // Structured-data notifications are tested first; a payload that carries both list objects
        // is treated as structured data only.
        if (data.getJSONObject("SubscribeNotificationListObject") != null) {
            //结构化数据
            JSONObject notificationObject = data.getJSONObject("SubscribeNotificationListObject")
                    .getJSONArray("SubscribeNotificationObject").getJSONObject(0);
            //Face,Person,NonMotorVehicle,MotorVehicle,Object
            String dataType = notificationObject.getString("InfoIDs");
            // InfoIDs is compared case-sensitively against four exact values; any other value,
            // including a missing one, produces nothing.
            if ("Face".equals(dataType)) {
                pushFace(notificationObject, EventTypeEnum.META_DATA, domainCode, vcmReqBaseInfo);
            } else if ("Person".equals(dataType)) {
                pushPerson(notificationObject, EventTypeEnum.META_DATA, domainCode, vcmReqBaseInfo);
            } else if ("MotorVehicle".equals(dataType)) {
                pushVehicle(notificationObject, EventTypeEnum.META_DATA, domainCode, vcmReqBaseInfo);
            } else if ("NonMotorVehicle".equals(dataType)) {
                pushNonMotorVehicle(notificationObject, EventTypeEnum.META_DATA, domainCode, vcmReqBaseInfo);
            }

        } else if (data.getJSONObject("DispositionNotificationListObject") != null) {
            //报警数据
            JSONObject notificationObject = data.getJSONObject("DispositionNotificationListObject")
                    .getJSONArray("DispositionNotificationObject").getJSONObject(0);
            // getIntValue yields 0 when AlarmRuleType is missing, so such a payload falls through
            // to the third-party check.
            int alarmRuleType = notificationObject.getIntValue("AlarmRuleType");
            //16 人脸报警, 17 车辆报警, 99 行为分析报警
            if (16 == alarmRuleType) {
                pushFace(notificationObject, EventTypeEnum.ALARM, domainCode, vcmReqBaseInfo);
            } else if (17 == alarmRuleType) {
                pushVehicle(notificationObject, EventTypeEnum.ALARM, domainCode, vcmReqBaseInfo);
            } else if (99 == alarmRuleType) {
                pushBehavior(notificationObject, domainCode, vcmReqBaseInfo);
            } else if (notificationObject.getJSONObject("ThirdAlgorithmResultObject") != null) {
                pushThirdAlarm(notificationObject, domainCode, vcmReqBaseInfo);
            }
        }
    }


    /**
     * isTransferred is ignored; every request body is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Only the target class is used; the first class argument is ignored and the reply is parsed
     * as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }


    /**
     * 订阅数据转换
     *
     * @param subscribes 订阅数据
     * @return 返回给设备的订阅数据
     */
    public SmartDataSubscribesRequestIvs1800 subScribesConverter(SmartDataSubscribesRequest subscribes) {
        // Copies id, detail, resource URI and receive address, then sets the same fixed CodeType,
        // ResultImgType and ResultFeatureDeclare on every subscription.
        SmartDataSubscribesRequestIvs1800 requestIvs1800 = new SmartDataSubscribesRequestIvs1800();
        requestIvs1800.setSubscribeId(subscribes.getSubscribeId());
        requestIvs1800.setSubscribeDetail(subscribes.getSubscribeDetail());
        requestIvs1800.setResourceURI(subscribes.getResourceURI());
        requestIvs1800.setReceiveAddr(subscribes.getReceiveAddr());
        requestIvs1800.setCodeType("1");
        requestIvs1800.setResultImgType(3);
        requestIvs1800.setResultFeatureDeclare(1);
        return requestIvs1800;
    }


    /**
     * Builds a FaceBean for both structured and alarm faces: META_DATA reads the first entry of
     * FaceObjectList.FaceObject, any other type reads FaceObject directly. META_DATA sends one
     * meta event; an alarm sends one event per AlarmDetailReason entry.
     */
    public void pushFace(JSONObject notificationObject, EventTypeEnum type, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject faceInfo = EventTypeEnum.META_DATA.equals(type) ?
                notificationObject.getJSONObject("FaceObjectList").getJSONArray("FaceObject").getJSONObject(0) :
                notificationObject.getJSONObject("FaceObject");
        FaceBean faceBean = new FaceBean();
        // The corner values come from getInteger and stay null when a key is absent.
        faceBean.setGenderCode(faceInfo.getString("GenderCode"));
        faceBean.setLeftTopX(faceInfo.getInteger("LeftTopX"));
        faceBean.setLeftTopY(faceInfo.getInteger("LeftTopY"));
        faceBean.setRightBtmX(faceInfo.getInteger("RightBtmX"));
        faceBean.setRightBtmY(faceInfo.getInteger("RightBtmY"));

        List<DetectObjectBean> faceDetectObject = new ArrayList<>();
        // The detect object is built from faceBean as it is at this point, after the four corners
        // are set; fields set further down are not yet on the bean when this call runs.
        DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
        faceDetectObject.add(detectObject);
        faceBean.setDetectObject(faceDetectObject);

        // Images are taken by position: the first becomes the snapshot, the second the panorama,
        // and any more are ignored; without SubImageList both stay unset.
        if (faceInfo.containsKey("SubImageList")) {
            JSONArray imageArray = faceInfo.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
            if (imageArray.size() > 0) {
                faceBean.setSnapshot(imageArray.getJSONObject(0).getString("Data"));
            }
            if (imageArray.size() > 1) {
                faceBean.setPanorama(imageArray.getJSONObject(1).getString("Data"));
            }
        }
        // Hair, hat and mustache fall back to "0" only when the value is null; mouth mask and
        // expression below use isNotBlank, so an empty or whitespace value also becomes "0".
        faceBean.setHair(Objects.nonNull(faceInfo.getString("HairStyle")) ? faceInfo.getString("HairStyle") : "0");
        faceBean.setHat(Objects.nonNull(faceInfo.getString("CapStyle")) ? faceInfo.getString("CapStyle") : "0");
        // getGlassInfo takes a primitive int. A missing HWEyeGlass reads as 0 through
        // getIntValue.
        faceBean.setGlassType(getGlassInfo(faceInfo.getIntValue("HWEyeGlass")));
        faceBean.setMouthMask(StringUtils.isNotBlank(faceInfo.getString("HWMouthmask"))
                ? faceInfo.getString("HWMouthmask") : "0");
        faceBean.setMustache(Objects.nonNull(faceInfo.getString("MustacheStyle")) ? faceInfo.getString("MustacheStyle") : "0");
        faceBean.setExpression(StringUtils.isNotBlank(faceInfo.getString("HWExpression"))
                ? faceInfo.getString("HWExpression") : "0");
        // HWAgeSeg feeds both ageGroup and age, so the two fields always hold the same value.
        faceBean.setAgeGroup(faceInfo.getInteger("HWAgeSeg"));
        faceBean.setAge(faceInfo.getInteger("HWAgeSeg"));
        // AlarmMatch is read from the notification, not from faceInfo; a missing key reads as 0,
        // which later skips target enrichment.
        faceBean.setAlarmMatch(notificationObject.getIntValue("AlarmMatch"));
        // Set only when the key exists, so otherwise the bean keeps its own default.
        if (faceInfo.containsKey("HWMouthmaskStandard")) {
            faceBean.setMouthMaskStandard(faceInfo.getInteger("HWMouthmaskStandard"));
        }
        // A non-blank ShotTime replaces the TriggerTime that metaCommon or alarmCommon stored;
        // blank or missing keeps TriggerTime.
        String shotTime = faceInfo.getString("ShotTime");
        if (EventTypeEnum.META_DATA.equals(type)) {
            MetaEventRespond metaEventRespond = metaCommon(notificationObject, domainCode, vcmReqBaseInfo.getParentDeviceId());
            metaEventRespond.setMetaType(MetaTypeEnum.FACE);
            metaEventRespond.setChannelCode(faceInfo.getString("DeviceID"));
            metaEventRespond.setFaceBean(faceBean);
            if (StringUtils.isNotBlank(shotTime)) {
                metaEventRespond.setTime(shotTime);
            }
            webSocketService.send(metaEventRespond);
        } else {
            // Group and target ids come from the notification and are used only for the enrichment
            // lookups below.
            String groupId = notificationObject.getString("GroupID");
            String peopleId = notificationObject.getString("TargetID");
            AlarmEventRespond alarmEventRespond = alarmCommon(notificationObject, domainCode,
                    vcmReqBaseInfo.getParentDeviceId());
            alarmEventRespond.setMetaType(MetaTypeEnum.FACE);
            alarmEventRespond.setChannelCode(faceInfo.getString("DeviceID"));
            if (StringUtils.isNotBlank(shotTime)) {
                alarmEventRespond.setTime(shotTime);
            }
            // Enrichment needs AlarmMatch of exactly 1 and both ids non-blank; it makes three
            // remote lookups, and FileID must parse as a long or Long.valueOf throws
            // NumberFormatException.
            if (faceBean.getAlarmMatch() == 1 && StringUtils.isNotBlank(groupId) && StringUtils.isNotBlank(peopleId)) {
                People target = smartDaraHelpService.getTargetInfo(domainCode, groupId, peopleId);
                FaceRepositoryIvs1800 targetGroupInfo = smartDaraHelpService.getTargetGroupInfo(domainCode, groupId);
                faceBean.setTargetId(target.getId());
                faceBean.setTargetName(target.getName());
                faceBean.setTargetCredentialNumber(target.getCredentialNumber());
                faceBean.setMatchedImage(smartDaraHelpService.getTargetMatchedImage(vcmReqBaseInfo, Long.valueOf(notificationObject.getString("FileID"))));
                faceBean.setGroupName(targetGroupInfo.getName());
                faceBean.setGroupType(targetGroupInfo.getType());
            }
            // The degree is scaled by 100, e.g. 0.87 becomes 87.0; getDouble returns null when the
            // key is absent, and the multiplication then unboxes that null.
            faceBean.setSimilarityDegree(faceInfo.getDouble("Similaritydegree") * 100);
            // AlarmDetailReason is split on commas and each part sends its own event, e.g. "a,b"
            // sends twice, first with a's code and then with b's; the same alarmEventRespond is
            // changed and resent each time.
            String[] alarmDetailReasons = notificationObject.getString("AlarmDetailReason").split(",");
            for (String alarmDetailReason : alarmDetailReasons) {
                // Code, name, filter name and code type are reset from each reason, replacing the
                // values alarmCommon derived from the whole unsplit reason string.
                alarmEventRespond.setCode(Ivs1800Utils.getEventCode(alarmDetailReason));
                alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
                alarmEventRespond.setFilterName(alarmEventRespond.getCode());
                alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
                // For "Face_Temp" the face data goes into a GeneralBusinessBean instead; clearing
                // the other bean in each branch is needed because the reused event object may
                // still hold the one set for the previous reason.
                if ("Face_Temp".equals(alarmEventRespond.getCode())) {
                    GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
                    generalBusinessBean.setPanorama(faceBean.getPanorama());
                    generalBusinessBean.setSnapshot(faceBean.getSnapshot());
                    List<DetectObjectBean> detectObjectBeanList = new ArrayList<>();
                    DetectObjectBean detectObjectBean = new DetectObjectBean();
                    // Box mapping: left from LeftTopX, right from RightBtmX, top from LeftTopY,
                    // bottom from RightBtmY.
                    detectObjectBean.setLeft(faceBean.getLeftTopX());
                    detectObjectBean.setRight(faceBean.getRightBtmX());
                    detectObjectBean.setTop(faceBean.getLeftTopY());
                    detectObjectBean.setBottom(faceBean.getRightBtmY());
                    detectObjectBeanList.add(detectObjectBean);
                    // Temperature is turned into text through getDoubleValue, e.g. 36.5 becomes
                    // "36.5"; a missing key gives "". The unit is fixed at "1".
                    generalBusinessBean.setTemperatureValue(faceInfo.containsKey("Temperature") ?
                            String.valueOf(faceInfo.getDoubleValue("Temperature")) : "");
                    generalBusinessBean.setTemperatureUnit("1");
                    generalBusinessBean.setDetectObject(detectObjectBeanList);
                    alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
                    alarmEventRespond.setFaceBean(null);
                } else {
                    alarmEventRespond.setFaceBean(faceBean);
                    alarmEventRespond.setGeneralBusinessBean(null);
                }

                webSocketService.send(alarmEventRespond);
            }
        }
    }

    /**
     * Passes -1, 0, 1 and 2 through as their decimal strings; any other value, e.g. 5, maps to
     * "0", the same as a missing HWEyeGlass.
     */
    private String getGlassInfo(int glassType) {
        if (glassType == -1) {
            return "-1";
        }
        if (glassType == 0) {
            return "0";
        }
        if (glassType == 1) {
            return "1";
        }
        if (glassType == 2) {
            return "2";
        }
        return String.valueOf(0);
    }

    /**
     * Builds a PersonBean from the first PersonObject entry; an event is sent only for META_DATA,
     * which is the only type push passes here, so any other type builds the bean and sends
     * nothing.
     */
    public void pushPerson(JSONObject notificationObject, EventTypeEnum type, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject bodyInfo = notificationObject.getJSONObject("PersonObjectList").getJSONArray("PersonObject").getJSONObject(0);
        PersonBean personBean = new PersonBean();
        personBean.setGenderCode(bodyInfo.getString("GenderCode"));
        // Each attribute falls back to 0 only when its key is absent; a key present with a null
        // value still yields null from getInteger.
        personBean.setAgeGroup(bodyInfo.containsKey("HWAge") ? bodyInfo.getInteger("HWAge") : 0);
        personBean.setHairStyle(bodyInfo.containsKey("HairStyle") ? bodyInfo.getInteger("HairStyle") : 0);
        personBean.setHat(bodyInfo.containsKey("HWHat") ? bodyInfo.getInteger("HWHat") : 0);
        personBean.setMouthmask(bodyInfo.containsKey("HWMouthMask") ? bodyInfo.getInteger("HWMouthMask") : 0);
        personBean.setShape(bodyInfo.containsKey("HWBodyType") ? bodyInfo.getInteger("HWBodyType") : 0);
        personBean.setUmbrella(bodyInfo.containsKey("HWUmbrella") ? bodyInfo.getInteger("HWUmbrella") : 0);
        personBean.setBackpack(bodyInfo.containsKey("HWBackPack") ? bodyInfo.getInteger("HWBackPack") : 0);
        personBean.setHandbag(bodyInfo.containsKey("HWHandBag") ? bodyInfo.getInteger("HWHandBag") : 0);
        personBean.setMessengerBag(bodyInfo.containsKey("HWMessengerBag") ? bodyInfo.getInteger("HWMessengerBag") : 0);
        personBean.setView(bodyInfo.containsKey("HWView") ? bodyInfo.getInteger("HWView") : 0);
        personBean.setUpperStyle(bodyInfo.containsKey("HWUpperStyle") ? bodyInfo.getInteger("HWUpperStyle") : 0);
        personBean.setUpperColor(bodyInfo.containsKey("HWUpperColor") ? bodyInfo.getInteger("HWUpperColor") : 0);
        personBean.setUpperTexture(bodyInfo.containsKey("HWUpperTexture") ? bodyInfo.getInteger("HWUpperTexture") : 0);
        personBean.setHelmet(bodyInfo.containsKey("HWHelmet") ? bodyInfo.getInteger("HWHelmet") : 0);
        personBean.setHelmetColor(bodyInfo.containsKey("HWHelmetColor") ? bodyInfo.getInteger("HWHelmetColor") : 0);
        personBean.setLowerStyle(bodyInfo.containsKey("HWLowerStyle") ? bodyInfo.getInteger("HWLowerStyle") : 0);
        personBean.setLowerColor(bodyInfo.containsKey("HWLowerColor") ? bodyInfo.getInteger("HWLowerColor") : 0);
        personBean.setLeftTopX(bodyInfo.getInteger("LeftTopX"));
        personBean.setLeftTopY(bodyInfo.getInteger("LeftTopY"));
        personBean.setRightBtmX(bodyInfo.getInteger("RightBtmX"));
        personBean.setRightBtmY(bodyInfo.getInteger("RightBtmY"));
        // SubImageList is required here, unlike pushFace; images are taken by position, first as
        // snapshot and second as panorama.
        JSONArray imageArray = bodyInfo.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
        if (imageArray.size() > 0) {
            personBean.setSnapshot(imageArray.getJSONObject(0).getString("Data"));
        }
        if (imageArray.size() > 1) {
            personBean.setPanorama(imageArray.getJSONObject(1).getString("Data"));
        }
        // PersonAppearTime replaces TriggerTime only when non-blank.
        String appearTime = bodyInfo.getString("PersonAppearTime");
        if (EventTypeEnum.META_DATA.equals(type)) {
            MetaEventRespond metaEventRespond = metaCommon(notificationObject, domainCode, vcmReqBaseInfo.getParentDeviceId());
            metaEventRespond.setMetaType(MetaTypeEnum.PERSON);
            metaEventRespond.setChannelCode(bodyInfo.getString("DeviceID"));
            metaEventRespond.setPersonBean(personBean);
            if (StringUtils.isNotBlank(appearTime)) {
                metaEventRespond.setTime(appearTime);
            }
            webSocketService.send(metaEventRespond);
        }
    }

    /**
     * Builds a NonVehicleBean from the first list entry for META_DATA or from
     * NonMotorVehicleObject otherwise, and sends only for META_DATA, the only type push passes
     * here.
     */
    public void pushNonMotorVehicle(JSONObject notificationObject, EventTypeEnum type, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject vehicleInfo = EventTypeEnum.META_DATA.equals(type) ?
                notificationObject.getJSONObject("NonMotorVehicleObjectList").getJSONArray("NonMotorVehicleObject").getJSONObject(0)
                : notificationObject.getJSONObject("NonMotorVehicleObject");
        NonVehicleBean nonVehicleBean = new NonVehicleBean();
        nonVehicleBean.setLeftTopX(vehicleInfo.getInteger("LeftTopX"));
        nonVehicleBean.setLeftTopY(vehicleInfo.getInteger("LeftTopY"));
        nonVehicleBean.setRightBtmX(vehicleInfo.getInteger("RightBtmX"));
        nonVehicleBean.setRightBtmY(vehicleInfo.getInteger("RightBtmY"));
        // Numeric attributes default to 0 only when the key is absent; the plate and vehicle
        // strings below get no default and stay null when missing.
        nonVehicleBean.setHelmet(vehicleInfo.containsKey("HWHelmet") ? vehicleInfo.getInteger("HWHelmet") : 0);
        nonVehicleBean.setHelmetColor(vehicleInfo.containsKey("HWHelmetColor") ? vehicleInfo.getInteger("HWHelmetColor") : 0);
        nonVehicleBean.setBicycleTricycle(vehicleInfo.containsKey("HWBicycleTricycle") ? vehicleInfo.getInteger("HWBicycleTricycle") : 0);
        nonVehicleBean.setBicycleHeadLightShape(vehicleInfo.containsKey("HWHeadLightShape") ? vehicleInfo.getInteger("HWHeadLightShape") : 0);
        nonVehicleBean.setSubBicycleTricycle(vehicleInfo.containsKey("HWSubBicycleTricycle") ? vehicleInfo.getInteger("HWSubBicycleTricycle") : 0);
        nonVehicleBean.setSunShade(vehicleInfo.containsKey("HWSunShade") ? vehicleInfo.getInteger("HWSunShade") : 0);
        nonVehicleBean.setSunShadeColor(vehicleInfo.containsKey("HWSunShadeColor") ? vehicleInfo.getInteger("HWSunShadeColor") : 0);
        nonVehicleBean.setOverload(vehicleInfo.containsKey("HWOverload") ? vehicleInfo.getInteger("HWOverload") : 0);
        nonVehicleBean.setCarryGoods(vehicleInfo.containsKey("HWCarryGoods") ? vehicleInfo.getInteger("HWCarryGoods") : 0);
        nonVehicleBean.setRiderManNum(vehicleInfo.containsKey("HWRiderManNum") ? vehicleInfo.getInteger("HWRiderManNum") : 0);
        nonVehicleBean.setHasPlate(vehicleInfo.getString("HasPlate"));
        nonVehicleBean.setPlateNo(vehicleInfo.getString("PlateNo"));
        nonVehicleBean.setPlateClass(vehicleInfo.getString("PlateClass"));
        nonVehicleBean.setPlateColor(vehicleInfo.getString("PlateColor"));
        nonVehicleBean.setVehicleBrand(vehicleInfo.getString("VehicleBrand"));
        nonVehicleBean.setVehicleClass(vehicleInfo.getString("VehicleClass"));
        nonVehicleBean.setVehicleColor(vehicleInfo.getString("VehicleColor"));
        nonVehicleBean.setVehicleModel(vehicleInfo.getString("VehicleModel"));
        nonVehicleBean.setVehicleStyles(vehicleInfo.getString("VehicleStyles"));
        JSONArray imageArray = vehicleInfo.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
        // Images are chosen by their Type string, not by position: "12" sets the snapshot and "14"
        // the panorama; if a Type repeats, the last match wins.
        if (!CollectionUtils.isEmpty(imageArray)) {
            for (int i = 0; i < imageArray.size(); i++) {
                JSONObject jsonObject = imageArray.getJSONObject(i);
                if ("12".equals(jsonObject.getString("Type"))) {
                    nonVehicleBean.setSnapshot(jsonObject.getString("Data"));
                }
                if ("14".equals(jsonObject.getString("Type"))) {
                    nonVehicleBean.setPanorama(jsonObject.getString("Data"));
                }
            }
        }
        // AppearTime replaces TriggerTime only when non-blank.
        String appearTime = vehicleInfo.getString("AppearTime");
        if (EventTypeEnum.META_DATA.equals(type)) {
            MetaEventRespond metaEventRespond = metaCommon(notificationObject, domainCode, vcmReqBaseInfo.getParentDeviceId());
            metaEventRespond.setMetaType(MetaTypeEnum.NON_MOTOR_VEHICLE);
            metaEventRespond.setChannelCode(vehicleInfo.getString("DeviceID"));
            metaEventRespond.setNonVehicleBean(nonVehicleBean);
            if (StringUtils.isNotBlank(appearTime)) {
                metaEventRespond.setTime(appearTime);
            }
            webSocketService.send(metaEventRespond);

        }
    }

    /**
     * Builds a VehicleBean for structured or alarm vehicles, choosing the JSON source the same way
     * as pushFace; alarms may be enriched with the matched plate record before a single alarm
     * event is sent.
     */
    public void pushVehicle(JSONObject notificationObject, EventTypeEnum type, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject vehicleInfo = EventTypeEnum.META_DATA.equals(type) ?
                notificationObject.getJSONObject("MotorVehicleObjectList").getJSONArray("MotorVehicleObject").getJSONObject(0)
                : notificationObject.getJSONObject("MotorVehicleObject");
        VehicleBean vehicleBean = new VehicleBean();
        vehicleBean.setLeftTopX(vehicleInfo.getInteger("LeftTopX"));
        vehicleBean.setLeftTopY(vehicleInfo.getInteger("LeftTopY"));
        vehicleBean.setRightBtmX(vehicleInfo.getInteger("RightBtmX"));
        vehicleBean.setRightBtmY(vehicleInfo.getInteger("RightBtmY"));

        List<DetectObjectBean> vehicleDetectObject = new ArrayList<>();
        // Like pushFace, the detect object is built once the four corners are set and before any
        // other field is filled.
        DetectObjectBean detectObject = ReflectionUtils.getDetectObject(vehicleBean);
        vehicleDetectObject.add(detectObject);
        vehicleBean.setDetectObject(vehicleDetectObject);

        vehicleBean.setHasPlate(vehicleInfo.getString("HasPlate"));
        vehicleBean.setPlateNo(vehicleInfo.getString("PlateNo"));
        // Each attribute has its own fallback used only when the key is absent: "0", "9", "228",
        // "2043", "" and "0" in the order written; present keys are copied as text.
        vehicleBean.setPlateClass(vehicleInfo.containsKey("HWPlateType") ? vehicleInfo.getString("HWPlateType") : "0");
        vehicleBean.setPlateColor(vehicleInfo.containsKey("HWPlateColor") ? vehicleInfo.getString("HWPlateColor") : "9");
        vehicleBean.setVehicleBrand(vehicleInfo.containsKey("HWBrand") ? vehicleInfo.getString("HWBrand") : "228");
        vehicleBean.setVehicleModel(vehicleInfo.containsKey("HWSubBrand") ? vehicleInfo.getString("HWSubBrand") : "2043");
        vehicleBean.setVehicleClass(vehicleInfo.containsKey("HWVehicleType") ? vehicleInfo.getString("HWVehicleType") : "0");
        vehicleBean.setVehicleColor(vehicleInfo.containsKey("HWVehicleColor") ? vehicleInfo.getString("HWVehicleColor") : "9");
        vehicleBean.setVehicleStyles(vehicleInfo.containsKey("HWBrandYear") ? vehicleInfo.getString("HWBrandYear") : "");
        vehicleBean.setDrivingDirection(vehicleInfo.containsKey("HWDirection") ? vehicleInfo.getString("HWDirection") : "0");
        JSONArray imageArray = vehicleInfo.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
        // Type is compared as a string, so "09" sets the snapshot and "01" the panorama, while "9"
        // or "1" would match neither.
        if (!CollectionUtils.isEmpty(imageArray)) {
            for (int i = 0; i < imageArray.size(); i++) {
                JSONObject jsonObject = imageArray.getJSONObject(i);
                if ("09".equals(jsonObject.getString("Type"))) {
                    vehicleBean.setSnapshot(jsonObject.getString("Data"));
                }
                if ("01".equals(jsonObject.getString("Type"))) {
                    vehicleBean.setPanorama(jsonObject.getString("Data"));
                }
            }
        }
        // PassTime replaces TriggerTime only when non-blank, in both branches.
        String passTime = vehicleInfo.getString("PassTime");
        if (EventTypeEnum.META_DATA.equals(type)) {
            MetaEventRespond metaEventRespond = metaCommon(notificationObject, domainCode, vcmReqBaseInfo.getParentDeviceId());
            metaEventRespond.setMetaType(MetaTypeEnum.MOTOR_VEHICLE);
            metaEventRespond.setChannelCode(vehicleInfo.getString("DeviceID"));
            metaEventRespond.setVehicleBean(vehicleBean);
            if (StringUtils.isNotBlank(passTime)) {
                metaEventRespond.setTime(passTime);
            }
            webSocketService.send(metaEventRespond);

        } else {
            // The alarm code and name come from alarmCommon alone; unlike faces, AlarmDetailReason
            // is not split and only one event is sent.
            AlarmEventRespond alarmEventRespond = alarmCommon(notificationObject, domainCode,
                    vcmReqBaseInfo.getParentDeviceId());
            alarmEventRespond.setMetaType(MetaTypeEnum.MOTOR_VEHICLE);
            alarmEventRespond.setChannelCode(vehicleInfo.getString("DeviceID"));
            vehicleBean.setAlarmMatch(notificationObject.getIntValue("AlarmMatch"));
            vehicleBean.setTargetId(notificationObject.getString("TargetID"));
            vehicleBean.setGroupId(notificationObject.getString("GroupID"));
            // Enrichment needs AlarmMatch of exactly 1 and both ids non-empty; an empty string
            // from the plate search skips it without an error.
            if (vehicleBean.getAlarmMatch() == 1
                    && StringUtils.isNotEmpty(vehicleBean.getTargetId())
                    && StringUtils.isNotEmpty(vehicleBean.getGroupId())) {
                String plate = getVehicleFileIdByTargetIdAndGroupId(vcmReqBaseInfo,
                        vehicleBean.getTargetId(), vehicleBean.getGroupId());
                if (StringUtils.isNotEmpty(plate)) {
                    JSONObject plateObject = JSONObject.parseObject(plate);
                    // A returned plate record must contain a group object with groupname; lpn
                    // fills the matched plate number.
                    vehicleBean.setGroupName(plateObject.getJSONObject("group").getString("groupname"));
                    vehicleBean.setBlackPlateNo(plateObject.getString("lpn"));
                    JSONArray photoArray = plateObject.getJSONArray("pictures");
                    if (Objects.nonNull(photoArray) && photoArray.size() > 0) {
                        String fileId = photoArray.getJSONObject(0).getString("fileId");
                        // The server is looked up again by domainCode; push passes in the result
                        // of the same lookup, so both refer to the entry present at call time, and
                        // fileId must parse as a long.
                        String file = smartDaraHelpService.getTargetMatchedImage(subscriptionHelp.get(domainCode), Long.valueOf(fileId));
                        vehicleBean.setMatchedImage(file);
                    }
                }
            }
            alarmEventRespond.setVehicleBean(vehicleBean);
            if (StringUtils.isNotBlank(passTime)) {
                alarmEventRespond.setTime(passTime);
            }
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Searches plates by target id and group id, asking for page 1 with up to 100 results, and
     * returns only the first record serialized as JSON text rather than a bare file id. A non-zero
     * resultCode, an empty list or an SDKException each give "".
     */
    private String getVehicleFileIdByTargetIdAndGroupId(VcmReqBaseInfo vcmReqBaseInfo, String targetId, String groupId) {
        try {
            JSONObject data = new JSONObject();
            JSONObject condition = new JSONObject();
            condition.put("page", 1);
            condition.put("limit", 100);
            data.put("condition", condition);
            JSONObject plateObject = new JSONObject();
            plateObject.put("plateId", targetId);
            plateObject.put("groupid", groupId);
            data.put("plate", plateObject);
            JSONObject resultObject = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.VEHICLE_SEARCH_PLATE_URI,
                    objectToMsgConvertor(data, false), msgToObjectConvertor(null,
                            JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            // A reply with no resultCode reads as 0 and is treated as success.
            if (resultObject.getIntValue("resultCode") != 0) {
                LOGGER.error("search vehicle file id error, reason:{}", resultObject.getString("resultCode"));
                return "";
            }
            JSONArray plateList = resultObject.getJSONArray("plateList");
            if (CollectionUtils.isEmpty(plateList)) {
                return "";
            }
            return plateList.getJSONObject(0).toJSONString();
        } catch (SDKException e) {
            LOGGER.error("get vehicle error", e);
            return "";
        }
    }

    /**
     * Builds a BehaviorBean from BehaviorAnalysisObject and sends one alarm event;
     * metaData.attributes must be present, since it is read without a null check.
     */
    public void pushBehavior(JSONObject notificationObject, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {

        JSONObject behaviorInfo = notificationObject.getJSONObject("BehaviorAnalysisObject");
        BehaviorBean behaviorBean = new BehaviorBean();
        if (behaviorInfo.containsKey("SubImageList")) {
            JSONArray imageArray = behaviorInfo.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
            if (Objects.nonNull(imageArray)) {
                if (imageArray.size() > 0) {
                    // Position order is the reverse of faces and persons: the first image is the
                    // panorama and the second the snapshot; with a single image the snapshot falls
                    // back to the panorama.
                    behaviorBean.setPanorama(imageArray.getJSONObject(0).getString("Data"));
                }
                if (imageArray.size() > 1) {
                    behaviorBean.setSnapshot(imageArray.getJSONObject(1).getString("Data"));
                }
                if (org.apache.commons.lang3.StringUtils.isEmpty(behaviorBean.getSnapshot())) {
                    behaviorBean.setSnapshot(behaviorBean.getPanorama());
                }
            }
        }
        List<DetectObjectBean> detectObjectBeanList = new ArrayList<>();
        // Detect objects are read only when detectObject exists and posNum is above 0; otherwise
        // an empty list is attached.
        if (behaviorInfo.getJSONObject("metaData").getJSONObject("attributes")
                .containsKey("detectObject") && behaviorInfo.getJSONObject("metaData")
                .getJSONObject("attributes").getJSONObject("detectObject")
                .getIntValue("posNum") > 0) {

            JSONArray detectObjectArray = behaviorInfo.getJSONObject("metaData")
                    .getJSONObject("attributes").getJSONObject("detectObject")
                    .getJSONArray("objPositionInfos");
            for (int i = 0; i < detectObjectArray.size(); i++) {
                // Each objPositionInfos entry is itself an array and only its first object is
                // kept, mapped to DetectObjectBean by fastjson through matching field names.
                JSONObject detectObject = detectObjectArray.getJSONArray(i).getJSONObject(0);
                DetectObjectBean detectObjectBean = JSONObject.parseObject
                        (detectObject.toJSONString(), DetectObjectBean.class);
                detectObjectBeanList.add(detectObjectBean);
            }
        }
        behaviorBean.setDetectObject(detectObjectBeanList);

        AlarmEventRespond alarmEventRespond = alarmCommon(notificationObject, domainCode,
                vcmReqBaseInfo.getParentDeviceId());
        // OccuredTime replaces TriggerTime only when non-blank.
        String occuredTime = behaviorInfo.getString("OccuredTime");
        if (StringUtils.isNotBlank(occuredTime)) {
            alarmEventRespond.setTime(occuredTime);
        }
        // The code from RuleType replaces the one alarmCommon derived, but the name set by
        // alarmCommon from AlarmDetailReason stays; a RuleType missing from the payload is null
        // and fails when the switch unboxes it.
        alarmEventRespond.setCode(getBehaviorCode(behaviorInfo.getInteger("RuleType")));
        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        // For tripwire the line comes from the first lineInfos entry; when lineNum is 0 an empty
        // LineBean is still attached with lineFlag true.
        if ("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE".equals(alarmEventRespond.getCode())) {
            behaviorBean.setLineFlag(true);
            LineBean lineBean = new LineBean();
            if (behaviorInfo.getJSONObject("metaData").getJSONObject("attributes").getJSONObject("line")
                    .getIntValue("lineNum") > 0) {
                JSONObject lineInfo = behaviorInfo.getJSONObject("metaData").getJSONObject("attributes").getJSONObject("line")
                        .getJSONArray("lineInfos").getJSONObject(0);
                lineBean.setDirect(lineInfo.getIntValue("direct"));
                lineBean.setType(lineInfo.getIntValue("type"));
                PointBean startPoint = new PointBean();
                startPoint.setXValue(lineInfo.getJSONObject("startPoint").getIntValue("x"));
                startPoint.setYValue(lineInfo.getJSONObject("startPoint").getIntValue("y"));

                PointBean endPoint = new PointBean();
                endPoint.setXValue(lineInfo.getJSONObject("endPoint").getIntValue("x"));
                endPoint.setYValue(lineInfo.getJSONObject("endPoint").getIntValue("y"));

                lineBean.setStartPoint(startPoint);
                lineBean.setEndPoint(endPoint);
            }

            behaviorBean.setLineBean(lineBean);
        } else {
            // Any other code gets area data only when detArea exists; lineFlag is set false only
            // in that case and is otherwise left as the bean's default.
            if (behaviorInfo.getJSONObject("metaData").getJSONObject("attributes").containsKey("detArea")) {
                behaviorBean.setLineFlag(false);
                int count = behaviorInfo.getJSONObject("metaData").getJSONObject("attributes")
                        .getJSONObject("detArea").getIntValue("areaNum");
                // Only the first area is used, and its points are copied in the order given.
                if (count > 0) {
                    JSONArray areaInfoArray = behaviorInfo.getJSONObject("metaData").getJSONObject("attributes")
                            .getJSONObject("detArea").getJSONArray("areaInfos");
                    // areaInfos may hold objects directly or nested arrays
                    JSONObject areaInfo;
                    if (areaInfoArray.get(0) instanceof JSONArray) {
                        areaInfo = areaInfoArray.getJSONArray(0).getJSONObject(0);
                    } else {
                        areaInfo = areaInfoArray.getJSONObject(0);
                    }
                    AreaBean areaBean = new AreaBean();
                    areaBean.setDirect(areaInfo.getIntValue("direct"));
                    areaBean.setType(areaInfo.getIntValue("type"));
                    List<PointBean> pointBeans = new ArrayList<>();
                    for (int i = 0; i < areaInfo.getJSONArray("points").size(); i++) {
                        PointBean pointBean = new PointBean();
                        pointBean.setXValue(areaInfo.getJSONArray("points").getJSONObject(i).getIntValue("x"));
                        pointBean.setYValue(areaInfo.getJSONArray("points").getJSONObject(i).getIntValue("y"));
                        pointBeans.add(pointBean);
                    }
                    areaBean.setPointBeans(pointBeans);
                    behaviorBean.setAreaBean(areaBean);
                }
            }
        }
        // Every behavior alarm is sent with meta type BEHAVIOR and the channel from the behavior
        // object's DeviceID.
        alarmEventRespond.setMetaType(MetaTypeEnum.BEHAVIOR);
        alarmEventRespond.setChannelCode(behaviorInfo.getString("DeviceID"));
        alarmEventRespond.setBehaviorBean(behaviorBean);
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Maps the numeric rule type to an event code string, e.g. 8 gives
     * ALARM_BEHAVIOR_ANALYSIS_INVASION and 38 gives ALARM_HUMAN_COUNT; any unlisted value gives an
     * empty string.
     */
    private String getBehaviorCode(Integer ruleType) {
        String code = "";

        switch (ruleType) {
            case 1:
                //绊线
                code = "ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE";
                break;
            case 8:
                //入侵
                code = "ALARM_BEHAVIOR_ANALYSIS_INVASION";
                break;
            case 11:
                code = "ALARM_BEHAVIOR_ANALYSIS_REMOVE";
                break;
            case 12:
                //遗留
                code = "ALARM_BEHAVIOR_ANALYSIS_LEGACY";
                break;
            case 15:
                //徘徊
                code = "ALARM_BEHAVIOR_ANALYSIS_WANDER";
                break;
            case 33:
                //高速运动
                code = "ALARM_BEHAVIOR_ANALYSIS_FASTMOVE";
                break;
            case 35:
                //进入区域
                code = "ALARM_BEHAVIOR_ANALYSIS_ENTER";
                break;
            case 36:
                //离开区域
                code = "ALARM_BEHAVIOR_ANALYSIS_EXIT";
                break;
            case 37:
                //火点检测
                code = "ALARM_BEHAVIOR_ANALYSIS_FIRE";
                break;
            case 38:
                //客流量统计
                code = "ALARM_HUMAN_COUNT";
                break;
            case 39:
                //排队检测
                code = "ALARM_QUEUE_DETECT";
                break;
            case 40:
                //区域拥挤
                code = "ALARM_CROWD_DENSITY_DETECT";
                break;
            case 41:
                //电动车上梯
                code = "ALARM_ELE_BICYCLE";
                break;
            case 42:
                //区域车辆
                code = "ALARM_BEHAVIOR_ANALYSIS_CARDET";
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * Builds a ThirdAlgorithmBean from ThirdAlgorithmResultObject and sends one alarm with meta
     * type NONE. Display attributes are gathered from every image and then from every algorithm
     * object into one alarmInfos list.
     */
    public void pushThirdAlarm(JSONObject notificationObject, String domainCode, VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject thirdAlarmObject = notificationObject.getJSONObject("ThirdAlgorithmResultObject");
        ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
        List<JSONObject> alarmInfos = new ArrayList<>();
        // The outer test already excludes a null or empty image array, so the inner emptiness
        // check never fails.
        if (thirdAlarmObject.containsKey("SubImageList") && !CollectionUtils.isEmpty(thirdAlarmObject.getJSONObject("SubImageList")
                .getJSONArray("SubImageInfoObject"))) {
            JSONArray imageArray = thirdAlarmObject.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject");
            if (!CollectionUtils.isEmpty(imageArray)) {
                for (int i = 0; i < imageArray.size(); i++) {
                    JSONObject jsonObject = imageArray.getJSONObject(i);
                    // Images are picked by Type: "162" sets the snapshot and "161" the panorama,
                    // last match winning; every image is still scanned for PicAttr entries.
                    if ("162".equals(jsonObject.getString("Type"))) {
                        thirdAlgorithmBean.setSnapshot(jsonObject.getString("Data"));
                    }
                    if ("161".equals(jsonObject.getString("Type"))) {
                        thirdAlgorithmBean.setPanorama(jsonObject.getString("Data"));
                    }
                    JSONObject picAttrList = jsonObject.getJSONObject("PicAttrList");
                    if (ObjectUtils.isNotEmpty(picAttrList)) {
                        JSONArray picAttr = picAttrList.getJSONArray("PicAttr");
                        if (CollectionUtils.isNotEmpty(picAttr)) {
                            List<JSONObject> alarmInfoLsit = JSONObject.parseArray(picAttr.toJSONString(), JSONObject.class);
                            // Only attributes with needDisplay equal to 1 are kept; entries with
                            // it missing, null or any other value such as 0 are dropped.
                            alarmInfos.addAll(alarmInfoLsit.stream().filter(info -> ObjectUtils.isNotEmpty(info.getInteger("needDisplay"))
                                    && info.getInteger("needDisplay") == 1).collect(Collectors.toList()));
                        }
                    }
                }
            }
        }

        List<DetectObjectBean> detectObjectBeanList = new ArrayList<>();

        JSONObject ThirdAlgorithmObjectList = thirdAlarmObject.getJSONObject("ThirdAlgorithmObjectList");
        // The list form is used when it holds at least one object; otherwise a single
        // ThirdAlgorithmObject must be present, because createThirdAlgorithmObject reads it
        // without a null check.
        if (Objects.nonNull(ThirdAlgorithmObjectList)
                && CollectionUtils.isNotEmpty(ThirdAlgorithmObjectList.getJSONArray("ThirdAlgorithmObject"))) {
            JSONArray thirdAlgorithmObjects = ThirdAlgorithmObjectList.getJSONArray("ThirdAlgorithmObject");
            for (Object o : thirdAlgorithmObjects) {
                JSONObject thirdAlgorithmObject = (JSONObject) o;
                createThirdAlgorithmObject(thirdAlgorithmObject, detectObjectBeanList, alarmInfos);

            }
        } else {
            JSONObject thirdAlgorithmObject = thirdAlarmObject.getJSONObject("ThirdAlgorithmObject");
            createThirdAlgorithmObject(thirdAlgorithmObject, detectObjectBeanList, alarmInfos);
        }

        // The collected attributes are serialized and parsed back into a JSONArray for the bean.
        thirdAlgorithmBean.setAlarmInfos(JSONArray.parseArray(JSON.toJSONString(alarmInfos)));
        thirdAlgorithmBean.setDetectObject(detectObjectBeanList);
        thirdAlgorithmBean.setThirdAlgorithmName(thirdAlarmObject.getString("MetaName"));
        String recordTime = thirdAlarmObject.getString("RecordTime");
        // This overwrites AlarmDetailReason on the caller's notification object before alarmCommon
        // runs, so the default code and name derive from "ALARM_THIRD_ALGORITHM".
        notificationObject.put("AlarmDetailReason", "ALARM_THIRD_ALGORITHM");
        AlarmEventRespond alarmEventRespond = alarmCommon(notificationObject, domainCode,
                vcmReqBaseInfo.getParentDeviceId());
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setChannelCode(thirdAlarmObject.getString("DeviceID"));
        alarmEventRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
        // A non-empty ThirdAlarmType then replaces that code; the name set by alarmCommon is kept.
        alarmEventRespond.setCode(StringUtils.isEmpty(thirdAlarmObject.getString("ThirdAlarmType")) ? "ALARM_THIRD_ALGORITHM" : thirdAlarmObject.getString("ThirdAlarmType"));
        // The filter name is the algorithm's MetaName rather than the code, unlike the other alarm
        // paths.
        alarmEventRespond.setFilterName(thirdAlarmObject.getString("MetaName"));
        // RecordTime replaces TriggerTime only when non-blank.
        if (StringUtils.isNotBlank(recordTime)) {
            alarmEventRespond.setTime(recordTime);
        }
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Appends at most one box and any displayable attributes of one algorithm object to the
     * caller's lists, so across objects they build up in order after the image attributes.
     */
    private void createThirdAlgorithmObject(JSONObject thirdAlgorithmObject,
            List<DetectObjectBean> detectObjectBeanList, List<JSONObject> alarmInfos) {
        if (thirdAlgorithmObject.getJSONObject("ObjPos") != null) {
            JSONObject posObject = thirdAlgorithmObject.getJSONObject("ObjPos");
            DetectObjectBean detectObjectBean = new DetectObjectBean();
            // The box is stored as origin plus size, e.g. X 10 and Width 30 give left 10 and right
            // 40, Y 5 and Height 20 give top 5 and bottom 25; missing keys read as 0.
            detectObjectBean.setLeft(posObject.getIntValue("X"));
            detectObjectBean.setRight(detectObjectBean.getLeft() + posObject.getIntValue("Width"));
            detectObjectBean.setTop(posObject.getIntValue("Y"));
            detectObjectBean.setBottom(detectObjectBean.getTop() + posObject.getIntValue("Height"));
            detectObjectBeanList.add(detectObjectBean);
        }
        if (thirdAlgorithmObject.getJSONObject("ObjAttrList") != null) {
            JSONObject jsonObject = thirdAlgorithmObject.getJSONObject("ObjAttrList");
            JSONArray objAttr = jsonObject.getJSONArray("ObjAttr");
            if (!CollectionUtils.isEmpty(objAttr)) {
                List<JSONObject> alarmInfoLsit = JSONObject.parseArray(objAttr.toJSONString(), JSONObject.class);
                // Same needDisplay filter as for image attributes: only the value 1 is kept.
                alarmInfos.addAll(alarmInfoLsit.stream().filter(info -> ObjectUtils.isNotEmpty(info.getInteger("needDisplay"))
                        && info.getInteger("needDisplay") == 1).collect(Collectors.toList()));
            }
        }
    }


    /**
     * 结构化属性
     */
    public MetaEventRespond metaCommon(JSONObject notificationObject, String domainCode, String parentDeviceId) {
        // Fills the fields shared by every structured event; the callers may later replace the
        // TriggerTime time with their own capture time and then set meta type, channel and the
        // type-specific bean.
        MetaEventRespond metaEventRespond = new MetaEventRespond();
        metaEventRespond.setType(EventTypeEnum.META_DATA);
        metaEventRespond.setTime(notificationObject.getString("TriggerTime"));
        metaEventRespond.setDomainCode(domainCode);
        metaEventRespond.setParentDeviceId(parentDeviceId);
        return metaEventRespond;
    }

    /**
     * 报警通用属性
     *
     * @param notificationObject 设备透传的通知对象
     * @param domainCode         域名
     */
    public AlarmEventRespond alarmCommon(JSONObject notificationObject, String domainCode, String parentDeviceId) {
        // Fills the fields shared by every alarm event: type ALARM, id "-1", status 0,
        // TriggerTime, domain and parent device; callers may later replace the time, code and
        // filter name.
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(notificationObject.getString("TriggerTime"));
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setId("-1");
        alarmEventRespond.setParentDeviceId(parentDeviceId);
        // NotificationIDEx is preferred whenever its key exists, even if its value is null;
        // otherwise NotificationID is used.
        alarmEventRespond.setNotificationId(!notificationObject.containsKey("NotificationIDEx") ? notificationObject.getString("NotificationID")
                : notificationObject.getString("NotificationIDEx"));
        // Levels 1, 2 and 3 map to EMERGENCY, IMPORTANT and NORMAL; anything else, including a
        // missing key read as 0, becomes NOTICE.
        int alarmLevel = notificationObject.getIntValue("AlarmLevel");
        if (1 == alarmLevel) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        } else if (2 == alarmLevel) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
        } else if (3 == alarmLevel) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.NORMAL);
        } else {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.NOTICE);
        }
        // The user-defined name, value, color and description are copied only when IsUserDefined
        // equals 1; otherwise the flag is set to 0 and those fields are left unset.
        if (notificationObject.containsKey("IsUserDefined") && notificationObject.getInteger("IsUserDefined") == 1) {
            alarmEventRespond.setAlarmLevelName(notificationObject.getString("AlarmLevelName"));
            alarmEventRespond.setAlarmLevelValue(notificationObject.getInteger("AlarmLevelValue"));
            alarmEventRespond.setAlarmLevelColor(notificationObject.getString("AlarmLevelColor"));
            alarmEventRespond.setAlarmLevelDesc(notificationObject.getString("AlarmLevelDesc"));
            alarmEventRespond.setIsUserDefined(1);
        } else {
            alarmEventRespond.setIsUserDefined(0);
        }
        // The code is derived from the raw AlarmDetailReason and the name from the same conversion
        // done a second time, so both reflect the full string, e.g. a comma-joined list for faces.
        alarmEventRespond.setCode(Ivs1800Utils.getEventCode(notificationObject.getString("AlarmDetailReason")));
        alarmEventRespond.setStatus(0);
        alarmEventRespond.setName(EventNameHelper.getEventName(Ivs1800Utils.getEventCode(notificationObject.getString("AlarmDetailReason"))));
        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        // When AlarmLinkageInfo is non-empty its actionList must be present, since its size is
        // read without a null check.
        if (ObjectUtils.isNotEmpty(notificationObject.getJSONObject("AlarmLinkageInfo"))) {
            JSONObject alarmLinkageInfoList = notificationObject.getJSONObject("AlarmLinkageInfo");
            JSONArray actionList = alarmLinkageInfoList.getJSONArray("actionList");
            List<AlarmLinkInfoRespond> alarmLinkInfos = new ArrayList<>();
            for (int i = 0; i < actionList.size(); i++) {
                JSONObject action = actionList.getJSONObject(i);
                AlarmLinkInfoRespond infoRespond = new AlarmLinkInfoRespond();
                // Appending "" turns the Integer into text, so a missing actionType or
                // actionBranch becomes the string "null".
                infoRespond.setActionType(action.getInteger("actionType") + "");
                infoRespond.setActionBranch(action.getInteger("actionBranch") + "");
                List<String> devList = new ArrayList<>();
                // Only each device's devCode is kept; a missing or empty devList leaves an empty
                // list rather than null.
                if (CollectionUtils.isNotEmpty(action.getJSONArray("devList"))) {
                    action.getJSONArray("devList").forEach(dev -> {
                        JSONObject devs = (JSONObject) dev;
                        devList.add(devs.getString("devCode"));
                    });
                }
                infoRespond.setDevList(devList);
                infoRespond.setGlobalParam(action.getString("globalParam"));
                alarmLinkInfos.add(infoRespond);

            }
            alarmEventRespond.setAlarmLinkInfos(alarmLinkInfos);
        }
        return alarmEventRespond;
    }


}
