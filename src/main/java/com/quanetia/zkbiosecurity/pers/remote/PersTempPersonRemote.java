/*
 * Declares Spring MVC endpoints for temporary persons under persTempPerson.do, where each handler
 * is picked by which named request parameter is present.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 临时人员远程服务接口
 *
 */
@RequestMapping("persTempPerson.do")
public interface PersTempPersonRemote {

    /**
     * A request to the bare path, matching no parameter mapping, serves the main page.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * Request fields bind into PersTempPersonItem, and the outcome comes back as a response body.
     */
    @RequestMapping(params = "audit")
    @ResponseBody
    public ZKResultMsg audit(PersTempPersonItem persTempPersonItem);

    /**
     * The id is optional, so the view can be requested without one.
     */
    @RequestMapping(params = "view")
    public ModelAndView view(@RequestParam(value = "id", required = false) String id);

    /**
     * The same item type serves as the list filter.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(PersTempPersonItem paramItem);

    /**
     * Mapped to the "del" parameter even though the method is named delete, and "ids" is required.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * The id is optional here as well.
     */
    @RequestMapping(params = "auditView")
    public ModelAndView auditView(@RequestParam(value = "id", required = false) String id);

    /**
     * The id is required and is read from the "id" parameter.
     */
    @RequestMapping(params = "getTempPersonById")
    @ResponseBody
    public ZKResultMsg getTempPersonById(@RequestParam("id") String persTempPersonID);
}
