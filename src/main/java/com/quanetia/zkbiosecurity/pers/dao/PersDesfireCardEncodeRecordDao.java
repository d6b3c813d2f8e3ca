/*
 * Stores and loads DESFire card encode record entities by String id via BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardEncodeRecord;

public interface PersDesfireCardEncodeRecordDao extends BaseDao<PersDesfireCardEncodeRecord, String> {
}
