/*
 * Declares routes that manage device–resource links from the resource side. They cover a page, a
 * resource grid, the devices bound to a resource, candidate devices to select, and add and remove
 * calls. Add and remove both take deviceIds plus the single resourceId they apply to.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceByResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceResourceByResourceRightItem;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDeviceResourceByResource.do")
public interface AccDeviceResourceByResourceRemote {

    @RequestMapping()
    public ModelAndView index();

    /**
     * Each grid list binds its own item type from the request, so filter fields must match that
     * type's property names.
     */
    @RequestMapping(params="resourceList")
	@ResponseBody
    public DxGrid resourceList(AccDeviceResourceByResourceItem item);

    @RequestMapping(params="deviceList")
	@ResponseBody
    public DxGrid deviceList(AccDeviceResourceByResourceRightItem item);

    @RequestMapping(params="selectDeviceList")
	@ResponseBody
    public DxGrid selectDeviceList(AccResourceSelectDeviceItem item);

    @RequestMapping(params="addDevice")
	@ResponseBody
    public ZKResultMsg addDevice(@RequestParam("deviceIds") String deviceIds,@RequestParam("resourceId") String resourceId);

    /**
     * Takes the same required pair as addDevice, so a request missing deviceIds or resourceId is
     * rejected before the handler runs.
     */
    @RequestMapping(params="delDevice")
	@ResponseBody
    public ZKResultMsg delDevice(@RequestParam("deviceIds") String deviceIds,@RequestParam("resourceId") String resourceId);


}
