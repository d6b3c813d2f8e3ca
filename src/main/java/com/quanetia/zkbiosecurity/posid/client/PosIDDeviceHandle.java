/*
 * Spring-managed component that answers a device upload call with a success result; Spring injects
 * the device and license services into its fields when it creates the bean.
 */
package com.quanetia.zkbiosecurity.posid.client;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosIDDeviceHandle {

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Returns the success message directly, taking no input and running no checks.
     */
    public ZKResultMsg posDeviceUpload() {
        return ZKResultMsg.successMsg();
    }

}
