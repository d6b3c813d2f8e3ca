/*
 * Persistence access for the use records of shared work booths, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBoothUsage;

public interface OfficeSharedWorkBoothUsageDao extends BaseDao<OfficeSharedWorkBoothUsage, String> {
}
