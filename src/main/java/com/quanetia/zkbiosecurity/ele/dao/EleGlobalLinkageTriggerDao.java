/*
 * Repository for EleGlobalLinkageTrigger rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageTrigger;

public interface EleGlobalLinkageTriggerDao extends BaseDao<EleGlobalLinkageTrigger, String> {
}
