/*
 * All four methods throw UnsupportedOperationException named after the interface and method, so
 * callers never receive a ZKResultMsg; the class has no fields or injected dependencies.
 */
package com.quanetia.zkbiosecurity.sis.service.impl.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.service.sms.SisSms4TxcloudService;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;
import org.springframework.stereotype.Service;

@Service
public class SisSms4TxcloudServiceImpl implements SisSms4TxcloudService {

    @Override
    public ZKResultMsg sendSms(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4TxcloudService.sendSms");
    }

    @Override
    public ZKResultMsg smscallback(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4TxcloudService.smscallback");
    }

    @Override
    public ZKResultMsg pullstatus(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4TxcloudService.pullstatus");
    }

    /**
     * pullstatus4mobile fails the same way as pullstatus; each message string differs only in the
     * method name, which tells them apart in logs.
     */
    @Override
    public ZKResultMsg pullstatus4mobile(SisSmsMessageItem messageInfo) {
        throw new UnsupportedOperationException("SisSms4TxcloudService.pullstatus4mobile");
    }
}
