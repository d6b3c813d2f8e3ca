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
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAppServiceImpl implements VisAppService {

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisReasonService visReasonService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /** a page for the app: its rows and how many there are in all */
    private AppResultMessage rows(Pager pager) {
        Map<String, Object> data = new HashMap<>();
        data.put("totalCount", pager.getTotal());
        data.put("rows", pager.getData());
        return AppResultMessage.successMessage().setData(data);
    }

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
        return AppResultMessage.successMessage().setData(baseDictionaryValueService.getDictionaryValuesMap("certificateType"));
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
        return AppResultMessage.successMessage().setData(visReasonService.getAllVisReasonItem());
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
        // today's visits: all, those inside, those who left
        List<VisTransactionItem> today = visTransactionService.getTodayTransaction();
        Map<String, Long> counts = new HashMap<>();
        counts.put("allCount", (long) today.size());
        counts.put("inCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())).count());
        counts.put("outCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_OUT).equals(visit.getVisitState())).count());
        return AppResultMessage.successMessage().setData(counts);
    }

    @Override
    public AppResultMessage getVisTransactionPage(String keyword, String searchSource, VisTransactionItem item, int pageIndex, int pageSize) {
        return rows(visTransactionService.getItemsByPage(item, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getPlaceList(VisPlaceItem visPlaceItem, int pageIndex, int pageSize) {
        return rows(visPlaceService.getItemsByPage(visPlaceItem, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getVisReservationByFilters(String startTime, VisReservationItem item, int pageIndex, int pageSize) {
        if (StringUtils.isNotBlank(startTime)) {
            // the filters: the visitor's name
            item.setLikeName(startTime);
        }
        return rows(visReservationService.getItemsByPage(item, pageIndex, pageSize));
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
        VisReservationItem reservation = visReservationService.getItemById(reservationId);
        return reservation == null ? AppResultMessage.failMessage() : AppResultMessage.successMessage().setData(reservation);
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
