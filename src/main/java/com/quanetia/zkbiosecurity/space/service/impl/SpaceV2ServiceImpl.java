/*
 * Answers the assistant's reservation requests by calling the space and reservation services and
 * filtering their results in memory. The free-space search reads the spaces and reloads each one
 * by id. It then drops any space with a live reservation that overlaps the requested period.
 * Cancelling first checks that the reservation belongs to the given pin. Paging and deletion pass
 * straight through, and the prolong result is mapped to an API message.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceV2Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reservations as the assistant routes (/api/space/ai, /api/space/v2/ai) ask for them: free spaces, the
 * reservations of an applicant, cancelling and prolonging.
 */
@Service
@Transactional
public class SpaceV2ServiceImpl implements SpaceV2Service {

    @Autowired
    private SpaceService spaceService;
    @Autowired
    private SpaceReservationService spaceReservationService;

    /**
     * Cancels the reservation where the applicant of that pin made it.
     */
    @Override
    public ApiResultMessage cancelSpaceReservation(String reservationId, String applyPersonPin) {
        SpaceReservationItem reservation = spaceReservationService.getItemById(reservationId);
        // StringUtils.equals is null-safe, so two null pins count as a match; a reservation of
        // another applicant gets the same not-exist answer as a missing one.
        if (reservation == null || !StringUtils.equals(reservation.getApplyPersonPin(), applyPersonPin)) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        return spaceReservationService.cancelApiReservation(reservationId);
    }

    /**
     * @return the reservations of the applicant of that pin that are to begin or in progress
     */
    @Override
    public List<SpaceReservationItem> getSpaceReservation(String applyPersonPin) {
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setApplyPersonPin(applyPersonPin);
        condition.setEquals(true);
        // Reservations with no status are dropped here, unlike in isLive, which counts a null
        // status as live.
        return spaceReservationService.getByCondition(condition).stream().filter(item -> item.getReservationStatus() != null
            && (item.getReservationStatus() == SpaceConstants.SPACE_RESERVATION_TO_BEGIN
                || item.getReservationStatus() == SpaceConstants.SPACE_RESERVATION_IN_PROGRESS))
            .collect(Collectors.toList());
    }

    /**
     * @return at most limit spaces, not disabled, for peopleCount persons, whose name holds spaceName, with all
     *         the facilities named, and with no live reservation between startTime and endTime
     */
    @Override
    public List<SpaceItem> getSpaceByCondition(int peopleCount, Date startTime, Date endTime, String spaceName, String facilityNames,
        int limit) {
        // When the list of facilities is empty, containsAll is true, so every space passes the
        // facility filter.
        List<String> facilities = StrUtil.strToList(facilityNames);
        SpaceItem condition = new SpaceItem();
        condition.setName(spaceName);
        // Spaces with no status or no capacity pass those filters. Facility names are read from
        // the item that getItemById returns, not from the list result. The overlap test is strict
        // on both sides: a reservation from 09:00 to 10:00 and a request from 10:00 to 11:00 do
        // not clash, since 10:00 is not after 10:00, but 10:00–11:00 against 10:30–12:00 does. A
        // null startTime or endTime skips the time filter. Streams are lazy, so limit stops the
        // per-space lookups once enough spaces pass; a negative limit makes Stream.limit throw,
        // and zero yields an empty list.
        return spaceService.getByCondition(condition).stream()
            .filter(space -> space.getStatus() == null || space.getStatus() != SpaceConstants.SPACE_STATUS_DISABLED)
            .filter(space -> space.getCapacity() == null || space.getCapacity() >= peopleCount)
            .map(space -> spaceService.getItemById(space.getId()))
            .filter(space -> StrUtil.strToList(space.getSpaceFacilityNames()).containsAll(facilities))
            .filter(space -> startTime == null || endTime == null || spaceReservationService.getItemsBySpaceId(space.getId()).stream()
                .noneMatch(reservation -> isLive(reservation) && reservation.getStartTime().before(endTime)
                    && reservation.getEndTime().after(startTime)))
            .limit(limit).collect(Collectors.toList());
    }

    private static boolean isLive(SpaceReservationItem reservation) {
        // A reservation with no status counts as live, so it still blocks its time span.
        Short status = reservation.getReservationStatus();
        return status == null || status == SpaceConstants.SPACE_RESERVATION_TO_BEGIN || status == SpaceConstants.SPACE_RESERVATION_IN_PROGRESS;
    }

    @Override
    public ApiResultMessage prolongSpaceReservation(String reservationId, String endTime) {
        // Any ret other than "ok", null included, becomes the time-not-consistent message.
        return "ok".equals(spaceReservationService.prolongReservation(reservationId, endTime, null).getRet()) ? ApiResultMessage.successMessage()
            : ApiResultMessage.message(SpaceApiConstants.API_TIME_NOT_CONSISTENT, I18nUtil.i18nCode("space_reservation_reservationTimeSame"));
    }

    @Override
    public boolean deleteByIds(String ids) {
        return spaceReservationService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return spaceReservationService.getItemsByPage(condition, page, size);
    }

    @Override
    public ApiResultMessage getMeetingSummary(String reservationId) {
        // the summary is the AI service's, which nothing here reaches: a meeting that is kept answers it not reached
        if (StringUtils.isBlank(reservationId) || spaceReservationService.getItemById(reservationId) == null) {
            // The blank check runs first, so no lookup is made for a blank id.
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        return ApiResultMessage.message(SpaceApiConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode("common_linkIO_fail"));
    }
}
