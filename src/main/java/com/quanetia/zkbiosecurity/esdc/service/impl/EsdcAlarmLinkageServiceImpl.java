/*
 * Decides which linkage channels the esdc screens may offer, and feeds the pick lists a linkage
 * chooses from. The channel checks read the SMS and WhatsApp licenses from
 * BaseMessageNotificationService and the LINE license from BaseLicenseProvider. They read the
 * modem's settings from the optional SMS modem service. The pick lists query the optional access
 * control and LINE services with the dialog's filters, then turn each returned row into an esdc
 * item inside the same Pager.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccAuxOutService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.line.service.Line4OtherService;
import com.quanetia.zkbiosecurity.line.vo.OthersGetLineContactSelectItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The linkage options that the parameters and linkage screens show (the SMS modem's once its settings
 * are complete), and the access control auxiliary outputs and LINE contacts that a linkage chooses
 * from, as those modules list them; the alarms' hand-over is not reached by a job yet and says so.
 */
@Service
public class EsdcAlarmLinkageServiceImpl implements EsdcAlarmLinkageService {
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    /**
     * Optional, like the two fields below: Spring leaves it null when that module's bean is
     * absent, and each method that uses these fields checks for null first.
     */
    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;
    @Autowired(required = false)
    private Acc4OtherGetAccAuxOutService acc4OtherGetAccAuxOutService;
    @Autowired(required = false)
    private Line4OtherService line4OtherService;

    @Override
    public Boolean checkLinkageAlarm(EsdcTransactionItem esdcTransactionItem) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.checkLinkageAlarm");
    }

    @Override
    public void esdcLinkageEmailAlarm(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem globalLinkageItem) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageEmailAlarm");
    }

    @Override
    public void esdcPopUpAlarm(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdcGlobalLinkageItem) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcPopUpAlarm");
    }

    @Override
    public void esdcLinkageAccAlarmBurglar(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageAccAlarmBurglar");
    }

    @Override
    public void esdcLinkageSMS(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageSMS");
    }

    @Override
    public void esdcLinkageWhatsApp(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageWhatsApp");
    }

    @Override
    public void esdcLinkageLine(EsdcTransactionItem esdcTransactionItem, EsdcGlobalLinkageItem esdc) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageLine");
    }

    /**
     * The session id is passed straight through to access control, and only the aux name and
     * device alias are copied into its condition.
     */
    @Override
    public Pager getAccAuxOutList(String sessionId, EsdcGetAccAuxOutItem esdcGetAccAuxOutItem, int pageIndex, int pageSize) {
        // access control's auxiliary outputs of the user's areas, as access control lists them
        Pager pager = acc4OtherGetAccAuxOutService == null ? null
            : acc4OtherGetAccAuxOutService.getItemByAuthFilter(sessionId, new Acc4OtherSelectAuxOutItem()
                .setAuxName(esdcGetAccAuxOutItem.getAuxName()).setDeviceAlias(esdcGetAccAuxOutItem.getDeviceAlias()), pageIndex, pageSize);
        // A missing module or a null answer gives an empty page with an empty list, so the grid
        // shows no rows instead of receiving null.
        if (pager == null) {
            pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        // The same pager is reused, so its paging totals stay as access control set them; each row
        // is reduced to id, aux name and device alias.
        pager.setData(((List<Acc4OtherSelectAuxOutItem>) pager.getData()).stream()
            .map(auxOut -> new EsdcGetAccAuxOutItem().setId(auxOut.getId()).setAuxName(auxOut.getAuxName())
                .setDeviceAlias(auxOut.getDeviceAlias()))
            .collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getLineContactItemByPage(EsdcLinkageSelectContactItem condition, int pageIndex, int pageSize) {
        // the LINE contacts that the dialog has not chosen, as the LINE module lists them where it answers for them
        Pager pager = line4OtherService == null ? null : line4OtherService.getLineContactSelectItemByPage(
            new OthersGetLineContactSelectItem().setContact(condition.getContact()).setSelectId(condition.getSelectId()).setType(condition.getType()),
            pageIndex, pageSize);
        // Here a pager whose data is null also falls back to the empty page.
        if (pager == null || pager.getData() == null) {
            pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        // Rows keep only the id and the contact text, while the paging totals stay as the LINE
        // module's pager gave them.
        pager.setData(((List<OthersGetLineContactSelectItem>) pager.getData()).stream().map(contact -> {
            EsdcLinkageSelectContactItem item = new EsdcLinkageSelectContactItem();
            item.setId(contact.getId());
            item.setContact(contact.getContact());
            return item;
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public List<EsdcLinkage4LineContactItem> getLineContactsByContactIds(String contactIds) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.getLineContactsByContactIds");
    }

    @Override
    /** No joined module offers esdc an access control burglar alarm. */
    public boolean checkShowAccBurglar() {
        return false;
    }

    @Override
    public boolean checkShowSMS() {
        // SMS is offered when the messaging service reports an SMS license.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * Short-circuit: with no SMS modem bean the settings are never asked for, and the answer is
     * false.
     */
    @Override
    public boolean checkShowModemSMS() {
        // the SMS modem is offered once its settings are complete
        return smsModem4OtherService != null && smsModem4OtherService.completeSMSModemInfo();
    }

    @Override
    public boolean checkShowWhatsApp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public boolean checkShowLine() {
        // isModuleLicensed returns a Boolean; comparing it with Boolean.TRUE turns both false and
        // null into false without unboxing.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }
}
