/*
 * Keeps the cameras and their channels on the platform and reaches their video servers through
 * IvsCuServerClient. A call that touches a server posts to one CU-server route, naming the
 * camera's vidParentDeviceId as the server and carrying its code in the body; postToServer logs in
 * to that server first. Deletes and renames act on the camera and then on the channels that
 * ivsChannelDao.findByDeviceId links to it. Routes the CU server lacks answer cu_device_not_return
 * or an empty result, and the remaining methods throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspItem;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsExtDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMainDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsServerRecordingPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageManageDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageStrategyItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiDeviceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsDeviceService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsDeviceServiceImpl implements IvsDeviceService {

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    /**
     * Channels are tied to a camera by its id. findByDeviceId is how deletes and renames reach a
     * camera's channels.
     */
    @Autowired
    private IvsChannelDao ivsChannelDao;

    /**
     * postToServer fails with ivs_device_notExist when the server id is blank or not saved.
     * Otherwise it logs in to that server before posting.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public IvsDeviceItem saveItem(IvsDeviceItem deviceItem) {
        // A blank or unknown id starts a new camera, so saving with an unknown id inserts a row.
        IvsDevice model = StringUtils.isBlank(deviceItem.getId()) ? new IvsDevice() : ivsDeviceDao.findById(deviceItem.getId()).orElseGet(IvsDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(deviceItem, model);
        ivsDeviceDao.save(model);
        // The id that the save assigned is written back for the caller.
        deviceItem.setId(model.getId());
        return deviceItem;
    }

    @Override
    public List<IvsDeviceItem> getByCondition(IvsDeviceItem deviceItem) {
        // The whole match comes back unpaged; getItemById and getItemByDomianCodeAndCode both
        // filter its rows.
        return ivsDeviceDao.getItemsBySql(IvsDeviceItem.class, SQLUtil.getSqlByItem(deviceItem));
    }

    /**
     * Only a row whose id equals the one asked for is taken, so rows of the condition query with
     * other ids never come back. A blank id gives null without any query.
     */
    @Override
    public IvsDeviceItem getItemById(String id) {
        // through the item's query, with its server's domain and type
        return StringUtils.isBlank(id) ? null : getByCondition(new IvsDeviceItem().setId(id)).stream().filter(d -> id.equals(d.getId())).findFirst().orElse(null);
    }

    @Override
    public IvsDeviceItem getItemByTypeAndIp(String type, String ip) {
        // This method, like each other one here that throws UnsupportedOperationException, fails
        // on every call, so no caller path may reach it.
        throw new UnsupportedOperationException("IvsDeviceService.getItemByTypeAndIp");
    }

    @Override
    public ZKResultMsg deleteByCode(String excludeType, String code) {
        throw new UnsupportedOperationException("IvsDeviceService.deleteByCode");
    }

    @Override
    public ZKResultMsg deleteDevByIds(String id) {
        // each camera removed from its video server, then here with its channels
        for (IvsDevice camera : ivsDeviceDao.findAllById(StrUtil.strToList(id))) {
            // Both cameraCode and the one-element cameraCodes list name the camera. A failure
            // returns at once. The cameras handled before it stay deleted on the server and here,
            // because returning a failure is not an exception and the transaction still commits.
            // This camera and the later ones stay.
            ZKResultMsg answer = ivsCuServerClient.postToServer(camera.getVidParentDeviceId(), IvsCuConstans.REMOVE_CAMERAS_PATH,
                new JSONObject().fluentPut("cameraCode", camera.getCode()).fluentPut("cameraCodes", List.of(camera.getCode())));
            if (!answer.isSuccess()) {
                return answer;
            }
            // Channels go before their camera, so no channel row is left pointing at a deleted
            // camera.
            ivsChannelDao.deleteAll(ivsChannelDao.findByDeviceId(camera.getId()));
            ivsDeviceDao.delete(camera);
        }
        // Reached only when every camera was removed on its server. No ids, or none found, also
        // ends here as a success.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteIntercomDevByIds(String id) {
        // Deletes on the platform only, with no call to any video server, and answers an empty
        // result whatever was found.
        deleteByIds(id);
        return new ZKResultMsg();
    }

    @Override
    public List<String> getChannelIdsByDeviceIds(Collection<String> devIds) {
        // The channel ids come device by device, in the order given; a device with no channels
        // adds none.
        return devIds.stream().flatMap(id -> ivsChannelDao.findByDeviceId(id).stream()).map(IvsChannel::getId).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg getRTSPStream(IvsChannelItem channelItem) {
        // the camera's live stream as its video server answers through the CU server; none where it does not answer
        IvsChannel channel = StringUtils.isBlank(channelItem.getId()) ? null : ivsChannelDao.findById(channelItem.getId()).orElse(null);
        JSONObject request = new JSONObject();
        // A saved channel's code and server take precedence. The item's own channel code and
        // vidParentDeviceId are used only when its id is blank or not saved.
        request.put("channelCode", channel != null ? channel.getCode() : channelItem.getChannelCode());
        ZKResultMsg answer = ivsCuServerClient.postToServer(channel != null ? channel.getParentDeviceId() : channelItem.getVidParentDeviceId(),
            IvsCuConstans.RTSP_REALPLAY_PATH, request);
        List<IvsApiRtspItem> streams = new ArrayList<>();
        // The data becomes a list either way: one stream on a success with content, none
        // otherwise. A failure keeps its message.
        if (answer.isSuccess() && answer.getData() != null) {
            streams.add(JSON.toJavaObject((JSON)JSON.toJSON(answer.getData()), IvsApiRtspItem.class));
        }
        answer.setData(streams);
        return answer;
    }

    @Override
    public ZKResultMsg getRTSPStreamByClientType(IvsChannelItem channelItem) {
        // Always a failure, without any request.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public void updateStatus(String devId, String status) {
        throw new UnsupportedOperationException("IvsDeviceService.updateStatus");
    }

    @Override
    public void updateDevStatus(IvsDeviceItem deviceItem, String treeDevStatus) {
        throw new UnsupportedOperationException("IvsDeviceService.updateDevStatus");
    }

    @Override
    public List<String> findIdsByParentId(String parentId) {
        throw new UnsupportedOperationException("IvsDeviceService.findIdsByParentId");
    }

    @Override
    public ZKResultMsg rebootDev(IvsDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IvsDeviceService.rebootDev");
    }

    @Override
    public boolean rebootDevByIds(String ids, String excludeType) {
        // each camera rebooted by its video server (to its defaults where isDefault is 1)
        boolean rebooted = true;
        for (IvsDevice camera : ivsDeviceDao.findAllById(StrUtil.strToList(ids))) {
            // excludeType "1" asks for rebootType 1, and any other value asks for 0. The &= does
            // not stop the loop, so every camera is still asked after one fails. The result is
            // true only when all of them answered success, and it is true for no ids.
            rebooted &= ivsCuServerClient.postToServer(camera.getVidParentDeviceId(), IvsCuConstans.REBOOT_CAMERAS_PATH,
                new JSONObject().fluentPut("cameraCode", camera.getCode()).fluentPut("rebootType", "1".equals(excludeType) ? 1 : 0)).isSuccess();
        }
        return rebooted;
    }

    @Override
    public void saveDevListItem(IvsEdgeDeviceItem edgeCacheItem, Boolean saveDb) {
        throw new UnsupportedOperationException("IvsDeviceService.saveDevListItem");
    }

    @Override
    public IvsDeviceItem addCameras(IvsDeviceItem device, IvsVcmInfoItem vcmItem) {
        throw new UnsupportedOperationException("IvsDeviceService.addCameras");
    }

    @Override
    public List<IvsDeviceItem> addAllCameras(List<IvsDeviceItem> devices, IvsVcmInfoItem vcmItem) {
        throw new UnsupportedOperationException("IvsDeviceService.addAllCameras");
    }

    @Override
    public ZKResultMsg updateDevArea(IvsApiDevItem config) {
        throw new UnsupportedOperationException("IvsDeviceService.updateDevArea");
    }

    @Override
    public String getIdsByAreaId(String areaId) {
        throw new UnsupportedOperationException("IvsDeviceService.getIdsByAreaId");
    }

    @Override
    public String getDevIdsFilter(String params) {
        // the cameras the user sees: all of them, as the camera screen lists them
        List<String> ids = ivsDeviceDao.findAll().stream().map(IvsDevice::getId).collect(Collectors.toList());
        // With no cameras the answer is "-1" instead of empty text.
        return ids.isEmpty() ? "-1" : String.join(",", ids);
    }

    @Override
    public String getAreaIdsByAuthFilter(String params) {
        throw new UnsupportedOperationException("IvsDeviceService.getAreaIdsByAuthFilter");
    }

    @Override
    public String getAreaIdByFilter(String params) {
        throw new UnsupportedOperationException("IvsDeviceService.getAreaIdByFilter");
    }

    @Override
    public void saveDevicesAndChannels(List<IvsDeviceItem> deviceItems, IvsEdgeDeviceItem edgeDeviceItem) {
        throw new UnsupportedOperationException("IvsDeviceService.saveDevicesAndChannels");
    }

    @Override
    public IvsVcmInfoItem buildSdcVcmInfo(IvsDeviceItem devItem, String devId) {
        throw new UnsupportedOperationException("IvsDeviceService.buildSdcVcmInfo");
    }

    @Override
    public List<IvsDeviceItem> getByParentId(String parentId) {
        throw new UnsupportedOperationException("IvsDeviceService.getByParentId");
    }

    @Override
    public List<TreeItem> getAreaTreeBySessionId(String containAreaId) {
        throw new UnsupportedOperationException("IvsDeviceService.getAreaTreeBySessionId");
    }

    @Override
    public IvsDeviceItem getItemByDomianCodeAndCode(String domainCode, String code) {
        IvsDeviceItem condition = new IvsDeviceItem();
        condition.setDomainCode(domainCode);
        condition.setCode(code);
        // The rows are checked again for an exact match of both code and domain code, and the
        // first such row is taken.
        return getByCondition(condition).stream().filter(d -> code.equals(d.getCode()) && domainCode.equals(d.getDomainCode())).findFirst().orElse(null);
    }

    @Override
    public IvsDeviceItem getItemByParentDeviceIdAndCode(String parentId, String code) {
        throw new UnsupportedOperationException("IvsDeviceService.getItemByParentDeviceIdAndCode");
    }

    @Override
    public ZKResultMsg saveClientItem(IvsDeviceItem ivsDeviceItem, String newV) {
        // the controller hands the session second: a saved camera's name and area kept (its channel renamed with it, the CU
        // server offering no route to rename a camera); a new one added to its video server through the CU server
        IvsDevice camera = StringUtils.isBlank(ivsDeviceItem.getId()) ? null : ivsDeviceDao.findById(ivsDeviceItem.getId()).orElse(null);
        if (camera == null) {
            // A new camera is only sent to its video server. Nothing is saved here, and the CU
            // server's answer is returned as it is.
            JSONObject request = new JSONObject().fluentPut("name", ivsDeviceItem.getName()).fluentPut("ip", ivsDeviceItem.getIp()).fluentPut("port", ivsDeviceItem.getPort())
                .fluentPut("protocolType", ivsDeviceItem.getProtocolType()).fluentPut("deviceUser", ivsDeviceItem.getUserName())
                .fluentPut("devicePassword", ivsDeviceItem.getCommPwd());
            return ivsCuServerClient.postToServer(ivsDeviceItem.getVidParentDeviceId(), IvsCuConstans.ADD_CAMERAS_V1_PATH, request);
        }
        // A blank area leaves the saved one untouched.
        if (StringUtils.isNotBlank(ivsDeviceItem.getAreaId())) {
            ivsDeviceDao.save(camera.setAreaId(ivsDeviceItem.getAreaId()));
        }
        // With a name, saveVidExtDeviceName reloads the camera by the same id and renames it and
        // its channels. Without a name, the call succeeds with no rename.
        return StringUtils.isBlank(ivsDeviceItem.getName()) ? ZKResultMsg.successMsg() : saveVidExtDeviceName(ivsDeviceItem);
    }

    @Override
    public ZKResultMsg saveDeviceArea(String ids, String areaId) {
        // the cameras given (their ids, as the controller hands them) put in the area chosen
        ivsDeviceDao.saveAll(ivsDeviceDao.findAllById(StrUtil.strToList(ids)).stream().map(camera -> camera.setAreaId(areaId)).collect(Collectors.toList()));
        // Ids with no saved camera are skipped, and an empty result comes back whether or not any
        // camera was found.
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg editApiDevItem(IvsApiDeviceItem devItem) {
        throw new UnsupportedOperationException("IvsDeviceService.editApiDevItem");
    }

    @Override
    public ZKResultMsg addAllApiDevice(List<IvsApiDeviceItem> apiDevItems, String parentDeviceId) {
        throw new UnsupportedOperationException("IvsDeviceService.addAllApiDevice");
    }

    /**
     * A blank server id is swapped for "-1" before SQLUtil builds the condition, so the query
     * always carries a server id to match.
     */
    @Override
    public Pager getPagerByParentDeviceId(String parentDeviceId, int page, int limit) {
        // the cameras of the video server, for its storage
        return ivsDeviceDao.getItemsBySql(IvsStorageManageDeviceItem.class,
            SQLUtil.getSqlByItem(new IvsStorageManageDeviceItem().setParentDeviceId(StringUtils.defaultIfBlank(parentDeviceId, "-1"))), page, limit);
    }

    /**
     * A camera's storage strategy and recording plan are its video server's; the CU server offers no
     * route for them, so the server answers nothing: the forms show the camera only and their saves
     * fail with cu_device_not_return.
     */
    @Override
    public ZKResultMsg saveServerRecordingPlan(IvsServerRecordingPlanItem plan) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public IvsServerRecordingPlanItem getServerRecordingPlan(String parentDeviceId) {
        // The argument is looked up as a camera's id. A blank or unknown one gives an empty plan;
        // a found one gives a plan carrying the camera's id and code.
        IvsDevice camera = StringUtils.isBlank(parentDeviceId) ? null : ivsDeviceDao.findById(parentDeviceId).orElse(null);
        return camera == null ? new IvsServerRecordingPlanItem() : new IvsServerRecordingPlanItem().setId(camera.getId()).setCameraCode(camera.getCode());
    }

    @Override
    public IvsStorageStrategyItem getStorageStrategy(String parentDeviceId) {
        IvsStorageStrategyItem item = new IvsStorageStrategyItem();
        // defaultString turns null into empty text before the lookup. Only a found camera fills in
        // its video server's id; otherwise the item stays empty.
        ivsDeviceDao.findById(StringUtils.defaultString(parentDeviceId)).ifPresent(camera -> item.setParentDeviceId(camera.getVidParentDeviceId()));
        return item;
    }

    @Override
    public ZKResultMsg saveStorageStrategy(IvsStorageStrategyItem storageStrategyItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public Pager getExtItemsByPage(String vidDeviceId, IvsExtDeviceItem filterItem, int pageIndex, int pageSize) {
        // the controller hands the session first: the cameras of the filter with their video servers' names
        return ivsDeviceDao.getItemsBySql(filterItem.getClass(), SQLUtil.getSqlByItem(filterItem), pageIndex, pageSize);
    }

    @Override
    public String updateOfflinePassword(IvsMainDevItem item) {
        // the camera's user and new password written on its video server, the answer in the CU server's form
        IvsDevice camera = StringUtils.isBlank(item.getId()) ? null : ivsDeviceDao.findById(item.getId()).orElse(null);
        // A blank or unknown camera still makes the call, with a null server id and channel code.
        // postToServer then answers ivs_device_notExist without any HTTP request.
        ZKResultMsg answer = ivsCuServerClient.postToServer(camera == null ? null : camera.getVidParentDeviceId(), IvsCuConstans.UPDATE_OFFLINE_PASSWORD_PATH,
            new JSONObject().fluentPut("channelCode", camera == null ? null : camera.getCode()).fluentPut("deviceUser", item.getDeviceUser())
                .fluentPut("devicePassword", item.getDevicePassword()));
        // cuAnswer gives resultCode "0" with the content on success, and resultCode "-1" with the
        // message as resultText on failure, here turned into JSON text.
        return IvsCuServerClient.cuAnswer(answer).toJSONString();
    }

    @Override
    public String createSnapshot(String channelId) {
        // No snapshot is taken; the answer is null.
        return null;
    }

    @Override
    public String createSnapshotBase64(String channelId) {
        throw new UnsupportedOperationException("IvsDeviceService.createSnapshotBase64");
    }

    @Override
    public void deleteByParentId(String parentId) {
        throw new UnsupportedOperationException("IvsDeviceService.deleteByParentId");
    }

    @Override
    public Long getDeviceCount() {
        throw new UnsupportedOperationException("IvsDeviceService.getDeviceCount");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaFilter, IvsDeviceItem sortItem, int pageIndex, int pageSize) {
        // The area filter plays no part; the sort item is itself the paging condition.
        return getItemsByPage(sortItem, pageIndex, pageSize);
    }

    @Override
    public List<IvsDeviceItem> getAllDevices() {
        throw new UnsupportedOperationException("IvsDeviceService.getAllDevices");
    }

    @Override
    public ZKResultMsg saveIntercomDevice(IvsDeviceItem item) {
        throw new UnsupportedOperationException("IvsDeviceService.saveIntercomDevice");
    }

    @Override
    public void delBySn(List<String> sns) {
        throw new UnsupportedOperationException("IvsDeviceService.delBySn");
    }

    @Override
    public IvsDeviceItem findItemBySn(String sn) {
        throw new UnsupportedOperationException("IvsDeviceService.findItemBySn");
    }

    @Override
    public ZKResultMsg getDeviceItemPagerByParentDeviceId(String parentDeviceId, String keyStr, int pageIndex, int pageSize) {
        // a video server's stream devices are its own and the CU server offers no route that lists them: none
        return new ZKResultMsg(new Pager(pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg addChannelDevice(IvsChannelDeviceItem deviceItem) {
        // addChannelDevice, editChannelDevice, delChannelDevice and videoDownload all fail with
        // cu_device_not_return without contacting any server.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg editChannelDevice(IvsChannelDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg delChannelDevice(String channelId) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public String createChannelSnap(String devId) {
        // No snapshot is made for the device; the answer is null.
        return null;
    }

    @Override
    public ZKResultMsg videoDownload(IvsChannelDeviceItem deviceItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public IvsChannelDeviceItem buildDeviceRtsp(IvsChannelItem channelItem) {
        // the camera of the channel as the channel dialog lists a stream device
        IvsDevice camera = StringUtils.isBlank(channelItem.getDevId()) ? null : ivsDeviceDao.findById(channelItem.getDevId()).orElse(null);
        // The dialog's row keeps the channel's id and name. Only the ip comes from the camera, and
        // only when the camera is found. The server is the channel item's vidParentDeviceId, not
        // the camera's.
        IvsChannelDeviceItem device = new IvsChannelDeviceItem();
        device.setId(channelItem.getId());
        device.setName(channelItem.getName());
        device.setIp(camera == null ? channelItem.getIp() : camera.getIp());
        device.setParentDeviceId(channelItem.getVidParentDeviceId());
        return device;
    }

    @Override
    public ZKResultMsg saveVidExtDeviceName(IvsDeviceItem ivsDeviceItem) {
        // the camera's name and its channel's, kept on the platform (the CU server offers no route to rename a camera)
        IvsDevice camera = StringUtils.isBlank(ivsDeviceItem.getId()) ? null : ivsDeviceDao.findById(ivsDeviceItem.getId()).orElse(null);
        // An unknown camera and a blank name both fail with common_prompt_selectObj before
        // anything is saved.
        if (camera == null || StringUtils.isBlank(ivsDeviceItem.getName())) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        ivsDeviceDao.save(camera.setName(ivsDeviceItem.getName()));
        // Each channel of the camera takes the camera's new name and is saved one by one.
        ivsChannelDao.findByDeviceId(camera.getId()).forEach(channel -> ivsChannelDao.save(channel.setName(ivsDeviceItem.getName())));
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getSnapshotList(String domainCode) {
        // An empty pager whatever the domain code; getVideoList does the same.
        return new Pager();
    }

    @Override
    public Pager getVideoList(String domainCode) {
        return new Pager();
    }

    @Override
    public ZKResultMsg videoStorage(String domainCode, String index, String flag) {
        // a camera's recordings kept on its video server: as the storage strategy, the server answers nothing
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes on the platform only, with no call to the video servers, unlike deleteDevByIds.
        // Each id's channels go first, then the cameras, and ids with no rows are skipped.
        StrUtil.strToList(ids).forEach(id -> ivsChannelDao.deleteAll(ivsChannelDao.findByDeviceId(id)));
        ivsDeviceDao.deleteAll(ivsDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging runs in the DAO's query, and the rows are mapped into the condition's runtime
        // class.
        return ivsDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
