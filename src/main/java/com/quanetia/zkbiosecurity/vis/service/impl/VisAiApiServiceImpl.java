/*
 * Serves the assistant API of the visitor module by handing each call to one platform service:
 * registration to the transaction service, the pin check to the person service and invitation mail
 * to the mail service. A registration without a visitor pin gets one from the transaction service
 * before it is saved.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import java.util.*;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAiApiServiceImpl implements VisAiApiService {

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Override
    public VisRegistrationItem saveVisRegister(VisRegistrationItem visRegistrationItem) {
        // the assistant's registration: a visit from now, under the visitor's pin or the next one free
        if (StringUtils.isBlank(visRegistrationItem.getVisEmpPin())) {
            visRegistrationItem.setVisEmpPin(visTransactionService.getReserveEmpPin());
        }
        // An empty map goes in as the second argument; the caller's own item is returned, carrying
        // the pin it was saved under.
        visTransactionService.saveVisRegistrationItem(visRegistrationItem, new HashMap<>());
        return visRegistrationItem;
    }

    @Override
    public boolean isExistPersonByPin(String pin) {
        // A blank pin gives false without a lookup.
        return StringUtils.isNotBlank(pin) && persPersonService.getItemByPin(pin) != null;
    }

    @Override
    public void sendInviteEmail(VisReservationItem visReservationItem) {
        // the invitation's visit (name, host, from and to) goes to the visitor's mail through the platform's mail service
        String content = String.join("<br/>", StringUtils.defaultString(visReservationItem.getVisitorName()),
            StringUtils.defaultString(visReservationItem.getVisitEmpPin()), StringUtils.defaultString(visReservationItem.getVisitDate()),
            StringUtils.defaultString(visReservationItem.getVisitEndDate()));
        // defaultString turns null fields into empty text, so the body always has four parts
        // joined by <br/>; with only the name set, it is the name followed by three <br/>. The
        // subject is the localized reservation invitation text.
        baseSendMailService.sendSampleHtmlMail(visReservationItem.getEmail(), I18nUtil.i18nCode("vis_leftMenu_reservationInvitation"), content, null);
    }
}
