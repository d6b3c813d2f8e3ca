/*
 * Declares the HTTP endpoints for space devices under /spaceDevice.do, and an implementing class
 * supplies the behaviour. Spring MVC picks a handler by the query parameter the request carries,
 * such as edit, save, list or del. The index handler has no params condition, so it takes requests
 * that match none of the others. Bulk actions such as delete, syncTime, rebootDevice and
 * clearSpaceInfo take their targets as a single ids or devIds string.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchAddDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceDevice.do")
public interface SpaceDeviceRemote {
    
    @RequestMapping()
    public ModelAndView index();
    
    /**
     * The id parameter is optional, so a request without it reaches edit with null. When the edit
     * parameter is present, Spring prefers this mapping over index because a params condition is
     * more specific.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id" , required = false) String id);
    
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(SpaceDeviceItem spaceDeviceItem);
    
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SpaceDeviceItem spaceDeviceItem);
   
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids")String ids);
    
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistName(@RequestParam("deviceName") String deviceName);
    
    /**
     * nowTime is required and must convert to a Long, so a missing or non-numeric value makes
     * Spring reject the request before searchDev runs.
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    public ZKResultMsg searchDev(@RequestParam("nowTime") Long time);
    
    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    public ModelAndView getSearchDevInfo();
    
    @RequestMapping(params = "grantAuthority")
    @ResponseBody
    public ZKResultMsg grantAuthority(SpaceSearchAddDeviceItem spaceSearchAddDeviceItem);
    
    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    public ZKResultMsg getAllIPSn();
    
    @RequestMapping(params = "getDevSyncTimeInfo")
    @ResponseBody
    public ModelAndView getDevSyncTimeInfo(@RequestParam("ids")String ids, @RequestParam("type")String type);
    
    @RequestMapping(params = "syncTime")
    @ResponseBody
    public ZKResultMsg syncTime(@RequestParam("devIds")String ids);
    
    @RequestMapping(params = "rebootDevice")
    @ResponseBody
    public ZKResultMsg rebootDevice(@RequestParam("ids")String ids);
    
    @RequestMapping(params = "clearSpaceInfo")
    @ResponseBody
    public ZKResultMsg clearSpaceInfo(@RequestParam("ids")String ids);
    
    /**
     * Both authAreaId and spaceDeviceId are required here. The unannotated spaceId and deviceId of
     * checkSpaceDeviceIsSpaceUsed instead bind by parameter name and arrive as null when absent.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree(@RequestParam("authAreaId")String authAreaId , @RequestParam("spaceDeviceId")String spaceDeviceId);
    

    /**
     * 检查该设备是否被空间模块使用了
     * @param spaceId
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "checkSpaceDeviceIsSpaceUsed")
    @ResponseBody
    public ZKResultMsg checkSpaceDeviceIsSpaceUsed(String spaceId,String deviceId);

}
