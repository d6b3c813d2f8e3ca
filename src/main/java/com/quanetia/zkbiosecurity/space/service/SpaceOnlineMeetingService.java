package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

/**
 * Update takes the full reservation item. Delete and finish take only the reservation ID plus the
 * acting personId.
 */
public interface SpaceOnlineMeetingService {
    /**
     * 更新在线会议
     * @param spaceReservationItem 会议预约信息
     * @return ZKResultMsg
     */
    ZKResultMsg updateOnlineMeeting(SpaceReservationItem spaceReservationItem);

    /**
     * 删除在线会议
     * @param reservationId 会议预约ID
     * @param personId
     * @return
     */
    ZKResultMsg deleteOnlineMeeting(String reservationId, String personId);

    /**
     * 结束在线会议
     * @param reservationId 会议预约ID
     * @param personId
     * @return
     */
    ZKResultMsg finishOnlineMeeting(String reservationId, String personId);

}
