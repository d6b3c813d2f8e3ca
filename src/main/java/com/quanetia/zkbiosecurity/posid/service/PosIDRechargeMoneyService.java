/*
 * Declares the service contract for recharge-money records, all passed as PosIDRechargeMoneyItem:
 * list and condition queries take a filled item as filter, plus lookup by id, preparation through
 * initData, and saving.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;

import java.util.List;

public interface PosIDRechargeMoneyService extends BaseService {

    List<PosIDRechargeMoneyItem> getRechargeMoneyList(PosIDRechargeMoneyItem item);

    PosIDRechargeMoneyItem initData(PosIDRechargeMoneyItem item);

    PosIDRechargeMoneyItem getItemById(String id);

    List<PosIDRechargeMoneyItem> getByCondition(PosIDRechargeMoneyItem item);

    PosIDRechargeMoneyItem saveItem(PosIDRechargeMoneyItem item);
}
