/*
 * Declares one operation that stores a transaction push record item and returns nothing to the
 * caller.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionPushRecordItem;

public interface VisTransactionPushRecordService extends BaseService {
    /**保存交易推送的记录信息，用于访客PIN对接*/
    public void saveRecord(VisTransactionPushRecordItem visTransactionPushRecordItem);
}
