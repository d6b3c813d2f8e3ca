/*
 * Declares the web contract for display screens: views for index and edit, saving and listing of
 * both the screen record and a separate LCD record, deletion, name and IP uniqueness checks, and
 * commands that push time, configuration or resources to screens or reboot them. Every call shares
 * one path and is chosen by a selector request parameter. Methods with @ResponseBody return data
 * or a result message in the body, while the two view methods return a ModelAndView. The LCD calls
 * bind a ParkDisplayDeviceLcdItem, a type separate from the screen item, so saving a screen and
 * saving its LCD settings are separate requests.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceLcdItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * syncConfig and syncResources name their argument deviceId but read the "ids" parameter like
 * syncTime and reboot, so a client sends the same request name for all four commands; omitting it
 * gets the request rejected before the method runs.
 */
@RequestMapping("/parkDisplayDevice.do")
public interface ParkDisplayDeviceRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 显示屏编辑
     * 
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 显示屏保存
     * 
     * @param parkDisplayDeviceItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkDisplayDeviceItem parkDisplayDeviceItem);

    /**
     * 显示屏lcd保存
     * 
     * @param displayDeviceLcdItem
     * @return
     */
    @RequestMapping(params = "saveLcd")
    @ResponseBody
    ZKResultMsg saveLcd(ParkDisplayDeviceLcdItem displayDeviceLcdItem);

    /**
     * 查看列表
     * 
     * @param parkDisplayDeviceItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkDisplayDeviceItem parkDisplayDeviceItem);

    /**
     * 显示屏lcd查看列表
     * 
     * @param parkDisplayDeviceLcdItem
     * @return
     */
    @RequestMapping(params = "listLcd")
    @ResponseBody
    DxGrid listLcd(ParkDisplayDeviceLcdItem parkDisplayDeviceLcdItem);

    /**
     * 删除显示屏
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
     * 判断Ip是否存在
     * 
     * @param ipAddress
     * @return
     */
    @RequestMapping(params = "isNotExistIP")
    @ResponseBody
    boolean isNotExistIP(@RequestParam(value = "ipAddress", required = false) String ipAddress);

    /**
     * 同步时间到显示屏
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "syncTime")
    @ResponseBody
    ZKResultMsg syncTime(@RequestParam("ids") String ids);

    /**
     * 同步参数到显示屏
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncConfig")
    @ResponseBody
    ZKResultMsg syncConfig(@RequestParam("ids") String deviceId);

    /**
     * 同步资源到显示屏
     * 
     * @param deviceId
     * @return
     */
    @RequestMapping(params = "syncResources")
    @ResponseBody
    ZKResultMsg syncResources(@RequestParam("ids") String deviceId);

    /**
     * 重启设备命令
     * 
     * @param ids
     * @return
     */
    @RequestMapping(params = "reboot")
    @ResponseBody
    ZKResultMsg reboot(@RequestParam("ids") String ids);
}
