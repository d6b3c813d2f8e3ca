/*
 * Runs face searches against an IVS1800 server and returns a FaceSearchRespond. faceSearch turns
 * age-band codes into begin and end ages, copies selected request fields into a hand-built JSON
 * body and, on return, maps each face's numeric age back to a band code with ageValueToAge.
 * faceSearchByImage sends the request object itself after trimming the confidence threshold to its
 * integer part. Both post to the same retrieval URI, check the JSON reply with checkJsonRespond,
 * convert it to FaceSearchRespond, stamp each face with the VCM's domain code and turn an
 * SDKException into an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PictureSearchV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("PictureSearchV2Service")
public class PictureSearchIvs1800V2ServiceImpl extends AbstractIvs1800Service implements PictureSearchV2Service<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchIvs1800V2ServiceImpl.class);


    @Override
    public FaceSearchRespond faceSearch(ParamBean<FaceSearchV2Request> obj) {
        try {
            // A missing request body fails with "param_error", and since that is an
            // InvokeException it passes the SDKException handler untouched.
            if (Objects.isNull(obj.getRequestBody())) {
                throw new InvokeException("500", "param_error");
            }
            // Each age code rewrites the same fields, so with several codes the last recognised
            // one wins: [1, 3] ends with ageBegin "18", ageEnd "36" and age 3. Code 0 sets both
            // bounds to "0", -1 sets only age and keeps any bounds already in the request, and
            // other codes change nothing.
            if (!CollectionUtils.isEmpty(obj.getRequestBody().getAgeValue())) {
                for (int i = 0; i < obj.getRequestBody().getAgeValue().size(); i++) {
                    int age =obj.getRequestBody().getAgeValue().get(i);
                    if(age==1){
                        obj.getRequestBody().setAgeBegin("1");
                        obj.getRequestBody().setAgeEnd("12");
                        obj.getRequestBody().setAge(age);
                    }else if(age==2){
                        obj.getRequestBody().setAgeBegin("12");
                        obj.getRequestBody().setAgeEnd("18");
                        obj.getRequestBody().setAge(age);
                    }else if(age==3){
                        obj.getRequestBody().setAgeBegin("18");
                        obj.getRequestBody().setAgeEnd("36");
                        obj.getRequestBody().setAge(age);
                    }else if(age==4){
                        obj.getRequestBody().setAgeBegin("36");
                        obj.getRequestBody().setAgeEnd("60");
                        obj.getRequestBody().setAge(age);
                    }else if(age==5){
                        obj.getRequestBody().setAgeBegin("60");
                        obj.getRequestBody().setAgeEnd("99");
                        obj.getRequestBody().setAge(age);
                    }else if(age==0){
                        obj.getRequestBody().setAgeBegin("0");
                        obj.getRequestBody().setAgeEnd("0");
                        obj.getRequestBody().setAge(age);
                    }else if (age==-1) {
                        obj.getRequestBody().setAge(age);
                    }
                }
            }
            FaceSearchV2Request objObject = obj.getRequestBody();
            // Only the fields put here reach the server, so a new search criterion on
            // FaceSearchV2Request must also be added to this object.
            JSONObject rspObject = new JSONObject();
            rspObject.put("algorithmCode",objObject.getAlgorithmCode());
            rspObject.put("cameraList",objObject.getCameraList());
            rspObject.put("confidenceThreshold",objObject.getConfidenceThreshold());
            rspObject.put("endTime",objObject.getEndTime());
            rspObject.put("eyeglass",objObject.getEyeglass());
            rspObject.put("gender",objObject.getGender());
            // Group ids are sent as one comma-separated string, so [3, 7] becomes "3,7", and a
            // null or empty list sends an empty string.
            if (!CollectionUtils.isEmpty(objObject.getGroupIds())){
                rspObject.put("groupid",objObject.getGroupIds().stream().map(String::valueOf).collect(Collectors.joining(",")));
            }else {
                rspObject.put("groupid","");
            }
            rspObject.put("hairType",objObject.getHairType());
            rspObject.put("hat",objObject.getHat());
            rspObject.put("mouthmask",objObject.getMouthmask());
            rspObject.put("page",objObject.getPage());
            rspObject.put("startTime",objObject.getStartTime());

            rspObject.put("ageEnd",objObject.getAgeEnd());
            rspObject.put("ageBegin",objObject.getAgeBegin());
            rspObject.put("age",objObject.getAge());



            LOGGER.info("IVS 1800 picture search data:{}",rspObject.toJSONString());
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.FACE_DYNAMIC_DATABASE_RETRIEVAL,
                    objectToMsgConvertor(rspObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<FaceSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), FaceSearchRespond.class);
            // An empty Optional from the conversion is reported as "cu_device_not_return" rather
            // than returned as an empty result.
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            FaceSearchRespond faceSearchRespond = operateBean.get();
            if (!CollectionUtils.isEmpty(faceSearchRespond.getPeoplefaces())) {
                faceSearchRespond.getPeoplefaces().forEach(faceInfo1800 -> {
                    // Each face is tagged with the domain code of the VCM that answered. When
                    // ageValue is present, the age field is set to its band code, so callers see
                    // the same codes they send.
                    faceInfo1800.setDomainCode(obj.getVcmInfo().getDomainCode());
                    if(faceInfo1800.getAgeValue()!=null){
                        faceInfo1800.setAge(ageValueToAge(faceInfo1800.getAgeValue()));
                    }
                });
            }
            return faceSearchRespond;
        } catch (SDKException e) {
            LOGGER.error("faceSearch happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Maps an age in years to the band codes that faceSearch accepts, each band closed at its
     * lower bound and open at its upper: 11 gives 1, 12 gives 2, 35 gives 3 and 60 gives 5.
     * Anything below 1, or 99 and above, returns 0.
     */
    public static int ageValueToAge(int ageValue){
        if(1<=ageValue && ageValue<12){
            return 1;
        }else  if(12<=ageValue && ageValue<18){
            return 2;
        }else  if(18<=ageValue && ageValue<36){
            return 3;
        }else  if(36<=ageValue && ageValue<60){
            return 4;
        }else  if(60<=ageValue && ageValue<99){
            return 5;
        }else{
            return 0;
        }
    }


    @Override
    public FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchV2Request> obj) {
        try {
            if (Objects.isNull(obj.getRequestBody())) {
                throw new InvokeException("500", "param_error");
            }
            FaceSearchV2Request objObject = obj.getRequestBody();
            // The threshold is cut at its last dot, so "80.5" is sent as "80", and a value without
            // a dot is sent unchanged.
            if(objObject.getConfidenceThreshold().contains(".")){
                String intConfidence = objObject.getConfidenceThreshold();
                objObject.setConfidenceThreshold(intConfidence.substring(0,intConfidence.lastIndexOf(".")));
            }
            // Unlike faceSearch, the request object is serialized as it is, with no age conversion
            // or group id joining. The reply's faces also keep their age values unmapped.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.FACE_DYNAMIC_DATABASE_RETRIEVAL,
                    objectToMsgConvertor(objObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            Optional<FaceSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), FaceSearchRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            FaceSearchRespond faceSearchRespond = operateBean.get();
            if (!CollectionUtils.isEmpty(faceSearchRespond.getPeoplefaces())) {
                faceSearchRespond.getPeoplefaces().forEach(faceInfo1800 -> {
                    faceInfo1800.setDomainCode(obj.getVcmInfo().getDomainCode());
                });
            }
            return faceSearchRespond;
        } catch (SDKException e) {
            LOGGER.error("faceSearchByImage happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Request bodies are always JSON, and isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(entity);
    }

    /**
     * Replies are always parsed as JSON into cClass, and pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }

}
