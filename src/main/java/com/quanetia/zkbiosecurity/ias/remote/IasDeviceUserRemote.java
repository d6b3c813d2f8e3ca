/*
 * Declares the Spring MVC endpoints under /iasDeviceUser.do, with the operation chosen by which
 * listed request parameter is present. Page methods return ModelAndView, and the grid and
 * ZKResultMsg results are written as the response body. The save method receives an
 * IasDeviceUserItem populated from request parameters.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasDeviceUser.do")
public interface IasDeviceUserRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasDeviceUserItem item);

    /**
     * id is optional and is null when absent from the request.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IasDeviceUserItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(String id);

    /**
     * Takes no arguments, so the page it returns cannot depend on request parameters passed
     * through this signature.
     */
    @RequestMapping(params = "updateDeviceUserPage")
    @ResponseBody
    public ModelAndView updateDeviceUserPage();

    @RequestMapping(params = "updateDeviceUser")
    @ResponseBody
    public ZKResultMsg updateDeviceUser(String userId, Integer status);
}
