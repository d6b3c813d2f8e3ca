/*
 * Declares the web contract for fixed charge rules: index and edit views, save, list and delete of
 * ParkFixedChargeItem records, a lookup of the charges for one car type, and a name uniqueness
 * check. Each call is chosen by a selector parameter on the shared path.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * getByCarTypeId requires carTypeId and delete requires ids, so requests without them fail before
 * the methods run. isNotExist accepts a missing name as null and still returns a bare boolean
 * body.
 */
@RequestMapping("/parkFixedCharge.do")
public interface ParkFixedChargeRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     * 
     * @param parkFixedChargeItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkFixedChargeItem parkFixedChargeItem);

    /**
     * 查看列表
     * 
     * @param parkFixedChargeItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkFixedChargeItem parkFixedChargeItem);

    /**
     * 删除
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 通过车辆类型id获得对应的车辆收费信息
     * 
     * @param carTypeId
     * @return
     */
    @RequestMapping(params = "getByCarTypeId")
    @ResponseBody
    ZKResultMsg getByCarTypeId(@RequestParam("carTypeId") String carTypeId);

    /**
     * 判断名字是否存在
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);
}
