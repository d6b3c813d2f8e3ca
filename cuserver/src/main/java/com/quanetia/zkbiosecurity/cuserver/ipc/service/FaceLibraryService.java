package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.CaptureImageRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceLibraryParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CaptureImageRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceLibraryParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.FaceRecordParaRespond;

import java.util.List;

/**
 * Face libraries and the faces in them. Library calls share FaceLibraryParaRequest. All per-face
 * calls share FaceRequest, including find, thumbnail fetch and file import. The list queries
 * return the element types JsonUtil builds from its files: FaceLibraryParaRespond for libraries
 * and FaceRecordParaRespond for face records. getFaceImage returns only a boolean, so the
 * thumbnail itself does not come back through this call. The snapshot calls differ in result:
 * saveManualSnapshot returns a CaptureImageRespond, while saveBase64ManualSnapshot returns the
 * image as Base64 text.
 */
public interface FaceLibraryService {

    /**
     * @Title: addFaceLibrary
     * @Description: 添加人脸库接口
     * @param: faceLibraryParaRequest
     * @return: boolean
     */
    boolean addFaceLibrary(DeviceRequest<FaceLibraryParaRequest> faceLibraryParaRequest);

    /**
     * @Title: getFaceLibraryList
     * @Description: 返回人脸库列表
     * @param: deviceRequest
     * @return: List<FaceLibraryParaRespond>
     */
    List<FaceLibraryParaRespond> getFaceLibraryList(DeviceRequest<IpcEmptyRequest> deviceRequest);

    /**
     * @Title: deleteFaceLibrary
     * @Description: 删除人脸库
     * @param: faceLibraryParaRequest
     * @return:boolean
     */
    boolean deleteFaceLibrary(DeviceRequest<FaceLibraryParaRequest> faceLibraryParaRequest);

    /**
     * @Title: updateFaceLibrary
     * @Description: 修改人脸库
     * @param: faceLibraryParaRequest
     * @return: boolean
     */
     boolean updateFaceLibrary(DeviceRequest<FaceLibraryParaRequest> faceLibraryParaRequest);

    /**
     * @Title: addOneFace
     * @Description: 添加单个人脸信息
     * @param: faceRequest
     * @return: boolean
     */
    boolean addOneFace(DeviceRequest<FaceRequest> faceRequest);

    /**
     * @Title: modifyFaceInfo
     * @Description: 修改人脸信息
     * @param: faceRequest
     * @return: boolean
     */
    boolean modifyFaceInfo(DeviceRequest<FaceRequest> faceRequest);

    /**
     * @Title: findFaceList
     * @Description: 查询人脸记录
     * @param: faceRequest
     * @return: List<FaceRecordParaRespond>
     */
    List<FaceRecordParaRespond> findFaceList(DeviceRequest<FaceRequest> faceRequest);
    /**
     * @Title: deleteFaceInfo
     * @Description: 删除人脸信息
     * @param: faceRequest
     * @return: boolean
     */
    boolean deleteFaceInfo(DeviceRequest<FaceRequest> faceRequest);

    /**
     * @Title: saveManualSnapshot
     * @Description: 保存手动抓图
     * @param: request
     * @return: CaptureImageRespond
     */
    CaptureImageRespond saveManualSnapshot(DeviceRequest<CaptureImageRequest> request);

    /**
     * @Title: saveBase64ManualSnapshot
     * @Description: 保存手动抓图 并做base64编码
     * @param: captureImage
     * @return: base64String
     */
    String saveBase64ManualSnapshot(DeviceRequest<CaptureImageRequest> captureImage);

    /**
     *@Title: getFaceImage
     *@Description: 根据图片路径获取缩略图
     *@param : faceRequest
     *@return: boolean
     */
    boolean getFaceImage(DeviceRequest<FaceRequest> faceRequest);

    /**
     *importFaceLibrary 从文件中导入人脸到人脸库
     * @param  deviceRequest
     * @return: boolean
     */
    boolean importFaceLibrary(DeviceRequest<FaceRequest> deviceRequest);
}
