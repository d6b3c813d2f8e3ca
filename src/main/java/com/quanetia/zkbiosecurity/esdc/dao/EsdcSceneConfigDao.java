/*
 * Repository for EsdcSceneConfig. findByDeviceId returns the single scene config of a device, or
 * null.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcSceneConfig;

public interface EsdcSceneConfigDao extends BaseDao<EsdcSceneConfig, String> {
    EsdcSceneConfig findByDeviceId(String deviceId);
}
