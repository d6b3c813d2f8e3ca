/*
 * Renders the IVS video playback page for users holding the ivs:playback permission; its only
 * handler answers the bare /ivsPlayback.do path and returns the view.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping({"/ivsPlayback.do"})
public class IvsPlaybackController extends BaseController {
    @RequiresPermissions({"ivs:playback"})
    @RequestMapping
    public ModelAndView index(){
        return new ModelAndView("ivs/playback/ivsPlayback");
    }
}
