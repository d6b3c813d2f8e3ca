/*
 * Data access for VisPlaceLinkage rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.Collection;
import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisPlaceLinkage;

public interface VisPlaceLinkageDao extends BaseDao<VisPlaceLinkage, String> {

    /**
     * Rows whose linkage id is among the given ids.
     */
    List<VisPlaceLinkage> findByVisLinkage_IdIn(Collection<String> linkageIds);

    /**
     * Rows whose place id is among the given ids.
     */
    List<VisPlaceLinkage> findByVisPlace_IdIn(Collection<String> placeIds);
}
