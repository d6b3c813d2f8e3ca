/*
 * Repository for EleGlobalLinkageIn rows. findByInputIdIn finds the linkage inputs bound to any of
 * the given input ids.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageIn;

import java.util.Collection;
import java.util.List;

public interface EleGlobalLinkageInDao extends BaseDao<EleGlobalLinkageIn, String> {

    List<EleGlobalLinkageIn> findByInputIdIn(Collection<String> inputIds);
}
