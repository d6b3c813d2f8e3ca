package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisCloudApiInvitationServiceImpl implements VisCloudApiInvitationService {

    @Override
    public VisReservationItem saveVisitorReservation(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.saveVisitorReservation");
    }

    @Override
    public VisReservationItem confirmInvite(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.confirmInvite");
    }

    @Override
    public ZKResultMsg confirmReservation(VisReservationItem visReservationItem, String blacklist) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.confirmReservation");
    }

    @Override
    public ZKResultMsg getItemByPersonNameOrMobilePhone(String mobileOrName, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getItemByPersonNameOrMobilePhone");
    }

    @Override
    public ZKResultMsg getVisitRecord(String confirmBy, String visitEmpPin, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getVisitRecord");
    }

    @Override
    public ZKResultMsg getCertType() {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getCertType");
    }

    @Override
    public ZKResultMsg getInviteAuthorize(String email) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getInviteAuthorize");
    }

    @Override
    public ZKResultMsg getVisitorDynamicCode(String qrCodeVisitorPin, String email) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getVisitorDynamicCode");
    }

    @Override
    public ZKResultMsg getReservationInfo(String reservationId) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getReservationInfo");
    }

    @Override
    public ZKResultMsg getInviteRecord(VisReservationItem visReservationItem, String email, String createBy, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getInviteRecord");
    }

    @Override
    public ZKResultMsg getVisAttribute() {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getVisAttribute");
    }

    @Override
    public ZKResultMsg getVisReason() {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getVisReason");
    }

    @Override
    public ZKResultMsg getRecentVisit(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getRecentVisit");
    }

    @Override
    public ZKResultMsg getVisTendencyInfo(String id) {
        throw new UnsupportedOperationException("VisCloudApiInvitationService.getVisTendencyInfo");
    }
}
