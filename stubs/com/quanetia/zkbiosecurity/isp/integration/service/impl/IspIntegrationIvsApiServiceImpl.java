/*
 * Stand-in for the link to the IVS video platform (IVS1800/IVS3800: an outside server, not rebuilt here; nothing in the
 * code describes its messages): no server is reached, so
 * each call answers that the connection failed (vid_ivs_connectFail) and nothing is sent or received.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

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
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationIvsApiService;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * Reads none of its arguments, so null parameters or maps pass without error. serverLogout is the
 * one call that succeeds, the four callback-URL getters return null, and every other call fails
 * with vid_ivs_connectFail.
 */
@Service
public class IspIntegrationIvsApiServiceImpl implements IspIntegrationIvsApiService {

    /** no IVS server is logged in to (none is reached: the video platforms' camera sync is a stand-in), so there is nothing to leave */
    @Override
    public ZKResultMsg serverLogout(String serverId) {
        return ZKResultMsg.successMsg();
    }

    /**
     * Returns null, as do the other three callback-URL getters, so a caller has to check for null
     * before it uses or registers the URL.
     */
    @Override
    public String getRegeditCallBackUrl(String serverId) {
        return null;
    }

    @Override
    public String getReceiveVcmVehicleMonitorAlarmDataCallBackUrl(String serverId) {
        return null;
    }

    @Override
    public String getReceiveDataCallBackUrl(String serverId) {
        return null;
    }

    @Override
    public String getReceiveVcmFaceAlertsAlarmDataCallBackUrl(String serverId) {
        return null;
    }

    @Override
    public ZKResultMsg downloadPhoto(String serverId, DownloadPhotoParams downloadPhotoParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getDeviceList(String serverId, DeviceListParams deviceListParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getCamerasBatchConfig(String serverId, CamerasBatchConfigParams camerasBatchConfigParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getCamerasAreaTags(String serverId, CamerasAreaTagsParams camerasAreaTagsParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getCamerasDeviceCode(String serverId, CamerasDeviceCodeParams camerasDeviceCodeParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getDomainRoute(String serverId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getAlgorithmCodes(String serverId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getAliveTimers(String serverId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg getUserid(String serverId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg sentpermeterAlarmReqToIVS(String serverId, SubscribealarmParam subscribealarmParam) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg regeditcallback(String serverId, RegeditCallBackParam url) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg bayonetAdd(String serverId, BayonetAddParams bayonetAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg bayonetEdit(String serverId, BayonetEditParams bayonetEditParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg bayonetDel(String serverId, BayonetDelParams bayonetDelParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addCamera(String serverId, CameraAddParams cameraAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg delCamera(String serverId, CameraDelParams cameraDelParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addBwgroup(String serverId, BwgroupAddParams bwgroupAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg deleteBwgroup(String serverId, BwgroupDeleteParams bwgroupDeleteParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg updateBwgroup(String serverId, BwgroupUpdateParams bwgroupUpdateParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addPlates(String serverId, PlatesAddParams platesAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg updatePlates(String serverId, PlatesUpdateParams platesUpdateParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg deleteBwdata(String serverId, BwDataDeleteParams bwDataDeleteParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg editSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskEditParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg enableSuspectTask(String serverId, SuspectTaskEnableParams suspectTaskEnableParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg deleteSuspectTask(String serverId, SuspectTaskDeleteParams suspectTaskGetParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg enableSubscription(String serverId, SubscriptionEnableParams subscriptionEnableParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg searchVehicleV1_6(String serverId, CloudIVSVehicleSearchParamsV1_6 cloudIVSVehicleSearchParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg searchVehicleV1_7(String serverId, CloudIVSVehicleSearchParamsV1_7 cloudIVSVehicleSearchParamsV1_7) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg searchFacerepositories(String serverId, FaceRepositoryGetParams repositoryGetParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addFacerepositories(String serverId, FaceRepositoryAddParams repositoryAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg deleteFacerepositories(String serverId, FaceRepositoryDelParams repositoryDelParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg updateFacerepositories(String serverId, FaceRepositoryUpdateParams repositoryUpdateParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg facerepositoriesAddPeople(String serverId, PeopleAddParams peopleAddParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg facerepositoriesUpdatePeople(String serverId, PeopleUpdateParams peopleUpdateParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg facerepositoriesDelPeople(String serverId, PeopleDelParams peopleDelParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg faceComparisonOnebyOne(String serverId, FaceComparisonParams faceComparisonParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg peopleSearchParamsV1_7(String serverId, CloudIVSFaceSearchParams faceSearchParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg faceSearchFaceRepositories(String serverId, FaceRepositoriesSearchParam faceRepositoriesSearchParam) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg addIVSAPIRecordPlan(String serverId, Map recordPlans) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg delIVSAPIRecordPlan(String serverId, Map recordPlans) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg alarmsnapshotlist(String serverId, Map params) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg subscribesDelete(String serverId, Map mapRequest) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg subscribesAdd(String serverId, Map mapMessage) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg subscribesEdit(String serverId, Map mapRequest) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg facerepositoriesIdentify(String serverId, FaceRepositoriesParams faceRepositoriesParams) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
