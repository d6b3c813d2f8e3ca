/*
 * Implements the alarm service for the cloud server type by calling a remote HTTP API and mapping
 * its JSON alarms into the CU response beans. subscribe records subscriber details in
 * SubscriptionHelp and starts background event fetching; search and getAlarmInfo later read the
 * "cloudSdcSubKey" entry it stores to remap IPC alarms. search builds its query with
 * buildSearchRequest and gives each alarm a snapshot id of the form
 * uuid#classification[#enterprise]. getCloudAlarmInfo later splits that id to fetch one alarm, and
 * getAlarmInfo turns the result into an event whose picture getAlarmPhoto downloads, decrypts and
 * Base64-encodes. Every HTTP response is parsed through the JSON convertors returned by the last
 * two methods.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.FaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisFaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EntCloudUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Base64;

/**
 * Spring singleton bound to the Cloud server type; getJSONHeaders and the request plumbing it
 * relies on are inherited rather than defined here.
 */
@Service
public class AlarmCloudServiceImpl extends AbstractCloudService implements AlarmService<IServerType.Cloud> {

    /**
     * Both loggers are bound to this class: subscribe, search and switchEnterprise write through
     * log, while the alarm-detail and photo paths write through LOGGER.
     */
    private static final Logger log = LoggerFactory.getLogger(AlarmCloudServiceImpl.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmCloudServiceImpl.class);

    /**
     * CBC without padding only accepts whole 16-byte blocks, which is why getAlarmPhoto decrypts
     * just the block-aligned part of a download and appends the remainder unchanged.
     */
    private static final String ALGORITHM = "AES/CBC/NoPadding";


    /**
     * Shared registry of subscriber info, keyed either by user id or by the fixed key
     * "cloudSdcSubKey"; search and getAlarmInfo read the latter when mapping IPC alarms.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    /**
     * synchronized so that the check for an existing user entry and the thread start below happen
     * atomically across concurrent subscribe calls on this singleton.
     */
    @Override
    public synchronized boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        SubscriptionRequest requestBody = obj.getRequestBody();
        String cloudUrl = obj.getVcmInfo().getVcmIp();
        if (cloudUrl.startsWith("https")) {
            cloudUrl = cloudUrl.substring(8);
        } else if (cloudUrl.startsWith("http")) {
            cloudUrl = cloudUrl.substring(7);
        }
        // An AlarmGetByCloud is built with the token and the scheme-less host only while
        // CLOUD_SUB_STATUS is "0"; the instance is not kept by this method.
        if ("0".equals(CloudConstants.CLOUD_SUB_STATUS)) {
            new AlarmGetByCloud(requestBody.getCloudTiken(), cloudUrl);
        }

        // Only a subscriber carrying a domain code is stored under "cloudSdcSubKey"; without that
        // entry, IPC alarms in search and getAlarmInfo keep their cloud device ids.
        if (StringUtils.isNotEmpty(obj.getVcmInfo().getDomainCode())) {
            subscriptionHelp.add("cloudSdcSubKey", obj.getVcmInfo(), obj.getVcmInfo().getUserId());
        }

        // The first subscription for a user starts one CloudEventGetThread, given the raw vcmIp
        // with its scheme; later calls for the same user only store the info again, so repeated
        // subscribes add no threads.
        if (subscriptionHelp.get(obj.getVcmInfo().getUserId()) == null) {
            subscriptionHelp.add(obj.getVcmInfo().getUserId(), obj.getVcmInfo(), obj.getVcmInfo().getUserId());
            CloudEventGetThread cloudEventGetThread = new CloudEventGetThread(obj.getVcmInfo().getUserId(), obj.getVcmInfo().getVcmIp());
            cloudEventGetThread.start();
        } else {
            subscriptionHelp.add(obj.getVcmInfo().getUserId(), obj.getVcmInfo(), obj.getVcmInfo().getUserId());
        }
        log.info("cloud subscribe status {}", CloudConstants.CLOUD_SUB_STATUS);
        return true;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // Closes the shared WebSocket client whatever the request holds, so it ends event delivery
        // for every subscriber, not only the caller.
        WebSocketClientHandler.getWebSocketClientHandler().closeSocket();
        return true;
    }

    /**
     * Confirming and cancelling make no remote call and always report success.
     */
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return true;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return true;
    }

    /**
     * Fetches one page of alarm history and maps each cloud alarm into an AlarmSearchRespond,
     * encoding the ids getCloudAlarmInfo needs to load details later.
     */
    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        PageRespond<AlarmSearchRespond> alarmSearch = new PageRespond<>();
        List<AlarmSearchRespond> eventRespondList = new ArrayList<>();
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        AlarmSearchRequest requestBody = obj.getRequestBody();
        HttpUrlParam httpUrlParam = buildSearchRequest(vcmInfo, requestBody);
        JSONObject requestResult = null;
        try {
            requestResult = HttpRequestUtil.request(vcmInfo, CloudMsgType.HW_CLOUD_GET_ALARM_HISTORY, httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
        } catch (SDKException sdkException) {
            log.error("search cloud alarm error", sdkException);
            throw new InvokeException("500", sdkException.getMessage(),EntCloudUtils.reasonHelper(sdkException));
        }
        // Only the first entry of alarmTypeList is used, here and in buildSearchRequest, so the
        // list must hold at least one element.
        String alarmClassification = getCloudAlarmClassification(requestBody.getType(), requestBody.getAlarmTypeList().get(0));  // 报警的分类
        String enterpriseId = vcmInfo.getEnterpriseId(); // 企业ID
        JSONArray alarms = requestResult.getJSONArray("alarms");
        for (int i = 0; i < alarms.size(); i++) {
            JSONObject alarm = (JSONObject) alarms.get(i);
            AlarmSearchRespond searchRespond = new AlarmSearchRespond();
            searchRespond.setIsUserDefined(0);
            searchRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            // 人脸报警与人脸高频报警  只认face_alarm与face_high_frequency_alarm属于云的报警
            String alarmType = alarm.getString("alarm_type");
            // Renames the two face alarm types to the generic names DeviceUtil.getAlarmCode
            // understands; every other type passes through unchanged.
            if ("face_alarm".equals(alarmType)) {
                alarmType = "target_alarm";
            }
            if ("face_high_frequency_alarm".equals(alarmType)) {
                alarmType = "high_frequency_alarm";
            }
            searchRespond.setCode(DeviceUtil.getAlarmCode(alarmType));
            searchRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(searchRespond.getCode()));
            searchRespond.setStatus(alarm.getInteger("read_status"));
            searchRespond.setAlarmInName(alarm.getString("channel_name"));
            searchRespond.setDomainCode(alarm.getString("device_id"));
            // Channel codes join device and channel with "$", e.g. device "d1" and channel "3"
            // give "d1$3".
            searchRespond.setChannelCode(searchRespond.getDomainCode() + "$" + alarm.getString("channel_id"));
            String deviceType = alarm.getString("device_type");
            // IPC alarms are re-homed under the stored subscriber's domain code, with the device
            // id as domain channel "$0" and the CLOUDSDC sub-type.
            if (StringUtils.isNotEmpty(deviceType) && deviceType.contains("IPC") && ObjectUtils.isNotEmpty(subscriptionHelp.get("cloudSdcSubKey"))) {
                // Relies on a "cloudSdcSubKey" entry having been stored by subscribe; like
                // getAlarmInfo, this path checks for it first.
                searchRespond.setDomainCode(subscriptionHelp.get("cloudSdcSubKey").getDomainCode());
                searchRespond.setChannelCode(alarm.getString("device_id") + "$0");
                searchRespond.setDeviceSubType(DeviceTypeEnum.CLOUDSDC.val() + "");
            }
            // msgId is random per call, so the same alarm gets a new msgId on every search while
            // id keeps the cloud id.
            searchRespond.setMsgId(UUID.randomUUID().toString());
            searchRespond.setId(alarm.getString("id"));
            // The offset is parsed but dropped: LocalDateTime keeps the wall-clock fields as sent,
            // then they are printed as 14 digits in yyyyMMddHHmmss.
            LocalDateTime date = LocalDateTime.parse(alarm.getString("alarm_time"), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            searchRespond.setTime(date.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            StringBuilder stringBuilder = new StringBuilder();
            // Builds "alarm_uuid#classification", plus "#enterpriseId" when set, e.g.
            // "u1#TARGET#e9"; getCloudAlarmInfo splits this on "#" to rebuild the detail query.
            stringBuilder.append(alarm.getString("alarm_uuid")).append("#").append(alarmClassification);
            if (enterpriseId != null) {
                stringBuilder.append("#").append(enterpriseId);
            }
            String snapshotFileId = stringBuilder.toString();
            searchRespond.setSnapshotFileId(snapshotFileId);
            searchRespond.setPanoramaFileId(snapshotFileId);
            // Face comparison alarms default to alarmMatch 2 and become 1 with a name and group
            // only when both group_id and face_id are non-empty; gender "male" gives "1", any
            // other value "2".
            if ("ALARM_FACE_RECOGNITION".equals(searchRespond.getCode())) {  // 比对
                JSONObject face = alarm.getJSONObject("face");
                HisFaceBean faceBean = new HisFaceBean();
                faceBean.setAgeGroup(this.getAgeRange(face.getInteger("age")));
                faceBean.setSimilarityDegree(face.getDouble("similarity"));
                faceBean.setAlarmMatch(2);
                if (StringUtils.isNotEmpty(face.getString("group_id")) && StringUtils.isNotEmpty(face.getString("face_id"))) {
                    faceBean.setAlarmMatch(1);
                    faceBean.setTargetName(face.getString("name"));
                    faceBean.setGroupName(face.getString("organization"));
                }
                faceBean.setGenderCode("male".equals(face.getString("gender")) ? "1" : "2");
                searchRespond.setFaceBean(faceBean);
            } else if ("ALARM_THIRD_ALGORITHM".equals(searchRespond.getCode())) {  // 第三方算法
                ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
                thirdAlgorithmBean.setThirdAlgorithmName(alarm.getString("alarm_type_name"));
                searchRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
            }
            eventRespondList.add(searchRespond);
        }
        // Sorts newest first; the time strings are fixed-width digits, so string order equals time
        // order, and only this page is sorted.
        List<AlarmSearchRespond> eventRespondSort = eventRespondList.stream().sorted(Comparator.comparing(BaseEventRespond::getTime).reversed()).collect(Collectors.toList());
        alarmSearch.setData(eventRespondSort);
        // Falls back to the number of alarms on this page when the response has no "total".
        alarmSearch.setTotal(ObjectUtils.isNotEmpty(requestResult.getInteger("total")) ? requestResult.getInteger("total") : eventRespondSort.size());
        alarmSearch.setPage(requestBody.getPage());
        alarmSearch.setPageSize(requestBody.getPageSize());
        return alarmSearch;
    }

    @Override
    public PageRespond<OperationsAlarmRespond> searchOperations(ParamBean<AlarmSearchRequest> paramBean) {
        AlarmSearchRequest requestBody = paramBean.getRequestBody();
        // Forces type "6", which getCloudAlarmClassification maps to "DEVICE"; this changes the
        // caller's request body object, not a copy.
        requestBody.setType("6");
        PageRespond<AlarmSearchRespond> search = search(paramBean);
        List<AlarmSearchRespond> data = search.getData();
        List<OperationsAlarmRespond> eventRespondList = Collections.synchronizedList(new ArrayList<>());
        // Alarms are copied in parallel into a synchronized list, so their order is lost and is
        // restored by the sort below.
        data.parallelStream().forEach(alarmSearchRespond -> {
            OperationsAlarmRespond operationsAlarmRespond = new OperationsAlarmRespond();
            BeanUtils.copyProperties(alarmSearchRespond, operationsAlarmRespond);
            // Overrides the copied read_status with 1 for every operations alarm.
            operationsAlarmRespond.setStatus(1);
            eventRespondList.add(operationsAlarmRespond);
        });
        List<OperationsAlarmRespond> eventRespondSort = eventRespondList.stream().sorted(Comparator.comparing(OperationsAlarmRespond::getTime).reversed()).collect(Collectors.toList());
        PageRespond<OperationsAlarmRespond> pageRespond = new PageRespond<>();
        pageRespond.setPage(search.getPage());
        pageRespond.setPageSize(search.getPageSize());
        pageRespond.setTotal(search.getTotal());
        pageRespond.setData(eventRespondSort);
        return pageRespond;
    }

    /**
     * Sends a PUT to the alarm-push path for the user and enterprise and reports success only when
     * the response's error_msg is exactly "success".
     */
    @Override
    public boolean switchEnterprise(ParamBean<EmptyRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        StringBuilder url = new StringBuilder();
        url.append("/v1/").append(vcmInfo.getUserId()).append("/enterprises/");
        // A missing enterprise id becomes "0", e.g. user "u1" gives
        // "/v1/u1/enterprises/0/alarm-push".
        url.append(StringUtils.isEmpty(vcmInfo.getEnterpriseId()) ? "0" : vcmInfo.getEnterpriseId());
        url.append("/alarm-push");
        JSONObject requestResult;
        try {
            requestResult = HttpRequestUtil.request(vcmInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, url.toString()),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
        } catch (SDKException sdkException) {
            log.error("switch cloud user info  error", sdkException);
            throw new InvokeException("500", sdkException.getMessage(),EntCloudUtils.reasonHelper(sdkException));
        }
        // Runs only after the request returned without an exception, discarding events already
        // queued by CloudEventGetThread.
        CloudEventGetThread.getLinkedQueue().clear();
        return "success".equals(requestResult.getString("error_msg"));
    }

    /**
     * Loads the details of one alarm from a snapshot id built by search and returns the raw JSON
     * response.
     */
    public JSONObject getCloudAlarmInfo(VcmReqBaseInfo vcmReqBaseInfo, CommonGetImageRequest getImageRequest) {
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        // The id needs at least two "#" parts or indexing split[1] throws; a third part adds
        // enterprise_id, e.g. "u1#TARGET#e9" sends enterprise e9.
        String[] split = getImageRequest.getImageId().split("#");
        if (split.length > 2) {
            httpUrlParam.addParam("enterprise_id", split[2]);
        }
        httpUrlParam.addParam("alarm_classification", split[1]);
        httpUrlParam.addParam("alarm_uuid", split[0]);
        JSONObject requestResult = null;
        try {
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.HW_CLOUD_GET_ALARM_INFO, httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException sdkException) {
            // Logged at info level with the split id parts, then rethrown as a 500
            // InvokeException.
            LOGGER.info("search cloud alarm error,msg:{},alarmInfo:{}", sdkException, JSON.toJSONString(split));
            throw new InvokeException("500", sdkException.getMessage(),EntCloudUtils.reasonHelper(sdkException));
        }
        return requestResult;
    }

    /**
     * Converts one cloud alarm into a pushed event, choosing the detail bean by alarm code type
     * and attaching the decrypted snapshot.
     */
    public AlarmEventRespond getAlarmInfo(VcmReqBaseInfo vcmReqBaseInfo, CommonGetImageRequest getImageRequest) {
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        JSONObject requestResult = this.getCloudAlarmInfo(vcmReqBaseInfo, getImageRequest);
        JSONObject alarm = requestResult.getJSONObject("alarm");
        // When the response has no "alarm" object, the returned event is left empty.
        if (ObjectUtils.isNotEmpty(alarm)) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            alarmEventRespond.setChannelCode(alarm.getString("channel_id"));
            // 人脸报警与人脸高频报警  只认face_alarm与face_high_frequency_alarm属于云的报警
            String alarmType = alarm.getString("alarm_type");
            if ("face_alarm".equals(alarmType)) {
                alarmType = "target_alarm";
            }
            if ("face_high_frequency_alarm".equals(alarmType)) {
                alarmType = "high_frequency_alarm";
            }
            alarmEventRespond.setCode(DeviceUtil.getAlarmCode(alarmType));
            alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
            alarmEventRespond.setId(UUID.randomUUID().toString());
            // The event's domain code is the user id, while the cloud device id goes into
            // cloudDomainCode and prefixes the channel code.
            alarmEventRespond.setDomainCode(vcmReqBaseInfo.getUserId());
            alarmEventRespond.setCloudDomainCode(alarm.getString("device_id"));
            alarmEventRespond.setChannelCode(alarmEventRespond.getCloudDomainCode() + "$" + alarm.getString("channel_id"));
            String deviceType = alarm.getString("device_type");
            // Unlike search, the CLOUDSDC sub-type is set here only for device-offline alarms;
            // other IPC alarms just get the stored domain code and "$0" channel.
            if (StringUtils.isNotEmpty(deviceType) && deviceType.contains("IPC") && ObjectUtils.isNotEmpty(this.subscriptionHelp.get("cloudSdcSubKey"))) {
                alarmEventRespond.setCloudDomainCode(subscriptionHelp.get("cloudSdcSubKey").getDomainCode());
                alarmEventRespond.setChannelCode(alarm.getString("device_id") + "$0");
                if ("ALARM_DEVICE_OFFLINE".equals(alarmEventRespond.getCode())) {
                    alarmEventRespond.setDeviceSubType(DeviceTypeEnum.CLOUDSDC.val() + "");
                }
            }
            String snapshotImage = "";
            // Offline alarms skip the download entirely, so their beans receive no picture and
            // snapshotImage stays empty.
            if (!"ALARM_IPC_OFFLINE".equals(alarmEventRespond.getCode()) && !"ALARM_DEVICE_OFFLINE".equals(alarmEventRespond.getCode())) {
                // 获取报警截图，解密后转为base64
                snapshotImage = getAlarmPhoto(alarm.getString("alarm_pic_url"), alarm.getString("encrypt_key"),alarm.getString("encrypt_iv"));
            }
            // filterName defaults to the alarm code and is replaced by the algorithm name for
            // third-party algorithm alarms.
            alarmEventRespond.setFilterName(alarmEventRespond.getCode());
            alarmEventRespond.setIsUserDefined(0);
            alarmEventRespond.setType(EventTypeEnum.ALARM);
            LocalDateTime date = LocalDateTime.parse(alarm.getString("alarm_time"), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            alarmEventRespond.setTime(date.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            // Each code type gets its own bean, and each of these beans uses the same decoded
            // image for both panorama and snapshot.
            if (AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
                thirdAlgorithmBean.setPanorama(snapshotImage);
                thirdAlgorithmBean.setSnapshot(snapshotImage);
                thirdAlgorithmBean.setThirdAlgorithmName(alarm.getString("alarm_type_name"));
                alarmEventRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
                alarmEventRespond.setFilterName(thirdAlgorithmBean.getThirdAlgorithmName());
            } else if (AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                BehaviorBean behaviorBean = new BehaviorBean();
                behaviorBean.setPanorama(snapshotImage);
                behaviorBean.setSnapshot(snapshotImage);
                alarmEventRespond.setBehaviorBean(behaviorBean);
            } else if (AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
                situationAnalysisBean.setPanorama(snapshotImage);
                situationAnalysisBean.setSnapshot(snapshotImage);
                alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);
            } else if (AlarmCodeTypeEnum.ALARM_FACE.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                FaceBean faceBean = new FaceBean();
                faceBean.setPanorama(snapshotImage);
                faceBean.setSnapshot(snapshotImage);
                if ("ALARM_FACE_RECOGNITION".equals(alarmEventRespond.getCode())) { // 比对
                    JSONObject face = alarm.getJSONObject("face");
                    faceBean.setAgeGroup(this.getAgeRange(face.getInteger("age")));
                    faceBean.setSimilarityDegree(face.getDouble("similarity"));
                    faceBean.setAlarmMatch(2);
                    if (StringUtils.isNotEmpty(face.getString("group_id")) && StringUtils.isNotEmpty(face.getString("face_id"))) {
                        faceBean.setAlarmMatch(1);
                        faceBean.setTargetName(face.getString("name"));
                        faceBean.setGroupName(face.getString("organization"));
                    }
                    faceBean.setGenderCode("male".equals(face.getString("gender")) ? "1" : "2");
                }
                alarmEventRespond.setFaceBean(faceBean);
            } else if (AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                // Digital-input alarms also carry the channel name and source sub-type 1.
                if ("ALARM_TYPE_DI".equals(alarmEventRespond.getCode())) {
                    alarmEventRespond.setAlarmSourceSecType(1);
                    alarmEventRespond.setAlarmInName(alarm.getString("channel_name"));
                }
                GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
                generalBusinessBean.setPanorama(snapshotImage);
                generalBusinessBean.setSnapshot(snapshotImage);
                alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
            } else if ("ALARM_IPC_OFFLINE".equals(alarmEventRespond.getCode()) || "ALARM_DEVICE_OFFLINE".equals(alarmEventRespond.getCode())) {
                alarmEventRespond.setStatus(1);
            }
        }
        return alarmEventRespond;
    }


    /**
     * Builds the history query parameters from the request's type, first alarm type, time range
     * and page.
     */
    private HttpUrlParam buildSearchRequest(VcmReqBaseInfo vcmInfo, AlarmSearchRequest request) {
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        String alarmType = request.getAlarmTypeList().get(0);
        String cloudAlarmClassification = getCloudAlarmClassification(request.getType(), alarmType);
        httpUrlParam.addParam("alarm_classification", cloudAlarmClassification);
        if (ObjectUtils.isNotEmpty(vcmInfo.getEnterpriseId())) {
            httpUrlParam.addParam("enterprise_id", vcmInfo.getEnterpriseId());
        }
        httpUrlParam.addParam("user_id", vcmInfo.getUserId());
        // Type "4" queries a whole classification, so no specific alarm_type is sent.
        if (!"4".equals(request.getType())) {
            httpUrlParam.addParam("alarm_type", DeviceUtil.getCloudAlarmCode(alarmType));
        }
        // Converts yyyyMMddHHmmss input to the "yyyy-MM-dd HH:mm:ss" form; input in any other form
        // makes parse throw DateTimeParseException.
        httpUrlParam.addParam("start_time", LocalDateTime.parse(request.getStartTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        httpUrlParam.addParam("end_time", LocalDateTime.parse(request.getEndTime(), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        httpUrlParam.addParam("limit", request.getPageSize() + "");
        // Pages are 1-based: page 3 with pageSize 20 gives offset 40.
        httpUrlParam.addParam("offset", (request.getPage() - 1) * request.getPageSize() + "");
        return httpUrlParam;
    }

    /**
     * Buckets an age: 50 and up gives 5, 30–49 gives 4, 18–29 gives 3, 12–17 gives 2, 1–11 gives
     * 1, and 0 or less gives 0; e.g. 35 gives 4.
     */
    private int getAgeRange(int snapAge) {
        int ageRange = 0;
        if (snapAge >= 50) {
            ageRange = 5;
        } else if (snapAge >= 30) {
            ageRange = 4;
        } else if (snapAge >= 18) {
            ageRange = 3;
        } else if (snapAge >= 12) {
            ageRange = 2;
        } else if (snapAge >= 1) {
            ageRange = 1;
        }
        return ageRange;
    }

    /**
     * Maps the request type to a cloud classification, with unknown types giving ""; a null type
     * throws, as a switch on a null String does.
     */
    private String getCloudAlarmClassification(String type, String alarmType) {
        String classification = "";
        switch (type) {
            case "0":
                classification = "TARGET";
                break;//人脸报警
            case "2":
                classification = "INTELLIGENT";
                break;//行为分析报警
            case "4":
                classification = "THIRDPARTY_INTELLIGENT";
                break;//三方算法报警
            case "5":
                classification = "CROWD";
                break;//人群报警
            case "6":
                classification = "DEVICE";
                break;//运维报警
        }
        //口罩检测
        if ("ALARM_FACE_MASK".equals(alarmType)) {
            classification = "TARGET_DET";
        }
        //移动侦测
        if ("ALARM_TYPE_MOVE_DECTION".equals(alarmType)) {
            classification = "INTELLIGENT";
        }
        //IO报警
        if ("ALARM_TYPE_DI".equals(alarmType)) {
            classification = "INTELLIGENT";
        }
        return classification;
    }

    /**
     * Downloads an encrypted picture, decrypts its block-aligned body with the given key and IV,
     * and returns MIME Base64 text, or "" on any failure.
     */
    public String getAlarmPhoto(String url, String key, String iv) {
        String image = "";
        byte[] btImg = null;
        try {
            URL httpUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
            conn.setRequestMethod("GET");
            // Only a 5-second connect timeout is set on the connection.
            conn.setConnectTimeout(5000);
            InputStream inStream = conn.getInputStream();
            try {
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Reads the body in 1024-byte chunks until end of stream.
                while ((len = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                btImg = outStream.toByteArray();
            } finally {
                inStream.close();
                conn.disconnect();
            }
        } catch (IOException e) {
            LOGGER.info("get alarm photo url not found:url:{}", url);
        }
        if (btImg != null) {
            // Byte 16 must exist to locate the payload, so at least 17 bytes are required.
            if (btImg.length <= 16) {
                LOGGER.info("get photo error:data too short, length:{}", btImg.length);
                return image;
            }
            // The payload starts at the value of byte 16 plus 17; bytes are signed, so values from
            // -128 to 127 give starts from -111 to 144, and starts outside 0..length are rejected.
            int index = btImg[16] + 17;
            if (index < 0 || index > btImg.length) {
                LOGGER.info("get photo error:invalid header, length:{}", btImg.length);
                return image;
            }
            // Example: 1000 bytes with byte 16 equal to 3 start at 20, leaving 980 bytes, of which
            // 976 are decrypted and the last 4 kept as they are.
            int length = btImg.length - index;
            int notPasFileLength = length % 16;
            byte[] realFileByte = new byte[length - notPasFileLength];
            System.arraycopy(btImg, index, realFileByte, 0, length - notPasFileLength);

            // The tail that does not fill a whole block is copied unchanged and appended after the
            // decrypted bytes.
            byte[] notFileByte = new byte[notPasFileLength];
            System.arraycopy(btImg, btImg.length - notPasFileLength, notFileByte, 0, notPasFileLength);

            // Key and IV come from String.getBytes in the platform charset; AES needs a 16, 24 or
            // 32-byte key and a 16-byte IV, or init throws and the catch below returns "".
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            try {
                Cipher cipher = Cipher.getInstance(ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
                byte[] bytes = cipher.doFinal(realFileByte);

                byte[] finalBytes = new byte[bytes.length + notFileByte.length];
                System.arraycopy(bytes, 0, finalBytes, 0, bytes.length);
                System.arraycopy(notFileByte, 0, finalBytes, bytes.length, notFileByte.length);

                // MIME encoder breaking lines at 76 characters with "\n" separators instead of the
                // default CRLF.
                Base64.Encoder encoder = Base64.getMimeEncoder(76, new byte[] {'\n'});
                image = encoder.encodeToString(finalBytes);
            } catch (Exception e) {
                LOGGER.info("get photo error:{}", e.getMessage());
            }
        }
        return image;
    }

    /**
     * Reports registration as not performed and makes no remote call.
     */
    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * Ignores isTransferred and always serializes the given object as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Ignores pClass and parses the response JSON into cClass, e.g. JSONObject in every request
     * made by this class.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
