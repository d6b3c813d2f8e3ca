/*
 * Serves the video parameter page and its save and read endpoints, all backed by the key-value
 * parameter map in VidParamsService. index puts the whole map on the request for the vidParams
 * view, and getParams returns the same map as result data. save accepts the submitted map only
 * when vid.file_path lies under an existing file-system root, creating that folder if it is
 * missing before persisting every submitted key.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidParamsRemote;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import java.io.File;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频系统参数管理控制器
 */

@Controller
public class VidParamsController extends BaseController implements VidParamsRemote {

    @Autowired
    private VidParamsService vidParamsService;

    @Override
    @RequiresPermissions("vid:params")
    public ModelAndView index() {
        Map<String, String> vidParams = vidParamsService.getVidParams();
        request.setAttribute("vidParams", vidParams);
        return new ModelAndView("vid/params/vidParams");
    }

    @Override
    @RequiresPermissions("vid:params:edit")
    @LogRequest(module = "vid_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet", sysParams = {"vid.file_path", "vid.free_space", "vid.over_range_action"})
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        // Only vid.file_path is checked; the other submitted keys are saved as given.
        ZKResultMsg res = new ZKResultMsg();
        boolean flag = false;
        // The roots belong to the host running the server, for example C:\ and D:\ on Windows or /
        // on Unix-like systems.
        File[] listRoots = File.listRoots();
        String filePath = params.get("vid.file_path");
        for (File rootFile : listRoots) {
            // The path is upper-cased before matching, so d:\video matches the root D:\. On a
            // Unix-like host, every absolute path matches /.
            if (filePath.toUpperCase().startsWith(rootFile.getPath())) {
                flag = true;
                File file = new File(filePath);
                // The folder is created on the first save that names it.
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }
        // Nothing is persisted unless some root matched; otherwise ret is "fail" with the
        // vid_param_diskNotExist key.
        if (flag) {
            vidParamsService.saveItem(params);
        } else {
            res.setRet("fail");
            res.setMsg("vid_param_diskNotExist");
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("vid:params")
    public ZKResultMsg getParams() {
        // The full parameter map becomes the data, with no permission beyond vid:params required.
        ZKResultMsg res = new ZKResultMsg(vidParamsService.getVidParams());
        return I18nUtil.i18nMsg(res);
    }
}
