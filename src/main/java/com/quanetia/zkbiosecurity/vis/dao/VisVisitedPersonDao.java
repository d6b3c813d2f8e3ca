/*
 * Data access for VisVisitedPerson rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPerson;

public interface VisVisitedPersonDao extends BaseDao<VisVisitedPerson, String> {

    /**
     * A single row by person id; expects at most one match.
     */
    VisVisitedPerson findByPersonId(String personId);

    /**
     * A single row by person pin; expects at most one match.
     */
    VisVisitedPerson findByPersonPin(String personPin);
}
