/*
 * Fetches snapshot and alarm images from an NVR800 device and returns them on
 * CommonGetImageRespond. getImage routes on the imageType string and, for face and vehicle types,
 * on whether imageId contains "#". It then delegates to the picture search service for playback,
 * face image search or snapshot detail, or to the face repository for a person's stored face.
 * getCaptureByUUId builds one UUID query and either sends it for vehicles itself, converting the
 * reply through the vehicle repository service, or hands it to the picture search service for
 * faces.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectDetailRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceImageSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PicturePlaybackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.CommonGetImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.PicturePlaybackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.SnapObjectRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.CommonService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl.FaceRepositoryNvr800V2ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the explicit bean name CommonNvr800ServiceImpl as the NVR800 implementation of
 * CommonService.
 */
@Service("CommonNvr800ServiceImpl")
public class CommonNvr800ServiceImpl extends AbstractNvr800Service implements CommonService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommonNvr800ServiceImpl.class);

    /**
     * Does the device work for picture playback, face image search, snapshot detail and face
     * snapshot lookups.
     */
    @Autowired
    private PictureSearchNVR800ServiceImpl pictureSearchNVR800Service;

    /**
     * Only its vehicleSearchRspConvert is used, to turn the vehicle UUID search reply into a
     * vehicle list.
     */
    @Autowired
    private VehicleRepositoryNvr800ServiceImpl vehicleRepositoryNvr800Service;

    /**
     * Used only for faceGroupImage lookups of a person's stored face.
     */
    @Autowired
    private FaceRepositoryNvr800V2ServiceImpl faceRepositoryNvr800V2Service;


    /**
     * Always echoes the imageType; a blank imageId, or an imageType that matches no branch, yields
     * "" without any device call.
     */
    @Override
    public CommonGetImageRespond getImage(ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRespond respond = new CommonGetImageRespond();
        CommonGetImageRequest request = obj.getRequestBody();
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        String image = "";
        respond.setImageType(request.getImageType());
        if (StringUtils.isBlank(request.getImageId())) {
            respond.setImage(image);
            return respond;
        }
        // These four alarm kinds share one picture playback lookup keyed by imageId.
        if ("historyAlarmBehaviorImage".equals(request.getImageType()) ||
                "historyAlarmEquipmentImage".equals(request.getImageType()) ||
                "historyAlarmSituationAnalysisImage".equals(request.getImageType()) ||
                "historyAlarmThirdAlgorithmImage".equals(request.getImageType())) { // 行为分析等告警图片
            image = getHistoryBehaviorImage(vcmReqBaseInfo, request.getImageId());
        } else if ("historyAlarmFaceImage".equals(request.getImageType())) {  // 人脸告警图片 兼容人脸抓拍详情
            // The "#" split separates snapshot details from alarm images: "abc#1" gives
            // ["abc","1"] and looks up snapshot "abc". By contrast, "abc" or "abc#" gives ["abc"]
            // because trailing empty parts are dropped, and reads the face alarm image.
            String[] imageIdArray = request.getImageId().split("#");
            if (imageIdArray.length > 1) { // 人脸抓拍详情 获取图片
                image = getSnapObjectImage(vcmReqBaseInfo, imageIdArray[0], request.getImageChildType());
            } else { // 人脸告警图片
                image =  getHistoryFaceImage(vcmReqBaseInfo, imageIdArray[0], request.getImageChildType());
            }
        } else if ("faceGroupImage".equals(request.getImageType())) {  // 人员名单中人员的人脸图片
            FaceRequest faceRequest = new FaceRequest();
            // One person ID with withImage 1, so the search returns the stored face; only the
            // first person's image is used.
            faceRequest.getPersonIdList().add(request.getImageId());
            faceRequest.setWithImage(1);
            PeopleSearchRespond searchPeople = faceRepositoryNvr800V2Service.searchPeople(vcmReqBaseInfo, faceRequest);
            // No matching person leaves image as "".
            if (!CollectionUtils.isEmpty(searchPeople.getPeopleList())) {
               image =  searchPeople.getPeopleList().get(0).getImage();
            }
        } else if ("historyAlarmVehicleImage".equals(request.getImageType())) { // 车辆告警图片 兼容车辆抓拍详情
            String[] imageIdArray = request.getImageId().split("#");
            if (imageIdArray.length > 1) { // 车辆抓拍详情
                image =  getSnapObjectImage(vcmReqBaseInfo, imageIdArray[0], request.getImageChildType());
            } else if (imageIdArray.length == 1) {
                image =  getHistoryVehicleImage(vcmReqBaseInfo, imageIdArray[0]);
            }
        }
        respond.setImage(image);
        return respond;
    }

    /**
     * Plays back the picture stored under the given key and returns the image as the reply holds
     * it; getHistoryBehaviorImage, by contrast, turns a null image into "".
     */
    private String getHistoryVehicleImage (VcmReqBaseInfo vcmReqBaseInfo, String s) {
        ParamBean<PicturePlaybackRequest> obj = new ParamBean<>();
        PicturePlaybackRequest playbackRequest = new PicturePlaybackRequest();
        playbackRequest.setPicInfoKey(s);
        obj.setVcmInfo(vcmReqBaseInfo);
        obj.setRequestBody(playbackRequest);
        PicturePlaybackRespond picturePlaybackRespond = pictureSearchNVR800Service.picturePlayback(obj);
        return picturePlaybackRespond.getPicture().getImage();
    }

    // childType 1为背景图，否则为目标图
    private String getSnapObjectImage(VcmReqBaseInfo vcmReqBaseInfo,String fileId, int childImageType) {
        SnapObjectDetailRequest request = new SnapObjectDetailRequest();
        List<String> idList = new ArrayList<>();
        idList.add(fileId);
        request.setUuids(idList);
        request.setWithBackGround(1);
        request.setWithObjectImage(1);
      SnapObjectRespond respond = pictureSearchNVR800Service.getSnapObjectDetailById(vcmReqBaseInfo,
                request);
      String returnImage = "";
       if (childImageType == 1) {
           returnImage = respond.getBackgroundImage();
       } else {
           returnImage = respond.getObjectImage();
       }
      return returnImage;
    }


    /**
     * Same playback request as the vehicle path, keyed by the alarm file ID; a null or empty
     * picture image becomes "".
     */
    private String getHistoryBehaviorImage(VcmReqBaseInfo vcmReqBaseInfo,String fileId) {
        ParamBean<PicturePlaybackRequest> requestParamBean = new ParamBean<>();
        PicturePlaybackRequest request = new PicturePlaybackRequest();
        request.setPicInfoKey(fileId);
        requestParamBean.setVcmInfo(vcmReqBaseInfo);
        requestParamBean.setRequestBody(request);
        PicturePlaybackRespond respond = pictureSearchNVR800Service.picturePlayback(requestParamBean);
        String image = respond.getPicture().getImage();
        return StringUtils.isNotEmpty(image) ? image : "";
    }

    // childType 1为背景图，否则为人脸图
    private String getHistoryFaceImage(VcmReqBaseInfo vcmReqBaseInfo, String fileId, Integer imageChildType) {
        ParamBean<FaceImageSearchRequest> obj = new ParamBean<>();
        FaceImageSearchRequest request = new FaceImageSearchRequest();
        List<String> fileIdList = new ArrayList<>();
        fileIdList.add(fileId);
        request.setFileIds(fileIdList);
        obj.setRequestBody(request);
        obj.setVcmInfo(vcmReqBaseInfo);
        FaceSearchRespond respond = pictureSearchNVR800Service.faceImageSearch(obj);
        if (CollectionUtils.isEmpty(respond.getFaceInfos())) {
            return "";
        }
        if (imageChildType == 1) {
            return respond.getFaceInfos().get(0).getBackground();
        } else {
            return respond.getFaceInfos().get(0).getFaceImage();
        }
    }

    /**
     * 获取 车辆和人脸 图片
     */
    @Override
    public CommonGetImageRespond getCaptureByUUId(ParamBean<CommonGetImageRequest> obj) {

        // The query {"data":{"Engine":0,"WithObjectImage":1,"WithBackgroud":1,"UUIds":[fileId]}}
        // is built once, sent by the vehicle branch and passed to the face branch.
        JSONObject data = new JSONObject();
        data.put("Engine",0);
        data.put("WithObjectImage",1);
        data.put("WithBackgroud",1);
        JSONArray UUIdsArray = new JSONArray();
        UUIdsArray.add(obj.getRequestBody().getFileId());
        data.put("UUIds",UUIdsArray);
        JSONObject request = new JSONObject();
        request.put("data",data);
        CommonGetImageRespond result = new CommonGetImageRespond();
        // imageType "1" or "2" takes the vehicle path and "0" the face path; any other value
        // returns a respond with no images set.
        if ("1".equals(obj.getRequestBody().getImageType()) || "2".equals(obj.getRequestBody().getImageType())) {
            // 车辆图片
            try {
                // The reply is parsed into CommonRespondNvr800 and converted to a JSONObject for
                // checkJsonRespond before its data is used.
                CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.VEHICLE_SEARCH_PAGINATION_FOR_UUID,
                        objectToMsgConvertor(request, false),  msgToObjectConvertor(null, CommonRespondNvr800.class),
                        getJSONHeaders(obj.getVcmInfo()));
                checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));

                VehicleRepositorySearchRespond respond = vehicleRepositoryNvr800Service.vehicleSearchRspConvert(rsp.getData());
                // Each vehicle overwrites both fields, so with several matches the last one's
                // images are returned; with none, the respond stays empty.
                respond.getVehicleList().forEach(a -> {
                    result.setBackground(a.getBackground());
                    result.setObjectImage(a.getObjectImage());
                });
            } catch (SDKException e) {
                LOGGER.error("getCaptureByUUId happen exception ", e);
                throw new InvokeException("500",
                        Nvr800Utils.reasonHelper(e));
            }

        } else if("0".equals(obj.getRequestBody().getImageType())){
            // rsp holds only the device info here; the query itself is passed separately as the
            // data object built above.
            ParamBean<FaceSearchRequest> rsp = new ParamBean<>();
            rsp.setVcmInfo(obj.getVcmInfo());
            FaceSearchRespond snapedFacesById = pictureSearchNVR800Service.getSnapedFacesById(rsp,data);
            // Same last-entry-wins copying as the vehicle branch, with faceImage used as the
            // object image.
            snapedFacesById.getFaceInfos().forEach(a -> {
                result.setBackground(a.getBackground());
                result.setObjectImage(a.getFaceImage());
            });
        }
        return result;
    }

    /**
     * isTransferred is not used; bodies always go out as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * pClass is not used; replies are decoded from JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
