package com.quanetia.zkbiosecurity.offlineHotel.service;

/**
 * 离线酒店分订单日期统计
 */
public interface OfflineHotelSubOrderDateRecordSevice {
    /**
     * 分订单时间统计
     * @param subOrderId 分订单
     */
    void saveData(String subOrderId);

    /**
     * 换房处理数据
     * @param subOrderId 分订单id
     */

    void saveChangeRoomData(String subOrderId);

    /**
     * 集团处理数据
     * @param subOrderId 分订单id
     */

    void saveTeamData(String subOrderId);

    /**
     * 退房回滚数据
     * @param subOrderId
     */

    void rollBackSubOrderData(String subOrderId);

    /**
     * 团队回滚数据
     * @param teamOrderId
     */
    void rollBackTeamSubOrderData(String teamOrderId);


    /**
     * 换房回滚数据
     * @param newSubOrderId 新分订单id
     * @param oldSubOrderId 原分订单id
     */
    void rollBackChangeSubOrderData(String newSubOrderId,String oldSubOrderId);
}
