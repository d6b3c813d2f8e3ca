/*
 * Reads which persons are attached to global linkages, for one linkage and a person set, or across
 * all linkages.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalLinkagePersonDao extends BaseDao<AccGlobalLinkagePerson, String> {

    List<AccGlobalLinkagePerson> findByAccGlobalLinkage_IdAndPersPersonIdIn(String linkageId, Collection<String> persPersonIds);

    /**
     * Spans all linkages and returns every attachment of the given persons.
     */
    List<AccGlobalLinkagePerson> findByPersPersonIdIn(Collection<String> persPersonIds);
}
