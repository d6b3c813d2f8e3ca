/*
 * Every method of EsdcDismissionConfigService here throws UnsupportedOperationException. The
 * exception's message holds the interface name and the method name, so a failure shows which call
 * was made. No field or shared state exists, so calls may come in any order and none affects
 * another. The items handled are EsdcSceneKeyPersonConfigItem, whatever the parameters are called.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDismissionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDismissionConfigServiceImpl implements EsdcDismissionConfigService {
    /**
     * Throws before reading its argument, so nothing is stored and no id is set on the item.
     */
    @Override
    public EsdcSceneKeyPersonConfigItem saveItem(EsdcSceneKeyPersonConfigItem esdcSceneDismissionConfigItem) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.saveItem");
    }

    /**
     * No list is returned, empty or otherwise; the exception reaches the caller instead.
     */
    @Override
    public List<EsdcSceneKeyPersonConfigItem> getByCondition(EsdcSceneKeyPersonConfigItem esdcSceneDismissionConfigItem) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getByCondition");
    }

    /**
     * The id is not checked, so blank and unknown ids fail the same way.
     */
    @Override
    public EsdcSceneKeyPersonConfigItem getItemById(String id) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemById");
    }

    /**
     * Neither true nor false comes back; the exception takes the place of both outcomes.
     */
    @Override
    public boolean deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.deleteByDeviceId");
    }

    @Override
    public EsdcSceneKeyPersonConfigItem getItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemByDeviceId");
    }

    @Override
    public EsdcSceneKeyPersonConfigItem getConfigItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getConfigItemByDeviceId");
    }

    /**
     * Throws rather than answering with an empty list.
     */
    @Override
    public List<EsdcSceneKeyPersonConfigItem> getAllKeyPersonConfigs() {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getAllKeyPersonConfigs");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.deleteByIds");
    }

    /**
     * The paging arguments are not checked before the throw.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcDismissionConfigService.getItemsByPage");
    }
}
