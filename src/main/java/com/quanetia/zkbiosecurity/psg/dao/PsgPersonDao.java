/*
 * Finds the passage person row of one person id, or the rows of several ids at once.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPerson;

import java.util.Collection;
import java.util.List;

public interface PsgPersonDao extends BaseDao<PsgPerson, String> {

    PsgPerson findByPersonId(String personId);

    List<PsgPerson> findByPersonIdIn(Collection<String> personIds);
}
