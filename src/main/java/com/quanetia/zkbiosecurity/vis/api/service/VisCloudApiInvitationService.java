/*
 * Declares the reservation and invitation calls of a cloud-facing API. Three methods take and
 * return a VisReservationItem; every lookup and query wraps its answer in a ZKResultMsg. The paged
 * queries end with a pageIndex and pageSize pair.
 */
package com.quanetia.zkbiosecurity.vis.api.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

public interface VisCloudApiInvitationService {
    VisReservationItem saveVisitorReservation(VisReservationItem visReservationItem);

    VisReservationItem confirmInvite(VisReservationItem visReservationItem);

    /**
     * The blacklist is a separate String passed alongside the reservation item.
     */
    ZKResultMsg confirmReservation(VisReservationItem visReservationItem, String blacklist);

    ZKResultMsg getItemByPersonNameOrMobilePhone(String mobileOrName, int pageIndex, int pageSize);

    ZKResultMsg getVisitRecord(String confirmBy, String visitEmpPin, int pageIndex, int pageSize);

    ZKResultMsg getCertType();

    ZKResultMsg getInviteAuthorize(String email);

    ZKResultMsg getVisitorDynamicCode(String qrCodeVisitorPin, String email);

    ZKResultMsg getReservationInfo(String reservationId);

    /**
     * Uses the reservation item as a filter, with email and createBy as separate Strings, then a
     * page window.
     */
    ZKResultMsg getInviteRecord(VisReservationItem visReservationItem, String email, String createBy, int pageIndex, int pageSize);

    ZKResultMsg getVisAttribute();

    ZKResultMsg getVisReason();

    ZKResultMsg getRecentVisit(VisReservationItem visReservationItem);

    ZKResultMsg getVisTendencyInfo(String id);
}
