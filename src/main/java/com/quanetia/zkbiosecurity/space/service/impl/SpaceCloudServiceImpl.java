/*
 * Hands each call to SpaceAppService and turns its AppResultMessage into a ZKResultMsg through
 * toResult. The paged lists take a page number counted from 1 and pass it on less one, so pageNo 1
 * reaches SpaceAppService as page 0. The other calls pass their arguments through unchanged, and
 * some are forwarded under a different method name.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceAppService;
import com.quanetia.zkbiosecurity.space.service.SpaceCloudService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the cloud asks of the space module on behalf of its app users: the same work as SpaceAppService, with
 * pages counted from 1 and the answer as a ZKResultMsg.
 */
@Service
@Transactional
public class SpaceCloudServiceImpl implements SpaceCloudService {

    @Autowired
    private SpaceAppService spaceAppService;

    /**
     * Only a ret of exactly "OK" gives success; any other value, null included, gives a failure
     * carrying the message. Data is copied in both cases, so a failure can still carry data.
     */
    private static ZKResultMsg toResult(AppResultMessage message) {
        ZKResultMsg result = "OK".equals(message.getRet()) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(message.getMsg());
        result.setData(message.getData());
        return result;
    }

    @Override
    public ZKResultMsg getSpaceList(SpaceAppItem appItem, String personPin, String loginType) {
        return toResult(spaceAppService.getSpaceList(appItem, personPin, loginType));
    }

    @Override
    public ZKResultMsg getSpaceInfoById(String id) {
        // Forwarded to getSpaceDetail.
        return toResult(spaceAppService.getSpaceDetail(id));
    }

    @Override
    public ZKResultMsg getSpaceFacilityList(SpaceFacilityItem facilityItem, int pageNo, int pageSize) {
        // pageNo 3 becomes page 2; no lower bound is checked.
        return toResult(spaceAppService.getSpaceFacilityList(facilityItem, pageNo - 1, pageSize));
    }

    @Override
    public ZKResultMsg getSpaceServiceList(SpaceServiceItem serviceItem, int pageNo, int pageSize) {
        return toResult(spaceAppService.getSpaceServiceList(serviceItem, pageNo - 1, pageSize));
    }

    @Override
    public ZKResultMsg getRemindTimeList() {
        return toResult(spaceAppService.getRemindTimeList());
    }

    @Override
    public ZKResultMsg getStartSignInTimeList() {
        return toResult(spaceAppService.getStartSignInTimeList());
    }

    @Override
    public ZKResultMsg getSpaceReservationList(String personPin, String listType, SpaceAppReservationItem appItem, int pageNo, int pageSize) {
        // Same shift by one as the other paged lists; personPin and listType pass through
        // unchanged.
        return toResult(spaceAppService.getSpaceReservationList(personPin, listType, appItem, pageNo - 1, pageSize));
    }

    @Override
    public ZKResultMsg getSpaceReservationDetail(String id) {
        return toResult(spaceAppService.getSpaceReservationDetail(id));
    }

    @Override
    public ZKResultMsg getSpaceReservationDealList(String personPin, SpaceAppReservationDealItem dealItem, int pageNo, int pageSize) {
        // Same shift by one; personPin passes through unchanged.
        return toResult(spaceAppService.getSpaceReservationDealList(personPin, dealItem, pageNo - 1, pageSize));
    }

    @Override
    public ZKResultMsg saveSpaceReservationService(SpaceAppReservationDealItem dealItem) {
        return toResult(spaceAppService.saveSpaceReservationService(dealItem));
    }

    @Override
    public ZKResultMsg saveSpaceReservation(SpaceAppReservationItem appItem, String personPin) {
        return toResult(spaceAppService.saveSpaceReservation(appItem, personPin));
    }

    @Override
    public ZKResultMsg getReservationInfoByDate(String spaceId, String date) {
        return toResult(spaceAppService.getReservationInfoByDate(spaceId, date));
    }

    @Override
    public ZKResultMsg cancelReservation(String reservationId, String personPin) {
        return toResult(spaceAppService.cancelReservation(reservationId, personPin));
    }

    @Override
    public ZKResultMsg finishReservation(String reservationId, String personPin) {
        return toResult(spaceAppService.finishReservation(reservationId, personPin));
    }

    @Override
    public ZKResultMsg prolongReservation(String lang, String reservationId, String personPin, String prolongTime) {
        return toResult(spaceAppService.prolongReservation(lang, reservationId, personPin, prolongTime));
    }

    @Override
    public ZKResultMsg getSpaceVisitorParticipantByPage(String asId, String keyword, int pageIndex, int pageSize) {
        // The index is passed as given, without the shift by one that the other paged calls make.
        return toResult(spaceAppService.getSpaceVisitorParticipantByPage(asId, keyword, pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg uploadCloudPhoto(String imgDataStr) {
        throw new UnsupportedOperationException("SpaceCloudService.uploadCloudPhoto");
    }
}
