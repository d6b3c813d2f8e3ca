/*
 * Declares the Spring MVC endpoints under /iasDevice.do; the request parameter that is present
 * picks the handler, and index serves requests that carry none of the listed ones. Methods that
 * return ModelAndView without @ResponseBody render views. The rest write their DxGrid, TreeItem,
 * Boolean or ZKResultMsg result as the response body. A DxGrid-typed argument such as
 * IasDeviceItem is filled by data binding from request parameters with matching names.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasDevice.do")
public interface IasDeviceRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasDeviceItem item);

    /**
     * id is optional and arrives as null when the request omits it.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IasDeviceItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(String id);

    @RequestMapping(params = "listSelect")
    @ResponseBody
    public DxGrid listSelect(IasDeviceSelectItem item);

    /**
     * Unlike the unannotated String parameters in this interface, ids is a required request
     * parameter, so a request without it is rejected before this method runs.
     */
    @RequestMapping(params = "setDateTime")
    @ResponseBody
    public ZKResultMsg setDateTime(@RequestParam("ids") String ids);

    @RequestMapping(params = "getStatusByDevIps")
    @ResponseBody
    public ZKResultMsg getStatusByDevIps(String devIps);

    /**
     * Boolean is boxed, so an implementation can return null as well as true or false.
     */
    @RequestMapping(params = "isNameExist")
    @ResponseBody
    public Boolean isNameExist(String name);

    @RequestMapping(params = "isIpExist")
    @ResponseBody
    public Boolean isIpExist(String ip);

    @RequestMapping(params = "updateDeviceInfoPage")
    @ResponseBody
    public ModelAndView updateDeviceInfoPage(String id);

    @RequestMapping(params = "updateDeviceInfo")
    @ResponseBody
    public ZKResultMsg updateDeviceInfo(String id, String info, Integer mode);
    
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();
}
