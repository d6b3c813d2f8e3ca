/*
 * Pairs a visitor record with the visit-history entry built for it, so the two travel together as
 * one result. The fields are package-private, and each setter returns this so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

public class VisApi4InsReservationItem {
    VisVisitorItem visitor;
    VisApiVisitorHistoryItem visitorHistory;

    /**
     * Neither argument is checked, so either part may be null.
     */
    public VisApi4InsReservationItem(VisVisitorItem visitor, VisApiVisitorHistoryItem visitorHistory) {
        this.visitor = visitor;
        this.visitorHistory = visitorHistory;
    }

    public VisVisitorItem getVisitor() {
        return visitor;
    }

    public VisApiVisitorHistoryItem getVisitorHistory() {
        return visitorHistory;
    }

    public VisApi4InsReservationItem setVisitor(VisVisitorItem visitor) {
        this.visitor = visitor;
        return this;
    }

    public VisApi4InsReservationItem setVisitorHistory(VisApiVisitorHistoryItem visitorHistory) {
        this.visitorHistory = visitorHistory;
        return this;
    }
}
