/*
 * Repository for IvsGlobalLinkageVidOut rows, declaring no methods beyond the inherited base
 * operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageVidOut;

public interface IvsGlobalLinkageVidOutDao extends BaseDao<IvsGlobalLinkageVidOut, String> {
}
