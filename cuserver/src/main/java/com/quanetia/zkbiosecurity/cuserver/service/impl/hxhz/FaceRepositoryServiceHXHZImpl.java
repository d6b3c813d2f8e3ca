/*
 * Manages face groups and the people in them on an HXHZ device over HTTP, turning each JSON reply
 * into the shared face repository types. Each working call builds a request body and sends it
 * through HttpRequestUtil with a message type from HXHZMsgType and headers from
 * AbstractHXHZService. The reply goes to checkJsonRespond before any field is read, and an
 * SDKException is rethrown as InvokeException with code 500 and the original message. JSON bodies
 * go out as digest requests with getAuthHeaders, while person add and update send multipart forms
 * with getAuthFromHeaders. Pictures arrive as base64 strings and are written to a file with
 * FileUtil.base64ToImage; the file is deleted once the request finishes.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.core5.http.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The IServerType.HXHZ type argument ties this implementation to that server type, and the bean
 * name sets it apart from other FaceRepositoryManagementService beans.
 */
@Service("faceRepositoryManagementHXHZService")
public class FaceRepositoryServiceHXHZImpl extends AbstractHXHZService implements FaceRepositoryManagementService<IServerType.HXHZ> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryServiceHXHZImpl.class);

    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    /**
     * Sends only the group's string id, as {"group_id": id}, under PERSON_DELETE and returns true
     * once checkJsonRespond accepts the reply; an SDKException from the request or the reply check
     * leaves as an InvokeException with code 500.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("group_id", faceRepository.getGroupStrId());
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, HXHZMsgType.PERSON_DELETE,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("HXHZ delete group error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return null;
    }

    /**
     * Only the first entry of getPictures() is uploaded, as the face1 part, so the list must hold
     * at least one element or get(0) throws before any request is made.
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        JSONObject rsp;
        // From here the decoded image exists on disk; the finally block after the request removes
        // it whether the call succeeds or fails.
        File file = FileUtil.base64ToImage(people.getPictures().get(0));
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addBinaryBody("face1", file, ContentType.DEFAULT_BINARY, file.getName());
        // The person id is sent both as code and as remarks; searchPeople reads remarks back into
        // People.description.
        builder.addTextBody("code", people.getId(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        builder.addTextBody("name", people.getName(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        builder.addTextBody("remarks", people.getId(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        // The groups part is a JSON array string with one object, e.g. [{"group_id":"g1"}] for
        // group id g1.
        builder.addTextBody("groups", buildGroupInfoReq(people).toJSONString(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        try {
            // Multipart forms authenticate with getAuthFromHeaders, not the getAuthHeaders used
            // for JSON bodies; 60 is passed as the final argument.
            rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, HXHZMsgType.PERSON_ADD, msgToObjectConvertor(null, JSONObject.class),
                    getAuthFromHeaders(vcmReqBaseInfo), builder.build(), 60);
            checkJsonRespond(rsp);
            return true;
        }catch (InvokeException | SDKException e) {
            throw new InvokeException("500", e.getMessage());
        } finally {
            // Runs on success and on failure, so the image file does not stay on disk after the
            // call.
            FileUtil.deleteFile(file);
        }
    }

    /**
     * 构建分组信息
     * @param people person info
     */
    private JSONArray buildGroupInfoReq(PeopleRequest people) {
        // The array always holds exactly one object, for the group named in the request's
        // faceRepositoryInfo.
        JSONArray groups = new JSONArray();
        JSONObject group = new JSONObject();
        group.put("group_id", people.getFaceRepositoryInfo().getGroupStrId());
        groups.add(group);
        return groups;
    }

    /**
     * Sends the person id as code together with group_id under PERSON_UNBIND_GROUP, so the request
     * names both the person and the group to unbind.
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmInfo, PeopleRequest people) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", people.getId());
        jsonObject.put("group_id", people.getFaceRepositoryInfo().getGroupStrId());
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, HXHZMsgType.PERSON_UNBIND_GROUP,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Lists one group's people with a body such as {"groups":[{"group_id":"g1"}]}; total is copied
     * from data.total_count and peopleList is built from data.person_list.
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmInfo, PeopleRequest people) {
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        JSONObject jsonObject = new JSONObject();
        JSONArray groups = new JSONArray();
        JSONObject group = new JSONObject();
        group.put("group_id", people.getFaceRepositoryInfo().getGroupStrId());
        groups.add(group);
        jsonObject.put("groups", groups);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, HXHZMsgType.PERSON_QUERY,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("data");
            // getString turns a numeric total_count into its text form, so total is a string
            // whatever type the device sends.
            peopleSearchRespond.setTotal(data.getString("total_count"));
            peopleSearchRespond.setPeopleList(buildPersonInfo(data.getJSONArray("person_list")));
            return peopleSearchRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 构建人员信息列表
     * @param personList
     */
    private List<People> buildPersonInfo(JSONArray personList) {
        // Maps each entry's pin to id, name to name and remarks to description; the reply uses the
        // key pin where requests use code. Each element must be a JSONObject, or the cast throws
        // ClassCastException.
        List<People> peoples = new ArrayList<>();
        personList.forEach(item -> {
            JSONObject person = (JSONObject)item;
            People addPeople = new People();
            addPeople.setId(person.getString("pin"));
            addPeople.setName(person.getString("name"));
            addPeople.setDescription(person.getString("remarks"));
            peoples.add(addPeople);
        });
        return peoples;
    }

    /**
     * Builds the same form as addPeople but under PERSON_UPDATE and without a groups part. The
     * face1 part is added only when the first picture string is non-empty, so a name-only update
     * leaves the face out of the request.
     */
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // Stays null when no picture is sent; the finally block checks this before deleting.
        File file = null;
        JSONObject rsp;
        // getPictures() must still hold at least one element, which may be empty or null, because
        // get(0) is read before the emptiness check.
        String fileStr = people.getPictures().get(0);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        if (StringUtils.isNotEmpty(fileStr)) {
            file = FileUtil.base64ToImage(people.getPictures().get(0));
            builder.addBinaryBody("face1", file, ContentType.DEFAULT_BINARY, file.getName());
        }
        builder.addTextBody("code", people.getId(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        builder.addTextBody("name", people.getName(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        builder.addTextBody("remarks", people.getId(), ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        try {
            rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, HXHZMsgType.PERSON_UPDATE, msgToObjectConvertor(null, JSONObject.class),
                    getAuthFromHeaders(vcmReqBaseInfo), builder.build(), 60);
            checkJsonRespond(rsp);
            return true;
        } catch (InvokeException | SDKException e) {
            throw new InvokeException("500", e.getMessage());
        } finally {
            if (Objects.nonNull(file)) {
                FileUtil.deleteFile(file);
            }
        }
    }

    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    /**
     * Both convertors ignore their extra arguments: isTransferred and pClass have no effect, each
     * body is serialized as JSON, and each reply is parsed as JSON into cClass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
