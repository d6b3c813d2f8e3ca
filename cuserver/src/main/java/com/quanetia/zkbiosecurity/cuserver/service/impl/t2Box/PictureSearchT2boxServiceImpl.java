/*
 * Runs face searches and one-to-one face comparisons against a T2 box. getPerInfoByBase64 lists
 * every group on the box, uploads the probe image with a msg part that searches all those groups,
 * and returns the pin and name of the first recognition entry at or above the requested similarity
 * threshold. getFaceToFace uploads two images and copies the first compare score into the reply as
 * similarity. Images are decoded from base64 into temporary files that finally blocks delete, and
 * failures surface as InvokeException with "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PerInfoSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PictureSearchService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean implementing PictureSearchService for the T2Box server type.
 */
@Service
public class PictureSearchT2boxServiceImpl extends AbstractT2BoxService implements PictureSearchService<IServerType.T2Box> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchT2boxServiceImpl.class);

    @Override
    public JSONObject getPerInfoByBase64(ParamBean<PerInfoSearchRequest> obj) {
        // Stays empty when no recognition entry passes both the uuid and threshold checks.
        JSONObject resultObject = new JSONObject();
        File file = FileUtil.base64ToImage(obj.getRequestBody().getBase64());
        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addPart("data",new FileBody(file));
            // msg holds the search JSON from buildMsgInfo, which makes its own group-list request
            // before this upload.
            builder.addTextBody("msg",buildMsgInfo(obj.getVcmInfo()).toJSONString());
            JSONObject requestResult = HttpRequestUtil.requestFormWithMsgType(obj.getVcmInfo(),T2BoxMsgType.FACE_SEARCH,msgToObjectConvertor(null, JSONObject.class),getHeaders(obj.getVcmInfo()),builder.build(),60);
            checkJsonRespond(requestResult);
            // The reply is parsed again with Jackson so path() walks absent nodes to missing nodes
            // instead of nulls, and the loop then runs zero times.
            ObjectMapper mapper = new ObjectMapper();
            JsonNode rootNode = mapper.readTree(requestResult.toJSONString());
            // 提取 recognition_info 数组
            JsonNode recognitionInfos = rootNode.path("data").path("search").path("list").path(0).path("faces")
                    .path(0).path("detection_info").path("recognition_info");
            // 获取相似度阈值
            String similarityThreshold = obj.getRequestBody().getSimilarityThreshold();
            // 遍历 recognition_info 数组
            for (JsonNode recInfo : recognitionInfos) {
                // A person_uuid that is absent reads as blank and is skipped by the next check.
                String personUuid = recInfo.path("person_uuid").asText();
                // Entries are checked in reply order and the first passing one wins; with scores
                // 0.7 then 0.9 and threshold 0.8, the second entry is returned.
                if (StringUtils.isNotBlank(personUuid)
                        && Float.parseFloat(recInfo.path("face_score").asText()) >= Float.parseFloat(similarityThreshold)) {
                    // 获取匹配度大于等于阈值的人员信息
                    resultObject.put("pin", personUuid);
                    resultObject.put("name", recInfo.path("person_name").asText());
                    break;
                }
            }
        } catch (SDKException | JsonProcessingException e) {
            // SDK failures and Jackson parse errors both become InvokeException with "500" and
            // their message.
            throw new InvokeException("500",e.getMessage());
        }finally {
            FileUtil.deleteFile(file);
        }
        return resultObject;
    }

    /**
     * handle_id, the image fields and face_num 1 are fixed; only groups changes, holding the id of
     * every group currently on the box.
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
        JSONArray groupArray = new JSONArray();
        // Every group is searched, whatever its name.
        List<FaceRepository> repositoryList = search(vcmReqBaseInfo);
        for(FaceRepository faceRepository : repositoryList) {
            JSONObject group = new JSONObject();
            group.put("group_id",faceRepository.getGroupId());
            groupArray.add(group);
        }
        listObject.put("groups",groupArray);
        JSONObject objectInfo =new JSONObject();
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
     * Same group listing as the face repository service, but it returns the list itself, empty
     * when the box reports no groups.
     */
    public List<FaceRepository> search(VcmReqBaseInfo vcmReqBaseInfo){
        List<FaceRepository> repositories = new ArrayList<>();
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.GROUP_GET,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("groups");
            if (groups.size() > 0) {
                for(int i = 0;i<groups.size();i++){
                    FaceRepository rp = new FaceRepository();
                    rp.setGroupId(groups.getJSONObject(i).getString("group_id"));
                    rp.setName(groups.getJSONObject(i).getString("group_name"));
                    repositories.add(rp);
                }
            }
            return repositories;
        } catch (SDKException e) {
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    @Override
    public JSONObject getFaceToFace(ParamBean<FaceSearchRequest> obj) {
        // The request body is a JSON object whose imageOne and imageTwo fields hold base64 images.
        JSONObject item = obj.getRequestBody().getRequest();
        File file1 = FileUtil.base64ToImage(item.getString("imageOne"));
        File file2 = FileUtil.base64ToImage(item.getString("imageTwo"));
        JSONObject rsp;
        try {
            // Both images must be present in the request, otherwise param_error is raised.
            if (Objects.nonNull(item.get("imageOne")) && Objects.nonNull(item.get("imageTwo"))) {
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                // faces_info is a fixed JSON string that declares both faces as jpeg for a single
                // comparison.
                builder.addTextBody("faces_info","{\"compare_data\":[{\"face1_data_type\":\"jpeg\",\"face2_data_type\":\"jpeg\"}]}");
                builder.addPart("face1",new FileBody(file1));
                builder.addPart("face2",new FileBody(file2));
                rsp = HttpRequestUtil.requestForm(obj.getVcmInfo(), T2BoxMsgType.FACE_TO_FACE, msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()), builder.build(), 60);
                checkJsonRespond(rsp);
                JSONObject data = rsp.getJSONObject("data");
                // Only the first compare_result entry is read; its compare_score is added to the
                // full reply under similarity, so a score of 87.5 yields similarity 87.5.
                double compareScore = data.getJSONArray("compare_result").getJSONObject(0).getDouble("compare_score");
                rsp.put("similarity",compareScore);
            } else {
                throw new InvokeException("500", "param_error");
            }
        }  catch (SDKException e) {
            LOGGER.error("getFaceToFace happen exception ", e);
            // Ivs1800Utils.reasonHelper turns the SDK exception into the message sent with "500".
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        } finally {
            // Both temporary images are deleted on every path, including the param_error and
            // failure paths.
            FileUtil.deleteFile(file1);
            FileUtil.deleteFile(file2);
        }
        return rsp;
    }

    /**
     * Every outgoing body is serialized as JSON; isTransferred is not used.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are parsed from JSON into cClass; pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
