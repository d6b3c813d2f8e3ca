/*
 * Data access for AccTriggerLink, with a lookup of all links that have both the given type and the
 * given linkId.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTriggerLink;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccTriggerLinkDao extends BaseDao<AccTriggerLink, String> {

    List<AccTriggerLink> findByTypeAndLinkId(Short type, String linkId);
}
