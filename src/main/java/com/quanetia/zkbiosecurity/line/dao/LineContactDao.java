/*
 * Data access for LINE contacts, including a lookup of a contact by the token that messages to it
 * use.
 */
package com.quanetia.zkbiosecurity.line.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.line.model.LineContact;

public interface LineContactDao extends BaseDao<LineContact, String> {

    LineContact findFirstByToken(String token);
}
