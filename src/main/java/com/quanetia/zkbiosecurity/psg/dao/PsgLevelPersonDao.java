/*
 * Reads the person links of access levels by level, by one person or several, or by level narrowed
 * to given persons, and counts the persons of a level.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgLevelPerson;

import java.util.Collection;
import java.util.List;

public interface PsgLevelPersonDao extends BaseDao<PsgLevelPerson, String> {

    List<PsgLevelPerson> findByPsgLevel_Id(String levelId);

    List<PsgLevelPerson> findByPersPersonId(String personId);

    List<PsgLevelPerson> findByPersPersonIdIn(Collection<String> personIds);

    List<PsgLevelPerson> findByPsgLevel_IdAndPersPersonIdIn(String levelId, Collection<String> personIds);

    long countByPsgLevel_Id(String levelId);
}
