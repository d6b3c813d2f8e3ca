package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceVerifyMode;

/**
 * Repository for EleDeviceVerifyMode rows, using only the inherited BaseDao methods.
 */
public interface EleDeviceVerifyModeDao extends BaseDao<EleDeviceVerifyMode, String> {
}
