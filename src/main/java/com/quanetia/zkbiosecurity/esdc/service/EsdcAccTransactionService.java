/*
 * Declares storage and lookup for access-transaction items: save, query by an example item, fetch
 * by id, and find the latest transaction for a door, optionally narrowed by pin and time.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcAccTransactionItem;

import java.util.Date;
import java.util.List;

public interface EsdcAccTransactionService extends BaseService {

    EsdcAccTransactionItem saveItem(EsdcAccTransactionItem esdcAccTransaction);

    List<EsdcAccTransactionItem> getByCondition(EsdcAccTransactionItem esdcAccTransactionfindItem);

    EsdcAccTransactionItem getItemById(String esdcAccTransactionId);
    /**
     * The door is given as deviceId, and intoTime is a java.util.Date.
     */
    EsdcAccTransactionItem getLastTransactionByDoorIdAndPin(String deviceId,String pin,Date intoTime);
    EsdcAccTransactionItem getLastTransactionByDoorId(String deviceId);


}
