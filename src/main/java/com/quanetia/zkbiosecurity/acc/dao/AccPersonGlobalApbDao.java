/*
 * Reads person assignments to global APB entries by entry, by entry plus persons, or by one person
 * or many across entries.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonGlobalApb;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccPersonGlobalApbDao extends BaseDao<AccPersonGlobalApb, String> {

    /**
     * Returns only that entry's rows whose person is in the set.
     */
    List<AccPersonGlobalApb> findByAccGlobalApb_IdAndPersPersonIdIn(String globalApbId, Collection<String> persPersonIds);

    List<AccPersonGlobalApb> findByAccGlobalApb_Id(String globalApbId);

    List<AccPersonGlobalApb> findByPersPersonIdIn(Collection<String> persPersonIds);

    /**
     * Single-person form of the batch lookup. It returns a list, since one person may be linked to
     * several entries.
     */
    List<AccPersonGlobalApb> findByPersPersonId(String persPersonId);
}
