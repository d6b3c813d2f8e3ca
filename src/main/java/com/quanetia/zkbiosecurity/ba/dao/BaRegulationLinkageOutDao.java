/*
 * Data access for BaRegulationLinkageOut entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaRegulationLinkageOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaRegulationLinkageOutDao extends BaseDao<BaRegulationLinkageOut, String> {
}
