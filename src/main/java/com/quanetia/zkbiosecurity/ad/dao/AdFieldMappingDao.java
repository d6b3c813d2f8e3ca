/*
 * Data access for field mappings, adding a lookup by the unique DB_KEY column.
 */
package com.quanetia.zkbiosecurity.ad.dao;

import com.quanetia.zkbiosecurity.ad.model.AdFieldMapping;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdFieldMappingDao extends BaseDao<AdFieldMapping, String> {

    AdFieldMapping findByDbKey(String dbKey);
}
