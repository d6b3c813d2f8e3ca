package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 指定证件用户选择
 */
@RequestMapping("/visWatchListSelect.do")
public interface VisWatchListSelectRemote {

    /**
     * 证件用户列表
     * @param item VisWatchListSelectItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisWatchListSelectItem item);

    /**
     * 访客信息
     * @param visitorId visitorId
     * @return visitorInfo
     */
    @RequestMapping(params = "visitorInfo")
    @ResponseBody
    ZKResultMsg visitorInfo(String visitorId);

    /**
     * 指定证件选择列表页
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

}
