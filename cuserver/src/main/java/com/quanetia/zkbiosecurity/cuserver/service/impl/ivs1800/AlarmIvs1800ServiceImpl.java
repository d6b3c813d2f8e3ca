/*
 * Connects the generic alarm service to a remote video server over HTTP with JSON bodies. It
 * registers a callback URL, subscribes or unsubscribes alarm and channel codes, confirms or
 * cancels alarms, and pages through historical and operations alarms. Each remote call goes
 * through HttpRequestUtil with the JSON convertors at the bottom of the class, and the response is
 * checked by checkRespond or checkJsonRespond. Any SDKException is logged and rethrown as an
 * InvokeException with code "500". Search results are built event by event: the common fields
 * first, then an extParam payload in XML or JSON that is parsed into a detail bean chosen by the
 * request type. Times are sent to the server in GMT and converted back to the zone held by
 * ConfigHolder.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.AlarmOperateBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.BehaviorSearchBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.FaceSearchBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.TargetSquare;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.TargetSquarePoints;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.VehicleSearchBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes.SmartDataSubscribesRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm.AlarmDealRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm.AlarmSearchRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm.DelSubscriptionRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm.RegisterRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm.SubscriptionRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AreaBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisBehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisFaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisVehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.LineBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.PointBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmSearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RegisterSearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDataSubscribesService;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.ReflectionUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose only fields are injected beans, so concurrent requests share those
 * collaborators but no per-request state of this class. Every remote failure reaches callers as
 * InvokeException. The exceptions are a non-numeric alarm event id or alarm type, which throw
 * NumberFormatException before any request is sent.
 */
@Service
public class AlarmIvs1800ServiceImpl extends AbstractIvs1800Service implements AlarmService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmIvs1800ServiceImpl.class);

    /**
     * Local record of active subscriptions keyed by domain code. subscribe adds to it as its last
     * step, and delSubscribe removes from it as its first step.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;
    /**
     * Used only by delAlarmSubscribe, to list the channels whose codes are unsubscribed.
     */
    @Autowired
    private DeviceManageService<IServerType.IVS1800> deviceManageService;
    /**
     * Holds the smart-data subscription that runs beside the alarm subscription: addOrUpdateAll in
     * subscribe, delete in delSubscribe.
     */
    @Autowired
    private SmartDataSubscribesService<IServerType.IVS1800> smartDataSubscribesService;
    /**
     * Queried once per face search by getFaceRepositoryMap, so group names can be resolved by
     * repository id.
     */
    @Autowired
    private FaceRepositoryManagementService<IServerType.IVS1800> faceRepositoryManagementService;
    /**
     * Looks up the matched vehicle record and the matched target person for alarms whose
     * alarmMatch is 1.
     */
    @Autowired
    private SmartDaraHelpService smartDaraHelpService;
    /**
     * Queried by getVehicleRepositoryMap to build a group-id-keyed map of vehicle repositories.
     */
    @Autowired
    private VehicleRepository1800ServiceImpl vehicleRepository1800Service;
    @Autowired
    private BehaviorAnalysis1800ServiceImpl behaviorAnalysis1800Service;
    /**
     * Provides penetrate, which alarmCancel uses to pass a raw request through to a camera
     * channel.
     */
    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    /**
     * Registers the callback URL with the server's registration endpoint. A failed response makes
     * checkRespond throw SDKException, which is rethrown as InvokeException with the SDK error
     * code and the reason text from Ivs1800Utils.reasonHelper. The method returns true only when
     * nothing was thrown; it never returns false.
     */
    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        // The registration body carries only the callback URL; the target server comes from
        // vcmReqBaseInfo.
        RegisterRequestIvs1800 requestIvs1800=new RegisterRequestIvs1800();
        requestIvs1800.setWsUri(url);
        try {
            BaseRespondIvs1800 respondIvs1800=HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.REGISTER_URI,objectToMsgConvertor(requestIvs1800,false),
                    msgToObjectConvertor(null,BaseRespondIvs1800.class),getJSONHeaders(vcmReqBaseInfo));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("Register fail",e);
            throw new InvokeException("500",e.getErrorCode(),Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Asks the server which callback URL is registered, using a request with no body, and returns
     * that URI string as the server reports it. Unlike register, the InvokeException thrown here
     * carries only the reason text and no SDK error code.
     */
    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        try {
            RegisterSearchRespondIvs1800 respondIvs1800=HttpRequestUtil.request(obj.getVcmInfo(),Ivs1800MsgType.SEARCH_REGISTER_URI,msgToObjectConvertor(null,RegisterSearchRespondIvs1800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
            return respondIvs1800.getWsUri();
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Full subscription sequence. It collects the codes to subscribe, updates the listen-IP entry
     * in ConfigHolder, then runs the alarm subscription (which also registers the callback URL),
     * the smart-data subscription and the local record, in that order. Any step that throws stops
     * the steps after it. A ConfigHolder change made before the failure is not rolled back.
     */
    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        String version= obj.getRequestBody().getDeviceVersion();
        VcmReqBaseInfo vcmReqBaseInfo= obj.getVcmInfo();
        List<String> alarmCode;
        List<String> channelCode;

        // Blank versions, and versions starting with 8.0, 8.1 or 9.0, take the path that lists
        // cameras and alarm inputs from the server; every other version subscribes with empty code
        // lists. For example, "8.1.2" lists devices, while "10.0" sends an empty list. A prefix
        // test is used, so "9.05" also matches "9.0".
        boolean result=StringUtils.isBlank(version)||(StringUtils.isNotBlank(version)&&(version.startsWith("8.0")||
                version.startsWith("8.1")||version.startsWith("9.0")));
        if (result){
            // getAlarmCode makes two sub-device list calls, one for cameras and one for alarm
            // inputs. A remote failure there surfaces as InvokeException before ConfigHolder or
            // any subscription is touched.
            Map<String,List<String>> codeMap=getAlarmCode(obj.getVcmInfo());
            channelCode=codeMap.get("channelCode");
            // With no camera codes, subscription stops here with the not-exist error, so a server
            // without cameras cannot be subscribed on this path.
            if (CollectionUtils.isEmpty(channelCode)){
                throw new InvokeException("500",Ivs1800Utils.CU_ALLOWED_SUBSCRIBE_CAMERA_NOT_EXIST);
            }
            alarmCode=codeMap.get("alarmCode");
            // Camera codes are appended to the alarm-input codes so one subscription request
            // covers both, while channelCode stays separate for the smart-data subscription. For
            // example, alarm inputs [A1] and cameras [C1, C2] give alarmCode [A1, C1, C2] and
            // channelCode [C1, C2]. This relies on getAlarmCode returning a mutable list.
            alarmCode.addAll(channelCode);
        }else {
            alarmCode=new ArrayList<>();
            channelCode=new ArrayList<>();
        }
        LOGGER.info("alarm code size:{}", alarmCode.size());

        if (obj.getRequestBody().isNatEnabled()) {
            ConfigHolder.removeIpByParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        }else {
            // When no listen IP is found, ConfigHolder is left as it was, so an entry from an
            // earlier subscription for the same parent device stays in place.
            String ip= DeviceUtil.getListenIp(vcmReqBaseInfo);
            if (StringUtils.isNotBlank(ip)){
                ConfigHolder.putIpByParentDeviceId(vcmReqBaseInfo.getParentDeviceId(),ip+"_"+version);
            }
        }
        // alarmSubscribe registers the callback URL before subscribing, and it changes the domain
        // code on the shared VcmReqBaseInfo. The smart-data call and the local record therefore
        // see the request's domain code.
        alarmSubscribe(obj,alarmCode);
        smartDataSubscribesService.addOrUpdateAll(obj,channelCode);
        subscriptionHelp.add(obj.getRequestBody().getDomainCode(),
                obj.getVcmInfo(), obj.getRequestBody().getSubscribeId());
        return true;
    }

    /**
     * Removes the local record first and unconditionally, so the domain is no longer tracked even
     * when both remote deletions fail. The two remote deletions run independently, their
     * exceptions are caught and logged, and false is returned when either one failed. Nothing is
     * thrown to the caller.
     */
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
        boolean success=true;
        try {
            // If this throws, for example when no channel has an IP, the smart-data subscription
            // below is still deleted, and the result reports the failure.
            delAlarmSubscribe(obj);
        } catch (Exception e) {
            LOGGER.error("Del alarm subscribe fail",e);
            success=false;
        }
        try {
            // The smart-data deletion is keyed only by the subscribe id from the request body; no
            // channel list is sent.
            SmartDataSubscribesRequest metaRequest=new SmartDataSubscribesRequest();
            metaRequest.setSubscribeId(obj.getRequestBody().getSubscribeId());
            smartDataSubscribesService.delete(obj.getVcmInfo(),metaRequest);
        } catch (Exception e) {
            LOGGER.error("Del subscribe fail",e);
            success=false;
        }
        return success;
    }

    /**
     * Confirms one alarm on the server. generateRequest runs outside the try block, so a
     * non-numeric alarmEventId escapes as NumberFormatException rather than InvokeException. A
     * server-side failure is rethrown as InvokeException with the reason text.
     */
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        AlarmDealRequestIvs1800 requestIvs1800=generateRequest(obj.getRequestBody());
        try {
            BaseRespondIvs1800 respondIvs1800=HttpRequestUtil.request(obj.getVcmInfo(),Ivs1800MsgType.ALARM_CONFIRM_URI,objectToMsgConvertor(requestIvs1800,false)
            ,msgToObjectConvertor(null,BaseRespondIvs1800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("confirm alarm error,IP:" + obj.getVcmInfo().getVcmIp(),e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Same flow as confirm, but against the cancel endpoint. The InvokeException thrown here
     * carries the SDK exception's message instead of the reasonHelper text, and the log line
     * records the server IP.
     */
    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        AlarmDealRequestIvs1800 requestIvs1800=generateRequest(obj.getRequestBody());
        try {
            BaseRespondIvs1800 respondIvs1800=HttpRequestUtil.request(obj.getVcmInfo(),Ivs1800MsgType.ALARM_CANCEL_URI,objectToMsgConvertor(requestIvs1800,false),
                    msgToObjectConvertor(null,BaseRespondIvs1800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 alarm cancel error,IP:" + obj.getVcmInfo().getVcmIp(),Ivs1800Utils.reasonHelper(e));
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    /**
     * Pages through historical alarms. It validates the request, converts it to the server's
     * search format, and makes one search call. Each returned event is then mapped to an
     * AlarmSearchRespond with common fields plus one detail bean chosen by request type: "0" face,
     * "1" vehicle, "2" behavior, "3" temperature/general business, "4" third-party algorithm, "5"
     * situation analysis. Conversion failures inside the detail converters are logged and give
     * partially filled beans; they do not fail the search.
     */
    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        AlarmSearchRequest request=obj.getRequestBody();
        // A null or empty alarm type list is rejected before any remote call. buildSearchRequest
        // additionally rejects a blank start or end time with the same "param_error".
        if (CollectionUtils.isEmpty(request.getAlarmTypeList())){
            throw new InvokeException("500", "param_error");
        }
        AlarmSearchRequestIvs1800 requestIvs1800=buildSearchRequest(request);
        AlarmSearchRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800=HttpRequestUtil.request(obj.getVcmInfo(),Ivs1800MsgType.ALARM_SEARCH_URI,
                    objectToMsgConvertor(requestIvs1800,false),
                    msgToObjectConvertor(null,AlarmSearchRespondIvs1800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
        // Face repositories are fetched only for face searches, and once per search rather than
        // once per event. convertToFace then resolves group names from this map. If the lookup
        // fails, the map is empty and group names stay unset.
        Map<String, FaceRepository> repositoryMap = null;
        if("0".equals(request.getType())) {
            repositoryMap = getFaceRepositoryMap(obj.getVcmInfo());
        }
        List<AlarmSearchRespond> eventRespondList=new ArrayList<>();
        JSONArray eventArray=respondIvs1800.getAlarmEventList();
        // Each array element wraps the alarm fields in "alarmNotify" and carries "operateInfo"
        // beside it. Both are read below, so the element itself is used as well as the inner
        // object.
        for (int i=0;i<eventArray.size();i++){
            JSONObject eventObj=eventArray.getJSONObject(i).getJSONObject("alarmNotify");
            AlarmSearchRespond searchRespond=new AlarmSearchRespond();
            searchRespond.setId(eventObj.getString("alarmEventID"));
            searchRespond.setChannelCode(eventObj.getString("alarmInCode"));
            // The server's leave-detect code is renamed to the client-facing code.
            // buildSearchRequest does the reverse rename when it sends filters, so the two
            // mappings must change together.
            searchRespond.setCode(eventObj.getString("alarmType").replaceAll("ALARM_LEAVE_DETECT","ALARM_PERSON_LEAVE_DETECT"));
            searchRespond.setName(Ivs1800Utils.getEventName(eventObj));
            searchRespond.setDomainCode(obj.getVcmInfo().getDomainCode());
            searchRespond.setMsgId(eventObj.getString("alarmEventID"));
            searchRespond.setAlarmCategory(eventObj.getString("alarmCategory"));
            searchRespond.setOccurNumber(eventObj.getInteger("occurNumber"));
            searchRespond.setAlarmInName(eventObj.getString("alarmInName"));
            searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
            // Level bands by alarmLevelValue: 1 or less is NOTICE, 2–50 NORMAL, 51–80 IMPORTANT,
            // above 80 EMERGENCY. getIntValue reads a missing value as 0, which gives NOTICE. For
            // example, 65 fails the first two tests and passes "<= 80", giving IMPORTANT.
            if (eventObj.getIntValue("alarmLevelValue")<=1){
                searchRespond.setAlarmLevel(AlarmLevelEnum.NOTICE);
            }else if (eventObj.getIntValue("alarmLevelValue")<=50){
                searchRespond.setAlarmLevel(AlarmLevelEnum.NORMAL);
            }else if (eventObj.getIntValue("alarmLevelValue")<=80){
                searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
            }else {
                searchRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            }
            // The custom level name, value, color and description are copied only when the
            // server's "isUserDefind" key (spelled as the server sends it) equals "1". Otherwise
            // only the flag is set to 0 and those fields stay unset.
            if (eventObj.containsKey("isUserDefind") && "1".equals(eventObj.getString("isUserDefind"))) {
                searchRespond.setAlarmLevelName(eventObj.getString("alarmLevelName"));
                searchRespond.setAlarmLevelValue(eventObj.getInteger("alarmLevelValue"));
                searchRespond.setAlarmLevelColor(eventObj.getString("alarmLevelColor"));
                searchRespond.setAlarmLevelDesc(eventObj.getString("alarmDesc"));
                searchRespond.setIsUserDefined(1);
            }else{
                searchRespond.setIsUserDefined(0);
            }
            // occurTime arrives as yyyyMMddHHmmss in GMT and is shifted into the configured zone.
            // An unparseable value is passed through unchanged by formatToLocalDate.
            searchRespond.setTime(formatToLocalDate(eventObj.getString("occurTime")));
            searchRespond.setStatus(eventObj.getIntValue("alarmStatus"));
            searchRespond.setSource(eventObj.getString("source"));
            searchRespond.setSnapshotFileId(eventObj.getString("fileId"));
            searchRespond.setPanoramaFileId(eventObj.getString("fileIdEx"));

            // operateInfo is serialized back to text and bound to AlarmOperateBean. When JsonUtil
            // returns an empty Optional, the operate bean is left unset.
            Optional<AlarmOperateBean> operateBean = JsonUtil.convertJsonToBean(eventArray.getJSONObject(i)
                    .getJSONObject("operateInfo").toJSONString(), AlarmOperateBean.class);
            operateBean.ifPresent(searchRespond::setAlarmOperateBean);

            // extParam may hold several XML elements with no single root. Wrapping them in
            // <content> gives dom4j and XMLConvertor one root element, which is the shape
            // convertToGeneraBusiness reads through content.element("extParam"). Text that does
            // not start with "<", such as the JSON read by convertToThirdAlgorithm, passes through
            // unchanged.
            String xml=eventObj.getString("extParam");
            if (StringUtils.isNotEmpty(xml)&&xml.startsWith("<")){
                xml = "<content>"+xml+"</content>";
            }
            // The request type picks the single detail bean to build. Types other than "0" to "5"
            // get only the common fields. A null extParam still reaches the converters; the face,
            // vehicle, behavior and general-business converters then return an empty bean because
            // the resulting exception is caught inside them.
            if ("0".equals(request.getType())){
                searchRespond.setFaceBean(convertToFace(eventObj,xml,obj.getVcmInfo(), repositoryMap));
            }else if ("1".equals(request.getType())){
                searchRespond.setVehicleBean(convertToVehicle(eventObj,xml,obj.getVcmInfo()));
            }else if ("2".equals(request.getType())){
                searchRespond.setBehaviorBean(convertToBehavior(eventObj,xml,obj.getVcmInfo()));
                // A behavior event without its own snapshot id falls back to the panorama id, so
                // the client still gets an image reference.
                if (StringUtils.isEmpty(searchRespond.getSnapshotFileId())) {
                    searchRespond.setSnapshotFileId(searchRespond.getPanoramaFileId());
                }
            }else if ("3".equals(request.getType())) {
                searchRespond.setGeneralBusinessBean(convertToGeneraBusiness(eventObj, xml, obj.getVcmInfo()));
            }else if ("4".equals(request.getType())) {
                // Third-algorithm events take their code from thirdAlarmType when present, else
                // the generic third-algorithm code. The snapshot and panorama fields are then
                // overwritten with what convertToThirdAlgorithm resolved, which may be the "Data"
                // values from extParam instead of the file ids set above.
                searchRespond.setCode(StringUtils.isNotEmpty(eventObj.getString("thirdAlarmType"))
                        ? eventObj.getString("thirdAlarmType") : "ALARM_THIRD_ALGORITHM");
                searchRespond.setThirdAlgorithmBean(convertToThirdAlgorithm(eventObj, xml, obj.getVcmInfo()));
                searchRespond.setSnapshotFileId(searchRespond.getThirdAlgorithmBean().getSnapshot());
                searchRespond.setPanoramaFileId(searchRespond.getThirdAlgorithmBean().getPanorama());
            }else if ("5".equals(request.getType())){
                searchRespond.setSituationAnalysisBean(convertToSituationAnalysis(eventObj,xml,obj.getVcmInfo()));
            }

            eventRespondList.add(searchRespond);
        }
        PageRespond<AlarmSearchRespond> pageRespond=new PageRespond<>();
        pageRespond.setPage(request.getPage());
        pageRespond.setPageSize(request.getPageSize());
        // The total comes from the server's realNum, not from the size of this page, so the client
        // can page through all matches.
        pageRespond.setTotal(respondIvs1800.getPageInfo().getRealNum());
        pageRespond.setData(eventRespondList);
        return pageRespond;
    }

    /**
     * Pages through operations alarms with a GET whose query string is built by hand. The index
     * range is 1-based and inclusive: page 3 with page size 20 gives fromIndex 41 and toIndex 60.
     * At least one alarm type is required, and only the first is sent. Start and end times are
     * converted to GMT, and an unparseable time throws InvokeException with
     * "cu_param_convert_error" before any request is sent.
     */
    @Override
    public PageRespond<OperationsAlarmRespond> searchOperations(ParamBean<AlarmSearchRequest> alarmSearch) {
        VcmReqBaseInfo vcmReqBaseInfo=alarmSearch.getVcmInfo();
        AlarmSearchRequest requestBody=alarmSearch.getRequestBody();
        String url="/alarm/omulist/v1.0/?startTime=" + formatToUTCDate(requestBody.getStartTime())+
                "&endTime=" +formatToUTCDate(requestBody.getEndTime())+"&fromIndex="+((requestBody.getPage() - 1) * requestBody.getPageSize() + 1)+"&toIndex="+requestBody.getPage()*requestBody.getPageSize()+"&alarmType="+ requestBody.getAlarmTypeList().get(0);
        AlarmSearchRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800=HttpRequestUtil.request(vcmReqBaseInfo,new MsgType(HttpMethodEnum.HTTP_METHOD_GET,url),msgToObjectConvertor(null,
                    AlarmSearchRespondIvs1800.class),getJSONHeaders(vcmReqBaseInfo));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("search error",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }

        List<OperationsAlarmRespond> eventRespondList=new ArrayList<>();
        // Alarms are under deviceAlarmEvents.deviceAlarmNotifies. A missing or empty array gives
        // an empty data list, but the total is still read from the same wrapper object.
        JSONObject deviceAlarmEvents=respondIvs1800.getDeviceAlarmEvents();
        JSONArray deviceAlarmInfos = deviceAlarmEvents.getJSONArray("deviceAlarmNotifies");
        if(CollectionUtils.isNotEmpty(deviceAlarmInfos)){
            for(int i=0;i<deviceAlarmInfos.size();i++){
                JSONObject deviceAlarmInfo = (JSONObject) deviceAlarmInfos.get(i);
                OperationsAlarmRespond searchRespond=new OperationsAlarmRespond();
                searchRespond.setId(deviceAlarmInfo.getString("alarmEventID"));
                searchRespond.setChannelCode(deviceAlarmInfo.getString("alarmInCode"));

                searchRespond.setCode(deviceAlarmInfo.getString("alarmType"));
                searchRespond.setDomainCode(vcmReqBaseInfo.getDomainCode());
                searchRespond.setMsgId(deviceAlarmInfo.getString("alarmEventID"));
                searchRespond.setAlarmCategory(deviceAlarmInfo.getString("alarmCategory"));
                searchRespond.setOccurNumber(deviceAlarmInfo.getInteger("occurNumber"));
                searchRespond.setAlarmInName(deviceAlarmInfo.getString("alarmInName"));
                searchRespond.setAlarmInName(deviceAlarmInfo.getString("alarmInName"));
                searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
                // Same level bands as search: 1 or less NOTICE, up to 50 NORMAL, up to 80
                // IMPORTANT, above that EMERGENCY. A missing value counts as 0.
                if (deviceAlarmInfo.getIntValue("alarmLevelValue")<=1){
                    searchRespond.setAlarmLevel(AlarmLevelEnum.NOTICE);
                }else if (deviceAlarmInfo.getIntValue("alarmLevelValue")<=50){
                    searchRespond.setAlarmLevel(AlarmLevelEnum.NORMAL);
                }else if (deviceAlarmInfo.getIntValue("alarmLevelValue")<=80){
                    searchRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
                }else {
                    searchRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
                }
                // locationInfo is copied only when the key is present, so the field stays unset
                // rather than being set to null explicitly.
                if(deviceAlarmInfo.containsKey("locationInfo")){
                    searchRespond.setLocationInfo(deviceAlarmInfo.getString("locationInfo"));
                }
                if (deviceAlarmInfo.containsKey("isUserDefind") && "1".equals(deviceAlarmInfo.getString("isUserDefind"))) {
                    searchRespond.setAlarmLevelName(deviceAlarmInfo.getString("alarmLevelName"));
                    searchRespond.setAlarmLevelValue(deviceAlarmInfo.getInteger("alarmLevelValue"));
                    searchRespond.setAlarmLevelColor(deviceAlarmInfo.getString("alarmLevelColor"));
                    searchRespond.setAlarmLevelDesc(deviceAlarmInfo.getString("alarmDesc"));
                    searchRespond.setIsUserDefined(1);
                } else {
                    searchRespond.setIsUserDefined(0);
                }
                // Operations alarms use occurFirstTime instead of occurTime. Their status is fixed
                // at 1 for every row rather than read from the response.
                searchRespond.setTime(formatToLocalDate(deviceAlarmInfo.getString("occurFirstTime")));
                searchRespond.setStatus(1);
                eventRespondList.add(searchRespond);
            }
        }

        PageRespond<OperationsAlarmRespond> pageRespond=new PageRespond<>();
        pageRespond.setPage(requestBody.getPage());
        pageRespond.setPageSize(requestBody.getPageSize());
        // The total comes from deviceAlarmEvents.total, the same object that held the page's rows.
        pageRespond.setTotal(respondIvs1800.getDeviceAlarmEvents().getInteger("total"));
        pageRespond.setData(eventRespondList);
        return pageRespond;
    }

    /**
     * Builds a map from group id to face repository using one unfiltered repository search. Any
     * exception is logged with the server IP and the map built so far is returned, which is empty
     * if the search itself failed. When group ids repeat, the later repository replaces the
     * earlier one.
     */
    private Map<String,FaceRepository> getFaceRepositoryMap(VcmReqBaseInfo vcmReqBaseInfo){
        Map<String,FaceRepository> repositoryMap=new HashMap<>();
        try {
            FaceRepositorySearchRespond respond=faceRepositoryManagementService.search(vcmReqBaseInfo,new FaceRepositoryRequest());
            if (!CollectionUtils.isEmpty(respond.getRepositories())){
                for (FaceRepository repository : respond.getRepositories()) {
                    repositoryMap.put(repository.getGroupId(), repository);
                }
            }
        } catch (Exception e) {
            LOGGER.error("get face group error,IP:" + vcmReqBaseInfo.getVcmIp(),e);
        }
        return repositoryMap;
    }

    /**
     * Converts a GMT yyyyMMddHHmmss string to the same pattern in the zone from ConfigHolder. With
     * the zone set to GMT+8, 16:00:00 GMT becomes 00:00:00 of the next day. Fresh SimpleDateFormat
     * instances are created on each call because that class is not thread-safe and this service is
     * a shared singleton. On a parse failure the input is logged and returned unchanged.
     */
    private String formatToLocalDate(String strDate){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(strDate);

            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyyMMddHHmmss");
            sdfLocal.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));
            return sdfLocal.format(date);
        } catch (ParseException e) {
            LOGGER.info("ivs 1800 history format to local Date[{}] format error",strDate);
        }
        return strDate;
    }

    /**
     * Reverse of formatToLocalDate: it parses in the configured zone and formats in GMT, so
     * 08:00:00 in GMT+8 becomes 00:00:00 GMT. Unlike the reverse direction, a parse failure here
     * throws InvokeException with "cu_param_convert_error", so bad request times stop the call.
     */
    private String formatToUTCDate(String strDate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));
        try {
            Date date = sdf.parse(strDate);
            SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyyMMddHHmmss");
            sdfUTC.setTimeZone(TimeZone.getTimeZone("GMT"));
            return sdfUTC.format(date);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error",strDate);
            throw new InvokeException("500", "cu_param_convert_error");
        }
    }

    /**
     * Maps a client search to the server's format. Page and page size become a 1-based inclusive
     * index window: page 2, size 10 gives fromIndex 11 and toIndex 20. Start and end times are
     * mandatory and converted to GMT. The alarm type list is changed in place and then reused, so
     * the caller's request body sees the renamed and added codes, and the list must be mutable.
     */
    private AlarmSearchRequestIvs1800 buildSearchRequest(AlarmSearchRequest request){
        AlarmSearchRequestIvs1800 requestIvs1800=new AlarmSearchRequestIvs1800();
        requestIvs1800.setFromIndex((request.getPage()-1)*request.getPageSize()+1);
        requestIvs1800.setToIndex(request.getPage()*request.getPageSize());
        if (StringUtils.isNotBlank(request.getStartTime())){
            requestIvs1800.setFromTime(formatToUTCDate(request.getStartTime()));
        }else {
            throw new InvokeException("500", "param_error");
        }
        if (StringUtils.isNotBlank(request.getEndTime())){
            requestIvs1800.setToTime(formatToUTCDate(request.getEndTime()));
        }else {
            throw new InvokeException("500", "param_error");
        }
        requestIvs1800.setAlarmInCode(request.getChannelCodeList());
        requestIvs1800.setAlarmStatus(request.getStatusList());
        requestIvs1800.setMinLevel(request.getMinLevel());
        requestIvs1800.setMaxLevel(request.getMaxLevel());
        List<String> typeList=new ArrayList<>();
        List<String> categoryList=new ArrayList<>();
        // Face, vehicle, general-business, third-algorithm and situation searches share the
        // leave-detect rename. Only face searches also get the platform mask code whenever the
        // device mask code is requested.
        boolean result="0".equals(request.getType())|| "1".equals(request.getType())||
                "3".equals(request.getType())|| "4".equals(request.getType())||"5".equals(request.getType());
        if (result){
            // Collections.replaceAll swaps every occurrence of the client's leave-detect code for
            // the server's code, in place in the request's list.
            Collections.replaceAll(request.getAlarmTypeList(),"ALARM_PERSON_LEAVE_DETECT","ALARM_LEAVE_DETECT");
            typeList =request.getAlarmTypeList();
            if ("0".equals(request.getType())&&typeList.contains("ALARM_FACE_MASK")) {
                typeList.add("ALARM_FACE_MASK_PLATFORM");
            }
        }else if ("2".equals(request.getType())){
            typeList =request.getAlarmTypeList();
            if (typeList.contains("ALARM_TRIP_LINE")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE");
            }
            if (typeList.contains("ALARM_INTRUSION")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_INVASION");
            }
            if (typeList.contains("ALARM_OBJECT_WANDER")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_WANDER");
            }
            if (typeList.contains("ALARM_ENTER")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_ENTER");
            }
            if (typeList.contains("ALARM_EXIT")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_EXIT");
            }
            if (typeList.contains("ALARM_FASTMOVE")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE");
            }
            if (typeList.contains("ALARM_FIRE_DETECT")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_FIRE");
            }
            if (typeList.contains("ALARM_CAR_DETECTION")){
                typeList.add("ALARM_BEHAVIOR_ANALYSIS_CARDET");
            }
        }
        // For a request type outside "0" to "5", typeList stays the new empty list, so no type
        // filter is sent even though search has checked that the client's list is non-empty.
        if (!CollectionUtils.isEmpty(typeList)){
            requestIvs1800.setAlarmType(typeList);
        }
        if (!CollectionUtils.isEmpty(categoryList)){
            requestIvs1800.setCategory(categoryList);
        }
        if (StringUtils.isNotBlank(request.getDescribe())){
            requestIvs1800.setDescribe(request.getDescribe());
        }
        return requestIvs1800;
    }

    /**
     * Lists alarm types in one fixed window, indexes 1 to 1000. Page 1 and page size 1000 are
     * reported regardless of the real count. The total comes from pageInfo.realNum, so it can be
     * larger than the returned list when the server has more than 1000 types. A missing
     * alarmTypeInfos array yields an empty data list.
     */
    @Override
    public PageRespond<AlarmTypeRespond> getAlarmType(ParamBean<EmptyRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo= obj.getVcmInfo();
        HttpUrlParam httpUrlParam=new HttpUrlParam();
        httpUrlParam.addParam("fromIndex","1");
        httpUrlParam.addParam("toIndex","1000");
        PageRespond<AlarmTypeRespond> respond=new PageRespond<>();
        List<AlarmTypeRespond> respondList=new ArrayList<>();
        try {
            JSONObject rsp= HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALARM_CODE_TYPE, httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            JSONArray alarmTypeArray=rsp.getJSONArray("alarmTypeInfos");
            if (!CollectionUtils.isEmpty(alarmTypeArray)){
                for (int i = 0; i < alarmTypeArray.size(); i++) {
                    AlarmTypeRespond alarmTypeRespond=new AlarmTypeRespond();
                    JSONObject alarmObject=alarmTypeArray.getJSONObject(i);
                    alarmTypeRespond.setAlarmInType(alarmObject.getString("alarmInType"));
                    alarmTypeRespond.setAlarmType(alarmObject.getString("alarmType"));
                    alarmTypeRespond.setAlarmTypeName(alarmObject.getString("alarmTypeName"));
                    // getIntValue reads missing numeric fields as 0, so an absent isUserDefined
                    // flag, level value or level id is reported as 0.
                    alarmTypeRespond.setUserDefined(alarmObject.getIntValue("isUserDefined"));
                    alarmTypeRespond.setAlarmLevelValue(alarmObject.getIntValue("alarmLevelValue"));
                    alarmTypeRespond.setAlarmCategory(alarmObject.getString("alarmCategory"));
                    alarmTypeRespond.setAlarmLevelId(alarmObject.getIntValue("alarmLevelId"));
                    respondList.add(alarmTypeRespond);
                }
            }
            respond.setData(respondList);
            respond.setPage(1);
            respond.setPageSize(1000);
            respond.setTotal(rsp.getJSONObject("pageInfo").getIntValue("realNum"));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get alarm type error,IP:" + vcmReqBaseInfo.getVcmIp(),e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    private SituationAnalysisBean convertToSituationAnalysis(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
       return situationAnalysisBean;
    }

    /**
     * Resolves third-party algorithm details. When extParam is JSON, the method collects detection
     * boxes, the attributes marked for display, and image data for the snapshot and panorama.
     * Otherwise it only sets a name, taken from alarmDest or else "unknown". The file ids set
     * first are the fallback images and stay when extParam supplies no image data.
     */
    private ThirdAlgorithmBean convertToThirdAlgorithm(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
        thirdAlgorithmBean.setSnapshot(eventObj.getString("fileId"));
        thirdAlgorithmBean.setPanorama(eventObj.getString("fileIdEx"));
        if (StringUtils.isNotEmpty(xml) && xml.startsWith("{")) {
            List<JSONObject> alarmInfos = new ArrayList<>();
            JSONObject extParam = JSONObject.parseObject(xml);
            // The list is read with getString and then parsed. fastjson returns a nested object as
            // its JSON text, so this handles both a nested object and a JSON value stored as a
            // string. A missing key gives null, which skips the whole object loop.
            JSONObject thirdAlgorithmList = JSONObject.parseObject(extParam.getString(
                    "ThirdAlgorithmObjectList"));
            JSONArray thirdAlgorithmArray = Objects.isNull(thirdAlgorithmList) ? null
                    : thirdAlgorithmList.getJSONArray("ThirdAlgorithmObject");
            if (!CollectionUtils.isEmpty(thirdAlgorithmArray)) {
                List<DetectObjectBean> detectObjectBeanList = new ArrayList<>();
                for (Object o : thirdAlgorithmArray) {
                    JSONObject thirdAlgorithmObject = (JSONObject) o;
                    JSONObject detectObject = thirdAlgorithmObject.getJSONObject("ObjPos");
                    if (Objects.nonNull(detectObject)) {
                        DetectObjectBean detectObjectBean = new DetectObjectBean();
                        // Converts position and size to edges. X 10, Y 20, Width 30, Height 40
                        // give left 10, top 20, right 40 and bottom 60. A missing Width or Height
                        // counts as 0 through getIntValue.
                        detectObjectBean.setTop(detectObject.getInteger("Y"));
                        detectObjectBean.setLeft(detectObject.getInteger("X"));
                        detectObjectBean.setRight(detectObjectBean.getLeft() + detectObject.getIntValue("Width"));
                        detectObjectBean.setBottom(detectObjectBean.getTop() + detectObject.getIntValue("Height"));
                        detectObjectBeanList.add(detectObjectBean);
                    }
                    if (thirdAlgorithmObject.getJSONObject("ObjAttrList") != null) {
                        JSONObject jsonObject = thirdAlgorithmObject
                                .getJSONObject("ObjAttrList");
                        JSONArray objAttr = jsonObject.getJSONArray("ObjAttr");
                        if (!CollectionUtils.isEmpty(objAttr)) {
                            List<JSONObject> alarmInfoLsit =
                                    JSONObject.parseArray(objAttr.toJSONString(), JSONObject.class);
                            // Only attributes with needDisplay equal to 1 are kept. The isNotEmpty
                            // test drops entries without needDisplay before the comparison, so a
                            // null Integer is never unboxed.
                            alarmInfos.addAll(alarmInfoLsit.stream().filter(info ->
                                    ObjectUtils.isNotEmpty(info.getInteger("needDisplay"))
                                            && info.getInteger("needDisplay") == 1).collect(Collectors.toList()));
                        }
                    }
                    // Only the first sub-image of each object is used. Its "Data" overwrites the
                    // snapshot, so when several objects have sub-images the last one wins, and its
                    // displayable PicAttr entries join alarmInfos.
                    if (thirdAlgorithmObject.containsKey("SubImageList")
                            && !CollectionUtils.isEmpty(thirdAlgorithmObject.
                            getJSONObject("SubImageList").getJSONArray("SubImageInfoObject"))) {
                        JSONObject snapshotObject =
                                thirdAlgorithmObject.getJSONObject("SubImageList").getJSONArray("SubImageInfoObject").getJSONObject(0);
                        getAlarmInfos(snapshotObject, alarmInfos);
                        thirdAlgorithmBean.setSnapshot(snapshotObject.getString("Data"));
                    }
                }
                thirdAlgorithmBean.setDetectObject(detectObjectBeanList);
            }
            // The panorama's first image "Data" replaces the panorama file id, and its displayable
            // attributes are appended after those of the objects.
            JSONObject panoramaPicObject = JSONObject.parseObject(extParam.getString("PanoramaPicList"));
            if (Objects.nonNull(panoramaPicObject) && panoramaPicObject.containsKey("SubImageInfoObject")) {
                JSONObject panoramaObject = panoramaPicObject.getJSONArray("SubImageInfoObject").getJSONObject(0);
                thirdAlgorithmBean.setPanorama(panoramaObject.getString("Data"));
                getAlarmInfos(panoramaObject, alarmInfos);
            }
            // The collected attribute objects are serialized and parsed into a JSONArray. They
            // appear in the order they were gathered: per object, its ObjAttr entries and then its
            // sub-image attributes; panorama attributes come last.
            thirdAlgorithmBean.setAlarmInfos(JSONArray.parseArray(JSON.toJSONString(alarmInfos)));
            thirdAlgorithmBean.setThirdAlgorithmName(extParam.getString("MetaName"));
        } else if (StringUtils.isNotBlank(eventObj.getString("alarmDest"))) {
            thirdAlgorithmBean.setThirdAlgorithmName(eventObj.getString("alarmDest"));
        } else {
            thirdAlgorithmBean.setThirdAlgorithmName("unknown");
        }
        return thirdAlgorithmBean;
    }

    /**
     * Appends the PicAttr entries of one image that have needDisplay equal to 1 to the caller's
     * list, which it changes in place. A missing or empty PicAttrList, or an empty PicAttr array,
     * leaves the list unchanged.
     */
    private void getAlarmInfos(JSONObject imageInfo, List<JSONObject> alarmInfos) {
        JSONObject picAttrList = imageInfo.getJSONObject("PicAttrList");
        if (ObjectUtils.isNotEmpty(picAttrList)) {
            JSONArray picAttr = picAttrList.getJSONArray("PicAttr");
            if (CollectionUtils.isNotEmpty(picAttr)) {
                List<JSONObject> alarmInfoLsit = JSONObject.parseArray(picAttr.toJSONString(), JSONObject.class);
                alarmInfos.addAll(alarmInfoLsit.stream().filter(info ->
                        ObjectUtils.isNotEmpty(info.getInteger("needDisplay"))
                                && info.getInteger("needDisplay") == 1).collect(Collectors.toList()));
            }
        }
    }

    /**
     * Reads temperature-alarm fields from wrapped XML: a <content> root with an <extParam> child
     * holding name, result, alarmContion, temperatureValue, temperatureUnit and presetID. Non-XML
     * input leaves the bean empty. Any exception, such as a missing element or parse error, is
     * logged together with the event and the bean is returned as filled so far.
     */
    private GeneralBusinessBean convertToGeneraBusiness(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
        try {
            if (xml.startsWith("<")) {
                SAXReader reader = new SAXReader();
                // device data must not pull in DTDs or external entities
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = reader.read(
                        new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
                Element content = document.getRootElement();
                Element extParam = content.element("extParam");
                // Fields are filled in this order, so if "result" is missing only the anomaly name
                // is set; the null element causes an exception that the catch block logs.
                generalBusinessBean.setTemAnomalyName(extParam.element("name").getText());
                generalBusinessBean.setTemperatureResult(extParam.element("result").getText());
                generalBusinessBean.setTemperatureAlarmContion(extParam.element("alarmContion").getText());
                generalBusinessBean.setTemperatureValue(extParam.element("temperatureValue").getText());
                generalBusinessBean.setTemperatureUnit(extParam.element("temperatureUnit").getText());
                generalBusinessBean.setTemperaturePresetId(extParam.element("presetID").getText());
            }
        } catch (Exception e) {
            LOGGER.error("error data:{}", eventObj);
            LOGGER.error("convert general business error", e);
        }
        return generalBusinessBean;
    }

    /**
     * Builds behavior details from wrapped XML. A rule type of "2" becomes a line with start and
     * end points; anything else, including null, becomes an area with a flattened point list.
     * Detection boxes come from the target squares when present, else from one box built from the
     * bean's edges. Any failure is logged with the server IP and the partly filled bean is
     * returned.
     */
    private HisBehaviorBean convertToBehavior(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        HisBehaviorBean behaviorBean=new HisBehaviorBean();
        try {
            if (xml.startsWith("<")){
                BehaviorSearchBean behaviorSearchBean=XMLConvertor.convertXMLToBean(xml,BehaviorSearchBean.class);
                // A line rule needs both line points; if either is absent, the exception drops
                // into the catch block and the remaining fields are left unset.
                if("2".equals(behaviorSearchBean.getRuleType())){
                    behaviorBean.setLineFlag(true);
                    LineBean lineBean=new LineBean();
                    lineBean.setDirect(behaviorSearchBean.getLineDirect());
                    lineBean.setType(behaviorSearchBean.getLineType());

                    PointBean pointStartBean=new PointBean();
                    pointStartBean.setXValue(behaviorSearchBean.getLinePointStart().getX());
                    pointStartBean.setYValue(behaviorSearchBean.getLinePointStart().getY());
                    lineBean.setStartPoint(pointStartBean);

                    PointBean pointEndBean=new PointBean();
                    pointEndBean.setXValue(behaviorSearchBean.getLinePointEnd().getX());
                    pointEndBean.setYValue(behaviorSearchBean.getLinePointEnd().getY());
                    lineBean.setEndPoint(pointEndBean);
                    behaviorBean.setLineBean(lineBean);
                }else {
                    AreaBean areaBean=new AreaBean();
                    areaBean.setDirect(behaviorSearchBean.getAreaDirect());
                    areaBean.setType(behaviorSearchBean.getAreaType());
                    areaBean.setPointNum(behaviorSearchBean.getAreaPointNumber());
                    if (!CollectionUtils.isEmpty(behaviorSearchBean.getPointSearchBeanList())) {
                        // Each point group's areaPoints are flattened into one list in document
                        // order. The initial capacity is the group count, which only sizes the
                        // list and does not limit it.
                        List<PointBean> pointBeanList=new ArrayList<>(behaviorSearchBean.getPointSearchBeanList().size());
                        behaviorSearchBean.getPointSearchBeanList().forEach(pointSearchBean -> {
                            pointSearchBean.getAreaPoints().forEach(areaPoint-> {
                                PointBean pointBean=new PointBean();
                                pointBean.setXValue(areaPoint.getX());
                                pointBean.setYValue(areaPoint.getY());
                                pointBeanList.add(pointBean);
                            });
                        });
                        areaBean.setPointBeans(pointBeanList);
                    }
                    behaviorBean.setAreaBean(areaBean);
                }
                behaviorBean.setAreaType(behaviorSearchBean.getAreaType());
                behaviorBean.setAreaDirect(behaviorSearchBean.getAreaDirect());
                behaviorBean.setDllId(behaviorSearchBean.getOid());
                behaviorBean.setRepositoryId(behaviorSearchBean.getRepositoryId());
                behaviorBean.setTargetId(behaviorSearchBean.getTargetId());
                behaviorBean.setRuleType(behaviorSearchBean.getRuleType());
                behaviorBean.setRuleId(behaviorSearchBean.getRuleId());
                behaviorBean.setSrc(behaviorSearchBean.getSrc());
                DetectObjectBean detectObjectBean = new DetectObjectBean();
                detectObjectBean.setBottom(behaviorSearchBean.getBottom());
                detectObjectBean.setLeft(behaviorSearchBean.getLeft());
                detectObjectBean.setRight(behaviorSearchBean.getRight());
                detectObjectBean.setTop(behaviorSearchBean.getTop());
                List<DetectObjectBean> detectObjectBeanList = new ArrayList<>();
                // Target squares are used only when their count is non-null and the list is
                // non-empty. Each square point then becomes its own box and replaces the single
                // edge box. With two squares of one point each, detectObject holds two boxes;
                // otherwise it holds the one edge box.
                if (Objects.nonNull(behaviorSearchBean.getTargetSquareNumber()) && CollectionUtils.isNotEmpty(behaviorSearchBean.getTargetSquare())) {
                    for (TargetSquare targetSquare : behaviorSearchBean.getTargetSquare()) {
                        List<TargetSquarePoints> targetSquarePoints = targetSquare.getTargetSquarePoints();
                        targetSquarePoints.stream().forEach(targetSquarePoint -> {
                            DetectObjectBean targetSquareBean = new DetectObjectBean();
                            targetSquareBean.setBottom(targetSquarePoint.getBottom());
                            targetSquareBean.setLeft(targetSquarePoint.getLeft());
                            targetSquareBean.setRight(targetSquarePoint.getRight());
                            targetSquareBean.setTop(targetSquarePoint.getTop());
                            detectObjectBeanList.add(targetSquareBean);
                        });
                    }
                } else {
                    detectObjectBeanList.add(detectObjectBean);
                }
                behaviorBean.setDetectObject(detectObjectBeanList);
            }
        }catch (Exception e){
            LOGGER.error("convert behavior error,IP:" + vcmReqBaseInfo.getVcmIp(),e);
        }
        return behaviorBean;
    }

    /**
     * Builds vehicle details. Unlike the other converters, it passes extParam to XMLConvertor
     * without checking for "<". alarmMatch, suspectId and taskId come from the event JSON, and
     * missing values become 0 or the text "0". Any exception is logged and the bean is returned as
     * filled up to that point.
     */
    private HisVehicleBean convertToVehicle(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        HisVehicleBean vehicleBean=new HisVehicleBean();
        try {
            VehicleSearchBean vehicleSearchBean = XMLConvertor.convertXMLToBean(xml, VehicleSearchBean.class);
            vehicleBean.setAlarmMatch(eventObj.getIntValue("alarmMatch"));
            vehicleBean.setSuspectId(String.valueOf(eventObj.getIntValue("suspectId")));
            vehicleBean.setTaskId(String.valueOf(eventObj.getIntValue("taskId")));
            vehicleBean.setRepositoryId(vehicleSearchBean.getRepositoryId());
            vehicleBean.setTargetId(vehicleSearchBean.getTargetId());
            vehicleBean.setTaskType(vehicleSearchBean.getTaskType());
            vehicleBean.setRecordId(vehicleSearchBean.getRecordId());
            vehicleBean.setSrc(vehicleSearchBean.getSrc());
            vehicleBean.setVehicleAlarmType(vehicleSearchBean.getVehicleAlarmType());
            vehicleBean.setVehicleBrand(vehicleSearchBean.getVehicleBrand());
            vehicleBean.setVehicleStyles(vehicleSearchBean.getVehicleStyles());
            vehicleBean.setVehicleSubBrand(vehicleSearchBean.getVehicleSubBrand());
            vehicleBean.setDrivingDirection(vehicleSearchBean.getDrivingDirection());
            vehicleBean.setDriverSafetyBelt(vehicleSearchBean.getDriverSafetyBelt());
            vehicleBean.setCopilotSafetyBelt(vehicleSearchBean.getCopilotSafetyBelt());
            vehicleBean.setCopilot(vehicleSearchBean.getCopilot());
            vehicleBean.setAnnualInspection(vehicleSearchBean.getAnnualInspection());
            vehicleBean.setDriverVisor(vehicleSearchBean.getDriverVisor());
            vehicleBean.setCopilotVisor(vehicleSearchBean.getCopilotVisor());
            vehicleBean.setPendant(vehicleSearchBean.getPendant());
            vehicleBean.setLeftTopX(vehicleSearchBean.getLeft());
            vehicleBean.setLeftTopY(vehicleSearchBean.getTop());
            vehicleBean.setRightBtmX(vehicleSearchBean.getRight());
            vehicleBean.setRightBtmY(vehicleSearchBean.getBottom());
            List<DetectObjectBean> vehicleDetectObject = new ArrayList<>();
            // ReflectionUtils builds the box from the corner fields of vehicleBean, so those four
            // setters must run before this call.
            DetectObjectBean detectObject = ReflectionUtils.getDetectObject(vehicleBean);
            vehicleDetectObject.add(detectObject);
            vehicleBean.setDetectObject(vehicleDetectObject);
            String groupName = "";
            String fileId = "";
            // The repository record is looked up only for matched alarms (alarmMatch 1) that carry
            // a repository id. It supplies the plate number, group name and image id. Without a
            // match, the group name and image id are empty strings rather than null.
            if (vehicleBean.getAlarmMatch() == 1
                    && StringUtils.isNotBlank(vehicleSearchBean.getRepositoryId())) {
                vehicleBean.setGroupId(vehicleSearchBean.getRepositoryId());
                vehicleBean.setTargetId(vehicleSearchBean.getTargetId());
                VehicleRepositoryRequest request=new VehicleRepositoryRequest();
                request.setRepositoryId(vehicleSearchBean.getRepositoryId());
                JSONObject vehicleObject = smartDaraHelpService.getVehicleByTargetIdAndGroupId(vcmReqBaseInfo, vehicleSearchBean.getTargetId(),vehicleSearchBean.getRepositoryId());
                vehicleBean.setGroupId(vehicleSearchBean.getRepositoryId());
                vehicleBean.setBlackPlateNo(vehicleObject.getString("plateNo"));
                groupName = vehicleObject.getString("groupName");
                fileId = vehicleObject.getString("fileId");
            }
            vehicleBean.setGroupName(StringUtils.isNotEmpty(groupName) ? groupName : "");
            vehicleBean.setGroupImageId(StringUtils.isNotEmpty(fileId) ? fileId : "");
            // Plate and class fields are set after the repository lookup, so a failed lookup also
            // leaves them unset in the returned bean.
            vehicleBean.setPlateNo(vehicleSearchBean.getPlateNo());
            vehicleBean.setPlateColor(vehicleSearchBean.getPlateColor());
            vehicleBean.setVehicleColor(vehicleSearchBean.getColor());
            vehicleBean.setVehicleClass(vehicleSearchBean.getType());
            vehicleBean.setPlateClass(vehicleSearchBean.getPlateType());
        }catch (Exception e){
            LOGGER.error("convert vehicle error",e);
        }
        return vehicleBean;
    }

    /**
     * Builds a map from group id to vehicle repository using one unfiltered search. Errors are
     * logged with the server IP and the map built so far is returned; when group ids repeat, the
     * later repository replaces the earlier one.
     */
    private Map<String,VehicleRepository> getVehicleRepositoryMap(VcmReqBaseInfo vcmReqBaseInfo){
        Map<String,VehicleRepository> repositoryMap=new HashMap<>();
        try {
            VehicleRepositorySearchRespond respond=vehicleRepository1800Service.search(vcmReqBaseInfo,new VehicleRepositoryRequest());
            if (CollectionUtils.isNotEmpty(respond.getVehicleRepositories())){
                for (VehicleRepository repository : respond.getVehicleRepositories()) {
                    repositoryMap.put(repository.getGroupId(), repository);
                }
            }
        } catch (Exception e) {
            LOGGER.error("IVS 1800 get vehicle error,IP:" + vcmReqBaseInfo.getVcmIp(),e);
        }
        return repositoryMap;
    }

    /**
     * Builds face details from wrapped XML only; other payloads give an empty bean. Glasses type
     * and expression default to "0" when absent. For matched alarms, the group name and type come
     * from the prefetched repository map, and the target's name, credential number and image come
     * from a per-event lookup. Any exception logs the event JSON and returns the partly filled
     * bean.
     */
    private HisFaceBean convertToFace(JSONObject eventObj, String xml, VcmReqBaseInfo vcmReqBaseInfo,
                                      Map<String, FaceRepository> repositoryMap){
        HisFaceBean hisFaceBean=new HisFaceBean();
        try {
            if (xml.startsWith("<")){
                FaceSearchBean faceSearchBean= XMLConvertor.convertXMLToBean(xml,FaceSearchBean.class);
                hisFaceBean.setGenderCode(faceSearchBean.getGender());
                hisFaceBean.setGlassType(Objects.nonNull(faceSearchBean.getGlassesType()) ? faceSearchBean.getGlassesType() : "0");
                hisFaceBean.setAlarmMatch(eventObj.getIntValue("alarmMatch"));
                hisFaceBean.setAge(faceSearchBean.getAge());
                hisFaceBean.setMouthMask(faceSearchBean.getMouthMask());
                hisFaceBean.setLeftTopX(faceSearchBean.getLeft());
                hisFaceBean.setLeftTopY(faceSearchBean.getTop());
                hisFaceBean.setRightBtmX(faceSearchBean.getRight());
                hisFaceBean.setRightBtmY(faceSearchBean.getBottom());
                List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                // The box is derived from the corner fields of hisFaceBean, so those setters must
                // run before this call.
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(hisFaceBean);
                faceDetectObject.add(detectObject);
                hisFaceBean.setDetectObject(faceDetectObject);
                hisFaceBean.setSrc(faceSearchBean.getSrc());
                hisFaceBean.setDllId(faceSearchBean.getOid());
                hisFaceBean.setTaskType(faceSearchBean.getTaskType());
                hisFaceBean.setFaceAlarmType(faceSearchBean.getFaceAlarmType());
                hisFaceBean.setAlarmPicTag(faceSearchBean.getAlarmPicTag());
                hisFaceBean.setRedAlarmPicTag(faceSearchBean.getRedAlarmPicTag());
                hisFaceBean.setRedAlarmID(faceSearchBean.getRedAlarmID());
                hisFaceBean.setRedAlarmGrpID(faceSearchBean.getRedAlarmGrpID());
                hisFaceBean.setRedConfidence(faceSearchBean.getRedConfidence());
                hisFaceBean.setAgeGroup(faceSearchBean.getAgeGroup());
                hisFaceBean.setHat(faceSearchBean.getHat());
                hisFaceBean.setSkinc(faceSearchBean.getSkinc());
                hisFaceBean.setSuspectId(String.valueOf(eventObj.getIntValue("suspectId")));
                hisFaceBean.setTaskId(String.valueOf(eventObj.getIntValue("taskId")));
                hisFaceBean.setExpression(Objects.nonNull(faceSearchBean.getExpression()) ? faceSearchBean.getExpression() : "0");
                hisFaceBean.setSimilarityDegree(faceSearchBean.getConfidence());
                hisFaceBean.setRepositoryId(faceSearchBean.getRepositoryId());
                hisFaceBean.setTargetId(faceSearchBean.getTargetId());
                hisFaceBean.setFaceTemp(faceSearchBean.getFaceTemp());
                hisFaceBean.setTempUnit(faceSearchBean.getTempUnit());
                if (hisFaceBean.getAlarmMatch()==1){
                    String repositoryId = faceSearchBean.getRepositoryId();
                    hisFaceBean.setTargetId(faceSearchBean.getTargetId());
                    // A repository id that is present and not "0" is looked up in the map. An
                    // unknown id uses a blank FaceRepository, which leaves the name and type at
                    // whatever its defaults are. An empty or "0" id takes its group type from the
                    // task type instead.
                    if (StringUtils.isNotEmpty(repositoryId) && !"0".equals(repositoryId)) {
                        FaceRepository faceRepository = repositoryMap.getOrDefault(repositoryId, new FaceRepository());
                        hisFaceBean.setGroupName(faceRepository.getName());
                        //陌生客和人员库区分
                        hisFaceBean.setGroupType(faceRepository.getType());
                    } else {
                        hisFaceBean.setGroupType(String.valueOf(faceSearchBean.getTaskType()));
                    }
                    // The target person is fetched only when a target id is present and the
                    // repository id is not "0". A failed lookup drops into the catch block with
                    // the name, credential and image unset.
                    if (StringUtils.isNotBlank(hisFaceBean.getTargetId()) && !"0".equals(repositoryId)) {
                        People target = smartDaraHelpService.getTargetPeopleForIvs1800(vcmReqBaseInfo, repositoryId, hisFaceBean.getTargetId());
                        hisFaceBean.setTargetName(target.getName());
                        hisFaceBean.setTargetCredentialNumber(target.getCredentialNumber());
                        hisFaceBean.setGroupImageId(target.getGroupImageId());
                    }
                }
            }
        }catch (Exception e){
            LOGGER.info("IVS 1800 json error data:{}",eventObj.toJSONString());
            LOGGER.error("face alarm search convert error",e);
        }
        return hisFaceBean;
    }

    /**
     * Copies an alarm action into the server's format. The event id must be a decimal integer, or
     * Integer.parseInt throws NumberFormatException. The operator time and notification id are set
     * only when present; the operator id, name and info are copied as they are, null included.
     */
    private AlarmDealRequestIvs1800 generateRequest(AlarmDealRequest request){
        AlarmDealRequestIvs1800 requestIvs1800=new AlarmDealRequestIvs1800();
        requestIvs1800.setAlarmEventId(Integer.parseInt(request.getAlarmEventId()));
        requestIvs1800.setOperatorId(request.getOperatorId());
        requestIvs1800.setOperatorName(request.getOperatorName());
        if (request.getOperatorTime()!=null){
            requestIvs1800.setOperatorTime(request.getOperatorTime());
        }
        requestIvs1800.setOperatorInfo(request.getOperatorInfo());
        if (StringUtils.isNotBlank(request.getNotificationId())){
            requestIvs1800.setNotificationId(request.getNotificationId());
        }
        return requestIvs1800;
    }

    /**
     * Collects camera codes from sub-device type "2" and alarm-input codes from type "4", returned
     * under the keys "channelCode" and "alarmCode" as mutable lists. Cameras need a non-blank
     * code. Alarm inputs need channelType 0 and a non-blank alarmCode, and a code that splits on
     * "#" into several parts keeps only the first: "A100#2" gives "A100".
     */
    private Map<String,List<String>> getAlarmCode(VcmReqBaseInfo vcmReqBaseInfo){
        Map<String,List<String>> codeMap=new HashMap<>();
        List<String> alarmCode=new ArrayList<>();
        List<String> channelCode=new ArrayList<>();
        JSONArray channelArray=getSubDeviceArray(vcmReqBaseInfo,"2");
        if (!CollectionUtils.isEmpty(channelArray)){
            for (int i = 0; i < channelArray.size(); i++) {
                JSONObject channel=channelArray.getJSONObject(i);
                if (StringUtils.isNotBlank(channel.getString("code"))) {
                    channelCode.add(channel.getString("code"));
                }
            }
        }
        JSONArray alarmArray=getSubDeviceArray(vcmReqBaseInfo,"4");
        if (!CollectionUtils.isEmpty(alarmArray)){
            for (int i = 0; i < alarmArray.size(); i++) {
                JSONObject alarm=alarmArray.getJSONObject(i);
                boolean result=Objects.nonNull(alarm.getInteger("channelType"))&&alarm.getInteger("channelType")==0&&StringUtils.isNotBlank(alarm.getString("alarmCode"));
                if (result){
                    String[] codeArray=alarm.getString("alarmCode").split("#");
                    if (codeArray.length>1){
                        alarmCode.add(codeArray[0]);
                    }else {
                        alarmCode.add(alarm.getString("alarmCode"));
                    }
                }
            }
        }
        codeMap.put("channelCode",channelCode);
        codeMap.put("alarmCode",alarmCode);
        return codeMap;
    }

    /**
     * Lists sub-devices of one type in a fixed window of indexes 1 to 1000. The wrapper key
     * depends on the type: "2" reads the camera list and "4" reads the alarm list. Any other type
     * returns an empty array after the call, and a remote failure becomes InvokeException.
     */
    private JSONArray getSubDeviceArray(VcmReqBaseInfo vcmReqBaseInfo,String deviceType){
        try {
            HttpUrlParam httpUrlParam=new HttpUrlParam();
            httpUrlParam.addParam("fromIndex","1");
            httpUrlParam.addParam("toIndex","1000");
            httpUrlParam.addParam("deviceType",deviceType);
            JSONObject rsp= HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.LIST_SUB_DEVICE_URI, httpUrlParam,msgToObjectConvertor(null,JSONObject.class));
            checkJsonRespond(rsp);
            if ("2".equals(deviceType)){
                return rsp.getJSONObject("cameraBriefInfos").getJSONArray("cameraBriefInfoList");
            }else if("4".equals(deviceType)){
                return rsp.getJSONObject("alarmBriefInfos").getJSONArray("alarmBriefInfos");
            }else {
                return new JSONArray();
            }
        } catch (SDKException e) {
            LOGGER.error("getSubDeviceArray",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sets the request's domain code on the shared VcmReqBaseInfo before the callback URL is
     * derived from it, so the URL and every later caller of that object see the new domain code.
     * register runs first and throws on failure, so the subscription request is sent only to a
     * server that accepted the callback. The alarm code list goes into the request as given.
     */
    public boolean alarmSubscribe(ParamBean<SubscriptionRequest> obj,List<String> alarmCode) {
        SubscriptionRequest subscriptionRequest = obj.getRequestBody();
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        vcmReqBaseInfo.setDomainCode(subscriptionRequest.getDomainCode());
        String callBackUrl = DeviceUtil.getCallBackUrl(vcmReqBaseInfo);
        register(obj.getVcmInfo(), callBackUrl);
        try {
            BaseRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.SUBSCRIPTION_URI,
                    objectToMsgConvertor(new SubscriptionRequestIvs1800(alarmCode),false),
                    msgToObjectConvertor(null, BaseRespondIvs1800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("Subscribe alarm fail,IP:" + obj.getVcmInfo().getVcmIp(),e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Unsubscribes the channels that report a non-blank IP. It uses the same endpoint constant as
     * alarmSubscribe with a deletion body, so the request body decides the operation. With no such
     * channel it throws the not-exist error before any remote call.
     */
    public void delAlarmSubscribe(ParamBean<SubscriptionRequest> obj) {
        List<ChannelRespond> channels=deviceManageService.listChannel(obj.getVcmInfo());
        ArrayList<String> channelCodes = new ArrayList<>();
        channels.forEach(channel -> {
            if (StringUtils.isNotBlank(channel.getIp())) {
                channelCodes.add(channel.getChannelCode());
            }
        });
        if (CollectionUtils.isEmpty(channelCodes)) {
            throw new InvokeException("500",Ivs1800Utils.CU_ALLOWED_SUBSCRIBE_CAMERA_NOT_EXIST);
        }
        DelSubscriptionRequestIvs1800 requestIvs1800=new DelSubscriptionRequestIvs1800(channelCodes);
        try {
            BaseRespondIvs1800 respondIvs1800=HttpRequestUtil.request(obj.getVcmInfo(),Ivs1800MsgType.SUBSCRIPTION_URI,objectToMsgConvertor(requestIvs1800,false),
                    msgToObjectConvertor(null,BaseRespondIvs1800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("Del subscription fail",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Cancels an alarm on a camera by passing a PUT with the SDC cancel URI through penetrate. The
     * alarm type must be numeric text, or parseInt throws. The reply's resultInfo is read as a
     * JSON array, and the first element's Data.ResponseStatus.StatusCode must be "0"; any other
     * code is thrown as the InvokeException message.
     */
    @Override
    public boolean alarmCancel(ParamBean<AlarmDealRequest> obj) {
        PenetrateRequest request=new PenetrateRequest();
        request.setRequestMethod("PUT");
        request.setChannelCode(obj.getRequestBody().getChannelCode());
        request.setRequestUrl(SdcMsgType.ALARM_CANCEL.getUri());
        JSONObject data=new JSONObject();
        data.put("alarmType",Integer.parseInt(obj.getRequestBody().getAlarmType()));
        data.put("alarmCancelMode",obj.getRequestBody().getAlarmCancelMode());
        data.put("alarmSilentTime",obj.getRequestBody().getAlarmSilentTime());
        data.put("globalObjId", obj.getRequestBody().getGlobalId());
        request.setRequestParam(data.toJSONString());
        ParamBean<PenetrateRequest> paramBean=new ParamBean<>();
        paramBean.setVcmInfo(obj.getVcmInfo());
        paramBean.setRequestBody(request);
        JSONObject respond = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean).getResultInfo()).getJSONObject(0).getJSONObject("Data");
        if (!"0".equals(respond.getJSONObject("ResponseStatus").getString("StatusCode"))) {
            throw new InvokeException("500", respond.getJSONObject("ResponseStatus").getString("StatusCode"));
        }
        return true;
    }

    /**
     * isTransferred is ignored here: every outgoing body is serialized as JSON from the given
     * template object.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * pClass is ignored here: every reply is parsed as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
