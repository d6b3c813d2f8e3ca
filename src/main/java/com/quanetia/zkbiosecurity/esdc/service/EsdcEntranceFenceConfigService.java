/*
 * Holds entrance-fence scene configurations keyed by device. It saves them, queries by condition,
 * deletes and looks them up by device id, and lists them in full.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem;

import java.util.List;

/**
 * Extends BaseService, so implementations also provide the shared operations of that base contract
 * alongside these entrance-fence methods.
 */
public interface EsdcEntranceFenceConfigService extends BaseService {
    /**
     * 保存实体类
     *
     * @param esdcSceneEntranceFenceConfigItem
     * @return
     */
    EsdcSceneEntranceFenceConfigItem saveItem(EsdcSceneEntranceFenceConfigItem esdcSceneEntranceFenceConfigItem);

    /**
     * 条件查询
     *
     * @param esdcSceneEntranceFenceConfigItem
     * @return
     */
    List<EsdcSceneEntranceFenceConfigItem> getByCondition(EsdcSceneEntranceFenceConfigItem esdcSceneEntranceFenceConfigItem);

    /**
     * 根据设备id删除
     * @param deviceId
     * @return
     */
    boolean deleteByDeviceId(String deviceId);
    /**
     * 根据设备id，查询
     */
    EsdcSceneEntranceFenceConfigItem getItemByDeviceId(String deviceId);

    /**
     * Returns all entrance-fence configurations with no filter, unlike getByCondition, which takes
     * a filter item.
     */
    List<EsdcSceneEntranceFenceConfigItem> getAllEntranceFenceConfigs();
}
