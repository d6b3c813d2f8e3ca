/*
 * Grid column visibility hook. Both overloads show the column only when the device service's
 * isExistVid returns true.
 */
package com.quanetia.zkbiosecurity.ias.web.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IasShowBindChannel implements ShowGridColumn {

    @Autowired
    private IasDeviceService iasDeviceService;

    @Override
    public boolean isShow(Object object) {
        return iasDeviceService.isExistVid();
    }

    @Override
    public boolean isShow() {
        // A bean is fetched from the Spring context into a local variable that shadows the
        // injected field.
        IasDeviceService iasDeviceService = SpringContextUtil.getBean(IasDeviceService.class);
        return iasDeviceService.isExistVid();
    }
}
