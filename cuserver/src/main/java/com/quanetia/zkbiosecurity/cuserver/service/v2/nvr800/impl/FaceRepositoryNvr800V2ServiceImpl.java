/*
 * Manages face repositories (device groups) and the people in them on an NVR800 device through
 * JSON HTTP calls. Each operation builds a body shaped as {"data": {...}} and sends it through
 * HttpRequestUtil with the JSON converters defined at the end of this class and headers from the
 * base service. It then passes the parsed reply to checkJsonRespond before reading it. The add,
 * update, delete and searchPeopleCommon operations first call search to turn a repository name
 * into the device's numeric group id. Device SDK failures surface to callers as InvokeException
 * with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.common.Page;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as a Spring bean under this name, so a caller can pick this NVR800 implementation of
 * the V2 face repository service by name.
 */
@Service("faceRepositoryNvr800V2Service")
public class FaceRepositoryNvr800V2ServiceImpl extends AbstractNvr800Service implements FaceRepositoryManagementV2Service<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryNvr800V2ServiceImpl.class);

    /**
     * Creates a repository unless search already finds one, so calling it twice with the same name
     * returns the same id instead of creating a duplicate. If the request name is empty, search
     * returns every group with Id above 4, and the first one's id comes back with nothing created.
     */
    @Override
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {

        FaceRepositoryRespond respond = new FaceRepositoryRespond();
        respond.setIp(vcmReqBaseInfo.getVcmIp());
        // Success is set before any call; a failure is reported by a thrown exception, never by
        // clearing this flag.
        respond.setSuccess(true);
        try {
            FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
            if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
                respond.setRepositoryId(searchRespond.getRepositories().get(0).getGroupId());
                return respond;
            }
            JSONObject data = new JSONObject();
            JSONObject groupInfo = new JSONObject();
            // Type "2" maps to Policy 1 and any other value, including null, maps to Policy 0.
            // Because search maps Policy 0 back to "3", a repository created with type "1" reads
            // back as type "3".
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

            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.ADD_FACE_REPOSITORY_URI,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);

            // The new group id is read from the first element of the Group array in the reply; the
            // request sent exactly one group.
            JSONObject result = rsp.getJSONObject("data").getJSONArray("Group").getJSONObject(0);
            respond.setRepositoryId(result.getString("Id"));
            return respond;
        } catch (SDKException e) {
            // Only SDKException is converted here; the reason text from Nvr800Utils becomes the
            // InvokeException message, and other runtime exceptions pass through unchanged.
            LOGGER.error("v2 addGroup happen exception", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Renames a repository and replaces its alarm settings. The group is found by the explicit
     * repositoryId when present, otherwise by looking up getName() through search, and
     * getNewName() is what gets written.
     */
    @Override
    public FaceRepositoryRespond update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond respond = new FaceRepositoryRespond();
        respond.setIp(vcmReqBaseInfo.getVcmIp());
        respond.setSuccess(true);
        try {
            String groupId = faceRepository.getRepositoryId();
            if (StringUtils.isBlank(groupId)) {
                FaceRepositorySearchRespond res = this.search(vcmReqBaseInfo, faceRepository);
                if (CollectionUtils.isEmpty(res.getRepositories())) {
                    throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
                }
                // When several repositories match the name, the first one in device order is
                // updated.
                groupId = res.getRepositories().get(0).getGroupId();
            }

            JSONObject groupInfo = new JSONObject();
            // The device expects a numeric Id, so groupId must be a decimal integer string;
            // anything else makes Integer.parseInt throw NumberFormatException, which this method
            // does not catch.
            groupInfo.put("Id", Integer.parseInt(groupId));
            groupInfo.put("Name", faceRepository.getNewName());
            // Policy starts at 0 and is overwritten with 1 only for type "2", giving the same
            // mapping as add.
            groupInfo.put("Policy", 0);
            if ("2".equals(faceRepository.getType())) {
                groupInfo.put("Policy", 1);
            }
            // All alarm, audio and schedule settings are copied straight from the request, so this
            // call sends the full group configuration rather than only the fields that changed.
            groupInfo.put("Enabled", faceRepository.getEnabled());
            groupInfo.put("AlarmEnabled", faceRepository.getAlarmEnabled());
            groupInfo.put("Similarity", faceRepository.getSimilarity());
            groupInfo.put("ChnAlarmOut", faceRepository.getChnAlarmOut());
            groupInfo.put("ChnBuzzerOpt", faceRepository.getChnBuzzerOpt());
            groupInfo.put("LatchTimeOpt", faceRepository.getLatchTimeOpt());
            groupInfo.put("SendEmail", faceRepository.getSendEmail());
            groupInfo.put("ShowThumbnail", faceRepository.getShowThumbnail());
            groupInfo.put("AlarmSchedule", faceRepository.getAlarmSchedule());
            groupInfo.put("EnableChnAlarm", faceRepository.getEnableChnAlarm());
            groupInfo.put("EnableAudio", faceRepository.getEnableAudio());
            groupInfo.put("AudioName", faceRepository.getAudioName());
            groupInfo.put("AudioPlayCnt", faceRepository.getAudioPlayCnt());
            JSONArray groupArray = new JSONArray();
            groupArray.add(groupInfo);
            JSONObject data = new JSONObject();
            data.put("Group", groupArray);
            JSONObject request = new JSONObject();
            request.put("data", data);

            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPDATE_FACE_REPOSITORY_URI,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // The id returned is the one resolved before the request, not a value read from the
            // device reply.
            respond.setRepositoryId(groupId);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("updateGroup happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Deletes at most one repository and returns true even when none matches, so deleting an
     * absent repository is not an error. Example: name "A" matches groups 7 and 9 and repositoryId
     * is "9"; the list is cut down to [9], and group 9 is deleted.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {

            FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
            // The id filter narrows the name search result in place with removeIf, so the list
            // returned by getRepositories() must be mutable.
            if (faceRepository != null && StringUtils.isNotBlank(faceRepository.getRepositoryId())) {
                searchRespond.getRepositories().removeIf(r -> !faceRepository.getRepositoryId().equals(r.getGroupId()));
            }

            if (CollectionUtils.isEmpty(searchRespond.getRepositories())) {
                return true;
            }

            JSONObject request = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject groupInfo = new JSONObject();
            // Only the first remaining match is deleted, even if the name filter alone left
            // several.
            groupInfo.put("Id", Integer.parseInt(searchRespond.getRepositories().get(0).getGroupId()));
            JSONArray groupArray = new JSONArray();
            groupArray.add(groupInfo);
            data.put("Group", groupArray);
            request.put("data", data);

            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.DELETE_FACE_REPOSITORY_URI,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("deleteGroup happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Lists repositories with full settings, optionally narrowed by name. A device Result of -9
     * skips checkJsonRespond, and an SDKException whose reason is "AORT_NOT_EXIST" is swallowed.
     * Both cases are parsed normally and can yield an empty respond instead of an error.
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            JSONObject data = new JSONObject();
            data.put("DefaultVal", 0);
            data.put("WithInternal", 0);
            data.put("SimpleInfo", 0);
            // The name is sent to the device here and matched again exactly in the filter below.
            if(faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())){
                data.put("Name",faceRepository.getName());
            }
            JSONObject request = new JSONObject();
            request.put("data", data);
            // Starts as an empty object so that when the "AORT_NOT_EXIST" error is swallowed,
            // parsing finds no data and returns an empty respond whose total is left unset.
            JSONObject rsp = new JSONObject();
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI,
                        this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                        this.getJSONHeaders(vcmReqBaseInfo));
                // If the reply has no data object this throws NullPointerException, which the
                // outer catch turns into "unknown_error".
                if (-9 != rsp.getJSONObject("data").getIntValue("Result")) {
                    checkJsonRespond(rsp);
                }
            } catch (SDKException e) {
                String error = Nvr800Utils.reasonHelper(e);

                if (!"AORT_NOT_EXIST".equals(error)) {
                    LOGGER.error("---search repository request error----", e);
                    // The serialized exception is passed as the second argument and the reason as
                    // the third; the outer catch rethrows this InvokeException unchanged.
                    throw new InvokeException("500", JsonUtil.convertBeanToJSON(e), error);
                }
            }

            FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();

            // Both a missing data object and an empty or absent Group array lead to an empty
            // respond with no total set.
            if (Objects.nonNull(rsp.getJSONObject("data")) && !CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("Group"))) {
                JSONArray array = rsp.getJSONObject("data").getJSONArray("Group");

                // Only groups whose Id is greater than 4 are kept. When a name was given, the Name
                // must also equal it exactly (case-sensitive), so a looser device-side name match
                // is narrowed here.
                array.stream().filter(obj -> {
                    if(faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())){
                        return ((JSONObject)obj).getIntValue("Id") > 4 && faceRepository.getName().equals(((JSONObject)obj).getString("Name"));
                    }else{
                        return ((JSONObject)obj).getIntValue("Id") > 4;
                    }
                }).forEach(obj -> {
                            FaceRepository face = new FaceRepository();
                            face.setName(((JSONObject) obj).getString("Name"));
                            // Policy 0 becomes type "3" and any other Policy becomes "2", the
                            // reverse of the mapping used by add and update.
                            face.setType(((JSONObject) obj).getIntValue("Policy") == 0 ? "3" : "2");
                            face.setGroupId(((JSONObject) obj).getString("Id"));
                            face.setEnabled(((JSONObject) obj).getIntValue("Enabled"));
                            face.setAlarmEnabled(((JSONObject) obj).getIntValue("AlarmEnabled"));
                            face.setSimilarity(((JSONObject) obj).getIntValue("Similarity"));
                            face.setChnAlarmOut(((JSONObject) obj).getJSONArray("ChnAlarmOut"));
                            face.setChnBuzzerOpt(((JSONObject) obj).getJSONArray("ChnBuzzerOpt"));
                            face.setLatchTimeOpt(((JSONObject) obj).getJSONArray("LatchTimeOpt"));
                            face.setSendEmail(((JSONObject) obj).getJSONArray("SendEmail"));
                            face.setShowThumbnail(((JSONObject) obj).getJSONArray("ShowThumbnail"));
                            face.setAlarmSchedule(((JSONObject) obj).getJSONArray("AlarmSchedule"));
                            face.setEnableChnAlarm(((JSONObject) obj).getJSONArray("EnableChnAlarm"));
                            face.setAudioName(((JSONObject) obj).getJSONArray("AudioName"));
                            face.setAudioPlayCnt(((JSONObject) obj).getJSONArray("AudioPlayCnt"));
                            face.setEnableAudio(((JSONObject) obj).getJSONArray("EnableAudio"));
                            faceRepositorySearchRespond.getRepositories().add(face);
                        }
                );
                // Total is the count after filtering, as a string. For example, a device returning
                // groups 1 to 6 with no name gives two repositories, 5 and 6, and a total of "2".
                faceRepositorySearchRespond
                        .setTotal(String.valueOf(faceRepositorySearchRespond.getRepositories().size()));
            }

            return faceRepositorySearchRespond;
        } catch (Exception e) {
            if (e instanceof InvokeException) {
                throw e;
            }
            LOGGER.error("searchGroup happen exception," + "IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", "unknown_error");
        }
    }


    /**
     * Like search, but it asks the device for SimpleInfo 1, keeps every group including Id 4 and
     * below, applies no exact-name check, and fills only name, type and group id. Error handling,
     * including the -9 and "AORT_NOT_EXIST" cases, is the same as in search.
     */
    @Override
    public FaceRepositorySearchRespond searchAll(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        try {
            JSONObject data = new JSONObject();
            data.put("SimpleInfo", 1);
            if(faceRepository != null && !StringUtils.isEmpty(faceRepository.getName())){
                data.put("Name", faceRepository.getName());
            }
            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = new JSONObject();
            try {
                rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_FACE_REPOSITORY_URI,
                        this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                        this.getJSONHeaders(vcmReqBaseInfo));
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
                faceRepositorySearchRespond
                        .setTotal(String.valueOf(faceRepositorySearchRespond.getRepositories().size()));
            }

            return faceRepositorySearchRespond;
        } catch (Exception e) {
            if (e instanceof InvokeException) {
                throw e;
            }
            LOGGER.error("searchGroup happen exception," + "IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", "unknown_error");
        }
    }


    /**
     * Looks up people by device face id and returns them in the order the device lists them. A
     * null or empty personIdList sends no FacesId key, so the device decides which faces to
     * return.
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, FaceRequest request) {
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        JSONObject paramObject = new JSONObject();
        if (!CollectionUtils.isEmpty(request.getPersonIdList())) {
            JSONArray faceIdArray = new JSONArray();
            for (String faceId : request.getPersonIdList()) {
                // Blank ids are skipped, but a non-numeric id makes Integer.parseInt throw
                // NumberFormatException, which is not converted to InvokeException.
                if (StringUtils.isNotBlank(faceId)) {
                    faceIdArray.add(Integer.parseInt(faceId));
                }
            }
            paramObject.put("FacesId", faceIdArray);
        }
        // WithImage is forwarded as given, including null, and decides whether the Image field is
        // filled in the reply.
        paramObject.put("WithImage", request.getWithImage());

        JSONObject dataObject = new JSONObject();
        dataObject.put("data", paramObject);

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.SEARCH_PEOPLE_BY_ID,
                    this.objectToMsgConvertor(dataObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            if (!CollectionUtils.isEmpty(rsp.getJSONObject("data").getJSONArray("FaceInfo"))) {
                for (int i = 0; i < rsp.getJSONObject("data").getJSONArray("FaceInfo").size(); i++) {
                    JSONObject peopleObject = rsp.getJSONObject("data").getJSONArray("FaceInfo").getJSONObject(i);
                    People people = new People();
                    people.setName(peopleObject.getString("Name"));
                    // Device fields are renamed on the way out: Remark becomes the people id, MD5
                    // the group image id, and the device Id becomes devicePeopleId. This matches
                    // searchPeopleCommon, which filters on Remark by person id.
                    people.setGroupId(peopleObject.getString("GrpId"));
                    people.setId(peopleObject.getString("Remark"));
                    people.setGroupImageId(peopleObject.getString("MD5"));
                    people.setImage(peopleObject.getString("Image"));
                    people.setDevicePeopleId(peopleObject.getString("Id"));
                    peopleSearchRespond.getPeopleList().add(people);
                }
            }
            return peopleSearchRespond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 search people error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    /**
     * Runs two requests: a count query filtered by Remark and/or GrpId, then, only when the count
     * is positive, a paged query that sends just StartIndex and Count. It returns the raw FaceInfo
     * array, or a new empty array when the count is zero or the page is empty, never null.
     */
    @SuppressWarnings("unchecked")
    public JSONArray searchPeopleCommon(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        try {
            JSONObject data = new JSONObject();
            JSONObject faceInfo = new JSONObject();
            if (!StringUtils.isEmpty(people.getId())) {
                faceInfo.put("Remark", people.getId());
            }
            if (people.getFaceRepositoryInfo() != null) {
                // The repository is resolved by name through search; if nothing matches, the
                // not-exist InvokeException is thrown before any people request is sent.
                FaceRepositorySearchRespond res = this.search(vcmReqBaseInfo, people.getFaceRepositoryInfo());
                if (CollectionUtils.isEmpty(res.getRepositories())) {
                    throw new InvokeException("500", Nvr800Utils.CU_FACE_REPOSITORY_NOT_EXIST);
                }
                // The first matching repository's group id is used, and it must parse as an
                // integer.
                faceInfo.put("GrpId", Integer.parseInt(res.getRepositories().get(0).getGroupId()));
            }
            JSONArray faceArray = new JSONArray();
            faceArray.add(faceInfo);
            data.put("FaceInfo", faceArray);

            JSONObject request = new JSONObject();
            request.put("data", data);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_PEOPLE_COUNT_URI,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            if (rsp.getJSONObject("data").getIntValue("Count") > 0) {
                JSONObject data1 = new JSONObject();
                // A missing page defaults to size 1000 and page 1. The default is stored on the
                // caller's PeopleRequest, so the caller sees it afterwards.
                if (Objects.isNull(people.getPage())) {
                    Page page = new Page();
                    page.setSize("1000");
                    page.setNo("1");
                    people.setPage(page);
                }
                // Page "0" is treated as page 1, so both "0" and "1" give StartIndex 0.
                if ("0".equals(people.getPage().getNo())) {
                    people.getPage().setNo("1");
                }
                // StartIndex is size times (page minus 1), so size 50 and page 3 gives StartIndex
                // 100 and Count 50. Non-numeric size or page values throw NumberFormatException.
                data1.put("StartIndex", Integer.parseInt(people.getPage().getSize())
                        * (Integer.parseInt(people.getPage().getNo()) - 1));
                data1.put("Count", Integer.parseInt(people.getPage().getSize()));
                JSONObject req = new JSONObject();
                req.put("data", data1);
                JSONObject rsp1 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.SEARCH_PEOPLE_URI,
                        this.objectToMsgConvertor(req, false), this.msgToObjectConvertor(null, JSONObject.class),
                        this.getJSONHeaders(vcmReqBaseInfo));
                this.checkJsonRespond(rsp1);
                // An empty FaceInfo array falls through to the empty array returned at the end,
                // the same result as a zero count.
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

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
