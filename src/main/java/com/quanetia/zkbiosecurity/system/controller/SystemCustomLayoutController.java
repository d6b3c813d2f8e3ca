/*
 * Saves and loads the user-arranged layout for one screen: both methods are bound to the
 * ACC_REAL_TIME_MONITOR identifier, so a layout saved here is the one read back. Saving returns
 * the service's result unchanged, and loading wraps the stored JSON array in a result object.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.enums.CustomLayoutIdentifier;
import com.quanetia.zkbiosecurity.system.remote.SystemCustomLayoutRemote;
import com.quanetia.zkbiosecurity.system.service.SystemCustomLayoutService;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SystemCustomLayoutController extends BaseController implements SystemCustomLayoutRemote {

    @Autowired
    private SystemCustomLayoutService systemCustomLayoutService;


    @Override
    public ZKResultMsg save(List<SystemCustomLayoutDto> dtoList) {

        // The identifier is fixed here, so callers cannot store layouts for other screens through
        // this endpoint.
        return systemCustomLayoutService.saveItems(CustomLayoutIdentifier.ACC_REAL_TIME_MONITOR.name(), dtoList);
    }

    @Override
    public ZKResultMsg getCustomLayout() {
        JSONArray dtos = systemCustomLayoutService.getCustomLayoutByLayoutId(CustomLayoutIdentifier.ACC_REAL_TIME_MONITOR.name());
        return new ZKResultMsg(dtos);
    }
}
