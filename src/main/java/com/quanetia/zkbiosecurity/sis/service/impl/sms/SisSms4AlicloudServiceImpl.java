/*
 * Each of the three methods throws UnsupportedOperationException whose message names the interface
 * and method, so no call returns a ZKResultMsg or touches the message item; the class has no
 * fields or dependencies.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSms4AlicloudService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;
import org.springframework.stereotype.Service;

@Service
public class SisSms4AlicloudServiceImpl implements SisSms4AlicloudService {

    /**
     * The message text identifies which entry point was hit in a stack trace.
     */
    @Override
    public ZKResultMsg sendSms(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4AlicloudService.sendSms");
    }

    @Override
    public ZKResultMsg querySendDetails(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4AlicloudService.querySendDetails");
    }

    @Override
    public ZKResultMsg receiveAlicomMsg(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4AlicloudService.receiveAlicomMsg");
    }
}
