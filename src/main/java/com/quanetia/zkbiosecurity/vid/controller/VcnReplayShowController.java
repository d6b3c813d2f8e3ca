/*
 * Prepares the VCN recording playback view. It rewrites the device id and normalizes the start and
 * end times taken from the request. It then fetches play parameters for the device from
 * VidIspIntegrationService and hands all of these to the vid/preview/vcnReplayShow view as request
 * attributes.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VcnReplayShowRemote;
import com.quanetia.zkbiosecurity.vid.service.VidIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/vcnReplayShow.do")
public class VcnReplayShowController extends ExportController implements VcnReplayShowRemote {

    @Autowired
    private VidParamsService vidParamsService;

    @Autowired
    private VidIspIntegrationService vidIspIntegrationService;

    @RequiresPermissions("vcn:replay")
    public ModelAndView index() {
        String deviceId = request.getParameter("deviceId");
        if (StringUtils.isNotEmpty(deviceId)) {
            // Rewrites the separators, for example "cam@1::2" becomes "cam#1--2". The "::" pattern
            // holds no regex metacharacters, so replaceAll acts as a literal replace here.
            deviceId = deviceId.replace("@","#").replaceAll("::","--");
        }
        //startTime有可能是时间戳或时间样式
        String startTime = request.getParameter("startTime");
        String endTime = request.getParameter("endTime");
        String filePath = request.getParameter("filePath");
        if (StringUtils.isNotEmpty(startTime)) {
            // A formatted value is first re-rendered in the year-to-seconds style. Only when that
            // gives an empty result and the raw value is all digits is it treated as a timestamp.
            // If neither works, the time becomes that empty result instead of the raw input.
            String startTimeDate = DateUtil.stringToString(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            if ((StringUtils.isEmpty(startTimeDate)) && (StringUtils.isNumeric(startTime))) {
                startTimeDate = DateUtil.conversionTime(startTime);
            }
            startTime = startTimeDate;
        }
        if (StringUtils.isNotEmpty(endTime)) {
            String endTimeDate = DateUtil.stringToString(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            if ((StringUtils.isEmpty(endTimeDate)) && (StringUtils.isNumeric(endTime))) {
                endTimeDate = DateUtil.conversionTime(endTime);
            }
            endTime = endTimeDate;
        }
        //预览，获取参数
        ZKResultMsg zkResultMsg = vidIspIntegrationService.getCameraPlayParam(deviceId);
        // The play account is attached only when the lookup succeeds. The times and device id are
        // always set, possibly null, while filePath is set only when non-empty.
        if (zkResultMsg.isSuccess()) {
            request.setAttribute("cameraPlayAccount", zkResultMsg.getData());
        }
        request.setAttribute("startTime", startTime);
        request.setAttribute("endTime", endTime);
        request.setAttribute("deviceId", deviceId);
        if (StringUtils.isNotEmpty(filePath)) {
            request.setAttribute("filePath", filePath);
        }
        return new ModelAndView("vid/preview/vcnReplayShow");
    }

}
