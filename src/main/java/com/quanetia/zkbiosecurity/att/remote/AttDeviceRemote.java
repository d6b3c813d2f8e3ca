package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttShortcutKeyInfoItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/attDevice.do")
public interface AttDeviceRemote {
    /**
     * Index Action
     * @return ModelAndView
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * Edit Action
     * @param id
     *           String Primary
     * @return ModelAndView
     */
    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required=false)String id);

    /**
     * auth
     * @param attDeviceItem
     * @return ZKResultMsg
     */
    @RequestMapping(params="auth")
    @ResponseBody
    public ZKResultMsg auth (AttDeviceItem attDeviceItem);
    /**
     * List Action
     * @param attDeviceItem
     * @return DxGrid
     */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list (AttDeviceItem attDeviceItem);
    /**
     * del
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="del")
    @ResponseBody
    public ZKResultMsg delete (@RequestParam(value = "ids") String ids);
    /**
     * @param nowTime
     * @return ZKResultMsg
     */
    @RequestMapping(params="searchDev")
    @ResponseBody
    public ZKResultMsg searchDev (@RequestParam(value = "nowTime") Long nowTime);
    /**
     * 获取所有设备的IP和序列号
     * @return ZKResultMsg
     */
    @RequestMapping(params="getAllIPSn")
    @ResponseBody
    public ZKResultMsg getAllIPSn ();
    /**
     * 查询设备参数
     * @param devId
     * @return ZKResultMsg
     */
    @RequestMapping(params="queryDeviceOption")
    @ResponseBody
    public ZKResultMsg queryDeviceOption (@RequestParam(value = "devId") String devId);

    /**
     * enable
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="enable")
    @ResponseBody
    public ZKResultMsg enable (@RequestParam(value = "ids") String ids);
    /**
     * disable
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="disable")
    @ResponseBody
    public ZKResultMsg disable (@RequestParam(value = "ids") String ids);
    /**
     * syncDev
     * @param ids
     * @param isSyncClearData
     * @return ZKResultMsg
     */
    @RequestMapping(params="syncDev")
    @ResponseBody
    public ZKResultMsg syncDev (@RequestParam(value = "ids") String ids,@RequestParam(value = "isSyncClearData",required=false)String isSyncClearData);

    /**
     * This opens a view rather than returning data, and the result is rendered as a page. ids is
     * required, so a request with setTime but without ids is rejected before this runs.
     */
    @RequestMapping(params="setTime")
    public ModelAndView setTime (@RequestParam(value = "ids") String ids);
    /**
     * verify
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="verify")
    @ResponseBody
    public ZKResultMsg verify (@RequestParam(value = "ids") String ids);
    /**
     * fillPin
     * @param ids
     * @return ModelAndView
     */
    @RequestMapping(params="fillPin")
    public ModelAndView fillPin (@RequestParam(value = "ids") String ids);

    /**
     * This returns data as the response body, not a view. ids is required, but an empty ids value
     * still passes the presence check, so the handler has to cope with it.
     */
    @RequestMapping(params="getPersonInfo")
    @ResponseBody
    public ZKResultMsg getPersonInfo (@RequestParam(value = "ids") String ids);
    /**
     * setStamp
     * @param ids
     * @return ModelAndView
     */
    @RequestMapping(params="setStamp")
    public ModelAndView setStamp(@RequestParam(value = "ids") String ids);
    /**
     * reUpload
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="reUpload")
    @ResponseBody
    public ZKResultMsg reUpload(@RequestParam(value = "ids") String ids);
    /**
     * delete cmd
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="deleteCmd")
    @ResponseBody
    public ZKResultMsg deleteCmd(@RequestParam(value = "ids") String ids);
    /**
     * setSms
     * @param ids
     * @return ModelAndView
     */
    @RequestMapping(params="setSms")
    public ModelAndView setSms(@RequestParam(value = "ids") String ids);
    /**
     * addSms
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="addSms")
    @ResponseBody
    public ZKResultMsg addSms(@RequestParam(value = "ids") String ids);
    /**
     * clear attendance photo
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="clearAttPic")
    @ResponseBody
    public ZKResultMsg clearAttPic(@RequestParam(value = "ids") String ids);
    /**
     * clear attendance log
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="clearAttLog")
    @ResponseBody
    public ZKResultMsg clearAttLog(@RequestParam(value = "ids") String ids);
    /**
     * clear all personnel information
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="clearAttPers")
    @ResponseBody
    public ZKResultMsg clearAttPers(@RequestParam(value = "ids") String ids);
    /**
     * reboot
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="reboot")
    @ResponseBody
    public ZKResultMsg reboot(@RequestParam(value = "ids") String ids);
    /**
     * getDevOpt
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="getDevOpt")
    @ResponseBody
    public ZKResultMsg getDevOpt(@RequestParam(value = "ids") String ids);
    /**
     * 校验设备名称是否唯一
     * @return String
     */
    @ResponseBody
    @RequestMapping(params = "devNameVaild")
    public String devNameVaild();

    /**
     * 校验设备序列号是否唯一
     * @return String
     */
    @ResponseBody
    @RequestMapping(params = "devSnVaild")
    public String devSnVaild();

    /**
     * 校验设备IP是否唯一
     * @return String
     */
    @ResponseBody
    @RequestMapping(params = "devIpVaild")
    public String devIpVaild();

    /**
     * 检查设备状态
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="checkDeviceStatus")
    @ResponseBody
    public ZKResultMsg checkDeviceStatus(@RequestParam(value = "ids") String ids);
    /**
     * 检查所选设备中是否存在登记设备
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params="checkExitIsRegDevice")
    @ResponseBody
    public ZKResultMsg checkExitIsRegDevice(@RequestParam(value = "ids") String ids);


    /*
    *根据Ip/SN搜索设备的相关信息新增设备
    */
    @RequestMapping(params="getSearchDevInfo")
    @ResponseBody
    public ModelAndView getSearchDevInfo();
    /**
     * 根据选择的区域授权设备给相应区域
     * @param authAreaId
     * @param deviceIds
     * @return
     */
    @RequestMapping(params="authArea")
    @ResponseBody
    public ZKResultMsg authArea(@RequestParam(value = "authAreaId") String authAreaId,@RequestParam(value = "deviceIds") String deviceIds);

    /**
     * 导出
     * @param request
     * @param response
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    /**
     * 获取设备信息，实现设备升级文件功能
     */
    @RequestMapping(params="getDevInfoWithUpgradeFirmware")
    @ResponseBody
    public ModelAndView getDevInfoWithUpgradeFirmware(@RequestParam(value = "ids") String ids);
    /**
     * 升级固件
     */
    @RequestMapping(params="upgradeFirmware")
    @ResponseBody
    public ZKResultMsg upgradeFirmware(@RequestParam(value = "devIds") String devIds,@RequestParam(value="devFile")MultipartFile devFile);
    /**
     * 获取设备树
     * @return TreeItem
     */
    @RequestMapping(params="tree")
    @ResponseBody
    public TreeItem tree();
    /**
     *  打开设置按键面板
     */
    @RequestMapping(params="opAttSetShortcutKey")
    public ModelAndView opAttSetShortcutKey(String shortcutKey);
    /**
     *  设置按键
     */
    @RequestMapping(params="setShortcutKey")
    @ResponseBody
    public ZKResultMsg setShortcutKey(AttShortcutKeyInfoItem attShortcutKeyInfoItem);
    /**
     *  获取按键名称
     */
    @RequestMapping(params="getShortcutKeyName")
    @ResponseBody
    public ZKResultMsg getShortcutKeyName();
}
