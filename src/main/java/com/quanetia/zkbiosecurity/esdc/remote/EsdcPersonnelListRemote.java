/*
 * Declares the Spring MVC endpoints under esdcPersonnelList.do for managing per-device personnel
 * lists and the persons in them. Each handler is chosen by the request parameter named in its
 * mapping, for example ?del or ?addPerson. Grid methods bind request parameters onto an item
 * object and return a DxGrid, while actions return a ZKResultMsg written to the response body.
 * delete, addPerson and getPersonInfoByPin mark their arguments with @RequestParam, so Spring
 * rejects a request that lacks them. addPersonnelList, reSyncPersonnelList and reSyncPerson bind
 * plain strings by parameter name instead, so a missing value reaches the handler as null.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 人员名单库
 *
 */
@RequestMapping("esdcPersonnelList.do")
public interface EsdcPersonnelListRemote {

    /**
     * Selected by a getPersonnelList parameter. The request's parameters are bound onto
     * EsdcDevice2ListItem properties, and the matching device lists come back as a DxGrid.
     */
    @RequestMapping(params = "getPersonnelList")
    @ResponseBody
    public DxGrid getPersonnelList(EsdcDevice2ListItem item);

    /**
     * Selected by a getPersonnelListPerson parameter. It binds the request onto
     * EsdcDevice2PersonItem, the same type that delDeviceFace takes, and returns the list's
     * persons as a DxGrid.
     */
    @RequestMapping(params = "getPersonnelListPerson")
    @ResponseBody
    public DxGrid getPersonnelListPerson(EsdcDevice2PersonItem item);

    /**
     * 删除人员名单库
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("deviceId") String deviceId,
                              @RequestParam("devPersonnelListIds") String devPersonnelListIds);

    /**
     * 删除人员名单库人员
     */
    @RequestMapping(params = "delDeviceFace")
    @ResponseBody
    public ZKResultMsg delDeviceFace(EsdcDevice2PersonItem item);

    /**
     * 添加人员名单库
     */
    @RequestMapping(params = "addPersonnelList")
    @ResponseBody
    public ZKResultMsg addPersonnelList(String deviceId,
                                        String personnelListId);

    /**
     * 添加人员（将人员名单库里的人员添加到新建的同步人员名单库列表里）
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    public ZKResultMsg addPerson(@RequestParam("deviceId") String deviceId,
                                 @RequestParam("devPersonnelListId") String devPersonnelListId,
                                 @RequestParam("personIds") String personIds);

    /**
     * 选择人员名单
     */
    @RequestMapping(params = "selectPersonnelList")
    @ResponseBody
    public DxGrid selectPersonnelList(EsdcPersonnelListSelectItem item);
    /**
     * 选择人员
     */
    @RequestMapping(params = "selectPerson")
    @ResponseBody
    public DxGrid selectPerson(EsdcPersonSelectItem item);
    /**
     * 重新同步人员名单库
     */
    @RequestMapping(params = "reSyncPersonnelList")
    @ResponseBody
    public ZKResultMsg reSyncPersonnelList(String deviceId, String borrowPersonnelListId);

    @RequestMapping(params = "reSyncPerson")
    @ResponseBody
    public ZKResultMsg reSyncPerson(String deviceId, String faceListId, String personIds);

    /**
     * 检测添加人员名单库人员是否完成
     */
    @RequestMapping(params = "checkAddPersonnelListStatus")
    @ResponseBody
    public ZKResultMsg checkAddPersonnelListStatus(String deviceId);

    /**
     * 获取公共人员名单库
     */
    @RequestMapping(params = "getPersPersonnelList")
    @ResponseBody
    public DxGrid getPersPersonnelList(EsdcPersonnelListItem item);

    /**
     * 根据员工编号查找人员信息
     */
    @RequestMapping(params = "getPersonInfoByPin")
    @ResponseBody
    public ZKResultMsg getPersonInfoByPin(@RequestParam("pin") String pin);

    /**
     * 添加陌生人到公共人员名单库
     */
    @RequestMapping(params = "addStrangerToPers")
    @ResponseBody
    public ZKResultMsg addStrangerToPers(EsdcPersPersonItem item,
                                         @RequestParam(value = "personPhoto",required = false) MultipartFile personPhoto);
}
