/*
 * Runs picture searches against the device: a person lookup from a base64 image, human pass
 * retrieval, a two-image face comparison, and a data dictionary query. The face comparison uses an
 * AiBoxMsgType endpoint, and the other three use Ivs1800MsgType endpoints. Each sends JSON through
 * HttpRequestUtil with getJSONHeaders and checks the reply with checkJsonRespond. An SDKException
 * is logged, then rethrown as a 500 InvokeException whose reason comes from
 * Ivs1800Utils.reasonHelper. Results come back either as the raw JSONObject or as DTOs mapped by
 * JsonUtil.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PictureSearchAiboxServiceImpl extends AbstractAiBoxService implements PictureSearchService<IServerType.AiBox> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchAiboxServiceImpl.class);

    /* (non-Javadoc)
     * @see PictureSearchService#getPerInfoByBase64(com.quanetia.zkbiosecurity.cuserver.dto.ParamBean)
     */
    @Override
    public JSONObject getPerInfoByBase64(ParamBean<PerInfoSearchRequest> obj) {
        JSONObject request = buildPerInfoByBase64RquestBody(obj.getRequestBody());
        try {
            // After the check, the device response is returned whole, with no field mapping.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.GET_PERS_BY_BASE64,
                    objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("getPerInfoByBase64 happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Copies four request fields into the body. Note that the group ids go under the key
     * "groupids", so renaming a key changes the wire format.
     */
    private JSONObject buildPerInfoByBase64RquestBody(PerInfoSearchRequest requestBody) {
        JSONObject request = new JSONObject();
        request.put("groupids", requestBody.getGroupIds());
        request.put("algorithmCode", requestBody.getAlgorithmCode());
        request.put("similarityThreshold", requestBody.getSimilarityThreshold());
        request.put("base64", requestBody.getBase64());
        return request;
    }


    @Override
    public HumanSearchRespond humanDynamicRetrieval(ParamBean<HumanSearchRequest> obj) {
        try {
            HumanSearchRequest object = obj.getRequestBody();
            // The request DTO is serialized as it stands by ObjectToJSONMsgConvertor, with no
            // reshaping.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.HUMAN_DYNAMIC_DATABASE_RETRIEVAL,
                    objectToMsgConvertor(object, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // 将设备返回的JOSN转成后台对象
            Optional<HumanSearchRespond> operateBean =
                    JsonUtil.convertJsonToBean(rsp.toJSONString(), HumanSearchRespond.class);
            // 判断对象是否存在并返回
            if (!operateBean.isPresent()) {
                // An empty Optional, meaning the JSON did not map to the DTO, is reported as
                // "cu_device_not_return".
                throw new InvokeException("500", "cu_device_not_return");
            }
            HumanSearchRespond ret = operateBean.get();
            // fill in the domain code of each pass record
            if(!CollectionUtils.isEmpty(ret.getPeoplepass())){
                // Every pass record is stamped with the domain code of the VCM info this request
                // was sent to. A null or empty list is left as is.
                ret.getPeoplepass().forEach(peoplePassInfo -> peoplePassInfo.setDomainCode(obj.getVcmInfo().getDomainCode()));;
            }
            return ret;
        } catch (SDKException e) {
            LOGGER.error("humanDynamicRetrieval happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    @Override
    public JSONObject getFaceToFace(ParamBean<FaceSearchRequest> obj) {
        try {
            String imgHead = "data:image/jpeg;base64,";
            JSONObject jsonObject = new JSONObject();
            JSONObject item = obj.getRequestBody().getRequest();
            // Both images must be present in the request map; if either is missing, the call fails
            // with "param_error" before any request is sent.
            if (!Objects.nonNull(item.get("imageOne")) || !Objects.nonNull(item.get("imageTwo"))){
                throw new InvokeException("500", "param_error");
            }
            // Each raw base64 image gets a JPEG data-URI header, and liveness checking is switched
            // off for the comparison.
            jsonObject.put("image1", imgHead + item.get("imageOne"));
            jsonObject.put("image2", imgHead + item.get("imageTwo"));
            jsonObject.put("livenessEnabled",false);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.FACE_TO_FACE,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            //精度
            JSONObject data = rsp.getJSONObject("data");
            // Locale.ROOT keeps '.' as the decimal separator, so parseDouble can read the
            // formatted text back under any default locale. The pattern keeps at most two decimals
            // with half-even rounding: for example, 0.87654 becomes 0.88, 0.125 becomes 0.12, and
            // 0.5 stays 0.5.
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            double compareScore = data.getDouble("compareScore");
            double formattedSimilarity = Double.parseDouble(df.format(compareScore));
            // The rounded score is added at the top level of the response, next to the original
            // data object, which keeps its unrounded compareScore.
            rsp.put("similarity",formattedSimilarity);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("getFaceToFace happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public DataDictionaryRespond getVehicleData(ParamBean<DataDictionaryRequest> obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("typeCodes", obj.getRequestBody().getTypeCodes());
            // The endpoint is built per call, with the requested language appended as a query
            // parameter, while typeCodes travels in the JSON body.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/sdk_service/rest/video-analysis/get-datadictionary?language="+obj.getRequestBody().getLanguage()+""),
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // 将设备返回的JOSN转成后台对象
            Optional<DataDictionaryRespond> operateBean =
                    JsonUtil.convertJsonToBean(rsp.toJSONString(), DataDictionaryRespond.class);
            // 判断对象是否存在并返回
            if (!operateBean.isPresent()) {
                // As in humanDynamicRetrieval, a response that does not map to the DTO becomes
                // "cu_device_not_return".
                throw new InvokeException("500", "cu_device_not_return");
            }
            DataDictionaryRespond dataDictionaryRespond = operateBean.get();
            return  dataDictionaryRespond;
        } catch (SDKException e) {
            LOGGER.error("getVehicleData happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, so every request body is serialized as JSON.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; responses are parsed directly into cClass.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
