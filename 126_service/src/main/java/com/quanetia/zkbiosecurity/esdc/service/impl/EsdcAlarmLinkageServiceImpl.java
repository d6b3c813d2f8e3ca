package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

/** The linkage options that the parameters and linkage screens show; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcAlarmLinkageServiceImpl implements EsdcAlarmLinkageService {
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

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
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.getAccAuxOutList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getLineContactItemByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcLinkageSelectContactItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.getLineContactItemByPage");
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
        throw new UnsupportedOperationException("EsdcAlarmLinkageService.checkShowModemSMS");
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
