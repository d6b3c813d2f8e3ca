/*
 * Data access for VisAlertTemplateLinkage rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.Collection;
import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplateLinkage;

public interface VisAlertTemplateLinkageDao extends BaseDao<VisAlertTemplateLinkage, String> {

    /**
     * Rows whose linked VisLinkage id is among the given ids.
     */
    List<VisAlertTemplateLinkage> findByVisLinkage_IdIn(Collection<String> linkageIds);
}
