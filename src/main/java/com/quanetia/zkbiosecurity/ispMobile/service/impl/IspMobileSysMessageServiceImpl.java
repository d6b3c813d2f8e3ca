/*
 * Both methods start from a system message fetched by its id and use the visitor registration
 * service for the visit data. The detail method marks the message read for the session first. It
 * then fills reservation or registration data according to the event type, and for any message
 * that is found it sets the event id and whether the message still needs handling. The handling
 * method returns fail code 800 for an unknown message and 801 for one that is not an unhandled
 * reservation audit. Only a successful audit marks the event handled.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileReservationItem;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileSystemMessageConstants;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileSysMessageService;
import com.quanetia.zkbiosecurity.ispMobile.utils.IspMobilePendingDealWithParams;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileSysMessageDetail;
import com.quanetia.zkbiosecurity.system.constants.SystemMessageConstants;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * A system message's detail for the app (the visitor's registration or reservation that the message
 * names; the message is read) and the handling of a pending one (a reservation to audit: approved or
 * refused through vis; the message is then handled).
 */
@Service
public class IspMobileSysMessageServiceImpl implements IspMobileSysMessageService {

    @Autowired
    private SystemMessageService systemMessageService;
    @Autowired
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

    @Override
    public IspMobileSysMessageDetail getMessageDetailByIdAndSessionId(String id, String sessionId, String origin) {
        IspMobileSysMessageDetail detail = new IspMobileSysMessageDetail();
        SystemMessageItem message = systemMessageService.getItemById(id);
        // An unknown id returns an empty detail and sets no read mark.
        if (message == null) {
            return detail;
        }
        // The read mark comes before the type checks, so any message that is found counts as read
        // once its detail is asked for, whether it concerns a visitor or not.
        systemMessageService.setEventReadStatus(id, sessionId);
        // Only visitor messages that carry an event id look up vis data; all others keep just the
        // id and the needs-handling flag set below.
        if (SystemMessageConstants.SYSTEM_MSG_TYPE_VISITOR.equals(message.getMsgType()) && StringUtils.isNotBlank(message.getEventId())) {
            // The event type only has to contain "reservation"; every other visitor event is read
            // as a registration id.
            if (StringUtils.contains(message.getEventType(), "reservation")) {
                Vis4IspMobileReservationItem reservation = ispMobileGetVisRegistrationService.getVisReservationInfoById(message.getEventId());
                if (reservation != null) {
                    // The properties whose names match are copied first, and the lines after fill
                    // the detail fields whose names differ from the reservation's.
                    ModelUtil.copyProperties(reservation, detail);
                    detail.setVisEmpName(reservation.getVisitorName());
                    detail.setVisitedEmpName(reservation.getVisitEmpName());
                    detail.setVisitedEmpPin(reservation.getVisitEmpPin());
                    detail.setVisEmpCertNumber(reservation.getCertNumber());
                    detail.setVisitorPhoto(reservation.getCropPhotoPath());
                    detail.setTimeStart(reservation.getVisitTime());
                    detail.setTimeEnd(reservation.getVisitEndTime());
                }
            } else {
                Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
                condition.setId(message.getEventId());
                // The event id is used as the registration id, and the service returns the first
                // match or null, so an unknown id leaves the detail unfilled.
                Vis4IspMobileRegistrationItem registration = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
                if (registration != null) {
                    ModelUtil.copyProperties(registration, detail);
                    detail.setVisitorPhoto(registration.getHeadPortrait());
                    detail.setTimeStart(registration.getEnterTime());
                    detail.setTimeEnd(registration.getExitTime());
                }
            }
        }
        // The id shown is the event's id, not the message's, and it overwrites any id copied
        // above.
        detail.setId(message.getEventId());
        // A listed event type with a pending status of null or false gives true; a status of true
        // gives false.
        detail.setNeedToDealWith(SystemMessageConstants.SYSTEM_EVENT_PENDING_LIST.contains(message.getEventType())
            && !Boolean.TRUE.equals(message.getPendingStatus()));
        return detail;
    }

    @Override
    public ZKResultMsg pendingDealWith(IspMobilePendingDealWithParams params, MultipartFile file) {
        SystemMessageItem message = systemMessageService.getItemById(params.getId());
        // The result starts as a failure, so both early returns carry the fail message with only
        // the ret code changed.
        ZKResultMsg result = ZKResultMsg.failMsg();
        if (message == null) {
            result.setRet("800");
            return result;
        }
        // Boolean.TRUE.equals treats a null pending status as not yet handled, so such a message
        // goes on to the audit.
        if (!IspMobileSystemMessageConstants.SVISITOR_RESERVATION_AUDIT.equals(message.getEventType())
            || Boolean.TRUE.equals(message.getPendingStatus())) {
            result.setRet("801");
            return result;
        }
        // An operationFlag of true approves the reservation; false or null refuses it, as the
        // service's audit method decides.
        result = ispMobileGetVisRegistrationService.audit(message.getEventId(), params.getOperationFlag());
        if (result.isSuccess()) {
            // The pending mark is keyed by the event id and is skipped on failure, so the message
            // stays pending.
            systemMessageService.setEventPendingStatus(message.getEventId());
        }
        return result;
    }
}
