/*
 * Reads person assignments to person limits by limit, by limit and person set, or across limits by
 * person set.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonPersonLimit;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonPersonLimitDao extends BaseDao<AccPersonPersonLimit, String> {

    /**
     * Returns the limit's rows only for persons in the set, e.g. a limit holding {p1, p2} queried
     * with {p2} gives one row.
     */
    List<AccPersonPersonLimit> findByAccPersonLimit_IdAndPersPersonIdIn(String personLimitId, Collection<String> persPersonIds);

    List<AccPersonPersonLimit> findByAccPersonLimit_Id(String personLimitId);

    List<AccPersonPersonLimit> findByPersPersonIdIn(Collection<String> persPersonIds);
}
