package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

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
    @Autowired(required = false)
    private com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService smsModem4OtherService;
    @Autowired(required = false)
    private com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccAuxOutService acc4OtherGetAccAuxOutService;
    @Autowired(required = false)
    private com.quanetia.zkbiosecurity.line.service.Line4OtherService line4OtherService;

    @Override
    public java.lang.Boolean checkLinkageAlarm(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.checkLinkageAlarm");
    }

    @Override
    public void esdcLinkageEmailAlarm(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageEmailAlarm");
    }

    @Override
    public void esdcPopUpAlarm(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcPopUpAlarm");
    }

    @Override
    public void esdcLinkageAccAlarmBurglar(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageAccAlarmBurglar");
    }

    @Override
    public void esdcLinkageSMS(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageSMS");
    }

    @Override
    public void esdcLinkageWhatsApp(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageWhatsApp");
    }

    @Override
    public void esdcLinkageLine(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg1) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.esdcLinkageLine");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getAccAuxOutList(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem arg1, int arg2, int arg3) {
        // access control's auxiliary outputs of the user's areas, as access control lists them
        com.quanetia.zkbiosecurity.base.bean.Pager pager = acc4OtherGetAccAuxOutService == null ? null
            : acc4OtherGetAccAuxOutService.getItemByAuthFilter(arg0, new com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem()
                .setAuxName(arg1.getAuxName()).setDeviceAlias(arg1.getDeviceAlias()), arg2, arg3);
        if (pager == null) {
            pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
            pager.setData(new java.util.ArrayList<>());
            return pager;
        }
        pager.setData(((java.util.List<com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem>) pager.getData()).stream()
            .map(auxOut -> new com.quanetia.zkbiosecurity.esdc.vo.EsdcGetAccAuxOutItem().setId(auxOut.getId()).setAuxName(auxOut.getAuxName())
                .setDeviceAlias(auxOut.getDeviceAlias()))
            .collect(java.util.stream.Collectors.toList()));
        return pager;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getLineContactItemByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem arg0, int arg1, int arg2) {
        // the LINE contacts that the dialog has not chosen, as the LINE module lists them where it answers for them
        com.quanetia.zkbiosecurity.base.bean.Pager pager = line4OtherService == null ? null : line4OtherService.getLineContactSelectItemByPage(
            new com.quanetia.zkbiosecurity.line.vo.OthersGetLineContactSelectItem().setContact(arg0.getContact()).setSelectId(arg0.getSelectId()).setType(arg0.getType()),
            arg1, arg2);
        if (pager == null || pager.getData() == null) {
            pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
            pager.setData(new java.util.ArrayList<>());
            return pager;
        }
        pager.setData(((java.util.List<com.quanetia.zkbiosecurity.line.vo.OthersGetLineContactSelectItem>) pager.getData()).stream().map(contact -> {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem item = new com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem();
            item.setId(contact.getId());
            item.setContact(contact.getContact());
            return item;
        }).collect(java.util.stream.Collectors.toList()));
        return pager;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkage4LineContactItem> getLineContactsByContactIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.getLineContactsByContactIds");
    }

    @Override
    /** No joined module offers esdc an access control burglar alarm. */
    public boolean checkShowAccBurglar() {
        return false;
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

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
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }
}
