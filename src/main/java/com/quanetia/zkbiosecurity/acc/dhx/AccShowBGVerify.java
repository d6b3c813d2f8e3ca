/*
 * Reports whether the BG verify option is shown: true only when advanced access exists and
 * advanced access is supported. The support check runs only after the existence check passes.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccShowBGVerify {
    @Autowired
    private AccDeviceService accDeviceService;

    public boolean isShow(){
        boolean isShow = false;
        if (this.accDeviceService.existAccAdvanced() && this.accDeviceService.checkIsSupportAdvancdacc()) {
            isShow = true;
        }
        return isShow;
    }
}
