/*
 * Manages face libraries and the person records inside them on a device, turning CU request
 * objects into DeviceRequest calls on FaceLibraryService. Each operation copies the session from
 * VcmReqBaseInfo into a new DeviceRequest. It takes the library id from repositoryId or, when that
 * is blank, looks it up with searchCommon, which lists every library and matches by id or name.
 * Person lookups work the same way: searchPeople lists a whole library and the matching happens in
 * memory. Callers' PeopleRequest and FaceRepositoryRequest objects are changed in place
 * (groupStrId, id, credentialNumber) before toFaceRequest reads them, so the order of those setter
 * calls matters. IpcException is rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.People;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceLibraryParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceRecordParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceLibraryParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceRecordParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.FaceLibraryService;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no state of its own apart from the injected service, so each call works only from its
 * arguments and from what the device returns.
 */
@Service("faceRepositoryServiceSdcSdkSdcStrategy")
@SdcServiceType
public class FaceRepositoryServiceSdcSdkSdcStrategy extends AbstractSdcService implements
        FaceRepositoryManagementService<IServerType.SDC> {

    @Autowired
    private FaceLibraryService faceLibraryService;

    /**
     * Acts as an upsert. If searchCommon finds a library with the request's repositoryId, or with
     * its name when the id is blank, the first match is updated through updateFaceRepository and
     * true is returned without calling addFaceLibrary.
     */
    @SessionCheck
    @Override
    public boolean add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepository);
        // 已经存在则当作更新处理
        if (!CollectionUtils.isEmpty(faceRepositoryList)) {
            this.updateFaceRepository(vcmReqBaseInfo, faceRepository, faceRepositoryList.get(0).getGroupId());
            return true;
        }
        DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
        faceLibraryParaRequest.setOnControl(faceRepository.getEnabled());
        // A null threshold becomes 80 here and in updateFaceRepository. replicateLibrary passes
        // the threshold through unchanged.
        faceLibraryParaRequest.setThreshold(faceRepository.getThreshold() == null ? 80 : faceRepository.getThreshold());
        faceLibraryParaRequest.setFaceListName(faceRepository.getName());
        // Besides setting the type code, this call attaches the para object to the request.
        // Without it the request would go out with no payload.
        setFaceLibraryType(faceRepository, request, faceLibraryParaRequest);
        try {
            return faceLibraryService.addFaceLibrary(request);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Fails when no library matches. A rename is refused only when another library already uses
     * newName. For example, with name "A" and newName "A", isExistFaceRepository finds "A", but
     * the equals check on the next line lets the update through.
     */
    @SessionCheck
    @Override
    public boolean update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }
        // isExistFaceRepository calls equals on newName, so it is only reached after the not-blank
        // check on newName has passed.
        if (StringUtils.isNotBlank(faceRepository.getNewName()) && isExistFaceRepository(vcmReqBaseInfo,
                faceRepository)) {
            if (!faceRepository.getNewName().equals(faceRepository.getName())) {
                throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_EXIST);
            }
        }
        return this.updateFaceRepository(vcmReqBaseInfo, faceRepository, faceRepositoryList.get(0).getGroupId());
    }

    /**
     * Maps request type "2" to device type 1 and "3" to 2; null or any other value becomes 0.
     * copyList reverses this, so a stored "2" reads back as "2", while an unknown type such as "5"
     * reads back as "1".
     */
    private void setFaceLibraryType(FaceRepositoryRequest faceRepository, DeviceRequest<FaceLibraryParaRequest> request,
                                    FaceLibraryParaRequest faceLibraryParaRequest) {
        if (Objects.nonNull(faceRepository.getType())) {
            if ("2".equals(faceRepository.getType())) {
                faceLibraryParaRequest.setFaceListType(1);
            } else {
                if ("3".equals(faceRepository.getType())) {
                    faceLibraryParaRequest.setFaceListType(2);
                } else {
                    faceLibraryParaRequest.setFaceListType(0);
                }
            }
        } else {
            faceLibraryParaRequest.setFaceListType(0);
        }
        request.setRequest(faceLibraryParaRequest);
    }

    @SessionCheck
    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();

        // 传入的 repositoryId 为空时,按名称查询对应的 id
        if (StringUtils.isBlank(faceRepository.getRepositoryId())) {
            // Name lookup only happens when no repositoryId is given. If both id and name are
            // blank, searchCommon returns an empty list and the method returns true below.
            List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepository);
            if (CollectionUtils.isEmpty(faceRepositoryList)) {
                // No library has that name, so there is nothing to remove. The delete counts as
                // already done and no device call is made.
                return true;
            }
            faceLibraryParaRequest.setId(faceRepositoryList.get(0).getGroupId());
        } else {
            faceLibraryParaRequest.setId(faceRepository.getRepositoryId());
        }
        DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());

        // The name is sent along with the id, whichever way the id was obtained.
        faceLibraryParaRequest.setFaceListName(faceRepository.getName());
        request.setRequest(faceLibraryParaRequest);
        try {
            return faceLibraryService.deleteFaceLibrary(request);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Lists every library on the device. No filter field of the request is read here; filtering is
     * done by searchCommon and isExistFaceRepository on the returned list.
     */
    @SessionCheck
    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        DeviceRequest<IpcEmptyRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        try {
            FaceRepositorySearchRespond faceRepositoryRespond = new FaceRepositorySearchRespond();
            List<FaceLibraryParaRespond> faceLibraryParaResponds = faceLibraryService.getFaceLibraryList(request);
            List<FaceRepository> faceRepositories = copyList(faceLibraryParaResponds);
            // total is the number of libraries the device returned, written as a string.
            faceRepositoryRespond.setTotal(String.valueOf(faceLibraryParaResponds.size()));
            faceRepositoryRespond.setRepositories(faceRepositories);
            return faceRepositoryRespond;
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds a new FaceRepository for each device entry. Because the list is new on every call,
     * searchCommon can remove items from it without side effects.
     */
    private List<FaceRepository> copyList(List<FaceLibraryParaRespond> copiedList) {
        List<FaceRepository> faceRepositories = new ArrayList<>();
        for (int i = 0; i < copiedList.size(); i++) {
            FaceRepository faceRepository = new FaceRepository();
            String type = "";

            // Device types 0, 1 and 2 read back as "1", "2" and "3", the types that
            // setFaceLibraryType maps to them. Any other value throws IllegalStateException, which
            // the IpcException handler in search does not catch, so one odd library fails the
            // whole listing.
            switch (copiedList.get(i).getFaceListType()) {
                case 0:
                    type = "1";
                    break;
                case 1:
                    type = "2";
                    break;
                case 2:
                    type = "3";
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + copiedList.get(i).getFaceListType());
            }
            faceRepository.setType(type);
            faceRepository.setName(copiedList.get(i).getFaceListName());
            faceRepository.setEnabled(copiedList.get(i).getOnControl());
            // The device id is stored as groupId, and every other method treats groupId as the
            // library id.
            faceRepository.setGroupId(copiedList.get(i).getId());
            faceRepository.setThreshold(copiedList.get(i).getThreshold());
            faceRepositories.add(faceRepository);
        }
        return faceRepositories;
    }

    /**
     * Needs at least one picture. Only the first is stored in a temporary file whose path goes to
     * the device, and the file is removed once the call ends.
     */
    @SessionCheck
    @Override
    public boolean addPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        List<String> pictures = people.getPictures();
        if (CollectionUtils.isEmpty(pictures)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_NOT_PICTURE);
        }

        // The millisecond time plus a random UUID gives each call its own file name, so two calls
        // in the same millisecond still write different files.
        String fileName = System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
        // 获取系统属性插入到路径当中
        String property = System.getProperty("jna.library.path");
        // The file is saved under the directory named by the jna.library.path system property.
        // fullPath below is built from the same property and file name, so the two must stay in
        // step.
        FileUtil.setSystemFilePath(property + File.separator);
        // 在指定的路径下生成图片文件
        FileUtil.saveFile("", fileName, pictures.get(0));
        // 文件路径 → fileName
        String fullPath = property + File.separator + fileName;

        FaceRepositoryRequest faceRepositoryInfo = people.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = new ArrayList<>();
        // 传入的 repositoryId 为空时,按名称查询对应的 id
        if (StringUtils.isBlank(faceRepositoryInfo.getRepositoryId())) {
            faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
            if (CollectionUtils.isEmpty(faceRepositoryList)) {
                throw new InvokeException("500", com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            faceRepositoryInfo.setGroupStrId(faceRepositoryList.get(0).getGroupId());
        } else {
            faceRepositoryInfo.setGroupStrId(faceRepositoryInfo.getRepositoryId());
        }

        // The caller's id is sent as the card number, and toFaceRequest also uses it as the
        // faceId.
        people.setCredentialNumber(people.getId());
        // faceRepositoryInfo 将 GroupId 进行一次转换
        people.setFaceRepositoryInfo(faceRepositoryInfo);
        DeviceRequest<FaceRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRequest faceRequest = toFaceRequest(people);
        // Set after toFaceRequest, so the temporary file path replaces any imagePath the request
        // carried.
        faceRequest.getFaceRecordPara().setPicPath(fullPath);
        request.setRequest(faceRequest);
        try {
            boolean success = faceLibraryService.addOneFace(request);
            // When the library was disabled (enabled 0), a successful add turns it on by writing
            // the library parameters again with enabled 1 and the groupStrId resolved above.
            if (success && faceRepositoryInfo.getEnabled() == 0) {
                faceRepositoryInfo.setEnabled(1);
                updateFaceRepositoryBack(vcmReqBaseInfo, faceRepositoryInfo);
            }
            return success;
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        } finally {
            // Runs on success, on a false result and on an exception, so the temporary picture
            // never outlives the call.
            FileUtil.deleteFile(fullPath);
        }
    }

    private boolean updateFaceRepositoryBack(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // Relies on groupStrId having been set earlier by addPeople or replicateLibrary.
        return this.updateFaceRepository(vcmReqBaseInfo, faceRepository, faceRepository.getGroupStrId());
    }

    /**
     * Sends the complete parameter set, so fields left null in the request are sent as null,
     * except the threshold, which defaults to 80. A non-null newName is used as the name, even an
     * empty one; otherwise the current name is used.
     */
    private boolean updateFaceRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository,
                                         String groupStrId) {
        DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
        faceLibraryParaRequest.setId(groupStrId);
        faceLibraryParaRequest.setOnControl(faceRepository.getEnabled());
        faceLibraryParaRequest.setThreshold(faceRepository.getThreshold() == null ? 80 : faceRepository.getThreshold());
        if (Objects.nonNull(faceRepository.getNewName())) {
            faceLibraryParaRequest.setFaceListName(faceRepository.getNewName());
        } else {
            faceLibraryParaRequest.setFaceListName(faceRepository.getName());
        }
        setFaceLibraryType(faceRepository, request, faceLibraryParaRequest);
        try {
            return faceLibraryService.updateFaceLibrary(request);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Resolves the library, then finds the person records whose device ids appear in the request's
     * ids list, and removes all of them in one deleteFaceInfo call.
     */
    @SessionCheck
    @Override
    public boolean deletePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        FaceRepositoryRequest faceRepositoryInfo = peopleRequest.getFaceRepositoryInfo();
        FaceLibraryParaRequest faceLibraryPara = new FaceLibraryParaRequest();
        if (StringUtils.isBlank(peopleRequest.getFaceRepositoryInfo().getRepositoryId())) {
            List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
            if (CollectionUtils.isEmpty(faceRepositoryList)) {
                throw new InvokeException("500", com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            faceLibraryPara.setId(faceRepositoryList.get(0).getGroupId());
        } else {
            faceLibraryPara.setId(peopleRequest.getFaceRepositoryInfo().getRepositoryId());
        }

        // 删除请求需要人员的 ID 值,先查询出对应的人员
        List<People> peopleCommon = null;
        // Lookup by id runs only when the library id was resolved. Otherwise peopleCommon stays
        // null, and the empty check below reports the face as not existing.
        if (Objects.nonNull(faceLibraryPara.getId())) {
            // searchPeopleById resolves the library again from faceRepositoryInfo inside
            // searchPeople, then keeps only records whose id appears in getIds().
            peopleCommon = searchPeopleById(vcmReqBaseInfo, peopleRequest);
        }
        if (CollectionUtils.isEmpty(peopleCommon)) {
            throw new InvokeException("500", com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil.CU_FACE_NOT_EXIST);
        }

        DeviceRequest<FaceRequest> deviceRequest = new DeviceRequest<>();
        deviceRequest.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRequest faceRequest = new FaceRequest();
        List<FaceRecordParaRequest> faceParaList = new ArrayList<>();

        // Each delete entry carries only the device record id; no other person field is sent.
        for (int i = 0; i < peopleCommon.size(); i++) {
            FaceRecordParaRequest request = new FaceRecordParaRequest();
            request.setId(peopleCommon.get(i).getId());
            faceParaList.add(request);
        }
        faceRequest.setFaceLibraryPara(faceLibraryPara);
        faceRequest.setFaceRecordList(faceParaList);
        deviceRequest.setRequest(faceRequest);
        try {
            return faceLibraryService.deleteFaceInfo(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * The record para is left empty, so the library id is the only criterion passed to
     * findFaceList. Callers filter the result in memory.
     */
    @SessionCheck
    @Override
    public PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        FaceRepositoryRequest faceRepositoryInfo = peopleRequest.getFaceRepositoryInfo();
        FaceLibraryParaRequest faceLibraryPara = new FaceLibraryParaRequest();
        if (StringUtils.isBlank(faceRepositoryInfo.getRepositoryId())) {
            List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
            if (CollectionUtils.isEmpty(faceRepositoryList)) {
                throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
            }
            faceLibraryPara.setId(faceRepositoryList.get(0).getGroupId());
        } else {
            faceLibraryPara.setId(faceRepositoryInfo.getRepositoryId());
        }

        DeviceRequest<FaceRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRecordParaRequest faceRecordPara = new FaceRecordParaRequest();
        FaceRequest faceRequest = new FaceRequest();
        faceRequest.setFaceLibraryPara(faceLibraryPara);
        faceRequest.setFaceRecordPara(faceRecordPara);
        request.setRequest(faceRequest);
        try {
            List<FaceRecordParaRespond> faceRecordParaResponds = faceLibraryService.findFaceList(request);
            return toPeopleSearchRespond(faceRecordParaResponds);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    private PeopleSearchRespond toPeopleSearchRespond(List<FaceRecordParaRespond> params) {
        PeopleSearchRespond respond = new PeopleSearchRespond();
        // total is the number of records the device returned, written as a string.
        respond.setTotal(String.valueOf(params.size()));
        List<People> peopleList = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            People people = new People();
            people.setId(params.get(i).getId());
            people.setName(params.get(i).getName());
            // Device gender 0 becomes "0", 1 becomes "1", and any other value becomes "-1".
            // toFaceRequest turns "-1" into device value 2.
            people.setGender(params.get(i).getGender() == 0 ? "0" : params.get(i).getGender() == 1 ? "1" : "-1");
            // Device card types 0, 1, 2 and 3 become "0", "1", "3" and "4"; any other value
            // becomes "5". For example, device 2 reads as "3", and toFaceRequest sends "3" back as
            // 2.
            switch (params.get(i).getCardType()) {
                case 0:
                    people.setCredentialType("0");
                    break;
                case 1:
                    people.setCredentialType("1");
                    break;
                case 2:
                    people.setCredentialType("3");
                    break;
                case 3:
                    people.setCredentialType("4");
                    break;
                default:
                    people.setCredentialType("5");
                    break;
            }
            people.setCredentialNumber(params.get(i).getCardId());
            people.setBornTime(params.get(i).getBirthDay());
            people.setFeatureStatus(params.get(i).getFeatureStatus());
            peopleList.add(people);
        }
        respond.setPeopleList(peopleList);
        return respond;
    }

    /**
     * The caller's id is the credential number. The device record is found by that number, its
     * device id replaces people.id, and the caller's id moves into credentialNumber, which
     * toFaceRequest sends as cardId.
     */
    @SessionCheck
    @Override
    public boolean updatePeople(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        // 更具 RepositoryName 或者 RepositoryId 设置ID
        // 根据 Name 或者 ID 查询下人才能确认是否存在
        FaceRepositoryRequest faceRepositoryInfo = people.getFaceRepositoryInfo();
        List<FaceRepository> faceRepositoryList = this.searchCommon(vcmReqBaseInfo, faceRepositoryInfo);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }
        // 再根据 CredentialNumber 来设置 ID
        List<People> peopleCommon = searchPeopleByCredentialNumber(vcmReqBaseInfo, people);
        if (CollectionUtils.isEmpty(peopleCommon)) {
            throw new InvokeException("500", com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil.CU_FACE_NOT_EXIST);
        }

        faceRepositoryInfo.setGroupStrId(faceRepositoryList.get(0).getGroupId());
        people.setFaceRepositoryInfo(faceRepositoryInfo);
        // Must run before the next line; swapping the two would send the device id as the card
        // number.
        people.setCredentialNumber(people.getId());
        people.setId(peopleCommon.get(0).getId());

        return updatePeopleInfo(vcmReqBaseInfo, people);
    }

    /**
     * toFaceRequest fills the library id from groupStrId, and the next line then overwrites it
     * with repositoryId. The service result is returned as it is.
     */
    @SessionCheck
    @Override
    public boolean getFaceImage(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopelRequest) {
        DeviceRequest<FaceRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRequest faceRequest = toFaceRequest(peopelRequest);
        faceRequest.getFaceLibraryPara().setId(peopelRequest.getFaceRepositoryInfo().getRepositoryId());
        request.setRequest(faceRequest);
        return faceLibraryService.getFaceImage(request);
    }

    /**
     * Imports a face file into a library described by the request. A blank repositoryId is sent as
     * id "0".
     */
    @SessionCheck
    @Override
    public boolean replicateLibrary(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopelRequest) {
        DeviceRequest<FaceRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRequest faceRequest = new FaceRequest();
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
        faceLibraryParaRequest.setId(StringUtils.isBlank(peopelRequest.getFaceRepositoryInfo().getRepositoryId()) ?
                "0" : peopelRequest.getFaceRepositoryInfo().getRepositoryId());
        faceLibraryParaRequest.setFaceListName(peopelRequest.getFaceRepositoryInfo().getName());
        faceLibraryParaRequest.setOnControl(peopelRequest.getFaceRepositoryInfo().getEnabled());
        faceLibraryParaRequest.setThreshold(peopelRequest.getFaceRepositoryInfo().getThreshold());
        // The type string minus one gives the device code: "1" gives 0, "2" gives 1 and "3" gives
        // 2. A blank type gives 0, and a non-numeric type throws NumberFormatException from
        // parseInt.
        faceLibraryParaRequest.setFaceListType(StringUtils.isBlank(peopelRequest.getFaceRepositoryInfo().getType()) ?
                0 : Integer.parseInt(peopelRequest.getFaceRepositoryInfo().getType()) - 1);
        faceRequest.setFaceLibraryPara(faceLibraryParaRequest);
        faceRequest.setFaceFile(peopelRequest.getFaceFile());
        request.setRequest(faceRequest);
        boolean flag = faceLibraryService.importFaceLibrary(request);
        // As in addPeople, a successful import into a disabled library re-enables it. The
        // follow-up update uses repositoryId exactly as given, not the "0" used above.
        if (flag && peopelRequest.getFaceRepositoryInfo().getEnabled() == 0) {
            peopelRequest.getFaceRepositoryInfo().setEnabled(1);
            peopelRequest.getFaceRepositoryInfo().setGroupStrId(peopelRequest.getFaceRepositoryInfo().getRepositoryId());
            updateFaceRepositoryBack(vcmReqBaseInfo, peopelRequest.getFaceRepositoryInfo());
        }
        return flag;
    }

    /**
     * Sends a modify request with the groupStrId and id already on the request. The caller must
     * set both before calling.
     */
    public boolean personRepeat(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        FaceRepositoryRequest faceRepositoryInfo = people.getFaceRepositoryInfo();
        faceRepositoryInfo.setGroupStrId(people.getFaceRepositoryInfo().getGroupStrId());
        people.setFaceRepositoryInfo(faceRepositoryInfo);
        people.setId(people.getId());
        return updatePeopleInfo(vcmReqBaseInfo, people);
    }

    /**
     * 更新人员信息
     */
    private boolean updatePeopleInfo(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        DeviceRequest<FaceRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceRequest faceRequest = toFaceRequest(people);
        request.setRequest(faceRequest);
        try {
            return faceLibraryService.modifyFaceInfo(request);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 实例化FaceRequest
     */
    private FaceRequest toFaceRequest(PeopleRequest people) {
        FaceRequest faceRequest = new FaceRequest();
        FaceLibraryParaRequest faceLibraryPara = new FaceLibraryParaRequest();
        faceLibraryPara.setId(people.getFaceRepositoryInfo().getGroupStrId());
        faceLibraryPara.setFaceListName(people.getFaceRepositoryInfo().getName());
        FaceRecordParaRequest faceRecordPara = new FaceRecordParaRequest();
        faceRecordPara.setFaceId(people.getId());
        faceRecordPara.setName(Objects.nonNull(people.getName()) ? people.getName() : "");
        // Gender "-1" is sent as 2. Any other non-null value leaves the gender unset, and a null
        // gender throws NullPointerException because the switch is on a String.
        switch (people.getGender()) {
            case "0":
                faceRecordPara.setGender(0);
                break;
            case "1":
                faceRecordPara.setGender(1);
                break;
            case "-1":
                faceRecordPara.setGender(2);
                break;
            default:
                break;
        }
        faceRecordPara.setBirthDay(Objects.nonNull(people.getBornTime()) ? people.getBornTime() : "");
        faceRecordPara.setProvince(Objects.nonNull(people.getProvince()) ? people.getProvince() : "");
        faceRecordPara.setCity(Objects.nonNull(people.getCity()) ? people.getCity() : "");
        // "0", "1", "3" and "4" map to card types 0 to 3. "2", any other value and null all map to
        // 4, which toPeopleSearchRespond reads back as "5".
        if (Objects.nonNull(people.getCredentialType())) {
            if ("0".equals(people.getCredentialType())) {
                faceRecordPara.setCardType(0);
            } else if ("1".equals(people.getCredentialType())) {
                faceRecordPara.setCardType(1);
            } else {
                if ("3".equals(people.getCredentialType())) {
                    faceRecordPara.setCardType(2);
                } else if ("4".equals(people.getCredentialType())) {
                    faceRecordPara.setCardType(3);
                } else {
                    faceRecordPara.setCardType(4);
                }
            }
        } else {
            faceRecordPara.setCardType(4);
        }
        // A blank imagePath leaves picPath unset. addPeople sets picPath itself after this method
        // returns.
        if (StringUtils.isNotBlank(people.getImagePath())) {
            faceRecordPara.setPicPath(people.getImagePath());
        }
        // Sends credentialNumber as the card id. addPeople and updatePeople copy the caller's id
        // into it before this runs.
        faceRecordPara.setCardId(people.getCredentialNumber());
        faceRequest.setFaceLibraryPara(faceLibraryPara);
        faceRequest.setFaceRecordPara(faceRecordPara);
        return faceRequest;
    }

    @SessionCheck
    @Override
    public boolean repositoryUpdatePeopleBatch(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest people) {
        return false;
    }

    /**
     * Lists all libraries and narrows them to one criterion. A non-blank repositoryId is matched
     * against groupId and takes precedence over the name. Otherwise a non-blank name is matched
     * exactly. With both blank the result is empty, so callers treat the library as not found.
     */
    public List<FaceRepository> searchCommon(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = new ArrayList<>();
        FaceRepositorySearchRespond searchRespond = this.search(vcmReqBaseInfo, faceRepository);
        if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
            faceRepositoryList = searchRespond.getRepositories();
            if (StringUtils.isNotBlank(faceRepository.getRepositoryId())) {
                faceRepositoryList.removeIf(item -> !faceRepository.getRepositoryId().equals(item.getGroupId()));
            } else if (StringUtils.isNotBlank(faceRepository.getName())) {
                faceRepositoryList.removeIf(item -> !faceRepository.getName().equals(item.getName()));
            } else {
                faceRepositoryList.clear();
            }
        }
        return faceRepositoryList;
    }

    /**
     * Matches newName against every library on the device, including the one being renamed; update
     * uses the current name to tell the two cases apart. newName must be non-null.
     */
    public boolean isExistFaceRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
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
     * A fresh PeopleRequest carries only the library info, so the listing is not narrowed by
     * person fields. Records are kept only when their credentialNumber equals the request's id,
     * which must be non-null.
     */
    public List<People> searchPeopleByCredentialNumber(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        PeopleRequest people = new PeopleRequest();
        people.setFaceRepositoryInfo(peopleRequest.getFaceRepositoryInfo());
        PeopleSearchRespond peopleSearchRespond = searchPeople(vcmReqBaseInfo, people);
        List<People> peopleList = peopleSearchRespond.getPeopleList();
        if (!CollectionUtils.isEmpty(peopleList)) {
            // 去除掉 CredentialNumber不一致的数据
            peopleList.removeIf(item -> !peopleRequest.getId().equals(item.getCredentialNumber()));
        }
        return peopleList;
    }

    /**
     * Keeps records whose device id is in getIds(); that list must be non-null whenever the
     * library has records. The stream builds a new list rather than changing the listing.
     */
    public List<People> searchPeopleById(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        PeopleRequest people = new PeopleRequest();
        people.setFaceRepositoryInfo(peopleRequest.getFaceRepositoryInfo());
        List<People> peopleList = this.searchPeople(vcmReqBaseInfo, people).getPeopleList();
        if (!CollectionUtils.isEmpty(peopleList)) {
            peopleList = peopleList.stream().filter(item -> peopleRequest.getIds().contains(item.getId())).collect(Collectors.toList());
        }
        return peopleList;
    }

    /**
     * Keeps only records whose name exactly equals the request's name, which must be non-null
     * whenever the library has records.
     */
    public List<People> searchPeopleByName(VcmReqBaseInfo vcmReqBaseInfo, PeopleRequest peopleRequest) {
        PeopleRequest people = new PeopleRequest();
        people.setFaceRepositoryInfo(peopleRequest.getFaceRepositoryInfo());
        PeopleSearchRespond peopleSearchRespond = searchPeople(vcmReqBaseInfo, people);
        List<People> peopleList = peopleSearchRespond.getPeopleList();
        if (!CollectionUtils.isEmpty(peopleList)) {
            // 去除掉 Name 不一致的数据
            peopleList.removeIf(item -> !peopleRequest.getName().equals(item.getName()));
        }
        return peopleList;
    }

    /**
     * Always returns a JSON convertor for the template; isTransferred does not change the choice.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * Decodes JSON into cClass. pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
