package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.List;

/**
 * A single item drives the booking and reminder messages. Cancel and finish take a list, so batch
 * operations notify in one call. sendDealServiceMsg takes only IDs.
 */
public interface SpaceMessageNotifyService {
    /**
     * 发送预订邮件和消息
     *
     * @param item 预订信息
     */
    void sendReservationMsg(SpaceReservationItem item);

    /**
     * 发送取消预订邮件和消息
     *
     * @param items 预订信息
     */
    void sendCancelReservationMsg(List<SpaceReservationItem> items);

    /**
     * 批量发送完成预订邮件和消息
     *
     * @param items 预订信息
     */
    void sendFinishReservationMsg(List<SpaceReservationItem> items);


    /**
     * 会议预订服务处理时，发送消息
     *
     * @param personId
     * @param reservationId
     */
    void sendDealServiceMsg(String personId, String reservationId);

    /**
     * 发送会议提醒消息
     *
     * @param spaceReservationItem 预订信息
     */
    void sendRemindTimeMsg(SpaceReservationItem spaceReservationItem);
}
