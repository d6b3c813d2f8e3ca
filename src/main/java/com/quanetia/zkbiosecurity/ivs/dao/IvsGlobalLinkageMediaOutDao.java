/*
 * Repository for IvsGlobalLinkageMediaOut rows, declaring no methods beyond the inherited base
 * operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageMediaOut;

public interface IvsGlobalLinkageMediaOutDao extends BaseDao<IvsGlobalLinkageMediaOut, String> {
}
