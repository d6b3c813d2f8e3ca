/*
 * Spring Data repository for health code records, keyed by String id.
 */
package com.quanetia.zkbiosecurity.hep.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hep.model.HepHealthCodeRecord;

public interface HepHealthCodeRecordDao extends BaseDao<HepHealthCodeRecord, String> {
}
