package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;

public interface VisVisitorDao extends BaseDao<VisVisitor, String> {

    VisVisitor findByPin(String pin);
}
