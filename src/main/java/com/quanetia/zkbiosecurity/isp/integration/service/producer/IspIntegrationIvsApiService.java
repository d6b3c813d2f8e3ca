/*
 * Operations addressed to a server chosen by a leading String serverId, which every method here
 * takes first. Four methods return a callback URL as a String; every other method returns a
 * ZKResultMsg. Most requests carry a dedicated params class, but record plans, alarm snapshot
 * listing and subscriptions take a raw Map, and several calls need only the serverId.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet.BayonetAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet.BayonetDelParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet.BayonetEditParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet.CameraAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.bayonet.CameraDelParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameracode.PlatformSnapshotParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameras.CamerasAreaTagsParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameras.CamerasBatchConfigParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameras.CamerasDeviceCodeParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSFaceSearchParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_6;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs.CloudIVSVehicleSearchParamsV1_7;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.device.DeviceListParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.device.SubscribealarmParam;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.download.DownloadPhotoParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facematch.FaceComparisonParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.FaceRepositoryAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.FaceRepositoryDelParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.FaceRepositoryGetParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.FaceRepositoryUpdateParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.PeopleAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.PeopleDelParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories.PeopleUpdateParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.identify.FaceRepositoriesParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.platerepositories.PlatesAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.platerepositories.PlatesUpdateParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchpeople.FaceRepositoriesSearchParam;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask.SuspectTaskDeleteParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask.SuspectTaskEnableParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.suspecttask.SuspectTaskSaveV1_2Params;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.users.RegeditCallBackParam;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis.BwDataDeleteParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis.BwgroupAddParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis.BwgroupDeleteParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis.BwgroupUpdateParams;
import com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis.SubscriptionEnableParams;

import java.util.Map;

public interface IspIntegrationIvsApiService {

    /**
     * One of the calls that take only the serverId; the four callback URL getters below, and
     * getDomainRoute through getUserid, do the same.
     */
    ZKResultMsg serverLogout(String serverId);

    /**
     * Returns a String rather than a ZKResultMsg, so a failure can surface only through the
     * returned String itself or an exception; the same holds for the next three getters.
     */
    String getRegeditCallBackUrl(String serverId);

    String getReceiveVcmVehicleMonitorAlarmDataCallBackUrl(String serverId);

    String getReceiveDataCallBackUrl(String serverId);

    String getReceiveVcmFaceAlertsAlarmDataCallBackUrl(String serverId);

    ZKResultMsg downloadPhoto(String serverId, DownloadPhotoParams downloadPhotoParams);

    ZKResultMsg getDeviceList(String serverId, DeviceListParams deviceListParams);

    ZKResultMsg getCamerasBatchConfig(String serverId, CamerasBatchConfigParams camerasBatchConfigParams);

    ZKResultMsg getCamerasAreaTags(String serverId, CamerasAreaTagsParams camerasAreaTagsParams);

    ZKResultMsg getCamerasDeviceCode(String serverId, CamerasDeviceCodeParams camerasDeviceCodeParams);

    ZKResultMsg getDomainRoute(String serverId);

    ZKResultMsg getAlgorithmCodes(String serverId);

    ZKResultMsg getAliveTimers(String serverId);

    ZKResultMsg getUserid(String serverId);

    ZKResultMsg sentpermeterAlarmReqToIVS(String serverId, SubscribealarmParam subscribealarmParam);

    /**
     * The parameter is a RegeditCallBackParam named url, while getRegeditCallBackUrl returns a
     * plain String, so that String cannot be passed here directly.
     */
    ZKResultMsg regeditcallback(String serverId, RegeditCallBackParam url);

    /**
     * Add, edit and delete each take their own params class, so a BayonetAddParams object cannot
     * be reused for an edit or a delete.
     */
    ZKResultMsg bayonetAdd(String serverId, BayonetAddParams bayonetAddParams);

    ZKResultMsg bayonetEdit(String serverId, BayonetEditParams bayonetEditParams);

    ZKResultMsg bayonetDel(String serverId, BayonetDelParams bayonetDelParams);

    ZKResultMsg addCamera(String serverId, CameraAddParams cameraAddParams);

    ZKResultMsg delCamera(String serverId, CameraDelParams cameraDelParams);

    /**
     * Add, delete and update each take a distinct params type here; plate entries are added or
     * updated through addPlates and updatePlates and removed through deleteBwdata.
     */
    ZKResultMsg addBwgroup(String serverId, BwgroupAddParams bwgroupAddParams);

    ZKResultMsg deleteBwgroup(String serverId, BwgroupDeleteParams bwgroupDeleteParams);

    ZKResultMsg updateBwgroup(String serverId, BwgroupUpdateParams bwgroupUpdateParams);

    ZKResultMsg addPlates(String serverId, PlatesAddParams platesAddParams);

    ZKResultMsg updatePlates(String serverId, PlatesUpdateParams platesUpdateParams);

    ZKResultMsg deleteBwdata(String serverId, BwDataDeleteParams bwDataDeleteParams);

    /**
     * Edit and add share SuspectTaskSaveV1_2Params, so one params type serves both, and which
     * operation runs depends only on the method called.
     */
    ZKResultMsg editSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskEditParams);

    ZKResultMsg addSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskAddParams);

    ZKResultMsg enableSuspectTask(String serverId, SuspectTaskEnableParams suspectTaskEnableParams);

    ZKResultMsg deleteSuspectTask(String serverId, SuspectTaskDeleteParams suspectTaskGetParams);

    ZKResultMsg enableSubscription(String serverId, SubscriptionEnableParams subscriptionEnableParams);

    /**
     * Two vehicle searches sit side by side with separate params classes,
     * CloudIVSVehicleSearchParamsV1_6 and CloudIVSVehicleSearchParamsV1_7; neither method accepts
     * the other's type.
     */
    ZKResultMsg searchVehicleV1_6(String serverId, CloudIVSVehicleSearchParamsV1_6 cloudIVSVehicleSearchParams);

    ZKResultMsg searchVehicleV1_7(String serverId, CloudIVSVehicleSearchParamsV1_7 cloudIVSVehicleSearchParamsV1_7);

    /**
     * Search, add, delete and update of repositories each take their own FaceRepository params
     * type, and people inside a repository are handled by the three methods that follow.
     */
    ZKResultMsg searchFacerepositories(String serverId, FaceRepositoryGetParams repositoryGetParams);

    ZKResultMsg addFacerepositories(String serverId, FaceRepositoryAddParams repositoryAddParams);

    ZKResultMsg deleteFacerepositories(String serverId, FaceRepositoryDelParams repositoryDelParams);

    ZKResultMsg updateFacerepositories(String serverId, FaceRepositoryUpdateParams repositoryUpdateParams);

    ZKResultMsg facerepositoriesAddPeople(String serverId, PeopleAddParams peopleAddParams);

    ZKResultMsg facerepositoriesUpdatePeople(String serverId, PeopleUpdateParams peopleUpdateParams);

    ZKResultMsg facerepositoriesDelPeople(String serverId, PeopleDelParams peopleDelParams);

    ZKResultMsg faceComparisonOnebyOne(String serverId, FaceComparisonParams faceComparisonParams);

    /**
     * Three face queries use different params types: CloudIVSFaceSearchParams here,
     * FaceRepositoriesSearchParam in faceSearchFaceRepositories and FaceRepositoriesParams in
     * facerepositoriesIdentify.
     */
    ZKResultMsg peopleSearchParamsV1_7(String serverId, CloudIVSFaceSearchParams faceSearchParams);

    ZKResultMsg faceSearchFaceRepositories(String serverId, FaceRepositoriesSearchParam faceRepositoriesSearchParam);

    /**
     * Record plans are passed as a raw Map, so key names and value types are not checked at
     * compile time; the same applies to delIVSAPIRecordPlan, alarmsnapshotlist and the three
     * subscribes methods.
     */
    ZKResultMsg addIVSAPIRecordPlan(String serverId, Map recordPlans);

    ZKResultMsg delIVSAPIRecordPlan(String serverId, Map recordPlans);

    ZKResultMsg alarmsnapshotlist(String serverId, Map params);

    /**
     * Same parameter types as platefromSnapshot in the Hanwha, Linkingvision and Milestone
     * services, so one PlatformSnapshotParams object can be passed to any of them.
     */
    ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams);

    /**
     * Delete, add and edit take Maps named mapRequest, mapMessage and mapRequest; the signature
     * places no constraint on what the map holds.
     */
    ZKResultMsg subscribesDelete(String serverId, Map mapRequest);

    ZKResultMsg subscribesAdd(String serverId, Map mapMessage);

    ZKResultMsg subscribesEdit(String serverId, Map mapRequest);

    ZKResultMsg facerepositoriesIdentify(String serverId, FaceRepositoriesParams faceRepositoriesParams);
}
