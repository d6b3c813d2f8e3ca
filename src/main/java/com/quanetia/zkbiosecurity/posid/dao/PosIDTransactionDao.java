/*
 * Stores transactions and finds a device's most recent transaction of one type for one person's
 * pin, latest time first.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransaction;

public interface PosIDTransactionDao extends BaseDao<PosIDTransaction, String> {

    PosIDTransaction findFirstByDevSnAndPersonPinAndTypeNameOrderByPosTimeDesc(String devSn, String personPin, Integer typeName);
}
