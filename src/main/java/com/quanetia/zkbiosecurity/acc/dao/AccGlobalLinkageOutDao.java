/*
 * Finds global linkage outputs by output type or by a set of output ids.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccGlobalLinkageOutDao extends BaseDao<AccGlobalLinkageOut, String> {

    List<AccGlobalLinkageOut> findByOutputType(String outputType);

    /**
     * Takes no type, so a matching id is returned whatever its output type.
     */
    List<AccGlobalLinkageOut> findByOutputIdIn(Collection<String> outputIds);
}
