/*
 * Declares the /eleDevice.do contract for device management: records and enable state, network
 * search and address changes, passwords, RS485 addresses and thresholds, firmware, data sync and
 * uploads, trees and export. Many actions come in pairs, a ModelAndView page action taking
 * required ids and type beside a ZKResultMsg action of related name, such as getDevIPAddressInfo
 * with changeDevIp or getUpgradeFirmware with upgradeFirmware. Apart from index, each action runs
 * when a request parameter of its name is present, and arguments without @RequestParam are
 * optional, arriving null when absent.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceParamItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSearchAddDeviceItem;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleDevice.do")
public interface EleDeviceRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, as are the ids strings of del, setDevEnable, setDevDisable, rebootDevice and
     * syncTime, so each may arrive null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleDeviceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleDeviceItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    @RequestMapping(params = "setDevEnable")
    @ResponseBody
    ZKResultMsg setDevEnable(String ids);

    @RequestMapping(params = "setDevDisable")
    @ResponseBody
    ZKResultMsg setDevDisable(String ids);

    @RequestMapping(params = "getAllDeviceList")
    @ResponseBody
    ZKResultMsg getAllDeviceList();

    @RequestMapping(params = "isAuthorization")
    @ResponseBody
    ZKResultMsg isAuthorization();

    /**
     * Fills a DxGrid from its own EleGlobalLinkageSelectDeviceItem, not from EleDeviceItem.
     */
    @RequestMapping(params = "getGlobalLinkageDevice")
    @ResponseBody
    DxGrid getGlobalLinkageDevice(EleGlobalLinkageSelectDeviceItem item);

    /**
     * timeOut is a boxed Long, so an absent value binds as null, while a non-numeric one fails
     * conversion and Spring rejects the request.
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    ZKResultMsg searchDev(Long timeOut);

    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    ZKResultMsg getAllIPSn();

    @RequestMapping(params = "isOnline")
    @ResponseBody
    ZKResultMsg isOnline(@RequestParam("deviceId") String deviceId);

    /**
     * modifyIPAddress and grantAuthority both bind EleSearchAddDeviceItem, so its fields serve
     * both actions.
     */
    @RequestMapping(params = "modifyIPAddress")
    @ResponseBody
    ZKResultMsg modifyIPAddress(EleSearchAddDeviceItem item);

    @RequestMapping(params = "getDevIdsBySyncData")
    @ResponseBody
    ModelAndView getDevIdsBySyncData(String operType);

    /**
     * alias is optional here, whereas isExistAlias requires it; both answer with a bare boolean
     * body.
     */
    @RequestMapping(params = "isExistByAlias")
    @ResponseBody
    boolean isExistByAlias(String alias);

    /**
     * All three strings, including the one named currectAddress, are optional and bound by their
     * exact names.
     */
    @RequestMapping(params = "isComAddressExist")
    @ResponseBody
    boolean isComAddressExist(String parentId, String currectAddress, String devStatus);

    @RequestMapping(params = "isSnExist")
    @ResponseBody
    boolean isSnExist(String sn);

    @RequestMapping(params = "syncAllDataByDevType")
    @ResponseBody
    ZKResultMsg syncAllDataByDevType(String operFlag, String types);

    @RequestMapping(params = "rebootDevice")
    @ResponseBody
    ZKResultMsg rebootDevice(String ids);

    @RequestMapping(params = "getOptFromDev")
    @ResponseBody
    ZKResultMsg getOptFromDev(String id);

    /**
     * file can only be filled from a multipart request; ids and eqModel are optional strings.
     */
    @RequestMapping(params = "upgradeFirmware")
    @ResponseBody
    ZKResultMsg upgradeFirmware(String ids,String eqModel,MultipartFile file);

    /**
     * All three parameters are required, and a request missing any of them is rejected before the
     * method runs.
     */
    @RequestMapping(params = "uploadUserInfo")
    @ResponseBody
    ZKResultMsg uploadUserInfo(@RequestParam("devIds") String devIds,
                               @RequestParam("dataType") String dataType,
                               @RequestParam("tempClientId") String tempClientId);

    @RequestMapping(params = "uploadEleLogs")
    @ResponseBody
    ZKResultMsg uploadEleLogs(@RequestParam("devIds") String devIds,
                               @RequestParam("records") String records);

    /**
     * devIds is required but optBoxValue may be omitted and then arrives null.
     */
    @RequestMapping(params = "syncAllData")
    @ResponseBody
    ZKResultMsg syncAllData(@RequestParam("devIds") String devIds,@RequestParam(value = "optBoxValue", required = false) String optBoxValue);

    /**
     * The first four strings are un-annotated and the three ...Sec values are declared optional,
     * so every field may arrive null.
     */
    @RequestMapping(params = "changeDevIp")
    @ResponseBody
    ZKResultMsg changeDevIp(String id,String ipAddress,String subnetMask,String gateway,
                            @RequestParam(value = "ipAddressSec", required = false) String ipAddressSec,
                            @RequestParam(value = "netMaskSec", required = false) String netMaskSec,
                            @RequestParam(value = "gateIPAddressSec", required = false) String gateIPAddressSec);

    /**
     * Both id and newCommPwd are required, unlike the optional id and passwd of checkPwd.
     */
    @RequestMapping(params = "changeDevPwd")
    @ResponseBody
    ZKResultMsg changeDevPwd(@RequestParam("id") String id,
                            @RequestParam("newCommPwd") String newCommPwd);

    @RequestMapping(params = "checkPwd")
    @ResponseBody
    ZKResultMsg checkPwd(String id, String passwd);

    @RequestMapping(params = "updateRs485Addr")
    @ResponseBody
    ZKResultMsg updateRs485Addr(String id, String newValue);

    /**
     * The second argument binds the request parameter named m_threshold, underscore included.
     */
    @RequestMapping(params = "changeDevMThreshold")
    @ResponseBody
    ZKResultMsg changeDevMThreshold(String id, String m_threshold);

    /**
     * ids and type are both required here, and equally for getUploadEleLogs, getDevIPAddressInfo,
     * getDevCommPwdInfo, getDevRs485AddressInfo, getDevMThresholdInfo and getUpgradeFirmware.
     */
    @RequestMapping(params = "getDevSyncTimeInfo")
    @ResponseBody
    ModelAndView getDevSyncTimeInfo(@RequestParam("ids") String ids,
                                                   @RequestParam("type") String type);

    /**
     * Requires ids but takes no type, unlike the other page actions of this kind.
     */
    @RequestMapping(params = "getUploadUserInfo")
    @ResponseBody
    ModelAndView getUploadUserInfo(@RequestParam("ids") String ids);

    @RequestMapping(params = "getUploadEleLogs")
    @ResponseBody
    ModelAndView getUploadEleLogs(@RequestParam("ids") String ids,
                                  @RequestParam("type") String type);

    @RequestMapping(params = "syncTime")
    @ResponseBody
    ZKResultMsg syncTime(String ids);

    @RequestMapping(params = "checkDevInfo")
    @ResponseBody
    ZKResultMsg checkDevInfo();

    /**
     * Binds EleDeviceParamItem from request fields rather than a single id.
     */
    @RequestMapping(params = "getDevInfo")
    @ResponseBody
    ZKResultMsg getDevInfo(EleDeviceParamItem item);

    @RequestMapping(params = "isExistIpAddress")
    @ResponseBody
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    /**
     * Returns void and takes the response, so the reply is whatever the method writes there.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "getDevIPAddressInfo")
    @ResponseBody
    ModelAndView getDevIPAddressInfo(@RequestParam("ids") String ids,
                                             @RequestParam("type") String type);

    @RequestMapping(params = "getDevCommPwdInfo")
    @ResponseBody
    ModelAndView getDevCommPwdInfo(@RequestParam("ids") String ids,
                                   @RequestParam("type") String type);

    @RequestMapping(params = "getDevRs485AddressInfo")
    @ResponseBody
    ModelAndView getDevRs485AddressInfo(@RequestParam("ids") String ids,
                                           @RequestParam("type") String type);

    @RequestMapping(params = "getDevMThresholdInfo")
    @ResponseBody
    ModelAndView getDevMThresholdInfo(@RequestParam("ids") String ids,
                                   @RequestParam("type") String type);

    /**
     * Both tree actions take no arguments and return a TreeItem body.
     */
    @RequestMapping(params = "getDevicetree")
    @ResponseBody
    TreeItem getDevicetree();

    @RequestMapping(params = "getCancelEmergencySupportDeviceTree")
    @ResponseBody
    TreeItem getCancelEmergencySupportDeviceTree();

    @RequestMapping(params = "getUpgradeFirmware")
    @ResponseBody
    ModelAndView getUpgradeFirmware(@RequestParam("ids") String ids,
                                    @RequestParam("type") String type);

    @RequestMapping(params = "getChannelByEntityId")
    @ResponseBody
    ModelAndView getChannelByEntityId();

    @RequestMapping(params = "bindOrUnbindChannel")
    @ResponseBody
    ZKResultMsg bindOrUnbindChannel();

    @RequestMapping(params = "grantAuthority")
    @ResponseBody
    ZKResultMsg grantAuthority(EleSearchAddDeviceItem item);

    /**
     * sn is required here, as is alias in isExistAlias below.
     */
    @RequestMapping(params = "validPushDevCount")
    @ResponseBody
    ZKResultMsg validPushDevCount(@RequestParam("sn") String sn);

    @RequestMapping(params = "isExistAlias")
    @ResponseBody
    boolean isExistAlias(@RequestParam("alias") String alias);

    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    ModelAndView getSearchDevInfo();

    /**
     * queryDevUsage requires ids, whereas getDevUsage and getDevExtendInfo take optional strings.
     */
    @RequestMapping(params = "queryDevUsage")
    @ResponseBody
    ModelAndView queryDevUsage(@RequestParam("ids") String ids);

    @RequestMapping(params = "getDevUsage")
    @ResponseBody
    ZKResultMsg getDevUsage(String id);

    @RequestMapping(params = "getDevExtendInfo")
    @ResponseBody
    ModelAndView getDevExtendInfo(String ids);

    @RequestMapping(params = "updateDevExtendParam")
    @ResponseBody
    ZKResultMsg updateDevExtendParam(@RequestParam Map<String, String> params);

    /**
     * Same action name as on /eleDeviceMonitor.do, but keyed here by an optional id instead of
     * required sn and alias.
     */
    @RequestMapping(params = "clearCmdCache")
    @ResponseBody
    ZKResultMsg clearCmdCache(String id);

    /**
     * id is optional and arrives null when absent.
     */
    @RequestMapping(params = "getDeviceStatus")
    @ResponseBody
    ZKResultMsg getDeviceStatus(String id);
}
