/*
 * Persistence access for shared work booths, also used to find booth names by id.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBooth;

public interface OfficeSharedWorkBoothDao extends BaseDao<OfficeSharedWorkBooth, String> {
}
