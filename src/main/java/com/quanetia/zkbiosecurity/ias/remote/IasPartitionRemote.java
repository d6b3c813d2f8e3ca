/*
 * Declares the Spring MVC endpoints under /iasPartition.do: the list, edit and save pages, an arm
 * dialog, and the arm, disarm and silence-bells actions. It also has getArmTypes and isNotExist
 * lookups. The request parameter present selects the method, and index handles the bare path.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasPartition.do")
public interface IasPartitionRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IasPartitionItem model);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IasPartitionItem item);

    @RequestMapping(params = "getArmPage")
    public ModelAndView getArmPage(String id);

    /**
     * armType is a boxed Integer, so it is null when the request omits it, and the implementation
     * must handle that case.
     */
    @RequestMapping(params = "arm")
    @ResponseBody
    public ZKResultMsg arm(String ids, Integer armType);

    @RequestMapping(params = "disarm")
    @ResponseBody
    public ZKResultMsg disarm(String ids);

    @RequestMapping(params = "silenceBells")
    @ResponseBody
    public ZKResultMsg silenceBells(String ids);

    @RequestMapping(params = "getArmTypes")
    @ResponseBody
    public ZKResultMsg getArmTypes(String id);

    /**
     * name is explicitly optional, and the result is a primitive boolean written as the response
     * body.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    public boolean isNotExist(
            @RequestParam(required = false, value = "name") String name
    );
}
