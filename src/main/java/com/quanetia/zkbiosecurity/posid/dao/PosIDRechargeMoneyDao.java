/*
 * Stores recharge money rows under string ids, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDRechargeMoney;

public interface PosIDRechargeMoneyDao extends BaseDao<PosIDRechargeMoney, String> {
}
