/*
 * Stores accounts under string ids and finds one account by its person's id, its person's pin or
 * its account number.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;

public interface PosIDAccountDao extends BaseDao<PosIDAccount, String> {

    PosIDAccount findFirstByPersonId(String personId);

    PosIDAccount findFirstByPersonPin(String personPin);

    PosIDAccount findFirstByAccountNo(String accountNo);
}
