/*
 * Declares saving and rolling back sub-order date records, with separate calls for single
 * check-ins, tour groups and room changes.
 */
package com.quanetia.zkbiosecurity.hotel.service;

/**
 * 子单日期记录
 */
public interface HotelSubOrderDateRecordService {
    // 存储数据
    void saveData(String checkInId);
    // 团队保存
    void saveTeamData(String subOrderId);

    void rollBackSubOrderData(String subOrderId);
    // 回滚团队子单
    void rollBackTeamSubOrderData(String subOrderId);
    // 回滚换房子单信息
    void rollBackChangeSubOrderData(String changeId, String checKinId);
}
