package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 配置管理-ISP集成管理-集成服务器管理
 */

@RequestMapping("/ispIntegrationServer.do")
public interface IspIntegrationServerRemote {
    /**
     * 显示主页面
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑集成服务器信息,打开增加或编辑页面
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 查询服务器列表
     */
    @RequestMapping(params = "list")
    DxGrid list(IspIntegrationServerItem filterParam);

    /**
     * 判断服务器名称是否存在
     */
    @RequestMapping(params = "isExistServerName")
    @ResponseBody
    boolean isExistServerName(@RequestParam("serverName") String serverName);

    /**
     * 判断nice平台是否已经连接
     */
    @RequestMapping(params = "isExistPlatformServer")
    @ResponseBody
    ZKResultMsg isExistPlatformServer(String platformIp);


    /**
     * 启用
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam(value = "id", required = false) String id);

    /**
     * 禁用
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam(value = "id", required = false) String id);


    /**
     * 保存集成服务器信息
     */
    @RequestMapping(params = "save")
    ZKResultMsg save(IspIntegrationServerParams item, @RequestParam(value = "iconFile", required = false) MultipartFile icon);

    /**
     * 根据id删除集成服务器
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);


    /**
     * 获取nice平台的分组数据
     */
    @RequestMapping(params = "getPlatformGroupList")
    @ResponseBody
    ZKResultMsg getPlatformGroupList(@RequestParam("key") String key);


    /**
     * 获取nice平台的设备
     */
    @RequestMapping(params = "getPlatformList")
    @ResponseBody
    ZKResultMsg getPlatformList(@RequestParam("key") String key);


    /**
     * 测试服务器连接
     */
    @RequestMapping(params = "checkConnect")
    @ResponseBody
    ZKResultMsg checkConnect(IspIntegrationServerParams item);

    /**
     * 集成平台是否存在有效数据
     */
    @RequestMapping(params = "isExistEnableServer")
    @ResponseBody
    ZKResultMsg isExistEnableServer(String serverId);

    /**
     * 获取平台配置信息
     */
    @RequestMapping(params = "getIspIntegrationServerById")
    @ResponseBody
    ZKResultMsg getIspIntegrationServerById(String operationId);

    /**
     * 获取集成服务器集合
     */
    @RequestMapping(params = "findIspIntegrationServerAll")
    @ResponseBody
    ZKResultMsg findIspIntegrationServerAll();

    /**
     * 同步指定天数内的事件记录
     *
     * @param daysBack 同步多少天前(包括当前日期)到当前日期内的事件记录
     */
    @RequestMapping(params = "syncWifiRecords")
    @ResponseBody
    public void syncWifiRecords(@RequestParam("days") Integer daysBack);

    /**
     * 生成cont条事件记录
     *
     * @param cont 生成的记录条数
     */
    @RequestMapping(params = "makeWifiRecords")
    @ResponseBody
    public void makeWifiRecords(@RequestParam("cont") Integer cont);

    /**
     * This is a separate endpoint from findIspIntegrationServerAll, reached only when the request
     * carries the getIspIntegrationServerAll parameter. Renaming either params value changes the
     * URL clients must call. It takes no arguments and writes its ZKResultMsg straight to the
     * response body rather than resolving a view.
     */
    @RequestMapping(params = "getIspIntegrationServerAll")
    @ResponseBody
    ZKResultMsg getIspIntegrationServerAll();
    
    /**
     * 查询硬盘录像机录像信息
     */
    @RequestMapping(params = "getRecordList")
    @ResponseBody
    ZKResultMsg getRecordList(String serverId, String nvrId, String startTime , String endTime);
    
    /**
     * 控制硬盘录像机云台
     */
    @RequestMapping(params = "getPtz")
    @ResponseBody
    ZKResultMsg getPtz(String serverId, String nvrId, String operType, String actionType);
}
