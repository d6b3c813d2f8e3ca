/*
 * Persistence for patrol points, with a lookup by device serial and tag name.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolPoint;

import java.util.List;

public interface PatrolPointDao extends BaseDao<PatrolPoint, String> {

    /**
     * Matches through the point's device relation; a list, since several points may share one
     * pair.
     */
    List<PatrolPoint> findByPatrolDevice_DeviceSnAndPatrolTagName(String deviceSn, String patrolTagName);
}
