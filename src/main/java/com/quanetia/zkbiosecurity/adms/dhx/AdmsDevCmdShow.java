/*
 * Spring component that decides grid-column visibility by asking the device command service, so
 * the display rule lives in that service.
 */
package com.quanetia.zkbiosecurity.adms.dhx;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdmsDevCmdShow implements ShowGridColumn {
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public boolean isShow(Object menu) {
        // The menu argument is not consulted; every menu gets the same answer.
        return admsDevCmdService.isShowDevCmd();
    }
}
