/*
 * Spring-managed component whose posDeviceUpload method takes no input and returns the success
 * result directly; the device and license services are injected into it by autowiring.
 */
package com.quanetia.zkbiosecurity.pos.client;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.pos.service.PosDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosDeviceHandle {

    @Autowired
    private PosDeviceService posDeviceService;
    @Autowired
    private BaseLicenseService baseLicenseService;

    /**
     * Every call returns ZKResultMsg.successMsg(), whatever state the injected services hold.
     */
    public ZKResultMsg posDeviceUpload() {
        return ZKResultMsg.successMsg();
    }
}
