/*
 * Declares the web contract for linking access-control devices into double verification: index and
 * edit views, save, list and delete of ParkDoubleVerifyAccDeviceItem records, a count, and a name
 * check. Further lookups feed the edit form with doors, module devices and channels. Each call is
 * picked by a selector parameter on one shared path, and every non-view call returns its result in
 * the response body.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDoubleVerifyAccDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/parkDoubleVerifyAccDevice.do")
public interface ParkDoubleVerifyAccDeviceRemote {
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
     * @param parkDoubleVerifyAccDeviceItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ParkDoubleVerifyAccDeviceItem parkDoubleVerifyAccDeviceItem);

    /**
     * 查询
     * 
     * @param parkDoubleVerifyAccDeviceItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ParkDoubleVerifyAccDeviceItem parkDoubleVerifyAccDeviceItem);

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
     * 计数
     * 
     * @return
     */
    @RequestMapping(params = "getCount")
    @ResponseBody
    ZKResultMsg getCount();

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
     * 获取所有门禁控制器数据
     * 
     * @param editDoorId
     * @return
     */
    @RequestMapping(params = "getAllDoor")
    @ResponseBody
    @Deprecated
    ZKResultMsg getAllDoor(@RequestParam(value = "editDoorId", required = false) String editDoorId);

    /**
     * 获取对应模块的设备数据
     * 
     * @param editDoorId
     * @param deviceModule
     * @return
     */
    @RequestMapping(params = "getModuleDevice")
    @ResponseBody
    ZKResultMsg getModuleDevice(@RequestParam(value = "editDoorId", required = false) String editDoorId,
                                @RequestParam(value = "deviceModule", required = false) String deviceModule);

    /**
     * 获取所有通道信息
     *
     * @param editChannelId
     * @return
     */
    @RequestMapping(params = "getAllChannel")
    @ResponseBody
    ZKResultMsg getAllChannel(@RequestParam(value = "editChannelId", required = false) String editChannelId);
}
