/*
 * Finds global linkage inputs by a set of input ids, optionally narrowed to one input type.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageIn;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalLinkageInDao extends BaseDao<AccGlobalLinkageIn, String> {

    /**
     * Both conditions apply: only rows of that input type whose inputId is in the set are
     * returned.
     */
    List<AccGlobalLinkageIn> findByInputTypeAndInputIdIn(String inputType, Collection<String> inputIds);

    List<AccGlobalLinkageIn> findByInputIdIn(Collection<String> inputIds);
}
