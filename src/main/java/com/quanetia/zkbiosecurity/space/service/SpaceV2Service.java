/*
 * Declares further space operations: meeting summary, cancelling and prolonging reservations with
 * ApiResultMessage results, listing a user's reservations, and searching spaces.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.Date;
import java.util.List;

public interface SpaceV2Service extends BaseService {

    ApiResultMessage getMeetingSummary(String reservationId);

    ApiResultMessage cancelSpaceReservation(String reservationId, String userId);

    List<SpaceReservationItem> getSpaceReservation(String userId);

    /**
     * type and personNum are primitive ints, so callers always have to supply them, while the
     * dates, location and name are object types that can be null.
     */
    List<SpaceItem> getSpaceByCondition(int type, Date startTime, Date endTime, String location, String name, int personNum);

    ApiResultMessage prolongSpaceReservation(String reservationId, String endTime);
}
