/*
 * All four methods throw UnsupportedOperationException whose message names the interface and
 * method; the class holds no fields, so no message is sent and no verification code is kept.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSmsCloudSendService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;
import org.springframework.stereotype.Service;

@Service
public class SisSmsCloudSendServiceImpl implements SisSmsCloudSendService {

    @Override
    public ZKResultMsg sendSms(SisSmsMessageItem message) {
        throw new UnsupportedOperationException("SisSmsCloudSendService.sendSms");
    }

    @Override
    public ZKResultMsg sendVerificationCode(SisSmsMessageItem baseMessageItem, String phone, long templateId) {
        throw new UnsupportedOperationException("SisSmsCloudSendService.sendVerificationCode");
    }

    /**
     * Nothing is looked up by phone: the call throws before any work, and
     * delVerificationCodeByPhone below likewise removes nothing.
     */
    @Override
    public String getVerificationCodeByPhone(String phone) {
        throw new UnsupportedOperationException("SisSmsCloudSendService.getVerificationCodeByPhone");
    }

    @Override
    public void delVerificationCodeByPhone(String phone) {
        throw new UnsupportedOperationException("SisSmsCloudSendService.delVerificationCodeByPhone");
    }
}
