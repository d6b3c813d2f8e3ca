/*
 * Declares the Spring MVC request mappings for device management under /sisDevice.do and leaves
 * the behaviour to an implementing class. Most handlers share that one path and are told apart by
 * the query-parameter flag the request carries, so /sisDevice.do?list reaches list while a bare
 * request with no matching flag reaches index. A smaller group is mapped by sub-paths instead.
 * Handlers that return ModelAndView render pages, while ZKResultMsg, DxGrid, boolean and
 * JSONObject results are written straight into the response body. Item types such as SisDeviceItem
 * and SisDeviceParamsItem are bound field by field from request parameters with matching names.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceParamsItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionParamsItem;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The class-level path is combined with each method mapping. A params condition narrows this same
 * path, while a value such as /sendMessage or getSecondaryDevice is appended to it as a sub-path,
 * for example /sisDevice.do/sendMessage. Two methods declaring the same flag on this path would
 * give an ambiguous mapping, which Spring rejects when it registers the handlers.
 */
@RequestMapping("/sisDevice.do")
public interface SisDeviceRemote {

    /**
     * 主页面展示
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 编辑、新增页面展示
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "ipAddress", required = false) String ipAddress,
            @RequestParam(value = "devSn", required = false) String devSn,
            @RequestParam(value = "rowId", required = false) String rowId,
            @RequestParam(value = "model", required = false) String model);

    /**
     * 新增or编辑保存
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(SisDeviceItem item);

    /**
     * 列表数据
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SisDeviceItem item);

    /**
     * 删除
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 搜索设备信息
     * @return
     */
    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    public ModelAndView getSearchDevInfo();
    /**
     * 获取所有设备的IP和序列号
     * @return
     */
    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    public ZKResultMsg getAllIPSn();
    /**
     * 查询设备信息
     * @return
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    public ZKResultMsg searchDev(Long searchType);

    /**
     * 设备别名验证
     * @return
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistName(@RequestParam("name") String name);

    /**
     * 启用
     * @param ids
     * @return
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);

    /**
     * 停用
     * @param ids
     * @return
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * 取消已选可操作的门禁设备
     * @param id
     * @return
     */
    @RequestMapping(params = "checkGateDevice")
    @ResponseBody
    public ZKResultMsg checkGateDevice(@RequestParam("id") String id);

    /**
     * 进入设备设置页面
     * @param id
     * @return
     */
    @RequestMapping(params = "setParams")
    @ResponseBody
    public ModelAndView setParams(@RequestParam("id") String id, @RequestParam("model") String model);

    /**
     * 获取设备参数
     * @param ids
     * @return
     */
    @RequestMapping(params = "getParams")
    @ResponseBody
    public ZKResultMsg getParams(@RequestParam("ids") String ids);

    /**
     * 进入校时页面
     * @param ids
     * @return
     */
    @RequestMapping(params = "syncTimeView")
    @ResponseBody
    public ModelAndView syncTimeView(@RequestParam("ids") String ids);

    /**
     * 同步时间
     * @param ids
     * @return
     */
    @RequestMapping(params = "syncTime")
    @ResponseBody
    public ZKResultMsg syncTime(@RequestParam("ids") String ids);

    /**
     * 进入更新通信密码
     * @param id
     * @return
     */
    @RequestMapping(params = "updateCommPwd")
    @ResponseBody
    public ModelAndView updateCommPwd(@RequestParam("id") String id);

    /**
     * 设置密码
     * @param id
     * @return
     */
    @RequestMapping(params = "setPwd")
    @ResponseBody
    public ZKResultMsg setPwd(@RequestParam("id") String id);

    /**
     * 启动设备
     * @param id
     * @return
     */
    @RequestMapping(params = "enableSync")
    @ResponseBody
    public ZKResultMsg enableSync(@RequestParam("id") String id);

    /**
     * 停止设备
     * @param id
     * @return
     */
    @RequestMapping(params = "stopSync")
    @ResponseBody
    public ZKResultMsg stopSync(@RequestParam("id") String id);

    /**
     * 快捷功能设置保存
     * @param params
     * @return
     */
    @RequestMapping(params = "saveDevParams")
    @ResponseBody
    public ZKResultMsg saveDevParams(SisDeviceParamsItem params);

    /**
     * 跳转到设置广告参数页面
     * @param ids
     * @return
     */
    @RequestMapping(params = "setAD")
    @ResponseBody
    public ModelAndView setAD(@RequestParam("ids") String ids);

    /**
     * 跳转到更新授权页面
     * @param ids
     * @return
     */
    @RequestMapping(params = "trainingUpdate")
    @ResponseBody
    public ModelAndView trainingUpdateView(@RequestParam("ids") String ids);

    /**
     * 设置广告
     * @param ids
     * @return
     */
    @RequestMapping(params = "setADToDev")
    @ResponseBody
    public ZKResultMsg setADToDev(@RequestParam("ids") String ids, @RequestParam("adContent") String adContent);

    /**
     * 删除广告
     * @param ids
     * @return
     */
    @RequestMapping(params = "delAD")
    @ResponseBody
    public ZKResultMsg delAD(@RequestParam("ids") String ids);


    /**
     * 更新授权
     * @param ids
     * @return
     */
    @RequestMapping(params = "trainingUpdates")
    @ResponseBody
    public ZKResultMsg trainingUpdate(@RequestParam("ids") String ids,@RequestParam("lockType") int lockType,@RequestParam("beginTime") String beginTime,@RequestParam("endTime") String endTime);

    /**
     * 跳转到从服务器下载提示策略页面
     * @param ids
     * @return
     */
    @RequestMapping(params = "setTipStrategy")
    @ResponseBody
    public ModelAndView setTipStrategy(@RequestParam("ids") String ids);

    /**
     * 下载提示策略
     * @param ids
     * @return
     */
    @RequestMapping(params = "setTipStrategyToDev")
    @ResponseBody
    public ZKResultMsg setTipStrategyToDev(@RequestParam("ids") String ids);

    /**
     * 删除提示策略
     * @param ids
     * @return
     */
    @RequestMapping(params = "delTipStrategy")
    @ResponseBody
    public ZKResultMsg delTipStrategy(@RequestParam("ids") String ids);

    /**
     * 删除全部提示策略
     * @param ids
     * @return
     */
    @RequestMapping(params = "delAllTip")
    @ResponseBody
    public ZKResultMsg delAllTip(@RequestParam("ids") String ids);

    /**
     * 跳转到从服务器获取登录设备的进出记录页面
     * @param ids
     * @return
     */
    @RequestMapping(params = "uploadTransaction")
    @ResponseBody
    public ModelAndView uploadTransaction(@RequestParam("ids") String ids);

    /**
     * 从登录设置获取进出记录
     * @param ids
     * @return
     */
    @RequestMapping(params = "uploadTransactionFromDev")
    @ResponseBody
    public ZKResultMsg uploadTransactionFromDev(@RequestParam("ids") String ids);

    /**
     * 取消已选可操作的设备
     * @param id
     * @return
     */
    @RequestMapping(params = "checkDevDevice")
    @ResponseBody
    public ZKResultMsg checkDevDevice(@RequestParam("id") String id);

    /**
     * 实时监控获取设备状态信息
     * @return
     */
    @RequestMapping(params = "getDevStateData")
    @ResponseBody
    public ZKResultMsg getDevStateData();

    /**
     * 根据区域获取设备状态信息
     * @return
     */
    @RequestMapping(params = "getVidDevStateData")
    @ResponseBody
    public ZKResultMsg getVidDevStateData();

    /**
     * 获取所有设备信息
     * @return
     */
    @RequestMapping(params = "getDevAllData")
    @ResponseBody
    public ZKResultMsg getDevAllData();

    /**
     * 获取地图下所有设备信息
     * @return
     */
    @RequestMapping(params = "getMapDevAllData")
    @ResponseBody
    public ZKResultMsg getMapDevAllData(String mapId);

    /**
     * 获取门禁及停车设备信息
     * @return 门禁及停车设备信息
     */
    @RequestMapping(params = "getGateAndMachineDevice")
    @ResponseBody
    public ZKResultMsg getGateAndMachineDevice();

    /**
     * H5断网，面板接受从控设备信息
     * @return
     */
    @RequestMapping("getSecondaryDevice")
    @ResponseBody
    public ZKResultMsg getSecondaryDevice(@RequestParam("type") String type);


    /**
     * 根据sn号获取设备信息
     * @param sn  sn号
     * @return
     */
    @RequestMapping(value = "/getDevBysn" )
    @ResponseBody
    public ZKResultMsg getDevBySn(String sn );

    /**
     * Reached at the sub-path /sisDevice.do/sendMessage rather than through a flag. The message
     * parameter is required, so a request without it fails with a missing-parameter error (HTTP
     * 400) before the handler is called.
     */
    @RequestMapping("/sendMessage")
    @ResponseBody
    public ZKResultMsg sendMessage(@RequestParam("message") String message);

    /**
     * 搜索2180设备
     * @return
     */
    @RequestMapping(params = "search2180Dev")
    @ResponseBody
    public ZKResultMsg search2180Dev();

    /**
     * 根据ip搜索设备
     *
     */
    @RequestMapping(params = "searchDevByIp")
    @ResponseBody
    public ZKResultMsg searchDevByIp(@RequestParam("ip") String ip, @RequestParam("serverIp") String serverIp);


    /**
     * 判断是否有权限
     */
    @RequestMapping(params = "isPermission")
    @ResponseBody
    public boolean isPermission(@RequestParam("name") String name);

    /**
     * 让设备停止自动上传系统参数
     */
    @RequestMapping(params= "stopAutoUploadSystemParams")
    @ResponseBody
    public ZKResultMsg stopAutoUploadSystemParams(@RequestParam("ids") String ids);

    /**
     * 让设备恢复自动上传系统参数
     */
    @RequestMapping(params= "enableAutoUploadSystemParams")
    @ResponseBody
    public ZKResultMsg enableAutoUploadSystemParams(@RequestParam("ids") String ids);
    /**
     * The saveDateParamsView flag alone selects this handler, which takes no input. The returned
     * ModelAndView names the page to render.
     */
    @RequestMapping(params = "saveDateParamsView")
    public ModelAndView saveDateParamsView();
    /**
     * autoSwitch is optional and arrives as null when the request omits it. saveDate is required,
     * and a request without it is rejected before the handler runs. Both arrive as raw strings, so
     * the signature checks neither format nor range.
     */
    @RequestMapping(params = "saveDateParams")
    @ResponseBody
    public ZKResultMsg saveDateParams(@RequestParam(value = "autoSwitch",required = false) String autoSwitch,@RequestParam("saveDate") String saveDate);
    /**
     * Takes no parameters, so the manualCleaning flag alone triggers it. What gets cleaned is
     * decided entirely by the implementation, and the outcome comes back as a ZKResultMsg.
     */
    @RequestMapping(params = "manualCleaning")
    @ResponseBody
    public ZKResultMsg manualCleaning();

    /**
     * 前端地图上需要使用和 首页的地图的功能
     */

    @RequestMapping(params = "mapDate")
    @ResponseBody
    public ZKResultMsg getMapDate(HttpServletRequest request);


    /**
     * 根据用户的区域和设备ID 查询出所有设备的不同状态的数量
     */
    @RequestMapping(params = "getByAuthAreaIdCount")
    @ResponseBody
    public ZKResultMsg getItemByAuthAreaIdCount(String authAreaId);

    /**
     * 设备的数量统计
     */
    @RequestMapping("getGateTrancatToday")
    @ResponseBody
    public ZKResultMsg getGateTrancatTodayEchart();

    /**
     * 查询设置的禁止区域
     */
    @RequestMapping(params = "getAreaNameAndId")
    @ResponseBody
    public ZKResultMsg getAreaNameAndId();

    /**
     * 查询行政区域
     *
     * @param searchName 行政区域名
     */
    @RequestMapping(params = "getArea")
    @ResponseBody
    public ZKResultMsg getArea(@RequestParam("searchName") String searchName);

    /**
     * 保存禁止区域
     *
     * @param areas 禁止区域id
     */
    @RequestMapping(params = "setArea")
    @ResponseBody
    public ZKResultMsg setArea(String[] areas);

    /**
     * 查询设置的高危物品
     */
    @RequestMapping(params = "getDangerousGoods")
    @ResponseBody
    public ZKResultMsg getDangerousGoods();

    /**
     * 保存高危物品
     *
     * @param goods 高危物品id
     */
    @RequestMapping(params = "setDangerousGoods")
    @ResponseBody
    public ZKResultMsg setDangerousGoods(String[] goods);

    /**
     * 查询物品
     *
     * @param searchName 物品名
     */
    @RequestMapping(params = "getDangerousGood")
    @ResponseBody
    public ZKResultMsg getDangerousGood(@RequestParam("searchName") String searchName);

    /**
     * 查询是否存在该设备
     * @param searchName
     * @return
     */
    @RequestMapping(params = "checkBollardDevice")
    @ResponseBody
    public ZKResultMsg checkBollardDevice(@RequestParam("id") String searchName);


    /**
     * The SisDeviceItem is filled from request parameters whose names match its properties, and
     * any property without a parameter is left unset. Because the method declares throws
     * Exception, a failure can leave the handler as an exception rather than as an error
     * ZKResultMsg, and Spring's exception resolution then produces the response.
     */
    @RequestMapping(params = "saveBollard")
    @ResponseBody
    public ZKResultMsg saveBollard(SisDeviceItem item) throws Exception;

    //哨兵保存
    @RequestMapping(params = "saveSentinel")
    @ResponseBody
    public ZKResultMsg saveSentinel(SisDeviceItem item) throws Exception;


    /**
     * Mapped to the sub-path /sisDevice.do/contrlBollard. Both type and sn are required request
     * parameters, so a request missing either fails before the handler runs. The signature does
     * not limit type to any fixed set of values. Failures may propagate as exceptions.
     */
    @RequestMapping(value ="/contrlBollard" )
    @ResponseBody
    public ZKResultMsg contrlBollard(@RequestParam("type") String type,@RequestParam("sn") String sn) throws Exception;

    /**
     * Has the same shape as contrlBollard but uses its own sub-path /sisDevice.do/contrlSen. Both
     * parameters are required strings, and any exception from the implementation escapes the
     * handler.
     */
    @RequestMapping(value ="/contrlSen" )
    @ResponseBody
    public ZKResultMsg contrlSen(@RequestParam("type") String type,@RequestParam("sn") String sn) throws Exception;

    /**
     * Returns a bare boolean as the response body, true or false, instead of a ZKResultMsg
     * wrapper, so a caller reads the literal value. The sn parameter is required.
     */
    @RequestMapping(params = "isExistSn")
    @ResponseBody
    public boolean isExistSn(@RequestParam("sn") String sn);

    /**
     * The mapped sub-path is antiDevState while the Java method is named antiDev, so clients must
     * use the path. sn is required, and exceptions may propagate.
     */
    @RequestMapping(value ="/antiDevState" )
    @ResponseBody
    public ZKResultMsg antiDev(@RequestParam("sn") String sn) throws Exception;

    //地堡砖下拉多选的方法 返回所有的悬浮地堡砖的ID和name用来执行多选
    @RequestMapping(params = "getAllDev")
    @ResponseBody
    public ZKResultMsg getAllDev();

    /**
     * 智能，人脸回放
     */
    @RequestMapping(params = "getRtspPlayBack")
    @ResponseBody
    public ZKResultMsg getRtspPlayBack(String deviceSn, String channel, String beginTime, String endTime, String recordType);

    /**
     * 本机ip地址
     */
    @RequestMapping(params = "getLocalIp")
    @ResponseBody
    public JSONObject getLocalIp();
    
    /**
	 * 增加感知设备类型
	 */
	@RequestMapping(params = "savePerParams")
	@ResponseBody
	public ZKResultMsg savePerParams(SisPerceptionParamsItem perceptionItem);
}
