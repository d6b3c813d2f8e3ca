/*
 * Declares queries and state changes over visitor history records, keyed mostly by visitor PIN.
 * Most operations return a ZKResultMsg wrapper, while saving, condition lookup and history-PIN
 * lookup return the items themselves.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;

import java.util.List;

/**
 * Check-in and check-out are separate calls taking the same visitor PIN, and deletion also takes a
 * PIN.
 */
public interface VisVisitorHistoryService extends BaseService {
    /**保存对象*/
    public VisApiVisitorHistoryItem saveItem(VisApiVisitorHistoryItem visApiVisitorHistoryItem);
    /**根据条件查询*/
    public List<VisApiVisitorHistoryItem> getByCondition(VisApiVisitorHistoryItem visApiVisitorHistoryItem);
    /**根据访客状态查询*/
    public ZKResultMsg getByStatus(String status);
    /**根据访客PIN查询*/
    public ZKResultMsg getByVisPin(String visPin);
    /**根据手机号查询历史访客*/
    public ZKResultMsg getByPhone(String phone);
    /**根据证件类型和证件号码从访客历史查询证件信息，返回需要自动带入的信息*/
    public ZKResultMsg getByCertTypeAndCertNumber(String certType, String certNumber);
    /**根据访客PIN更新访客状态(到访签到时使用)*/
    public ZKResultMsg updateStateToCheckIn(String visPin);
    /**根据访客PIN更新访客状态(到访签退时使用)*/
    public ZKResultMsg updateStateToCheckout(String visPin);
    /**根据访客PIN删除历史访客*/
    public ZKResultMsg delByHistoryPin(String visPin);
    /**根据历史PIN查询访客 */
    public VisApiVisitorHistoryItem getByHistoryPin(String historyPin);
}
