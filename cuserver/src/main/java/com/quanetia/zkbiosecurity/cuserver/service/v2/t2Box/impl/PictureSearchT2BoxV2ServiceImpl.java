/*
 * Searches a T2 box's face groups with a base64 image and returns a matched person's id and score.
 * faceSearchByImageBase64 writes the image to a temporary file and sends it as a multipart
 * FACE_SEARCH request. A JSON msg part built by buildMsgInfo goes with it, and the method then
 * reads the recognition results with Jackson. buildMsgInfo calls search, which fetches every group
 * from the box, so each image search first costs a GROUP_GET request. The temporary file is
 * deleted whether the search succeeds or throws.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.t2Box.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespondBase64;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box.AbstractT2BoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PictureSearchV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 图片搜索实现类
 */
@Service
public class PictureSearchT2BoxV2ServiceImpl extends AbstractT2BoxService implements PictureSearchV2Service<IServerType.T2Box> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchT2BoxV2ServiceImpl.class);

    @Override
    public FaceSearchRespond faceSearch(ParamBean<FaceSearchV2Request> obj) {
        return null;
    }

    @Override
    public FaceSearchRespondBase64 faceSearchByImageBase64(ParamBean<String> obj) {

        FaceSearchRespondBase64 faceSearchRespondBase64=new FaceSearchRespondBase64();
        // FileUtil writes the decoded image to a file, and the finally block below deletes it on
        // success and on failure.
        File file = FileUtil.base64ToImage(obj.getRequestBody());

        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // The image travels in the data part and the search settings travel as a JSON string
            // in the msg part; this form request uses getHeaders rather than the JSON headers used
            // by the other calls.
            builder.addPart("data", new FileBody(file));
            builder.addTextBody("msg", buildMsgInfo(obj.getVcmInfo()).toJSONString());
            JSONObject requestResult = HttpRequestUtil.requestFormWithMsgType(obj.getVcmInfo(),  T2BoxMsgType.FACE_SEARCH,msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()), builder.build(), 60);
            // The reply is checked as a fastjson object before it is walked with Jackson below.
            checkJsonRespond(requestResult);

            //解析以图搜图结果
            ObjectMapper mapper = new ObjectMapper();
            // The fastjson reply is serialized and re-parsed as a Jackson tree so that path can
            // walk it. path yields a missing node instead of null for an absent key or index, so a
            // reply with no match gives an empty loop and an empty response rather than an
            // exception.
            JsonNode rootNode = mapper.readTree(requestResult.toJSONString());
            // Only the first search list entry and its first detected face are read, in line with
            // face_num 1 in the request.
            JsonNode recognitionInfos = rootNode.path("data")
                    .path("search")
                    .path("list")
                    .path(0)
                    .path("faces")
                    .path(0)
                    .path("detection_info")
                    .path("recognition_info");

            // Each recognition entry with a non-blank person_uuid overwrites pin and score, so
            // with several hits the last one in the array is returned, not necessarily the one
            // with the highest score.
            for (JsonNode recInfo :recognitionInfos){
                String personUuid = recInfo.path("person_uuid").asText();
                if(StringUtils.isNotBlank(personUuid)){
                    faceSearchRespondBase64.setPin(personUuid);
                    faceSearchRespondBase64.setScore (recInfo.path("face_score").asText());
                }
            }
            return faceSearchRespondBase64;
        } catch (SDKException |JsonProcessingException e) {
            // Both SDK errors and JSON parse errors surface as InvokeException with code 500 and
            // the exception's message.
            throw new InvokeException("500",e.getMessage());
        }finally {
            FileUtil.deleteFile(file);
        }
    }

    /**
     * Builds the msg part: a search list with one jpeg entry that asks for liveness, feature
     * upload and attributes on one face. Its groups field names every group the box reports at the
     * time of the call.
     */
    public JSONObject buildMsgInfo(VcmReqBaseInfo vcmReqBaseInfo){
        JSONObject json = new JSONObject();
        json.put("handle_id","2");

        JSONObject search = new JSONObject();
        JSONArray array = new JSONArray();

        JSONObject listObject = new JSONObject();
        listObject.put("data_type","jpeg");
        listObject.put("liveness_enable",true);
        listObject.put("feature_upload_enable",true);
        listObject.put("attribute_enable",true);
        listObject.put("face_num",1);
        array.add(listObject);

        //传入人脸库id
        JSONArray groupArray = new JSONArray();
        // Because every group on the box is listed here, the search covers all of them; if the box
        // has no groups, the groups array is sent empty.
        List<FaceRepository> repositoryList= search(vcmReqBaseInfo);
        for (FaceRepository faceRepository : repositoryList) {
            JSONObject group = new JSONObject();
            group.put("group_id",faceRepository.getGroupId());
            groupArray.add(group);
        }
        listObject.put("groups",groupArray);

        JSONObject objectInfo = new JSONObject();
        objectInfo.put("object_type",1);
        objectInfo.put("capture_obj_enable",false);
        JSONObject rect = new JSONObject();
        rect.put("height",247);
        rect.put("left",108);
        rect.put("width",223);
        rect.put("top",173);
        objectInfo.put("original_rect",rect);


        search.put("list",array);
        json.put("search",search);
        return json;
    }

    /**
     * Fetches all face groups with GROUP_GET and maps each group_id and group_name to a
     * FaceRepository, keeping the box's order. An empty groups array yields an empty list, and SDK
     * failures become InvokeException with code 500.
     */
    public List<FaceRepository> search(VcmReqBaseInfo vcmReqBaseInfo) {
        List<FaceRepository> repositories=new ArrayList<>();
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,T2BoxMsgType.GROUP_GET,objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("groups");
            if(groups.size()>0){
                for (int i = 0; i < groups.size(); i++) {
                    FaceRepository rp=new FaceRepository();
                    rp.setGroupId(groups.getJSONObject(i).getString("group_id"));
                    rp.setName(groups.getJSONObject(i).getString("group_name"));
                    repositories.add(rp);
                }
            }
            return repositories;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchV2Request> obj) {
        return null;
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
