/*
 * Reads the department links of one muster point, or all links for a set of departments across
 * muster points.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMusterPointDept;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccMusterPointDeptDao extends BaseDao<AccMusterPointDept, String> {

    List<AccMusterPointDept> findByAccMusterPoint_Id(String musterPointId);

    List<AccMusterPointDept> findByDeptIdIn(Collection<String> deptIds);
}
