/*
 * Spring component that decides grid column visibility: isShow ignores its argument and returns
 * the injected DataPushService's serviceCentre result, queried again on every call.
 */
package com.quanetia.zkbiosecurity.system.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.system.service.DataPushService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MultiServerShowHeader implements ShowGridColumn {

    @Autowired
    private DataPushService dataPushService;

    @Override
    public boolean isShow(Object obj) {
        return dataPushService.serviceCentre();
    }
}
