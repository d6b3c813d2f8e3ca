/*
 * Decides visibility from one reader-service check, isExistVid, with the same answer for every
 * row. The grid variant ignores its row argument and uses the injected service.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccShowBindChannel implements ShowGridColumn {
    @Autowired
    private AccReaderService accReaderService;

    @Override
    public boolean isShow(Object accDeviceItem) {
        return accReaderService.isExistVid();
    }

    /**
     * Fetches the service from the Spring context rather than the injected field, so it works on
     * any instance that can reach that context.
     */
    public boolean isShow(){
        return SpringContextUtil.getBean(AccReaderService.class).isExistVid();
    }
}
