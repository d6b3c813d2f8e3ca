/*
 * Data access for SMS settings; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao.sms;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.sms.SisSmsConfig;

public interface SisSmsConfigDao extends BaseDao<SisSmsConfig, String> {
}
