/*
 * Repository for EleLevelFloor rows, which join levels to floors. It looks them up in bulk from
 * either side or checks for one level and floor pair.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelFloor;

import java.util.Collection;
import java.util.List;

public interface EleLevelFloorDao extends BaseDao<EleLevelFloor, String> {

    List<EleLevelFloor> findByEleLevel_IdIn(Collection<String> levelIds);

    List<EleLevelFloor> findByEleFloor_IdIn(Collection<String> floorIds);

    boolean existsByEleLevel_IdAndEleFloor_Id(String levelId, String floorId);
}
