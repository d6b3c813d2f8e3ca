/*
 * Spring-managed component whose accTransactionUpload method takes no input and returns the
 * success result directly; the transaction and license services are injected by autowiring.
 */
package com.quanetia.zkbiosecurity.pos.client;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosTransactionHandle {

    @Autowired
    private PosTransactionService posTransactionService;
    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Every call returns ZKResultMsg.successMsg(), whatever the injected services hold.
     */
    public ZKResultMsg accTransactionUpload() {
        return ZKResultMsg.successMsg();
    }
}
