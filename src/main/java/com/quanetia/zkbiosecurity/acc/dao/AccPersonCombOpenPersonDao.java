/*
 * Reads which persons belong to an AccCombOpenPerson entry, by entry, by entry plus persons, or by
 * persons alone, and counts an entry's members.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonCombOpenPerson;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonCombOpenPersonDao extends BaseDao<AccPersonCombOpenPerson, String> {

    List<AccPersonCombOpenPerson> findByAccCombOpenPerson_Id(String combOpenPersonId);

    /**
     * Returns only rows of that entry whose person is in personIds. For example, entry E holding
     * {p1, p2} with personIds {p2, p3} gives p2's row.
     */
    List<AccPersonCombOpenPerson> findByAccCombOpenPerson_IdAndPersPersonIdIn(String combOpenPersonId, Collection<String> personIds);

    List<AccPersonCombOpenPerson> findByPersPersonIdIn(Collection<String> personIds);

    long countByAccCombOpenPerson_Id(String combOpenPersonId);
}
