/*
 * Lists the combination rows under one combined-open door record, ascending by sort, or every row
 * that points at one combined-open person record.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccCombOpenComb;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccCombOpenCombDao extends BaseDao<AccCombOpenComb, String> {

    List<AccCombOpenComb> findByAccCombOpenDoor_IdOrderBySortAsc(String combOpenDoorId);

    List<AccCombOpenComb> findByAccCombOpenPerson_Id(String combOpenPersonId);
}
