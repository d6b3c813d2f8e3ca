/*
 * Declares the gateway endpoints under one path, each reached by a request carrying the matching
 * parameter name. Pages cover the index, editing, searching, adding and upgrading. Body-returning
 * actions cover saving, deleting, time sync, opening and closing the distribution network,
 * firmware upgrades and MQTT setup. Several actions accept one ids string, so one request covers
 * many gateways.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.text.ParseException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 网关表
 */
@RequestMapping(value = "/apartmentDevice.do")
public interface ApartmentDeviceRemote {

    /**
     * This is the only mapping here without a params condition, so requests to this path that name
     * none of the actions land here. It may throw any checked exception.
     */
    @RequestMapping
    ModelAndView index() throws Exception;

    /**
     * Unlike the optional ids on other edit pages, id is required here, so opening the page
     * without one fails with a missing-parameter error.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String lockId);

    /**
     * The filter fields are bound from request parameters into ApartmentGatewayItem.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentGatewayItem gatewayItem);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ApartmentGatewayItem gatewayItem);

    /**
     * 删除功能，支持 id[] ids="id1,id2,...." 的多选删除
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);


    /**
     * Takes the same required ids string as delete, so one call can cover several gateways.
     */
    @RequestMapping(params = "syncTime")
    @ResponseBody
    public ZKResultMsg syncTime(@RequestParam("ids") String ids);

    @RequestMapping(params = "search")
    public ModelAndView search();

    /**
     * nowTime is an optional Long, so a missing value arrives as null, and a non-numeric value
     * fails conversion before the method runs.
     */
    @RequestMapping(params = "getSearchGatewayInfo")
    @ResponseBody
    public ZKResultMsg getSearchGatewayInfo(@RequestParam(value = "nowTime",required = false) Long nowTime);

    /**
     * Declares no parameters, so the result does not depend on any request value bound by this
     * signature.
     */
    @RequestMapping(params = "getAllMac")
    @ResponseBody
    public ZKResultMsg getAllMac();


    /**
     * The whole gateway item is bound from request fields, so no single parameter is required.
     */
    @RequestMapping(params = "authorizeGateway")
    @ResponseBody
    ZKResultMsg authorizeGateway(ApartmentGatewayItem apartmentGatewayItem);

    /**
     * gatewayName has no annotation, so it is bound from the request parameter of the same name
     * and is null when absent.
     */
    @RequestMapping(params = "isNotExistGatewayName")
    @ResponseBody
    boolean isNotExistGatewayName(String gatewayName);

    @RequestMapping(params = "gatewayAdd")
    ModelAndView gatewayAdd();

    /**
     * open and close take the same required ids parameter and differ only in the action name.
     */
    @RequestMapping(params = "openDistributionNetwork")
    @ResponseBody
    ZKResultMsg openDistributionNetwork(@RequestParam("ids") String ids);

    @RequestMapping(params = "closeDistributionNetwork")
    @ResponseBody
    ZKResultMsg closeDistributionNetwork(@RequestParam("ids") String ids);

    /**
     * The action parameter is getGatewayLockList while the Java method is getLockList, and clients
     * must send the former.
     */
    @RequestMapping(params = "getGatewayLockList")
    @ResponseBody
    public ZKResultMsg getLockList(@RequestParam("gatewayId") String gatewayId);

    /**
     *   网关批量升级初始化
     * @return modelAndView
     */
    @RequestMapping(params = "batchOtaUpgradeInit")
    ModelAndView batchOtaUpgradeInit();

    /**
     *   网关批量升级
     * @param startTime  开始时间
     * @param fileFileLoader  文件
     * @return zkResultMsg
     * @throws Exception 异常
     */
    @RequestMapping(params = "batchOtaUpgrade")
    @ResponseBody
    ZKResultMsg batchOtaUpgrade(@RequestParam(value = "recordId", required = false)String recordId,
                                            @RequestParam("startTime")String startTime,
                                            @RequestParam("otaFile")MultipartFile fileFileLoader) throws Exception;

    /**
     *   网关升级  取消升级
     * @param recordId  记录id
     * @return zkResultMsg
     * @throws Exception 异常
     */
    @RequestMapping(params = "cancelBatchOtaUpgrade")
    @ResponseBody
    ZKResultMsg cancelBatchOtaUpgrade(@RequestParam("recordId")String recordId) throws Exception;


    /**
     *    判断开始时间是否大于当前时间
     * @param startTime  开始时间
     * @return zkResultMsg
     * @throws ParseException 异常
     */
    @RequestMapping(params = "isGreaterThanCurrentTime")
    @ResponseBody
    ZKResultMsg isGreaterThanCurrentTime(@RequestParam("startTime")String startTime) throws ParseException;


    /**
     *    获取升级进度
     * @return zkResultMsg
     */
    @RequestMapping(params = "getOtaUpgradeInfo")
    @ResponseBody
    ZKResultMsg getOtaUpgradeInfo(String gatewayId);


    /**
     * Opens the single-gateway upgrade page for the required gatewayId. The upload itself goes to
     * otaUpgrade.
     */
    @RequestMapping(params = "otaUpgradeInit")
    ModelAndView otaUpgradeInit(@RequestParam("gatewayId")String gatewayId);

    /**
     * Both the gatewayId and the uploaded part named otaFile are required, so the request must be
     * sent as multipart form data.
     */
    @RequestMapping(params = "otaUpgrade")
    @ResponseBody
    ZKResultMsg otaUpgrade(@RequestParam("gatewayId")String gatewayId,@RequestParam("otaFile")MultipartFile fileFileLoader) throws Exception;

    /**
     *   校验批量网关是否正在升级中
     * @param gatewayIds  网关id
     * @return zkResultMsg
     */
    @RequestMapping(params = "batchIsUpgrade")
    @ResponseBody
    ZKResultMsg batchIsUpgrade(@RequestParam("gatewayIds")String gatewayIds);

    /**
     * Needs no parameters and declares Exception, so implementations may let checked failures
     * escape to the framework.
     */
    @RequestMapping(params = "initGatewayMqtt")
    @ResponseBody
    public ZKResultMsg initGatewayMqtt() throws Exception;
}
