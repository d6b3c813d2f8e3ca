/*
 * Declares the Spring MVC endpoints for POS ID device management under the single path
 * /posIDDevice.do. Each operation is chosen by which named request parameter is present, not by a
 * separate path. Page methods return a ModelAndView to render, and data methods write a
 * ZKResultMsg, DxGrid, TreeItem or boolean into the response body. PosIDDeviceItem arguments are
 * filled from request parameters by field name. Parameters marked @RequestParam without
 * required=false must be present, or Spring answers 400 before the implementation runs: ids on
 * enable, disable, delete and clearData, and nowTime on searchDev, which must also convert to a
 * Long. upgradeFirmware needs a multipart request carrying both devIds and a devFile part.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every method below shares this path, so a request like /posIDDevice.do?list goes to the method
 * whose params condition names list. Two methods declaring the same params value would be an
 * ambiguous mapping, which Spring rejects at startup.
 */
@RequestMapping("/posIDDevice.do")
public interface PosIDDeviceRemote {
	
	/**
	 * With no params condition, this handles the bare path. Spring prefers any mapping whose
	 * params condition also matches, so /posIDDevice.do?list still reaches list and not this page.
	 */
	@RequestMapping
	public ModelAndView index();
	
    /**
     * 编辑设备
     *
     * @param id
     * @return
     */
   
	@RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    /**
     * 授权
     *
     * @param item
     * @return
     */
	@RequestMapping(params = "auth")
	@ResponseBody
    public ZKResultMsg auth(PosIDDeviceItem item);
    
    /**
     * 启用
     *
     * @param ids
     * @return
     */
	@RequestMapping(params = "enable")
	@ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);
    
    /**
     * 停用
     *
     * @param ids
     * @return
     */
	@RequestMapping(params = "disable")
	@ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * 保存
     *
     * @param item
     * @return
     */
	@RequestMapping(params = "save")
	@ResponseBody
    public ZKResultMsg save(PosIDDeviceItem item);

    /**
     * 分页查询
     *
     * @param item
     * @return
     */
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(PosIDDeviceItem item);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
	@RequestMapping(params = "del")
	@ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 清除所有命令
     *
     * @param devId
     * @return
     */
	@RequestMapping(params = "deleteCmd")
	@ResponseBody
    public ZKResultMsg deleteCmd(String devId);

    /**
     * 清除数据
     *
     * @param ids
     * @return
     */
	@RequestMapping(params = "clearData")
	@ResponseBody
    public ZKResultMsg clearData(@RequestParam("ids") String ids);

    /**
     * 重启设备
     * @param id
     * @return
     */
	@RequestMapping(params = "reboot")
	@ResponseBody
    public ZKResultMsg reboot(String id);

    /**
     * 同步所有数据到设备
     *
     * @param id
     * @return
     */
	@RequestMapping(params = "syncAllDataToDev")
	@ResponseBody
    public ZKResultMsg syncAllDataToDev(String id);

    /**
     * 左侧树
     *
     * @return
     */
	@RequestMapping(params = "tree")
	@ResponseBody
    public TreeItem tree();

    /**
     * 获取所有在线的sn
     *
     * @return
     */
    @ResponseBody
	@RequestMapping(params = "getDevSnList")
    ZKResultMsg getDevSnList();
    
    /**
     * 搜索设备
     *
     * @param nowTime
     * @return
     */
	@RequestMapping(params = "searchDev")
	@ResponseBody
    public ZKResultMsg searchDev(@RequestParam("nowTime") Long nowTime);

    /**
     * Only the presence of getAllIPSn matters for matching, not its value. The method takes no
     * input and returns its answer as a ZKResultMsg body.
     */
    @ResponseBody
	@RequestMapping(params = "getAllIPSn")
    ZKResultMsg getAllIPSn();

    /**
     * 转换命令数量
     * @param value
     * @return
     */
	@RequestMapping(params = "convertParsedCmdCount")
	@ResponseBody
    public ZKResultMsg convertParsedCmdCount(@RequestParam("value") String value);
    
    /**
     * 验证设备是否存在
     * @param ipAddress
     * @return
     */
	@RequestMapping(params = "isExistIpAddress")
	@ResponseBody
    public boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);
    
    /**
     * 浏览器手动添加设备，验证别名
     * @param devAlias
     * @return
     */
	@RequestMapping(params = "isExistAlias")
	@ResponseBody
    public boolean isExistAlias(@RequestParam("devAlias") String devAlias);

    /**
     * 浏览器手动添加设备
     * @return
     */
	@RequestMapping(params = "devAdd")
    public ModelAndView devAdd();

    /**
     * Returns a TreeItem body, like tree, but under its own params key, so both trees can share
     * the path.
     */
    @RequestMapping(params = "handConsumeTree")
    @ResponseBody
    public TreeItem handConsumeTree();
    
    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    public ModelAndView getSearchDevInfo();

    /**
     * A third TreeItem source. tree, handConsumeTree and this method differ only in the params key
     * the client sends.
     */
    @RequestMapping(params = "orderMealTree")
    @ResponseBody
    public TreeItem orderMealTree();

	/**
	 * ids is required here, so a request with faceDeviceUpgradeFirmware but no ids gets a 400
	 * response. The device ids reach the implementation as one unparsed string.
	 */
	@RequestMapping(params = "faceDeviceUpgradeFirmware")
	@ResponseBody
	ModelAndView faceDeviceUpgradeFirmware(@RequestParam("ids") String ids);
    
    /**
     * 上传固件
     */
    @RequestMapping(params = "upgradeFirmware")
	@ResponseBody
    public ZKResultMsg upgradeFirmware(@RequestParam("devIds") String devIds,@RequestParam("devFile") MultipartFile devFile) throws IOException;
}
