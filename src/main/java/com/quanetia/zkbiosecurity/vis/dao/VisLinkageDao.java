/*
 * Data access for VisLinkage rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisLinkage;

import java.util.List;

public interface VisLinkageDao extends BaseDao<VisLinkage, String> {

    /**
     * Linkages of one event type, matched on the enabled flag as passed.
     */
    List<VisLinkage> findByEventTypeAndEnabled(Short eventType, Boolean enabled);
}
