/*
 * Data access for VisVisitorHistory rows keyed by String ids, adding lookups by history pin (one
 * row), check status, pin, and certificate type with number.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorHistory;

import java.util.List;

public interface VisVisitorHistoryDao extends BaseDao<VisVisitorHistory, String> {

    VisVisitorHistory findByHistoryPin(String historyPin);

    List<VisVisitorHistory> findByCheckStatus(int checkStatus);

    List<VisVisitorHistory> findByPin(String pin);

    List<VisVisitorHistory> findByCertTypeAndCertNumber(String certType, String certNumber);
}
