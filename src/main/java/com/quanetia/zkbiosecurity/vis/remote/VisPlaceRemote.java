/*
 * Declares the endpoints for visitor places: list, edit, save and delete, checks on name, IP and
 * physical key, and lookups of channels, levels, cameras, streams and kiosks. It also manages
 * which places belong to a linkage. Every handler shares one path and is chosen by the dispatch
 * parameter name. Only index and edit render views; the rest write their return value into the
 * response body.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.vis.vo.VisPlaceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visPlace.do")
public interface VisPlaceRemote {

    /**
     * 进入设备管理页面 
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 进入设备管理页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id);

    /**
     * 保存设备 
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(VisPlaceItem item);

    /**
     * 获取列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisPlaceItem item); 

    /**
     * 删除设备  
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids")String ids);

    /**
     * 验证名字
     *
     * @return
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("name") String name);

    /**
     * 验证IP地址
     *
     * @return
     */
    @RequestMapping(params = "validIPAddress")
    public @ResponseBody ZKResultMsg validIPAddress();

    /**
     * 获取设备列表
     *
     * @return
     */
    @RequestMapping(params = "getPlaceList")
    public @ResponseBody ZKResultMsg getPlaceList();


    @RequestMapping(params = "getChannelList")
    public @ResponseBody ZKResultMsg getChannelList();

    /**
     * Shares the dispatch name getCurrentPlace with VisRegistrationRemote. The two do not collide,
     * because each interface is mapped under its own path.
     */
    @RequestMapping(params = "getCurrentPlace")
    public @ResponseBody ZKResultMsg getCurrentPlace();


    /**
     * placeId is optional, so a request that omits it reaches the handler with null, and the
     * implementation has to cope with having no place.
     */
    @RequestMapping(params = "getDefaultLevel")
    public @ResponseBody ZKResultMsg getDefaultLevel(@RequestParam(value="placeId",required = false)String placeId);

    /**
     * 不显示配置项
     *
     * @return
     */
    @RequestMapping(params = "detectNotShow")
    public @ResponseBody ZKResultMsg detectNotShow(@RequestParam("placeId")String placeId);

    /**
     * 显示配置项
     *
     * @return
     */
    @RequestMapping(params = "detectShow")
    public @ResponseBody ZKResultMsg detectShow(@RequestParam("placeId")String placeId);

    /**
     * 获取电子签名摄像头
     *
     * @return
     */
    @RequestMapping(params = "getVidCapture")
    public @ResponseBody Map<String, Object> getVidCapture();

    /**
     * 验证物理key
     *
     * @return
     */
    @RequestMapping(params = "validPhysicalKey")
    @ResponseBody
    String validPhysicalKey(@RequestParam("physicalKey") String physicalKey);

    /**
     * Returns a TreeItem directly as the body instead of wrapping it in a ZKResultMsg, so a caller
     * reads the tree root, not a result envelope.
     */
    @RequestMapping(params = "getPlaceTree")
    public @ResponseBody TreeItem getPlaceTree();


    /**
     * channelId is required; a request without it fails binding and never reaches the handler.
     */
    @RequestMapping(params = "getVidItemByChannelId")
    public @ResponseBody ZKResultMsg getVidItemByChannelId(@RequestParam("channelId") String channelId);

    /**
     * Takes no request parameters, as getInsDeviceByDeviceSn also does, so whatever device each
     * one works on is not taken from the request.
     */
    @RequestMapping(params = "getInsDeviceList")
	public @ResponseBody
    ZKResultMsg getInsDeviceList();

    @RequestMapping(params = "getInsDeviceByDeviceSn")
    public @ResponseBody ZKResultMsg getInsDeviceByDeviceSn();

    /**
     * Unlike the other getInsDevice handlers, this one binds request parameters into a
     * VisPlaceItem filter and returns the rows as a DxGrid.
     */
    @RequestMapping(params = "getInsDevicePlaceList")
    public @ResponseBody DxGrid getInsDevicePlaceList(VisPlaceItem item);

    /**
     * Takes no request parameters and returns its result inside a ZKResultMsg rather than as a raw
     * stream body.
     */
    @RequestMapping(params = "getRTSPStream")
    public @ResponseBody ZKResultMsg getRTSPStream();

    @RequestMapping(params = "getInsDeviceAreaId")
    public @ResponseBody ZKResultMsg getInsDeviceAreaId();

    /**
     * linkId is required, and the remaining request parameters bind into the VisPlaceSelectItem
     * condition that filters the grid.
     */
    @RequestMapping(params = "selectList")
    public @ResponseBody DxGrid selectList(@RequestParam("linkId") String linkId, VisPlaceSelectItem condition);

    /**
     * The linkage id is named linkageId here, while selectList, getPlacesItemByLinkageId and
     * delPlacesItemByLinkageId call it linkId, so a client must send the name each handler
     * expects. placeIds arrives as one string.
     */
    @RequestMapping(params = "addPlaces")
    public @ResponseBody ZKResultMsg addPlaces(@RequestParam("linkageId") String linkageId, @RequestParam("placeIds") String placeIds);

    /**
     * linkId is required, and other request parameters bind into a VisPlaceItem condition. The
     * matching places come back as a DxGrid.
     */
    @RequestMapping(params = "getPlacesItemByLinkageId")
    public @ResponseBody DxGrid getPlacesItemByLinkageId(@RequestParam("linkId") String linkId, VisPlaceItem condition);

    /**
     * Lists kiosks using the same VisPlaceItem filter type as list and returns them as a DxGrid.
     */
    @RequestMapping(params = "getKioskList")
    public @ResponseBody DxGrid getKioskList(VisPlaceItem condition);

    /**
     * ids is a single required string that the handler receives unsplit.
     */
    @RequestMapping(params = "syncVisitorToKiosk")
    public @ResponseBody ZKResultMsg syncVisitorToKiosk(@RequestParam("ids") String ids);

    /**
     * Both linkId and placeIds are required; the linkage id uses the name linkId here, not
     * addPlaces' linkageId.
     */
    @RequestMapping(params = "delPlacesItemByLinkageId")
    public @ResponseBody ZKResultMsg delPlacesItemByLinkageId(@RequestParam("linkId") String linkId, @RequestParam("placeIds") String placeIds);

    /**
     * Takes no request parameters, so the place being checked is not supplied by the request.
     */
    @RequestMapping(params = "checkPlacePermission")
    public @ResponseBody ZKResultMsg checkPlacePermission();
}
