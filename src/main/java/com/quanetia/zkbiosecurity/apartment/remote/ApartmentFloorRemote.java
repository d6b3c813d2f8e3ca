/*
 * Maps floor management requests under one path, selecting each method by the parameter name the
 * request carries. Two page-and-submit pairs exist, edit with save and rename with saveEdit, both
 * binding ApartmentFloorItem. Lookup, name-check, enable and disable actions write their results
 * into the response body.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 楼层信息
 */
@RequestMapping(value = "/apartmentFloor.do")
public interface ApartmentFloorRemote {
    @RequestMapping()
    public ModelAndView index();

    /**
     * Both id and addType are optional, so the page opens with either, both or neither.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id",required = false) String id,@RequestParam(value = "addType",required = false) String addType);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentFloorItem item);


    /**
     * Both floorId and buildingId are optional and read under those names, whereas edit reads its
     * key from id.
     */
    @RequestMapping(params = "rename")
    public ModelAndView rename(@RequestParam(value = "floorId",required = false)String floorId
            ,@RequestParam(value = "buildingId",required = false)String buildingId);

    /**
     * The floor item is bound from request fields, as in save.
     */
    @RequestMapping(params = "saveEdit")
    @ResponseBody
    public ZKResultMsg saveEdit(ApartmentFloorItem item);

    /**
     * 查询列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentFloorItem item);

    /**
     * 删除功能，支持 id[] ids="id1,id2,...." 的多选删除
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);


    /**
     * The lookups below read an optional buildingId, which is null when the request omits it.
     */
    @RequestMapping(params = "getFloor")
    @ResponseBody
    public ZKResultMsg getFloor(@RequestParam(name = "buildingId",required = false)String buildingId);

    /**
     * The Java parameter is called id, but it still reads the request parameter buildingId.
     */
    @RequestMapping(params = "getFloorAddAddManual")
    @ResponseBody
    public ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId",required = false)String id);

    @RequestMapping(params = "getFloorAddManual")
    @ResponseBody
    public ZKResultMsg getFloorAddManual(@RequestParam(name = "buildingId",required = false)String buildingId);

    /**
     * Looks up by buildingCode rather than buildingId, and buildingCode is also optional.
     */
    @RequestMapping(params = "getFloorByCode")
    @ResponseBody
    public ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode",required = false)String buildingCode);

    /**
     * Declares no parameters, so its answer cannot depend on any request value bound by this
     * signature.
     */
    @RequestMapping(params = "isNotExistFloor")
    @ResponseBody
    public boolean isNotExistFloor();

    /**
     * floorName is required while floorId and buildingId are optional, so a missing floorName
     * rejects the request before the check runs.
     */
    @RequestMapping(params = "isNotExistName")
    @ResponseBody
    public boolean isNotExistName(@RequestParam(name = "floorId",required = false)String floorId, @RequestParam(name = "buildingId",required = false)String buildingId,
                                  @RequestParam("floorName")String floorName);

    /**
     * enable and disable both require the ids parameter and differ only in the action name.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);

}
