/*
 * Manages face libraries, face records and snapshots on a device through the native SDK singleton
 * returned by SdkInstance.getInstance(). Each public method copies fields from a DeviceRequest
 * into a JNA struct, encodes text as UTF-8 when running on Linux and as GBK otherwise, and calls
 * the SDK with the request's session parsed as a numeric login handle. A failed SDK call is logged
 * and turned into an IpcException, except inside checkImportStatus, which only logs. Library and
 * face lists are not read from the structs; after a successful call they are fetched through
 * JsonUtil, and the structs name result paths from HWPuSDK. Import and feature-extraction tasks
 * are waited on by checkImportStatus, which polls the device once a second.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.CaptureImageRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceLibraryParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceRecordParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CaptureImageRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceLibraryParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceRecordParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.FaceLibraryService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import java.util.Base64;

/**
 * Registered as a Spring bean under an explicit name. Apart from the static logger it holds no
 * fields, so calls share only the SDK singleton and whatever state the inherited error helpers
 * expose.
 */
@Component("SdcFaceLibraryServiceSdkImpl")
public class SdcFaceLibraryServiceSdkImpl extends AbstractSdkService implements FaceLibraryService {

    private static final Logger log = LoggerFactory.getLogger(SdcFaceLibraryServiceSdkImpl.class);

    /**
     * Creates a library on channel 101 from the request's type, name and threshold, and returns
     * true or throws. The id is not set here, so the device is left to assign it.
     */
    @Override
    public boolean addFaceLibrary(DeviceRequest<FaceLibraryParaRequest> request) {
        boolean success = false;
        String session = request.getSession();
        FaceLibraryParaRequest libraryPara = request.getRequest();
        HWPuSDK.PU_FACE_LIB_SET_S faceLibSet = new HWPuSDK.PU_FACE_LIB_SET_S();
        // Every struct built in this class targets the same fixed channel id 101.
        faceLibSet.ulChannelId = new WinDef.ULONG(101);
        // The same set call serves three operations: type 1 is used here, 3 in deleteFaceLibrary
        // and 2 in updateFaceLibrary.
        faceLibSet.enOptType = 1;
        faceLibSet.stFacelib.enLibType = libraryPara.getFaceListType();
        try {
            if(isOSLinux()){
                // Names longer than 65 encoded bytes make put throw BufferOverflowException, and
                // shorter ones are zero-padded. For example, the two-character name 张三 takes 6
                // bytes in UTF-8 and 4 in GBK, so either encoding fits.
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            }else{
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes("GBK")).array();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        faceLibSet.stFacelib.uiThreshold = new WinDef.ULONG(libraryPara.getThreshold());
        // The session must be a decimal number; otherwise Long.valueOf throws
        // NumberFormatException before the device is contacted.
        success = SdkInstance.getInstance().IVS_PU_SetFaceLib(new WinDef.ULONG(Long.valueOf(session)), faceLibSet);
        if (success) {
            log.debug("addFaceLibrary success");
        } else {
            log.error("addFaceLibrary error:" + errorDetail());
            // This is the only library operation that passes errorCode() into the exception; the
            // others pass just the detail text.
            throw new IpcException(errorCode(), errorDetail());
        }
        return success;
    }

    /**
     * Asks the device to write its library list to HWPuSDK.faceLibInfoPath, then returns the list
     * built by JsonUtil.
     */
    @Override
    public List<FaceLibraryParaRespond> getFaceLibraryList(DeviceRequest<IpcEmptyRequest> request) {
        String session = request.getSession();
        HWPuSDK.PU_FACE_LIB_GET_S faceLib = new HWPuSDK.PU_FACE_LIB_GET_S();
        faceLib.ulChannelId = new WinDef.ULONG(101);
        // The path uses the platform default charset and must fit in 256 bytes, or put throws.
        faceLib.szFindResultPath = ByteBuffer.allocate(256).put(HWPuSDK.faceLibInfoPath.getBytes()).array();
        boolean success = SdkInstance.getInstance().IVS_PU_GetFaceLib(new WinDef.ULONG(Long.valueOf(session)), faceLib);
        if (success) {
            log.debug("getFaceLibraryList success");
        } else {
            log.error("getFaceLibraryList error, code: {}, msg: {}", errorCode(), errorMsg());
            throw new IpcException(errorDetail());
        }
        // JsonUtil is consulted only after the SDK call succeeds; a failure throws before this
        // line.
        List<FaceLibraryParaRespond> list = JsonUtil.getJsonFaceLibraryList();
        return list;
    }

    /**
     * Deletes by library id, using operation type 3, and also sends the encoded name. Unlike
     * updateFaceLibrary, it fills in the library struct that comes with the new set struct rather
     * than replacing it.
     */
    @Override
    public boolean deleteFaceLibrary(DeviceRequest<FaceLibraryParaRequest> request) {
        boolean success = false;
        String session = request.getSession();
        FaceLibraryParaRequest libraryPara = request.getRequest();
        HWPuSDK.PU_FACE_LIB_SET_S faceLibSet = new HWPuSDK.PU_FACE_LIB_SET_S();
        faceLibSet.ulChannelId = new WinDef.ULONG(101);
        faceLibSet.enOptType = 3;
        // The id string must be numeric, or Long.valueOf throws NumberFormatException.
        faceLibSet.stFacelib.ulFaceLibID = new WinDef.ULONG(Long.valueOf(libraryPara.getId()));
        try {
            if(isOSLinux()){
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            }else{
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes("GBK")).array();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        success = SdkInstance.getInstance().IVS_PU_SetFaceLib(new WinDef.ULONG(Long.valueOf(session)), faceLibSet);
        if (success) {
            log.debug("deleteFaceLibrary success");
        } else {
            log.error("deleteFaceLibrary error:" + errorDetail());
            throw new IpcException(errorDetail());
        }
        return success;
    }

    /**
     * Updates a library with operation type 2. It starts from a new library struct and sets its
     * id, type, control flag, threshold and name.
     */
    @Override
    public boolean updateFaceLibrary(DeviceRequest<FaceLibraryParaRequest> request) {
        boolean success = false;
        String session = request.getSession();
        FaceLibraryParaRequest libraryPara = request.getRequest();
        HWPuSDK.PU_FACE_LIB_SET_S faceLibSet = new HWPuSDK.PU_FACE_LIB_SET_S();
        faceLibSet.ulChannelId = new WinDef.ULONG(101);
        faceLibSet.enOptType = 2;
        faceLibSet.stFacelib = new HWPuSDK.PU_FACE_LIB_S.ByValue();
        faceLibSet.stFacelib.ulFaceLibID = new WinDef.ULONG(Long.valueOf(libraryPara.getId()));
        faceLibSet.stFacelib.enLibType = libraryPara.getFaceListType();
        // isControl is copied straight from getOnControl() with no conversion.
        faceLibSet.stFacelib.isControl = libraryPara.getOnControl();
        faceLibSet.stFacelib.uiThreshold = new WinDef.ULONG(libraryPara.getThreshold());
        try {

            if(isOSLinux()){
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            }else{
                faceLibSet.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes("GBK")).array();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        success = SdkInstance.getInstance().IVS_PU_SetFaceLib(new WinDef.ULONG(Long.valueOf(session)), faceLibSet);
        if (success) {
            // The success and error log texts differ from the method name; search the logs by
            // these strings.
            log.debug("dFaceLibrary success");
        } else {
            log.error("deleteFaceLibrary error:" + errorDetail());
            throw new IpcException(errorDetail());
        }
        return success;
    }

    /**
     * Adds one face in two device steps. It first adds the record and picture, then starts feature
     * extraction on the same library and waits for that task through checkImportStatus.
     */
    @Override
    public boolean addOneFace(DeviceRequest<FaceRequest> request) {
        boolean success = false;
        String session = request.getSession();
        // The session is parsed once here and reused for both SDK calls.
        Long loginIdL = Long.valueOf(session);
        FaceRequest faceRequest = request.getRequest();
        FaceLibraryParaRequest libraryPara = faceRequest.getFaceLibraryPara();
        FaceRecordParaRequest faceRecordPara = faceRequest.getFaceRecordPara();
        HWPuSDK.PU_FACE_INFO_ADD_S faceInfoAdd = new HWPuSDK.PU_FACE_INFO_ADD_S();
        faceInfoAdd.ulChannelId = new WinDef.ULONG(101);
        HWPuSDK.PU_FACE_LIB_S.ByValue faceLibByValue = new HWPuSDK.PU_FACE_LIB_S.ByValue();
        // Library id parsing throws NumberFormatException on a non-numeric id.
        faceLibByValue.ulFaceLibID = new WinDef.ULONG(Long.parseLong(libraryPara.getId()));
        faceLibByValue.isControl = libraryPara.getOnControl();
        faceLibByValue.enLibType = libraryPara.getFaceListType();
        faceLibByValue.uiThreshold = new WinDef.ULONG(libraryPara.getThreshold());
        try {
            if(isOSLinux()){
                faceLibByValue.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            }else{
                faceLibByValue.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes("GBK")).array();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        faceInfoAdd.stFacelib = faceLibByValue;
        // Only the picture's file name goes to the add call as its own argument; the full path
        // reaches the device inside the record's szPicPath, set by toHWFaceRecode.
        File file = new File(faceRecordPara.getPicPath());
        String fileName = file.getName();
        faceInfoAdd.stRecord = this.toHWFaceRecode(faceRecordPara);
        // The face id is forced to 0 after conversion, replacing the value from the request.
        // getFaceId() must still be numeric, because toHWFaceRecode parses it first.
        faceInfoAdd.stRecord.ulFaceId = new WinDef.ULONG(0);
        success = SdkInstance.getInstance().IVS_PU_AddOneFaceV2(new WinDef.ULONG(loginIdL), faceInfoAdd, fileName);
        if (success) {
            log.debug("addOneFace success：" + success);
        } else {
            log.error("addOneFace error：" + errorDetail());
            throw new IpcException(errorDetail());
        }
        // Extraction reuses the library struct already sent with the add, so both calls refer to
        // the same library.
        HWPuSDK.PU_FACE_FEATURE_EXTRACT_S extractS = new HWPuSDK.PU_FACE_FEATURE_EXTRACT_S();
        extractS.stFacelib = faceInfoAdd.stFacelib;
        extractS.ulChannelId = new WinDef.ULONG(101);
        boolean b = SdkInstance.getInstance().IVS_PU_FeatureExtract(new WinDef.ULONG(loginIdL), extractS);
        // If the extraction call returns false, nothing is thrown and the method still returns
        // true, because the add itself succeeded.
        if (b) {
            this.checkImportStatus(session, extractS.stFacelib, extractS.taskID);
        }
        return success;
    }

    /**
     * Sends the full library and record to the modify call. The record keeps the face id from the
     * request, unlike addOneFace, which sets it to 0.
     */
    @Override
    public boolean modifyFaceInfo(DeviceRequest<FaceRequest> request) {
        boolean success = false;
        String session = request.getSession();
        FaceRequest faceRequest = request.getRequest();
        FaceLibraryParaRequest faceLibraryPara = faceRequest.getFaceLibraryPara();
        FaceRecordParaRequest faceRecordPara = faceRequest.getFaceRecordPara();
        HWPuSDK.PU_FACE_INFO_MODIFY_S faceInfoModify = new HWPuSDK.PU_FACE_INFO_MODIFY_S();
        faceInfoModify.ulChannelId = new WinDef.ULONG(101);
        HWPuSDK.PU_FACE_LIB_S.ByValue faceLibByValue = new HWPuSDK.PU_FACE_LIB_S.ByValue();
        faceLibByValue.ulFaceLibID = new WinDef.ULONG(Long.parseLong(faceLibraryPara.getId()));
        faceLibByValue.isControl = faceLibraryPara.getOnControl();
        faceLibByValue.enLibType = faceLibraryPara.getFaceListType();
        faceLibByValue.uiThreshold = new WinDef.ULONG(faceLibraryPara.getThreshold());
        try {
            if(isOSLinux()){
                faceLibByValue.szLibName = ByteBuffer.allocate(65).put(faceLibraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            }else{
                faceLibByValue.szLibName = ByteBuffer.allocate(65).put(faceLibraryPara.getFaceListName().getBytes("GBK")).array();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        faceInfoModify.stFacelib = faceLibByValue;
        faceInfoModify.stRecord = this.toHWFaceRecode(faceRecordPara);
        // The session is parsed with parseLong here; a non-numeric value throws
        // NumberFormatException.
        success = SdkInstance.getInstance().IVS_PU_FaceInfoModify(new WinDef.ULONG(Long.parseLong(session)), faceInfoModify);
        if (success) {
            log.debug("faceInfoModify success：" + success);
        } else {
            log.error("faceInfoModify error:" + errorDetail());
            throw new IpcException(errorDetail());
        }
        return success;
    }

    /**
     * Searches one library for faces matching the name, card id, province and city in the request.
     * The device writes the matches to HWPuSDK.faceInfoPath, and JsonUtil returns them as a list.
     */
    @Override
    public List<FaceRecordParaRespond> findFaceList(DeviceRequest<FaceRequest> request) {
        String session = request.getSession();
        FaceRequest faceRequest = request.getRequest();
        FaceLibraryParaRequest faceLibraryPara = faceRequest.getFaceLibraryPara();
        FaceRecordParaRequest faceRecordPara = faceRequest.getFaceRecordPara();
        HWPuSDK.PU_FACE_INFO_FIND_S faceInfoFind = new HWPuSDK.PU_FACE_INFO_FIND_S();
        faceInfoFind.ulChannelId = new WinDef.ULONG(101);
        faceInfoFind.stFacelib = new HWPuSDK.PU_FACE_LIB_S.ByValue();
        faceInfoFind.stFacelib.ulFaceLibID = new WinDef.ULONG(Long.valueOf(faceLibraryPara.getId()));

        // Both the count and the start index are passed as 0.
        faceInfoFind.uFindNum = 0;
        faceInfoFind.uStartIndex = 0;
        // The condition is built as a separate struct and its fields are copied into the embedded
        // ByValue struct. Only the six fields listed below are copied, and the feature status is
        // set to 1 again.
        HWPuSDK.PU_FACE_FIND_CONDITION_S faceFindCondition = this.toHWFaceFindCondition(faceRecordPara);
        faceInfoFind.stCondition = new HWPuSDK.PU_FACE_FIND_CONDITION_S.ByValue();
        faceInfoFind.stCondition.szName = faceFindCondition.szName;
        faceInfoFind.stCondition.enGender = faceFindCondition.enGender;
        faceInfoFind.stCondition.enCardType = faceFindCondition.enCardType;
        faceInfoFind.stCondition.szCardID = faceFindCondition.szCardID;
        faceInfoFind.stCondition.szProvince = faceFindCondition.szProvince;
        faceInfoFind.stCondition.szCity = faceFindCondition.szCity;
        faceInfoFind.stCondition.enFeatureStatus = 1;
        // This result-path buffer is 257 bytes, whereas the library list path uses 256; a longer
        // default-charset path throws BufferOverflowException.
        faceInfoFind.szFindResultPath = ByteBuffer.allocate(257).put(HWPuSDK.faceInfoPath.getBytes()).array();
        boolean success = SdkInstance.getInstance().IVS_PU_FindFaceInfo(new WinDef.ULONG(Long.valueOf(session)), faceInfoFind);
        if (success) {
            log.debug("getFaceList success:" + success);
        } else {
            log.error("getFaceList success:" + errorDetail());
            throw new IpcException(errorDetail());
        }
        // The list is read only after the search call succeeds.
        List<FaceRecordParaRespond> jsonFaceList = JsonUtil.getJsonFaceRecordList();
        return jsonFaceList;
    }

    /**
     * Deletes the listed face ids from one library in a single SDK call. It returns true on
     * success, false for a null or empty list, and throws if the device rejects the call.
     */
    @Override
    public boolean deleteFaceInfo(DeviceRequest<FaceRequest> request) {
        boolean success = false;
        String session = request.getSession();
        FaceRequest faceRequest = request.getRequest();
        List<FaceRecordParaRequest> faceParaList = faceRequest.getFaceRecordList();
        FaceLibraryParaRequest faceLibraryPara = faceRequest.getFaceLibraryPara();
        // A null or empty list skips the device entirely and returns false.
        if (faceParaList != null && faceParaList.size() > 0) {
            // The id array has a fixed capacity of 100. A list of 101 faces throws
            // ArrayIndexOutOfBoundsException before any SDK call. Unused slots stay 0, and
            // uFaceNum tells the device how many entries are valid.
            int[] face_id_arr = new int[100];
            for (int i = 0; i < faceParaList.size(); i++) {
                // Ids are parsed as int, so non-numeric ids and values beyond the int range throw
                // NumberFormatException.
                face_id_arr[i] = Integer.valueOf(faceParaList.get(i).getId());
            }
            HWPuSDK.PU_FACE_INFO_DELETE_S faceInfoDelete = new HWPuSDK.PU_FACE_INFO_DELETE_S();
            faceInfoDelete.ulChannelId = new WinDef.ULONG(101);
            faceInfoDelete.stFacelib = new HWPuSDK.PU_FACE_LIB_S.ByValue();
            faceInfoDelete.stFacelib.ulFaceLibID = new WinDef.ULONG(Long.valueOf(faceLibraryPara.getId()));
            faceInfoDelete.uFaceNum = faceParaList.size();
            faceInfoDelete.uFaceID = face_id_arr;
            success = SdkInstance.getInstance().IVS_PU_DelFaceInfo(new WinDef.ULONG(Long.valueOf(session)), faceInfoDelete);
            if (success) {
                log.debug("getFaceList success:" + success);
            } else {
                log.error("getFaceList fail:" + errorDetail());
                throw new IpcException(errorDetail());
            }
        }
        return success;
    }

    /**
     * Converts a request record into the SDK record struct; addOneFace and modifyFaceInfo both
     * call it. Null strings become empty and are encoded as UTF-8 on Linux or GBK elsewhere, each
     * into a fixed-size byte field.
     */
    public HWPuSDK.PU_FACE_RECORD_S.ByValue toHWFaceRecode(FaceRecordParaRequest facePara) {
        HWPuSDK.PU_FACE_RECORD_S.ByValue faceRecord = new HWPuSDK.PU_FACE_RECORD_S.ByValue();
        // getFaceId() must be a numeric string; null or text throws NumberFormatException.
        faceRecord.ulFaceId = new WinDef.ULONG(Long.parseLong(facePara.getFaceId()));
        faceRecord.enGender = facePara.getGender();
        faceRecord.enCardType = facePara.getCardType();

        try {
        if(isOSLinux()){
            // Fields filled with Arrays.copyOf are silently cut or zero-padded to their size, here
            // 64 bytes. The card id (32 bytes) and picture path (256 bytes) use ByteBuffer, so
            // longer values throw BufferOverflowException instead.
            faceRecord.szName = Arrays.copyOf((facePara.getName() != null ? facePara.getName() : "").getBytes(StandardCharsets.UTF_8), 64);
            faceRecord.szCardID = ByteBuffer.allocate(32).put((facePara.getCardId() != null ? facePara.getCardId() : "").getBytes(StandardCharsets.UTF_8)).array();
            faceRecord.szPicPath = ByteBuffer.allocate(256).put((facePara.getPicPath() != null ? facePara.getPicPath() : "").getBytes(StandardCharsets.UTF_8)).array();
        }else{
            faceRecord.szName = Arrays.copyOf((facePara.getName() != null ? facePara.getName() : "").getBytes("GBK"), 64);
            faceRecord.szCardID = ByteBuffer.allocate(32).put((facePara.getCardId() != null ? facePara.getCardId() : "").getBytes("GBK")).array();
            faceRecord.szPicPath = ByteBuffer.allocate(256).put((facePara.getPicPath() != null ? facePara.getPicPath() : "").getBytes("GBK")).array();
        }
            // Province and city are truncated to 32 and 48 bytes.
            faceRecord.szProvince = Arrays.copyOf((facePara.getProvince() != null ? facePara.getProvince() : "").getBytes(isOSLinux() ? "UTF-8" : "GBK"), 32);
            faceRecord.szCity = Arrays.copyOf((facePara.getCity() != null ? facePara.getCity() : "").getBytes(isOSLinux() ? "UTF-8" : "GBK"), 48);
            // The birthday uses the platform default charset, not the UTF-8/GBK choice made for
            // the other fields.
            faceRecord.szBirthday = Arrays.copyOf((facePara.getBirthDay() != null ? facePara.getBirthDay() : "").getBytes(),  32);
            // The extension field is sent as 512 zero bytes.
            faceRecord.szExtensionField = ByteBuffer.allocate(512).put(("").getBytes()).array();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return faceRecord;
    }

    /**
     * Blocks the calling thread until the device reports the given task finished. Both addOneFace
     * and importFaceLibrary depend on this wait before returning.
     */
    public void checkImportStatus(String loginId, HWPuSDK.PU_FACE_LIB_S stFacelib, WinDef.ULONG taskId) {
        // The loop condition reads this new struct's status before any SDK call, so the device is
        // queried at least once whenever that status starts out false.
        HWPuSDK.PU_FACE_LIB_STATUS_S libStatus = new HWPuSDK.PU_FACE_LIB_STATUS_S();
        boolean success = false;
        // poll the device until it reports the task as finished
        while (!libStatus.status.booleanValue()) {
            // All inputs are set again on each pass, because the SDK call writes into the same
            // struct.
            libStatus.ulChannelId = new WinDef.ULONG(101);
            libStatus.stFacelib.ulFaceLibID = stFacelib.ulFaceLibID;
            libStatus.taskID = taskId;

            try {
                if(isOSLinux()){
                    libStatus.szResultCsvPath = Arrays.copyOf(HWPuSDK.pathImport.getBytes(StandardCharsets.UTF_8), 256);
                }else{
                    libStatus.szResultCsvPath = Arrays.copyOf(HWPuSDK.pathImport.getBytes("GBK"), 256);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The loop ends only when status turns true, the status call fails, or the thread is
            // interrupted; there is no limit on the number of passes.
            success = SdkInstance.getInstance().IVS_PU_CheckImportStatus(new WinDef.ULONG(Long.valueOf(loginId)), libStatus);
            if (!success) {
                break;
            }
            // The thread sleeps one second between polls, and only while the task is still
            // unfinished.
            if (!libStatus.status.booleanValue()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so callers can still see the interruption,
                    // and the wait counts as failed.
                    Thread.currentThread().interrupt();
                    success = false;
                    break;
                }
            }
        }
        // The outcome is only logged. Nothing is returned or thrown, so callers cannot tell a
        // failed wait from a finished one.
        if (success) {
            log.debug("importFace success :" + success);
        } else {
            log.error("importFace error:" + errorDetail());
        }
    }

    /**
     * Builds a search condition from a request record. Gender and card type are set to -1 and
     * feature status to 1 rather than taken from the request, while the text fields come from the
     * request.
     */
    public HWPuSDK.PU_FACE_FIND_CONDITION_S toHWFaceFindCondition(FaceRecordParaRequest facePara) {
        HWPuSDK.PU_FACE_FIND_CONDITION_S faceFindCondition = new HWPuSDK.PU_FACE_FIND_CONDITION_S();
        faceFindCondition.enGender = -1;
        faceFindCondition.enCardType = -1;
        faceFindCondition.enFeatureStatus = 1;
        try {
            if(isOSLinux()){
                // Name, card id, province and city must fit in 64, 32, 32 and 48 bytes; longer
                // values throw BufferOverflowException.
                faceFindCondition.szName = ByteBuffer.allocate(64).put((facePara.getName() != null ? facePara.getName() : "").getBytes(StandardCharsets.UTF_8)).array();
                faceFindCondition.szCardID = ByteBuffer.allocate(32).put((facePara.getCardId() != null ? facePara.getCardId() : "").getBytes(StandardCharsets.UTF_8)).array();
                faceFindCondition.szProvince = ByteBuffer.allocate(32).put((facePara.getProvince() != null ? facePara.getProvince() : "").getBytes(StandardCharsets.UTF_8)).array();
                faceFindCondition.szCity = ByteBuffer.allocate(48).put((facePara.getCity() != null ? facePara.getCity() : "").getBytes(StandardCharsets.UTF_8)).array();

            }else{
                faceFindCondition.szName = ByteBuffer.allocate(64).put((facePara.getName() != null ? facePara.getName() : "").getBytes("GBK")).array();
                faceFindCondition.szCardID = ByteBuffer.allocate(32).put((facePara.getCardId() != null ? facePara.getCardId() : "").getBytes("GBK")).array();
                faceFindCondition.szProvince = ByteBuffer.allocate(32).put((facePara.getProvince() != null ? facePara.getProvince() : "").getBytes("GBK")).array();
                faceFindCondition.szCity = ByteBuffer.allocate(48).put((facePara.getCity() != null ? facePara.getCity() : "").getBytes("GBK")).array();

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return faceFindCondition;
    }

    /**
     * Takes a snapshot from stream 0 with picture format 1 and writes it as a file in the
     * requested directory, named by the current time in milliseconds. It returns the full path or
     * throws.
     */
    @Override
    public CaptureImageRespond saveManualSnapshot(DeviceRequest<CaptureImageRequest> request){
        HWPuSDK.SNAPSHOT_PARA snapshotPara = new HWPuSDK.SNAPSHOT_PARA();
        snapshotPara.ulChannelID = new WinDef.ULONG(101);
        snapshotPara.ulStreamID = new WinDef.ULONG(0);
        snapshotPara.enPictureFormat = 1;
        String timeStamp = System.currentTimeMillis() + ".jpeg";
        File file = new File(request.getRequest().getImagePath());
        // The image path is treated as a directory and is created with any missing parents. The
        // result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        String imagePath = request.getRequest().getImagePath() + File.separator + timeStamp;
        // Runs of two backslashes are reduced to one. For example, a directory D:\snap\ joined
        // with the separator gives D:\snap\\123.jpeg, which becomes D:\snap\123.jpeg.
        imagePath =imagePath.replaceAll("\\\\\\\\","\\\\");
        try {
            if(isOSLinux()){
                // The encoded path is cut or zero-padded to 516 bytes, while the returned Java
                // string is left untouched.
                snapshotPara.szPicPath =Arrays.copyOf(imagePath.getBytes(StandardCharsets.UTF_8),516);
            }else{
                snapshotPara.szPicPath =Arrays.copyOf(imagePath.getBytes("GBK"),516);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A non-numeric session throws NumberFormatException here, before the device is contacted.
        boolean success =SdkInstance.getInstance().IVS_PU_ManualSnapshot(new WinDef.ULONG(Long.parseLong(request.getSession())),snapshotPara);
        if (!success) {
            throw new IpcException(errorCode(),errorDetail());
        }
        CaptureImageRespond captureImageRespond = new CaptureImageRespond();
        captureImageRespond.setImagePath(imagePath);
        return captureImageRespond;
    }

    /**
     * Takes a snapshot through saveManualSnapshot, reads the file back as MIME Base64, deletes the
     * file and returns the encoded text.
     */
    @Override
    public String saveBase64ManualSnapshot(DeviceRequest<CaptureImageRequest> request){
        // Only the image path and session are copied into a fresh request; no other field of the
        // caller's request reaches saveManualSnapshot.
        CaptureImageRequest captureImageRequest = new CaptureImageRequest();
        captureImageRequest.setImagePath(request.getRequest().getImagePath());
        DeviceRequest<CaptureImageRequest> imageRequestRequest = new DeviceRequest<>();
        imageRequestRequest.setRequest(captureImageRequest);
        imageRequestRequest.setSession(request.getSession());
        CaptureImageRespond captureImageRespond = saveManualSnapshot(imageRequestRequest);
        if (StringUtils.isNotBlank(captureImageRespond.getImagePath())) {
            // The file is read before it is deleted; if reading throws, the file stays on disk.
            String imgFileToBase64 = getImgFileToBase64(captureImageRespond.getImagePath());
            File file = new File(captureImageRespond.getImagePath());
            if(file.exists()){
                file.delete();
            }
            return imgFileToBase64;
        }else {
            throw new IpcException(errorCode(),errorDetail());
        }
    }

    /**
     * Asks the device to write one face's picture to the record's picPath. It returns true or
     * throws, so false is never returned.
     */
    @Override
    public boolean getFaceImage(DeviceRequest<FaceRequest> request) {
        FaceRequest faceRequest = request.getRequest();
        HWPuSDK.PU_FACE_PIC_GET_S facePicGet = new HWPuSDK.PU_FACE_PIC_GET_S();
        facePicGet.ulChannelId = new WinDef.ULONG(101);
        HWPuSDK.PU_FACE_LIB_S faceLibs = new HWPuSDK.PU_FACE_LIB_S();
        faceLibs.ulFaceLibID = new WinDef.ULONG(Long.parseLong(faceRequest.getFaceLibraryPara().getId()));
        facePicGet.stFacelib = faceLibs;
        facePicGet.uFaceID = new WinDef.ULONG(Long.parseLong(faceRequest.getFaceRecordPara().getFaceId()));
        // The path is encoded as UTF-8 on every OS, unlike the rest of this class. A null picPath
        // throws NullPointerException, and a path over 257 bytes throws BufferOverflowException.
        facePicGet.szFindResultPath = ByteBuffer.allocate(257).put(faceRequest.getFaceRecordPara().getPicPath().getBytes(StandardCharsets.UTF_8)).array();
        boolean success = SdkInstance.getInstance().IVS_PU_GetFacePicture(new WinDef.ULONG(Long.parseLong(request.getSession())), facePicGet);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    /**
     * Imports a face package file into a library, waits for that import task, then starts feature
     * extraction and waits for that task too. It throws only if the import call fails.
     */
    @Override
    public boolean importFaceLibrary(DeviceRequest<FaceRequest> request) {
        log.info("开始导入...");
        FaceRequest faceRequest = request.getRequest();
        FaceLibraryParaRequest libraryPara = faceRequest.getFaceLibraryPara();
        HWPuSDK.PU_FACE_LIB_IMPORT_S faceLibImport = new HWPuSDK.PU_FACE_LIB_IMPORT_S();
        faceLibImport.ulChannelId = new WinDef.ULONG(101);
        // Packet type 0 is sent as a fixed value.
        faceLibImport.enPacketType = 0;
        faceLibImport.stFacelib = new HWPuSDK.PU_FACE_LIB_S.ByValue();
        faceLibImport.stFacelib.ulFaceLibID = new WinDef.ULONG(Long.parseLong(libraryPara.getId()));
        faceLibImport.stFacelib.isControl = libraryPara.getOnControl();
        faceLibImport.stFacelib.uiThreshold = new WinDef.ULONG(libraryPara.getThreshold());
        faceLibImport.stFacelib.enLibType = libraryPara.getFaceListType();
        try {
            // The file name and absolute path are cut or zero-padded to 128 and 256 bytes.
            faceLibImport.szFileName = Arrays.copyOf(faceRequest.getFaceFile().getName().getBytes(isOSLinux() ? "UTF-8" : "GBK"), 128);
            faceLibImport.szPath = Arrays.copyOf(faceRequest.getFaceFile().getAbsolutePath().getBytes(isOSLinux() ? "UTF-8" : "GBK"), 256);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        boolean success = SdkInstance.getInstance().IVS_PU_ImportFaceLibEx(new WinDef.ULONG(Long.parseLong(request.getSession())), faceLibImport);
        if (success) {
            log.info("导入成功...");
            // Feature extraction starts only after the import task has been polled to completion
            // or given up.
            this.checkImportStatus(request.getSession(), faceLibImport.stFacelib, faceLibImport.taskID);
            HWPuSDK.PU_FACE_FEATURE_EXTRACT_S extractS = new HWPuSDK.PU_FACE_FEATURE_EXTRACT_S();
            // extractS shares this struct with faceLibImport, so setting the name below changes
            // both. The name is always UTF-8 here, and more than 65 bytes throws
            // BufferOverflowException.
            extractS.stFacelib = faceLibImport.stFacelib;
            extractS.stFacelib.szLibName = ByteBuffer.allocate(65).put(libraryPara.getFaceListName().getBytes(StandardCharsets.UTF_8)).array();
            // This prints the decoded name with the default charset, including the trailing zero
            // bytes of padding.
            System.out.println(new String(extractS.stFacelib.szLibName));
            extractS.ulChannelId = new WinDef.ULONG(101);
            boolean flag = SdkInstance.getInstance().IVS_PU_FeatureExtract(new WinDef.ULONG(Long.parseLong(request.getSession())), extractS);
            // A false extraction result is ignored, and the method still returns true.
            if (flag) {
                this.checkImportStatus(request.getSession(), extractS.stFacelib, extractS.taskID);
            }
        } else {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }


    /**
     * Reads a whole image file and returns it as MIME Base64. An IOException from opening or
     * reading is rethrown as IpcException.
     */
    private String getImgFileToBase64(String imgFile) {
        InputStream inputStream = null;
        byte[] buffer = null;
        try {
            inputStream = new FileInputStream(imgFile);
            int count = 0;
            // This loop spins without sleeping until available() reports bytes, so an empty file
            // keeps it running.
            while (count == 0 ) {
                count = inputStream.available();
            }
            buffer = new byte[count];
            // The buffer is filled with a single read call.
            inputStream.read(buffer);
        } catch ( IOException e) {
            throw new IpcException(e.getMessage());
        } finally{
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The MIME encoder breaks lines every 76 characters with a newline and adds none at the
        // end. For example, a 100-byte file gives 136 characters, laid out as one line of 76 and
        // one of 60.
        return (Base64.getMimeEncoder(76, new byte[] {'\n'})).encodeToString(buffer);
    }



    /**
     * Decides the text encoding for the whole class: true selects UTF-8, and false selects GBK.
     * "Linux" in any letter case matches. A missing os.name, Windows or macOS all give false, and
     * therefore GBK.
     */
    public boolean isOSLinux() {
        Properties prop = System.getProperties();
        String os = prop.getProperty("os.name");
        return os != null && os.toLowerCase().contains("linux");
    }

}
