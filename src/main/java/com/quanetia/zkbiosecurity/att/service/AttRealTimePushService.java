package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;

import java.util.List;

/**
 * 考勤实时推送service
 * 包括打卡记录、请假记录
 *
 */
public interface AttRealTimePushService {
    /**
     * 实时推送考勤打卡记录
     * @param atts：打卡记录
     */
    void pushTransaction(List<AttTransactionItem> atts);

    /**
     * 实时推送考勤请假记录
     * @param leave：请假记录
     */
    void pushLeave(AttLeaveItem leave);
}
