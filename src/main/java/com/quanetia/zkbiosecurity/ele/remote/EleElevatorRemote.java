/*
 * Declares the elevator endpoints under /eleElevator.do. edit renders a view. The other methods
 * return save and delete results, grid pages, duplicate checks and lookups as response bodies, and
 * each is chosen by the action parameter sent with the request.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleElevator.do")
public interface EleElevatorRemote {
        /**
         * 描述：编辑页面
         *
         * @param id
         * @return ModelAndView
         */
        @RequestMapping(params = "edit")
        ModelAndView edit(String id);

        /**
         * 描述：保存梯控
         *
         * @param eleElevatorItem
         * @return ZKResultMsg
         */
        @ResponseBody
        @RequestMapping(params = "save")
        ZKResultMsg save(EleElevatorItem eleElevatorItem);

        /**
         * 描述：梯控列表
         *
         * @param eleElevatorItem
         * @return DxGrid
         */
        @ResponseBody
        @RequestMapping(params = "list")
        DxGrid list(EleElevatorItem eleElevatorItem);
        /**
         * 删除.
         * @param id 梯控id.
         * @return 删除结果.
         */
        @ResponseBody
        @RequestMapping(params = "delete")
        ZKResultMsg delete(String id);

        /**
         * Description: 检查梯控编号是否存在
         *
         */
        @ResponseBody
        @RequestMapping(params = "isExistElevatorNo")
        boolean isExistElevatorNo(String num, String elevatorId);

        /**
         * Description: 检查梯控名称是否存在
         *
         */
        @ResponseBody
        @RequestMapping(params = "isExistElevatorName")
        boolean isExistElevatorName(String name, String elevatorId);

    /**
     * Returns its check wrapped in a ZKResultMsg, unlike isExistElevatorNo and
     * isExistElevatorName, which answer with a bare boolean.
     */
    @ResponseBody
    @RequestMapping(params = "validElevatorNumber")
    ZKResultMsg validElevatorNumber(String elevatorNumber);

    /**
     * deviceId is bound by name without a required flag, so it may be null. The matching elevators
     * come back inside the result message.
     */
    @ResponseBody
    @RequestMapping(params = "getElevatorItemList")
    ZKResultMsg getElevatorItemList(String deviceId);
}
