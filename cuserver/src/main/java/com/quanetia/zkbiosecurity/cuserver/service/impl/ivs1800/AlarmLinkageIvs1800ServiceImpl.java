/*
 * Manages alarm linkage rules, alarm actions, alarm types, alarm levels and alarm snapshot images
 * on an IVS1800 platform over HTTP with JSON. Nearly every public method follows one path: take
 * the request from the ParamBean, build a URL path or a JSON body, call HttpRequestUtil.request
 * with JSON headers, run checkJsonRespond on the reply, then map it into a respond DTO through
 * JsonUtil or by hand. An SDKException from that chain is logged and rethrown as an
 * InvokeException with code "500". The two converter overrides at the end supply the JSON encoding
 * and decoding for every request. The only shared state is the logger and the injected
 * SmartDaraHelpService.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLevelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage.AlarmLinkageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmTypeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLevelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage.AlarmLinkageRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmLinkageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bound to the IVS1800 server type through the generic argument of
 * AlarmLinkageService. getJSONHeaders and checkJsonRespond are not declared here and come from its
 * supertypes, so any change to how they build headers or judge replies affects every method below.
 */
@Service
public class AlarmLinkageIvs1800ServiceImpl extends AbstractIvs1800Service implements AlarmLinkageService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmLinkageIvs1800ServiceImpl.class);

    /**
     * Used only by getAlarmLinkageImage to turn a picture file id or a picture URL from the
     * snapshot list into image content.
     */
    @Autowired
    private SmartDaraHelpService smartDaraHelpService;

    /**
     * Lists the linkages for one alarm source with a GET whose path segments come in the order
     * alarmInCode, domainCode, alarmInType. For example, "A1", "D1", "T1" give
     * "/alarm/linkageList/v1.0/A1/D1/T1". The parsed reply is returned unchanged.
     */
    @Override
    public AlarmLinkageRespond getAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            if (Objects.isNull(requestBody)) {
                // Rejects a missing body before any request is built, because the path below reads
                // its fields.
                throw new InvokeException("500", "param_error");
            }
            // String concatenation turns a null field into the literal segment "null", so the
            // request still goes out with that text in the path.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/alarm/linkageList/v1.0/" + requestBody.getAlarmInCode() +
                            "/" + requestBody.getDomainCode() + "/" + requestBody.getAlarmInType()), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));

            this.checkJsonRespond(rsp);
            // An empty Optional means the reply could not be mapped to the bean, which is reported
            // as "cu_device_not_return" rather than returning null.
            Optional<AlarmLinkageRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            // Concatenates the VcmReqBaseInfo object itself, so the log shows that object's
            // toString and not only an IP.
            LOGGER.error("IVS 1800 getAlarmLinkage error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads one linkage in detail. The path order differs from getAlarmLinkage: domainCode comes
     * first, then linkageId, alarmInCode, alarmInType and alarmType. For example, "D1", "L7",
     * "A1", "T1", "X" give "/alarm/alarmLinkage/v1.0/D1/L7/A1/T1/X".
     */
    @Override
    public AlarmLinkageRespond getAlarmLinkageDetails(ParamBean<AlarmLinkageRequest> obj) {
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/alarm/alarmLinkage/v1.0/" + requestBody.getDomainCode() +
                            "/" + requestBody.getLinkageId() + "/" + requestBody.getAlarmInCode() + "/" + requestBody.getAlarmInType()
                            + "/" + requestBody.getAlarmType()), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));

            this.checkJsonRespond(rsp);
            Optional<AlarmLinkageRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getAlarmLinkageDetails error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Lists alarm types with a single request for indices 1 to 1000 and no thirdAlgorithm flag.
     * The page fields are fixed rather than taken from the reply. For example, 37 returned types
     * give page 1, pageSize 1000 and total 37.
     */
    @Override
    public PageRespond<AlarmTypeRespond> getAlarmType(ParamBean<EmptyRequest> obj) {

        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("fromIndex", "1");
        httpUrlParam.addParam("toIndex", "1000");
        PageRespond<AlarmTypeRespond> respond = new PageRespond<>();
        List<AlarmTypeRespond> alarmTypeByThirdAlgorithm = getAlarmTypeByThirdAlgorithm(vcmReqBaseInfo, httpUrlParam);
        respond.setData(alarmTypeByThirdAlgorithm);
        respond.setPage(1);
        respond.setPageSize(1000);
        // Total is the count actually returned by this one request, not a platform-wide total.
        respond.setTotal(alarmTypeByThirdAlgorithm.size());
        return respond;
    }


    /**
     * Same single-page listing as getAlarmType, but it adds thirdAlgorithm=true to the query. Both
     * methods share getAlarmTypeByThirdAlgorithm and differ only in that parameter.
     */
    @Override
    public PageRespond<AlarmTypeRespond> getThirdAlgorithmAlarmType(ParamBean<EmptyRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("fromIndex", "1");
        httpUrlParam.addParam("toIndex", "1000");
        httpUrlParam.addParam("thirdAlgorithm", "true");
        PageRespond<AlarmTypeRespond> respond = new PageRespond<>();
        List<AlarmTypeRespond> respondList = getAlarmTypeByThirdAlgorithm(vcmReqBaseInfo, httpUrlParam);
        respond.setData(respondList);
        respond.setPage(1);
        respond.setPageSize(1000);
        respond.setTotal(respondList.size());
        return respond;
    }

    /**
     * Sends ALARM_CODE_TYPE with the given query parameters and maps each element of
     * "alarmTypeInfos" into an AlarmTypeRespond. A missing or empty array yields an empty list,
     * never null, so callers can call size() on it.
     */
    private List<AlarmTypeRespond> getAlarmTypeByThirdAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, HttpUrlParam httpUrlParam) {
        List<AlarmTypeRespond> respondList = new ArrayList<>();
        JSONObject rsp = null;
        try {
            rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALARM_CODE_TYPE, httpUrlParam, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            JSONArray alarmTypeArray = rsp.getJSONArray("alarmTypeInfos");
            // CollectionUtils.isEmpty treats both an absent key (null) and an empty array as
            // nothing to map.
            if (!CollectionUtils.isEmpty(alarmTypeArray)) {
                for (int i = 0; i < alarmTypeArray.size(); i++) {
                    AlarmTypeRespond alarmTypeRespond = new AlarmTypeRespond();
                    JSONObject alarmObject = alarmTypeArray.getJSONObject(i);
                    alarmTypeRespond.setAlarmInType(alarmObject.getString("alarmInType"));
                    alarmTypeRespond.setAlarmType(alarmObject.getString("alarmType"));
                    alarmTypeRespond.setAlarmTypeName(alarmObject.getString("alarmTypeName"));
                    // fastjson getIntValue returns 0 for a missing or null key, so absent numeric
                    // fields become 0, while absent getString fields stay null.
                    alarmTypeRespond.setUserDefined(alarmObject.getIntValue("isUserDefined"));
                    alarmTypeRespond.setAlarmLevelValue(alarmObject.getIntValue("alarmLevelValue"));
                    alarmTypeRespond.setAlarmCategory(alarmObject.getString("alarmCategory"));
                    alarmTypeRespond.setAlarmLevelId(alarmObject.getIntValue("alarmLevelId"));
                    // The key is read exactly as "alarmTypeID", with a capitalisation that differs
                    // from the other keys here.
                    alarmTypeRespond.setAlarmTypeId(alarmObject.getIntValue("alarmTypeID"));
                    respondList.add(alarmTypeRespond);
                }
            }
            return respondList;
        } catch (SDKException e) {
            // Logs only the VCM IP here, unlike the other methods, which log the whole
            // VcmReqBaseInfo.
            LOGGER.error("IVS 1800 get alarm type error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));

        }
    }

    /**
     * Reads the linkage action for one alarm. It rewrites the alarm type, builds a GET path from
     * alarmInCode, domainCode, alarmInType, alarmType and actionType, then stamps request context
     * onto the parsed reply.
     */
    @Override
    public AlarmLinkageRespond getAlarmAction(ParamBean<AlarmLinkageRequest> obj) {
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            // Renames "ALARM_PERSON_LEAVE_DETECT" to "ALARM_LEAVE_DETECT" anywhere in the alarm
            // type before it enters the path. The pattern holds no regex metacharacters, so
            // replaceAll acts as a literal replace. The request object is changed in place, so the
            // caller's request also carries the rewritten type afterwards.
            requestBody.setAlarmType(requestBody.getAlarmType().replaceAll("ALARM_PERSON_LEAVE_DETECT", "ALARM_LEAVE_DETECT"));
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/alarm/linkageAction/v1.0/" + requestBody.getAlarmInCode() +
                            "/" + requestBody.getDomainCode() + "/" + requestBody.getAlarmInType() + "/" + requestBody.getAlarmType()
                            + "/" + requestBody.getActionType()), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLinkageRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond searchRespond = operateBean.get();
            // These four setters overwrite whatever the parsed reply held with the request's
            // values, so the reply always echoes the caller's domain, event, notification and the
            // rewritten alarm type.
            searchRespond.setDomainCode(requestBody.getDomainCode());
            searchRespond.setAlarmEventId(requestBody.getAlarmEventId());
            searchRespond.setNotificationId(requestBody.getNotificationId());
            searchRespond.setAlarmType(requestBody.getAlarmType());
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getAlarmAction error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Fetches snapshot images linked to one alarm event and returns them as one page holding every
     * image. The body has the shape {"alarmInfo":{"alarmEventId":<int>,"notificationId":...}}.
     */
    @Override
    public PageRespond<AlarmLinkageImageRespond> getAlarmLinkageImage(VcmReqBaseInfo vcmInfo, AlarmLinkageRequest request) {
        JSONObject dataObject = new JSONObject();
        JSONObject alarmObject = new JSONObject();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id. This happens
        // before the try block, so it is not turned into an InvokeException.
        alarmObject.put("alarmEventId", Integer.parseInt(request.getAlarmEventId()));
        // notificationId is sent only when it is not null, empty or whitespace, so the platform
        // sees the key only when it has content.
        if (StringUtils.isNotBlank(request.getNotificationId())) {
            alarmObject.put("notificationId", request.getNotificationId());
        }
        dataObject.put("alarmInfo", alarmObject);

        PageRespond<AlarmLinkageImageRespond> pageRespond = new PageRespond<>();
        List<AlarmLinkageImageRespond> imageRespondList = new ArrayList<>();
        JSONObject rsp;
        try {
            // Unlike the other calls, this request passes a trailing argument of 20 to
            // HttpRequestUtil.request.
            rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.ALARM_LINKAGE_IMAGE, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo), 20);
            this.checkJsonRespond(rsp);
            // Each entry of "snapShotList" becomes one AlarmLinkageImageRespond. getInteger leaves
            // snapType null when the key is absent.
            JSONArray imageArray = rsp.getJSONArray("snapShotList");
            if (!CollectionUtils.isEmpty(imageArray)) {
                for (int i = 0; i < imageArray.size(); i++) {
                    JSONObject imageObject = imageArray.getJSONObject(i);
                    AlarmLinkageImageRespond imageRespond = new AlarmLinkageImageRespond();
                    imageRespond.setChannelCode(imageObject.getString("cameraCode"));
                    imageRespond.setSnapTime(imageObject.getString("snapTime"));
                    imageRespond.setSnapType(imageObject.getInteger("snapType"));
                    imageRespond.setImageId(imageObject.getString("pictureId"));
                    imageRespond.setDomainCode(request.getDomainCode());
                    // The file-id route is preferred. The URL route is used only when
                    // "pictureFileID" is null or blank, and the URL is then passed on even if it
                    // is null.
                    if (StringUtils.isNotBlank(imageObject.getString("pictureFileID"))) {
                        imageRespond.setImage(smartDaraHelpService.getDynamicGroupImage(vcmInfo, imageObject.getString("pictureFileID")));
                    } else {
                        imageRespond.setImage(smartDaraHelpService.getUrlImage(vcmInfo, imageObject.getString("pictureUrl")));
                    }
                    imageRespondList.add(imageRespond);
                }
            }
            pageRespond.setData(imageRespondList);
            pageRespond.setPage(1);
            // pageSize equals the count, so everything sits on page 1. For example, 3 snapshots
            // give page 1, pageSize 3 and total 3, and no snapshots give 1, 0 and 0.
            pageRespond.setPageSize(imageRespondList.size());
            pageRespond.setTotal(imageRespondList.size());
            return pageRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get alarm linkage image error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

    }

    /**
     * Creates a linkage from the body built by requestBodyConvert. The reply is mapped as a single
     * Linkage and wrapped in a one-element linkageList, so callers read the new linkage at index
     * 0.
     */
    @Override
    public AlarmLinkageRespond addAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        // Built before the try block, but it is returned only on success. Every failure path
        // throws instead.
        AlarmLinkageRespond alarmLinkageRespond = new AlarmLinkageRespond();
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject dataObject = this.requestBodyConvert(requestBody);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LINKAGE_ADD, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLinkageRespond.Linkage> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.Linkage.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond.Linkage linkage = operateBean.get();
            List<AlarmLinkageRespond.Linkage> linkageList = new ArrayList<>();
            linkageList.add(linkage);
            alarmLinkageRespond.setLinkageList(linkageList);
            return alarmLinkageRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 addAlarmLinkage error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Updates a linkage with the same body layout as addAlarmLinkage but sends ALARM_LINKAGE_SET.
     * The reply is mapped as a whole AlarmLinkageRespond rather than a single Linkage.
     */
    @Override
    public AlarmLinkageRespond setAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject dataObject = this.requestBodyConvert(requestBody);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LINKAGE_SET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLinkageRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 setAlarmLinkage error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds {"linkageInfo":{alarmInCode, alarmInType, alarmType, deviceType, linkageId,
     * actionList:[...]}} for add and set. getActionList() must not be null, because size() is
     * called on it.
     */
    private JSONObject requestBodyConvert(AlarmLinkageRequest requestBody) {
        JSONObject linkageInfoObject = new JSONObject();
        linkageInfoObject.put("alarmInCode", requestBody.getAlarmInCode());
        linkageInfoObject.put("alarmInType", requestBody.getAlarmInType());
        linkageInfoObject.put("alarmType", requestBody.getAlarmType());
        linkageInfoObject.put("deviceType", requestBody.getDeviceType());
        linkageInfoObject.put("linkageId", requestBody.getLinkageId());
        JSONArray actionListArray = new JSONArray();
        for (int i = 0; i < requestBody.getActionList().size(); i++) {
            JSONObject actionListObject = new JSONObject();
            actionListObject.put("globalParam", requestBody.getActionList().get(i).getGlobalParam());
            actionListObject.put("actionBranch", requestBody.getActionList().get(i).getActionBranch());
            actionListObject.put("actionType", requestBody.getActionList().get(i).getActionType());
            // deviceList and userList are written only when non-empty, so an action with neither
            // carries only globalParam, actionBranch and actionType.
            if (!CollectionUtils.isEmpty(requestBody.getActionList().get(i).getDeviceList())) {
                actionListObject.put("deviceList", requestBody.getActionList().get(i).getDeviceList());
            }
            if (!CollectionUtils.isEmpty(requestBody.getActionList().get(i).getUserList())) {
                actionListObject.put("userList", requestBody.getActionList().get(i).getUserList());
            }
            actionListArray.add(actionListObject);
            // The same array is put again on every pass, which leaves one "actionList" key.
            // Because the put sits inside the loop, an empty action list leaves the key out of
            // linkageInfo altogether.
            linkageInfoObject.put("actionList", actionListArray);
        }
        JSONObject dataObject = new JSONObject();
        dataObject.put("linkageInfo", linkageInfoObject);
        return dataObject;
    }

    /**
     * Deletes a linkage by sending the whole request bean under "linkageInfo". It does not go
     * through requestBodyConvert, so the field names and layout follow however
     * ObjectToJSONMsgConvertor serialises AlarmLinkageRequest.
     */
    @Override
    public AlarmLinkageRespond delAlarmLinkage(ParamBean<AlarmLinkageRequest> obj) {
        try {
            AlarmLinkageRequest requestBody = obj.getRequestBody();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("linkageInfo", requestBody);
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LINKAGE_DEL, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLinkageRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLinkageRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLinkageRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 delAlarmLinkage error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads alarm levels with ALARM_LEVEL_GET. It sends no request body or path fields, so
     * anything in obj's request body is ignored.
     */
    @Override
    public AlarmLevelRespond getAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        try {
            // This overload takes no HttpUrlParam and no body converter, unlike the POST-style
            // calls below.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LEVEL_GET, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLevelRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLevelRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLevelRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getAlarmLevel error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Adds an alarm level by posting the request bean as JSON. The parsed reply serves only as a
     * presence check. The returned object is built fresh and holds one AlarmLevel carrying just
     * the id from the raw reply.
     */
    @Override
    public AlarmLevelRespond addAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        AlarmLevelRespond searchRespond = new AlarmLevelRespond();
        try {
            AlarmLevelRequest requestBody = obj.getRequestBody();
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LEVEL_ADD, objectToMsgConvertor(requestBody, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLevelRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLevelRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLevelRespond.AlarmLevel AlarmLevel = new AlarmLevelRespond.AlarmLevel();
            // Read straight from the raw reply. getInteger gives null if "alarmLevelId" is absent,
            // so the list then holds one level with a null id.
            AlarmLevel.setAlarmLevelId(rsp.getInteger("alarmLevelId"));
            List<AlarmLevelRespond.AlarmLevel> alarmlevellist = new ArrayList<>();
            alarmlevellist.add(AlarmLevel);
            searchRespond.setAlarmlevellist(alarmlevellist);
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 addAlarmLevel error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Updates an alarm level by posting the request bean unchanged and returns the reply as mapped
     * by JsonUtil.
     */
    @Override
    public AlarmLevelRespond setAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        try {
            AlarmLevelRequest requestBody = obj.getRequestBody();
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LEVEL_SET, objectToMsgConvertor(requestBody, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLevelRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLevelRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLevelRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 setAlarmLevel error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Deletes an alarm level by sending only {"alarmLevelId": ...}. Any other fields on the
     * request are not sent.
     */
    @Override
    public AlarmLevelRespond delAlarmLevel(ParamBean<AlarmLevelRequest> obj) {
        try {
            AlarmLevelRequest requestBody = obj.getRequestBody();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("alarmLevelId", requestBody.getAlarmLevelId());
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.ALARM_LEVEL_DEL, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<AlarmLevelRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), AlarmLevelRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            AlarmLevelRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 delAlarmLevel error,IP:" + obj.getVcmInfo(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * isTransferred is ignored. Every call gets a JSON converter around e, whatever flag is
     * passed.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and only cClass decides the decoded type. Every call in this class passes
     * null for pClass and JSONObject for cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
