/*
 * Opens the VCN playback page for users with vcn:replay. Before returning the view, it copies the
 * IVS request address, the server address and the login account from the stored video parameters
 * into request attributes, which the vid/preview/vcnReplay view reads.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/vcnReplay.do")
public class VcnReplayController extends BaseController {

    @Autowired
    private VidParamsService vidParamsService;

    @RequiresPermissions("vcn:replay")
    @RequestMapping
    public ModelAndView index() {

        // Each value is read from the parameter map under its vid.* key and stored under the same
        // name without the prefix. For example, vid.ivsServerPort becomes the ivsServerPort
        // attribute. A key absent from the map yields a null attribute.
        String ivsReqIp = vidParamsService.getVidParams().get("vid.ivsReqIp");
        String ivsReqPort = vidParamsService.getVidParams().get("vid.ivsReqPort");
        String ivsServerIp = vidParamsService.getVidParams().get("vid.ivsServerIp");
        String ivsServerPort = vidParamsService.getVidParams().get("vid.ivsServerPort");
        String ivsUser = vidParamsService.getVidParams().get("vid.ivsUser");
        String ivsPassWord = vidParamsService.getVidParams().get("vid.ivsPassWord");
        request.setAttribute("ivsReqIp", ivsReqIp);
        request.setAttribute("ivsReqPort", ivsReqPort);
        request.setAttribute("ivsServerIp", ivsServerIp);
        request.setAttribute("ivsServerPort", ivsServerPort);
        request.setAttribute("ivsUser", ivsUser);
        request.setAttribute("ivsPassWord", ivsPassWord);
        return new ModelAndView("vid/preview/vcnReplay");
    }

}
