/*
 * Creates, renames, deletes and lists face libraries on an SDC device through FaceLibraryService,
 * attaching the caller's VCM session to every device request. Each of add, update and delete first
 * calls searchCommon, which fetches the device's full library list through search and keeps only
 * entries whose name equals the request name. The group id of the first match then identifies the
 * library on the device. add turns into an update when the name already exists. Device
 * IpcExceptions surface as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.sdc.impl;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceLibraryParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceLibraryParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.FaceLibraryService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@SdcServiceType
public class FaceRepositorySdcV2SdkServiceImpl implements FaceRepositoryManagementV2Service<IServerType.SDC> {

    @Autowired
    private FaceLibraryService faceLibraryService;

    @Override
    @SessionCheck
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond faceRepositoryRespond = new FaceRepositoryRespond();
        // A name lookup decides the path: no match creates a new library, while an existing name
        // updates that library's settings in place, so add can be repeated with the same name.
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
            request.setSession(vcmReqBaseInfo.getVcmSession());
            FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
            faceLibraryParaRequest.setOnControl(faceRepository.getEnabled());
            // A missing threshold is sent as 80, and a non-integer value is truncated by intValue,
            // so 85.9 goes out as 85.
            faceLibraryParaRequest.setThreshold(faceRepository.getThreshold() == null ? 80 : faceRepository.getThreshold().intValue());
            faceLibraryParaRequest.setFaceListName(faceRepository.getName());
            // Besides setting the list type, this attaches the parameter object to the request, so
            // without the call the device would receive no payload.
            setFaceLibraryType(faceRepository, request, faceLibraryParaRequest);
            try {
                faceLibraryService.addFaceLibrary(request);
                faceRepositoryRespond.setSuccess(true);
                return faceRepositoryRespond;
            } catch (IpcException e) {
                // The device error message is passed through and the code is fixed at "500",
                // whatever the IPC failure was.
                throw new InvokeException("500", e.getMessage());
            }
        } else {
            // Only the first library with this name is updated; further same-name entries stay as
            // they are.
            faceRepositoryRespond.setSuccess(updateFaceRepository(vcmReqBaseInfo, faceRepository, faceRepositoryList.get(0).getGroupId()));
            return faceRepositoryRespond;
        }
    }

    /**
     * Builds the same payload as a create but with the device id set, so the device changes the
     * library with that id instead of making a new one; the boolean from the service becomes the
     * response's success flag.
     */
    private boolean updateFaceRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository, String groupStrId) {
        DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
        faceLibraryParaRequest.setId(groupStrId);
        faceLibraryParaRequest.setOnControl(faceRepository.getEnabled());
        faceLibraryParaRequest.setThreshold(faceRepository.getThreshold() == null ? 80 : faceRepository.getThreshold().intValue());
        // Any non-null newName, even an empty one, becomes the library name; otherwise the current
        // name is sent again unchanged.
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
     * Each call does a full list fetch from the device; the result holds only exact,
     * case-sensitive name matches, and an empty list means no library by that name.
     */
    public List<FaceRepository> searchCommon(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = new ArrayList<>();
        FaceRepositorySearchRespond searchRespond = search(vcmReqBaseInfo, faceRepository);
        if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
            faceRepositoryList = searchRespond.getRepositories();
            // Filtering in place is possible because search returns the fresh list built by
            // copyList, not a device-owned one.
            faceRepositoryList.removeIf(item -> !faceRepository.getName().equals(item.getName()));
        }
        return faceRepositoryList;
    }

    /**
     * Maps the request type to the device list type: "2" to 1, "3" to 2, and null or any other
     * value, including "1", to 0.
     */
    private void setFaceLibraryType(FaceRepositoryRequest faceRepository,
                                    DeviceRequest<FaceLibraryParaRequest> request,
                                    FaceLibraryParaRequest faceLibraryParaRequest) {
        if (Objects.nonNull(faceRepository.getType())) {
            if ("2".equals(faceRepository.getType())) {
                faceLibraryParaRequest.setFaceListType(1);
            } else if ("3".equals(faceRepository.getType())) {
                faceLibraryParaRequest.setFaceListType(2);
            } else {
                faceLibraryParaRequest.setFaceListType(0);
            }
        } else {
            faceLibraryParaRequest.setFaceListType(0);
        }
        request.setRequest(faceLibraryParaRequest);
    }

    @Override
    @SessionCheck
    public FaceRepositoryRespond update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond faceRepositoryRespond = new FaceRepositoryRespond();
        // update reads the device list twice, once here to find the library and again in
        // isExistFaceRepository to check the new name.
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            // A missing library is an error here, unlike in delete, which treats it as success.
            throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_NOT_EXIST);
        }
        // The new name is rejected only when another library already has it; renaming a library to
        // its own name passes this check.
        if (StringUtils.isNotBlank(faceRepository.getNewName())) {
            if (isExistFaceRepository(vcmReqBaseInfo, faceRepository)
                    && !faceRepository.getNewName().equals(faceRepository.getName())) {
                throw new InvokeException("500", SdcReasonUtil.CU_FACE_REPOSITORY_EXIST);
            }
        }
        // The group id of the first library that matches the old name is the one changed; the new
        // name is taken from the request in updateFaceRepository.
        faceRepositoryRespond.setSuccess(updateFaceRepository(vcmReqBaseInfo, faceRepository, faceRepositoryList.get(0).getGroupId()));
        return faceRepositoryRespond;
    }

    /**
     * Scans the unfiltered device list for a library already named newName; the caller must check
     * that newName is not blank first, because it is dereferenced without a null check.
     */
    private boolean isExistFaceRepository(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositorySearchRespond searchRespond = search(vcmReqBaseInfo, faceRepository);
        if (!CollectionUtils.isEmpty(searchRespond.getRepositories())) {
            for (FaceRepository repository : searchRespond.getRepositories()) {
                if (faceRepository.getNewName().equals(repository.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @SessionCheck
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        List<FaceRepository> faceRepositoryList = searchCommon(vcmReqBaseInfo, faceRepository);
        if (CollectionUtils.isEmpty(faceRepositoryList)) {
            // Deleting a name that is not on the device counts as success, so repeated deletes do
            // not fail.
            return true;
        }
        DeviceRequest<FaceLibraryParaRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        FaceLibraryParaRequest faceLibraryParaRequest = new FaceLibraryParaRequest();
        // Only the first library with the matching name is deleted; the name is sent along with
        // the id.
        faceLibraryParaRequest.setId(faceRepositoryList.get(0).getGroupId());
        faceLibraryParaRequest.setFaceListName(faceRepository.getName());
        request.setRequest(faceLibraryParaRequest);
        try {
            return faceLibraryService.deleteFaceLibrary(request);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    @SessionCheck
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // The request carries only the session; the device returns every library and no filter is
        // applied here.
        DeviceRequest<IpcEmptyRequest> request = new DeviceRequest<>();
        request.setSession(vcmReqBaseInfo.getVcmSession());
        try {
            FaceRepositorySearchRespond faceRepositoryRespond = new FaceRepositorySearchRespond();
            List<FaceLibraryParaRespond> faceLibraryParaResponds = faceLibraryService.getFaceLibraryList(request);
            List<FaceRepository> faceRepositories = copyList(faceLibraryParaResponds);
            // total counts every library the device reported, sent as a decimal string, for
            // example "3" for three libraries.
            faceRepositoryRespond.setTotal(String.valueOf(faceLibraryParaResponds.size()));
            faceRepositoryRespond.setRepositories(faceRepositories);
            return faceRepositoryRespond;
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Device list types 0, 1 and 2 read back as "1", "2" and "3", the types that
     * setFaceLibraryType maps to them, so a library keeps its list type when updated with it.
     */
    private List<FaceRepository> copyList(List<FaceLibraryParaRespond> copiedList){
        List<FaceRepository> faceRepositories = new ArrayList<>();
        // Device list type 0 becomes "1", 1 becomes "2" and 2 becomes "3"; any other value throws
        // IllegalStateException, which is not an IpcException and so is not caught and converted
        // by search.
        for (int i = 0; i < copiedList.size(); i++){
            FaceRepository faceRepository = new FaceRepository();
            String type = "";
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
            faceRepository.setGroupId(copiedList.get(i).getId());
            faceRepositories.add(faceRepository);
        }
        return faceRepositories;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }
}
