/*
 * Data access for VdbContacts, adding a lookup of the first contact with a given name.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbContacts;

public interface VdbContactsDao extends BaseDao<VdbContacts, String> {

    VdbContacts findFirstByName(String name);
}
