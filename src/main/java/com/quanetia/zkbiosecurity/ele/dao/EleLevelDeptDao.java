/*
 * Repository for EleLevelDept rows, which link a level to an authorised department id. It can
 * check for one pair, list links for many departments, or narrow those links to given level ids.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelDept;

import java.util.Collection;
import java.util.List;

public interface EleLevelDeptDao extends BaseDao<EleLevelDept, String> {

    boolean existsByEleLevel_IdAndAuthDeptId(String levelId, String authDeptId);

    List<EleLevelDept> findByAuthDeptIdIn(Collection<String> authDeptIds);

    List<EleLevelDept> findByAuthDeptIdInAndEleLevel_IdIn(Collection<String> authDeptIds, Collection<String> levelIds);
}
