/*
 * Reads the person links of global anti-passbacks: those of one anti-passback, those matching a
 * set of anti-passbacks and a set of persons, or those of given persons.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGlobalApbPerson;

import java.util.Collection;
import java.util.List;

public interface PsgGlobalApbPersonDao extends BaseDao<PsgGlobalApbPerson, String> {

    List<PsgGlobalApbPerson> findByGlobalApbId(String globalApbId);

    /**
     * A row is returned only when its anti-passback id is in the first set and its person id is in
     * the second.
     */
    List<PsgGlobalApbPerson> findByGlobalApbIdInAndPersPersonIdIn(Collection<String> globalApbIds, Collection<String> personIds);

    List<PsgGlobalApbPerson> findByPersPersonIdIn(Collection<String> personIds);
}
