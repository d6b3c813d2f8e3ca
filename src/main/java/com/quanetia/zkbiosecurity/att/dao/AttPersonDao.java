/*
 * Stores attendance persons and finds them by person id, by pin or by department, singly or in
 * batches.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AttPersonDao extends BaseDao<AttPerson, String> {

    /**
     * Returns the first match or null, so if several rows share a person id, or a pin below,
     * whichever row comes first is returned.
     */
    AttPerson findFirstByPersonId(String personId);

    AttPerson findFirstByPersonPin(String personPin);

    List<AttPerson> findByPersonIdIn(Collection<String> personIds);

    List<AttPerson> findByPersonPinIn(Collection<String> personPins);

    List<AttPerson> findByDeptIdIn(Collection<String> deptIds);
}
