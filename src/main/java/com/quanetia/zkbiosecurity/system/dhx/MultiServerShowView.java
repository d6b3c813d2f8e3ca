/*
 * Spring component that decides grid column visibility: isShow ignores the passed object, fetches
 * MultiServerInfo from DataPushService on each call, and shows the column only when its init
 * status is true.
 */
package com.quanetia.zkbiosecurity.system.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.system.service.DataPushService;
import com.quanetia.zkbiosecurity.system.vo.MultiServerInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MultiServerShowView implements ShowGridColumn {

    @Autowired
    private DataPushService dataPushService;

    @Override
    public boolean isShow(Object obj) {
        MultiServerInfo multiServerInfo = dataPushService.getServerInfo();
        // A false init status falls through and hides the column.
        if(multiServerInfo.getInitStatus()){
            return true;
        }
        return false;
    }
}
