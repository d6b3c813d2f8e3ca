package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelPerson;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface EleLevelPersonDao extends BaseDao<EleLevelPerson, String> {

    long countByEleLevel_Id(String levelId);

    List<EleLevelPerson> findByPersPersonIdIn(Collection<String> personIds);

    /** person id and level id of the persons' default-floor levels */
    @Query("select lp.persPersonId, lp.eleLevel.id from EleLevelPerson lp where lp.eleLevel.isDefaultFloor = true and lp.persPersonId in ?1")
    List<Object[]> findDefaultFloorLevelsByPersonIds(Collection<String> personIds);

    /** person id and floor of the persons' default floors */
    @Query("select lp.persPersonId, lf.eleFloor.name from EleLevelPerson lp, EleLevelFloor lf where lf.eleLevel = lp.eleLevel "
        + "and lp.eleLevel.isDefaultFloor = true and lp.persPersonId in ?1")
    List<Object[]> findDefaultFloorNamesByPersonIds(Collection<String> personIds);

    /** the persons who have the floor as default floor */
    @Query("select distinct lp.persPersonId from EleLevelPerson lp, EleLevelFloor lf where lf.eleLevel = lp.eleLevel "
        + "and lp.eleLevel.isDefaultFloor = true and lf.eleFloor.id = ?1")
    List<String> findDefaultFloorPersonIds(String floorId);

    /** the floors of the person's levels */
    @Query("select distinct lf.eleFloor.id from EleLevelPerson lp, EleLevelFloor lf where lf.eleLevel = lp.eleLevel and lp.persPersonId = ?1")
    List<String> findFloorIdsByPersonId(String personId);

    List<EleLevelPerson> findByEleLevel_IdIn(Collection<String> levelIds);

    boolean existsByEleLevel_IdAndPersPersonId(String levelId, String personId);
}
