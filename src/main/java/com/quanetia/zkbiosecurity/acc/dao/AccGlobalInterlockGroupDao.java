/*
 * Stores global interlock groups and finds one by exact name, or null when none has it.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccGlobalInterlockGroupDao extends BaseDao<AccGlobalInterlockGroup, String> {

    AccGlobalInterlockGroup findByName(String name);
}
