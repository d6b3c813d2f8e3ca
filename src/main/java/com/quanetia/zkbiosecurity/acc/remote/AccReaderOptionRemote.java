/*
 * Maps the index page, edit form and the save, list and del calls under /accReaderOption.do,
 * chosen by which request parameter is present; the last three return data written to the response
 * body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁点参数配置
 */
@RequestMapping(value = "/accReaderOption.do")
public interface AccReaderOptionRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccReaderOptionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccReaderOptionItem item);

    /**
     * Unlike edit's id, ids is required here, so a del request without it is rejected before
     * reaching the method.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids") String ids);

}
