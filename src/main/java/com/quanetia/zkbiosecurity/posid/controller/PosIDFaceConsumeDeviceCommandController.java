/*
 * Shows and manages the command list of one face consume device. The pages receive the device id
 * as a model value. The grid resolves that id to the device's serial number through
 * PosIDDeviceService and uses the sn as the command filter. Deleting by device id and clearing the
 * command cache go to PosIDFaceConsumeDeviceCommandService, and the cache clear is recorded
 * through LogRequest.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDFaceConsumeDeviceCommandRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能描述： 人脸消费机命令
 */
@Controller
public class PosIDFaceConsumeDeviceCommandController extends ExportController implements PosIDFaceConsumeDeviceCommandRemote {

    @Autowired
    private PosIDFaceConsumeDeviceCommandService posIDFaceConsumeDeviceCommandService;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getCmd")
    public ModelAndView index(String deviceId) {
        // The device id is put in the model so the view can read it under the key deviceId.
        HashMap<String,String> param = new HashMap<>();
        param.put("deviceId",deviceId);
        return new ModelAndView("posid/faceConsumeDeviceCommand/posIDFaceConsumeDeviceCommand",param);
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getCmd")
    public DxGrid list(String deviceId,PosIDFaceConsumeDeviceCommandItem posIDFaceConsumeDeviceCommandItem) {
        // The incoming value is a device id, not an sn, so it is first looked up to get the serial
        // number used as the command filter.
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemById(deviceId);
        // If no device matches, the condition's sn is left as it arrived with the request.
        if(null!=posIDDeviceItem){
            posIDFaceConsumeDeviceCommandItem.setSn(posIDDeviceItem.getSn());
        }
        Pager pager = posIDFaceConsumeDeviceCommandService.getItemsByPage(posIDFaceConsumeDeviceCommandItem, getPageNo(), getPageSize());
        // Grid conversion uses the condition's class as the row type.
        return GridUtil.convert(pager, posIDFaceConsumeDeviceCommandItem.getClass());
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:getCmd")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDFaceConsumeDeviceCommandService.getItemById(id));
        }
        return new ModelAndView("posid/faceConsumeDeviceCommand/editPosIDFaceConsumeDeviceCommand");
    }

    @Override
    @RequiresPermissions("posid:faceConsumeDevice:cmdDel")
    public ZKResultMsg delByDeviceId(String deviceId) {
        // The id string goes straight to delByDeviceIds, and its message is returned without
        // i18nMsg.
        return posIDFaceConsumeDeviceCommandService.delByDeviceIds(deviceId);
    }

    @Override
    @LogRequest(module = "posid_module", object = "common_leftMenu_device", opType = "common_devMonitor_clearCmdCache")
    @RequiresPermissions("posid:faceConsumeDevice:cmdDel")
    public ZKResultMsg cleanCmd() {
        // Unlike delByDeviceId, this result is localised before it is returned.
        return I18nUtil.i18nMsg(posIDFaceConsumeDeviceCommandService.cleanCmd());
    }
}
