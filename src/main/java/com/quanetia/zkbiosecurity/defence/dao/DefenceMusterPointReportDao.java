/*
 * Data access for DefenceMusterPointReport entities with String ids.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Collection;
import java.util.List;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointReport;

public interface DefenceMusterPointReportDao extends BaseDao<DefenceMusterPointReport, String> {

    /**
     * Filters on a batch of point personnel ids and one status flag together. Status is a
     * primitive boolean, so null cannot be passed.
     */
    List<DefenceMusterPointReport> findByPointPersonnelIdInAndStatus(Collection<String> pointPersonnelIds, boolean status);

    List<DefenceMusterPointReport> findByMusterPointId(String musterPointId);
}
