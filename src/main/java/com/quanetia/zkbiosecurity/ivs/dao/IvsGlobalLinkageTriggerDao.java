/*
 * Repository for global linkage triggers, declaring no methods beyond the inherited base
 * operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTrigger;

public interface IvsGlobalLinkageTriggerDao extends BaseDao<IvsGlobalLinkageTrigger, String> {
}
