/*
 * Serves the device-management pages under /vmsDevice.do: it picks view templates, fills request
 * attributes for them, and answers grid, tree, validation, search and time-sync calls by
 * delegating to VmsDeviceService. Handlers read their parameters from, and set view attributes on,
 * the request inherited from BaseController. Deletion also consults an optional access-device
 * service that may be absent from the context. Results sent back as messages pass through
 * I18nUtil.i18nMsg, which turns message keys into translated text.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsDeviceRemote;
import com.quanetia.zkbiosecurity.vms.service.Vms4AccDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/vmsDevice.do")
public class VmsDeviceController extends BaseController implements VmsDeviceRemote{

    @Autowired
    VmsDistributeService vmsDistributeService;

    @Autowired
    VmsDeviceService vmsDeviceService;

    /**
     * Optional bean (required = false): when no such service exists the field stays null and
     * delete skips its check.
     */
    @Autowired(required = false)
    private Vms4AccDeviceService vms4AccDeviceService;

    @Override
    @RequiresPermissions(("vms:device"))
    public ModelAndView index() {
        return new ModelAndView("vms/device/vmsDevice");
    }

    @Override
    public ModelAndView edit(String id) {
        // A single id selects edit mode directly; otherwise a non-blank ids parameter (batch edit)
        // goes to the same lookup as one string. With neither, pageType and item stay unset and
        // the edit page opens for a new device.
        String ids = request.getParameter("ids");
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("pageType", "edit");
            VmsDeviceItem vmsDeviceItem = vmsDeviceService.getItemById(id);
            request.setAttribute("item", vmsDeviceItem);
        } else if (StringUtils.isNotBlank(ids)) {    //批量编辑
            request.setAttribute("pageType", "edit");
            VmsDeviceItem vmsDeviceItem = vmsDeviceService.getItemById(ids);
            request.setAttribute("item", vmsDeviceItem);
        }
        String type = request.getParameter("type");
        // Set for every variant of the page, whatever type is requested.
        request.setAttribute("isSupportOnvif", vmsDeviceService.checkIsSupportOnvif());
        if (type != null) {
            if (type.equals("syncTime")) {
                JSONObject syncParamObj = vmsDeviceService.getSyncTime();
                // With no stored sync settings the form shows 0:0:0 with a 1-day interval and
                // autoEnable false; stored settings whose days is 0 also give autoEnable false,
                // which is how autoSyncTime records a disabled schedule.
                request.setAttribute("hour", syncParamObj != null ? String.valueOf(syncParamObj.getIntValue("hour")) : "0");
                request.setAttribute("minute", syncParamObj != null ? String.valueOf(syncParamObj.getIntValue("minute")) : "0");
                request.setAttribute("second", syncParamObj != null ? String.valueOf(syncParamObj.getIntValue("second")) : "0");
                request.setAttribute("day", syncParamObj != null ? String.valueOf(syncParamObj.getIntValue("days")) : "1");
                request.setAttribute("autoEnable", syncParamObj != null && syncParamObj.getIntValue("days") > 0); //是否勾选自动同步时间复选框
                return new ModelAndView("vms/device/vmsDeviceSyncTime");
            } else if (type.equals("searchDev")) {
                return new ModelAndView("vms/device/vmsDeviceSearch");
            } else if (type.equals("searchAddDev")) {
                // Prefills a new device from a search hit, with the host doubling as the alias.
                // port, protocol and originalProtocol must be numeric, since Integer.valueOf and
                // Short.valueOf throw NumberFormatException on missing or non-numeric text.
                // Control then falls through to the common edit view.
                VmsDeviceItem vmsDeviceItem = new VmsDeviceItem();
                vmsDeviceItem.setAlias(request.getParameter("host"));
                vmsDeviceItem.setHost(request.getParameter("host"));
                vmsDeviceItem.setPort(Integer.valueOf(request.getParameter("port")));
                vmsDeviceItem.setProtocol(Short.valueOf(request.getParameter("protocol")));
                vmsDeviceItem.setOriginalProtocol(Short.valueOf(request.getParameter("originalProtocol")));
                request.setAttribute("item", vmsDeviceItem);
                request.setAttribute("type", type);
                request.setAttribute("editPage", true);
            }
        }
        return new ModelAndView("vms/device/editVmsDevice");
    }

    @Override
    @RequiresPermissions("vms:device:edit")
    @LogRequest(module = "vms_module", object = "vms_device", opType = "vms_device_edit", requestParams = "alias", opContent = "vms_device_name")
    public ZKResultMsg save(VmsDeviceItem item) {
        // After saving, the stored record is fetched again by host to learn its device type; the
        // response is still built from the save result alone.
        ZKResultMsg res = vmsDeviceService.saveItem(item);
        VmsDeviceItem vmsDeviceItem = vmsDeviceService.findItemByHost(item.getHost());
        if (vmsDeviceItem != null) {//防止vmsDeviceItem为null，造成空指针异常
            // A null device type maps to -1 so it matches none of the listed types. Only types 2,
            // 4 and 9 get the extra server-address call, which receives the submitted item rather
            // than the stored one.
            int deviceType = vmsDeviceItem.getDeviceType() == null ? -1 : vmsDeviceItem.getDeviceType();
            if (deviceType == 2 || deviceType == 4 || deviceType == 9) {
                vmsDeviceService.setServerAddressForNVR(item);
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(VmsDeviceItem condition) {
        Pager pager = vmsDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // reSetDev runs only on non-empty pages; an empty page goes straight to the grid
        // converter.
        if (pager.getData().size() > 0) {
            pager = vmsDeviceService.reSetDev(pager);
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_device", opType = "vms_device_del", requestParams = "ids", opContent = "vms_device_code")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // ids is a comma-separated list, e.g. "a,b" gives [a, b]; the serial numbers of those
        // devices are checked against the access module before anything is removed.
        List<String> deviceIdList = new ArrayList<>(Arrays.asList(ids.split(",")));
        List<VmsDeviceItem> deviceItemsByIds = vmsDeviceService.getItemsByIds(deviceIdList);
        List<String> vmsDevSnList = new ArrayList<>();
        deviceItemsByIds.forEach(vmsDeviceItem -> vmsDevSnList.add(vmsDeviceItem.getSn()));
        boolean canDelete = true;
        // With no access service deletion always proceeds. Otherwise any listed serial known there
        // blocks the whole batch: nothing is deleted and the fail result carries the message key.
        if(Objects.nonNull(vms4AccDeviceService)){
            canDelete = !vms4AccDeviceService.checkDeviceExistBySn(vmsDevSnList);
        }
        if(canDelete){
            vmsDeviceService.delete(ids);
        }else {
            zkResultMsg.setRet("fail");
            zkResultMsg.setMsg("vms_device_deleteFromAccess");
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public String validateAlias(@RequestParam("alias") String alias) {
        boolean ret = false;
        VmsDeviceItem vmsDeviceItem = vmsDeviceService.validateDeviceAlias(alias);
        if (vmsDeviceItem == null) {
            //不存在相同设备别名时
            ret = true;
        }
        // Answers the plain text true or false, true meaning no device uses this alias.
        return String.valueOf(ret);
    }


    @Override
    public String validateHost(@RequestParam("host") String host) {
        boolean ret = false;
        VmsDeviceItem vmsDeviceItem = vmsDeviceService.validateDeviceHost(host);
        if (vmsDeviceItem == null) {
            //不存在相同设备IP时
            ret = true;
        }
        // Same contract as validateAlias: the text true when no device has this host.
        return String.valueOf(ret);
    }

    @Override
    public ZKResultMsg getAllIPSn() {
        // null is passed as the filter argument; the returned map becomes the result data.
        Map<String, Object> devInfo = vmsDeviceService.getAllIPSn(null);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
    }


    @Override
    public ZKResultMsg searchDev() {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("nowTime", request.getParameter("nowTime"));
        // Results are read only after a fixed 3000 ms pause, so a successful start blocks this
        // request thread at least that long; an interrupt is logged and the results are read
        // anyway. When the search does not start, the response carries only the echoed nowTime.
        if (vmsDeviceService.searchDev()) {

            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                log.error("search vms device error", e);
            }
            List<Map<String, Object>> devMap = vmsDeviceService.getSearchDevRet();
            infoMap.put("devCount", devMap.size());
            infoMap.put("devData", devMap);
        }

        return new ZKResultMsg(infoMap);
    }

    @Override
    public String manualSyncTime() {
        return vmsDeviceService.manualSyncTime();
    }

    @Override
    public ZKResultMsg autoSyncTime() {
        JSONObject object = new JSONObject();
        // Example: hour=2, minute=30, second=0, autoEnable present, day=7 gives {hour:2,
        // minute:30, second:0, days:7}; without autoEnable days is 0, which edit reads back as the
        // checkbox off. A missing or non-numeric hour, minute or second throws
        // NumberFormatException before the service is called.
        object.put("hour", Integer.parseInt(request.getParameter("hour")));
        object.put("minute", Integer.parseInt(request.getParameter("minute")));
        object.put("second", Integer.parseInt(request.getParameter("second")));
        object.put("days", request.getParameter("autoEnable") != null ? Integer.parseInt(request.getParameter("day")) : 0);
        boolean ret = vmsDeviceService.autoSyncTime(object);
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Only failure sets ret and a message; success returns the default result.
        if (!ret) {
            resultMsg.setRet("400");
            resultMsg.setMsg("vms_dev_autoSyncTime_fail");
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public TreeItem tree() {
        List<TreeItem> items = vmsDeviceService.getDeviceTree(request.getSession().getId());
        // A null or empty tree gets one placeholder node with id "_", an alert icon and the
        // translated vms_dev_addDev text, so the tree is never blank.
        if (items == null || items.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            infoItem.setText("<span class='warningColor'>" + I18nUtil.i18nCode("vms_dev_addDev") + "</span>");
            infoItem.setIm0("comm_iconAlert.png");
            items.add(infoItem);
        }
        // TreeBuilder assembles the flat list into a hierarchy, which is hung under a root with id
        // "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_device", opType = "common_enable", requestParams = "alias", opContent = "vms_device_name")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        // ids is passed on unsplit; the service interprets the list.
        vmsDeviceService.enableDevice(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @LogRequest(module = "vms_module", object = "vms_device", opType = "common_disable", requestParams = "alias", opContent = "vms_device_name")
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        vmsDeviceService.disableDevice(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg syncAllDevices() {
        vmsDeviceService.syncAllDevices();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
