package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttributeValue;

public interface VisAttributeValueDao extends BaseDao<VisAttributeValue, String> {
}
