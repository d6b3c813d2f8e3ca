/*
 * Reads persons' access rows by person id, singly or in a batch.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonDao extends BaseDao<AccPerson, String> {

    /**
     * This is a single-result query, so two rows for one personId raise an error rather than
     * returning either.
     */
    AccPerson findByPersonId(String personId);

    List<AccPerson> findByPersonIdIn(Collection<String> personIds);
}
