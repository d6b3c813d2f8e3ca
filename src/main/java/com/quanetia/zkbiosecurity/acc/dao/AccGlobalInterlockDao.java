/*
 * Stores global interlocks and finds one by exact name, or null if none has it.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlock;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccGlobalInterlockDao extends BaseDao<AccGlobalInterlock, String> {

    AccGlobalInterlock findByName(String name);
}
