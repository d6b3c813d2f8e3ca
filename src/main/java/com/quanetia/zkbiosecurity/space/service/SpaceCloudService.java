/*
 * Declares app-facing space and reservation operations, each returning a ZKResultMsg: listing
 * spaces around a longitude and latitude, paged facility, service, reservation, deal and visitor
 * queries, two argument-free time lists for reminders and sign-in start, and saving, cancelling,
 * finishing and prolonging reservations, plus a photo upload from a string.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

public interface SpaceCloudService {

    ZKResultMsg getSpaceList(SpaceAppItem appItem, String longitude, String latitude);

    ZKResultMsg getSpaceInfoById(String id);

    ZKResultMsg getSpaceFacilityList(SpaceFacilityItem facilityItem, int pageIndex, int pageSize);

    ZKResultMsg getSpaceServiceList(SpaceServiceItem serviceItem, int pageIndex, int pageSize);

    ZKResultMsg getRemindTimeList();

    ZKResultMsg getStartSignInTimeList();

    /**
     * Scopes the paged reservation listing by both a person id and a user name, on top of the app
     * item filter.
     */
    ZKResultMsg getSpaceReservationList(String personId, String userName, SpaceAppReservationItem appItem, int pageIndex, int pageSize);

    ZKResultMsg getSpaceReservationDetail(String id);

    ZKResultMsg getSpaceReservationDealList(String reservationId, SpaceAppReservationDealItem dealItem, int pageIndex, int pageSize);

    ZKResultMsg saveSpaceReservationService(SpaceAppReservationDealItem dealItem);

    ZKResultMsg saveSpaceReservation(SpaceAppReservationItem appItem, String userId);

    ZKResultMsg getReservationInfoByDate(String asId, String nowDateStr);

    ZKResultMsg cancelReservation(String asid, String reason);

    ZKResultMsg finishReservation(String asid, String returnBy);

    /**
     * Needs both the reservation id and an asId, with the new start and end times passed as
     * strings rather than dates.
     */
    ZKResultMsg prolongReservation(String reservationId, String asId, String startTime, String endTime);

    ZKResultMsg getSpaceVisitorParticipantByPage(String asId, String keyword, int pageIndex, int pageSize);

    ZKResultMsg uploadCloudPhoto(String imgDataStr);

}
