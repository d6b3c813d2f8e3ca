/*
 * Repository for EleGlobalLinkageVid rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageVid;

public interface EleGlobalLinkageVidDao extends BaseDao<EleGlobalLinkageVid, String> {
}
