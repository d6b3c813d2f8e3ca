package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevel;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface EleLevelDao extends BaseDao<EleLevel, String> {

    /** the ids of the default-floor levels that hold one of the floors */
    @Query("select distinct lf.eleLevel.id from EleLevelFloor lf where lf.eleLevel.isDefaultFloor = true and lf.eleFloor.id in ?1")
    List<String> findDefaultFloorLevelIdsByFloorIds(Collection<String> floorIds);

    EleLevel findByName(String name);
}
