/*
 * Data access for InsAreaPerson rows keyed by String id, plus a lookup of all rows for one person
 * id.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsAreaPerson;

import java.util.List;

public interface InsAreaPersonDao extends BaseDao<InsAreaPerson, String> {

    List<InsAreaPerson> findByPersonId(String personId);
}
