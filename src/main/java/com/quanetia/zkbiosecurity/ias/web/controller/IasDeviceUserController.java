/*
 * Backs the device-user page, using the `request` and paging helpers from `BaseController` and
 * delegating data work to `IasDeviceUserService`. `save` and `updateDeviceUser` report results
 * differently. `save` returns an i18n-wrapped message. `updateDeviceUser` returns null and
 * publishes its outcome through `ProgressCache` as one of three messages.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ias.remote.IasDeviceUserRemote;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceUserService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasDeviceUserController extends BaseController implements IasDeviceUserRemote {

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private IasDeviceUserService iasDeviceUserService;

    @Autowired
    private IasDeviceService iasDeviceService;

    @Override
    @RequiresPermissions("ias:deviceUser")
    public ModelAndView index() {
        return new ModelAndView("ias/deviceUser/iasDeviceUser");
    }

    @Override
    @RequiresPermissions("ias:deviceUser:refresh")
    public DxGrid list(IasDeviceUserItem condition) {
        Pager pager = iasDeviceUserService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ias:deviceUser:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("iasDeviceUser", iasDeviceUserService.getItemById(id));
            // The "type" attribute is set only when an id is given, so its absence tells the form
            // it is in create mode.
            request.setAttribute("type", "edit");
        }
        return new ModelAndView("ias/deviceUser/editDeviceUser");
    }

    @Override
    @RequiresPermissions("ias:deviceUser:edit")
    @LogChangeRequest(module = "ias_module", object = "ias_leftMenu_deviceUser", opType = "common_op_edit", vo = IasDeviceUserItem.class, service = IasDeviceUserService.class)
    public ZKResultMsg save(IasDeviceUserItem item) {
        // The service result is localized here, whereas `del` returns the service result directly.
        return I18nUtil.i18nMsg(iasDeviceUserService.saveItem(item));
    }

    @Override
    @RequiresPermissions("ias:deviceUser:del")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_deviceUser", opType = "common_op_del", requestParams = {"name"}, opContent = "ias_deviceUser_name")
    public ZKResultMsg del(String ids) {
        // Whatever message the service builds, success or failure, goes back to the client
        // unchanged.
        return iasDeviceUserService.deleteDeviceUserByIds(ids);
    }

    @Override
    public ModelAndView updateDeviceUserPage() {
        return new ModelAndView("ias/deviceUser/updateIasDeviceUser");
    }

    @Override
    @RequiresPermissions("ias:deviceUser:updateUser")
    @LogRequest(module = "ias_module", object = "ias_leftMenu_deviceUser", opType = "ias_device_updateUser", requestParams = {"devName"}, opContent = "common_dev_name")
    public ZKResultMsg updateDeviceUser(String ids, Integer userCount) {
        // `beginProcess` must run before the service call so that the matching `finishProcess`
        // below closes an open progress.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
        ZKResultMsg zkResultMsg = iasDeviceUserService.updateDeviceUser(ids, userCount);
        if (zkResultMsg.isSuccess()) {
            progressCache.finishProcess(I18nUtil.i18nCode("ias_updateUser_success"));
        } else if (I18nUtil.i18nCode("ias_device_offline").equals(zkResultMsg.getMsg())) {
            progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("ias_device_offline") + "...</font><br/>");
        } else {
            // Any other failure shows the service's own message inside the error font.
            progressCache.finishProcess("<font class='zk-msg-error'>" + zkResultMsg.getMsg() + "...</font><br/>");
        }
        // The outcome is only reported through `progressCache`; the response body is null.
        return null;
    }
}
