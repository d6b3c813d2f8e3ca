/*
 * Data access for VisVisitedPersonLevel rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPersonLevel;

import java.util.List;

public interface VisVisitedPersonLevelDao extends BaseDao<VisVisitedPersonLevel, String> {

    /**
     * The level rows of one visited person, matched on personId.
     */
    List<VisVisitedPersonLevel> findByVisVisitedPerson_PersonId(String personId);

    /**
     * The visited-person rows that use one level.
     */
    List<VisVisitedPersonLevel> findByVisLevel_Id(String visLevelId);
}
