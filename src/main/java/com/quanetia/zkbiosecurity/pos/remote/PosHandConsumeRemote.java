/*
 * Declares the manual consumption endpoints under one path, chosen by which request parameter is
 * present. The usual index, edit, save, list and delete work on a PosHandConsumeItem.
 * checkHandConsume and editHandConsume bind no arguments and answer with a ZKResultMsg body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosHandConsumeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posHandConsume.do")
public interface PosHandConsumeRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so edit receives null when it is missing.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosHandConsumeItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosHandConsumeItem item);

    /**
     * ids is required and arrives as a single string.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    // 检查手工调控表是否存在中数据
    @RequestMapping(params = "checkHandConsume")
    @ResponseBody
    ZKResultMsg checkHandConsume();

    // 页面点击修改
    @RequestMapping(params = "editHandConsume")
    @ResponseBody
    ZKResultMsg editHandConsume();

}
