/*
 * Persistence for the points placed on a route, looked up per route or per point.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolRoutePoint;

import java.util.List;

public interface PatrolRoutePointDao extends BaseDao<PatrolRoutePoint, String> {

    /**
     * Creation time gives the points of a route their order, earliest first.
     */
    List<PatrolRoutePoint> findByPatrolRoute_IdOrderByCreateTimeAsc(String routeId);

    /**
     * Every route placement of one patrol point.
     */
    List<PatrolRoutePoint> findByPatrolPoint_Id(String pointId);
}
