/*
 * Adapts the platform's generic face repository and people operations to an IVS1800 server's REST
 * interface, sending JSON over HTTP with headers built for each request. Most people operations,
 * and the repository update and delete, first call searchCommon to resolve the caller's repository
 * by type, name or id, then put the first match's server id in the URL. People are found the same
 * way through peopleCommonSearch, by tag, which peopleRequestConverter fills with the caller's id
 * when a person is added. Each SDKException caught from the transport is logged and rethrown as an
 * unchecked InvokeException with code "500". The report methods build a dated request, post it,
 * and reshape the returned JSON into FaceInfoSearchRespond.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.CommonResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.common.Page;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.FaceRepositoryRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.FaceRepositoryUpdatePeopleRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.FaceSearchReportRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.MachineSearchRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.PeopleAddRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.PeopleRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.PeopleSearchRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.PeopleUpdateRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceInfoSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositoryIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositoryRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositorySearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.PeopleDelRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.PeopleIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.PeopleRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.PeopleSearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.SDKClientApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the Spring bean faceRepositoryServiceIvs1800 for the IVS1800 server type.
 * checkRespond, checkJsonRespond and getJSONHeaders are inherited from AbstractIvs1800Service. The
 * class keeps no mutable fields, so each call's state lives only in its own local request and
 * response objects.
 */
@Service("faceRepositoryServiceIvs1800")
public class FaceRepositoryServiceIvs1800Impl extends AbstractIvs1800Service implements FaceRepositoryManagementService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryServiceIvs1800Impl.class);

    /**
     * Creates a repository only if none already matches. Any hit from searchCommon returns true at
     * once, so repeating the call with the same filters creates nothing new. Otherwise the
     * converted request is posted to the add URI and the response is checked.
     */
    @Override
    public boolean add(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository) {
        try {
            // searchCommon adds the type, name and id filters only when each is non-blank. With
            // all three blank, every repository on the server matches, so add returns true without
            // creating anything if the server has at least one repository.
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmInfo,faceRepository);
            if(!CollectionUtils.isEmpty(searchRsp.getRepositories())){
                /*人脸库已存在*/
                return true;
            }
            FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = requestConverter(faceRepository);
            FaceRepositoryRespondIvs1800 rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.ADD_FACE_REPOSITORY_URI,
                    objectToMsgConvertor(faceRepositoryRequestIvs1800, false),
                    msgToObjectConvertor(CommonResponse.class, FaceRepositoryRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rsp);
            // A returned group id equal to this fixed value is raised as the repository-exists
            // error instead of being returned as success.
            if (StringUtils.isNotBlank(rsp.getGroupId()) && "1718503712".equals(rsp.getGroupId())) {
                /*人脸库已存在*/
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_EXIST);
            }
        } catch (SDKException e) {
            LOGGER.error("add face repository happen exception", e);
            // The message comes from reasonHelper applied to the SDK exception. The stack trace
            // appears only in the log line above.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Finds the repository by the name currently in the request, then PATCHes the first match's id
     * with a body built around getNewName. If nothing matches, the not-exist error is thrown
     * before any write is sent.
     */
    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,faceRepository);
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())){
                throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = requestConverter(faceRepository);
            // requestConverter copied the old name, and this line replaces it. So the search above
            // used the old name while the body carries the new one: name "A" with newName "B"
            // searches name=A and sends name B.
            faceRepositoryRequestIvs1800.setName(faceRepository.getNewName());
            BaseRespondIvs1800 updateResponse = SDKClientApi.request(vcmReqBaseInfo,
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PATCH, "/sdk_service/rest/facerepositories/" + searchRsp.getRepositories().get(0).getId()),
                    objectToMsgConvertor(faceRepositoryRequestIvs1800, false),
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(updateResponse);
        } catch (SDKException e) {
            LOGGER.error("update FaceRepository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * If the search finds no repository, the repository counts as already deleted and the method
     * returns true. When several repositories match the filters, only the first one is deleted.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp=  searchCommon(vcmReqBaseInfo,faceRepository);
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())){
                // 人脸库不存在表示删除成功
                return true;
            }
            // The DELETE carries no query parameters and no body; the repository id sits only in
            // the path.
            BaseRespondIvs1800 delResponse = SDKClientApi.request(vcmReqBaseInfo,
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/sdk_service/rest/facerepositories/" + searchRsp.getRepositories().get(0).getId()),
                    (HttpUrlParam) null,
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(delResponse);
        } catch (SDKException e) {
            LOGGER.error("delete face repository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Returns the repositories matching the request's optional filters, at most one page of 1000
     * as fixed in searchCommon, converted to platform DTOs.
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespondIvs1800 rsp = searchCommon(vcmReqBaseInfo,faceRepository);
            FaceRepositorySearchRespond faceRepositorySearchRespond = searchRespondConvert(rsp);
            return faceRepositorySearchRespond;
        } catch (SDKException e) {
            LOGGER.error("search face repository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * checkParam runs before any network call and requires a non-empty person id and repository
     * info. The person becomes the single entry of a batch add request, posted to the peoples
     * collection of the first matching repository.
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        checkParam(people);
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,people.getFaceRepositoryInfo());
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())){
                throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            PeopleRequestIvs1800 peopleRequestIvs1800 = peopleRequestConverter(people);
            PeopleAddRequestIvs1800 peopleAddRequestIvs1800 = new PeopleAddRequestIvs1800();
            peopleAddRequestIvs1800.getPeopleList().add(peopleRequestIvs1800);
            PeopleRespondIvs1800 addRsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_POST, "/sdk_service/rest/facerepositories/"+searchRsp.getRepositories().get(0).getId()+"/peoples"),
                    objectToMsgConvertor(peopleAddRequestIvs1800, false),
                    msgToObjectConvertor(CommonResponse.class, PeopleRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            // When the server returns per-person results, the result for the one submitted person
            // is checked first, then the response as a whole.
            if(!CollectionUtils.isEmpty(addRsp.getIds())){
                checkRespond(addRsp.getIds().get(0));
            }
            checkRespond(addRsp);
        } catch (SDKException e) {
            LOGGER.error("add people happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Removes, in a single DELETE, every person in the repository whose tag equals the caller's
     * id. If no one matches, no request is sent and true is returned, so deleting a person who is
     * not there still succeeds.
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        checkParam(people);
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,people.getFaceRepositoryInfo());
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())){
                throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            PeopleSearchRequestIvs1800 peopleSearchRequestIvs1800 = new PeopleSearchRequestIvs1800();
            peopleSearchRequestIvs1800.setTag(people.getId());
            peopleSearchRequestIvs1800.setGroupids(searchRsp.getRepositories().get(0).getId());
            PeopleSearchRespondIvs1800 peopleRespond = peopleCommonSearch(vcmReqBaseInfo,peopleSearchRequestIvs1800);
            if(!CollectionUtils.isEmpty(peopleRespond.getPeopleList())){
                // Joins the server ids with commas, with no comma before the first one: ids p1,
                // p2, p3 become "p1,p2,p3".
                StringBuilder peopleIds = new StringBuilder();
                for (PeopleIvs1800 p : peopleRespond.getPeopleList()){
                    if(StringUtils.isBlank(peopleIds.toString())){
                        peopleIds.append(p.getPeopleId());
                    }else{
                        peopleIds.append(",").append(p.getPeopleId());
                    }
                }
                HttpUrlParam param = new HttpUrlParam();
                // The joined ids travel in the ids query parameter, because this DELETE sends no
                // body.
                param.addParam("ids",peopleIds.toString());
                PeopleDelRespondIvs1800 delResponse = HttpRequestUtil.request(vcmReqBaseInfo,
                        new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, "/sdk_service/rest/facerepositories/"+searchRsp.getRepositories().get(0).getId()+"/peoples"),
                        param,
                        msgToObjectConvertor(PeopleDelRespondIvs1800.class, PeopleDelRespondIvs1800.class),
                        getJSONHeaders(vcmReqBaseInfo));
                checkRespond(delResponse);
                // After the whole response, only the first entry of the per-person result list is
                // checked.
                checkRespond(delResponse.getPeopleList().get(0));
            }
        } catch (SDKException e) {
            LOGGER.error("delete people happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Unlike deletePeople, a person who is not in the repository is an error here. When several
     * people share the tag, only the first returned is patched.
     */
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        checkParam(people);
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,people.getFaceRepositoryInfo());
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())){
                throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            PeopleSearchRequestIvs1800 peopleSearchRequestIvs1800 = new PeopleSearchRequestIvs1800();
            peopleSearchRequestIvs1800.setTag(people.getId());
            peopleSearchRequestIvs1800.setGroupids(searchRsp.getRepositories().get(0).getId());
            PeopleSearchRespondIvs1800 peopleRespond = peopleCommonSearch(vcmReqBaseInfo,peopleSearchRequestIvs1800);
            if(CollectionUtils.isEmpty(peopleRespond.getPeopleList())){
                throw new InvokeException("500",Nvr800Utils.CU_FACE_NOT_EXIST);
            }
            // The server-assigned peopleId, not the caller's id, goes into the PATCH path after
            // the repository id.
            String peopleId = peopleRespond.getPeopleList().get(0).getPeopleId();
            PeopleUpdateRequestIvs1800 peopleUpdateRequestIvs1800 = peopleUpdateRequestConverter(people);
            BaseRespondIvs1800 updateResponse = HttpRequestUtil.request(vcmReqBaseInfo,
                    new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PATCH, "/sdk_service/rest/facerepositories/" + searchRsp.getRepositories().get(0).getId() + "/peoples/" + peopleId),
                    objectToMsgConvertor(peopleUpdateRequestIvs1800, false),
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(updateResponse);
        } catch (SDKException e) {
            LOGGER.error("update people happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Only repository info is required here; the person id is optional, unlike in the other people
     * methods, which call checkParam.
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        if(people.getFaceRepositoryInfo() == null){
            throw new InvokeException("500","param_error");
        }
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,people.getFaceRepositoryInfo());
            if(CollectionUtils.isEmpty(searchRsp.getRepositories())) {
                throw new InvokeException("500",Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            PeopleSearchRequestIvs1800 peopleSearchRequestIvs1800 = new PeopleSearchRequestIvs1800();
            peopleSearchRequestIvs1800.setGroupids(searchRsp.getRepositories().get(0).getId());
            /*pageinfo 如果为空，或GET的值等于0，均赋值为1*/
            peopleSearchRequestIvs1800.setPage(people.getPage());
            // The caller's id is sent as both credential number and tag, the same two fields
            // peopleRequestConverter fills from it when adding a person.
            peopleSearchRequestIvs1800.setCredentialNumber(people.getId());
            peopleSearchRequestIvs1800.setTag(people.getId());
            PeopleSearchRespondIvs1800 rspPeople = peopleCommonSearch(vcmReqBaseInfo,peopleSearchRequestIvs1800);
            PeopleSearchRespond peopleSearchRespond = searchPeopleRespondConvert(rspPeople);
            return peopleSearchRespond;
        } catch (SDKException e) {
            LOGGER.error("search people happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Moves the listed people into another repository. It resolves the source repository, maps
     * each caller id to a server peopleId by tag search, resolves the target repository, and sends
     * one batch update carrying the target group id and the collected ids.
     */
    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        try {
            FaceRepositorySearchRespondIvs1800 searchRsp = searchCommon(vcmReqBaseInfo,people.getFaceRepositoryInfo());
            if (CollectionUtils.isEmpty(searchRsp.getRepositories())){
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            List<String> peopleIds = new ArrayList<>();
            PeopleSearchRequestIvs1800 peopleSearchRequestIvs1800 = new PeopleSearchRequestIvs1800();
            peopleSearchRequestIvs1800.setGroupids(searchRsp.getRepositories().get(0).getId());
            // Only lists of 1 to 99 ids go ahead; an empty or null list, or one of 100 or more,
            // returns false without changes. The source repository search above has already run,
            // so a missing source repository throws even when this check would have returned
            // false.
            if(CollectionUtils.isEmpty(people.getPeopleIds()) || people.getPeopleIds().size() >= 100){
                return false;
            }
            // One search request object serves every id: each pass overwrites its tag, and the
            // page that the first peopleCommonSearch call fills in stays on it for later passes.
            people.getPeopleIds().forEach(id->{
                peopleSearchRequestIvs1800.setTag(id);
                PeopleSearchRespondIvs1800 peopleRespond = null;
                // The forEach lambda cannot throw the checked SDKException, so it is converted
                // here. The resulting InvokeException passes through the outer catch, which only
                // handles SDKException.
                try {
                    peopleRespond = peopleCommonSearch(vcmReqBaseInfo,peopleSearchRequestIvs1800);
                } catch (SDKException e1) {
                    LOGGER.error("update people repository happen exception", e1);
                    throw new InvokeException("500", Ivs1800Utils.reasonHelper(e1));
                }
                // One unknown id aborts the whole move, so the batch request is sent only if every
                // id resolves.
                if(CollectionUtils.isEmpty(peopleRespond.getPeopleList())){
                    throw new InvokeException("500", DeviceUtil.CU_FACE_NOT_EXIST);
                }
                // When several people share a tag, only the first match is moved.
                peopleIds.add(peopleRespond.getPeopleList().get(0).getPeopleId());
            });
            if (CollectionUtils.isEmpty(peopleIds)) {
                return false;
            }
            // The target repository is looked up from getNewFaceRepositoryInfo with the same
            // filter rules as the source.
            FaceRepositorySearchRespondIvs1800 newRsp = searchCommon(vcmReqBaseInfo,people.getNewFaceRepositoryInfo());
            if (CollectionUtils.isEmpty(newRsp.getRepositories())){
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            /*调用sdk接口移动人员*/
            FaceRepositoryUpdatePeopleRequestIvs1800 req = new FaceRepositoryUpdatePeopleRequestIvs1800();
            req.setGroupId(newRsp.getRepositories().get(0).getId());
            req.setPeopleIdList(peopleIds);
            BaseRespondIvs1800 updateRsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.BATCH_UPDATE_FACE_REPOSITORY_PEOPLE_URI,
                    objectToMsgConvertor(req, false),
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(updateRsp);
        } catch (SDKException e) {
            LOGGER.error("update people repository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * 单个设备的抓拍库统计
     *
     * @param vcmReqBaseInfo 请求头设备信息
     * @param request        抓拍库数据请求
     * @return
     */
    @Override
    public FaceInfoSearchRespond faceStatisticalInfoSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        // Builds a bar-chart report with one zero-filled series for each requested group name that
        // matches a repository, plus a stranger series, each sized by recordNum from the type 0
        // capture report. The record at index i fills slot i of the stranger series and of each
        // matching group series. The total adds stranger counts and group counts together.
        FaceInfoSearchRespond searchRespond = new FaceInfoSearchRespond();
        FaceSearchReportRequestIvs1800 searchRequestIvs1800 = new FaceSearchReportRequestIvs1800();
        // Keeps only the text before the first space and drops the dashes, so a value shaped
        // YYYY-MM-DD hh:mm:ss becomes YYYYMMDD.
        searchRequestIvs1800.setDate(request.getStartTime().split(" ")[0].replaceAll("-", ""));
        searchRequestIvs1800.setDeviceCodes(request.getChannel());
        // statisticsType becomes the numeric period code through changeReportPeriod, for example
        // "week" becomes 1.
        searchRequestIvs1800.setReportPeriod(changeReportPeriod(request.getStatisticsType()));
        searchRequestIvs1800.setType(0);
        //获取抓拍数据
        JSONObject faceInfoReport = getFaceInfoReport(vcmReqBaseInfo, searchRequestIvs1800);
        // recordNum sets the length of every series built below.
        Integer length = faceInfoReport.getInteger("recordNum");
        // The unfiltered search returns at most one page of 1000 repositories; those ids are the
        // only ones that can get a series.
        FaceRepositorySearchRespondIvs1800 faceRepositorySearchRespond = searchCommon(vcmReqBaseInfo);
        List<FaceRepositoryIvs1800> itemList = faceRepositorySearchRespond.getRepositories();
        // Maps repository id to name, so a repository id returned twice keeps only the last name.
        JSONObject nameObject = new JSONObject();
        for (FaceRepositoryIvs1800 item : itemList) {
            nameObject.put(item.getId(), item.getName());
        }
        //库人脸填充成0
        List<FaceInfoSearchRespond.GroupRecords> groupRecords = new ArrayList<>();
        // A requested name that matches no repository gets no series, and a repository whose name
        // was not requested is ignored.
        for (String key : nameObject.keySet()) {
            request.getGroupName().forEach(e -> {
                if (e.equals(nameObject.getString(key))) {
                    FaceInfoSearchRespond.GroupRecords groupRecord = new FaceInfoSearchRespond.GroupRecords();
                    groupRecord.setName((String) e);
                    groupRecord.setType("bar");
                    groupRecord.setGroupId(key);
                    groupRecord.setData(new ArrayList<>(Collections.nCopies(length, 0)));
                    groupRecords.add(groupRecord);
                }
            });
        }
        List<Integer> strangerList = new ArrayList<>(Collections.nCopies(length, 0));
        JSONArray recordList = faceInfoReport.getJSONArray("recordList");
        Integer strangerTotal = 0;
        Integer total = 0;
        // Example: with recordNum 2, g1 requested, and records {strangerNum 3, groupRecords
        // [{groupId g1, num 4}]} and {strangerNum 1, groupRecords []}, the result is strangerList
        // [3,1], g1 data [4,0], g1's total raised by 4, and total 8.
        for (int i = 0; i < recordList.size(); i++) {
            JSONObject recordData = (JSONObject) recordList.get(i);
            JSONArray groupRecordList = recordData.getJSONArray("groupRecords");
            Integer strangerNum = recordData.getInteger("strangerNum");
            strangerTotal += strangerNum;
            strangerList.set(i, strangerNum);
            total += strangerNum;
            // A record with no group entries, or whose first entry is null, adds only its stranger
            // count.
            if (groupRecordList.isEmpty() || groupRecordList.get(0) == null) {
                continue;
            }
            for (Object o1 : groupRecordList) {
                JSONObject data = (JSONObject) o1;
                for (FaceInfoSearchRespond.GroupRecords record : groupRecords) {
                    // Group entries whose id has no requested series are skipped, and their num is
                    // not added to total.
                    if (record.getGroupId().equals(data.getString("groupId"))) {
                        Integer num = data.getInteger("num");
                        record.getData().set(i, num);
                        record.setTotal(record.getTotal() + num);
                        total += num;
                    }
                }
            }
        }
        searchRespond.setStrangerList(strangerList);
        searchRespond.setGroupRecords(groupRecords);
        // The summed count is returned as a String.
        searchRespond.setTotal(total + "");
        return searchRespond;
    }

    /**
     * Searches with the same fixed paging as the filtered overload but with no filters. It
     * converts SDKException to InvokeException itself, so callers need no throws clause.
     */
    public FaceRepositorySearchRespondIvs1800 searchCommon(VcmReqBaseInfo vcmReqBaseInfo) {
        HttpUrlParam httpUrlParam = new HttpUrlParam();

        httpUrlParam.addParam("size", "1000");
        httpUrlParam.addParam("no", "1");
        httpUrlParam.addParam("ordername", "name");
        httpUrlParam.addParam("sort", "asc");
        FaceRepositorySearchRespondIvs1800 rsp = null;
        try {
            rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.SEARCH_FACE_REPOSITORY_URI,
                    httpUrlParam,
                    msgToObjectConvertor(FaceRepositorySearchRespondIvs1800.class, FaceRepositorySearchRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("faceSearch repositories happen exception ",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
        return rsp;
    }


    /**
     * 人脸库数据和人脸库性别年龄信息
     *
     * @param vcmReqBaseInfo 请求头设备信息
     * @param request        抓拍库数据请求
     * @return
     */
    @Override
    public FaceInfoSearchRespond faceReportDataSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        // Requests the type 1 report and copies its resultCode, plus the ageRecords and sexRecords
        // arrays. Each array is turned into a List of Integer by writing it back to a JSON string
        // and parsing it again.
        FaceInfoSearchRespond searchRespond = new FaceInfoSearchRespond();
        FaceSearchReportRequestIvs1800 searchRequestIvs1800 = new FaceSearchReportRequestIvs1800();
        // Uses getDate, where the capture statistics use getStartTime, but applies the same
        // conversion to YYYYMMDD.
        searchRequestIvs1800.setDate(request.getDate().split(" ")[0].replaceAll("-", ""));
        searchRequestIvs1800.setDeviceCodes(request.getChannel());
        searchRequestIvs1800.setReportPeriod(changeReportPeriod(request.getStatisticsType()));
        searchRequestIvs1800.setType(1);
        // 获取人脸年龄性别数据
        JSONObject faceInfoReport = getFaceInfoReport(vcmReqBaseInfo, searchRequestIvs1800);
        searchRespond.setResult(faceInfoReport.getInteger("resultCode"));
        List<Integer> ageRecords = JSON.parseArray(faceInfoReport.getJSONArray("ageRecords").toJSONString(), Integer.class);
        searchRespond.setAgeInfo(ageRecords);
        searchRespond.setGenderInfo(JSON.parseArray(faceInfoReport.getJSONArray("sexRecords").toJSONString(), Integer.class));
        return searchRespond;
    }

    /**
     * 获取人脸报告数据
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    private JSONObject getFaceInfoReport(VcmReqBaseInfo vcmReqBaseInfo, FaceSearchReportRequestIvs1800 request) {
        // Posts the report request as JSON and returns the raw JSONObject once checkJsonRespond
        // has validated it. Both report methods share it and differ only in the type field, 0 or
        // 1. Passing null as the first converter class works because msgToObjectConvertor ignores
        // that argument.
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.FACE_REPORT_INFO_SEARCH,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo), 300);
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("faceSearchReport happen exception ",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * 获取抓拍机数据
     *
     * @param vcmReqBaseInfo 请求头设备信息
     * @param request        抓拍库数据请求
     * @return
     */
    @Override
    public FaceInfoSearchRespond machineInfoSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        // Sends the same date and period conversion without a type field. The records and
        // totalCount arrays are copied into the response unchanged.
        FaceInfoSearchRespond searchRespond = new FaceInfoSearchRespond();
        MachineSearchRequestIvs1800 machineSearchRequest = new MachineSearchRequestIvs1800();
        machineSearchRequest.setDate(request.getDate().split(" ")[0].replaceAll("-", ""));
        machineSearchRequest.setDeviceCodes(request.getChannel());
        machineSearchRequest.setReportPeriod(changeReportPeriod(request.getStatisticsType()));
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.MACHINE_INFO_SEARCH,
                    objectToMsgConvertor(machineSearchRequest, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo), 300);
            checkJsonRespond(rsp);
            searchRespond.setCount(rsp.getJSONArray("records"));
            searchRespond.setTotalCount(rsp.getJSONArray("totalCount"));
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("machineInfoSearch happen exception ",e);
            throw new InvokeException("500",Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * @description:统计类型转换为报表周期
     * @param: [statisticsType]
     * @return java.lang.Integer
     */
    private Integer changeReportPeriod(String statisticsType) {
        // Maps day, week, month, quarter and year to 0 through 4; any other string returns null,
        // which is set on the request unchanged. A null statisticsType throws
        // NullPointerException, because switching on a null String does.
        Integer reportPeriod = null;
        switch (statisticsType) {
            case "day"://日
                reportPeriod = 0;
                break;
            case "week"://周
                reportPeriod = 1;
                break;
            case "month"://月
                reportPeriod = 2;
                break;
            case "quarter"://季度
                reportPeriod = 3;
                break;
            case "year"://年
                reportPeriod = 4;
                break;
        }
        return reportPeriod;
    }

    /**
     * isTransferred is ignored, so the object is always sent as a JSON body.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and decoding depends only on cClass, which is why callers may pass null or
     * any class as the first argument.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Copies name, type and groupStrId. The repository id is not copied, so it only narrows
     * lookups in searchCommon and never enters a create or update body.
     */
    public FaceRepositoryRequestIvs1800 requestConverter(FaceRepositoryRequest faceRepositoryRequest){
        FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = new FaceRepositoryRequestIvs1800();
        faceRepositoryRequestIvs1800.setName(faceRepositoryRequest.getName());
        faceRepositoryRequestIvs1800.setType(faceRepositoryRequest.getType());
        faceRepositoryRequestIvs1800.setGroupStrId(faceRepositoryRequest.getGroupStrId());
        return faceRepositoryRequestIvs1800;
    }

    /**
     * Each server repository id becomes the platform groupId. The total is copied from the server
     * as is, and a null or empty repository list yields a response that carries only that total.
     */
    public FaceRepositorySearchRespond searchRespondConvert(FaceRepositorySearchRespondIvs1800 repositorySearchRespondIvs1800){
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        faceRepositorySearchRespond.setTotal(repositorySearchRespondIvs1800.getTotal());
        if(!CollectionUtils.isEmpty(repositorySearchRespondIvs1800.getRepositories())){
            repositorySearchRespondIvs1800.getRepositories().forEach(res->{
                FaceRepository faceRepository = new FaceRepository();
                faceRepository.setGroupId(res.getId());
                faceRepository.setType(res.getType());
                faceRepository.setName(res.getName());
                faceRepositorySearchRespond.getRepositories().add(faceRepository);
            });
        }
        return faceRepositorySearchRespond;
    }

    /**
     * Asks for page 1, up to 1000 repositories, sorted by name ascending, adding type, name and
     * groupid filters only when they are non-blank; a null request means no filters. Callers take
     * get(0), so when several repositories match, the first in that order wins. For example, name
     * "Staff" alone gives size=1000, no=1, ordername=name, sort=asc, name=Staff. SDKException goes
     * back to the caller.
     */
    public FaceRepositorySearchRespondIvs1800 searchCommon(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) throws SDKException {
        HttpUrlParam httpUrlParam = new HttpUrlParam();

        httpUrlParam.addParam("size","1000");
        httpUrlParam.addParam("no","1");
        httpUrlParam.addParam("ordername","name");
        httpUrlParam.addParam("sort","asc");
        if(faceRepository != null){
            if(StringUtils.isNotBlank(faceRepository.getType())){
                httpUrlParam.addParam("type",faceRepository.getType());
            }
            if (StringUtils.isNotBlank(faceRepository.getName())) {
                httpUrlParam.addParam("name",faceRepository.getName());
            }
            if (StringUtils.isNotBlank(faceRepository.getRepositoryId())) {
                httpUrlParam.addParam("groupid", faceRepository.getRepositoryId());
            }
        }
        FaceRepositorySearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                Ivs1800MsgType.SEARCH_FACE_REPOSITORY_URI,
                httpUrlParam,
                msgToObjectConvertor(FaceRepositorySearchRespondIvs1800.class, FaceRepositorySearchRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * Changes the caller's request in place: a null page becomes size 1000, page 1; a page number
     * of "0" becomes "1"; and the sort is always set to name ascending, replacing whatever the
     * caller set. Unlike the repository search, which uses URL parameters, this search is posted
     * as a JSON body.
     */
    public PeopleSearchRespondIvs1800 peopleCommonSearch(VcmReqBaseInfo vcmReqBaseInfo,PeopleSearchRequestIvs1800 peopleSearchRequestIvs1800) throws SDKException {
        if(peopleSearchRequestIvs1800.getPage() == null){
            Page page = new Page();
            page.setSize("1000");
            page.setNo("1");
            peopleSearchRequestIvs1800.setPage(page);
        }
        if("0".equals(peopleSearchRequestIvs1800.getPage().getNo())){
            peopleSearchRequestIvs1800.getPage().setNo("1");
        }
        peopleSearchRequestIvs1800.getPage().setOrderName("name");
        peopleSearchRequestIvs1800.getPage().setSort("asc");
        PeopleSearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                Ivs1800MsgType.SEARCH_PEOPLE_URI,
                objectToMsgConvertor(peopleSearchRequestIvs1800, false),
                msgToObjectConvertor(CommonResponse.class, PeopleSearchRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkRespond(rsp);
        return rsp;
    }

    /**
     * The tag becomes the platform id, the reverse of peopleRequestConverter. The server peopleId
     * and the pictures are not carried over.
     */
    public PeopleSearchRespond searchPeopleRespondConvert(PeopleSearchRespondIvs1800 peopleSearchRespondIvs1800){
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        peopleSearchRespond.setTotal(peopleSearchRespondIvs1800.getTotal());
        if(!CollectionUtils.isEmpty(peopleSearchRespondIvs1800.getPeopleList())){
            peopleSearchRespondIvs1800.getPeopleList().forEach(res->{
                People people = new People();
                people.setId(res.getTag());
                people.setName(res.getName());
                people.setGender(res.getGender());
                people.setNationality(res.getNationality());
                people.setOccupation(res.getOccupation());
                people.setCredentialType(res.getCredentialType());
                people.setCredentialNumber(res.getCredentialNumber());
                people.setCountry(res.getCountry());
                people.setBornTime(res.getBornTime());
                people.setDescription(res.getDescription());
                peopleSearchRespond.getPeopleList().add(people);
            });
        }
        return peopleSearchRespond;
    }

    /**
     * The caller's id fills index, tag and credential number, so the request's own credential
     * number is never read. The tag set here is what deletePeople, updatePeople and
     * repositoryUpdatePeopleBatch search by. strId gets a fixed prefix: id "1001" gives "pin1001".
     */
    private PeopleRequestIvs1800 peopleRequestConverter(PeopleRequest people){
        PeopleRequestIvs1800 peopleRequestIvs1800 = new PeopleRequestIvs1800();
        peopleRequestIvs1800.setIndex(people.getId());
        peopleRequestIvs1800.setTag(people.getId());
        peopleRequestIvs1800.setName(people.getName());
        peopleRequestIvs1800.setGender(people.getGender());
        peopleRequestIvs1800.setNationality(people.getNationality());
        peopleRequestIvs1800.setOccupation(people.getOccupation());
        peopleRequestIvs1800.setCredentialType(people.getCredentialType());
        peopleRequestIvs1800.setCredentialNumber(people.getId());
        peopleRequestIvs1800.setCountry(people.getCountry());
        peopleRequestIvs1800.setBornTime(people.getBornTime());
        peopleRequestIvs1800.setDescription(people.getDescription());
        peopleRequestIvs1800.setPictures(people.getPictures());
        peopleRequestIvs1800.setStrId("pin"+people.getId());
        return peopleRequestIvs1800;
    }

    /**
     * Fills the nested people object; the credential number again comes from the caller's id.
     * Index, tag and strId are not set, so the body does not carry the key that the tag searches
     * use.
     */
    private PeopleUpdateRequestIvs1800 peopleUpdateRequestConverter(PeopleRequest people){
        PeopleUpdateRequestIvs1800 peopleRequestIvs1800 = new PeopleUpdateRequestIvs1800();
        peopleRequestIvs1800.getPeople().setName(people.getName());
        peopleRequestIvs1800.getPeople().setGender(people.getGender());
        peopleRequestIvs1800.getPeople().setNationality(people.getNationality());
        peopleRequestIvs1800.getPeople().setOccupation(people.getOccupation());
        peopleRequestIvs1800.getPeople().setCredentialType(people.getCredentialType());
        peopleRequestIvs1800.getPeople().setCredentialNumber(people.getId());
        peopleRequestIvs1800.getPeople().setCountry(people.getCountry());
        peopleRequestIvs1800.getPeople().setBornTime(people.getBornTime());
        peopleRequestIvs1800.getPeople().setDescription(people.getDescription());
        peopleRequestIvs1800.getPeople().setPictures(people.getPictures());
        return peopleRequestIvs1800;
    }

    /**
     * StringUtils.isEmpty rejects a null or empty id but lets a whitespace-only id through. A
     * missing repository info also fails with "param_error".
     */
    public void checkParam(PeopleRequest people){
        if(StringUtils.isEmpty(people.getId()) || people.getFaceRepositoryInfo() == null){
            throw new InvokeException("500","param_error");
        }
    }
}
