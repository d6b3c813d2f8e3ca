/*
 * Spring MVC request mappings for person attributes, all under persAttribute.do and told apart by
 * which action parameter the request carries. Page actions return a ModelAndView to render, while
 * the @ResponseBody actions return result messages, grid data, or plain strings for the existence
 * and count checks.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persAttribute.do")
public interface PersAttributeRemote {

    /**
     * With no params condition this is the least specific mapping on the path, so Spring picks it
     * only for requests that carry none of the action parameters, which makes it the page entry.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * The id is optional and arrives as null when absent, so the same form serves both a new
     * attribute and an existing one.
     */
    @RequestMapping(params = {"edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequestMapping(params = {"save"})
    @ResponseBody
    public ZKResultMsg save(PersAttributeItem item);

    /**
     * The item is bound from request parameters by property name and acts as the filter for the
     * grid.
     */
    @RequestMapping(params = {"list"})
    @ResponseBody
    public DxGrid list(PersAttributeItem item);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * showName是否存在
     *
     * @param id
     * @param showName
     * @return
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    public String isExist(@RequestParam("id") String id, @RequestParam("showName") String showName);

    /**
     * positionY和positionX判断是否存在
     *
     * @param id
     * @param positionY
     * @param positionX
     * @return
     */
    @RequestMapping(params = "isRowColExist")
    @ResponseBody
    public String isRowColExist(@RequestParam("id") String id, @RequestParam("positionY") Integer positionY, @RequestParam("positionX") Integer positionX);

    /**
     * 获取自定义字段的值
     *
     * @return
     */
    @RequestMapping(params = "getAllPersAttrs")
    @ResponseBody
    public ZKResultMsg getAllPersAttrs();

    /**
     * 获取标准字段的个数:0,1,2,3,4
     *
     * @return
     */
    @RequestMapping(params = "countAttrList")
    @ResponseBody
    public String countAttrList();
}
