/*
 * Data access for InsPerson rows, with lookups returning the first match for a person id or for a
 * person pin.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsPerson;

public interface InsPersonDao extends BaseDao<InsPerson, String> {

    InsPerson findFirstByPersonId(String personId);

    InsPerson findFirstByPersonPin(String personPin);
}
