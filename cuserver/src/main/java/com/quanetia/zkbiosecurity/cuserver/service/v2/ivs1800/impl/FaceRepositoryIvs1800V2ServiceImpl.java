/*
 * Manages face repositories on an IVS1800 platform through its REST API. searchCommon is shared by
 * add, update, delete and search. It fetches the first page of up to 1000 repositories, sorted by
 * name and filtered by the request's type, name and repository id. add reuses the first match
 * instead of creating a duplicate. delete always removes the first match, and update does the same
 * when no id is supplied. search maps the raw result to the common response type. Requests go out
 * as JSON and replies are parsed into typed classes. An SDKException is logged and rethrown as an
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.CommonResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository.FaceRepositoryRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositoryRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.FaceRepositorySearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository.PeopleSearchRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName FaceRepositoryIvs1800V2ServiceImpl
 */
@Service("faceRepositoryIvs1800V2Service")
public class FaceRepositoryIvs1800V2ServiceImpl extends AbstractIvs1800Service implements FaceRepositoryManagementV2Service<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryIvs1800V2ServiceImpl.class);

    /**
     * 同步人脸库前自动校验是否已经添加过对应库，如果有返回已经存在的人脸库ID
     */
    @Override
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmInfo, FaceRepositoryRequest faceRepository) {
        // The IP and success flag are set up front; every normal return keeps success true, and
        // failures surface only as thrown exceptions.
        FaceRepositoryRespond respond = new FaceRepositoryRespond();
        respond.setIp(vcmInfo.getVcmIp());
        respond.setSuccess(true);
        try {
            //校验人脸库是否存在
            FaceRepositorySearchRespondIvs1800 searchRsp = this.searchCommon(vcmInfo, faceRepository);
            // Any repository matching the request's type, name or id filters counts as existing,
            // so its first id is returned and no add request is sent. Only the first page of 1000
            // results is checked.
            if (!CollectionUtils.isEmpty(searchRsp.getRepositories())) {
                respond.setRepositoryId(searchRsp.getRepositories().get(0).getId());
                return respond;
            }

            //添加人脸库
            FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = this.requestConverter(faceRepository);
            FaceRepositoryRespondIvs1800 rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.ADD_FACE_REPOSITORY_URI,
                    objectToMsgConvertor(faceRepositoryRequestIvs1800, false),
                    msgToObjectConvertor(CommonResponse.class, FaceRepositoryRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rsp);
            // The platform's groupId becomes the repository id handed back to the caller.
            respond.setRepositoryId(rsp.getGroupId());
            return respond;
        } catch (SDKException e) {
            LOGGER.error("v2 add face repository happen exception", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    @Override
    public FaceRepositoryRespond update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond respond = new FaceRepositoryRespond();
        respond.setIp(vcmReqBaseInfo.getVcmIp());
        respond.setSuccess(true);
        try {
            // An explicit repository id takes precedence; the search runs only when it is blank.
            // For example, a blank id with name "A" searches by name "A" and uses the first
            // match's id.
            String groupId = faceRepository.getRepositoryId();
            if (StringUtils.isBlank(groupId)) {
                FaceRepositorySearchRespondIvs1800 searchRsp = this.searchCommon(vcmReqBaseInfo, faceRepository);
                if (CollectionUtils.isEmpty(searchRsp.getRepositories())) {
                    // InvokeException is not an SDKException, so the catch below does not wrap it
                    // and it reaches the caller as thrown.
                    throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
                }
                groupId = searchRsp.getRepositories().get(0).getId();
            }
            FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = requestConverter(faceRepository);
            // The converted name is replaced with newName after conversion. The lookup above used
            // the current name, so the repository is found by its old name and this PATCH renames
            // it.
            faceRepositoryRequestIvs1800.setName(faceRepository.getNewName());
            // groupId is appended to the path as is, so the PATCH targets
            // /sdk_service/rest/facerepositories/{groupId}.
            BaseRespondIvs1800 updateResponse =  HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PATCH,
                            "/sdk_service/rest/facerepositories/" + groupId),
                    objectToMsgConvertor(faceRepositoryRequestIvs1800, false),
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(updateResponse);
            respond.setRepositoryId(groupId);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("update FaceRepository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 先查询人脸库，再按ID删除查到的第一个人脸库
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            // delete always searches, even when an id is given; a supplied id becomes the groupid
            // filter of that search.
            FaceRepositorySearchRespondIvs1800 searchRsp = this.searchCommon(vcmReqBaseInfo, faceRepository);
            // No match returns true, so deleting a repository that does not exist counts as
            // success.
            if (CollectionUtils.isEmpty(searchRsp.getRepositories())) {
                return true;
            }
            // Only the first match is deleted. The null cast picks the request overload that takes
            // URL parameters, here none, so the DELETE carries no body.
            BaseRespondIvs1800 delResponse = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE,
                            "/sdk_service/rest/facerepositories/" + searchRsp.getRepositories().get(0).getId()),
                    (HttpUrlParam) null,
                    msgToObjectConvertor(BaseRespondIvs1800.class, BaseRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkRespond(delResponse);
            return true;
        } catch (SDKException e) {
            LOGGER.error("delete face repository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            // The raw platform reply is mapped to the common response by searchRespondConvert.
            FaceRepositorySearchRespondIvs1800 rsp = this.searchCommon(vcmReqBaseInfo, faceRepository);
            return this.searchRespondConvert(rsp);
        } catch (SDKException e) {
            LOGGER.error("search face repository happen exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E msg, boolean isTransferred) {
        // isTransferred is ignored; every message is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(msg);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed only into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * 人脸库参数转化
     */
    public FaceRepositoryRequestIvs1800 requestConverter(FaceRepositoryRequest faceRepositoryRequest) {
        // Only three fields are copied; newName and repositoryId are not carried over, so update
        // sets the name separately.
        FaceRepositoryRequestIvs1800 faceRepositoryRequestIvs1800 = new FaceRepositoryRequestIvs1800();
        faceRepositoryRequestIvs1800.setName(faceRepositoryRequest.getName());
        faceRepositoryRequestIvs1800.setType(faceRepositoryRequest.getType());
        faceRepositoryRequestIvs1800.setGroupStrId(faceRepositoryRequest.getGroupStrId());
        return faceRepositoryRequestIvs1800;
    }

    /**
     * 将查询到的人脸库信息转换为对应字段
     */
    public FaceRepositorySearchRespond searchRespondConvert(FaceRepositorySearchRespondIvs1800 repositorySearchRespondIvs1800) {
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        // total is copied as reported even when the repository list is empty.
        faceRepositorySearchRespond.setTotal(repositorySearchRespondIvs1800.getTotal());
        if (!CollectionUtils.isEmpty(repositorySearchRespondIvs1800.getRepositories())) {
            repositorySearchRespondIvs1800.getRepositories().forEach(res -> {
                FaceRepository faceRepository = new FaceRepository();
                // The platform id becomes groupId, the same value add and update return as the
                // repository id.
                faceRepository.setGroupId(res.getId());
                faceRepository.setType(res.getType());
                faceRepository.setName(res.getName());
                faceRepositorySearchRespond.getRepositories().add(faceRepository);
            });
        }
        return faceRepositorySearchRespond;
    }

    public FaceRepositorySearchRespondIvs1800 searchCommon(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) throws SDKException {
        // The page is fixed: size 1000, page no 1, ordered by name ascending. Matches beyond the
        // first 1000 are never seen by add, update or delete.
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("size", "1000");
        httpUrlParam.addParam("no", "1");
        httpUrlParam.addParam("ordername", "name");
        httpUrlParam.addParam("sort", "asc");
        // A null request sends only the paging parameters, which searches without any filter.
        if (faceRepository != null) {
            // 类型
            if (StringUtils.isNotBlank(faceRepository.getType())) {
                httpUrlParam.addParam("type", faceRepository.getType());
            }
            // 名称
            if (StringUtils.isNotBlank(faceRepository.getName())) {
                httpUrlParam.addParam("name", faceRepository.getName());
            }
            // 人员库Id
            if (StringUtils.isNotBlank(faceRepository.getRepositoryId())) {
                // The repository id is sent as groupid, so a given id narrows the search to that
                // group.
                httpUrlParam.addParam("groupid", faceRepository.getRepositoryId());
            }
        }
        FaceRepositorySearchRespondIvs1800 rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.SEARCH_FACE_REPOSITORY_URI,
                httpUrlParam,
                msgToObjectConvertor(FaceRepositorySearchRespondIvs1800.class, FaceRepositorySearchRespondIvs1800.class),
                getJSONHeaders(vcmReqBaseInfo));
        // The reply is checked here, so every caller gets only a reply that has passed
        // checkRespond.
        checkRespond(rsp);
        return rsp;
    }


    public PeopleSearchRespond searchPeopleRespondConvert(PeopleSearchRespondIvs1800 peopleSearchRespondIvs1800) {
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        // Maps a people search reply to the common type; total is copied even when the list is
        // empty.
        peopleSearchRespond.setTotal(peopleSearchRespondIvs1800.getTotal());
        if (!CollectionUtils.isEmpty(peopleSearchRespondIvs1800.getPeopleList())) {
            peopleSearchRespondIvs1800.getPeopleList().forEach(res -> {
                People people = new People();
                // The platform's tag becomes the person id; the other fields are copied one to
                // one.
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
}
