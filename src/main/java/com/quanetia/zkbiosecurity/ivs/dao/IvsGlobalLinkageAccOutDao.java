/*
 * Repository for IvsGlobalLinkageAccOut rows, declaring no methods beyond the base repository.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageAccOut;

public interface IvsGlobalLinkageAccOutDao extends BaseDao<IvsGlobalLinkageAccOut, String> {
}
