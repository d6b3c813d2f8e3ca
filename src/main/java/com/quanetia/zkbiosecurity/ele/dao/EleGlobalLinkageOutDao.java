/*
 * Repository for EleGlobalLinkageOut rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageOut;

public interface EleGlobalLinkageOutDao extends BaseDao<EleGlobalLinkageOut, String> {
}
