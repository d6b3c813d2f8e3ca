package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.service.*;
import java.util.*;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.vis.app.service.VisAppService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisCloudApiInvitationServiceImpl implements VisCloudApiInvitationService {

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisAttributeService visAttributeService;

    @Autowired
    private VisReasonService visReasonService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private VisAppService visAppService;

    @Override
    public VisReservationItem saveVisitorReservation(VisReservationItem visReservationItem) {
        // the host's invitation: a reservation that waits for the visitor to confirm it
        VisReservationItem saved = visReservationService.saveItem(visReservationItem);
        visReservationService.saveItem(new VisReservationItem().setId(saved.getId()).setIsVisited(VisConstants.VIS_CLOUD_HASINVITE));
        saved.setIsVisited(VisConstants.VIS_CLOUD_HASINVITE);
        return saved;
    }

    @Override
    public VisReservationItem confirmInvite(VisReservationItem visReservationItem) {
        // the visitor confirms the invitation with what he gives; its levels go to the devices
        VisReservationItem saved = visReservationService.saveItem(visReservationItem.setIsVisited(VisConstants.VIS_CLOUD_CONFIRMINVITE));
        visReservationService.syncReservationToDev(saved.getId());
        return saved;
    }

    @Override
    public ZKResultMsg confirmReservation(VisReservationItem visReservationItem, String blacklist) {
        // auditType (blacklist) 1 approves the reservation, any other refuses it
        ZKResultMsg result = "1".equals(blacklist) ? visReservationService.audit(visReservationItem.getId()) : visReservationService.refuse(visReservationItem.getId());
        if (result.isSuccess()) {
            if (StringUtils.isNotBlank(visReservationItem.getAuditRemark())) {
                visReservationService.saveItem(new VisReservationItem().setId(visReservationItem.getId()).setAuditRemark(visReservationItem.getAuditRemark()));
            }
            result.setData(visReservationService.getItemById(visReservationItem.getId()));
        }
        return result;
    }

    @Override
    public ZKResultMsg getItemByPersonNameOrMobilePhone(String mobileOrName, int pageIndex, int pageSize) {
        // the persons whose name has it, else the one of that mobile phone
        PersPersonItem condition = new PersPersonItem();
        condition.setLikeName(mobileOrName);
        Pager pager = persPersonService.getItemsByPage(condition, pageIndex, pageSize);
        if (pager.getTotal() == 0) {
            condition = new PersPersonItem();
            condition.setMobilePhone(mobileOrName);
            pager = persPersonService.getItemsByPage(condition, pageIndex, pageSize);
        }
        return new ZKResultMsg(pager);
    }

    @Override
    public ZKResultMsg getVisitRecord(String confirmBy, String visitEmpPin, int pageIndex, int pageSize) {
        // the visits to the host (visitEmpPin) of the visitors whose name has the filter (confirmBy)
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisitedEmpPin(StringUtils.trimToNull(visitEmpPin));
        condition.setLikeName(StringUtils.trimToNull(confirmBy));
        condition.setEquals(true);
        return new ZKResultMsg(visTransactionService.getItemsByPage(condition, pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg getCertType() {
        return new ZKResultMsg(baseDictionaryValueService.getDictionaryValuesMap("certificateType"));
    }

    @Override
    public ZKResultMsg getInviteAuthorize(String email) {
        // as the route calls it (email: the host's pin): what his invitations can go by, as the app gives it
        Object authorize = visAppService.getInviteAuthorizeByPersPin(email).getData();
        return authorize == null ? ZKResultMsg.failMsg() : new ZKResultMsg(authorize);
    }

    @Override
    public ZKResultMsg getVisitorDynamicCode(String qrCodeVisitorPin, String email) {
        // the code of the approved reservation (qrCodeVisitorPin: its id), as the app gives it
        String code = visReservationService.getVisAuditQrCode(qrCodeVisitorPin);
        return code == null ? ZKResultMsg.failMsg() : new ZKResultMsg(code);
    }

    @Override
    public ZKResultMsg getReservationInfo(String reservationId) {
        VisReservationItem reservation = visReservationService.getItemById(reservationId);
        return reservation == null ? ZKResultMsg.failMsg() : new ZKResultMsg(reservation);
    }

    @Override
    public ZKResultMsg getInviteRecord(VisReservationItem visReservationItem, String email, String createBy, int pageIndex, int pageSize) {
        // the host's invitations and reservations (the item's pin, visitor and status) of the visitors whose name has the filter (createBy)
        visReservationItem.setLikeName(StringUtils.trimToNull(createBy));
        return new ZKResultMsg(visReservationService.getItemsByPage(visReservationItem, pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg getVisAttribute() {
        return new ZKResultMsg(visAttributeService.getByCondition(new VisAttributeItem()));
    }

    @Override
    public ZKResultMsg getVisReason() {
        return new ZKResultMsg(visReasonService.getAllVisReasonItem());
    }

    @Override
    public ZKResultMsg getRecentVisit(VisReservationItem visReservationItem) {
        // the reservations of the visitor of the phone, the latest first
        return new ZKResultMsg(StringUtils.isBlank(visReservationItem.getPhone()) ? new ArrayList<>() : visReservationService.getByCondition(visReservationItem));
    }

    @Override
    public ZKResultMsg getVisTendencyInfo(String id) {
        // the hosts that the visitor (id) visits most: each host's pin and name, and how often
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisEmpId(id);
        Map<String, List<VisTransactionItem>> hosts = StringUtils.isBlank(id) ? new HashMap<>()
            : visTransactionService.getByCondition(condition).stream().filter(visit -> visit.getVisitedEmpPin() != null).collect(Collectors.groupingBy(VisTransactionItem::getVisitedEmpPin));
        return new ZKResultMsg(hosts.values().stream().sorted(Comparator.comparingInt(visits -> -visits.size())).map(visits -> {
            Map<String, Object> host = new HashMap<>();
            host.put("visitedEmpPin", visits.get(0).getVisitedEmpPin());
            host.put("visitedEmpName", visits.get(0).getVisitedEmpName());
            host.put("count", visits.size());
            return host;
        }).collect(Collectors.toList()));
    }
}
