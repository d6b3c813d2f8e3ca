/*
 * Exposes activate and deactivate actions for a single IAS output. Each action is guarded by its
 * own permission, passes the output id to IasOutputService and returns that service's ZKResultMsg
 * unchanged.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.remote.IasOutputRemote;
import com.quanetia.zkbiosecurity.ias.service.IasOutputService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class IasOutputController extends BaseController implements IasOutputRemote {

    @Autowired
    private IasOutputService iasOutputService;

    @Override
    @RequiresPermissions("ias:output:active")
    public ZKResultMsg activeOutput(String id) {
        // No localization is applied here, and the same holds for inactiveOutput below.
        return iasOutputService.activeOutput(id);
    }

    @Override
    @RequiresPermissions("ias:output:inactive")
    public ZKResultMsg inactiveOutput(String id) {
        return iasOutputService.inactiveOutput(id);
    }
}
