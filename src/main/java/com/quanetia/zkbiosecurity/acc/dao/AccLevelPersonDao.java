/*
 * Reads level-person assignments by level, by person set or by both, counts a level's persons, and
 * gathers the persons of several levels.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLevelPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccLevelPersonDao extends BaseDao<AccLevelPerson, String> {

    List<AccLevelPerson> findByAccLevel_Id(String levelId);

    List<AccLevelPerson> findByPersPersonIdIn(Collection<String> personIds);

    List<AccLevelPerson> findByAccLevel_IdInAndPersPersonIdIn(Collection<String> levelIds, Collection<String> personIds);

    long countByAccLevel_Id(String levelId);

    /**
     * DISTINCT returns a person held by two of the given levels only once, e.g. levels {L1, L2}
     * both holding p1 yield p1 once.
     */
    @Query("SELECT DISTINCT t.persPersonId FROM AccLevelPerson t WHERE t.accLevel.id IN ?1")
    List<String> findPersonIdsByLevelIds(Collection<String> levelIds);
}
