package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.app.service.*;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppDetailItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppParamItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAppServiceImpl implements VisAppService {

    @Override
    public AppResultMessage getVisLevels(String areaId,String reservationId,int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisLevels");
    }

    @Override
    public AppResultMessage delVisLevel(String reservationId) {
        throw new UnsupportedOperationException("VisAppService.delVisLevel");
    }

    @Override
    public AppResultMessage loadAccLevel(String areaId,String reservationId,int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.loadAccLevel");
    }

    @Override
    public AppResultMessage loadEleLevel(String areaId,String reservationId,int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.loadEleLevel");
    }

    @Override
    public AppResultMessage saveLevel(String levelId,String levelName,String levelDatas) {
        throw new UnsupportedOperationException("VisAppService.saveLevel");
    }

    @Override
    public AppResultMessage synchronousLevel() {
        throw new UnsupportedOperationException("VisAppService.synchronousLevel");
    }

    @Override
    public AppResultMessage getLevelPersonByFilter(String empPin, String empName, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getLevelPersonByFilter");
    }

    @Override
    public AppResultMessage getAllCertType() {
        throw new UnsupportedOperationException("VisAppService.getAllCertType");
    }

    @Override
    public AppResultMessage getDeptByVisitEmpPin(String empName,String areaId) {
        throw new UnsupportedOperationException("VisAppService.getDeptByVisitEmpPin");
    }

    @Override
    public AppResultMessage editVisReservation(VisAppReservationItem visAppReservationItem) {
        throw new UnsupportedOperationException("VisAppService.editVisReservation");
    }

    @Override
    public AppResultMessage getVisReservationByFilters(String startTime, String endTime, String keyword, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisReservationByFilters");
    }

    @Override
    public AppResultMessage getVisTransactionById(String id) {
        throw new UnsupportedOperationException("VisAppService.getVisTransactionById");
    }

    @Override
    public AppResultMessage delReservationByIds(String ids) {
        throw new UnsupportedOperationException("VisAppService.delReservationByIds");
    }

    @Override
    public AppResultMessage getVisParam() {
        throw new UnsupportedOperationException("VisAppService.getVisParam");
    }

    @Override
    public AppResultMessage setVisParam(VisAppParamItem visAppParamItem) {
        throw new UnsupportedOperationException("VisAppService.setVisParam");
    }

    @Override
    public AppResultMessage getVisReason() {
        throw new UnsupportedOperationException("VisAppService.getVisReason");
    }

    @Override
    public VisVisitorItem getVisInfoByCertTypeAndCertNumber(String certType,String certNumber) {
        throw new UnsupportedOperationException("VisAppService.getVisInfoByCertTypeAndCertNumber");
    }

    @Override
    public AppResultMessage getVisTransactionByFilters(String startTime, String endTime, String areaId,String keyword, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisTransactionByFilters");
    }

    @Override
    public AppResultMessage getVisTodayVisitCount(String pin, String empPin) {
        throw new UnsupportedOperationException("VisAppService.getVisTodayVisitCount");
    }

    @Override
    public AppResultMessage getVisTransactionPage(String keyword, String searchSource, VisTransactionItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisTransactionPage");
    }

    @Override
    public AppResultMessage getPlaceList(VisPlaceItem visPlaceItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getPlaceList");
    }

    @Override
    public AppResultMessage getVisReservationByFilters(String startTime, VisReservationItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisReservationByFilters");
    }

    @Override
    public AppResultMessage reservationInvitation(VisAutoReservationItem visAutoReservationItem) {
        throw new UnsupportedOperationException("VisAppService.reservationInvitation");
    }

    @Override
    public AppResultMessage confirmInvite(VisAutoReservationItem visAutoReservationItem) {
        throw new UnsupportedOperationException("VisAppService.confirmInvite");
    }

    @Override
    public AppResultMessage audit(String reservationId,String flag) {
        throw new UnsupportedOperationException("VisAppService.audit");
    }

    @Override
    public AppResultMessage audit(String reservationId,String flag,String auditReason) {
        throw new UnsupportedOperationException("VisAppService.audit");
    }

    @Override
    public AppResultMessage audit(String reservationId, String createById, String action, String empPin, String empName) {
        throw new UnsupportedOperationException("VisAppService.audit");
    }

    @Override
    public AppResultMessage getReservationById(String reservationId) {
        throw new UnsupportedOperationException("VisAppService.getReservationById");
    }

    @Override
    public AppResultMessage visAutoRes(VisAutoReservationItem visAutoReservationItem) {
        throw new UnsupportedOperationException("VisAppService.visAutoRes");
    }

    @Override
    public AppResultMessage getVisAuditList(String auditorPin, Short visState, String keyword, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAppService.getVisAuditList");
    }

    @Override
    public VisAppDetailItem getDetailByIdAndType(String transactionId, String searchSource) {
        throw new UnsupportedOperationException("VisAppService.getDetailByIdAndType");
    }

    @Override
    public AppResultMessage getInviteAuthorizeByPersPin(String persPin) {
        throw new UnsupportedOperationException("VisAppService.getInviteAuthorizeByPersPin");
    }
}
