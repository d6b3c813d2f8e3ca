/*
 * Declares Spring MVC endpoints for elevator cars and for the mapping between floors and outputs,
 * all under one .do path. Reads take an optional elevatorId query parameter. The save and delete
 * calls take their data from the request body, converted by @RequestBody.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * deleteAddressOutMapByElevatorId receives a whole mapping item in the body rather than a bare
 * elevatorId, so callers must send an object body, not a query parameter.
 */
@RequestMapping("/eleElevatorCar.do")
public interface EleElevatorCarRemote {
    /**
     * This is the fallback handler for a request to the path that carries none of the marker
     * parameters.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 查找电梯轿厢信息
     * @param elevatorId 电梯ID
     * @return 电梯轿厢信息
     */
    @RequestMapping(params = "getElevatorCarByElevatorId")
    @ResponseBody
    ZKResultMsg getElevatorCarByElevatorId(@RequestParam(value = "elevatorId", required = false) String elevatorId);

    /**
     * 获取楼层与通道输出映射关系
     *
     * @param elevatorId 电梯ID
     * @return 楼层与通讯输出映射关系
     */
    @RequestMapping(params = "getFloorAndOutMapForSelect")
    @ResponseBody
    public ZKResultMsg getFloorAndOutMapForSelect(@RequestParam(value = "elevatorId", required = false) String elevatorId);

    /**
     * 保存楼层输出映射关系
     *
     * @param addressOutMapItems 电梯楼层输出映射列表
     * @return 保存结果
     */
    @RequestMapping(params = "saveItems")
    @ResponseBody
    public ZKResultMsg saveItems(@RequestBody List<EleElevatorAddressOutMapItem> addressOutMapItems);

    /**
     * 删除楼层输出映射关系
     * @param addressOutMapItem 楼层输出映射关系
     * @return 删除结果
     */
    @RequestMapping(params = "deleteAddressOutMapByElevatorId")
    @ResponseBody
    public ZKResultMsg deleteAddressOutMapByElevatorId(@RequestBody EleElevatorAddressOutMapItem addressOutMapItem);

    /**
     * Takes no parameters and returns a TreeItem body directly instead of wrapping it in
     * ZKResultMsg.
     */
    @RequestMapping(params = "getElevatorTree")
    @ResponseBody
    TreeItem getElevatorTree();
}
