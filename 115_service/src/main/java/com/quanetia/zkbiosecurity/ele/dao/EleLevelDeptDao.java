package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelDept;

public interface EleLevelDeptDao extends BaseDao<EleLevelDept, String> {

    boolean existsByEleLevel_IdAndAuthDeptId(String levelId, String authDeptId);
}
