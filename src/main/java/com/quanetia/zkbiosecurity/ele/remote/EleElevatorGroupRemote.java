/*
 * Declares the elevator-group endpoints under /eleElevatorGroup.do. They cover the list and edit
 * pages, saving, batch deletion and name or number checks, as well as the trees and lists used to
 * pick elevators, banks and groups. Each request is routed by the action parameter it carries. The
 * @ResponseBody methods return their ZKResultMsg, DxGrid, TreeItem or bare boolean directly as the
 * response body, so the existence checks answer with a literal true or false.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleElevatorGroup.do")
public interface EleElevatorGroupRemote {

    /**
     * 描述：页面初始化
     *
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 描述：编辑页面
     *
     * @param id
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * 描述：保存组
     *
     * @param eleElevatorGroupItem
     * @return ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleElevatorGroupItem eleElevatorGroupItem);

    /**
     * 描述：组列表
     *
     * @param eleElevatorGroupItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleElevatorGroupItem eleElevatorGroupItem);

    /**
     * 描述：批量删除
     *
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "delete")
    @ResponseBody
    ZKResultMsg delete(String ids);

    /**
     * 描述：判断组名唯一性
     *
     * @param groupName
     * @return boolean
     */
    @RequestMapping(params = "isExistGroupName")
    @ResponseBody
    boolean isExistGroupName(String groupName);

    /**
     * Unlike isExistGroupName, this check also receives groupId. Both strings are unannotated, so
     * either may arrive as null when not sent.
     */
    @RequestMapping(params = "isExistGroupNo")
    @ResponseBody
    boolean isExistGroupNo(String groupNo, String groupId);

    /**
     * 描述：获取梯控组下未选中的梯控
     *
     * @param groupId
     * @return TreeItem
     */
    @RequestMapping(params = "getFilterElevatorTree")
    @ResponseBody
    TreeItem getFilterElevatorTree(String groupId);

    /**
     * 描述：获取树
     *
     * @return TreeItem
     */
    @RequestMapping(params = "getElevatorTree")
    @ResponseBody
    TreeItem getElevatorTree();

    /**
     * Wraps its answer in a ZKResultMsg rather than returning a bare boolean like the isExist
     * checks above.
     */
    @RequestMapping(params = "validBankNumber")
    @ResponseBody
    ZKResultMsg validBankNumber (String bankNumber);

    /**
     * Takes two optional string filters, serviceConfigId and groupId, each bound from the request
     * parameter of the same name.
     */
    @RequestMapping(params = "getElevatorGroupListByReaderType")
    @ResponseBody
    ZKResultMsg getElevatorGroupListByReaderType(String serviceConfigId,String groupId);

    /**
     * Reports the bank check through a ZKResultMsg; bankNo is optional and is null when absent.
     */
    @RequestMapping(params = "isExistBank")
    @ResponseBody
    ZKResultMsg isExistBank(String bankNo);

    /**
     * Looks up groups by serviceConfigId alone. The parameter is optional, so the implementation
     * may receive null.
     */
    @RequestMapping(params = "getElevatorGroupByServiceConfig")
    @ResponseBody
    ZKResultMsg getElevatorGroupByServiceConfig(String serviceConfigId);
}
