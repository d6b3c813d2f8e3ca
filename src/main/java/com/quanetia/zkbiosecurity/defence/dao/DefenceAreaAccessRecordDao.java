/*
 * Data access for DefenceAreaAccessRecord entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceAreaAccessRecord;

public interface DefenceAreaAccessRecordDao extends BaseDao<DefenceAreaAccessRecord, String> {
}
