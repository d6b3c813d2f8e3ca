/*
 * Declares the device management endpoints under one path, with each handler selected by a named
 * request parameter and index taking requests that carry none. Device commands such as reboot,
 * requestData and clearConsumerSettings take a devSn bound from the parameter of that name. The
 * convert… endpoints read a parameter named value and return the converted result as a
 * ZKResultMsg. searchDev requires nowTime, and Spring rejects a value that cannot be converted to
 * Long.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posDevice.do")
public interface PosDeviceRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Without an id, edit receives null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * auth and save both bind a PosDeviceItem from request fields, but they are reached by
     * different parameters, auth or save.
     */
    @RequestMapping(params = "auth")
    @ResponseBody
    ZKResultMsg auth(PosDeviceItem item);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosDeviceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosDeviceItem item);

    /**
     * ids is required, so a del request without it never reaches delete.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "clearCardData")
    ModelAndView clearCardData(String devSn);

    /**
     * devSn and cmd are both optional plain parameters, and either arrives as null when absent.
     */
    @RequestMapping(params = "requestData")
    @ResponseBody
    ZKResultMsg requestData(String devSn, String cmd);

    @RequestMapping(params = "clearConsumerSettings")
    @ResponseBody
    ZKResultMsg clearConsumerSettings(String devSn);

    /**
     * Binds only cmd, with no device serial.
     */
    @RequestMapping(params = "deleteCmd")
    @ResponseBody
    ZKResultMsg deleteCmd(String cmd);

    /**
     * Takes the same optional devSn as clearCardData and likewise renders a view.
     */
    @RequestMapping(params = "collectDataOnline")
    ModelAndView collectDataOnline(String devSn);

    /**
     * Takes devSn and cmd in the same way as requestData.
     */
    @RequestMapping(params = "requestCollectData")
    @ResponseBody
    ZKResultMsg requestCollectData(String devSn, String cmd);

    /**
     * reboot and syncAllDataToDev each bind a single optional devSn.
     */
    @RequestMapping(params = "reboot")
    @ResponseBody
    ZKResultMsg reboot(String devSn);

    @RequestMapping(params = "syncAllDataToDev")
    @ResponseBody
    ZKResultMsg syncAllDataToDev(String devSn);

    /**
     * Returns one TreeItem root as the response body.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * 获取device序列号列表
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "getDevSnList")
    ZKResultMsg getDevSnList();

    /**
     * 搜索局域网中的device
     *
     * @param nowTime
     * @return
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    ZKResultMsg searchDev(@RequestParam("nowTime") Long nowTime);

    /**
     * 获取页面已经存在的设备IP+序列号的List集合
     *
     * @return
     */
    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    ZKResultMsg getAllIPSn();

    //消费机命令格式转换

    /**
     * 机器流水转换到中文语言
     *
     * @param pushTransCount
     * @return
     */
    @RequestMapping(params = "convertRecordComplete")
    @ResponseBody
    ZKResultMsg convertRecordComplete(@RequestParam("value") String pushTransCount);

    /**
     * 解析完成
     *
     * @param value
     * @return
     */
    @RequestMapping(params = "convertParsedCmdCount")
    @ResponseBody
    ZKResultMsg convertParsedCmdCount(@RequestParam("value") String value);

    /**
     * 需要采集
     *
     * @param useType
     * @return
     */
    @RequestMapping(params = "convertUseType")
    @ResponseBody
    ZKResultMsg convertUseType(@RequestParam("value") Integer useType);

    /**
     * 添加设备时验证设备IP地址是否存在
     *
     * @param ipAddress
     * @return
     */
    @RequestMapping(params = "isExistIpAddress")
    @ResponseBody
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    /**
     * 添加设备时验证设备别名是否存在
     *
     * @param devAlias
     * @return
     */
    @RequestMapping(params = "isExistAlias")
    @ResponseBody
    boolean isExistAlias(@RequestParam("devAlias") String devAlias);

    //设备新增时跳转页面
    @RequestMapping(params = "devAdd")
    ModelAndView devAdd();

    /**
     * Separate from tree above: this one is selected by the handConsumeTree parameter and also
     * returns a single TreeItem root.
     */
    @RequestMapping(params = "handConsumeTree")
    @ResponseBody
    TreeItem handConsumeTree();
    
    /**
     * 设备界面搜索设备信息
     * 
     * @return
     */
    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    ModelAndView getSearchDevInfo();
}
