/*
 * Handles USC video devices and their recordings. Device pages, listing, save and delete go
 * through the USC device service. Save waits five seconds after storing, then checks video
 * licenses and syncs devices to the video module only if the check passes. The name and token
 * lookups return true when the value is blank or unused. Footage and archive queries pass straight
 * to the optional USC service. Server and partition lists are turned into value/text select items
 * for dropdowns.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationUscRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationUscDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.usc.IspIntegrationUscService;
import com.quanetia.zkbiosecurity.isp.integration.usc.UscPartitionItem;
import com.quanetia.zkbiosecurity.isp.integration.usc.UscWorkServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: USC视频控制器
 */
@Controller
public class IspIntegrationUscController extends BaseController implements IspIntegrationUscRemote {

    @Autowired
    private IspIntegrationUscDeviceService ispIntegrationUscDeviceService;

    /**
     * Optional injection: this field is null without a USC service bean, and the footage and
     * archive methods depend on it.
     */
    @Autowired(required = false)
    private IspIntegrationUscService ispIntegrationUscService;

    @Autowired
    private VidGetIspIntegrationService vidGetIspIntegrationService;

    @RequiresPermissions("ispIntegration:linkingvision")
    @Override
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/linkingvision/ispIntegrationUscvision");
    }

    @RequiresPermissions({"ispIntegration:linkingvision:edit", "ispIntegration:linkingvision:add"})
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank id means add mode, so no item attribute is set and the form opens empty.
        if (StringUtils.isNotBlank(id)) {
            ZKResultMsg zkResultMsg = ispIntegrationUscDeviceService.findIspIntegrationById(id);
            request.setAttribute("linkingvisionItem", zkResultMsg.getData());
        }
        return new ModelAndView("ispIntegration/linkingvision/editIspIntegrationUsc");
    }

    @Override
    public boolean isExistUscName(String deviceName) {
        // Returns true when the name is blank or no device has it, and false when at least one
        // device matches. True therefore means the name is free.
        if (StringUtils.isNotBlank(deviceName)) {
            IspIntegrationUscItem condition = new IspIntegrationUscItem();
            condition.setDeviceName(deviceName);
            List<IspIntegrationUscItem> ispIntegrationUscItems = ispIntegrationUscDeviceService.getByCondition(condition);
            return CollectionUtil.isEmpty(ispIntegrationUscItems);
        }
        return true;
    }

    @Override
    public boolean isExistToken(String deviceToken) {
        // Uses the same rule as the name check. True means the token is blank or not used by any
        // device.
        if (StringUtils.isNotBlank(deviceToken)) {
            IspIntegrationUscItem condition = new IspIntegrationUscItem();
            condition.setDeviceToken(deviceToken);
            List<IspIntegrationUscItem> ispIntegrationUscItems = ispIntegrationUscDeviceService.getByCondition(condition);
            return CollectionUtil.isEmpty(ispIntegrationUscItems);
        }
        return true;
    }

    @RequiresPermissions("ispIntegration:server:refresh")
    @ResponseBody
    @Override
    public DxGrid list(IspIntegrationUscItem codition) {
        // The parameter spelling "codition" is kept as declared. The grid row type is the
        // condition's runtime class.
        Pager pager = ispIntegrationUscDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions({"ispIntegration:linkingvision:edit", "ispIntegration:linkingvision:add"})
    @ResponseBody
    @Override
    @LogRequest(module = "system_module", object = "ispIntegration_linking_video_devices", opType = "ispintegration_server_type_linkingvision")
    public ZKResultMsg save(IspIntegrationUscItem params) {
        // The save result becomes the response. A later license failure can replace its message
        // but not its success flag.
        ZKResultMsg zkResultMsg = ispIntegrationUscDeviceService.saveItem(params);
        try {
            // Pauses for five seconds between saving and the license check. If interrupted, the
            // stack trace is printed and processing continues.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A passing license check triggers syncUscDevice. A failing one only copies the license
        // message onto the save result. For example, a successful save with a failed license check
        // returns success carrying the license message.
        ZKResultMsg resultMsg = ispIntegrationUscDeviceService.checkVidLicenses();
        if (resultMsg.isSuccess()) {
            vidGetIspIntegrationService.syncUscDevice();
        } else {
            zkResultMsg.setMsg(resultMsg.getMsg());
        }
        // Message codes in the result are translated before returning.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @LogRequest(module = "system_module", object = "ispIntegration_linking_video_devices", opType = "ispintegration_server_type_linkingvision", requestParams = "ids")
    @RequiresPermissions("ispIntegration:linkingvision:del")
    @Override
    public ZKResultMsg del(String ids) {
        // The service's own result message is returned, so it decides success or failure.
        return ispIntegrationUscDeviceService.delItem(ids);
    }

    @RequiresPermissions("ispIntegration:linkingvision:searchDev")
    @Override
    public ZKResultMsg searchDev() {
        return null;
    }

    @Override
    public ZKResultMsg getBackDeviceFootageInfo(String platformId, String token, String start, String end, Integer maxlen, String timeZone) {
        // Forwarded unchanged, including maxlen and timeZone. The archive calls below are handled
        // the same way.
        return ispIntegrationUscService.getBackDeviceFootageInfo(platformId, token, start, end, maxlen, timeZone);
    }

    @Override
    public ZKResultMsg getArchive(String serverId, String token, String start1, String start2, Integer duration, Integer speed, String session, String timeZone) {
        return ispIntegrationUscService.getArchive(serverId, token, start1, start2, duration, speed, session, timeZone);
    }

    @Override
    public ZKResultMsg getArchiveStatus(String serverId, String token, String session, String filename) {
        return ispIntegrationUscService.getArchiveStatus(serverId, token, session, filename);
    }

    @Override
    public ZKResultMsg getServerList(String platformId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        List<SelectItem> selectItems = new ArrayList<>();
        // Unchecked cast: the service data must be a non-null list of work-server items, or the
        // loop below cannot iterate it.
        List<UscWorkServerItem> uscWorkServerItems = (List<UscWorkServerItem>) ispIntegrationUscDeviceService.getUscServerList(platformId).getData();
        SelectItem selectItem = null;
        for (UscWorkServerItem uscWorkServerItem : uscWorkServerItems) {
            selectItem = new SelectItem();
            // The node id becomes the option value and the node name its label.
            selectItem.setValue(uscWorkServerItem.getNodeId());
            selectItem.setText(uscWorkServerItem.getNodeName());
            selectItems.add(selectItem);
        }
        resultMsg.setData(selectItems);
        return resultMsg;
    }

    @Override
    public ZKResultMsg getPartitionList(String platformId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        List<SelectItem> selectItems = new ArrayList<>();
        List<UscPartitionItem> uscPartitionItems = (List<UscPartitionItem>) ispIntegrationUscDeviceService.getUscPartitionList(platformId).getData();
        SelectItem selectItem = null;
        for (UscPartitionItem uscPartitionItem : uscPartitionItems) {
            selectItem = new SelectItem();
            // Concatenating with "" turns the partition id into a string, so 5 becomes "5".
            selectItem.setValue(uscPartitionItem.getDevPartitionId() + "");
            selectItem.setText(uscPartitionItem.getDevPartitionName());
            selectItems.add(selectItem);
        }
        resultMsg.setData(selectItems);
        return resultMsg;
    }
}
