/*
 * Decides whether a grid column is shown from whether LockerDeviceService reports isExistVid. The
 * no-argument overload looks the service up through SpringContextUtil, while the other uses the
 * injected field.
 */
package com.quanetia.zkbiosecurity.locker.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LockerShowBindChannel implements ShowGridColumn {

    @Autowired
    private LockerDeviceService lockerDeviceService;
    @Override
    public boolean isShow(Object object) {
        // The row object is ignored, so every row gets the same answer.
        return lockerDeviceService.isExistVid();
    }

    @Override
    public boolean isShow() {
        return  SpringContextUtil.getBean(LockerDeviceService.class).isExistVid();
    }
}
