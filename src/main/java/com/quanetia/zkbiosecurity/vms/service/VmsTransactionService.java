/*
 * Declares event transaction records: save and queries by condition, id or id set, bulk clear,
 * video file checks and record info per transaction, batch picture download from a string of ids,
 * transfer handling, permission-filtered paging and an event type list.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * vmsTransaction逻辑层
 *
 */
public interface VmsTransactionService extends BaseService {

    public VmsTransactionItem saveItem(VmsTransactionItem item);

    public List<VmsTransactionItem> getByCondition(VmsTransactionItem item);

    public VmsTransactionItem getItemById(String id);

    void clearData();

    List<VmsTransactionItem> findTransactionByIds(Collection<String> ids);

    Map<String, Object> getVideoFileValidate(String transactionId);

    String batchDownloadPic(String transactionIds);

    void handlerTransfer(List<VmsTransactionItem> items);

    /**
     * Unlike getByCondition, this takes a sessionId and paging bounds.
     */
    Pager loadPagerByAuthFilter(String sessionId, VmsTransactionItem item, int start, int limit);

    Map<String, Object> getVideoRecordInfo(String transactionId);

    List<SelectItem> getEventTypeList();
}
