/*
 * Repository for global linkages, declaring no methods beyond the base repository.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkage;

public interface IvsGlobalLinkageDao extends BaseDao<IvsGlobalLinkage, String> {
}
