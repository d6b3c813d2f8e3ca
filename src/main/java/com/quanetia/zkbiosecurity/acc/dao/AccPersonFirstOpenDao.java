/*
 * Reads person links to first-open settings by setting, by setting plus persons, or by persons
 * alone, and counts a setting's persons.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonFirstOpen;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonFirstOpenDao extends BaseDao<AccPersonFirstOpen, String> {

    List<AccPersonFirstOpen> findByAccFirstOpen_Id(String firstOpenId);

    /**
     * Returns only the setting's links whose person is among personIds.
     */
    List<AccPersonFirstOpen> findByAccFirstOpen_IdAndPersPersonIdIn(String firstOpenId, Collection<String> personIds);

    /**
     * Spans all settings, returning each link of the given persons in one query.
     */
    List<AccPersonFirstOpen> findByPersPersonIdIn(Collection<String> personIds);

    long countByAccFirstOpen_Id(String firstOpenId);
}
