/*
 * Repository for EleExtDevice rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtDevice;

public interface EleExtDeviceDao extends BaseDao<EleExtDevice, String> {
}
