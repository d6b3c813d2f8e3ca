/*
 * Maps the discount-strategy pages and calls onto one path, each method picked by a selector
 * request parameter. A client opens index or edit for views, saves and lists through bound
 * ParkDiscountStrategyItem fields, deletes by an "ids" string, and checks name uniqueness before
 * saving. tree returns the strategies as a TreeItem, and getByShopId returns those tied to one
 * shop.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * shopId and ids are required, so requests lacking them are rejected before the methods run; name
 * and id are optional and arrive as null when omitted.
 */
@RequestMapping("/parkDiscountStrategy.do")
public interface ParkDiscountStrategyRemote {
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
     * @param parkDiscountStrategyItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkDiscountStrategyItem parkDiscountStrategyItem);

    /**
     * 查询
     * 
     * @param parkDiscountStrategyItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkDiscountStrategyItem parkDiscountStrategyItem);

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
     * 判断名字是否存在
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);

    /**
     * 获取折扣
     * 
     * @return
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();
    
    /**
     * 根据商户id获取对应的车辆优惠策略信息
     * 
     * @param shopId
     * @return
     */
    @RequestMapping(params = "getByShopId")
    @ResponseBody
    ZKResultMsg getByShopId(@RequestParam("shopId") String shopId);
}
