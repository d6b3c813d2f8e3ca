/*
 * Repository for VmsMonotoring entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsMonotoring;

public interface VmsMonotoringDao extends BaseDao<VmsMonotoring, String> {
}
