/*
 * Declares the Spring MVC endpoints under /lockerDevice.do for device records and device commands.
 * Every method except index is selected by the presence of one named request parameter. For
 * example, a request to /lockerDevice.do?syncTime&devIds=X reaches syncTime with devIds bound to
 * X. Methods returning ZKResultMsg, DxGrid or boolean send that value as the response body. The
 * interface fixes only the routes and how request values bind to arguments.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 智能锁设备
 */
@RequestMapping("/lockerDevice.do")
public interface LockerDeviceRemote {

    /**
     * Has no params condition, so it serves the bare path. A request that also carries a parameter
     * named by another mapping goes to that more specific mapping instead.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The item has no annotation, so Spring builds it as a model attribute and fills its
     * properties from request parameters with matching names.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(LockerDeviceItem bean);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(LockerDeviceItem bean );

    /**
     * ids is required, so a request without it is rejected with a 400 before the method runs.
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * id is optional and arrives as null when the request omits it.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Each isExist check returns a bare boolean, which the message converter writes as the body,
     * for example true or false in JSON.
     */
    @ResponseBody
    @RequestMapping(params = "isExistAlias")
    boolean isExistAlias(@RequestParam("alias") String alias);

    @ResponseBody
    @RequestMapping(params = "isExistIpAddress")
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    @ResponseBody
    @RequestMapping(params = "isExistSn")
    boolean isExistSn(@RequestParam("sn") String sn);

    @ResponseBody
    @RequestMapping(params = "isExistDeviceSecret")
    boolean isExistDeviceSecret(@RequestParam("deviceSecret") String deviceSecret);

    @ResponseBody
    @RequestMapping(params = "getDevciceList")
    ZKResultMsg getDevciceList();

    //设备指令的下发
    @RequestMapping(params = "editPersType")
    ModelAndView editPersType(@RequestParam(value = "personId", required = false) String personId);

    @ResponseBody
    @RequestMapping(params = "clearAdministrator")
    ZKResultMsg clearAdministrator(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "rebootDevice")
    ZKResultMsg rebootDevice(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "syncTime")
    ZKResultMsg syncTime(@RequestParam("devIds") String devIds);

    /**
     * clearData is null when omitted, while a missing devIds rejects the request.
     */
    @ResponseBody
    @RequestMapping(params = "syncAllData")
    ZKResultMsg syncAllData(@RequestParam("devIds") String devIds,@RequestParam(value="clearData",required=false) String clearData);

    @ResponseBody
    @RequestMapping(params="isOnline")
    ZKResultMsg isOnline(@RequestParam("deviceId") String deviceId);

    /**
     * ids and type are required, and checkOffline is optional and null when absent. The same
     * three-parameter shape recurs in getDevSyncDateInfo and getUploadTransactionInfo.
     */
    @ResponseBody
    @RequestMapping(params = "getDevSyncTimeInfo")
    public ModelAndView getDevSyncTimeInfo(@RequestParam("ids") String ids, @RequestParam("type") String type,
                                           @RequestParam(value = "checkOffline",required=false) String checkOffline);

    @ResponseBody
    @RequestMapping(params = "getDevSyncDateInfo")
    public ModelAndView getDevSyncDateInfo(@RequestParam("ids") String ids, @RequestParam("type") String type,
                                           @RequestParam(value = "checkOffline",required=false) String checkOffline);

    @ResponseBody
    @RequestMapping(params = "clearAllAds")
    ZKResultMsg clearAllAds(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "getDevAdResInfo")
    ModelAndView getDevAdResInfo(@RequestParam("ids") String ids);

    /**
     * Binds every multipart part named uploadFile into the array. It is optional, so a request
     * with no such part passes null.
     */
    @ResponseBody
    @RequestMapping(params = "issuedAdRes")
    ZKResultMsg issuedAdRes(@RequestParam("ids") String ids, @RequestParam(value = "uploadFile",required = false) MultipartFile[] uploadFiles);

    @ResponseBody
    @RequestMapping(params = "isExistDevice")
    ZKResultMsg isExistDevice();

    @RequestMapping(params = "getDevSetAdminInfo")
    @ResponseBody
    ModelAndView getDevSetAdminInfo(@RequestParam("ids") String ids);

    /**
     * Declares no parameters, so nothing from the request is bound into the call. The same holds
     * for the other argument-less mappings below.
     */
    @RequestMapping(params = "setAdmin")
    @ResponseBody
    ZKResultMsg setAdmin();

    @RequestMapping(params = "getLockerSelectPerson")
    @ResponseBody
    ModelAndView getLockerSelectPerson();

    @RequestMapping(params = "getChannelByEntityId")
    @ResponseBody
    ModelAndView getChannelByEntityId();

    @RequestMapping(params = "bindOrUnbindChannel")
    @ResponseBody
    ZKResultMsg bindOrUnbindChannel();

    @RequestMapping(params = "getUploadTransactionInfo")
    @ResponseBody
    public ModelAndView getUploadTransactionInfo(@RequestParam("ids") String ids, @RequestParam("type") String type,
                                                 @RequestParam(value = "checkOffline", required = false) String checkOffline);

    /**
     * Both devIds and records are required, so omitting either one rejects the request.
     */
    @RequestMapping(params = "uploadTransaction")
    @ResponseBody
    public ZKResultMsg uploadTransaction(@RequestParam("devIds") String devIds,@RequestParam("records") String records);

}
