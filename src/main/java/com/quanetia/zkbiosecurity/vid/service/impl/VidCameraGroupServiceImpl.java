/*
 * Keeps the camera groups and the links that put devices into them, and pages the groups within
 * the user's areas. A group name may belong to one group only, and saveItem checks this before
 * writing. Each camera joins a group through one link per group and device. A group's links are
 * deleted before the group itself.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidCameraGroupDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidGroupCameraDao;
import com.quanetia.zkbiosecurity.vid.model.VidCameraGroup;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidGroupCamera;
import com.quanetia.zkbiosecurity.vid.service.VidCameraGroupService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The camera groups and their cameras (devices).
 */
@Service
@Transactional
public class VidCameraGroupServiceImpl implements VidCameraGroupService {

    /**
     * Groups, looked up by id and by name.
     */
    @Autowired
    private VidCameraGroupDao vidCameraGroupDao;

    /**
     * Group-device links: saveCameras adds them, while delCamera and deleteByIds remove them.
     */
    @Autowired
    private VidGroupCameraDao vidGroupCameraDao;

    /**
     * Devices, the cameras that saveCameras puts into a group.
     */
    @Autowired
    private VidDeviceDao vidDeviceDao;

    /**
     * Gives the areas the user may see, for cameraGroupList.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VidCameraGroupItem getItemById(String id) {
        // Null for a blank or unknown id.
        return StringUtils.isBlank(id) ? null
            : vidCameraGroupDao.findById(id).map(group -> ModelUtil.copyProperties(group, new VidCameraGroupItem())).orElse(null);
    }

    /**
     * Saves the group; its name is unique.
     */
    @Override
    public ZKResultMsg saveItem(VidCameraGroupItem vidCameraGroupItem) {
        // A group holding the name blocks the save unless it is the one being edited. With group
        // "A" of id "1", saving name "A" with id "1" passes; saving it with no id or another id
        // fails with common_jqMsg_remote.
        VidCameraGroup same = vidCameraGroupDao.findByGroupName(vidCameraGroupItem.getGroupName());
        if (same != null && !same.getId().equals(vidCameraGroupItem.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // A blank or unknown id makes a new group; its id comes from the save and is written back
        // into the item.
        VidCameraGroup group = StringUtils.isBlank(vidCameraGroupItem.getId()) ? new VidCameraGroup()
            : vidCameraGroupDao.findById(vidCameraGroupItem.getId()).orElseGet(VidCameraGroup::new);
        group.setGroupName(vidCameraGroupItem.getGroupName());
        group.setCheckpointType(vidCameraGroupItem.getCheckpointType());
        group.setIspIntegrationServerId(vidCameraGroupItem.getIspIntegrationServerId());
        vidCameraGroupDao.save(group);
        return new ZKResultMsg(vidCameraGroupItem.setId(group.getId()));
    }

    /**
     * The groups are kept on the video centre (VCM) too; the platform does not reach it, so the
     * group stays here alone.
     */
    @Override
    public ZKResultMsg sendCameraGroupToVcm(VidCameraGroupItem vidCameraGroupItem) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    /**
     * Like sendCameraGroupToVcm, answers vid_ivs_connectFail and changes nothing.
     */
    @Override
    public ZKResultMsg delCameraGroupForVcm(List<VidCameraGroupItem> vidCameraGroupItems) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    /**
     * Adds the cameras (devices, cameraId: ids) to the group (id); those in it already stay once.
     */
    @Override
    public void saveCameras(String id, String cameraId) {
        // A blank or unknown group id returns without adding anything.
        VidCameraGroup group = StringUtils.isBlank(id) ? null : vidCameraGroupDao.findById(id).orElse(null);
        if (group == null) {
            return;
        }
        // Ids with no device are left out by findAllById.
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(cameraId))) {
            // Checking for an existing link keeps a device from being linked to the group twice.
            if (vidGroupCameraDao.findByVidCameraGroup_IdAndVidDevice_Id(id, device.getId()).isEmpty()) {
                VidGroupCamera groupCamera = new VidGroupCamera();
                groupCamera.setVidCameraGroup(group);
                groupCamera.setVidDevice(device);
                vidGroupCameraDao.save(groupCamera);
            }
        }
    }

    /**
     * Answers vid_ivs_connectFail and changes nothing, whatever isCreate is.
     */
    @Override
    public ZKResultMsg saveCameraToGroupForVcm(VidCameraGroupItem vidCameraGroupItems, List<VidDeviceOptionItem> vidDeviceOptionItems, boolean isCreate) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public Pager cameraGroupList(String userId, VidCameraGroupListItem vidCameraGroupListItem, int page, int rows) {
        // A blank result sets no area filter, so the page holds every group that the item's other
        // conditions match.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(userId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidCameraGroupListItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidCameraGroupListItem, page, rows);
    }

    @Override
    public ZKResultMsg del(String id) {
        // Answers success whatever deleteByIds finds.
        deleteByIds(id);
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the cameras (ids: devices) out of the group (id).
     */
    @Override
    public void delCamera(String id, String ids) {
        // Every link of the group to each device is removed; a device not in the group changes
        // nothing.
        for (String deviceId : StrUtil.strToList(ids)) {
            vidGroupCameraDao.deleteAll(vidGroupCameraDao.findByVidCameraGroup_IdAndVidDevice_Id(id, deviceId));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VidCameraGroup group : vidCameraGroupDao.findAllById(StrUtil.strToList(ids))) {
            // The links go first, so none is left pointing at a deleted group.
            vidGroupCameraDao.deleteAll(group.getVidGroupCameras());
            vidCameraGroupDao.delete(group);
        }
        // Returns true whenever the loop ends.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The class of the condition picks the row type, and SQLUtil builds the query from it.
        return vidCameraGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
