/*
 * Declares the web contract for parking devices under one servlet path, where each method is
 * chosen by the presence of a named request parameter rather than by its own sub-path. Calls fall
 * into three groups: view-returning pages (index, edit, search), record maintenance and uniqueness
 * checks that return grid data, result messages or plain booleans, and device commands that read,
 * sync, clear or reset data on the devices named by an "ids" parameter. Search is split into
 * separate start and stop calls, so a client starts it with one request and ends it with another.
 * Methods marked with @ResponseBody write their return value to the response body instead of
 * resolving a view.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/parkDevice.do")
public interface ParkDeviceRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 设备编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 设备保存
     * 
     * @param parkDeviceItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkDeviceItem parkDeviceItem);

    /**
     * 查看列表
     * 
     * @param parkDeviceItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkDeviceItem parkDeviceItem);

    /**
     * 查看列表
     * 
     * @param parkDeviceItem
     * @return
     */
    @RequestMapping(params = "listByChannelId")
    @ResponseBody
    DxGrid listByChannelId(ParkDeviceItem parkDeviceItem);

    /**
     * 删除设备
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
     * 判断IP是否存在
     * 
     * @param ipAddress
     * @return
     */
    @RequestMapping(params = "isNotExistIP")
    @ResponseBody
    boolean isNotExistIP(@RequestParam(value = "ipAddress", required = false) String ipAddress);

    /**
     * 判断序列号是否存在
     * 
     * @param sn
     * @return
     */
    @RequestMapping(params = "isNotExistSn")
    @ResponseBody
    boolean isNotExistSn(@RequestParam(value = "sn", required = false) String sn);

    /**
     * 搜索
     * 
     * @return
     */
    @RequestMapping(params = "search")
    ModelAndView search();

    /**
     * 开始搜索设备
     * 
     * @return
     */
    @RequestMapping(params = "startSearchDev")
    @ResponseBody
    ZKResultMsg startSearchDev();

    /**
     * 停止搜索设备
     * 
     * @return
     */
    @RequestMapping(params = "stopSearchDev")
    @ResponseBody
    ZKResultMsg stopSearchDev();

    /**
     * 禁用设备
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * 启用设备
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    /**
     * 获取设备参数
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "getParameter")
    @ResponseBody
    ZKResultMsg getParameter(@RequestParam("ids") String ids);

    /**
     * 读取固件版本信息
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "readDevVerInfo")
    @ResponseBody
    ZKResultMsg readDevVerInfo(@RequestParam("ids") String ids);

    /**
     * 删除设备命令
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "deleteCmd")
    @ResponseBody
    ZKResultMsg deleteCmd(@RequestParam("ids") String ids);

    /**
     * 重启设备命令
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "reboot")
    @ResponseBody
    ZKResultMsg reboot(@RequestParam("ids") String ids);

    /**
     * 根据跟换设备的Id及对应车道其他设备的ID，以及操作类型获得对应信息
     * 
     * @param editId 更换设备的Id
     * @param otherId 正常设备的Id
     * @param opType 操作类型
     * @return
     */
    @RequestMapping(params = "getByEditIdAndOtherId")
    @ResponseBody
    ZKResultMsg getByEditIdAndOtherId(@RequestParam(value = "editId", required = false) String editId,
                                      @RequestParam(value = "otherId", required = false) String otherId,
                                      @RequestParam(value = "opType", required = false) String opType);

    /**
     * 获取所有的ip和地址
     * 
     * @return
     */
    @RequestMapping(params = "getByPavilioIpAddress")
    @ResponseBody
    ZKResultMsg getByPavilioIpAddress();

    /**
     * 获取所有在线的ip和地址
     * 
     * @return
     */
    @RequestMapping(params = "getOnlineByPavilioIpAddress")
    @ResponseBody
    ZKResultMsg getOnlineByPavilioIpAddress();

    /**
     * 根据pavilioId获取对应的所有设备
     *
     * @param parkingId
     * @return
     */
    @RequestMapping(params = "getByPavilioId")
    @ResponseBody
    ZKResultMsg getByPavilioId(@RequestParam("pavilioId")String parkingId);

    /**
     * 获取所有的设备数据
     *
     * @return
     */
    @RequestMapping(params = "getAllDevice")
    @ResponseBody
    ZKResultMsg getAllDevice();

    /**
     * 同步参数到设备
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncParams")
    @ResponseBody
    ZKResultMsg syncParams(@RequestParam("ids") String deviceId);

    /**
     * 同步黑名单到设备
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncBlack")
    @ResponseBody
    ZKResultMsg syncBlack(@RequestParam("ids") String deviceId);

    /**
     * 同步白名单到设备
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncWhite")
    @ResponseBody
    ZKResultMsg syncWhite(@RequestParam("ids") String deviceId);

    /**
     * 同步凭证信息到设备
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncAuth")
    @ResponseBody
    ZKResultMsg syncAuth(@RequestParam("ids") String deviceId);

    /**
     * 同步计费信息到设备
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncCharging")
    @ResponseBody
    ZKResultMsg syncCharging(@RequestParam("ids") String deviceId);

    /**
     * 同步时间
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncTime")
    @ResponseBody
    ZKResultMsg syncTime(@RequestParam("ids") String deviceId);

    /**
     * 读取参数
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readParams")
    @ResponseBody
    ZKResultMsg readParams(@RequestParam("ids") String deviceId);

    /**
     * 读取黑名单信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readBlack")
    @ResponseBody
    ZKResultMsg readBlack(@RequestParam("ids") String deviceId);

    /**
     * 读白名单
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readWhite")
    @ResponseBody
    ZKResultMsg readWhite(@RequestParam("ids") String deviceId);

    /**
     * 读认证信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readAuth")
    @ResponseBody
    ZKResultMsg readAuth(@RequestParam("ids") String deviceId);

    /**
     * 读收费信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readCharging")
    @ResponseBody
    ZKResultMsg readCharging(@RequestParam("ids") String deviceId);

    /**
     * 读取版本信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "readVersion")
    @ResponseBody
    ZKResultMsg readVersion(@RequestParam(value = "ids", required = false) String deviceId);

    /**
     * 清除黑名单
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "cleanBlack")
    @ResponseBody
    ZKResultMsg cleanBlack(@RequestParam("ids") String deviceId);

    /**
     * 清除白名单
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "cleanWhite")
    @ResponseBody
    ZKResultMsg cleanWhite(@RequestParam("ids") String deviceId);

    /**
     * 清除认证信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "cleanAuth")
    @ResponseBody
    ZKResultMsg cleanAuth(@RequestParam("ids") String deviceId);

    /**
     * 清除计费信息
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "cleanCharging")
    @ResponseBody
    ZKResultMsg cleanCharging(@RequestParam("ids") String deviceId);

    /**
     * 恢复出厂设置
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "recovery")
    @ResponseBody
    ZKResultMsg recovery(@RequestParam("ids") String deviceId);

    /**
     * 设备授权
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "authDevice")
    @ResponseBody
    ZKResultMsg authDevice(ParkDeviceItem item);

    /**
     * Takes no arguments and returns its result as a message body, so the selector parameter alone
     * picks it. Like the two calls below, it carries no doc comment, and how its device list
     * differs from getAllDevice is decided by the implementation.
     */
    @RequestMapping(params = "getAllDeviceTBM")
    @ResponseBody
    ZKResultMsg getAllDeviceTBM();

    /**
     * Same shape as getAllDeviceTBM: a parameterless call that returns a result message body and
     * is selected only by the getAllDeviceLPR parameter.
     */
    @RequestMapping(params = "getAllDeviceLPR")
    @ResponseBody
    ZKResultMsg getAllDeviceLPR();

    /**
     * Its selector name is distinct from getAllDeviceLPR because params conditions match whole
     * parameter names, so the two never clash. editId is optional and is null when omitted, so the
     * implementation must cope with a request that names no edited device.
     */
    @RequestMapping(params = "getAllDeviceLPREditId")
    @ResponseBody
    ZKResultMsg getAllDeviceLPREditId(@RequestParam(value = "editId", required = false) String editId);
}
