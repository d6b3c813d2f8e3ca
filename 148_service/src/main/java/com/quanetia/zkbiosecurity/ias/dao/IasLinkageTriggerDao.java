package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageTrigger;

public interface IasLinkageTriggerDao extends BaseDao<IasLinkageTrigger, String> {
}
