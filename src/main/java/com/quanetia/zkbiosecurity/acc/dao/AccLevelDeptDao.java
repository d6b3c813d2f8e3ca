/*
 * Reads level-department links by department set, by one level, or by both sets together.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLevelDept;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccLevelDeptDao extends BaseDao<AccLevelDept, String> {

    List<AccLevelDept> findByDeptIdIn(Collection<String> deptIds);

    List<AccLevelDept> findByAccLevel_Id(String levelId);

    /**
     * Both IN lists must hold: a link is returned only if its department and its level are each
     * listed.
     */
    List<AccLevelDept> findByDeptIdInAndAccLevel_IdIn(Collection<String> deptIds, Collection<String> levelIds);
}
