/*
 * Declares the area pages and actions under one path. Spring picks each method by which named
 * request parameter the request carries, not by a sub-path. Index and edit return views; the other
 * methods write their result into the response body.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/apartmentArea.do")
public interface ApartmentAreaRemote {
    @RequestMapping()
    public ModelAndView index();

    /**
     * The id is optional, so this page is reached whether or not an id is sent.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentAreaItem item);
    /**
     * 查询列表
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentAreaItem item);

    /**
     * 删除功能，支持 id[] ids="id1,id2,...." 的多选删除
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The required name is checked, and the boolean itself is written as the response body.
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    public boolean isNotExist(@RequestParam("name") String name);

    /**
     * Both areaId and ids are required, so a request missing either is rejected before the method
     * runs.
     */
    @RequestMapping(params = "saveAreaRoom")
    @ResponseBody
    public ZKResultMsg saveAreaRoom(@RequestParam("areaId")String areaId,@RequestParam("ids")String ids);

    /**
     * This takes a single roomId, while saveAreaRoom takes an ids string.
     */
    @RequestMapping(params = "delRoom")
    @ResponseBody
    public ZKResultMsg delRoom(@RequestParam("areaId")String areaId,@RequestParam("roomId")String roomId);

}
