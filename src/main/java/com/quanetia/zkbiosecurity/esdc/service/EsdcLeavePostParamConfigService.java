/*
 * Stores leave-post scene configurations per device and reports who is currently on duty at a
 * device. Configurations are saved, queried by condition, id or device, deleted by device, and
 * listed in full.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem;

import java.util.List;

public interface EsdcLeavePostParamConfigService extends BaseService {
    /**
     * 保存实体类
     *
     * @param esdcSceneLeavePostConfigItem
     * @return
     */
    EsdcSceneLeavePostConfigItem saveItem(EsdcSceneLeavePostConfigItem esdcSceneLeavePostConfigItem);

    List<EsdcSceneLeavePostConfigItem> getByCondition(EsdcSceneLeavePostConfigItem esdcSceneLeavePostConfigItem);

    EsdcSceneLeavePostConfigItem getItemById(String id);

    boolean deleteByDeviceId(String deviceId);

    EsdcSceneLeavePostConfigItem getItemByDeviceId(String deviceId);

    /**
     * Takes no arguments and returns a list of all leave-post configurations.
     */
    List<EsdcSceneLeavePostConfigItem> getAllLeavePostConfigs();

    /**
     * 根据设备id获取当前在岗人员
     * @param readerId
     * @return
     */
    String getCurrentStaffOnDutyByDeviceId(String readerId);

}
