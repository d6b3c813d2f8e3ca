/*
 * Looks up per-person door time rows by door ids, by person ids, or by both.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoorTimeByPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDoorTimeByPersonDao extends BaseDao<AccDoorTimeByPerson, String> {

    List<AccDoorTimeByPerson> findByDoorIdIn(Collection<String> doorIds);

    List<AccDoorTimeByPerson> findByDoorIdAndPersonIdIn(String doorId, Collection<String> personIds);

    /**
     * Both IN filters must match, so a row is returned only when its door and its person are each
     * in the given sets.
     */
    List<AccDoorTimeByPerson> findByDoorIdInAndPersonIdIn(Collection<String> doorIds, Collection<String> personIds);

    List<AccDoorTimeByPerson> findByPersonIdIn(Collection<String> personIds);
}

