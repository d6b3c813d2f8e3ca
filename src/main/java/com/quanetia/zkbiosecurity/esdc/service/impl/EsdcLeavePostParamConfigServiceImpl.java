/*
 * Every EsdcLeavePostParamConfigService method here throws UnsupportedOperationException whose
 * message names the interface and the method. No field is kept, so saves, lookups, deletes and
 * paging share nothing and may be called in any order. The items handled are
 * EsdcSceneLeavePostConfigItem.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostParamConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostParamConfigServiceImpl implements EsdcLeavePostParamConfigService {
    /**
     * Throws before reading the item, so nothing is stored and the item gets no id.
     */
    @Override
    public EsdcSceneLeavePostConfigItem saveItem(EsdcSceneLeavePostConfigItem esdcSceneLeavePostConfigItem) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.saveItem");
    }

    /**
     * No list is returned, not even an empty one.
     */
    @Override
    public List<EsdcSceneLeavePostConfigItem> getByCondition(EsdcSceneLeavePostConfigItem esdcSceneLeavePostConfigItem) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getByCondition");
    }

    /**
     * Blank and unknown ids fail alike; the id is not checked.
     */
    @Override
    public EsdcSceneLeavePostConfigItem getItemById(String id) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemById");
    }

    /**
     * Neither true nor false comes back; the exception reaches the caller.
     */
    @Override
    public boolean deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.deleteByDeviceId");
    }

    @Override
    public EsdcSceneLeavePostConfigItem getItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemByDeviceId");
    }

    /**
     * Throws rather than answering with an empty list.
     */
    @Override
    public List<EsdcSceneLeavePostConfigItem> getAllLeavePostConfigs() {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getAllLeavePostConfigs");
    }

    /**
     * The parameter is named readerId while the method speaks of a device id; neither is read
     * before the throw.
     */
    @Override
    public String getCurrentStaffOnDutyByDeviceId(String readerId) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getCurrentStaffOnDutyByDeviceId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.deleteByIds");
    }

    /**
     * The condition and paging numbers are not checked before the throw.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcLeavePostParamConfigService.getItemsByPage");
    }
}
