/*
 * Stores linkage index rows with only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageIndex;

public interface PsgLinkageIndexDao extends BaseDao<PsgLinkageIndex, String> {
}
