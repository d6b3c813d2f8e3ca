/*
 * Reads person links to first-auth settings by setting, by setting plus persons, or by persons
 * alone, and counts a setting's persons.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonFirstAuth;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonFirstAuthDao extends BaseDao<AccPersonFirstAuth, String> {

    List<AccPersonFirstAuth> findByAccFirstAuth_Id(String firstAuthId);

    /**
     * Returns only the setting's links whose person is among personIds.
     */
    List<AccPersonFirstAuth> findByAccFirstAuth_IdAndPersPersonIdIn(String firstAuthId, Collection<String> personIds);

    /**
     * Spans all settings, returning each link of the given persons in one query.
     */
    List<AccPersonFirstAuth> findByPersPersonIdIn(Collection<String> personIds);

    long countByAccFirstAuth_Id(String firstAuthId);
}
