/*
 * Every EsdcEntranceFenceConfigService method here throws UnsupportedOperationException whose
 * message names the interface and the method. No field is kept, so calls are independent and may
 * come in any order. Each save, lookup, delete and paging request fails the same way, whatever its
 * arguments.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcEntranceFenceConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEntranceFenceConfigServiceImpl implements EsdcEntranceFenceConfigService {
    /**
     * Throws before reading the item, so nothing is stored and the item gets no id.
     */
    @Override
    public EsdcSceneEntranceFenceConfigItem saveItem(EsdcSceneEntranceFenceConfigItem esdcSceneEntranceFenceConfigItem) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.saveItem");
    }

    /**
     * No list is returned, not even an empty one.
     */
    @Override
    public List<EsdcSceneEntranceFenceConfigItem> getByCondition(EsdcSceneEntranceFenceConfigItem esdcSceneEntranceFenceConfigItem) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getByCondition");
    }

    /**
     * Neither true nor false comes back; the exception reaches the caller.
     */
    @Override
    public boolean deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.deleteByDeviceId");
    }

    @Override
    public EsdcSceneEntranceFenceConfigItem getItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getItemByDeviceId");
    }

    /**
     * Throws rather than answering with an empty list.
     */
    @Override
    public List<EsdcSceneEntranceFenceConfigItem> getAllEntranceFenceConfigs() {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getAllEntranceFenceConfigs");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.deleteByIds");
    }

    /**
     * The condition and the paging numbers are not checked before the throw.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcEntranceFenceConfigService.getItemsByPage");
    }
}
