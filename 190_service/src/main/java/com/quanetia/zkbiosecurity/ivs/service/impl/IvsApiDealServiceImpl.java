package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiPersPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspRealPlayItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiVideoListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsFavoritesReqListItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGetAllRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsGuardPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsOsdConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPluginConfigReqItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetCruiseItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPresetPositionItem;
import com.quanetia.zkbiosecurity.ivs.vo.video.IvsRtspVideoDownloadItem;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsApiDealService; a video server's cameras are synchronised as the CU server lists them. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsApiDealServiceImpl implements IvsApiDealService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    public List<IvsApiParentDeviceItem> getAllParentDevs(IvsApiParentDeviceItem item, String relatedObjId) {
        throw new UnsupportedOperationException("IvsApiDealService.getAllParentDevs");
    }

    @Override
    public List<IvsApiChannelGroupItem> getGroupTree(IvsApiChannelGroupItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getGroupTree");
    }

    @Override
    public ZKResultMsg syncDev(String devId, String domainCode) {
        IvsEdgeDevice server = ivsEdgeDeviceDao.findById(devId).orElse(null);
        if (server == null) {
            return ZKResultMsg.failMsg();
        }
        ZKResultMsg login = ivsCuServerClient.login(server);
        server.setStatus(login.isSuccess() ? "1" : "0");
        ivsEdgeDeviceDao.save(server);
        ZKResultMsg answer = login.isSuccess()
            ? ivsCuServerClient.post(IvsCuConstans.GET_CAMERAS_PATH, (IvsVcmInfoItem)((JSONObject)login.getData()).get("vcmInfo"), new JSONObject())
            : login;
        if (!answer.isSuccess()) {
            return answer;
        }
        for (Object row : (JSONArray)JSON.toJSON(answer.getData())) {
            JSONObject camera = (JSONObject)row;
            String code = camera.getString("cameraCode");
            String status = "ONLINE".equals(camera.getString("status")) ? "1" : "0";
            IvsDevice device = Optional.ofNullable(ivsDeviceDao.findByCodeAndVidParentDeviceId(code, devId)).orElseGet(IvsDevice::new);
            device.setCode(code).setName(camera.getString("cameraName")).setIp(camera.getString("ip")).setPort(camera.getInteger("port"))
                .setSn(camera.getString("serialNumber")).setDevModelType(camera.getString("model")).setVendorType(camera.getString("vendor"))
                .setProtocolType(camera.getString("protocolType")).setStatus(status).setVidParentDeviceId(devId)
                .setConnectCode(camera.getString("connectCode")).setCameraType(camera.getString("cameraType"))
                .setDevFormType(camera.getString("formType"));
            ivsDeviceDao.save(device);
            IvsChannel channel = Optional.ofNullable(ivsChannelDao.findByCodeAndParentDeviceId(code, devId)).orElseGet(IvsChannel::new);
            channel.setCode(code).setName(camera.getString("cameraName")).setDeviceId(device.getId()).setParentDeviceId(devId).setStatus(status);
            if (channel.getChannelNo() == null) {
                channel.setChannelNo((short)1);
            }
            ivsChannelDao.save(channel);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getPersByCondition(IvsApiPersPersonItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getPersByCondition");
    }

    @Override
    public ZKResultMsg getDeviceRtsp(IvsApiRtspRealPlayItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getDeviceRtsp");
    }

    @Override
    public ZKResultMsg getVideoList(IvsApiVideoListItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getVideoList");
    }

    @Override
    public ZKResultMsg getRtspPlayBack(IvsApiRtspPlayBackItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getRtspPlayBack");
    }

    @Override
    public ZKResultMsg ptzControl(IvsPTZControlItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.ptzControl");
    }

    @Override
    public ZKResultMsg getRtspVoice(IvsApiRtspRealPlayItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getRtspVoice");
    }

    @Override
    public JSONObject getClientDeviceRtsp(IvsApiRtspRealPlayItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getClientDeviceRtsp");
    }

    @Override
    public ZKResultMsg getRtspBroadcast(IvsApiRtspRealPlayItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getRtspBroadcast");
    }

    @Override
    public ZKResultMsg setOsdConfig(IvsOsdConfigItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.setOsdConfig");
    }

    @Override
    public ZKResultMsg getOsdConfig(IvsOsdConfigItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getOsdConfig");
    }

    @Override
    public ZKResultMsg videoDownload(IvsRtspVideoDownloadItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.videoDownload");
    }

    @Override
    public List<IvsApiParentDeviceItem> getDeviceTree(IvsApiParentDeviceItem item, String domainCode) {
        throw new UnsupportedOperationException("IvsApiDealService.getDeviceTree");
    }

    @Override
    public List<IvsApiParentDeviceItem> getV2DeviceTree(IvsApiParentDeviceItem item, String domainCode) {
        throw new UnsupportedOperationException("IvsApiDealService.getV2DeviceTree");
    }

    @Override
    public ZKResultMsg creatFavorites(IvsFavoritesReqItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.creatFavorites");
    }

    @Override
    public ZKResultMsg delFavorites(IvsFavoritesReqItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.delFavorites");
    }

    @Override
    public ZKResultMsg getFavorites(IvsFavoritesReqItem item, String domainCode) {
        throw new UnsupportedOperationException("IvsApiDealService.getFavorites");
    }

    @Override
    public ZKResultMsg addChannel2Favorites(IvsFavoritesReqListItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.addChannel2Favorites");
    }

    @Override
    public ZKResultMsg delChannel4Favorites(IvsFavoritesReqListItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.delChannel4Favorites");
    }

    @Override
    public ZKResultMsg creatPluginConfig(IvsPluginConfigReqItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.creatPluginConfig");
    }

    @Override
    public ZKResultMsg delPluginConfig(IvsPluginConfigReqItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.delPluginConfig");
    }

    @Override
    public ZKResultMsg getPluginConfigs(IvsPluginConfigReqItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getPluginConfigs");
    }

    @Override
    public ZKResultMsg getPresetPositionList(IvsPresetPositionItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getPresetPositionList");
    }

    @Override
    public ZKResultMsg addPresetPosition(IvsPresetPositionItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.addPresetPosition");
    }

    @Override
    public ZKResultMsg editPresetPosition(IvsPresetPositionItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.editPresetPosition");
    }

    @Override
    public ZKResultMsg delPresetPosition(IvsPresetPositionItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.delPresetPosition");
    }

    @Override
    public ZKResultMsg getGuardPoint(IvsGuardPointItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getGuardPoint");
    }

    @Override
    public ZKResultMsg setGuardPoint(IvsGuardPointItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.setGuardPoint");
    }

    @Override
    public ZKResultMsg getCruiseNo(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getCruiseNo");
    }

    @Override
    public ZKResultMsg uptPresetCruise(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.uptPresetCruise");
    }

    @Override
    public ZKResultMsg setPresetCruise(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.setPresetCruise");
    }

    @Override
    public ZKResultMsg delPresetCruise(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.delPresetCruise");
    }

    @Override
    public ZKResultMsg getPresetCruiseList(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getPresetCruiseList");
    }

    @Override
    public ZKResultMsg getPresetCruiseDetail(IvsPresetCruiseItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getPresetCruiseDetail");
    }

    @Override
    public ZKResultMsg isOnWall() {
        throw new UnsupportedOperationException("IvsApiDealService.isOnWall");
    }

    @Override
    public ZKResultMsg getRtspDynamicAndStatic(IvsGetAllRtspItem item) {
        throw new UnsupportedOperationException("IvsApiDealService.getRtspDynamicAndStatic");
    }

    @Override
    public Boolean snaShot(String devId, String channelId, String domainCode) {
        throw new UnsupportedOperationException("IvsApiDealService.snaShot");
    }

    @Override
    public Boolean setPushSetting(String pushUrl, String channelIds) {
        throw new UnsupportedOperationException("IvsApiDealService.setPushSetting");
    }
}
