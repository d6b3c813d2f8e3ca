/*
 * Data access for VisTransaction rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;

import java.util.Date;
import java.util.List;

public interface VisTransactionDao extends BaseDao<VisTransaction, String> {

    /**
     * The visits to one employee pin.
     */
    List<VisTransaction> findByVisitedEmpPin(String visitedEmpPin);

    boolean existsByCardNo(String cardNo);

    /**
     * The number of visits in one visit state.
     */
    long countByVisitState(Short visitState);

    /**
     * Visits in the given state whose valid end time is strictly earlier than the given date.
     */
    List<VisTransaction> findByVisitStateAndValidEndTimeBefore(Short visitState, Date validEndTime);
}
