/*
 * Finds muster points by name, and lists them by activation, optionally also by the sendReport
 * flag.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMusterPoint;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccMusterPointDao extends BaseDao<AccMusterPoint, String> {

    AccMusterPoint findByName(String name);

    List<AccMusterPoint> findByActivated(Boolean activated);

    /**
     * Both flags must equal the arguments, and null arguments match null columns.
     */
    List<AccMusterPoint> findByActivatedAndSendReport(Boolean activated, Boolean sendReport);
}
