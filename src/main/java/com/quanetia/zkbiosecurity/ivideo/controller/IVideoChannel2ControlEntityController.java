/*
 * Handles one request that binds or unbinds video channels for a control entity. It reads the
 * entity id and a channel id string from the request and passes both to the binding service.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoChannel2ControlEntityRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannel2ControlEntityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class IVideoChannel2ControlEntityController  extends BaseController implements IVideoChannel2ControlEntityRemote {

    @Autowired
    private IVideoChannel2ControlEntityService iVideoChannel2EntityService;

    @Override
    @RequiresPermissions("iVideo:controlEntity:bindChannel")
    public ZKResultMsg bindOrUnbindChannel() {
        String entityId = request.getParameter("entityId");
        String channelIds = request.getParameter("channelIds");
        // Parameters are forwarded as read, without a blank check, so null or empty values reach
        // the service unchanged. The argument order is channel ids first, then the entity id.
        iVideoChannel2EntityService.bindOrUnbindChannel(channelIds,entityId);
        //默认所有操作都成功了；
        return new ZKResultMsg();
    }
}
