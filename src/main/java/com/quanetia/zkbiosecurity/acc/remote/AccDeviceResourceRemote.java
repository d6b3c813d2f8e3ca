/*
 * Manages the same links from the device side. It covers a page, a device grid, the resources
 * bound to a device, candidate resources, and add and remove calls that take one deviceId with
 * resourceIds.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceRightItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectResourceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDeviceResource.do")
public interface AccDeviceResourceRemote {

    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params="deviceList")
	@ResponseBody
    public DxGrid deviceList(AccDeviceResourceItem item);

    @RequestMapping(params="resourceList")
	@ResponseBody
    public DxGrid resourceList(AccDeviceResourceRightItem item);

    /**
     * The key is selectResourcelist with a lowercase l. Parameter names match case-sensitively, so
     * a request sending selectResourceList would not reach this handler.
     */
    @RequestMapping(params="selectResourcelist")
	@ResponseBody
    public DxGrid selectResourcelist(AccDeviceSelectResourceItem item);

    @RequestMapping(params="addResource")
	@ResponseBody
    public ZKResultMsg addResource(@RequestParam("deviceId") String deviceId,@RequestParam("resourceIds") String resourceIds);

    /**
     * Both parameters are required. The singular id names the device and the plural one lists
     * resources, the reverse of the resource-side routes.
     */
    @RequestMapping(params="delResource")
	@ResponseBody
    public ZKResultMsg delResource(@RequestParam("deviceId") String deviceId,@RequestParam("resourceIds") String resourceIds);


}
