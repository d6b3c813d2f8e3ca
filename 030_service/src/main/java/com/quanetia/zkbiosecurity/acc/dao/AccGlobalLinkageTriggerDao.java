package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccGlobalLinkageTriggerDao extends BaseDao<AccGlobalLinkageTrigger, String> {
}
