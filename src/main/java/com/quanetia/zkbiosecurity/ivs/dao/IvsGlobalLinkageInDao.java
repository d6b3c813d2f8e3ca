/*
 * Repository for IvsGlobalLinkageIn rows, declaring no methods beyond the base repository.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageIn;

public interface IvsGlobalLinkageInDao extends BaseDao<IvsGlobalLinkageIn, String> {
}
