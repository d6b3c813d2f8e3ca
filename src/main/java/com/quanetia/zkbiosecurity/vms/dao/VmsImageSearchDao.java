/*
 * Repository for VmsImageSearch entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsImageSearch;

public interface VmsImageSearchDao extends BaseDao<VmsImageSearch, String> {
}
