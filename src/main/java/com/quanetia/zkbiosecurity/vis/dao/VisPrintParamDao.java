/*
 * Data access for VisPrintParam rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisPrintParam;

public interface VisPrintParamDao extends BaseDao<VisPrintParam, String> {

    /**
     * The single parameter of one place by name; expects at most one match.
     */
    VisPrintParam findByVisPlace_IdAndParamName(String placeId, String paramName);
}
