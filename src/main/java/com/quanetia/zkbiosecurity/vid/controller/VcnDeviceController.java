/*
 * Serves the VCN device page and its grid, and answers device lookups. Paging goes through
 * VcnDeviceService, while camera lookups by serial number go through VidDeviceService together
 * with platform codes.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VcnDeviceRemote;
import com.quanetia.zkbiosecurity.vid.service.VcnDeviceService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VcnDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/vcnDevice.do")
public class VcnDeviceController extends ExportController implements VcnDeviceRemote {

    @Autowired
    private VcnDeviceService vcnDeviceService;

    @Autowired
    private VidDeviceService vidDeviceService;

    @RequiresPermissions("vcn:device")
    public ModelAndView index() {
        return new ModelAndView("vid/device/vcnDevice");
    }

    public DxGrid list(VcnDeviceItem condition) {
        // Page number and size come from the inherited getPageNo and getPageSize. The condition's
        // own class is used as the grid row type.
        Pager pager = vcnDeviceService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public String getDevByIds(@RequestParam(value = "ids") String ids) {
        String type = request.getParameter("type");
        // A missing or empty type returns null before any lookup. Otherwise ids is split on
        // commas, so "a,b" means two ids, and the type value is returned as given.
        if (type == null || type.isEmpty()) {
            return null;
        }
        vcnDeviceService.findByIdIn(Arrays.asList(ids.split(",")));
        return type;
    }

    public ZKResultMsg searchDev() {
        // Returns an empty result message passed through I18nUtil; no search is run.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * vcn配置摄像机本地视频播放
     */
    @Override
    public ZKResultMsg listDeviceBySn(String cameraSns) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        VidDeviceItem vidDeviceItem = new VidDeviceItem();
        // The whole cameraSns string becomes the sn of the query item, and that is the only
        // condition set on it. The matching list, with platform codes, is returned as the message
        // data.
        vidDeviceItem.setSn(cameraSns);
        List<VidDeviceItem> byCondition = vidDeviceService.getItemsAndPlatformCode(vidDeviceItem);
        zkResultMsg.setData(byCondition);
        return zkResultMsg;
    }
}
