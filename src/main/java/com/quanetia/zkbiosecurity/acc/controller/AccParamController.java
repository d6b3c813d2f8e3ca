/*
 * Shows and saves the access-control parameter settings. index and getAccParams both read the
 * parameter map from AccParamService, the SMS visibility flag and whether the auto-export cron is
 * non-blank. index puts these on request attributes for the accParams view, and getAccParams
 * returns them as JSON data. save normalises checkbox, schedule and receiver fields into the map,
 * stores it, refreshes the auto-export schedule and resizes CustomThreadPoolExecutor from the
 * submitted thread counts. saveAutoEmail stores its map through BaseSysParamService and refreshes
 * the same schedule.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccParamRemote;
import com.quanetia.zkbiosecurity.acc.service.AccLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionAutoExportService;
import com.quanetia.zkbiosecurity.acc.thread.CustomThreadPoolExecutor;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller 门禁参数设置
 */
@Controller
public class AccParamController extends BaseController implements AccParamRemote {

    @Autowired
    private AccParamService accParamService;

    @Autowired
    private AccLinkageService accLinkageService;

    @Autowired
    private AccTransactionAutoExportService accTransactionAutoExportService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * 参数列表
     */
    @RequiresPermissions("acc:param:refresh")
    public ModelAndView index() {
        Map<String, String> accParams = accParamService.getAccParams();
        request.setAttribute("accParams", accParams);
        request.setAttribute("showSMS", accLinkageService.checkShowSMS());
        // The auto-export flag is true only when createCron returns non-blank text.
        request.setAttribute("transactionAutoExportEnable", StringUtils.isNotBlank(accTransactionAutoExportService.createCron()));
        return new ModelAndView("acc/param/accParams");
    }

    /**
     * 保存参数
     */
    @RequiresPermissions("acc:param:edit")
    @LogRequest(module = "acc_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_op_edit")
    public ZKResultMsg save(@RequestParam Map<String, String> params, HttpServletRequest httpServletRequest) {
        ZKResultMsg res = new ZKResultMsg();
        //是否显示人员头像
        String isShowPhoto = request.getParameter("acc.isShowPhoto");
        if (StringUtils.isBlank(isShowPhoto)) {
            isShowPhoto = "0";
        }
        params.put("acc.isShowPhoto", isShowPhoto);

        //是否显示警报声音
        String isShowSound = request.getParameter("acc.isShowSound");
        if (StringUtils.isBlank(isShowSound)) {
            isShowSound = "0";
        }
        params.put("acc.isShowSound", isShowSound);

        //设备自动下载时间点
        String downNewLogHours = request.getParameter("down_event_hours");
        params.put("acc.downNewlog", downNewLogHours);
        // Builds a cron expression that fires daily at second 0, minute 0 of the given hour. For
        // example, down_event_hours "3" gives "0 0 3 * * ?", and the raw hour is also stored as
        // acc.downNewlog.
        StringBuffer StrBuf = new StringBuffer("0 0 ");
        StrBuf.append(downNewLogHours);
        StrBuf.append(" * * ?");
        params.put("acc.downNewLogExpression", StrBuf.toString());

        //邮箱
        String receiver = request.getParameter("mail");
        // A missing mail field stores an empty receiver. Semicolons become commas, so "x;y" is
        // stored as "x,y".
        if (receiver != null) {
            params.put("acc.receiver", receiver.replaceAll(";", ","));
        } else {
            params.put("acc.receiver", "");
        }

        //短信
        String smsReceiver = request.getParameter("smsReceiver");
        // Unlike mail, a blank SMS field is stored as empty, not only a missing one.
        if (StringUtils.isNotBlank(smsReceiver)) {
            params.put("acc.smsReceiver", smsReceiver.replaceAll(";", ","));
        } else {
            params.put("acc.smsReceiver", "");
        }

        // Runs before changeAutoProcessorTime, so the schedule refresh comes after the new values
        // are stored.
        accParamService.saveItem(params);

        // 刷新自动导出定时任务
        accTransactionAutoExportService.changeAutoProcessorTime();
        //是否启用自动上传下载抓拍
        String isSendBioPhoto = request.getParameter("acc.isSendBioPhoto");
        if ("true".equals(isSendBioPhoto)) {
            params.put("acc.isSendBioPhoto", "true");
        } else {
            params.put("acc.isSendBioPhoto", "false");
        }
        String ip = request.getHeader("X-Forwarded-For");
        if(StringUtils.isBlank(ip)) {
            ip = request.getRemoteAddr();
        }
        String coreThreadCountStr = request.getParameter("acc.issueLevelCoreThreadCount");
        if(StringUtils.isNotBlank(coreThreadCountStr)) {
            // Integer.valueOf throws NumberFormatException on non-numeric text, which ends the
            // request after the parameters were already saved. A blank field leaves the core size
            // unchanged.
            Integer coreThreadCount = Integer.valueOf(coreThreadCountStr);
            CustomThreadPoolExecutor.setCorePoolSize(coreThreadCount);
            params.put("acc.issueLevelCoreThreadCount", coreThreadCountStr);
        }

        String maxThreadCountStr = request.getParameter("acc.issueLevelMaxThreadCount");
        if(StringUtils.isNotBlank(maxThreadCountStr)) {
            Integer maxThreadCount = Integer.valueOf(maxThreadCountStr);
            // Follows the same rule as the core size: a blank field leaves the maximum unchanged
            // and non-numeric text throws.
            CustomThreadPoolExecutor.setMaxPoolSize(maxThreadCount);
            params.put("acc.issueLevelMaxThreadCount", maxThreadCountStr);
        }

        // Returns the empty result passed through I18nUtil.i18nMsg; no branch of save marks it
        // failed.
        return I18nUtil.i18nMsg(res);
    }

    public ZKResultMsg saveAutoEmail(Map<String, String> params, HttpServletRequest httpServletRequest) {
        ZKResultMsg res = new ZKResultMsg();
        // Stores the map as given, without the field normalisation that save applies, then
        // refreshes the schedule.
        baseSysParamService.saveParams(params);

        // 刷新自动导出定时任务
        accTransactionAutoExportService.changeAutoProcessorTime();

        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取门禁参数
     */
    @Override
    public ZKResultMsg getAccParams() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        Map<String, String> accParams = accParamService.getAccParams();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accParams", accParams);
        //是否可以显示短信设置信息
        jsonObject.put("showSMS", accLinkageService.checkShowSMS());
        jsonObject.put("transactionAutoExportEnable", StringUtils.isNotBlank(accTransactionAutoExportService.createCron()));
        zkResultMsg.setData(jsonObject);
        return zkResultMsg;
    }
}
