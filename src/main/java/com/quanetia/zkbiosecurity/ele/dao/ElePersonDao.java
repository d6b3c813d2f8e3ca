/*
 * Repository for ElePerson rows: one row per person id, which is null when absent, or all rows
 * with a call type.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.ElePerson;

import java.util.List;

public interface ElePersonDao extends BaseDao<ElePerson, String> {

    ElePerson findByPersonId(String personId);

    List<ElePerson> findByCallType(String callType);
}
