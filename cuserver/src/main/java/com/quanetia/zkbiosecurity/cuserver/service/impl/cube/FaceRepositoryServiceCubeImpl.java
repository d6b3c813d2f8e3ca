/*
 * Manages face groups and people on a Cube device by sending fixed-shape JSON requests. delete and
 * search act on groups, while addPeople and deletePeople act on persons. Each builds a JSONObject,
 * sends it through HttpRequestUtil with a Cube message type, and passes the parsed reply to
 * checkJsonRespond before reading it or reporting success. SDKException from the transport is
 * rethrown as InvokeException with code 500; a failing device Result already surfaces as
 * InvokeException from checkJsonRespond.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cube;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CubeMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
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
 * Registered under this bean name for the CUBE server type.
 */
@Service("faceRepositoryManagementCubeService")
public class FaceRepositoryServiceCubeImpl extends AbstractCubeService
        implements FaceRepositoryManagementService<IServerType.CUBE> {
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    /**
     * Deletes the group identified by the request's string group id, which is sent as uuid.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", faceRepository.getGroupStrId());
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CubeMsgType.DELETE_GROUP,
                    objectToMsgConvertor(json,false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * Requests only page 1 with pageSize 1000 and fetches no further page, so the result covers
     * only what the device returns for that one page.
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 1000);
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        List<FaceRepository> repositories = new ArrayList<>();
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CubeMsgType.LIST_GROUP,
                    objectToMsgConvertor(jsonObject,false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            // Group entries sit under data.list in this reply, unlike the top-level list of the
            // device channel query.
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("list");
            // With no groups, the response comes back with total and repositories left unset
            // rather than zero and an empty list.
            if (groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    FaceRepository rp = new FaceRepository();

                    rp.setGroupId(groups.getJSONObject(i).getString("uuid"));
                    rp.setName(groups.getJSONObject(i).getString("name"));

                    repositories.add(rp);
                }

                // Total counts the groups on this page as text, e.g. three entries give "3", not a
                // device-wide count.
                faceRepositorySearchRespond.setTotal(String.valueOf(groups.size()));
                faceRepositorySearchRespond.setRepositories(repositories);
            }
            return faceRepositorySearchRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * Adds one person to a group: the person id serves as both uuid and name, and the group comes
     * from the request's face repository info.
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuid", people.getId());
        jsonObject.put("name",  people.getId());
        jsonObject.put("groupUuid", people.getFaceRepositoryInfo().getGroupStrId());
        JSONObject imageData = new JSONObject();
        imageData.put("imageType", 2) ;
        // Only the first picture is sent, so pictures must hold at least one entry or get(0)
        // throws IndexOutOfBoundsException.
        imageData.put("imageData", people.getPictures().get(0)) ;
        jsonObject.put("imageData", imageData);

        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CubeMsgType.ADD_PERSON,
                    objectToMsgConvertor(jsonObject,false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            // True means the device reply passed checkJsonRespond; failures throw instead of
            // returning false.
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * Deletes one person through the batch-shaped request by wrapping the single id in a
     * one-element uuids array.
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        try {
            JSONObject req = new JSONObject();
            JSONArray personIdList = new JSONArray();
            personIdList.add(people.getId());
            req.put("uuids", personIdList);

            // Uses getJSONHeaders here, while the other requests in this class use
            // getJSONHeaderWithCloseConnection.
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CubeMsgType.DELETES_PERSON,
                    objectToMsgConvertor(req,false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return null;
    }

    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    /**
     * isTransferred is ignored; each request object in this class is written out as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * The reply is parsed into cClass, which every call here sets to JSONObject.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        //不需要关注pClass
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
