/*
 * Maps face repository and person operations onto the T2 box's JSON and multipart HTTP API.
 * Repositories are matched by name: delete, buildAddPeopleReq and searchPeople each first call
 * search to list the box's groups, then use the group_id whose group_name equals the requested
 * name. Person add and edit upload the first picture as a temporary image file beside a JSON
 * person_info part, and delete that file afterwards. searchPeople reads one page through repeated
 * 50-person requests and merges them into one list. SDKException failures become InvokeException
 * with "500" and the SDK error code, while add, update and repositoryUpdatePeopleBatch return
 * false without contacting the box.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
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

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.entity.mime.StringBody;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered as faceRepositoryManagementT2BoxService, the T2Box variant of
 * FaceRepositoryManagementService; checkJsonRespond, getJSONHeaders and addOtherHeaders come from
 * AbstractT2BoxService.
 */
@Service("faceRepositoryManagementT2BoxService")
public class FaceRepositoryServiceT2BoxImpl extends AbstractT2BoxService implements
    FaceRepositoryManagementService<IServerType.T2Box> {
    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryServiceT2BoxImpl.class);

    /**
     * Not handled for this box: reports false and sends no request.
     */
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository ) {
        return false;
    }

    /**
     * Not handled for this box: reports false and sends no request.
     */
    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository ) {
        return false;
    }

    /**
     * 删除人脸库
     *
     * @param vcmReqBaseInfo 基本信息
     * @param faceRepository 人脸库名称
     * @return
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            // json becomes the GROUP_DEL body; it stays without group_id when no listed repository
            // carries the requested name.
            JSONObject json = new JSONObject();
            //发送一个搜索人脸库列表的请求
            List<FaceRepository> repositoryList = search(vcmReqBaseInfo, faceRepository).getRepositories();
            //遍历人脸库拿到它的id
            for(FaceRepository repository : repositoryList) {
                // Names are compared exactly, and the first matching repository wins if names
                // repeat.
                if(faceRepository.getName().equals(repository.getName())) {
                    json.put("group_id",repository.getGroupId());
                    break;
                }
            }
            // A repository that cannot be found counts as already deleted, so true is returned and
            // nothing is sent.
            if (StringUtils.isBlank(json.getString("group_id"))) {
                return true;
            }
            // force false and person_remove_type 0 are fixed values sent with every delete.
            json.put("force",false);
            json.put("person_remove_type",0);
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.GROUP_DEL,
                objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
            // true follows directly once checkJsonRespond returns, so the reply's outcome is
            // judged there.
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            // The SDK error code is wrapped in an InvokeException together with "500".
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    /**
     * 获取人脸库信息
     *
     * @param vcmReqBaseInfo 基本信息
     * @return 结果
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository ) {
        // The request body is an empty JSON object, so the box is asked for all of its groups.
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        List<FaceRepository> repositories = new ArrayList<>();
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.GROUP_GET,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            // Each entry under data.groups supplies group_id and group_name for one
            // FaceRepository.
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("groups");
            // With no groups in the reply, total and repositories are left as a new
            // FaceRepositorySearchRespond holds them.
            if (groups.size() > 0) {
                for(int i = 0;i<groups.size();i++){
                    FaceRepository rp = new FaceRepository();
                    rp.setGroupId(groups.getJSONObject(i).getString("group_id"));
                    rp.setName(groups.getJSONObject(i).getString("group_name"));
                    repositories.add(rp);
                }
                // total is the group count as text, so three groups give "3".
                faceRepositorySearchRespond.setTotal(String.valueOf(groups.size()));
                faceRepositorySearchRespond.setRepositories(repositories);
            }
            return faceRepositorySearchRespond;
        } catch (SDKException e) {
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    /**
     * 添加人员
     * @param vcmReqBaseInfo
     * @param people
     * @return
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // buildAddPeopleReq runs its own group search first, so one add costs at least two
        // requests to the box.
        String personInfo = buildAddPeopleReq(vcmReqBaseInfo,people).toJSONString();
        // Only the first picture is sent; it is decoded from base64 into a temporary file that the
        // finally block deletes.
        File file = FileUtil.base64ToImage(people.getPictures().get(0));
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // The form has two parts: face1 holds the image file and person_info holds the JSON body
        // as UTF-8 plain text.
        builder.addPart("face1", new FileBody(file));
        StringBody personInfoBody = new StringBody(personInfo,
                ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        builder.addPart("person_info", personInfoBody);
        try {
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, T2BoxMsgType.PERSON_ADD, msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo),
                builder.build(),60);
            checkJsonRespond(rsp);
            return true;
        } catch (com.quanetia.zkbiosecurity.cuserver.exception.InvokeException e){
            // The exception message is compared against known result codes to pick the branch.
            String code = e.getMessage();
            switch (code) {
                // For this code the person is deleted by id and addPeople is called again, which
                // decodes and later deletes its own temporary file; this call still returns true
                // afterwards unless the retry throws.
                case "912331901":
                    //此时用户已存在，再次请求会疑似修改
                    boolean result = deletePeople(vcmReqBaseInfo,people);
                    //此刻请求添加该人员
                    if(result){
                        addPeople(vcmReqBaseInfo,people);
                    }
                    return true;
                default:
                    // Any other code is raised again as a new InvokeException with "500" and the
                    // same message.
                    throw new InvokeException("500", e.getMessage());
            }
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        } finally {
            FileUtil.deleteFile(file);
        }
    }

    /**
     *  拼接新增人员请求体
     * @param vcmReqBaseInfo
     * @param people
     * @return
     */
    private JSONObject buildAddPeopleReq(VcmReqBaseInfo vcmReqBaseInfo,PeopleRequest people){
        // The body carries person_id, person_info with the name and with remarks set to the same
        // id, face_data and groups; searchPeople later reads the id back from remarks.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("person_id",people.getId());
        JSONObject personInfo = new JSONObject();
        personInfo.put("name",people.getName());
        personInfo.put("remarks",people.getId());
        jsonObject.put("person_info",personInfo);
        JSONObject faceData = new JSONObject();
        faceData.put("data_type",0);
        faceData.put("save_image",true);
        faceData.put("feature_version","");
        jsonObject.put("face_data",faceData);
        JSONArray datas = new JSONArray();
        JSONObject data = new JSONObject();
        // data_size is the length of the base64 string as passed in, not the byte count of the
        // decoded image.
        data.put("data_size",people.getPictures().get(0).length());
        data.put("image_type","jpeg");
        datas.add(data);
        faceData.put("data",datas);
        JSONArray groups = new JSONArray();
        JSONObject group = new JSONObject();
        // group_id is looked up by repository name; when nothing matches, the single group entry
        // is sent without a group_id.
        List<FaceRepository> repositoryList = search(vcmReqBaseInfo, people.getFaceRepositoryInfo()).getRepositories();
        for(FaceRepository faceRepository : repositoryList){
            if(people.getFaceRepositoryInfo().getName().equals(faceRepository.getName())){
                group.put("group_id",faceRepository.getGroupId());
                break;
            }
        }
        groups.add(group);
        jsonObject.put("groups",groups);
        return jsonObject;
    }

    /**
     * 删除人员
     * @param vcmReqBaseInfo
     * @param people
     * @return
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        try {
            // Removes one person by id: all false limits the call to person_id_list, and force is
            // sent as true.
            JSONObject req = new JSONObject();
            JSONArray personIdList = new JSONArray();
            personIdList.add(people.getId());
            req.put("person_id_list",personIdList);
            req.put("all",false);
            req.put("force",true);
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.PERSON_DELETE,
                    objectToMsgConvertor(req, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    /**
     * 查询人员详细
     * @param vcmReqBaseInfo 基本信息
     * @return 人员详细信息
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // Returned with no total and an empty list when the named repository does not exist on the
        // box.
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        JSONObject requestResult = null;
        try {
            List<FaceRepository> repositoryList = search(vcmReqBaseInfo, people.getFaceRepositoryInfo()).getRepositories();
            String groupId = "";
            for(FaceRepository faceRepository : repositoryList){
                if(people.getFaceRepositoryInfo().getName().equals(faceRepository.getName())){
                    groupId = faceRepository.getGroupId();
                    break;
                }
            }
            if(StringUtils.isBlank(groupId)){
                return peopleSearchRespond;
            }
            // 请求体
            JSONObject req = buildSearchPeopleReq(people,groupId);
            // pageSize limits how many further 50-person chunks follow the first request, through
            // the loop below.
            Integer pageSize = Integer.valueOf(people.getPage().getSize());
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.PERSON_GET,
                    objectToMsgConvertor(req, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
            // total_count is the box's count for the whole group, not for this page, and it bounds
            // the loop below.
            Integer total = requestResult.getJSONObject("data").getInteger("total_count");
            peopleSearchRespond.setTotal(total.toString());
            JSONArray personList = requestResult.getJSONObject("data").getJSONArray("person_list");
            if (!CollectionUtils.isEmpty(personList)) {
                personList.forEach(item -> {
                    JSONObject person = ((JSONObject) item).getJSONObject("person_info");
                    People addPeople = new People();
                    // The People id comes from the box's remarks field and the name from its
                    // name field. Gender is copied as it is.
                    addPeople.setId(person.getString("remarks"));
                    addPeople.setGender(person.getString("gender"));
                    addPeople.setName(person.getString("name"));
                    peopleSearchRespond.getPeopleList().add(addPeople);
                });
                // Later chunks start 50, 100, and so on past the page offset. On page 1 with total
                // 120 and page size 100, only offset 50 is fetched, giving at most 100 people. With
                // page size 200, offsets 50 and 100 are fetched. No further chunks are fetched when
                // the first chunk is empty.
                int start = req.getIntValue("offset");
                // Trace for page 2, page size 100 and total 300: start is 100; i=2 fetches offset
                // 150 since 150<300 and 50<100; i=3 stops because 100<100 fails, so offsets 100
                // and 150 make up the page.
                for(int i = 2;start + (i-1) * 50 < total && (i-1) * 50 < pageSize; i++ ){
                    req.put("offset",start + (i-1) * 50);
                    requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.PERSON_GET,
                            objectToMsgConvertor(req, false), msgToObjectConvertor(null, JSONObject.class),
                            getJSONHeaders(vcmReqBaseInfo));
                    checkJsonRespond(requestResult);
                    // An empty later chunk adds nothing, but the loop still runs until its bounds
                    // end.
                    personList = requestResult.getJSONObject("data").getJSONArray("person_list");
                    if (!CollectionUtils.isEmpty(personList)) {
                        personList.forEach(item -> {
                            JSONObject person = ((JSONObject) item).getJSONObject("person_info");
                            People addPeople = new People();
                            addPeople.setId(person.getString("remarks"));
                            addPeople.setGender(person.getString("gender"));
                            addPeople.setName(person.getString("name"));
                            peopleSearchRespond.getPeopleList().add(addPeople);
                        });
                    }
                }
            }
            return peopleSearchRespond;
        } catch (SDKException e) {
            // Logged before the SDK error code is wrapped in an InvokeException with "500".
            LOGGER.error("Search people fail");
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    /**
     * The offset is the page number minus one times the page size, so page 1 gives 0. The size is always 50,
     * whatever page size was requested. searchPeople overwrites offset for each later chunk.
     */
    private JSONObject buildSearchPeopleReq(PeopleRequest people,String groupId){
        JSONObject req = new JSONObject();
        // get_feature is requested as true on every page and chunk.
        req.put("get_feature",true);
        //页数
        req.put("offset",(Integer.valueOf(people.getPage().getNo()) - 1) * Integer.valueOf(people.getPage().getSize()));
        //当前页大小
        req.put("size",50);
        JSONObject queryCondition = new JSONObject();
        // query_condition restricts the search to the one group found by name; type 2 and
        // vague_enable false are fixed values.
        queryCondition.put("type",2);
        queryCondition.put("vague_enable",false);
        JSONArray groups = new JSONArray();
        JSONObject group = new JSONObject();
        group.put("group_id",groupId);
        groups.add(group);
        queryCondition.put("groups",groups);
        req.put("query_condition",queryCondition);
        return req;
    }
    /**
     * 更新人员信息详细
     * @param vcmReqBaseInfo
     * @param people
     * @return
     */
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // Reuses the add body, including its group lookup by name, and sends it with PERSON_EDIT
        // instead of PERSON_ADD.
        String personInfo = buildAddPeopleReq(vcmReqBaseInfo,people).toJSONString();
        File file = FileUtil.base64ToImage(people.getPictures().get(0));
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addPart("face1", new FileBody(file));
        // Unlike addPeople, person_info is added through addTextBody; both ways send it as UTF-8
        // plain text.
        builder.addTextBody("person_info", personInfo, ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8));
        try {
            // There is no retry path here, so any SDKException becomes an InvokeException with
            // "500".
            JSONObject rsp = HttpRequestUtil.requestFormWithMsgType(vcmReqBaseInfo, T2BoxMsgType.PERSON_EDIT, msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo),
                    builder.build(),60);
            checkJsonRespond(rsp);
            return true;
        }  catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        } finally {
            FileUtil.deleteFile(file);
        }
    }

    /**
     * Batch update is not handled for this box and reports false.
     */
    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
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

    /**
     * Form requests carry only the headers that addOtherHeaders adds and do not use
     * getJSONHeaders.
     */
    @Override
    public List<Header> getHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        addOtherHeaders(vcmInfo, headers);
        return headers;
    }
}
