/*
 * Manages face libraries and the people in them on an SDC device. Each operation sends JSON over
 * digest-authenticated HTTP through HttpRequestUtil.requestDigest and checks the reply with the
 * inherited checkJsonRespond. Most methods first list every library with search, narrow the list
 * to an exact name through searchCommon, and use the first match's device ID as faceLibId. People
 * operations look up records through searchPeople in the same way. Any SDKException is rethrown as
 * an InvokeException with code "500" and a reason from SdcReasonUtil.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.SdcFaceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * SDC 人脸库 REST 接口实现类
 *
 * @see IServerType.SDC
 */
@Service(value = "faceRepositoryServiceSdcRestStrategy")
@SdcServiceType(1)
public class FaceRepositoryServiceSdcRestStrategy extends AbstractSdcService implements FaceRepositoryManagementService<IServerType.SDC> {

    private final static Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryServiceSdcRestStrategy.class);

    /**
     * Creating a library only when none with the same name exists makes repeated calls harmless.
     * Type "3" maps to libType 2 and any other number maps to 1. A null or non-numeric type makes
     * Integer.parseInt throw NumberFormatException before any request is sent.
     */
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // 查询人脸库是否存在
        List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepository);
        // An existing library is reported as success as it stands, so its threshold and control
        // are not changed here.
        if (!CollectionUtils.isEmpty(faceRepositoryList)) {
            return true;
        }

        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        // libType(1：普通库)
        jsonObject.put("libType", Integer.parseInt(faceRepository.getType()) == 3 ? 2 : 1);
        // When no threshold is given, 85 is used; a given value is narrowed with intValue().
        jsonObject.put("threshold", faceRepository.getThreshold() != null ? faceRepository.getThreshold().intValue() : 85);
        jsonObject.put("libName", faceRepository.getName());
        // Control is passed through unchanged, null included, whereas update falls back to 0.
        jsonObject.put("control", faceRepository.getControl());
        requestJson.put("facelib", jsonObject);
        try {
            // The body is the JSON convertor's output of {"facelib": {...}}, and the reply is
            // parsed into a JSONObject for checkJsonRespond.
            JSONObject result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.ADD_FACE_REPOSITORY_URI,
                objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(result);
        } catch (SDKException e) {
            // Only SDKException is translated here; any other runtime exception leaves the method
            // as it is.
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return true;
    }

    /**
     * The library must already exist, and the change is sent against the first library whose name
     * matches exactly.
     */
    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // 查询人脸库是否存在
        List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }

        // 判断新名称是否已被其他人脸库占用
        if (StringUtils.isNotBlank(faceRepository.getNewName()) && isExistFaceRepository(vcmReqBaseInfo, faceRepository) && !faceRepository.getNewName().equals(faceRepository.getName())) {
            // Reached only when newName is non-blank, some library already has that name, and it
            // differs from the current name. Renaming "A" to "A" therefore passes, and this check
            // costs a second full library listing.
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_EXIST);
        }

        // searchCommon keeps only exact name matches, so this is the first library named
        // faceRepository.getName().
        FaceRepository repository = faceRepositoryList.get(0);

        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        // The device ID is read as a string by search and must parse as an int here.
        jsonObject.put("faceLibId", Integer.parseInt(repository.getGroupId()));
        //  libType(1：普通库)
        jsonObject.put("libType", Integer.parseInt(faceRepository.getType()) == 3 ? 2 : 1);
        jsonObject.put("threshold", faceRepository.getThreshold() != null ? faceRepository.getThreshold().intValue() : 85);
        // A blank newName keeps the current name, so name "A" with newName "" sends libName "A".
        jsonObject.put("libName", StringUtils.isNotBlank(faceRepository.getNewName()) ? faceRepository.getNewName() : faceRepository.getName());
        // A missing control is sent as (short) 0.
        jsonObject.put("control", faceRepository.getControl() != null ? faceRepository.getControl().shortValue() : (short) 0);
        requestJson.put("facelib", jsonObject);
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.UPDATE_FACE_REPOSITORY_URI,
                objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return true;
    }

    /**
     * Deleting a missing library counts as success. Each library with a matching name gets its own
     * request, and each request names the library by libName rather than by ID. The loop stops at
     * the first failure, and libraries already deleted stay deleted.
     */
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // 查询人脸库
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            return true;
        }
        for (FaceRepository repository : faceRepositoryList) {
            JSONObject requestJson = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("libName", repository.getName());
            requestJson.put("facelib", jsonObject);
            try {
                JSONObject result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                    SdcMsgType.DELETE_FACE_REPOSITORY_URI,
                    objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
                this.checkJsonRespond(result);
            } catch (SDKException e) {
                throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
            }
        }
        return true;
    }

    /**
     * The request carries no body or filter, so the device returns every library. Callers filter
     * by name through searchCommon. The reply is read as text and parsed here.
     */
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositorySearchRespond faceRepositorySearchRespond = new FaceRepositorySearchRespond();
        try {
            String result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.SEARCH_FACE_REPOSITORY_URI,
                msgToObjectConvertor(null, String.class), getJSONHeaders(vcmReqBaseInfo));
            JSONObject jsonObject = JSON.parseObject(result);
            this.checkJsonRespond(jsonObject);
            // Library entries are read from the key "FaceListsArry", spelled as the code expects.
            JSONArray jsonArray = jsonObject.getJSONArray("FaceListsArry");
            if (!CollectionUtils.isEmpty(jsonArray)) {
                for (Object object : jsonArray) {
                    FaceRepository face = new FaceRepository();
                    face.setName(((JSONObject) object).getString("FaceListName"));
                    // Device type 2 becomes "3" and any other value becomes "2". A library added
                    // with type "3" (libType 2) is therefore read back as "3".
                    face.setType(((JSONObject) object).getIntValue("FaceListType") == 2 ? String.valueOf(3) : String.valueOf(2));
                    face.setGroupId(((JSONObject) object).getString("ID"));
                    faceRepositorySearchRespond.getRepositories().add(face);
                }
                // Total is set only when the device returned at least one library; otherwise this
                // method leaves it unset.
                faceRepositorySearchRespond.setTotal(String.valueOf(faceRepositorySearchRespond.getRepositories().size()));
            }
            return faceRepositorySearchRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * At least one picture is required, and only the first one is uploaded. If a person matching
     * the request's conditions already exists, the call becomes an update that carries no picture.
     */
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // 判断是否存在图片
        List<String> pictures = people.getPictures();
        if (CollectionUtils.isEmpty(pictures)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_NOT_PICTURE);
        }
        // 查询人脸库
        FaceRepositoryRequest faceRepositoryInfo = people.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }
        // 查询人脸是否存在
        List<People> peopleCommon = searchPeopleCommon(vcmReqBaseInfo, people);
        // The match uses every condition from toSdcFaceRequest, not the name alone. The first
        // match's ID is copied into the request so that updatePeople targets that record.
        if (!CollectionUtils.isEmpty(peopleCommon)) {
            people.setId(peopleCommon.get(0).getId());
            // 存在即更新
            return updatePeople(vcmReqBaseInfo, people);
        }
        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        SdcFaceRequest faceRequest = people.toSdcFaceRequest();
        // picName 图片名（xxxx.jpg），为空时以时间戳命名
        if (StringUtils.isBlank(faceRequest.getPicName())) {
            // A blank picture name is replaced with the current epoch milliseconds followed by
            // ".jpg".
            faceRequest.setPicName(System.currentTimeMillis() + ".jpg");
        }
        jsonObject.put("faceLibId", Integer.parseInt(faceRepositoryList.get(0).getGroupId()));
        requestJson.put("facelib", jsonObject);
        // Serializing to a string and parsing it back turns the SdcFaceRequest fields into a plain
        // JSON tree under "record".
        requestJson.put("record", JSON.parse(JSON.toJSONString(faceRequest)));
        // 获取图片
        String picture = pictures.get(0);
        // The base64 picture is written to a temporary file, which the finally block deletes
        // whether the upload succeeds or fails.
        File file = FileUtil.base64ToImage(picture);
        try {
            // This overload sends the image file together with the JSON text rather than a
            // convertor-built body.
            String result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.ADD_PEOPLE_URI,
                file, requestJson.toJSONString(), msgToObjectConvertor(null, String.class), getJSONHeaders(vcmReqBaseInfo));
            JSONObject resultJson = JSON.parseObject(result);
            this.checkJsonRespond(resultJson);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        } finally {
            FileUtil.deleteFile(file);
        }
        return true;
    }

    /**
     * Both the library and a non-blank name are required. Every person with that name is deleted
     * in one request. For example, two people named "Li" with IDs "7" and "9" give faceId [7, 9]
     * and faceNum 2. If none match, CU_FACE_NOT_EXIST is thrown.
     */
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        // 查询人脸库
        FaceRepositoryRequest faceRepositoryInfo = peopleRequest.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }
        // 人员姓名
        if (StringUtils.isBlank(peopleRequest.getName())) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_NOT_NAME);
        }
        // 通过名称查找人脸
        List<People> peopleCommon = searchPeopleByName(vcmReqBaseInfo, peopleRequest);
        if (CollectionUtils.isEmpty(peopleCommon)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_NOT_EXIST);
        }

        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("faceLibId", Integer.parseInt(faceRepositoryList.get(0).getGroupId()));
        requestJson.put("facelib", jsonObject);
        List<Integer> faceIds = new ArrayList<>();
        for (People people : peopleCommon) {
            // Person IDs come from searchPeople as strings and must parse as ints.
            faceIds.add(Integer.parseInt(people.getId()));
        }

        requestJson.put("faceId", faceIds);
        requestJson.put("faceNum", faceIds.size());
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.DELETE_PEOPLE_URI,
                objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return true;
    }

    /**
     * Searches one library using conditions built by toSdcFaceRequest. The library object is sent
     * under the key "faceLib".
     */
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        // 查询人脸库
        FaceRepositoryRequest faceRepositoryInfo = peopleRequest.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }

        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("faceLibId", Integer.parseInt(faceRepositoryList.get(0).getGroupId()));
        requestJson.put("faceLib", jsonObject);
        SdcFaceRequest faceRequest = peopleRequest.toSdcFaceRequest();
        requestJson.put("condition", JSON.parse(JSON.toJSONString(faceRequest)));
        // A single window is requested, from index 0 for up to 5000 records, and no further pages
        // are fetched.
        requestJson.put("findNum", 5000);
        requestJson.put("startIndex", 0);
        PeopleSearchRespond peopleSearchRespond = new PeopleSearchRespond();
        try {
            String result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.SEARCH_PEOPLE_URI,
                objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, String.class), getJSONHeaders(vcmReqBaseInfo));
            JSONObject resultJson = JSON.parseObject(result);
            this.checkJsonRespond(resultJson);
            JSONArray faceRecordArry = resultJson.getJSONArray("faceRecordArry");
            // A reply without "faceRecordArry" is treated as empty, which yields total "0".
            if (faceRecordArry == null) {
                faceRecordArry = new JSONArray();
            }
            for (Object object : faceRecordArry) {
                People people = new People();
                people.setId(((JSONObject) object).getString("id"));
                people.setName(((JSONObject) object).getString("name"));
                int gender = ((JSONObject) object).getIntValue("gender");
                // Device gender 2 becomes "-1"; any other value is passed on as its number.
                people.setGender(gender == 2 ? "-1" : String.valueOf(gender));
                people.setBornTime(((JSONObject) object).getString("birthday"));
                int cardType = ((JSONObject) object).getIntValue("cardType");
                // Card types above 1 are shifted up by one, so 2 becomes "3" and 5 becomes "6",
                // while 0 and 1 stay the same.
                people.setCredentialType(cardType > 1 ? String.valueOf(cardType + 1) : String.valueOf(cardType));
                people.setCredentialNumber(((JSONObject) object).getString("cardId"));
                peopleSearchRespond.getPeopleList().add(people);
            }
            // Total counts the records in this reply, which is capped by the 5000 requested.
            peopleSearchRespond.setTotal(String.valueOf(peopleSearchRespond.getPeopleList().size()));

            return peopleSearchRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * Sends the request's fields as "record" to the first matching library and uploads no picture.
     * The record must carry whatever identifies the person; addPeople sets the ID before
     * delegating here.
     */
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // 查询人脸库
        FaceRepositoryRequest faceRepositoryInfo = people.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }

        JSONObject requestJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        SdcFaceRequest faceRequest = people.toSdcFaceRequest();
        jsonObject.put("faceLibId", Integer.parseInt(faceRepositoryList.get(0).getGroupId()));
        requestJson.put("facelib", jsonObject);
        requestJson.put("record", JSON.parse(JSON.toJSONString(faceRequest)));
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                SdcMsgType.UPDATE_PEOPLE_URI,
                objectToMsgConvertor(requestJson, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(result);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
        return true;
    }

    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // Returns false and sends no request to the device.
        return false;
    }

    @Override
    public boolean getFaceImage(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest request) {
        // Returns false and sends no request to the device.
        return false;
    }

    @Override
    public boolean replicateLibrary(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest request) {
        // Returns false and sends no request to the device.
        return false;
    }

    /**
     * The name match is exact and case-sensitive, and a null request name makes equals throw
     * NullPointerException. The result is empty when nothing matches and may hold several
     * libraries if the device has duplicate names. removeIf changes the list inside this call's
     * own search result.
     */
    public List<FaceRepository> searchCommon(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = new ArrayList<>();
        // 先查询人脸库
        FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
        if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
            faceRepositoryList = searchRespond.getRepositories();
            // 名称过滤
            faceRepositoryList.removeIf(item -> !faceRepository.getName().equals(item.getName()));
        }
        return faceRepositoryList;
    }

    /**
     * Compares getNewName() with every library name from a full listing. update calls this only
     * after checking that newName is non-blank.
     */
    public boolean isExistFaceRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // 先查询人脸库
        FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
        if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
            for (FaceRepository repository : searchRespond.getRepositories()) {
                if (faceRepository.getNewName().equals(repository.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the records that match all of the request's conditions, or an empty list, never
     * null. An InvokeException is thrown when the library does not exist.
     */
    public List<People> searchPeopleCommon(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        List<People> peopleList = new ArrayList<>();
        // 先查询该人脸
        PeopleSearchRespond peopleSearchRespond = this.searchPeople(vcmReqBaseInfo, peopleRequest);
        if (!CollectionUtils.isEmpty(peopleSearchRespond.getPeopleList())) {
            peopleList = peopleSearchRespond.getPeopleList();
        }
        return peopleList;
    }

    /**
     * A fresh request holding only the name and the library keeps other fields, such as the card
     * number, from narrowing the match.
     */
    public List<People> searchPeopleByName(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        PeopleRequest people = new PeopleRequest();
        people.setName(peopleRequest.getName());
        people.setFaceRepositoryInfo(peopleRequest.getFaceRepositoryInfo());
        List<People> peopleList = new ArrayList<>();
        // 先查询该人脸
        PeopleSearchRespond peopleSearchRespond = this.searchPeople(vcmReqBaseInfo, people);
        if (!CollectionUtils.isEmpty(peopleSearchRespond.getPeopleList())) {
            peopleList = peopleSearchRespond.getPeopleList();
        }
        return peopleList;
    }

    /**
     * Every body is JSON built from the template, whatever the value of isTransferred.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(eTemplate);
    }

    /**
     * Replies are parsed as JSON into cClass; pClass takes no part in this implementation.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
