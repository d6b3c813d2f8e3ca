/*
 * Persistence for patrol totals, looked up by type, date and route name.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolTotal;

import java.util.Date;
import java.util.List;

public interface PatrolTotalDao extends BaseDao<PatrolTotal, String> {

    /**
     * Matches on the route's name, not its id, so totals are tied to the name as stored.
     */
    List<PatrolTotal> findByTotalTypeAndTotalDateAndRouteName(Short totalType, Date totalDate, String routeName);
}
