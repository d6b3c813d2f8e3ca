/*
 * Repository for EsdcCrosslineArea. findByAreaId returns the single area with that id, or null
 * when none matches.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea;

public interface EsdcCrosslineAreaDao extends BaseDao<EsdcCrosslineArea, String> {

    EsdcCrosslineArea findByAreaId(String areaId);
}
