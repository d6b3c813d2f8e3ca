package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 设备管理控制层接口
 * <P> 
 */
@RequestMapping(value="/insDevice.do")
public interface InsDeviceRemote {

    /**
     *  访问页面路由
     */
    @RequestMapping
    ModelAndView index();
    
    
    /** 
     * 编辑页面 
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id",required = false) String id, 
    		@RequestParam(value = "ipAddress",required = false) String ipAddress, 
    		@RequestParam(value = "devSn",required = false) String devSn);

    
    /** 
     * 保存(包括新增,更新)
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(InsDeviceItem item);
    
            
    /** 
     *  列表查询 
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(InsDeviceItem item);
        
    /** 
     *  删除设备
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids")String ids);
    
    /**
     *  获取系统内所有设备IP地址以及序列号
     */
    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    ZKResultMsg getAllIPSn();
        
    /**
     *  局域网搜索设备
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    ZKResultMsg searchDev(@RequestParam("nowTime") Long nowTime);

    /** 
     * 检查设备名字是否重复
     */
    @RequestMapping(params = "isExistDevName")
    @ResponseBody
    boolean isExistDevName(@RequestParam (value="devName")String devName);
    
	/**
	 * 检查序列号是否重复 
	 */
	@RequestMapping(params="isExistSn")
	@ResponseBody
	boolean isExistSn(@RequestParam (value="sn")String sn);
	

    /** 
     * 启用
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);
    
    /** 
     * 禁用
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);
        
    /**
     *  校验设备状态
     */
    @RequestMapping(params = "checkDeviceStatus")
    @ResponseBody
    ZKResultMsg checkDeviceStatus(@RequestParam("ids") String ids);
    
   /**
     *  设备重启
     */
    @RequestMapping(params = "reboot")
    @ResponseBody
    ZKResultMsg reboot(@RequestParam("ids") String ids); 

  /** 
   *  同步设置
     * @param ids 设备id
     * @param isSyncClearData 是否同步清除数据
     */
    @RequestMapping(params = "syncDev")
    @ResponseBody
    ZKResultMsg syncDev(@RequestParam("ids") String ids,@RequestParam(value = "isSyncClearData",required = false) String isSyncClearData);

    
    /** 
     *  获取设备参数
     */
    @RequestMapping(params = "getDevOpt")
    @ResponseBody
    ZKResultMsg getDevOpt(@RequestParam("ids") String ids);  
    
    /**
     * 查询设备参数 
     */
    @RequestMapping(params = "queryDeviceOption")
    @ResponseBody
    ZKResultMsg queryDeviceOption(@RequestParam("devId") String devIds);

	/**
	 * 时间校准
	 */
    @RequestMapping(params = "setStamp")
    ModelAndView setStamp(@RequestParam("ids") String ids);       
    
    /**
     *  填充人员
     */
    @RequestMapping(params = "fillPin")
    ModelAndView fillPin(@RequestParam("ids") String ids);

    /**
     * 下发二维码地址
     */
    @RequestMapping(params = "sendQrAddress")
    ModelAndView sendQrAddress(@RequestParam("ids") String ids );
    
    /**  
     * 获取人员信息
     */
    @RequestMapping(params = "getPersonInfo")
    @ResponseBody
    ZKResultMsg getPersonInfo(@RequestParam("ids") String ids,@RequestParam(value="pin",required = false) String pin );
    
    /**
     * 设置二维码
     */
    @RequestMapping(params = "setQrCodeAddress")
    @ResponseBody
    ZKResultMsg setQrCodeAddress(@RequestParam("ids") String ids,@RequestParam(value = "qrCodeAddress",required = false) String qrcodeaddr);
    
 
    /** 
     * 重新上传
     * @param ids 设备id
     */
    @RequestMapping(params = "reUpload")
    @ResponseBody
    ZKResultMsg reUpload(@RequestParam("ids") String ids);
    
	/** 
	 * 获取搜索到的设备信息
	 * <P> 
	 */  
	@RequestMapping(params = "getSearchDevInfo")
	@ResponseBody
	ModelAndView getSearchDevInfo();
	
	/**
	 *  删除单条未发送命令(不能删除在执行命令)
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "deleteCmd")
	@ResponseBody
	ZKResultMsg deleteCmd(@RequestParam("ids") String ids);
	
	/**
	 *  清除记录信息
	 */
	@RequestMapping(params = "clearInsLog")
	@ResponseBody
	ZKResultMsg clearInsLog(@RequestParam("ids") String ids);
	
	
	/**
	 *  清除照片 
	 */
	@RequestMapping(params = "clearInsPic")
	@ResponseBody
	ZKResultMsg clearInsPic(@RequestParam("ids") String ids);
	
	/**
	 * 删除移动通信设备时，若存在节点被区域绑定或未下发，则向前台返回一条信息，提示"存在节点数据或设备通信方式为移动通信的终端未注册，删除终端会清除该移动通信的终端。"
	 */
	@RequestMapping(params = "checkExitIsRegDevice")
	@ResponseBody
	ZKResultMsg checkExitIsRegDevice(@RequestParam("ids")String ids);
	
}
