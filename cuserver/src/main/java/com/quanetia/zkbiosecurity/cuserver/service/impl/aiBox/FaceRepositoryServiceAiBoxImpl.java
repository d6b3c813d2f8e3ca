/*
 * Manages face groups and enrolled faces on an AI box device through its HTTP REST API. Each
 * operation builds an AiBoxMsgType from a method and path, then sends a JSON body through
 * HttpRequestUtil. It uses the JSON converters at the bottom of the class and the base class's
 * connection-closing JSON header, and runs every response through checkJsonRespond. Adding a
 * person takes two calls: the image upload returns a faceToken, and bindPeopleToGroup then
 * attaches that token to the group. Device failures arrive as SDKException and leave as an
 * InvokeException with code "500", except for the device codes that delete and addPeople handle
 * themselves.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Registered under this explicit bean name; the IServerType.AiBox type argument marks it as the
 * AiBox implementation of the shared face repository contract.
 */
@Service("faceRepositoryManagementAiBoxService")
public class FaceRepositoryServiceAiBoxImpl extends AbstractAiBoxService implements FaceRepositoryManagementService<IServerType.AiBox> {


    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            // The group is addressed by its string id in the path, and the JSON body still travels
            // with the DELETE request.
            AiBoxMsgType aiBoxMsgType = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
                    String.format("/api/faceGroups/%s",faceRepository.getGroupStrId()));
            JSONObject json = new JSONObject();
            json.put("deleteAllFace", 2);
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, aiBoxMsgType, objectToMsgConvertor(json, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            return true;
        }catch (SDKException e){
            // The exception message must be the device's JSON error body; its "code" field picks
            // the branch below.
            String code = JSONObject.parseObject(e.getMessage()).getString("code");
            switch (code){
                // Only this device code is reported as a successful delete; every other code is
                // rethrown as a 500 InvokeException carrying the exception's error code.
                case "104311":
                    return true;
                default:
                    throw new InvokeException("500", e.getErrorCode());
            }
        }
    }

    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        JSONObject jsonObject = new JSONObject();
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        List<FaceRepository> repositories = new ArrayList<>();
        try {
            // Lists all groups with an empty JSON body and reads data.faceGroupList, copying each
            // entry's groupId and groupName into a FaceRepository.
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, AiBoxMsgType.GET_FACE_GROUPS, objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("faceGroupList");
            // With an empty list, total and repositories are never set, so the caller receives a
            // response object with neither field filled.
            if (groups.size()>0){
                for (int i=0;i<groups.size();i++){
                    FaceRepository rp = new FaceRepository();
                    rp.setGroupId(groups.getJSONObject(i).getString("groupId"));
                    rp.setName(groups.getJSONObject(i).getString("groupName"));
                    repositories.add(rp);
                }
                // Total is the count of groups the device returned, as a string; for example,
                // three groups give "3".
                faceRepositorySearchRespond.setTotal(String.valueOf(groups.size()));
                faceRepositorySearchRespond.setRepositories(repositories);
            }

            return faceRepositorySearchRespond;
        }catch (SDKException e){
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        JSONObject jsonObject = new JSONObject();
        // Only the first picture is sent, and it is prefixed with a JPEG data-URI header, so
        // pictures must hold at least one base64 string. The person id fills description, imageMd5
        // and name alike.
        jsonObject.put("image","data:image/jpg;base64,"+people.getPictures().get(0));
        jsonObject.put("description",people.getId());
        jsonObject.put("imageMd5",people.getId());
        jsonObject.put("gender",people.getGender());
        jsonObject.put("name",people.getId());
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, AiBoxMsgType.ADD_FACE, objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            // The faceToken in the add response's data links the uploaded face to the group given
            // by the request's group string id. The binding call's result becomes this method's
            // result.
            return bindPeopleToGroup(vcmReqBaseInfo,requestResult.getJSONObject("data").getString("faceToken"),people.getFaceRepositoryInfo().getGroupStrId());
        }catch (SDKException e){
            String code = JSONObject.parseObject(e.getMessage()).getString("code");
            switch (code){
                // The device codes shown here map to fixed message keys, and codes not listed here
                // fall to the default branch.
                case "104200":
                    throw new InvokeException("500","FACE_NOT_FOUND");
                case "104201":
                    throw new InvokeException("500","AORT_CALC_FEATURE_FAILED");
                case "104204":
                    // the face image already exists: remove it and add again
                    boolean result = deletePeopleImage(vcmReqBaseInfo,people.getId());
                    // deletePeopleImage either returns true or throws, so the retry always runs.
                    // The retry repeats both the upload and the bind, and any failure in it
                    // propagates. Its return value is dropped, and this branch returns true.
                    if (result){
                        addPeople(vcmReqBaseInfo,people);
                    }
                    return true;
                default:
                    throw new InvokeException("500", e.getErrorCode());
            }
        }
    }


    /**
     * Deletes by the same person id that addPeople used as the face name. addPeople calls this
     * when the image already exists, and deletePeople calls it too. It returns true or throws a
     * 500 InvokeException.
     */
    private boolean deletePeopleImage(VcmReqBaseInfo vcmReqBaseInfo,String id){

        try {
            AiBoxMsgType aiBoxMsgType = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
                    String.format("/api/faces/image/%s",id));
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, aiBoxMsgType, objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            return true;
        }catch (SDKException e){
            throw new InvokeException("500", e.getErrorCode());
        }
    }



    private boolean bindPeopleToGroup(VcmReqBaseInfo vcmReqBaseInfo,String faceToken,String groupId){
        try {
            AiBoxMsgType aiBoxMsgType = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_POST,
                    String.format("/api/faceGroups/binding/%s",faceToken));
            JSONObject jsonObject = new JSONObject();
            JSONArray faceGroupList = new JSONArray();
            faceGroupList.add(groupId);
            jsonObject.put("faceGroupList",faceGroupList);
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, aiBoxMsgType, objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            return true;
        }catch (SDKException e){
            throw new InvokeException("500", e.getErrorCode());
        }
    }


    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // Only the person id is used; the group in the request plays no part in the delete.
        return deletePeopleImage(vcmReqBaseInfo,people.getId());
    }

    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        try {
            // The one-based page number becomes a zero-based pageOffset, while pageSize passes
            // through unchanged. For example, page 3 of size 20 requests pageOffset=2&pageSize=20.
            AiBoxMsgType aiBoxMsgType = new AiBoxMsgType(HttpMethodEnum.HTTP_METHOD_GET,
                    String.format("/api/faceGroups/%s?pageOffset=%s&pageSize=%s",people.getFaceRepositoryInfo().getGroupStrId(),
                            Integer.valueOf(people.getPage().getNo())-1,people.getPage().getSize()));
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,aiBoxMsgType, objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            return  peopleSearchRespond;
        }catch (SDKException e){
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored; every body is serialized as JSON.
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the response is parsed straight into cClass.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
