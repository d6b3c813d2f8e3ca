/*
 * Stores key-person scene configurations per device. It saves them, queries by condition, looks
 * them up by id or by device, deletes by device, and lists all of them.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem;

import java.util.List;

public interface EsdcDismissionConfigService extends BaseService {
    /**
     * 保存实体类
     *
     * @param esdcSceneDismissionConfigItem
     * @return
     */
    EsdcSceneKeyPersonConfigItem saveItem(EsdcSceneKeyPersonConfigItem esdcSceneDismissionConfigItem);

    List<EsdcSceneKeyPersonConfigItem> getByCondition(EsdcSceneKeyPersonConfigItem esdcSceneDismissionConfigItem);

    EsdcSceneKeyPersonConfigItem getItemById(String id);

    /**
     * Deletes by device id and reports the outcome as a boolean.
     */
    boolean deleteByDeviceId(String deviceId);

    EsdcSceneKeyPersonConfigItem getItemByDeviceId(String deviceId);

    /**
     * Like getItemByDeviceId, this takes a device id and returns one key-person config item.
     */
    EsdcSceneKeyPersonConfigItem getConfigItemByDeviceId(String deviceId);

    /**
     * Takes no arguments and returns a list of all key-person configurations.
     */
    List<EsdcSceneKeyPersonConfigItem> getAllKeyPersonConfigs();
}
