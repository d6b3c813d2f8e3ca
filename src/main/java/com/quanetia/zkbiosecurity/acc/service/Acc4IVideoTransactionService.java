/*
 * Single required method accepts one transaction item uploaded by an access device.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IVideoTransactionItem;

public interface Acc4IVideoTransactionService {

    /**
     * 门禁设备通过iv-obj主动上传通行记录接口
     */
    void pushIVideoTransactions(Acc4IVideoTransactionItem ACC4ITTransactionItem);
}
