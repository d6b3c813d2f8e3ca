/*
 * Data access for DefenceMusterPointSignPoint entities with String ids. It adds a query for every
 * sign point of one muster point.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.List;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointSignPoint;

public interface DefenceMusterPointSignPointDao extends BaseDao<DefenceMusterPointSignPoint, String> {

    List<DefenceMusterPointSignPoint> findByMusterPointId(String musterPointId);
}
