/*
 * Manages Linkingvision video device records: page views, a paged grid, name and token
 * availability checks, save, delete and device search, all delegated to
 * IspIntegrationLinkingDeviceService. Saving is the one multi-step flow. The item is stored, the
 * thread pauses for five seconds and then the video license check runs. Only when that check
 * passes is VidGetIspIntegrationService asked to sync Linkingvision devices; otherwise the license
 * message replaces the save message. Save and delete are also recorded through @LogRequest.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationLinkingvisionRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationLinkingDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller()
public class IspIntegrationLinkingvisionController extends BaseController implements IspIntegrationLinkingvisionRemote {

    @Autowired
    private IspIntegrationLinkingDeviceService ispIntegrationLinkingDeviceService;
    @Autowired
    private VidGetIspIntegrationService vidGetIspIntegrationService;

    @RequiresPermissions("ispIntegration:linkingvision")
    @Override
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/linkingvision/ispIntegrationLinkingvision");
    }

    @Override
    @RequiresPermissions({"ispIntegration:linkingvision:edit", "ispIntegration:linkingvision:add"})
    public ModelAndView edit(@RequestParam(value = "id" ,required = false) String id) {
        // The id is optional. When it is blank the form gets no linkingvisionItem attribute;
        // otherwise the attribute holds the data field of the service's ZKResultMsg.
        if(StringUtils.isNotBlank(id)) {
            ZKResultMsg zkResultMsg = ispIntegrationLinkingDeviceService.findIspIntegrationById(id);
            this.request.setAttribute("linkingvisionItem", zkResultMsg.getData());
        }
        return new ModelAndView("ispIntegration/linkingvision/editIspIntegrationLinking");
    }

    @Override
    public boolean isExistLinkingvisionName(String deviceName) {
        // Returns true when the name is blank or no stored device has it, and false once any
        // record matches, so true means the name is free. For example, if "cam1" is already
        // stored, the result is false.
        if (StringUtils.isNotBlank(deviceName)){
            IspIntegrationLinkingvisionItem condiction = new IspIntegrationLinkingvisionItem();
            condiction.setDeviceName(deviceName);
            List<IspIntegrationLinkingvisionItem> ispIntegrationLinkingvisionItems = ispIntegrationLinkingDeviceService.getByCondition(condiction);
            return CollectionUtil.isEmpty(ispIntegrationLinkingvisionItems);
        }
        return true;
    }

    @Override
    public boolean isExistToken(String deviceToken) {
        // Applies the same rule as the name check to the token: true for a blank or unused token,
        // false if any device already holds it.
        if (StringUtils.isNotBlank(deviceToken)) {
            IspIntegrationLinkingvisionItem condiction = new IspIntegrationLinkingvisionItem();
            condiction.setDeviceToken(deviceToken);
            List<IspIntegrationLinkingvisionItem> ispIntegrationLinkingvisionItems = ispIntegrationLinkingDeviceService.getByCondition(condiction);
            return CollectionUtil.isEmpty(ispIntegrationLinkingvisionItems);
        }
        return true;
    }

    @RequiresPermissions("ispIntegration:server:refresh")
    @Override
    @ResponseBody
    public DxGrid list(IspIntegrationLinkingvisionItem codition) {
        // The rows are filtered by whichever fields are set on the condition item. The page number
        // and size come from the inherited helpers.
        Pager pager = ispIntegrationLinkingDeviceService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager,codition.getClass());
    }

    @Override
    @RequiresPermissions({"ispIntegration:linkingvision:edit", "ispIntegration:linkingvision:add"})
    @ResponseBody
    @LogRequest(module = "system_module", object = "ispIntegration_linking_video_devices", opType = "ispintegration_server_type_linkingvision")
    public ZKResultMsg save(IspIntegrationLinkingvisionItem params) {
        // The save result is kept so that its message can be overwritten below if the license
        // check fails.
        ZKResultMsg zkResultMsg = this.ispIntegrationLinkingDeviceService.saveItem(params);
        try {
            // Blocks the request thread for 5000 ms between the save and the license check. An
            // interrupt ends the wait early and prints the stack trace, and the flow then carries
            // on.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ZKResultMsg resultMsg = ispIntegrationLinkingDeviceService.checkVidLicenses();
        // On success the save message is left as it is and the device sync runs. On failure no
        // sync happens and the caller sees the license message, while the success flag still comes
        // from the save result.
        if (resultMsg.isSuccess()) {
            vidGetIspIntegrationService.syncLinkingvisionDevice();
        }else {
            zkResultMsg.setMsg(resultMsg.getMsg());
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    @LogRequest(module = "system_module", object = "ispIntegration_linking_video_devices", opType = "ispintegration_server_type_linkingvision", requestParams = "ids")
    @RequiresPermissions("ispIntegration:linkingvision:del")
    public ZKResultMsg del(String ids) {
        // Returns the service result directly, without the I18nUtil step that save applies.
        return this.ispIntegrationLinkingDeviceService.delItem(ids);
    }

    @RequiresPermissions( "ispIntegration:linkingvision:searchDev")
    @Override
    public ZKResultMsg searchDev() {
        return this.ispIntegrationLinkingDeviceService.searchDev();
    }


}
