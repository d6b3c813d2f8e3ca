/*
 * Persistence for the rows that put a person in a patrol group, found by group, by person or by
 * both.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolGroupPerson;

import java.util.Collection;
import java.util.List;

public interface PatrolGroupPersonDao extends BaseDao<PatrolGroupPerson, String> {

    /**
     * All rows of one group; PatrolGroupServiceImpl uses it for membership, removal and deletion.
     */
    List<PatrolGroupPerson> findByPatrolGroup_Id(String groupId);

    /**
     * Narrows one group's rows to the given person ids.
     */
    List<PatrolGroupPerson> findByPatrolGroup_IdAndPersPersonIdIn(String groupId, Collection<String> personIds);

    /**
     * The rows of those persons across every group.
     */
    List<PatrolGroupPerson> findByPersPersonIdIn(Collection<String> personIds);
}
