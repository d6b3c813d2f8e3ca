/*
 * Data access for AccResource, plus a lookup of the first resource with a given name, which is
 * null when none matches.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccResource;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccResourceDao extends BaseDao<AccResource, String> {

    AccResource findFirstByResourceName(String resourceName);
}
