/*
 * Declares the transaction record service: batch save, paged and filtered reads, deleting every
 * record, handling values uploaded by devices, and mail and SMS text built from one transaction.
 * It also covers video link data and video file checks.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerTransactionItem;

import java.util.List;
import java.util.Map;

public interface LockerTransactionService extends BaseService {
    void saveItems(List<LockerTransactionItem> transactionItems);

    /**
     * The class argument fixes the item type of the result.
     */
    List<LockerTransactionItem> getItemDataByAuthFilter(String parentId, Class<LockerTransactionItem> lockerTransactionItemClass, LockerTransactionItem searchValue, int page, int pageSize);

    /**
     * Takes a raw returnValue together with a list of items and returns nothing.
     */
    void devDataUploadTransaction(String returnValue,List<LockerTransactionItem> lockerTransactionItemList);

    /**
     * Takes no argument, so no filter limits what is deleted.
     */
    void deleteAllData();

    Pager loadPagerByAuthFilter(String parentId,
                                LockerTransactionItem lockerTransactionItem,
                                int draw,
                                int firstIndex);

    /**
     * Builds a String from one transaction item; getSMSContent below has the same shape for SMS.
     */
    String getMailContent(LockerTransactionItem lockerTransactionItem);

    String getSMSContent(LockerTransactionItem lockerTransactionItem);

    ZKResultMsg viewVidLinkData(String vid, String linkId);

    Map<String, Object> getVideoFileValidate(String name);

    /**
     * Same inputs and map result as LockerDeviceService.uploadTransaction: a serialNumber and its
     * raw returnValue in, a String-to-String map out.
     */
    Map<String, String> dealQueryTransaction(String serialNumber, String returnValue);

    /**
     * Takes the lock id as a String and returns a Pager, not a list.
     */
    Pager getLast5ListByLockId(String lockId);
}
