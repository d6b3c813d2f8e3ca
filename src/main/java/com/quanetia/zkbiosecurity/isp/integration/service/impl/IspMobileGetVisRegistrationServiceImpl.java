package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileReservationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileVisitorItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistration4IspMobileItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The visitors and their registrations as the mobile app looks them up; the reservations and their audit. */
@Service
public class IspMobileGetVisRegistrationServiceImpl implements IspMobileGetVisRegistrationService {

    @Autowired
    private VisVisitorService visVisitorService;
    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private VisReservationService visReservationService;

    @Override
    public Vis4IspMobileRegistrationItem getVisRegistrationByCondition(Vis4IspMobileRegistrationItem condition) {
        return getVisRegistListByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map getSysEventDetails(String companyId, String eventId) {
        throw new UnsupportedOperationException("IspMobileGetVisRegistrationService.getSysEventDetails");
    }

    @Override
    public List<Vis4IspMobileRegistrationItem> getVisRegistListByCondition(Vis4IspMobileRegistrationItem condition) {
        // the registrations (visits, newest first) that the condition filters, read as vis's own item for the mobile app
        return ModelUtil.copyListProperties(visTransactionService.getItemsByPage(ModelUtil.copyProperties(condition, new VisRegistration4IspMobileItem()),
            0, Integer.MAX_VALUE).getData(), Vis4IspMobileRegistrationItem.class);
    }

    @Override
    public List<Vis4IspMobileVisitorItem> getVisVisitorByCondition(Vis4IspMobileVisitorItem condition) {
        VisVisitorItem visitor = ModelUtil.copyProperties(condition, new VisVisitorItem());
        visitor.setLikeName(condition.getLikeName());
        return ModelUtil.copyListProperties(visVisitorService.getByCondition(visitor), Vis4IspMobileVisitorItem.class);
    }

    @Override
    public String cardNoEnctyption(Vis4IspMobileRegistrationItem registration) {
        // the visit's card number in the AES text that the app exchanges with the platform (as its certificate numbers come)
        return StringUtils.isBlank(registration.getCardNo()) ? registration.getCardNo() : EncrypAESUtil.encrytToString(registration.getCardNo());
    }

    /** the reservation, while it waits for its audit, is approved (check) or refused */
    @Override
    public ZKResultMsg audit(String registrationId, Boolean check) {
        return Boolean.TRUE.equals(check) ? visReservationService.audit(registrationId) : visReservationService.refuse(registrationId);
    }

    /** a page of the reservations (newest first) by the visitor's name or certificate number, audit state and visit */
    @Override
    public Pager getVisReservationListByCondition(Vis4IspMobileReservationItem condition, Integer pageIndex, Integer pageSize) {
        Pager pager = visReservationService.getItemsByPage(ModelUtil.copyProperties(condition, new VisReservationItem()), pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Vis4IspMobileReservationItem.class));
        return pager;
    }

    @Override
    public Vis4IspMobileReservationItem getVisReservationInfoById(String reservationId) {
        VisReservationItem reservation = visReservationService.getItemById(reservationId);
        return reservation == null ? null : ModelUtil.copyProperties(reservation, new Vis4IspMobileReservationItem());
    }
}
