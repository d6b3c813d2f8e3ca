/*
 * Carries out common IVS1800 operations: image lookup by type, raw device passthrough, capture
 * lookup by file id, and multipart upload of vehicle images. Image lookups delegate to
 * SmartDaraHelpService. Passthrough and upload call the platform through HttpRequestUtil and turn
 * SDKException into InvokeException with code "500". Upload saves each image locally under a
 * per-call UUID prefix, sends them all in one form request, then deletes the local copies on a
 * background task.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.CommonGetImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.penetrate.PenetrateRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleImgUploadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.CommonService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.HttpMultipartMode;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.core5.http.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("commonIvs1800ServiceImpl")
public class CommonIvs1800ServiceImpl extends AbstractIvs1800Service implements CommonService<IServerType.IVS1800> {

    private final static Logger LOGGER = LoggerFactory.getLogger(CommonIvs1800ServiceImpl.class);

    @Autowired
    private SmartDaraHelpService smartDaraHelpService;

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(entity);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> targetClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Echoes the requested image type and returns an empty image string when the type or id is
     * blank or the type matches none of the branches.
     */
    @Override
    public CommonGetImageRespond getImage(ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRequest request = obj.getRequestBody();
        CommonGetImageRespond respond = new CommonGetImageRespond();
        respond.setImageType(request.getImageType());
        String image = "";
        if (StringUtils.isNotBlank(request.getImageType()) && StringUtils.isNotBlank(request.getImageId())) {
            // The six history alarm types look up the image by the id as a string.
            if ("historyAlarmBehaviorImage".equals(request.getImageType()) || "historyAlarmFaceImage".equals(request.getImageType()) ||
                    "historyAlarmVehicleImage".equals(request.getImageType()) || "historyAlarmThirdAlgorithmImage".equals(request.getImageType()) ||
                    "historyAlarmSituationAnalysisImage".equals(request.getImageType()) || "historyAlarmEquipmentImage".equals(request.getImageType())) {

                image = smartDaraHelpService.getDynamicGroupImage(obj.getVcmInfo(), request.getImageId());
            } else if ("listLibraryImage".equals(request.getImageType())) {
                // This branch and the group branch below parse the id as a long, so a non-numeric
                // id throws NumberFormatException.
                image = smartDaraHelpService.getTargetMatchedImage(obj.getVcmInfo(), Long.parseLong(request.getImageId()));
            } else if ("faceGroupImage".equals(request.getImageType()) || "vehicleGroupImage".equals(request.getImageType())) {
                image = smartDaraHelpService.getTargetMatchedImage(obj.getVcmInfo(), Long.parseLong(request.getImageId()));
            }
        }
        respond.setImage(image);
        return respond;
    }

    /**
     * Forwards a caller-built request line and optional parameter to one channel and returns the
     * device's result code and raw result info, which are not parsed here.
     */
    @Override
    public PenetrateRespond penetrate(ParamBean<PenetrateRequest> obj) {
        PenetrateRespond respond = new PenetrateRespond();
        PenetrateRequest request = obj.getRequestBody();
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(obj.getRequestBody().getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // The request line joins method and URL with a space, e.g. "PUT /path".
        infoIvs1800.setRequestUrl(request.getRequestMethod() + " " + request.getRequestUrl());
        if (StringUtils.isNotBlank(request.getRequestParam())) {
            infoIvs1800.setParam(request.getRequestParam());
        }
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        try {
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, this.objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    this.msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(respondIvs1800);
            respond.setResultCode(respondIvs1800.getResultCode());
            respond.setResultInfo(respondIvs1800.getResultInfo());
            return respond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 penetrate error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Uses the request's fileId rather than imageId, and returns the image in the base64 field,
     * not in image.
     */
    @Override
    public CommonGetImageRespond getCaptureByUUId(ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRequest request = obj.getRequestBody();
        CommonGetImageRespond respond = new CommonGetImageRespond();
        String image = smartDaraHelpService.getDynamicGroupImage(obj.getVcmInfo(), request.getFileId());
        respond.setBase64(image);
        return respond;
    }

    /**
     * Saves every image locally, posts them all as "imgInput" parts of one multipart form, and
     * maps the reply to VehicleImgUploadRespond.
     */
    @Override
    public VehicleImgUploadRespond imageUploadVehicle(VcmReqBaseInfo vcmInfo, MultipartFile[] images) {
        // The same prefix is used to save and to delete, so the cleanup task can rebuild each
        // saved path from the original names.
        String localPrefix = UUID.randomUUID().toString() + "_";
        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create().setMode(HttpMultipartMode.LEGACY);
            builder.setCharset(StandardCharsets.UTF_8);

            File file;
            for (MultipartFile image : images) {
                //存放在本地
                String fileName = localFileName(image.getOriginalFilename());
                // A missing or unusable name aborts with param_error before upload; images already
                // saved are still removed by the finally block.
                if (fileName == null) {
                    throw new InvokeException("500", "param_error");
                }
                file = FileUtil.saveMultipartFile("upload/hw/vehicle/image/", localPrefix + fileName, image);
                // The part's file name is the bare name, without the local UUID prefix.
                builder.addPart("imgInput", new FileBody(file, ContentType.DEFAULT_BINARY, fileName));
            }

            JSONObject rsp= HttpRequestUtil.requestForm(vcmInfo, Ivs1800MsgType.IMAGE_LIBRARY_UPLOAD_FILES,
                    this.msgToObjectConvertor(null, JSONObject.class),this.getHeaders(vcmInfo), builder.build());
            this.checkJsonRespond(rsp);

            // An empty result from conversion means the platform reply could not be read as an
            // upload result.
            Optional<VehicleImgUploadRespond> operateBean = JsonUtil.convertJsonToBean(rsp.toJSONString(), VehicleImgUploadRespond.class);
            if (!operateBean.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            VehicleImgUploadRespond respond = operateBean.get();
            return respond;

        } catch (SDKException e) {
            LOGGER.error("IVS 1800 imageUpload error, IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        } finally {
            try {
                // Cleanup runs on the common pool and is not awaited, on success and on failure
                // alike; the catch below only sees failures to submit the task, not failures
                // inside it.
                CompletableFuture.runAsync(()-> {
                    for (MultipartFile image : images) {
                        //删除本地文件
                        String fileName = localFileName(image.getOriginalFilename());
                        // Names that were rejected on save were never stored, so they are skipped
                        // here.
                        if (fileName != null) {
                            FileUtil.deleteFileByFilePath(FileUtil.getLocalFullPath("upload/hw/vehicle/image/" + localPrefix + fileName));
                        }
                    }
                });
            } catch (Exception e) {
                LOGGER.error("Failed to delete file", e);
            }
        }
    }

    /**
     * Returns the part after the last '/' or '\', e.g. "C:\imgs\car.jpg" gives "car.jpg"; null,
     * empty, "." and ".." give null, so a name can never point at the upload directory itself or
     * at its parent.
     */
    private static String localFileName(String originalFilename) {
        if (originalFilename == null) {
            return null;
        }
        String name = originalFilename.substring(
                Math.max(originalFilename.lastIndexOf('/'), originalFilename.lastIndexOf('\\')) + 1);
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }
}
