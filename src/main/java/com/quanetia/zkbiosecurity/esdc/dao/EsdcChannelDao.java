/*
 * Repository for EsdcChannel entities, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcChannel;

public interface EsdcChannelDao extends BaseDao<EsdcChannel, String> {
}
