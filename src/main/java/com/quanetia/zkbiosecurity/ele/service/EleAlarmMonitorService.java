package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

/**
 * Raising an alarm returns nothing and declares no checked exception, so a caller learns of a
 * failure only through an unchecked exception.
 */
public interface EleAlarmMonitorService {
    /**
     * 抛出告警事件
     * @param serialNumber
     * @param transactionItem
     * @param validationString
     * @return void
     * @method Method sendAlarmMail
     */
    void sendAlarmMail(String serialNumber,EleTransactionItem transactionItem,String validationString);

}
