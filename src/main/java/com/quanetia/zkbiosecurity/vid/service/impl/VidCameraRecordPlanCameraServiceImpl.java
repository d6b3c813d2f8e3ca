/*
 * Puts cameras into record plans, and takes them out, by setting or clearing the plan reference on
 * each device. Because a device holds one plan reference, setting it replaces any earlier plan.
 * Lists and single lookups query the devices, with rows of the type given by the item's class.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidCameraRecordPlanDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.model.VidCameraRecordPlan;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanCameraService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanCameraItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cameras (devices) of the record plans: a camera is in one plan at the most.
 */
@Service
@Transactional
public class VidCameraRecordPlanCameraServiceImpl implements VidCameraRecordPlanCameraService {

    /**
     * Plans, checked to exist before cameras join them.
     */
    @Autowired
    private VidCameraRecordPlanDao vidCameraRecordPlanDao;

    /**
     * Devices; each holds the plan it records under.
     */
    @Autowired
    private VidDeviceDao vidDeviceDao;

    /**
     * Gives the areas for loadPagerByAuthFilter.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public VidCameraRecordPlanCameraItem getItemById(String id) {
        // Only the id is set on the condition. The first row found is returned, or null when there
        // is none; a blank id returns null before any query runs.
        VidCameraRecordPlanCameraItem condition = new VidCameraRecordPlanCameraItem();
        condition.setId(id);
        return StringUtils.isBlank(id) ? null
            : vidDeviceDao.getItemsBySql(VidCameraRecordPlanCameraItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    /**
     * Puts the cameras (cameraId: device ids) into the plan (id).
     */
    @Override
    public ZKResultMsg recordSaveCamera(String id, String cameraId) {
        // A blank or unknown plan id gives failMsg with no camera changed.
        VidCameraRecordPlan plan = StringUtils.isBlank(id) ? null : vidCameraRecordPlanDao.findById(id).orElse(null);
        if (plan == null) {
            return ZKResultMsg.failMsg();
        }
        // Ids with no device drop out, and a device already in another plan is moved to this one.
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(cameraId))) {
            vidDeviceDao.save(device.setVidCameraRecordPlan(plan));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the cameras (ids) out of the plan (id).
     */
    @Override
    public ZKResultMsg recordDelCamera(String id, String ids) {
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(ids))) {
            // Only cameras in plan id are cleared; one in another plan, or in none, is left as it
            // is.
            if (device.getVidCameraRecordPlan() != null && device.getVidCameraRecordPlan().getId().equals(id)) {
                vidDeviceDao.save(device.setVidCameraRecordPlan(null));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaId, VidCameraRecordPlanCameraItem vidCameraRecordPlanCameraItem, int page, int rows) {
        // A blank list of areas sets no filter, so the page is not narrowed by area.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidCameraRecordPlanCameraItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidCameraRecordPlanCameraItem, page, rows);
    }

    /**
     * Takes the cameras (ids) out of their plans.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(ids))) {
            // Clears the plan whatever plan the device is in; the method then answers true.
            vidDeviceDao.save(device.setVidCameraRecordPlan(null));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Pages over the devices, not the plans.
        return vidDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
