/*
 * Shows, saves and returns the VMS system parameters through the params service. save creates the
 * configured file directory when it is missing, before saving. getParams adds two values to the
 * stored map: the dotted IPv4 address found in "vms.path" and the login password of the user named
 * "admin".
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsParamsRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLogAlarmService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 系统参数模块控制器
 *
 */
@Controller
public class VmsParamsController extends BaseController implements VmsParamsRemote {
    @Autowired
    private VmsParamsService vmsParamsService;
    @Autowired
    private VmsLogAlarmService vmsLogAlarmService;
    @Autowired
    private VmsUserService vmsUserService;

    /**
     * 获取系统参数数据
     *
     * @return
     */
    @Override
    @RequiresPermissions("vms:link")
    public ModelAndView index() {
        // The parameter map is exposed to the view as the "vmsParams" request attribute.
        Map<String, String> vmsParams = vmsParamsService.getVmsParams();
        request.setAttribute("vmsParams", vmsParams);
        return new ModelAndView("vms/params/vmsParams");
    }

    /**
     * 保存系统参数
     *
     * @param params 系统参数
     * @return 是否保存成功
     */
    @Override
    @RequiresPermissions("vms:link:edit")
    @LogRequest(module = "vms_module", object = "vms_link_manager",
            opType = "vms_param_edit", opContent = "common_leftMenu_paramSet")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        String saveFilePath = request.getParameter("vms.file_path");
        if (StringUtils.isNotBlank(saveFilePath)) {
            File file = new File(saveFilePath);
            // Only a missing directory is created and rewritten as an absolute path. For example,
            // a relative "data/vms" is resolved against the working directory. An existing path is
            // saved as given, and a failed mkdirs returns "fail" with "vms_errorCode_106" without
            // saving anything.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return I18nUtil.i18nMsg(new ZKResultMsg("fail", "vms_errorCode_106"));
                }
                saveFilePath = file.getAbsolutePath();
                params.put("vms.file_path", saveFilePath);
            }
        }
        // The service result is passed through i18n translation before it is returned.
        ZKResultMsg res = vmsParamsService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 功能描述：获取系统参数
     *
     * @Return 返回vms系统参数
     */

    @Override
    @RequiresPermissions("vms:link")
    public ZKResultMsg getParams() {
        ZKResultMsg res = new ZKResultMsg();
        Map<String, String> vmsParams = vmsParamsService.getVmsParams();
        // A user named "admin" must exist, since getLoginPwd is called on the result without a
        // check.
        VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
        String vmsHost = "";
        if (StringUtils.isNotEmpty(vmsParams.get("vms.path"))) {
            String regex = "((\\d)+(\\.)){3}(\\d)+";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(vmsParams.get("vms.path"));
            if (matcher.find()) {
                vmsHost = matcher.group();
            }
        }
        vmsParams.put("activeXPwd", vmsUserItem.getLoginPwd());
        // vmsHost stays empty when "vms.path" is empty or contains no match.
        vmsParams.put("vmsHost", vmsHost);
        res.setData(vmsParams);
        return I18nUtil.i18nMsg(res);
    }
}
