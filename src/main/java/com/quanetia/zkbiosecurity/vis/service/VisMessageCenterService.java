/*
 * Declares message pushes for visitor events: a reservation made, a reservation audited, an entry
 * and an exit. Reservation pushes take the visitor and reservation items, entry takes the
 * transaction and the visitor, and exit takes only the transaction.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

public interface VisMessageCenterService {

    /**
     * @Description: 推送预约消息
     */
    void pushReservation(VisVisitorItem visVisitorItem, VisReservationItem visReservationItem);
    void pushAuditReservation(VisVisitorItem visVisitorItem, VisReservationItem visReservationItem);

    /**
     * @Description: 推送离场消息
     */
    void pushExit(VisTransactionItem reservationItem);

    /**
     * @Description: 推送签到消息
     */
	void pushEntry(VisTransactionItem visTransactionItem, VisVisitorItem visitorItem);
}
