/*
 * Declares the card kind endpoints under one path; each action is chosen by which request
 * parameter is present, and index takes requests carrying none of them. Editing, saving and
 * listing work on a PosCardKindItem bound from request fields. The validators return a bare String
 * or Boolean body rather than a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posCardKind.do")
public interface PosCardKindRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so edit receives null when the parameter is missing.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosCardKindItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosCardKindItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 获取卡种类数据列表
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "getCardKindList")
    ZKResultMsg getCardKindList();

    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(String code);

    /**
     * Returns one TreeItem root, which is serialized into the response body.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * 判断此卡种中的最大余额是否大于sdk最大金额值
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "validMaxMoney")
    Boolean validMaxMoney(String maxMoney);
}
