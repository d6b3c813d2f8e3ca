/*
 * Fetches the AccGlobalInterlockExt rows that belong to one global interlock, matched on
 * accGlobalInterlockId.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalInterlockExt;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccGlobalInterlockExtDao extends BaseDao<AccGlobalInterlockExt, String> {

    List<AccGlobalInterlockExt> findByAccGlobalInterlockId(String accGlobalInterlockId);
}
