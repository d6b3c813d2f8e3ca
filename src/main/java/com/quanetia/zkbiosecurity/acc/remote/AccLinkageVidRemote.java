/*
 * Declares the page, form, save, list and delete handlers under /accLinkageVid.do; Spring selects
 * among them by which request parameter the request carries, and the three annotated with
 * ResponseBody write their ZKResultMsg or DxGrid into the response.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageVidItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频联动
 */
@RequestMapping(value = "/accLinkageVid.do")
public interface AccLinkageVidRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * AccLinkageVidItem is populated by binding request parameters onto its fields.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccLinkageVidItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccLinkageVidItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

}
