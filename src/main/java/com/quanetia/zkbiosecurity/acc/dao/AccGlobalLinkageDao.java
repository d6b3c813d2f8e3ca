/*
 * Lists global linkages by their enabled flag or by the time segment they reference.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkage;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccGlobalLinkageDao extends BaseDao<AccGlobalLinkage, String> {

    /**
     * Passing null matches rows whose enabled is null, not all rows.
     */
    List<AccGlobalLinkage> findByEnabled(Boolean enabled);

    List<AccGlobalLinkage> findByTimeSegId(String timeSegId);
}
