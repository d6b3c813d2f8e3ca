/*
 * Stores wallets and finds the first wallet of a given type that belongs to an account.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;

public interface PosIDWalletDao extends BaseDao<PosIDWallet, String> {

    PosIDWallet findFirstByPosIDAccountAndType(PosIDAccount posIDAccount, Integer type);
}
