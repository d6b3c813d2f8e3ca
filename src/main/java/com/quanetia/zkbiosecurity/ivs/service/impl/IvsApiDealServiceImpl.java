/*
 * Serves the integration API's video calls in three ways. syncDev logs into a stored video server
 * through ivsCuServerClient, saves whether it is online, and copies the CU server's camera list
 * into IvsDevice and IvsChannel rows keyed by camera code and server id. Most camera operations
 * turn their request item into JSON and pass it to toCamera, which fills in the server and channel
 * code from a stored channel before postToServer sends it under a CU path constant. The remaining
 * calls only read or write local records: groups, servers with their channels, favourites, plugin
 * configurations, persons, TV walls and system parameters. The class-level @Transactional gives
 * each public call one Spring transaction, so syncDev's saves commit or roll back together.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFavoritesService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPluginConfigService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFavoritesItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelItem;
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
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsApiDealService; a video server's cameras are synchronised as the CU server lists them, and a camera's live view, recordings and their playback and download, talk and broadcast, PTZ, OSD, presets, guard point, cruises and snapshot go to its video server (vidParentDeviceId) through the CU server; the plugin's favourites and configurations and the API's push setting are kept. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsApiDealServiceImpl implements IvsApiDealService {

    /**
     * Every remote call goes through this client: login and post in syncDev, and postToServer in
     * toCamera and snaShot; getClientDeviceRtsp also uses its static cuAnswer.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private IvsGroupDao ivsGroupDao;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsFavoritesService ivsFavoritesService;

    @Autowired
    private IvsPluginConfigService ivsPluginConfigService;

    @Autowired
    private IvsTvWallService ivsTvWallService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public List<IvsApiParentDeviceItem> getAllParentDevs(IvsApiParentDeviceItem item, String relatedObjId) {
        throw new UnsupportedOperationException("IvsApiDealService.getAllParentDevs");
    }

    @Override
    public List<IvsApiChannelGroupItem> getGroupTree(IvsApiChannelGroupItem item) {
        // the camera groups (the one given by its id, else all); groups stand side by side, so none has one below it
        return ivsGroupDao.findAll().stream().filter(group -> StringUtils.isBlank(item.getId()) || item.getId().equals(group.getId())).map(group -> {
            // An id that matches no group gives an empty list, since the match runs in memory over
            // all groups; the caller's isShowSubset is copied to each node unchanged.
            IvsApiChannelGroupItem node = new IvsApiChannelGroupItem();
            node.setId(group.getId());
            node.setName(group.getName());
            node.setIsShowSubset(item.getIsShowSubset());
            return node;
        }).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg syncDev(String devId, String domainCode) {
        // An unknown server id fails at once, before any login or save.
        IvsEdgeDevice server = ivsEdgeDeviceDao.findById(devId).orElse(null);
        if (server == null) {
            return ZKResultMsg.failMsg();
        }
        ZKResultMsg login = ivsCuServerClient.login(server);
        // The status is saved before the camera list is asked for, so a failed login still leaves
        // the server marked "0" even though the call then returns the login's own failure message.
        server.setStatus(login.isSuccess() ? "1" : "0");
        ivsEdgeDeviceDao.save(server);
        // The list is requested only after a successful login; the login answer's data is cast to
        // a JSONObject and its "vcmInfo" entry to IvsVcmInfoItem, which post receives together
        // with an empty request body.
        ZKResultMsg answer = login.isSuccess()
            ? ivsCuServerClient.post(IvsCuConstans.GET_CAMERAS_PATH, (IvsVcmInfoItem)((JSONObject)login.getData()).get("vcmInfo"), new JSONObject())
            : login;
        if (!answer.isSuccess()) {
            return answer;
        }
        // The answer's data is converted with JSON.toJSON and cast to a JSONArray, one object per
        // camera. Only cameras in this list are written; stored rows for cameras the list leaves
        // out are neither deleted nor set offline.
        for (Object row : (JSONArray)JSON.toJSON(answer.getData())) {
            JSONObject camera = (JSONObject)row;
            String code = camera.getString("cameraCode");
            // Only the exact text "ONLINE" counts as online: "ONLINE" gives "1", while "online",
            // "OFFLINE" or a missing status all give "0".
            String status = "ONLINE".equals(camera.getString("status")) ? "1" : "0";
            // Looking up by code and server id makes a repeated sync update the same row instead
            // of adding another; the same code under two servers gives two separate rows.
            IvsDevice device = Optional.ofNullable(ivsDeviceDao.findByCodeAndVidParentDeviceId(code, devId)).orElseGet(IvsDevice::new);
            device.setCode(code).setName(camera.getString("cameraName")).setIp(camera.getString("ip")).setPort(camera.getInteger("port"))
                .setSn(camera.getString("serialNumber")).setDevModelType(camera.getString("model")).setVendorType(camera.getString("vendor"))
                .setProtocolType(camera.getString("protocolType")).setStatus(status).setVidParentDeviceId(devId)
                .setConnectCode(camera.getString("connectCode")).setCameraType(camera.getString("cameraType"))
                .setDevFormType(camera.getString("formType"));
            // The device is saved before the channel is built, because the channel takes its
            // deviceId from device.getId().
            ivsDeviceDao.save(device);
            IvsChannel channel = Optional.ofNullable(ivsChannelDao.findByCodeAndParentDeviceId(code, devId)).orElseGet(IvsChannel::new);
            channel.setCode(code).setName(camera.getString("cameraName")).setDeviceId(device.getId()).setParentDeviceId(devId).setStatus(status);
            // Only a new or unnumbered channel gets number 1; a number already stored survives
            // later syncs.
            if (channel.getChannelNo() == null) {
                channel.setChannelNo((short)1);
            }
            ivsChannelDao.save(channel);
        }
        // An empty camera list still ends in success.
        return ZKResultMsg.successMsg();
    }

    /**
     * The camera's request to its video server through the CU server; where the caller names only
     * its channel (channelId), the channel gives the server (vidParentDeviceId) and the code.
     */
    private ZKResultMsg toCamera(String path, Object item) {
        // Turning the item into JSON makes its field names the request's keys, so the server can
        // only be found where the item carries channelId or vidParentDeviceId under those names.
        JSONObject request = (JSONObject)JSON.toJSON(item);
        // The channel is read only when channelId is set and vidParentDeviceId is blank; an
        // explicit server id wins and the channel is not consulted. An unknown channelId leaves
        // the request unchanged.
        IvsChannel channel = StringUtils.isBlank(request.getString("channelId")) || StringUtils.isNotBlank(request.getString("vidParentDeviceId")) ? null
            : ivsChannelDao.findById(request.getString("channelId")).orElse(null);
        if (channel != null) {
            request.put("vidParentDeviceId", channel.getParentDeviceId());
            // Example: {channelId:"c1"}, with c1 stored under server "s9" and code "CAM01", is
            // sent as {channelId:"c1", vidParentDeviceId:"s9", channelCode:"CAM01"}; a channelCode
            // the caller already gave is kept.
            request.putIfAbsent("channelCode", channel.getCode());
        }
        // The whole request, channelId included, goes to the server it names, and the client's
        // answer is returned as it comes.
        return ivsCuServerClient.postToServer(request.getString("vidParentDeviceId"), path, request);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ZKResultMsg getPersByCondition(IvsApiPersPersonItem item) {
        // the persons whose name or pin holds the text given (currency), at most limit of them, each photo as its base64
        List<PersPersonItem> persons = (List<PersPersonItem>)persPersonService.getItemsByPage(new PersPersonItem().setLikeNameOrLikePin(item.getCurrency()), 0,
            Optional.ofNullable(item.getLimit()).orElse(5)).getData();
        // limit falls back to 5 when null. In the returned items photoPath is overwritten with the
        // decoded base64 image; blank paths stay as they are.
        persons.stream().filter(person -> StringUtils.isNotBlank(person.getPhotoPath()))
            .forEach(person -> person.setPhotoPath(AesPhotoUtil.getDecPhotoBase64(person.getPhotoPath())));
        return new ZKResultMsg(persons);
    }

    @Override
    public ZKResultMsg getDeviceRtsp(IvsApiRtspRealPlayItem item) {
        // This call and the camera calls after it differ only in the CU path constant; the item's
        // fields reach the video server unchanged, apart from what toCamera fills in.
        return toCamera(IvsCuConstans.RTSP_REALPLAY_PATH, item);
    }

    @Override
    public ZKResultMsg getVideoList(IvsApiVideoListItem item) {
        return toCamera(IvsCuConstans.GET_VIDEOLIST_PATH, item);
    }

    @Override
    public ZKResultMsg getRtspPlayBack(IvsApiRtspPlayBackItem item) {
        return toCamera(IvsCuConstans.RTSP_PLAYBACK_PATH, item);
    }

    @Override
    public ZKResultMsg ptzControl(IvsPTZControlItem item) {
        return toCamera(IvsCuConstans.PTZ_CONTROL_LIST, item);
    }

    @Override
    public ZKResultMsg getRtspVoice(IvsApiRtspRealPlayItem item) {
        return toCamera(IvsCuConstans.RTSP_VOICE_PATH, item);
    }

    @Override
    public JSONObject getClientDeviceRtsp(IvsApiRtspRealPlayItem item) {
        // Sends the same real-play request as getDeviceRtsp and hands the ZKResultMsg to the
        // static cuAnswer, returning its JSONObject instead.
        return IvsCuServerClient.cuAnswer(getDeviceRtsp(item));
    }

    @Override
    public ZKResultMsg getRtspBroadcast(IvsApiRtspRealPlayItem item) {
        return toCamera(IvsCuConstans.RTSP_BROADCAST_PATH, item);
    }

    @Override
    public ZKResultMsg setOsdConfig(IvsOsdConfigItem item) {
        return toCamera(IvsCuConstans.CAMERA_OSD_SET, item);
    }

    @Override
    public ZKResultMsg getOsdConfig(IvsOsdConfigItem item) {
        return toCamera(IvsCuConstans.CAMERA_OSD_GET, item);
    }

    @Override
    public ZKResultMsg videoDownload(IvsRtspVideoDownloadItem item) {
        return toCamera(IvsCuConstans.RTSP_VIDEO_DOWNLOAD, item);
    }

    @Override
    public List<IvsApiParentDeviceItem> getDeviceTree(IvsApiParentDeviceItem item, String domainCode) {
        throw new UnsupportedOperationException("IvsApiDealService.getDeviceTree");
    }

    @Override
    public List<IvsApiParentDeviceItem> getV2DeviceTree(IvsApiParentDeviceItem item, String domainCode) {
        // the saved video servers (the one given by its id, else all), each with its cameras where isShowSubset is set
        List<IvsEdgeDevice> servers = StringUtils.isBlank(item.getId()) ? ivsEdgeDeviceDao.findAll() : ivsEdgeDeviceDao.findAllById(List.of(item.getId()));
        // An unknown id gives an empty list. Cameras are listed only when isShowSubset is
        // Boolean.TRUE; null or false leaves the list null rather than empty, and each listed
        // server costs one channel query.
        return servers.stream().map(server -> new IvsApiParentDeviceItem().setId(server.getId()).setName(server.getName()).setIp(server.getIp())
            .setPort(server.getPort()).setStatus(server.getStatus()).setDomainCode(server.getDomainCode()).setType(server.getType())
            .setModelType(server.getModelType()).setVendor(server.getVendor()).setIsShowSubset(item.getIsShowSubset())
            .setIvsApiChannelItems(!Boolean.TRUE.equals(item.getIsShowSubset()) ? null : ivsChannelDao.findByParentDeviceId(server.getId()).stream().map(channel -> {
                // Only each channel's id, name, code and status are copied; the channel's device
                // row is not read.
                IvsApiChannelItem camera = new IvsApiChannelItem();
                camera.setId(channel.getId());
                camera.setCameraName(channel.getName());
                camera.setChannelCode(channel.getCode());
                camera.setStatus(channel.getStatus());
                return camera;
            }).collect(Collectors.toList()))).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg creatFavorites(IvsFavoritesReqItem item) {
        // a favourite made, or renamed where its id is given
        return new ZKResultMsg(ivsFavoritesService.saveItem(new IvsFavoritesItem().setId(item.getId()).setName(item.getName())));
    }

    @Override
    public ZKResultMsg delFavorites(IvsFavoritesReqItem item) {
        // Only the request's id is used; its name is ignored.
        ivsFavoritesService.delFavorites(item.getId());
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getFavorites(IvsFavoritesReqItem item, String domainCode) {
        return new ZKResultMsg(ivsFavoritesService.getByCondition(new IvsFavoritesItem().setId(item.getId())));
    }

    @Override
    public ZKResultMsg addChannel2Favorites(IvsFavoritesReqListItem item) {
        // Each entry becomes its own service call with the favourite's id and its channelIds
        // string as given; here the order is id, then channels.
        item.getItems().forEach(favorites -> ivsFavoritesService.addChannel2Favorites(favorites.getId(), favorites.getChannelIds()));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg delChannel4Favorites(IvsFavoritesReqListItem item) {
        // Here the argument order is reversed: channels first, then the favourite's id.
        item.getItems().forEach(favorites -> ivsFavoritesService.delChannel4Favorites(favorites.getChannelIds(), favorites.getId()));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg creatPluginConfig(IvsPluginConfigReqItem item) {
        // a configuration of the plugin kept, or kept again where its id is given
        return new ZKResultMsg(ivsPluginConfigService.saveItem(new IvsPluginConfigItem().setId(item.getId()).setName(item.getName()).setType(item.getType())
            .setConfig(item.getConfig())));
    }

    @Override
    public ZKResultMsg delPluginConfig(IvsPluginConfigReqItem item) {
        // The single id from the request is handed to deleteByIds as it stands.
        ivsPluginConfigService.deleteByIds(item.getId());
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getPluginConfigs(IvsPluginConfigReqItem item) {
        // Id, name and type together form the search condition; the config text is not part of it.
        return new ZKResultMsg(ivsPluginConfigService.getByCondition(new IvsPluginConfigItem().setId(item.getId()).setName(item.getName()).setType(item.getType())));
    }

    @Override
    public ZKResultMsg getPresetPositionList(IvsPresetPositionItem item) {
        // Presets, the guard point and cruises below all go through toCamera, so each relies on
        // its item naming the channel or the server.
        return toCamera(IvsCuConstans.PRESET_POSITION_LIST, item);
    }

    @Override
    public ZKResultMsg addPresetPosition(IvsPresetPositionItem item) {
        return toCamera(IvsCuConstans.PRESET_POSITION_ADD, item);
    }

    @Override
    public ZKResultMsg editPresetPosition(IvsPresetPositionItem item) {
        return toCamera(IvsCuConstans.PRESET_POSITION_UPT, item);
    }

    @Override
    public ZKResultMsg delPresetPosition(IvsPresetPositionItem item) {
        return toCamera(IvsCuConstans.PRESET_POSITION_DEL, item);
    }

    @Override
    public ZKResultMsg getGuardPoint(IvsGuardPointItem item) {
        return toCamera(IvsCuConstans.GUARD_POINT_GET, item);
    }

    @Override
    public ZKResultMsg setGuardPoint(IvsGuardPointItem item) {
        return toCamera(IvsCuConstans.GUARD_POINT_SET, item);
    }

    @Override
    public ZKResultMsg getCruiseNo(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_NO_GET, item);
    }

    @Override
    public ZKResultMsg uptPresetCruise(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_UPT, item);
    }

    @Override
    public ZKResultMsg setPresetCruise(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_SET, item);
    }

    @Override
    public ZKResultMsg delPresetCruise(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_DEL, item);
    }

    @Override
    public ZKResultMsg getPresetCruiseList(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_LIST, item);
    }

    @Override
    public ZKResultMsg getPresetCruiseDetail(IvsPresetCruiseItem item) {
        return toCamera(IvsCuConstans.CRUISE_DETAIL, item);
    }

    /**
     * An empty condition item is used, so any stored TV wall makes the answer true.
     */
    @Override
    public ZKResultMsg isOnWall() {
        // whether a TV wall is there to decode the plugin's video on
        return new ZKResultMsg(!ivsTvWallService.getByCondition(new IvsTvWallItem()).isEmpty());
    }

    @Override
    public ZKResultMsg getRtspDynamicAndStatic(IvsGetAllRtspItem item) {
        // Uses the same real-play path as getDeviceRtsp; only the request item type differs.
        return toCamera(IvsCuConstans.RTSP_REALPLAY_PATH, item);
    }

    @Override
    public Boolean snaShot(String devId, String channelId, String domainCode) {
        // the camera (its channel, or the code given) snapped by its video server through the CU server
        IvsChannel channel = StringUtils.isBlank(channelId) ? null : ivsChannelDao.findById(channelId).orElse(null);
        // devId names the server directly rather than through the channel's parentDeviceId. When
        // channelId is not a stored channel id it is sent itself as the code: unknown "CAM01" goes
        // out as channelCode "CAM01", while a stored id "c1" goes out as that channel's code.
        JSONObject request = new JSONObject().fluentPut("channelCode", channel == null ? channelId : channel.getCode()).fluentPut("domainCode", domainCode);
        // The client's answer is reduced to its success flag.
        return ivsCuServerClient.postToServer(devId, IvsCuConstans.CREATE_SNAPSHOT_PATH, request).isSuccess();
    }

    @Override
    public Boolean setPushSetting(String pushUrl, String channelIds) {
        // the push address and its channels kept as the module's parameters
        baseSysParamService.saveValueByName("ivs.pushUrl", pushUrl);
        // A null channel list is stored as an empty string, while pushUrl is stored as given;
        // reaching the end always returns true.
        baseSysParamService.saveValueByName("ivs.pushChannelIds", StringUtils.defaultString(channelIds));
        return true;
    }
}
