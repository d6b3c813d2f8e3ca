/*
 * Declares the main linkage management endpoints: the usual page, edit, save, list and delete
 * actions, plus checks on trigger options, mail and SMS modem settings, lock-door support for a
 * device and name uniqueness, along with filter ids, in/out info and a device picker grid.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4BolidLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All actions share this path and are told apart by a params condition; index, which has none,
 * serves bare requests. Only edit and del take optional parameters, while isSupportLockDoor and
 * valid require devId and name, and valid writes its String result straight into the response
 * body.
 */
@RequestMapping(value="/bolidLinkage.do")
public interface BolidLinkageRemote 
{
    /**
     * 进入 联动管理
     * @return
     */
    @RequestMapping
    public ModelAndView index();    
    
    /**
     * 编辑
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(BolidLinkageItem item);
    
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidLinkageItem item);
   
    /**
     * 删除联动
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids", required = false)
            String ids);
    
    /**
     * 获取联动过滤id
     * @return
     */
    @RequestMapping(params = "getAllFilterId")
    public @ResponseBody ZKResultMsg getAllFilterId();
    
    /**
     * 检查触发器是否有值
     * @return
     */
    @RequestMapping(params = "checkTriggerOpt")
    public @ResponseBody ZKResultMsg checkTriggerOpt();
    
    /**
     * 检查邮件参数
     * @return
     */
    @RequestMapping(params = "checkMailParam")
    public @ResponseBody ZKResultMsg checkMailParam();
    
    /**
     * 是否支持锁门
     * @param devId
     * @return
     */
    @RequestMapping(params = "isSupportLockDoor")
    public @ResponseBody ZKResultMsg isSupportLockDoor(@RequestParam(value = "devId")String devId);
    
    /**
     * 判断名称是否已经存在
     * 
     * @param name
     * @return
     */
    @RequestMapping(params = "valid")
    public  @ResponseBody String valid(@RequestParam(value = "name")String name);
    
    /**
     * 获取进出信息
     * @return
     */
    @RequestMapping(params = "getInOutInfo")
    public @ResponseBody ZKResultMsg getInOutInfo();
    
    /**
     * Selected by a selectDevicelist parameter; its filter item type comes from the access control
     * package, so the device picker grid is filtered with fields bound from request parameters
     * onto that type.
     */
    @RequestMapping(params = "selectDevicelist")
	public @ResponseBody DxGrid selectDevicelist(Acc4BolidLinkageSelectDeviceItem item);
    
    /**
     * 检查短信参数
     * @return
     */
    @RequestMapping(params = "checkSMSModemParam")
    public @ResponseBody ZKResultMsg checkSMSModemParam();

}
