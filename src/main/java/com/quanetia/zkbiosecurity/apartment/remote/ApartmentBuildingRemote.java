/*
 * Maps building management requests under one path, choosing each method by the parameter name the
 * request carries. View methods return pages, while save, list, delete, enable, disable and lookup
 * calls write their result into the response body. rename and saveEdit form one page-and-submit
 * pair, and edit and save form another; both submit methods bind ApartmentBuildingItem from
 * request fields.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 楼栋信息
 */
@RequestMapping(value = "/apartmentBuilding.do")
public interface ApartmentBuildingRemote {

    @RequestMapping()
    public ModelAndView index();

    /**
     * Reads the id from a parameter named buildingId, not id, and it may be absent, in which case
     * the argument is null.
     */
    @RequestMapping(params = "rename")
    public ModelAndView rename(@RequestParam(value = "buildingId",required = false)String id);

    @RequestMapping(params = "saveEdit")
    @ResponseBody
    public ZKResultMsg saveEdit(ApartmentBuildingItem item);

    /**
     * Both id and addType are optional, so callers may send either, both or neither.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String id,@RequestParam(value = "addType",required = false) String addType);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentBuildingItem item);

    /**
     * 查询列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentBuildingItem item);

    /**
     * 删除功能，支持 id[] ids="id1,id2,...." 的多选删除
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);


    /**
     * The three lookups below declare no parameters, so nothing in the request narrows what they
     * receive.
     */
    @RequestMapping(params = "getBuilding")
    @ResponseBody
    public ZKResultMsg getBuilding();


    @RequestMapping(params = "getBuildingAddManual")
    @ResponseBody
    public ZKResultMsg getBuildingAddManual();

    @RequestMapping(params = "getBuildingCodeList")
    @ResponseBody
    public ZKResultMsg getBuildingCodeList();

    /**
     * The name arrives in the parameter manualInputBuilding. Because it is optional, the argument
     * is null when it is absent.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    public boolean isNotExist(@RequestParam(name = "manualInputBuilding",required = false)String buildingName);

    /**
     * enable and disable take the same required ids parameter and differ only in the action name
     * sent.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);

    @RequestMapping(params = "getEnableBuildingNameAndCode")
    @ResponseBody
    public ZKResultMsg getEnableBuildingNameAndCode();
}
