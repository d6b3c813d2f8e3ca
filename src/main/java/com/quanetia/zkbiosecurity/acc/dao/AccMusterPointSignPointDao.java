/*
 * Reads the sign points linked to muster points, by sign point ids or by one muster point.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMusterPointSignPoint;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccMusterPointSignPointDao extends BaseDao<AccMusterPointSignPoint, String> {

    /**
     * A sign point linked to several muster points returns one row per link.
     */
    List<AccMusterPointSignPoint> findBySignPointIdIn(Collection<String> signPointIds);

    List<AccMusterPointSignPoint> findByAccMusterPoint_Id(String musterPointId);
}
