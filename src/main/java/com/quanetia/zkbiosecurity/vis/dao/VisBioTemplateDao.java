/*
 * Data access for VisBioTemplate rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioTemplate;

import java.util.Collection;
import java.util.List;

public interface VisBioTemplateDao extends BaseDao<VisBioTemplate, String> {

    /**
     * Templates of every visitor whose id is in the collection, fetched in one query.
     */
    List<VisBioTemplate> findByVisVisitor_IdIn(Collection<String> visitorIds);
}
