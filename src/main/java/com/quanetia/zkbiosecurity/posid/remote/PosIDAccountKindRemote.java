/*
 * Exposes account-kind maintenance over one path, where the request parameter that is present
 * (edit, save, list, del, tree and so on) decides which handler runs. Handlers without
 * @ResponseBody return views. The others write their return value directly as the response body:
 * result messages, grids, a tree, or a plain validation answer.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccountKind.do")
public interface PosIDAccountKindRemote
{

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and arrives as null when the request omits it.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * The item is built from the request parameters matching its property names before the handler
     * sees it.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDAccountKindItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountKindItem vo);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "getAccountKindList")
    ZKResultMsg getAccountKindList();

    /**
     * code has no annotation, so it is bound from the request parameter of the same name and is
     * null when absent.
     */
    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(String code);

    @ResponseBody
    @RequestMapping(params = "tree")
    TreeItem tree();

    /**
     * maxMoney is bound the same way; the Boolean result is written as the body.
     */
    @ResponseBody
    @RequestMapping(params = "validMaxMoney")
    Boolean validMaxMoney(String maxMoney);
}
