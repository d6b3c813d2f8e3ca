/*
 * Data access for VisAttributeValue rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttributeValue;

import java.util.List;

public interface VisAttributeValueDao extends BaseDao<VisAttributeValue, String> {

    /**
     * The values of one visitor, by visitor id.
     */
    List<VisAttributeValue> findByVisVisitor_Id(String visitorId);

    /**
     * True when any value refers to one of the attribute ids.
     */
    boolean existsByVisAttribute_IdIn(List<String> attributeIds);
}
