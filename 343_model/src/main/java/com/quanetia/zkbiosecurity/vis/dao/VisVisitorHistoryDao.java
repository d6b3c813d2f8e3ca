package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorHistory;

public interface VisVisitorHistoryDao extends BaseDao<VisVisitorHistory, String> {

    VisVisitorHistory findByHistoryPin(String historyPin);
}
