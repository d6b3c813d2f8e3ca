/*
 * Stores linkage video rows with only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLinkageVid;

public interface PsgLinkageVidDao extends BaseDao<PsgLinkageVid, String> {
}
