package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceSelectItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleExtDevice.do")
public interface EleExtDeviceRemote {

    /**
     * This is the fallback mapping for the bare path, used when no params key is sent.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 扩展设备新增、编辑
     *
     * @param id 扩展设备ID
     * @return 展示扩展设备页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存扩展设备
     *
     * @param extDevice 扩展设备
     * @return 保存结果
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleExtDeviceItem extDevice);

    /**
     * 分页查找扩展设备信息
     *
     * @param extDevice 扩展设备信息
     * @return 扩展设备信息
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleExtDeviceItem extDevice);

    /**
     * 移除扩展设备
     *
     * @param ids 扩展设备ID串
     * @return 移除结果
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 查找扩展设备信息用于选择
     *
     * @param deviceSelect 扩展设备查询
     * @return
     */
    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(EleDeviceSelectItem deviceSelect);

    /**
     * 扩展设备别名存在校验
     *
     * @param alias 别名
     * @return true:存在、false:不存在
     */
    @RequestMapping(params = "isExistAlias")
    @ResponseBody
    boolean isExistAlias(@RequestParam("alias") String alias);

    /**
     * 扩展设备地址存在校验
     *
     * @param commAddress 地址
     * @param devId       所属设备
     * @param id          扩展设备ID
     * @return true:存在、false:不存在
     */
    @RequestMapping(params = "isExistAddress")
    @ResponseBody
    boolean isExistAddress(@RequestParam("commAddress") Short commAddress, @RequestParam("devId") String devId, @RequestParam("id") String id);

    /**
     * 获取设备协议类型
     *
     * @param devType 所属设备
     * @return 设备协议类型
     */
    @RequestMapping(params = "getDevProtocolTypeSelect")
    @ResponseBody
    ZKResultMsg getDevProtocolTypeSelect(String devType);

    /**
     * 获取扩展板类型
     *
     * @param devId        所属设备
     * @param protocolType 设备协议类型
     * @return 扩展板类型
     */
    @RequestMapping(params = "getExtBoardTypeSelects")
    @ResponseBody
    ZKResultMsg getExtBoardTypeSelects(String devId, String protocolType);

    /**
     * 获取串口类型
     *
     * @param devId
     * @return 串口类型
     */
    @RequestMapping(params = "getSerialPortSelects")
    @ResponseBody
    ZKResultMsg getSerialPortSelects(String devId, String extBoardType);

    /**
     * 查看扩展设备ids
     * @param id 扩展设备id
     * @return
     */
    @RequestMapping(params = "getExtDeviceIdsByUpgradeFirmware")
    @ResponseBody
    ModelAndView getExtDeviceIdsByUpgradeFirmware(@RequestParam String id);

    /**
     * 判断是否支持升级固件
     *
     * @param extDeviceIds 扩展设备ID串
     * @return true、false
     */
    @RequestMapping(params = "supportUpgradeFirmware")
    @ResponseBody
    ZKResultMsg supportUpgradeFirmware(@RequestParam("ids") String extDeviceIds);

    /**
     * 升级扩展设备固件
     *
     * @param extDeviceIds 扩展设备id串
     * @param devFile          升级文件
     * @return 升级固件结果
     */
    @RequestMapping(params = "upgradeFirmware")
    @ResponseBody
    ZKResultMsg upgradeFirmware(@RequestParam("extDeviceIds") String extDeviceIds,@RequestParam("devFile") MultipartFile devFile);

    /**
     * 判断扩展设备是否在线
     *
     * @param extDeviceIds 扩展设备id串
     * @return true:在线、false:不在线
     */
    @RequestMapping(params = "isOnlineByExtDeviceIds")
    @ResponseBody
    ZKResultMsg isOnlineByExtDeviceIds(@RequestParam("deviceIds") String extDeviceIds);
}
