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

/** Not yet served: each call but the logout answers that the method is not there yet. */
@Service
public class IspIntegrationIvsApiServiceImpl implements IspIntegrationIvsApiService {

    /** no IVS server is logged in to (none is reached: the video platforms' camera sync is a stand-in), so there is nothing to leave */
    @Override
    public ZKResultMsg serverLogout(String serverId) {
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getRegeditCallBackUrl(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getRegeditCallBackUrl");
    }

    @Override
    public String getReceiveVcmVehicleMonitorAlarmDataCallBackUrl(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getReceiveVcmVehicleMonitorAlarmDataCallBackUrl");
    }

    @Override
    public String getReceiveDataCallBackUrl(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getReceiveDataCallBackUrl");
    }

    @Override
    public String getReceiveVcmFaceAlertsAlarmDataCallBackUrl(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getReceiveVcmFaceAlertsAlarmDataCallBackUrl");
    }

    @Override
    public ZKResultMsg downloadPhoto(String serverId, DownloadPhotoParams downloadPhotoParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.downloadPhoto");
    }

    @Override
    public ZKResultMsg getDeviceList(String serverId, DeviceListParams deviceListParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getDeviceList");
    }

    @Override
    public ZKResultMsg getCamerasBatchConfig(String serverId, CamerasBatchConfigParams camerasBatchConfigParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getCamerasBatchConfig");
    }

    @Override
    public ZKResultMsg getCamerasAreaTags(String serverId, CamerasAreaTagsParams camerasAreaTagsParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getCamerasAreaTags");
    }

    @Override
    public ZKResultMsg getCamerasDeviceCode(String serverId, CamerasDeviceCodeParams camerasDeviceCodeParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getCamerasDeviceCode");
    }

    @Override
    public ZKResultMsg getDomainRoute(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getDomainRoute");
    }

    @Override
    public ZKResultMsg getAlgorithmCodes(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getAlgorithmCodes");
    }

    @Override
    public ZKResultMsg getAliveTimers(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getAliveTimers");
    }

    @Override
    public ZKResultMsg getUserid(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.getUserid");
    }

    @Override
    public ZKResultMsg sentpermeterAlarmReqToIVS(String serverId, SubscribealarmParam subscribealarmParam) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.sentpermeterAlarmReqToIVS");
    }

    @Override
    public ZKResultMsg regeditcallback(String serverId, RegeditCallBackParam url) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.regeditcallback");
    }

    @Override
    public ZKResultMsg bayonetAdd(String serverId, BayonetAddParams bayonetAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.bayonetAdd");
    }

    @Override
    public ZKResultMsg bayonetEdit(String serverId, BayonetEditParams bayonetEditParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.bayonetEdit");
    }

    @Override
    public ZKResultMsg bayonetDel(String serverId, BayonetDelParams bayonetDelParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.bayonetDel");
    }

    @Override
    public ZKResultMsg addCamera(String serverId, CameraAddParams cameraAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addCamera");
    }

    @Override
    public ZKResultMsg delCamera(String serverId, CameraDelParams cameraDelParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.delCamera");
    }

    @Override
    public ZKResultMsg addBwgroup(String serverId, BwgroupAddParams bwgroupAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addBwgroup");
    }

    @Override
    public ZKResultMsg deleteBwgroup(String serverId, BwgroupDeleteParams bwgroupDeleteParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.deleteBwgroup");
    }

    @Override
    public ZKResultMsg updateBwgroup(String serverId, BwgroupUpdateParams bwgroupUpdateParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.updateBwgroup");
    }

    @Override
    public ZKResultMsg addPlates(String serverId, PlatesAddParams platesAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addPlates");
    }

    @Override
    public ZKResultMsg updatePlates(String serverId, PlatesUpdateParams platesUpdateParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.updatePlates");
    }

    @Override
    public ZKResultMsg deleteBwdata(String serverId, BwDataDeleteParams bwDataDeleteParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.deleteBwdata");
    }

    @Override
    public ZKResultMsg editSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskEditParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.editSuspectTask");
    }

    @Override
    public ZKResultMsg addSuspectTask(String serverId, SuspectTaskSaveV1_2Params suspectTaskAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addSuspectTask");
    }

    @Override
    public ZKResultMsg enableSuspectTask(String serverId, SuspectTaskEnableParams suspectTaskEnableParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.enableSuspectTask");
    }

    @Override
    public ZKResultMsg deleteSuspectTask(String serverId, SuspectTaskDeleteParams suspectTaskGetParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.deleteSuspectTask");
    }

    @Override
    public ZKResultMsg enableSubscription(String serverId, SubscriptionEnableParams subscriptionEnableParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.enableSubscription");
    }

    @Override
    public ZKResultMsg searchVehicleV1_6(String serverId, CloudIVSVehicleSearchParamsV1_6 cloudIVSVehicleSearchParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.searchVehicleV1_6");
    }

    @Override
    public ZKResultMsg searchVehicleV1_7(String serverId, CloudIVSVehicleSearchParamsV1_7 cloudIVSVehicleSearchParamsV1_7) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.searchVehicleV1_7");
    }

    @Override
    public ZKResultMsg searchFacerepositories(String serverId, FaceRepositoryGetParams repositoryGetParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.searchFacerepositories");
    }

    @Override
    public ZKResultMsg addFacerepositories(String serverId, FaceRepositoryAddParams repositoryAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addFacerepositories");
    }

    @Override
    public ZKResultMsg deleteFacerepositories(String serverId, FaceRepositoryDelParams repositoryDelParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.deleteFacerepositories");
    }

    @Override
    public ZKResultMsg updateFacerepositories(String serverId, FaceRepositoryUpdateParams repositoryUpdateParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.updateFacerepositories");
    }

    @Override
    public ZKResultMsg facerepositoriesAddPeople(String serverId, PeopleAddParams peopleAddParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.facerepositoriesAddPeople");
    }

    @Override
    public ZKResultMsg facerepositoriesUpdatePeople(String serverId, PeopleUpdateParams peopleUpdateParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.facerepositoriesUpdatePeople");
    }

    @Override
    public ZKResultMsg facerepositoriesDelPeople(String serverId, PeopleDelParams peopleDelParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.facerepositoriesDelPeople");
    }

    @Override
    public ZKResultMsg faceComparisonOnebyOne(String serverId, FaceComparisonParams faceComparisonParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.faceComparisonOnebyOne");
    }

    @Override
    public ZKResultMsg peopleSearchParamsV1_7(String serverId, CloudIVSFaceSearchParams faceSearchParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.peopleSearchParamsV1_7");
    }

    @Override
    public ZKResultMsg faceSearchFaceRepositories(String serverId, FaceRepositoriesSearchParam faceRepositoriesSearchParam) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.faceSearchFaceRepositories");
    }

    @Override
    public ZKResultMsg addIVSAPIRecordPlan(String serverId, Map recordPlans) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.addIVSAPIRecordPlan");
    }

    @Override
    public ZKResultMsg delIVSAPIRecordPlan(String serverId, Map recordPlans) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.delIVSAPIRecordPlan");
    }

    @Override
    public ZKResultMsg alarmsnapshotlist(String serverId, Map params) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.alarmsnapshotlist");
    }

    @Override
    public ZKResultMsg platefromSnapshot(String serverId, PlatformSnapshotParams snapshotParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.platefromSnapshot");
    }

    @Override
    public ZKResultMsg subscribesDelete(String serverId, Map mapRequest) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.subscribesDelete");
    }

    @Override
    public ZKResultMsg subscribesAdd(String serverId, Map mapMessage) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.subscribesAdd");
    }

    @Override
    public ZKResultMsg subscribesEdit(String serverId, Map mapRequest) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.subscribesEdit");
    }

    @Override
    public ZKResultMsg facerepositoriesIdentify(String serverId, FaceRepositoriesParams faceRepositoriesParams) {
        throw new UnsupportedOperationException("IspIntegrationIvsApiService.facerepositoriesIdentify");
    }
}
