/*
 * Spring component whose single handler, visTransactionMessageUpload, takes no input and answers
 * every call with ZKResultMsg.successMsg(), while holding injected transaction and license
 * services.
 */
package com.quanetia.zkbiosecurity.vis.client.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VisTransactionMessageHandle {
    @Autowired
    private VisTransactionService visTransactionService;
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    /**
     * Builds a new success result on each call; nothing is read, sent or checked.
     */
    public ZKResultMsg visTransactionMessageUpload() {
        return ZKResultMsg.successMsg();
    }
}
