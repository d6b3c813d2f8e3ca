/*
 * Declares the /hotelBuilding.do routes, with page views (index, rename, edit) returned as
 * ModelAndView and data operations returned as response bodies. Renaming is split into a rename
 * page keyed by buildingId and a separate saveEdit submission, apart from the edit and save pair.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/hotelBuilding.do")
public interface HotelBuildingRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * buildingId is optional, so the handler receives null when the page is opened without it.
     */
    @RequestMapping(params = "rename")
    ModelAndView rename(@RequestParam(value = "buildingId", required = false) String buildingId);
    
    @RequestMapping(params = "saveEdit")
    @ResponseBody
    ZKResultMsg saveEdit(HotelBuildingItem item);
    
    /**
     * Both id and addType are optional and arrive as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String id,@RequestParam(value = "addType", required = false)String addType);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelBuildingItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelBuildingItem item);
    
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids")String ids);
    
    @RequestMapping(params="getBuilding")
    @ResponseBody
    ZKResultMsg getBuilding();
    
    
    @RequestMapping(params="getBuildingAddManual")
    @ResponseBody
    ZKResultMsg getBuildingAddManual();
    
    @RequestMapping(params="getBuildingCodeList")
    @ResponseBody
    ZKResultMsg getBuildingCodeList();
    
    /**
     * The name is optional here, so a check sent without manualInputBuilding reaches the handler
     * with null rather than failing binding.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "manualInputBuilding", required = false)String manualInputBuilding);
}
