/*
 * Forwards picture-search operations to IVS1800 over HTTP with JSON bodies. These are person
 * lookup by a base64 image, human dynamic retrieval, face-to-face comparison and a data-dictionary
 * query. Each method builds a body or passes the caller's body as is, and sends it through
 * HttpRequestUtil with this class's JSON converters and getJSONHeaders. Each reply is validated by
 * checkJsonRespond. The method then either returns the raw JSONObject or maps it into a response
 * bean with JsonUtil. An SDKException becomes an InvokeException with code "500", while
 * InvokeExceptions raised inside the methods pass through unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.DataDictionaryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.HumanSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PerInfoSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.DataDictionaryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.HumanSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PictureSearchService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PictureSearchIvs1800ServiceImpl extends AbstractIvs1800Service implements PictureSearchService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchIvs1800ServiceImpl.class);

    /**
     * Returns the device's JSON reply unchanged once checkJsonRespond has run on it.
     */
    @Override
    public JSONObject  getPerInfoByBase64(ParamBean<PerInfoSearchRequest>  obj) {
        JSONObject request = buildPerInfoByBase64RquestBody(obj.getRequestBody());
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.GET_PERS_BY_BASE64,
                    this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("getPerInfoByBase64 happen exception ",e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Copies the four fields unmodified; note that the group ids go under the lowercase key
     * "groupids".
     */
    private JSONObject buildPerInfoByBase64RquestBody(PerInfoSearchRequest requestBody) {
        JSONObject request = new JSONObject();
        request.put("groupids",requestBody.getGroupIds());
        request.put("algorithmCode",requestBody.getAlgorithmCode());
        request.put("similarityThreshold",requestBody.getSimilarityThreshold());
        request.put("base64",requestBody.getBase64());
        return request;
    }

    /**
     * The caller's request bean is serialized directly as the body, with no field mapping.
     */
    @Override
    public HumanSearchRespond humanDynamicRetrieval(ParamBean<HumanSearchRequest> obj) {
        try {
            HumanSearchRequest object = obj.getRequestBody();
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.HUMAN_DYNAMIC_DATABASE_RETRIEVAL,
                    this.objectToMsgConvertor(object, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            Optional<HumanSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(),
                    HumanSearchRespond.class);
            // An empty result from JsonUtil's conversion is reported as the "cu_device_not_return"
            // error instead of returning null.
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }

            HumanSearchRespond ret = operateBean.get();
            // A null or empty peoplepass list is skipped. Otherwise each entry is stamped with the
            // domain code of the server it was queried from.
            if (!CollectionUtils.isEmpty(ret.getPeoplepass())) {
                ret.getPeoplepass().forEach(peoplePassInfo -> peoplePassInfo.setDomainCode(obj.getVcmInfo().getDomainCode()));
            }
            return ret;
        } catch (SDKException e) {
            LOGGER.error("humanDynamicRetrieval happen exception ",e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }
    /**
     * Copies every key of the caller's request object into a new JSON body, but only while both
     * image1 and image2 are non-null.
     */
    @Override
    public JSONObject getFaceToFace(ParamBean<FaceSearchRequest> obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject item = obj.getRequestBody().getRequest();
                for (String key : item.keySet()) {
                    // The check is repeated on each key. If either image is missing, the first key
                    // throws "param_error". An empty request object never enters the loop, so an
                    // empty body is sent.
                    if(Objects.nonNull(item.get("image1")) && Objects.nonNull(item.get("image2"))){
                        jsonObject.put(key,item.get(key));
                    }else{
                        throw new InvokeException("500", "param_error");
                    }
                }
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.FACE_TO_FACE,
                    this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("getFaceToFace happen exception ",e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Only typeCodes goes into the body. The language is appended to the query string as is, so
     * "en" gives "...get-datadictionary?language=en", and a null language is sent as "null".
     */
    @Override
    public DataDictionaryRespond getVehicleData(ParamBean<DataDictionaryRequest> obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("typeCodes",obj.getRequestBody().getTypeCodes());
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/sdk_service/rest/video-analysis/get-datadictionary?language="+obj.getRequestBody().getLanguage()+""),
                    this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            // Conversion and the empty-result error follow the same pattern as
            // humanDynamicRetrieval.
            Optional<DataDictionaryRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(),
                    DataDictionaryRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }

            DataDictionaryRespond dataDictionaryRespond = operateBean.get();
            return dataDictionaryRespond;
        } catch (SDKException e) {
            LOGGER.error("getVehicleData happen exception ",e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * Always a JSON serializer of the given object; isTransferred has no effect.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Deserializes into cClass; pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
