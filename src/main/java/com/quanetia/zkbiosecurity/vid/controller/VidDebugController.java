/*
 * Exposes device-debugging endpoints for video devices. Each endpoint passes a VidDeviceItem to
 * VidDebugService and wraps the outcome in a ZKResultMsg. Failures are signalled by setting ret to
 * "400" with a message key, and most handlers pass the result through I18nUtil.i18nMsg to turn
 * that key into localized text. index prepares the debug page by reading the vid.loadPlugins
 * parameter from VidParamsService and running the debug service's session check before rendering.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidDebugRemote;
import com.quanetia.zkbiosecurity.vid.service.VidDebugService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频监控设备调试控制器
 */

@Controller
public class VidDebugController extends BaseController implements VidDebugRemote {

    @Autowired
    private VidDebugService vidDebugService;
    @Autowired
    private VidParamsService vidParamsService;

    @Override
    public ModelAndView index() {
        // 是否开启了插件加载的功能
        String loadPlugins = vidParamsService.getVidParams().get("vid.loadPlugins");
        // The session check runs on every load of the debug page, before the view is built.
        vidDebugService.isCreateSdkSession();
        // Map.get gives null when vid.loadPlugins is absent, and that value is exposed to the page
        // unchanged.
        request.setAttribute("loadPlugins", loadPlugins);
        return new ModelAndView("vid/device/setVidDebug");
    }

    @Override
    public ZKResultMsg getSysInfo() {
        ZKResultMsg ret = new ZKResultMsg();
        // The system info string becomes the result data as is, with no failure branch.
        String sysInfo = vidDebugService.getSysInfo();
        ret.setData(sysInfo);
        return ret;
    }

    @Override
    public ZKResultMsg login(VidDeviceItem item) {
        // The service sets ret and the message key itself, so this layer only localizes the
        // message.
        ZKResultMsg ret = vidDebugService.login(item);
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg logout(VidDeviceItem item) {
        ZKResultMsg ret = vidDebugService.logout(item);
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg getChannelCount(VidDeviceItem item) {
        // The channel count goes straight into the ZKResultMsg constructor with no failure check.
        short ret = vidDebugService.getChannelCount(item);
        return I18nUtil.i18nMsg(new ZKResultMsg(ret));
    }

    @Override
    public ZKResultMsg capture(VidDeviceItem vidDevice) {
        ZKResultMsg ret = new ZKResultMsg();
        String result = vidDebugService.capture(vidDevice);
        // Only null counts as failure; any non-null string, even an empty one, leaves the default
        // result, and the captured string itself is not sent back.
        if (null == result) {
            ret.setMsg("vid_channel_captureFailed");
            ret.setRet("400");
        }
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg startRecord(VidDeviceItem vidDevice) {
        ZKResultMsg ret = new ZKResultMsg();
        byte recordType = 1;
        String filePath = vidDebugService.startRecord(vidDevice,recordType);
        // isBlank treats null, empty and whitespace-only paths alike as a failed start.
        if (StringUtils.isBlank(filePath)) {
            ret.setMsg("vid_channel_videoFailed");
            ret.setRet("400");
        }
        // Data is set to "1" whether or not recording started, so callers must read ret to learn
        // the outcome; stopRecord answers with "2" instead.
        ret.setData("1");
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg stopRecord(VidDeviceItem vidDevice) {
        ZKResultMsg ret = new ZKResultMsg();
        // Uses the same record type value as startRecord.
        byte recordType = 1;
        boolean flag = vidDebugService.stopRecord(vidDevice,recordType);
        if (!flag) {
            ret.setMsg("common_op_failed");
            ret.setRet("400");
        }
        ret.setData("2");
        // This result is returned without i18nMsg, so on failure the caller receives the raw key
        // common_op_failed.
        return ret;
    }

    @Override
    public ZKResultMsg linkageCapture() {
        ZKResultMsg ret = new ZKResultMsg();
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg linkageRecord() {
        ZKResultMsg ret = new ZKResultMsg();
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg linkagePopUpVideo() {
        ZKResultMsg ret = new ZKResultMsg();
        return ret;
    }

    @Override
    public ZKResultMsg getConfig(VidDeviceItem vidDevice) {
        ZKResultMsg ret = new ZKResultMsg();
        Map<String, Object> result = new HashMap<String, Object>();
        VidDeviceItem deviceItem = vidDebugService.getConfig(vidDevice);
        // A blank serial number on the returned config is taken as failure, and this early return
        // skips localization.
        if (StringUtils.isBlank(deviceItem.getSn())) {
            ret.setRet("400");
            ret.setMsg("common_op_failed");
            return ret;
        }
        List<SelectItem> selectItems = new ArrayList<SelectItem>();
        // The channel count comes from a second service call, made after getConfig succeeds.
        short count = vidDebugService.getChannelCount(vidDevice);
        // A count of 0 is treated as one channel, so the list is never empty. For example, a count
        // of 4 gives values "0" to "3" labelled vid_guide_channel-1 to vid_guide_channel-4, with
        // zero-based values and one-based labels.
        Integer newCount = count == 0 ? 1 : (int) count;
        for (int i = 0; i < newCount; i++) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(String.valueOf(i));
            selectItem.setText("vid_guide_channel-" + (i + 1));
            selectItems.add(selectItem);
        }
        result.put("config", deviceItem);
        result.put("list", selectItems);
        // The data is a map holding the device config under "config" and the channel options under
        // "list".
        ret.setData(result);
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public ZKResultMsg getDiskNum(VidDeviceItem vidDevice) {
        int diskNum = vidDebugService.getDiskNum(vidDevice);
        return I18nUtil.i18nMsg(new ZKResultMsg(diskNum));
    }

    @Override
    public ZKResultMsg getDevTime(VidDeviceItem vidDevice) {
        String devTime = vidDebugService.getDevTime(vidDevice);
        return I18nUtil.i18nMsg(new ZKResultMsg(devTime));
    }

    @Override
    public ZKResultMsg syncDevTime(VidDeviceItem vidDevice) {
        ZKResultMsg ret = new ZKResultMsg();
        // Only a false return is treated as failure; on success ret and msg keep their defaults.
        boolean flag = vidDebugService.syncDevTime(vidDevice);
        if (!flag) {
            ret.setRet("400");
            ret.setMsg("common_op_failed");
        }
        return I18nUtil.i18nMsg(ret);
    }

    @Override
    public List<SelectItem> getChannelList(VidDeviceItem deviceItem) {
        List<SelectItem> selectItems = new ArrayList<SelectItem>();
        return selectItems;
    }

}
