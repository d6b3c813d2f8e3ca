/*
 * Declares three push calls, each taking one record and returning nothing: a check-in
 * ParkRecordinItem, a check-out ParkRecordoutItem, or a ParkTransactionItem.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTransactionItem;

/**
 * Unlike the other services here, it does not extend BaseService.
 */
public interface ParkRecordPushService {
    
    /**
     * @see 入场记录推送给事件中心
     * @param recordin
     */
    public void sendCheckinEventCenter(ParkRecordinItem recordin);
    
    /**
     * @see 出场记录推送给事件中心
     * @param recordout
     */
    public void sendCheckoutEventCenter(ParkRecordoutItem recordout);
    
    /**
     * @see 交易记录推送给事件中心
     * @param transaction
     */
    public void sendTranToEventCenter(ParkTransactionItem transaction);

}
