/*
 * Reads muster point report rows for a muster point, narrowed by person pin or by status string.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMusterPointReport;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccMusterPointReportDao extends BaseDao<AccMusterPointReport, String> {

    List<AccMusterPointReport> findByMusterPointId(String musterPointId);

    /**
     * First match only, so a person with several rows at one point yields one row, or null.
     */
    AccMusterPointReport findFirstByMusterPointIdAndPersonPin(String musterPointId, String personPin);

    List<AccMusterPointReport> findByMusterPointIdAndStatus(String musterPointId, String status);
}
