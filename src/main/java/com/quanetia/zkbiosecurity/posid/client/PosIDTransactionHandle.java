/*
 * Spring-managed component that answers a transaction upload call with a success result; Spring
 * injects the transaction and license services into its fields when it creates the bean.
 */
package com.quanetia.zkbiosecurity.posid.client;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosIDTransactionHandle {

    @Autowired
    private PosIDTransactionService posIDTransactionService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Builds and returns the success message at once, without any input or validation.
     */
    public ZKResultMsg accTransactionUpload() {
        return ZKResultMsg.successMsg();
    }
}
