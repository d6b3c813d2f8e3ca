/*
 * Persistence for patrol routes, found by plan or by the person or group that patrols them.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolRoute;

import java.util.Collection;
import java.util.List;

public interface PatrolRouteDao extends BaseDao<PatrolRoute, String> {

    /**
     * The routes belonging to one plan.
     */
    List<PatrolRoute> findByPatrolPlan_Id(String planId);

    /**
     * PatrolGroupServiceImpl.patrolGroupIsUsed calls this with group ids; any hit means a route
     * still uses a group.
     */
    List<PatrolRoute> findByPatrolPersonGroupIdIn(Collection<String> personOrGroupIds);
}
