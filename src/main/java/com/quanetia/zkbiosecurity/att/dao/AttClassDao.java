/*
 * Stores AttClass rows by String id and loads the rows that belong to one business key.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttClass;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AttClassDao extends BaseDao<AttClass, String> {

    List<AttClass> findByBusinessKey(String businessKey);
}
