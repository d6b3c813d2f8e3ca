/*
 * Each public method sends one recording request to an IVS1800 server over HTTP and maps the JSON
 * reply into a VideoProgramRespond. Every method follows the same path. It rejects a null request
 * body, then builds the request from the body's fields as a URL path, as query parameters or as a
 * JSON body. It sends the request through HttpRequestUtil.request with the VCM info and the
 * headers from getJSONHeaders, checks the reply with checkJsonRespond, and converts it with
 * JsonUtil. Any SDKException raised inside a method's try block is logged and rethrown as an
 * InvokeException. The two convertor overrides at the end supply the JSON body writer and reply
 * reader that every call uses, and no state is kept between calls.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.videoProgram.VideoProgramRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.videoProgram.VideoProgramRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.VideoProgramService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * ivs1800 摄像机录像计划、录像策略及元数据交互。
 *
 */
@Service
public class VideoProgramIvs1800ServiceImpl extends AbstractIvs1800Service implements VideoProgramService<IServerType.IVS1800> {

    /**
     * Shared by every method, and used only to record the SDKException before it is rewrapped.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoProgramIvs1800ServiceImpl.class);

    /**
     * Reads one camera's recording plan with a GET whose path is built from three request fields.
     * For example, camera "c1", domain "d1" and method 0 give /record/recordplan/c1/d1/0/v1.0.
     */
    @Override
    public VideoProgramRespond getVideoPlan(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            // This check must come first, because every later step reads from requestBody. A null
            // body ends the call with code "500" and the key param_error before any HTTP traffic.
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            // This GET form passes no body convertor, only the reply convertor and the JSON
            // headers. The message type is built per call because its path depends on the request.
            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,
                            "/record/recordplan/" + requestBody.getCameracode() + "/" + requestBody.getDomaincode() + "/" + requestBody.getRecordmethod() +"/v1.0"),
                            msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(param.getVcmInfo()));

            // The reply is checked by the inherited checkJsonRespond before any mapping, so
            // mapping only runs on a reply that passed that check.
            checkJsonRespond(rsp);
            // The parsed JSONObject is turned back into text and bound to VideoProgramRespond. An
            // empty Optional is reported with the key cu_device_not_return rather than returning
            // null.
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("getVideoPlan error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Creates a recording plan by sending the whole request body as JSON under
     * VIDEO_PROGRAM_LIST_ADD. Every field the request object serializes is forwarded as is.
     */
    @Override
    public VideoProgramRespond addVideoPlan(ParamBean<VideoProgramRequest> param) {
        try{
            VideoProgramRequest requestBody=param.getRequestBody();
            if(Objects.isNull(requestBody)){
                throw new InvokeException("500", "param_error");
            }
            // The false flag has no effect, because objectToMsgConvertor below ignores it.
            JSONObject  rsp=HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_PROGRAM_LIST_ADD,
                    objectToMsgConvertor(requestBody,false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        }catch (SDKException e) {
            LOGGER.error("addVideoPlan error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Same flow as addVideoPlan, but with the update message type. The full request body is sent,
     * so the caller must fill every field the server needs for an update.
     */
    @Override
    public VideoProgramRespond updateVideoPlan(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_PROGRAM_LIST_UPDATE,
                    objectToMsgConvertor(requestBody, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("updateVideoPlan error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Deletes recording plans using a reduced body instead of the whole request object, so only
     * the three fields put below reach the server.
     */
    @Override
    public VideoProgramRespond deleteVideoPlan(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            // Only cameraNum, cameraCodeList and recordMethod are copied. The lower-case getter
            // getRecordmethod is written under the camel-case key recordMethod.
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("cameraNum",requestBody.getCameraNum());
            jsonObject.put("cameraCodeList",requestBody.getCameraCodeList());
            jsonObject.put("recordMethod",requestBody.getRecordmethod());

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_PROGRAM_LIST_DELETE,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("deleteVideoPlan error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads a camera's time-based recording policy. Unlike getVideoPlan, the path has no record
     * method segment, e.g. /record/recordpolicybytime/c1/d1/v1.0.
     */
    @Override
    public VideoProgramRespond getTemporalStrategy(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,
                            "/record/recordpolicybytime/"+requestBody.getCameracode()+"/"+requestBody.getDomaincode()+"/v1.0"),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);

            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("getTemporalStrategy error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Updates a camera's timed recording policy by rebuilding it as a nested JSON object,
     * {cameraCode, recordPolicy:{...}}, rather than sending the request object.
     */
    @Override
    public VideoProgramRespond updateTemporalStrategy(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            // jsonObject is the outer body and jsonObject1 is the nested recordPolicy object. They
            // are filled separately and linked on the line that puts recordPolicy.
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObject1=new JSONObject();
            // recordPolicy must be non-null here. A null one makes this first getter throw
            // NullPointerException, which is not the SDKException the handler below catches.
            jsonObject1.put("recordMode",requestBody.getRecordPolicy().getRecordMode());
            jsonObject1.put("time",requestBody.getRecordPolicy().getTime());
            jsonObject1.put("planStreamType",requestBody.getRecordPolicy().getPlanStreamType());
            jsonObject1.put("alarmStreamType",requestBody.getRecordPolicy().getAlarmStreamType());
            jsonObject1.put("alarmRecordTTL",requestBody.getRecordPolicy().getAlarmRecordTTL());
            jsonObject1.put("manualRecordTTL",requestBody.getRecordPolicy().getManualRecordTTL());
            jsonObject1.put("preRecord",requestBody.getRecordPolicy().getPreRecord());
            jsonObject1.put("preRecordTime",requestBody.getRecordPolicy().getPreRecordTime());
            jsonObject1.put("associatedAudio",requestBody.getRecordPolicy().getAssociatedAudio());

            // Only cameraCode sits beside recordPolicy at the top level. No domain code or record
            // method is sent for this update.
            jsonObject.put("cameraCode", requestBody.getCameracode());
            jsonObject.put("recordPolicy",jsonObject1);

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_TIMING_STRATEGY_UPDATE,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("updateTemporalStrategy error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Queries recording status with URL query parameters instead of a path or body. All three
     * values go through the same RECORD_STATUS_IVS1800_URI message type.
     */
    @Override
    public VideoProgramRespond getVideoStatus(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }
            HttpUrlParam  httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("cameraCode", requestBody.getCameracode());
            httpUrlParam.addParam("domainCode", requestBody.getDomaincode());
            // String.valueOf gives the record method its text form for the query, e.g. 1 becomes
            // "1".
            httpUrlParam.addParam("recordMethod", String.valueOf(requestBody.getRecordmethod()));
            // This overload takes an HttpUrlParam in place of a body convertor, so the parameters
            // travel in the URL of this message type.
            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.RECORD_STATUS_IVS1800_URI,
                    httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("getVideoStatus error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads a camera's metadata settings using cameraCode and domainCode as query parameters. No
     * record method is passed, unlike getVideoStatus.
     */
    @Override
    public VideoProgramRespond getVideoMetadata(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            HttpUrlParam  httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("cameraCode", requestBody.getCameracode());
            httpUrlParam.addParam("domainCode", requestBody.getDomaincode());

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_METADATA_GET,
                    httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("getVideoMetadata error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Writes metadata settings through a three-field JSON body: cameraCode, isSaveImage and
     * metadataTTL. Other request fields are not sent, and no domain code is included.
     */
    @Override
    public VideoProgramRespond setVideoMetadata(ParamBean<VideoProgramRequest> param) {
        try {
            VideoProgramRequest requestBody = param.getRequestBody();
            if (Objects.isNull(requestBody)) {
                throw new InvokeException("500", "param_error");
            }

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("cameraCode",requestBody.getCameracode());
            jsonObject.put("isSaveImage",requestBody.getIsSaveImage());
            jsonObject.put("metadataTTL",requestBody.getMetadataTTL());

            JSONObject rsp = HttpRequestUtil.request(param.getVcmInfo(),
                    Ivs1800MsgType.VIDEO_METADATA_SET,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(param.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<VideoProgramRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VideoProgramRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VideoProgramRespond  searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("setVideoMetadata error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Wraps any object in an ObjectToJSONMsgConvertor and ignores isTransferred. Every request
     * body in this class is therefore JSON-serialized the same way, whatever flag callers pass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E object, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(object);
    }

    /**
     * Ignores paramClass and decodes into targetClass only. In this class targetClass is always
     * JSONObject, which is then mapped to VideoProgramRespond through JsonUtil.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> paramClass, Class<T> targetClass) {
        return new JSONMsgToObjectConvertor<>(targetClass);
    }
}
