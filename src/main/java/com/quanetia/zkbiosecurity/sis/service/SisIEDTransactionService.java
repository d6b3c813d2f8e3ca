/*
 * Declares the contract for IED transaction records: taking in raw transaction fields, querying by
 * condition or by page, counting per device, and fetching one item per device id. It extends
 * BaseService, so implementations also carry that shared contract.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public interface SisIEDTransactionService  extends BaseService {

    /**
     * Callers must catch or pass on UnsupportedEncodingException, the only checked exception this
     * interface declares.
     */
    void handleTrans(String[] transData) throws UnsupportedEncodingException;
    List<SisIEDTransactionItem> getByCondition(SisIEDTransactionItem item);

    List<SisIEDTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex);

    /**
     * The start time is a String rather than a Date, so its accepted format is set by the
     * implementation, not by this signature.
     */
    Integer findIEDTransactionCountByDevId(String devId,String brokenStartTime);

    Integer findIEDTransactionSumCountByDevId(String devId);

    SisIEDTransactionItem findMaxItemByDevId(String devId);

    List getItemAfterTime(Date recentTime, int int1, int int2);
}
