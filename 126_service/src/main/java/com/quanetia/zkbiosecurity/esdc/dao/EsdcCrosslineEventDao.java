package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineEvent;

public interface EsdcCrosslineEventDao extends BaseDao<EsdcCrosslineEvent, String> {
}
