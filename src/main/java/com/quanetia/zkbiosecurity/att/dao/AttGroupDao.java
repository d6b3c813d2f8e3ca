/*
 * Stores attendance groups and checks or finds them by name. Two native SQL methods work directly
 * on the ATT_PERSON table: one counts the persons whose GROUP_ID is a given group, and the other
 * sets GROUP_ID to NULL for every person in a set of groups and returns how many rows it changed.
 * That update needs a running transaction.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AttGroupDao extends BaseDao<AttGroup, String> {

    boolean existsByGroupName(String groupName);

    /**
     * A single-row result, so a group name stored twice makes this lookup fail.
     */
    AttGroup findByGroupName(String groupName);

    /** how many attendance persons belong to the group */
    @Query(value = "SELECT COUNT(1) FROM ATT_PERSON WHERE GROUP_ID = ?1", nativeQuery = true)
    long countPerson(String groupId);

    /** the persons of the groups leave them */
    @Modifying
    @Query(value = "UPDATE ATT_PERSON SET GROUP_ID = NULL WHERE GROUP_ID IN (?1)", nativeQuery = true)
    int releasePersons(Collection<String> groupIds);
}
