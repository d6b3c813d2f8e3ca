package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface BaseTimeSegRemote
 */
@RequestMapping("/baseTimeSeg.do")
public interface BaseTimeSegRemote {

    /**
     * Default handler for /baseTimeSeg.do. It is used when the request has no edit, save, list,
     * del or isExist parameter. Unlike those, it returns a view, not a body.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter is optional and binds as null when absent. The edit parameter only selects
     * this method.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Save.
     * @param item the item
     * @return the zK result msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(BaseTimeSegItem item);

    /**
     * List.
     * @param item the item
     * @return the dx grid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaseTimeSegItem item);

    /**
     * Delete.
     * @param ids the ids
     * @return the zK result msg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 校验名称是否重复
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam("name") String name);
}
