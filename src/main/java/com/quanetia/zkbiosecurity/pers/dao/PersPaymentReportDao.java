/*
 * Stores payment report rows and finds the one belonging to a person.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPaymentReport;

public interface PersPaymentReportDao extends BaseDao<PersPaymentReport, String> {

    /**
     * A single result: null when the person has none, and an error if the query matches more than
     * one row.
     */
    PersPaymentReport findByPersonId(String personId);
}
