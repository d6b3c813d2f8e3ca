/*
 * Declares saving and lookup of ParkFixedChargeItem records, a select list per car type id, a code
 * check, bulk transfer and a cloud sync.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;

import java.util.List;

public interface ParkFixedChargeService extends BaseService {

    ParkFixedChargeItem saveItem(ParkFixedChargeItem item);

    List<ParkFixedChargeItem> getByCondition(ParkFixedChargeItem item);

    ParkFixedChargeItem getItemById(String id);

    /**
     * Returns SelectItem entries rather than full items.
     */
    List<SelectItem> getByCarTypeId(String carTypeId);

    boolean isNotExist(String code);

    void handlerTransfer(List<ParkFixedChargeItem> data);

    void syncFixedChargeToCloud();
}
