/*
 * Maps the platform's face-repository (group) and person operations onto an NVR800 device's
 * JSON-over-HTTP interface. Every call wraps its payload as {"data": {...}} and sends it through
 * HttpRequestUtil with the JSON convertors and headers defined below. The response then goes
 * through checkJsonRespond, and any SDKException becomes an InvokeException with code "500" and a
 * reason string. Repository operations first resolve a group by name through search to get the
 * device's numeric Id. Person operations find the device's face record through searchPeopleCommon,
 * which matches the Remark field where the platform person id is stored. The statistics methods
 * turn platform channel names such as "CH1" into zero-based device channel numbers.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.Page;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceInfoRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceInfoSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered as faceRepositoryServiceNvr800; apart from the logger it keeps no fields,
 * so each call depends only on its arguments and the device's replies.
 */
@Service("faceRepositoryServiceNvr800")
public class FaceRepositoryServiceNvr800Impl extends AbstractNvr800Service implements FaceRepositoryManagementService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryServiceNvr800Impl.class);

    /**
     * Creates a face group only if search finds no group of the same name, so repeated calls with
     * one name send the add request at most once and return true either way.
     */
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
            // search sends the name to the device and also matches it exactly on the returned
            // list, so any group with Id above 4 and this exact name counts as already present.
            if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
                return true;
            }
            JSONObject data = new JSONObject();
            JSONObject groupInfo = new JSONObject();
            // Type "2" becomes Policy 1 and anything else Policy 0. search maps Policy 0 back to
            // "3" and any other Policy to "2", so only "2" and "3" survive a round trip unchanged.
            if ("2".equals(faceRepository.getType())) {
                groupInfo.put("Policy", 1);
            } else {
                groupInfo.put("Policy", 0);
            }
            groupInfo.put("Name", faceRepository.getName());
            JSONArray groupArray = new JSONArray();
            groupArray.add(groupInfo);
            data.put("Group", groupArray);
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.ADD_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("addGroup happen exception", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Renames an existing group. It resolves the group by its current name, then sends the device
     * Id, getNewName() and the group's existing Policy.
     */
    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespond res;
            res = search(vcmReqBaseInfo, faceRepository);
            // A rename of a missing group fails with CU_FACE_REPOSITORY_NOT_EXIST instead of
            // creating one, unlike add, which treats an existing group as success.
            if (CollectionUtils.isEmpty(res.getRepositories())) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            JSONObject groupInfo = new JSONObject();
            // The first matching repository is used. Its group id is the device's Id string, so
            // parseInt gives back the integer the device expects.
            groupInfo.put("Id", Integer.parseInt(res.getRepositories().get(0).getGroupId()));
            groupInfo.put("Name", faceRepository.getNewName());
            // Policy comes from the type already stored on the device, not from the request.
            // Existing type "2" gives Policy 1, and any other type keeps the default 0.
            groupInfo.put("Policy", 0);
            if ("2".equals(res.getRepositories().get(0).getType())) {
                groupInfo.put("Policy", 1);
            }
            JSONArray groupArray = new JSONArray();
            groupArray.add(groupInfo);
            JSONObject data = new JSONObject();
            data.put("Group", groupArray);
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("updateGroup happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Deletes a group by name and returns true both when it was deleted and when search found
     * nothing to delete.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
            if (CollectionUtils.isEmpty(searchRespond.getRepositories())) {
                return true;
            }
            JSONObject request = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject groupInfo = new JSONObject();
            // Only the numeric Id of the first matching group is sent; the device identifies the
            // group by Id alone.
            groupInfo.put("Id", Integer.parseInt(searchRespond.getRepositories().get(0).getGroupId()));
            JSONArray groupArray = new JSONArray();
            groupArray.add(groupInfo);
            data.put("Group", groupArray);
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.DELETE_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("deleteGroup happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Lists groups, optionally filtered by name. It treats Result -9 and the AORT_NOT_EXIST reason
     * as "no data" rather than as failures.
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            JSONObject data = new JSONObject();
            // These three fixed flags are sent only by this method; searchAll sends SimpleInfo
            // alone.
            data.put("DefaultVal", 0);
            data.put("WithInternal", 0);
            data.put("SimpleInfo", 1);
            // A non-empty name is sent as a device-side filter and is applied again on the reply,
            // so a device that ignores the filter still yields only exact matches.
            if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
                data.put("Name", faceRepository.getName());
            }
            JSONObject request = new JSONObject();
            request.put("data", data);
            // Starts as an empty object so that, if AORT_NOT_EXIST is swallowed below, the later
            // data check finds nothing and an empty response is returned.
            JSONObject rsp = new JSONObject();
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
                // A reply whose Result is -9 skips checkJsonRespond, and whatever Group array it
                // carries is still parsed below.
                if (-9 != rsp.getJSONObject("data").getIntValue("Result")) {
                    checkJsonRespond(rsp);
                }
            } catch (SDKException e) {
                String error = Nvr800Utils.reasonHelper(e);
                // Any other SDK reason is logged and rethrown with the exception serialized as
                // JSON plus the reason text.
                if (!"AORT_NOT_EXIST".equals(error)) {
                    LOGGER.error("---search repository request error----", e);
                    throw new InvokeException("500", JsonUtil.convertBeanToJSON(e), error);
                }
            }
            FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
            if (Objects.nonNull(rsp.getJSONObject("data")) && !CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group"))) {
                JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");
                // Groups with Id 4 or lower are always dropped. For example, with name "VIP", a
                // group {Id 3, "VIP"} is dropped and {Id 5, "VIP"} is kept; with no name, every
                // group above Id 4 is kept.
                array.stream().filter(obj -> {
                    if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
                        return ((JSONObject) obj).getIntValue("Id") > 4 && faceRepository.getName().equals(((JSONObject) obj).getString("Name"));
                    }
                    return ((JSONObject) obj).getIntValue("Id") > 4;
                }).forEach(obj -> {
                    FaceRepository face = new FaceRepository();
                    face.setName(((JSONObject) obj).getString("Name"));
                    // Policy 0 maps to type "3" and every other Policy value to "2", the reverse
                    // of the mapping used by add.
                    face.setType(((JSONObject) obj).getIntValue("Policy") == 0 ? "3" : "2");
                    face.setGroupId(((JSONObject) obj).getString("Id"));
                    faceRepositorySearchRespond.getRepositories().add(face);
                });
                // Total is set only when the device returned a non-empty Group array. Otherwise
                // the response keeps whatever default FaceRepositorySearchRespond starts with.
                faceRepositorySearchRespond.setTotal(String.valueOf(faceRepositorySearchRespond.getRepositories().size()));
            }
            return faceRepositorySearchRespond;
        } catch (Exception e) {
            if (e instanceof InvokeException) {
                throw e;
            }
            LOGGER.error("searchGroup happen exception,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", "unknown_error");
        }
    }

    /**
     * Same request flow and error handling as search, but without the DefaultVal/WithInternal
     * flags, the Id > 4 filter and the local name match. Every group in the reply is mapped,
     * including low Ids.
     */
    @Override
    public FaceRepositorySearchRespond searchAll(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            JSONObject data = new JSONObject();
            data.put("SimpleInfo", 1);
            if (faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())) {
                data.put("Name", faceRepository.getName());
            }
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = new JSONObject();
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI, this.objectToMsgConvertor(request, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
                if (-9 != rsp.getJSONObject("data").getIntValue("Result")) {
                    checkJsonRespond(rsp);
                }
            } catch (SDKException e) {
                String error = Nvr800Utils.reasonHelper(e);
                if (!"AORT_NOT_EXIST".equals(error)) {
                    LOGGER.error("---search repository request error----", e);
                    throw new InvokeException("500", JsonUtil.convertBeanToJSON(e), error);
                }
            }
            FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
            if (Objects.nonNull(rsp.getJSONObject("data")) && !CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group"))) {
                JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");
                array.forEach(obj -> {
                    FaceRepository face = new FaceRepository();
                    face.setName(((JSONObject) obj).getString("Name"));
                    face.setType(((JSONObject) obj).getIntValue("Policy") == 0 ? "3" : "2");
                    face.setGroupId(((JSONObject) obj).getString("Id"));
                    faceRepositorySearchRespond.getRepositories().add(face);
                });
                faceRepositorySearchRespond.setTotal(String.valueOf(faceRepositorySearchRespond.getRepositories().size()));
            }
            return faceRepositorySearchRespond;
        } catch (Exception e) {
            if (e instanceof InvokeException) {
                throw e;
            }
            LOGGER.error("searchGroup happen exception,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", "unknown_error");
        }
    }

    /**
     * Adds one person to the group named in people's face repository info and returns false
     * without any device call when checkParam rejects the request.
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        if (checkParam(people)) {
            return false;
        }
        try {
            FaceRepositorySearchRespond res;
            // A fresh FaceRepositoryRequest carries no name, so this lists every group above Id 4.
            // The wanted group is then picked by exact name in the loop below.
            res = this.search(vcmReqBaseInfo, new FaceRepositoryRequest());
            if (CollectionUtils.isEmpty(res.getRepositories())) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            FaceRepository faceRepository = null;
            for (FaceRepository repository : res.getRepositories()) {
                if (people.getFaceRepositoryInfo().getName().equals(repository.getName())) {
                    faceRepository = repository;
                    break;
                }
            }
            if (Objects.isNull(faceRepository)) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            JSONObject faceInfo = new JSONObject();
            faceInfo.put("GrpId", Integer.parseInt(faceRepository.getGroupId()));
            // The platform gender string is shifted up by one for the device Sex field, so "0"
            // becomes 1 and "1" becomes 2. searchPeople subtracts one to reverse it.
            int sex = Integer.parseInt(people.getGender()) + 1;
            faceInfo.put("Sex", sex);
            faceInfo.put("Age", people.getAge());
            // Only the first picture is sent, so at least one picture must be present.
            faceInfo.put("Image", people.getPictures().get(0));
            // A blank name falls back to the person id, so the device record always has a Name.
            if (org.apache.commons.lang3.StringUtils.isNotBlank(people.getName())) {
                faceInfo.put("Name", people.getName());
            } else {
                faceInfo.put("Name", people.getId());
            }
            faceInfo.put("IdCode", people.getCredentialNumber());
            faceInfo.put("Job", people.getOccupation());
            faceInfo.put("Phone", people.getMobilePhone());
            faceInfo.put("Email", people.getEmail());
            // Remark stores the platform person id. searchPeopleCommon finds people by this
            // Remark, and searchPeople maps it back to the id, so it must stay unique per person.
            faceInfo.put("Remark", people.getId());
            JSONArray faceArray = new JSONArray();
            faceArray.add(faceInfo);
            JSONObject data = new JSONObject();
            data.put("FaceInfo", faceArray);
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.ADD_PEOPLE_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // A non-empty OriginalFaceInfo in an otherwise successful reply is reported as
            // cu_face_repeat, so a duplicate face makes the call fail.
            JSONArray originArray = rsp.getJSONObject("data").getJSONArray("OriginalFaceInfo");
            if (!CollectionUtils.isEmpty(originArray)) {
                throw new InvokeException("500", "cu_face_repeat");
            }
        } catch (SDKException e) {
            LOGGER.error("addFace happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Deletes the person whose Remark equals people's id. It returns true when nothing matched and
     * also when the group itself is missing.
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        if (checkParam(people)) {
            return false;
        }
        JSONArray peopleArray = new JSONArray();
        // A missing group (CU_FACE_REPOSITORY_NOT_EXIST) leaves peopleArray empty so the delete is
        // skipped; every other InvokeException is rethrown.
        try {
            peopleArray = this.searchPeopleCommon(vcmReqBaseInfo, people);
        } catch (InvokeException e) {
            if (!DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST.equals(e.getMessage())) {
                throw e;
            }
        }
        if (!CollectionUtils.isEmpty(peopleArray)) {
            // Only the first returned record is deleted, by its device Id.
            JSONObject oldPeople = peopleArray.getJSONObject(0);
            JSONObject request = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject faceInfo = new JSONObject();
            faceInfo.put("Id", oldPeople.getIntValue("Id"));
            JSONArray faceArray = new JSONArray();
            faceArray.add(faceInfo);
            data.put("FaceInfo", faceArray);
            request.put("data", data);
            JSONObject rsp = null;
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.DELETE_PEOPLE_URI, this.objectToMsgConvertor(request, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            } catch (SDKException e) {
                LOGGER.error("deleteFace happen exception ", e);
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
            // rsp is non-null here because the catch above always throws.
            checkJsonRespond(rsp);
        }
        return true;
    }

    /**
     * Rewrites a person's details in place, keeping the record's device Id and GrpId. It fails
     * with CU_FACE_NOT_EXIST when no record matches.
     */
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        if (checkParam(people)) {
            return false;
        }
        JSONArray peopleArray = this.searchPeopleCommon(vcmReqBaseInfo, people);
        if (CollectionUtils.isEmpty(peopleArray)) {
            throw new InvokeException("500", DeviceUtil.CU_FACE_NOT_EXIST);
        }
        JSONObject oldPeople = peopleArray.getJSONObject(0);
        JSONObject faceInfo = new JSONObject();
        // Id and GrpId are copied from the stored record, so this call never moves a person
        // between groups; repositoryUpdatePeopleBatch does that.
        faceInfo.put("Id", oldPeople.getIntValue("Id"));
        faceInfo.put("GrpId", oldPeople.getIntValue("GrpId"));
        // Same gender shift as addPeople: platform "0" is sent as Sex 1.
        faceInfo.put("Sex", Integer.parseInt(people.getGender()) + 1);
        faceInfo.put("Age", people.getAge());
        faceInfo.put("Image", people.getPictures().get(0));
        if (org.apache.commons.lang3.StringUtils.isNotBlank(people.getName())) {
            faceInfo.put("Name", people.getName());
        } else {
            faceInfo.put("Name", people.getId());
        }
        faceInfo.put("IdCode", people.getCredentialNumber());
        faceInfo.put("Job", people.getOccupation());
        faceInfo.put("Phone", people.getMobilePhone());
        faceInfo.put("Email", people.getEmail());
        faceInfo.put("Remark", people.getId());
        JSONArray faceArray = new JSONArray();
        faceArray.add(faceInfo);
        JSONObject data = new JSONObject();
        data.put("FaceInfo", faceArray);
        JSONObject request = new JSONObject();
        request.put("data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_PEOPLE_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("updateFace happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        checkJsonRespond(rsp);
        return true;
    }

    /**
     * Moves the listed people into the group named by getNewFaceRepositoryInfo(). It returns false
     * without any device call when none of the ids is found.
     */
    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        JSONObject request = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray faceArray = new JSONArray();
        // One request object is reused for every id. It has no face repository info, so the lookup
        // is not limited to a group, and the default page that searchPeopleCommon sets on the
        // first pass stays for later ids.
        PeopleRequest peopleRequest = new PeopleRequest();
        people.getPeopleIds().forEach(id -> {
            peopleRequest.setId(id);
            JSONArray peopleArray = this.searchPeopleCommon(vcmReqBaseInfo, peopleRequest);
            // Ids with no matching record are skipped silently; only ids that were found are
            // moved.
            if (!CollectionUtils.isEmpty(peopleArray)) {
                JSONObject faceInfo = new JSONObject();
                faceInfo.put("Id", peopleArray.getJSONObject(0).getIntValue("Id"));
                faceArray.add(faceInfo);
            }
        });
        if (!CollectionUtils.isEmpty(faceArray)) {
            data.put("FaceInfo", faceArray);
            // The target group is resolved only after at least one person was found, so a missing
            // target raises CU_FACE_REPOSITORY_NOT_EXIST only in that case.
            FaceRepositorySearchRespond newGroup = this.search(vcmReqBaseInfo, people.getNewFaceRepositoryInfo());
            if (CollectionUtils.isEmpty(newGroup.getRepositories())) {
                throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            // Group is sent as a single integer here, not as an array of objects as in the group
            // requests above.
            data.put("Group", Integer.parseInt(newGroup.getRepositories().get(0).getGroupId()));
            request.put("data", data);
            JSONObject rsp = null;
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.PEOPLE_GROUP_CHANGE, this.objectToMsgConvertor(request, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            } catch (SDKException e) {
                LOGGER.error("faceChangeGroup happen exception ", e);
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
            checkJsonRespond(rsp);
            return true;
        }
        return false;
    }

    /**
     * 人脸统计数据接口
     *
     * @param vcmReqBaseInfo vcm基础信息
     * @param request        请求参数 date-日期 channel- 通道号列表。从1 开始
     * @return 返回组装后的统计数据
     */
    @Override
    public FaceInfoSearchRespond faceReportDataSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataObject = new JSONObject();
            // Engine is fixed at 0 here, while machineInfoSearch takes it from the request.
            jsonObject.put("Engine", 0);
            jsonObject.put("Date", request.getDate());
            // Chn是从0开始的通道列表，和平台的数据从1开始的通道列表不一致
            List<Integer> chn = new ArrayList<>();
            request.getChannel().stream().forEach(chnnel -> {
                // Strips "CH" and subtracts one, so "CH3" becomes 2. A value that is not "CH"
                // followed by a number fails in parseInt.
                chn.add(Integer.parseInt(chnnel.replaceAll("CH", "")) - 1);
            });
            jsonObject.put("Chn", chn);
            jsonObject.put("StatisticsType", request.getStatisticsType());
            dataObject.put("data", jsonObject);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.FACE_REPORT_GET, this.objectToMsgConvertor(dataObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo), 300);
            checkJsonRespond(rsp);
            // Result and reason fields are copied from the reply's data object. If data is absent,
            // an empty FaceInfoSearchRespond is returned.
            JSONObject dateObject = (JSONObject) rsp.get("data");
            FaceInfoSearchRespond faceInfoSearchRespond = new FaceInfoSearchRespond();
            if (Objects.nonNull(dateObject)) {
                faceInfoSearchRespond.setResult(dateObject.getInteger("Result"));
                faceInfoSearchRespond.setResultReason(dateObject.getString("ResultReason"));
                faceInfoSearchRespond.setReason(dateObject.getString("reason"));
                List<Integer> ageInfo;
                // 设备返回AgeGrpInfo或AgeInfo，优先取AgeGrpInfo
                if (dateObject.containsKey("AgeGrpInfo")) {
                    ageInfo = (List<Integer>) dateObject.get("AgeGrpInfo");
                } else {
                    ageInfo = (List<Integer>) dateObject.get("AgeInfo");
                }
                // A trailing 0 is appended to the age list taken from the reply before it is
                // stored.
                ageInfo.add(0);
                faceInfoSearchRespond.setAgeInfo(ageInfo);
                List<Integer> genderInfo = (List<Integer>) dateObject.get("GenderInfo");
                genderInfo.add(0);
                // GenderInfo is read again from the same map, so this is the same list object that
                // just received the trailing 0.
                faceInfoSearchRespond.setGenderInfo((List<Integer>) dateObject.get("GenderInfo"));
            }
            return faceInfoSearchRespond;
        } catch (SDKException e) {
            LOGGER.error("faceReportDataSearch happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 设备统计接口
     *
     * @param vcmReqBaseInfo vcm基础信息
     * @param request        请求参数 date-日期 channel- 通道号列表。从1 开始
     * @return 返回组装后的统计数据
     */
    @Override
    public FaceInfoSearchRespond machineInfoSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        // Asks the device for per-channel statistics and binds the reply's data object directly
        // onto FaceInfoSearchRespond.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Engine", request.getEngine());
            jsonObject.put("Date", request.getDate());
            // 通道从0开始
            List<String> channelList = request.getChannel();
            List<Integer> chn = new ArrayList<>();
            channelList.forEach(channel -> {
                String ch = channel.replaceAll("CH", "");
                // Same channel conversion as above: "CH1" becomes 0.
                int i = Integer.parseInt(ch) - 1;
                chn.add(i);
            });
            jsonObject.put("Chn", chn);
            jsonObject.put("StatisticsType", request.getStatisticsType());
            JSONObject data = new JSONObject();
            data.put("data", jsonObject);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.MACHINE_INFO_SEARCH, this.objectToMsgConvertor(data, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo), 300);
            checkJsonRespond(rsp);
            // The whole data object is converted to JSON text and bound by JsonUtil; an empty
            // result is reported as cu_device_not_return.
            Optional<FaceInfoSearchRespond> operateBean = JsonUtil.convertJsonToBean(rsp.getJSONObject("data").toJSONString(), FaceInfoSearchRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            FaceInfoSearchRespond searchRespond = operateBean.get();
            return searchRespond;
        } catch (SDKException e) {
            LOGGER.error("machineInfoSearch happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 人脸分组统计报告接口
     *
     * @param vcmReqBaseInfo 核心服务信息
     * @param request        请求参数 startTime,endTime-开始结束时间 channel- 通道号列表。从1 开始 groupName -分组名列表
     * @return FaceInfoSearchRespond 返回组装后的统计数据
     * <p>
     * 接口：
     * 1.FACE_STATISTICS               查询结果的总数量
     * 2.FACE_STATISTICS_RESULTS       分页获取结果，每页20000条
     */
    @Override
    public FaceInfoSearchRespond faceStatisticalInfoSearch(VcmReqBaseInfo vcmReqBaseInfo, FaceInfoRequest request) {
        // Works in three stages: it maps requested group names to device ids through searchAll,
        // asks FACE_STATISTICS for the result count, then fetches the results page by page and
        // rewrites each record's Time and Group for the platform.
        JSONObject dataObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONArray arrays = new JSONArray();
        JSONObject nameObject = new JSONObject();
        // 查询所有人脸分组的名称和id
        FaceRepositorySearchRespond faceRepositorySearchRespond = searchAll(vcmReqBaseInfo, null);
        List<FaceRepository> itemList = faceRepositorySearchRespond.getRepositories();
        for (FaceRepository item : itemList) {
            arrays.add(item.getGroupId());
            // nameObject maps each group id string to its name. It turns requested names into ids
            // here and turns result group ids back into names at the end.
            nameObject.put(item.getGroupId(), item.getName());
        }
        JSONArray dataArray = new JSONArray();
        // For example, with groupName ["VIP"] and nameObject {"5":"VIP"}, dataArray becomes [5].
        // Requested names with no group are dropped silently, and a name shared by two ids adds
        // both ids.
        for (String key : nameObject.keySet()) {
            request.getGroupName().forEach(e1 -> {
                if (e1.equals(nameObject.getString(key))) {
                    dataArray.add(Integer.parseInt(key));
                }
            });
        }
        jsonObject.put("Engine", 0);
        jsonObject.put("StartTime", request.getStartTime());
        jsonObject.put("EndTime", request.getEndTime());
        // Chn是从0开始的通道列表，和平台的数据从1开始的通道列表不一致
        List<Integer> chn = new ArrayList<>();
        request.getChannel().stream().forEach(chnnel -> {
            chn.add(Integer.parseInt(chnnel.replaceAll("CH", "")) - 1);
        });

        jsonObject.put("Chn", chn);
        jsonObject.put("Group", dataArray);
        dataObject.put("data", jsonObject);
        JSONObject rsp = null;
        try {
            // This first request carries the filters and returns only the total Count; the page
            // requests below send just StartIndex and Count.
            rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.FACE_STATISTICS, this.objectToMsgConvertor(dataObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo), 120);
        } catch (SDKException e) {
            LOGGER.error(" Face search exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        checkJsonRespond(rsp);
        JSONObject ret = (JSONObject) rsp.get("data");
        // 设备端一次分页不能超过20000条，这里是判断有多少页
        int fre = ((Integer) ret.get("Count") / 20000) + 1;
        // 最多取10页，即20万条
        fre = fre >= 11 ? 10 : fre;

        JSONObject dateObject = new JSONObject();
        // freObject and dateObject are reused on every pass; each loop overwrites StartIndex, so
        // the pages start at 0, 20000, 40000 and so on.
        JSONObject freObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        int Count = 20000;
        freObject.put("Engine", 0);
        for (int i = 0; i < fre; i++) {
            freObject.put("StartIndex", i * Count);
            freObject.put("Count", 20000);
            dateObject.put("data", freObject);

            JSONObject rs = null;
            try {
                rs = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.FACE_STATISTICS_RESULTS, this.objectToMsgConvertor(dateObject, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo), 120);
            } catch (SDKException e) {
                LOGGER.error(" Get face search exception ", e);
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
            checkJsonRespond(rs);
            JSONObject date = (JSONObject) rs.get("data");
            JSONArray array = date.getJSONArray("Statistics");
            // Records from a page are appended after that page's status is checked.
            jsonArray.addAll(array);
        }
        JSONArray assembleObject = new JSONArray();
        // Time arrives in seconds, is multiplied by 1000 for Date, and is printed as yyyy-MM-dd
        // HH:mm:ss in GMT+08:00 whatever the server's own zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        // One Date instance is reused through setTime; formatting finishes before the next record
        // changes it.
        Date date = new Date();
        if (Objects.nonNull(nameObject)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject finalObject = jsonArray.getJSONObject(i);
                date.setTime(finalObject.getLong("Time") * 1000);
                String sd = sdf.format(date);
                finalObject.put("Time", sd);
                // A Group id found in nameObject is replaced by the group name; unknown ids are
                // left as they were.
                for (String key : nameObject.keySet()) {
                    if (key.equals(finalObject.getString("Group"))) {
                        finalObject.put("Group", nameObject.get(key));
                    }
                }
                assembleObject.add(finalObject);
            }
        }
        JSONObject next = new JSONObject();
        next.put("group", assembleObject);
        // total counts the records actually fetched, not the device's Count, so it never exceeds
        // 10 pages of 20000 records.
        next.put("total", jsonArray.size());
        // The assembled object goes through JSON text to bind it onto FaceInfoSearchRespond; an
        // empty result becomes cu_device_not_return.
        Optional<FaceInfoSearchRespond> operateBean = JsonUtil.convertJsonToBean(next.toJSONString(), FaceInfoSearchRespond.class);
        if (!operateBean.isPresent()) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        FaceInfoSearchRespond faceInfoSearchRespond = operateBean.get();
        return faceInfoSearchRespond;
    }

    /**
     * Turns device face records into People. It returns an empty response with Total unset when
     * nothing matches.
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        JSONArray peopleArray = this.searchPeopleCommon(vcmReqBaseInfo, people);
        if (!CollectionUtils.isEmpty(peopleArray)) {
            peopleArray.forEach(obj -> {
                People peo = new People();
                // Remark gives the platform id back, and Sex minus one gives the platform gender,
                // so Sex 2 becomes "1".
                peo.setId(((JSONObject) obj).getString("Remark"));
                peo.setCountry(((JSONObject) obj).getString("Country"));
                peo.setCredentialNumber(((JSONObject) obj).getString("IdCode"));
                peo.setGender(String.valueOf(((JSONObject) obj).getIntValue("Sex") - 1));
                peo.setName(((JSONObject) obj).getString("Name"));
                peo.setAge(((JSONObject) obj).getIntValue("Age"));
                peo.setNationality(((JSONObject) obj).getString("Nation"));
                peo.setOccupation(((JSONObject) obj).getString("Job"));
                peopleSearchRespond.getPeopleList().add(peo);
            });
            // Total is the size of this page only, not the device-wide match count.
            peopleSearchRespond.setTotal(String.valueOf(peopleSearchRespond.getPeopleList().size()));
        }
        return peopleSearchRespond;
    }

    /**
     * Looks up face records in two requests: a count request filtered by Remark and, if a face
     * repository is given, by GrpId, then a paged fetch. It returns an empty JSONArray when the
     * count is zero or the page is empty.
     */
    public JSONArray searchPeopleCommon(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        JSONObject rsp;
        try {
            JSONObject data = new JSONObject();
            JSONObject faceInfo = new JSONObject();
            if (!StringUtils.isEmpty(people.getId())) {
                faceInfo.put("Remark", people.getId());
            }
            // A face repository given by name must exist; otherwise CU_FACE_REPOSITORY_NOT_EXIST
            // is thrown before any person request is sent.
            if (people.getFaceRepositoryInfo() != null) {
                FaceRepositorySearchRespond res = this.search(vcmReqBaseInfo, people.getFaceRepositoryInfo());
                if (CollectionUtils.isEmpty(res.getRepositories())) {
                    throw new InvokeException("500", DeviceUtil.CU_FACE_REPOSITORY_NOT_EXIST);
                }
                faceInfo.put("GrpId", Integer.parseInt(res.getRepositories().get(0).getGroupId()));
            }
            JSONArray faceArray = new JSONArray();
            faceArray.add(faceInfo);
            data.put("FaceInfo", faceArray);
            JSONObject request = new JSONObject();
            request.put("data", data);
            rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_PEOPLE_COUNT_URI, this.objectToMsgConvertor(request, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // With Count 0 the paged request is skipped entirely.
            if (rsp.getJSONObject("data").getIntValue("Count") > 0) {
                JSONObject data1 = new JSONObject();
                // The default page (size 1000, page 1) is written into the caller's PeopleRequest,
                // so callers that reuse it see the page afterwards.
                if (people.getPage() == null) {
                    Page page = new Page();
                    page.setSize("1000");
                    page.setNo("1");
                    people.setPage(page);
                }
                // Page "0" is treated as page 1, so StartIndex never becomes negative for that
                // input.
                if ("0".equals(people.getPage().getNo())) {
                    people.getPage().setNo("1");
                }
                // StartIndex = size × (page − 1); for example, size 50 and page 3 give StartIndex
                // 100 with Count 50.
                data1.put("StartIndex", Integer.parseInt(people.getPage().getSize()) * (Integer.parseInt(people.getPage().getNo()) - 1));
                data1.put("Count", Integer.parseInt(people.getPage().getSize()));
                JSONObject req = new JSONObject();
                req.put("data", data1);
                // The page request carries only StartIndex and Count; the Remark and GrpId filters
                // appear only in the count request above.
                JSONObject rsp1 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_PEOPLE_URI, this.objectToMsgConvertor(req, false),
                        this.msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
                checkJsonRespond(rsp1);
                if (rsp1.getJSONObject("data").getJSONArray("FaceInfo").size() > 0) {
                    return rsp1.getJSONObject("data").getJSONArray("FaceInfo");
                }
            }
        } catch (SDKException e) {
            LOGGER.error("searchPeople happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return new JSONArray();
    }

    /**
     * The result depends only on e: the object is always sent as a JSON message, and isTransferred
     * has no effect.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * The reply is always parsed as JSON into cClass; pClass has no effect on the convertor
     * returned.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }

    /**
     * Returns true when the request is unusable, meaning the person id is empty or no face
     * repository is given; the person methods then return false without contacting the device.
     */
    public boolean checkParam(PeopleRequest people) {
        return StringUtils.isEmpty(people.getId()) || people.getFaceRepositoryInfo() == null;
    }
}
