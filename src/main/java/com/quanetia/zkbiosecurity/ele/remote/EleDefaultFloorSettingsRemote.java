/*
 * Declares the Spring MVC endpoints for assigning default floors to people under one .do path.
 * These cover a list paged by person, a person tree, the assignment itself and a check for
 * existing assignments. Requests are routed by their marker parameter.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDefaultLevelByPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * setDefaultFloor requires both personIds and floorIds, and each is passed as a single string of
 * ids rather than a list, so splitting them is up to the implementation.
 */
@RequestMapping("/eleDefaultFloorSettings.do")
public interface EleDefaultFloorSettingsRemote {
    /**
     * With no params condition this handles a plain request to the path and yields to any
     * params-specific mapping.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 按人员表分页查找默认楼层信息
     * @param example 人员信息
     * @return 默认楼层信息
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ElePersonDefaultLevelByPersonItem example);

    /**
     * 配置默认楼层
     * @return 展示默认楼层页面
     */
    @RequestMapping(params = "eleDefaultFloorAdd")
    ModelAndView eleDefaultFloorAdd();

    /**
     * 查找默认人员树形列表
     * @return 默认楼层人员树形列表
     */
    @RequestMapping(params = "getDefaultFloorTree")
    @ResponseBody
    TreeItem getDefaultFloorTree();

    /**
     * 配置默认楼层
     * @param personIds 人员ID串
     * @param floorIds 楼层ID串
     * @return 配置结果
     */
    @RequestMapping(params = "setDefaultFloor")
    @ResponseBody
    ZKResultMsg setDefaultFloor(@RequestParam("personIds") String personIds,@RequestParam("floorIds") String floorIds);

    /**
     * 检查是否存在默认楼层
     * @return 是否有默认楼层
     */
    @RequestMapping(params = "checkExistDefaultFloors")
    @ResponseBody
    ZKResultMsg checkExistDefaultFloors();
}
