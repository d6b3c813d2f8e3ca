/*
 * Declares the HTTP contract for device management as a Spring MVC interface. Every handler sits
 * under the one path /accDevice.do, and Spring picks the handler by which named request parameter
 * is present. For example, /accDevice.do?edit&id=5 reaches edit, while a request with none of the
 * selector names reaches index. Many features come as a pair: a ModelAndView method that renders a
 * page for the chosen ids, and an @ResponseBody method that applies the change and reports back
 * through ZKResultMsg. A few endpoints look results up by a cmdId parameter rather than by device.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4SetFaceVerifyServer;
import com.quanetia.zkbiosecurity.acc.vo.Acc4UploadAdFileItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessModeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceAccessRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDateTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceFaceParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceHepParamsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVideoIntercomItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEchoParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHepParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccModifyParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectAuthDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSetLoginPasswordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The type-level mapping fixes the path and each method narrows it with a params condition. Each
 * selector name must therefore stay unique across this interface. A request carrying two selector
 * names would match two handlers equally well, and Spring cannot pick between them.
 */
@RequestMapping(value = "/accDevice.do")
public interface AccDeviceRemote {

    /**
     * With no params condition this matches any request to the path. Spring prefers a mapping
     * whose params condition also matches, so this handler serves only requests that carry none of
     * the selector parameters.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * id may be left out of the request, in which case the method receives null instead of Spring
     * rejecting the request.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * AccDeviceItem has no annotation, so Spring binds it as a model attribute, setting each
     * property from the request parameter of the same name. Parameters with no matching property
     * are ignored, and that includes the save selector itself.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AccDeviceItem item);

    /**
     * searchItem is bound the same way and acts as the filter. The DxGrid result is written to the
     * response body rather than resolved as a view.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccDeviceItem searchItem);

    /**
     * ids is required: Spring rejects a request without it with a missing-parameter error before
     * del runs. The whole selection arrives as one string, not as a list.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The method is void and takes the servlet response, so Spring treats the response as handled
     * and renders no view. Anything the client receives must be written to response by the method.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * Returns a bare boolean as the body. isExistAlias further down has the same signature under a
     * different selector.
     */
    @RequestMapping(params = "isExistByAlias")
    @ResponseBody
    boolean isExistByAlias(@RequestParam("alias") String alias);

    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    ZKResultMsg getAllIPSn();

    /**
     * nowTime is a boxed Long, so an absent parameter arrives as null. Text that is not a whole
     * number fails conversion, and Spring rejects the request with a type-mismatch error.
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    ZKResultMsg searchDev(@RequestParam(value = "nowTime", required = false) Long nowTime);

    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    ModelAndView getSearchDevInfo();

    /**
     * Like the other page handlers from here to configParentDeviceInfo, this requires both ids and
     * type. A request missing either one never reaches the method.
     */
    @RequestMapping(params = "getDevMThresholdInfo")
    @ResponseBody
    ModelAndView getDevMThresholdInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "getDevIPAddressInfo")
    @ResponseBody
    ModelAndView getDevIPAddressInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "getDevCommPwdInfo")
    @ResponseBody
    ModelAndView getDevCommPwdInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "getDevNetConnectModeInfo")
    @ResponseBody
    ModelAndView getDevNetConnectModeInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "addChildDeviceInfo")
    @ResponseBody
    ModelAndView addChildDeviceInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "modParentDeviceInfo")
    @ResponseBody
    ModelAndView modParentDeviceInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    @RequestMapping(params = "configParentDeviceInfo")
    @ResponseBody
    ModelAndView configParentDeviceInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    /**
     * sn is mandatory, while machineType may be omitted and then arrives as null.
     */
    @RequestMapping(params = "validPushDevCount")
    @ResponseBody
    ZKResultMsg validPushDevCount(@RequestParam("sn") String sn,
                                  @RequestParam(value = "machineType", required = false) String machineType);

    @RequestMapping(params = "modifyIPAddress")
    @ResponseBody
    ZKResultMsg modifyIPAddress(AccSearchAddDeviceItem updateItem);

    /**
     * Paired with setDevDisable below; both take the same required ids string. The ModelAndView
     * counterparts are getDevEnable and getDevDisable further down.
     */
    @RequestMapping(params = "setDevEnable")
    @ResponseBody
    ZKResultMsg setDevEnable(@RequestParam("ids") String ids);

    @RequestMapping(params = "setDevDisable")
    @ResponseBody
    ZKResultMsg setDevDisable(@RequestParam("ids") String ids);

    @RequestMapping(params = "getDevIdsBySyncData")
    @ResponseBody
    ModelAndView getDevIdsBySyncData(@RequestParam("ids") String ids, @RequestParam("type") String type);

    /**
     * The parameters are declared in a different order (type first) from the neighbouring page
     * handlers. This matters only to Java callers, because Spring binds by name. checkOffline is
     * optional.
     */
    @RequestMapping(params = "getDevIdsByUpgradeFirmware")
    @ResponseBody
    ModelAndView getDevIdsByUpgradeFirmware(@RequestParam("type") String type,
                                            @RequestParam(value = "checkOffline", required = false) String checkOffline,
                                            @RequestParam("ids") String ids);

    @RequestMapping(params = "rebootDevice")
    @ResponseBody
    ZKResultMsg rebootDevice(@RequestParam("ids") String ids);

    @RequestMapping(params = "getOptFromDev")
    @ResponseBody
    ZKResultMsg getOptFromDev(@RequestParam("ids") String ids);

    @RequestMapping(params = "syncAllDataByDevType")
    @ResponseBody
    ZKResultMsg syncAllDataByDevType(@RequestParam("devType") String devType, @RequestParam("devId") String devId);

    /**
     * devIds is required, while optBoxValue may be absent and is then null.
     */
    @RequestMapping(params = "syncAllData")
    @ResponseBody
    ZKResultMsg syncAllData(@RequestParam("devIds") String devIds,
                            @RequestParam(value = "optBoxValue", required = false) String optBoxValue);

    /**
     * checkOffline is optional and arrives as null when missing; ids and type are required.
     */
    @RequestMapping(params = "getDevSyncTimeInfo")
    @ResponseBody
    ModelAndView getDevSyncTimeInfo(@RequestParam("ids") String ids, @RequestParam("type") String type,
                                    @RequestParam(value = "checkOffline", required = false) String checkOffline);

    @RequestMapping(params = "getUploadPersonInfo")
    @ResponseBody
    ModelAndView getUploadPersonInfo(@RequestParam("ids") String ids);

    @RequestMapping(params = "getUploadTransactionInfo")
    @ResponseBody
    ModelAndView getUploadTransactionInfo(@RequestParam("ids") String ids, @RequestParam("type") String type,
                                          @RequestParam(value = "checkOffline", required = false) String checkOffline);

    @RequestMapping(params = "getDevIdsByIssueBgValid")
    @ResponseBody
    ModelAndView getDevIdsByIssueBgValid(@RequestParam("ids") String ids);

    /**
     * All three parameters are required, so a request must send verifyParam and offlineRule along
     * with devIds.
     */
    @RequestMapping(params = "issueBGVerifyParam")
    @ResponseBody
    ZKResultMsg issueBGVerifyParam(@RequestParam("devIds") String devIds,
                                   @RequestParam("verifyParam") String verifyParam,
                                   @RequestParam("offlineRule") String offlineRule);

    @RequestMapping(params = "checkCombOpenDoor")
    @ResponseBody
    ZKResultMsg checkCombOpenDoor(@RequestParam("devIds") String devIds);

    @RequestMapping(params = "isOnline")
    @ResponseBody
    ZKResultMsg isOnline(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "isExistIpAddress")
    @ResponseBody
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    @RequestMapping(params = "isExistAlias")
    @ResponseBody
    boolean isExistAlias(@RequestParam("alias") String alias);

    @RequestMapping(params = "checkOperPwd")
    @ResponseBody
    boolean checkOperPwd(@RequestParam("operationPwd") String operationPwd);

    /**
     * devFile is a multipart part, so the request has to be sent as multipart form data. checkcode
     * has no annotation, so it binds by its Java parameter name, which must be available at
     * runtime, and is null when absent.
     */
    @RequestMapping(params = "upgradeFirmware")
    @ResponseBody
    ZKResultMsg upgradeFirmware(@RequestParam("devIds") String devIds, @RequestParam("devFile") MultipartFile devFile,
                                @RequestParam("upgradeType") String upgradeType, @RequestParam("devRadio") String devRadio, String checkcode);

    /**
     * All three are required, tempClientId included.
     */
    @RequestMapping(params = "uploadPersonInfo")
    @ResponseBody
    ZKResultMsg uploadPersonInfo(@RequestParam("devIds") String devIds, @RequestParam("dataType") String dataType,
                                 @RequestParam("tempClientId") String tempClientId);

    /**
     * Neither parameter is annotated, so both bind by their Java names and are optional. A missing
     * devIds reaches the method as null, whereas syncTime below rejects it.
     */
    @RequestMapping(params = "uploadTransaction")
    @ResponseBody
    ZKResultMsg uploadTransaction(String devIds, String records);

    @RequestMapping(params = "syncTime")
    @ResponseBody
    ZKResultMsg syncTime(@RequestParam("devIds") String devIds);

    @RequestMapping(params = "isExistsIp")
    @ResponseBody
    ZKResultMsg isExistsIp(@RequestParam("id") String id, @RequestParam("ipAddress") String ipAddress);

    @RequestMapping(params = "isExistsSecondIp")
    @ResponseBody
    ZKResultMsg isExistsSecondIp(@RequestParam("id") String id, @RequestParam("newIp") String newIp);

    /**
     * The primary address, mask and gateway are required, and the three secondary-address fields
     * are optional. dns has no annotation, so it is optional as well and binds by name.
     */
    @RequestMapping(params = "updateIpAddr")
    @ResponseBody
    ZKResultMsg updateIpAddr(@RequestParam("devId") String devId,
                             @RequestParam("ipAddress") String ipAddress,
                             @RequestParam("subnetMask") String subnetMask,
                             @RequestParam("gateway") String gateway,
                             @RequestParam(value = "ipAddressSec", required = false) String ipAddressSec,
                             @RequestParam(value = "netMaskSec", required = false) String netMaskSec,
                             @RequestParam(value = "gateIPAddressSec", required = false) String gateIPAddressSec, String dns);

    @RequestMapping(params = "getDevIdsBySetRegistrationDevice")
    @ResponseBody
    ModelAndView getDevIdsBySetRegistrationDevice(@RequestParam("ids") String ids);

    /**
     * devId and isRegistrationSel are both required. isRegistrationSel is taken as a String, so no
     * boolean conversion takes place.
     */
    @RequestMapping(params = "setRegistrationDevice")
    @ResponseBody
    ZKResultMsg setRegistrationDevice(@RequestParam("devId") String devId,
                                      @RequestParam("isRegistrationSel") String isRegistrationSel);

    @RequestMapping(params = "queryDevRule")
    @ResponseBody
    ModelAndView queryDevRule(@RequestParam("ids") String ids);

    @RequestMapping(params = "queryDevUsage")
    @ResponseBody
    ModelAndView queryDevUsage(@RequestParam("ids") String ids);

    /**
     * The matching page handler queryDevUsage takes ids, while this data call takes devId. devId
     * is unannotated, so it binds by name and is null if missing.
     */
    @RequestMapping(params = "getDevUsage")
    @ResponseBody
    ZKResultMsg getDevUsage(String devId);

    /**
     * Both values are taken as Strings and are required, so any numeric checking happens past
     * Spring's binding.
     */
    @RequestMapping(params = "checkPinLenAndCardLen")
    @ResponseBody
    ZKResultMsg checkPinLenAndCardLen(@RequestParam("commTypeVal") String commTypeVal, @RequestParam("maxMCUCardBits") String maxMCUCardBits);

    /**
     * Both parameters are unannotated and therefore optional, each bound from the request
     * parameter of the same name.
     */
    @RequestMapping(params = "updateMThreshold")
    @ResponseBody
    ZKResultMsg updateMThreshold(String devId, String mThreshold);

    @RequestMapping(params = "checkPwd")
    @ResponseBody
    ZKResultMsg checkPwd(@RequestParam("oldCommPwd") String oldCommPwd, @RequestParam("devId") String devId);

    /**
     * Only devId and newCommPwd are required here. oldCommPwd may be absent, whereas checkPwd
     * above rejects a request without it.
     */
    @RequestMapping(params = "updateCommPwd")
    @ResponseBody
    ZKResultMsg updateCommPwd(@RequestParam("devId") String devId, @RequestParam("newCommPwd") String newCommPwd, String oldCommPwd);

    @RequestMapping(params = "getRs485Addr")
    @ResponseBody
    ModelAndView getRs485Addr(@RequestParam("ids") String ids);

    /**
     * comAddr is required and taken as a String, so Spring does not check that it is numeric.
     */
    @RequestMapping(params = "updateRs485Addr")
    @ResponseBody
    ZKResultMsg updateRs485Addr(@RequestParam("devId") String devId, @RequestParam("comAddr") String comAddr);

    /**
     * Returns a TreeItem as the response body rather than a page.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    @RequestMapping(params = "getDevIdsBySetTimeZone")
    @ResponseBody
    ModelAndView getDevIdsBySetTimeZone(@RequestParam("ids") String ids);

    /**
     * Both devIds and timeZone are required. setTimeZoneAndDsTime below takes the same values plus
     * dsTime, with all three optional.
     */
    @RequestMapping(params = "setTimeZone")
    @ResponseBody
    ZKResultMsg setTimeZone(@RequestParam("devIds") String devIds, @RequestParam("timeZone") String timeZone);

    @RequestMapping(params = "setTimeZoneAndDsTime")
    @ResponseBody
    ZKResultMsg setTimeZoneAndDsTime(String devIds, String timeZone, String dsTime);

    @RequestMapping(params = "getDevIdsBySetDstimeSortByDstime")
    @ResponseBody
    ModelAndView getDevIdsBySetDstimeSortByDstime(@RequestParam("ids") String ids);

    /**
     * The daylight-saving settings arrive as one AccDeviceDSTimeItem bound from request
     * parameters.
     */
    @RequestMapping(params = "setDSTime")
    @ResponseBody
    ZKResultMsg setDSTime(AccDeviceDSTimeItem item);

    @RequestMapping(params = "searchWifiList")
    @ResponseBody
    ModelAndView searchWifiList(@RequestParam("devId") String devId);

    /**
     * Results are looked up by cmdId, which is required, rather than by device id. A caller
     * therefore needs the command id before calling this.
     */
    @RequestMapping(params = "getWifiList")
    @ResponseBody
    ZKResultMsg getWifiList(@RequestParam("cmdId") String cmdId);

    @RequestMapping(params = "searchWifiListAgain")
    @ResponseBody
    ZKResultMsg searchWifiListAgain(@RequestParam("devId") String devId);

    /**
     * The request parameter currentMode binds to curMode. wirelessSSID and wirelessKey are
     * optional here but required by updateNetConnectMode.
     */
    @RequestMapping(params = "switchNetWorkTest")
    @ResponseBody
    ZKResultMsg switchNetWorkTest(@RequestParam("devId") String devId, @RequestParam("currentMode") String curMode,
                                  @RequestParam("netConnectMode") String netConnectMode,
                                  @RequestParam(value = "wirelessSSID", required = false) String wirelessSSID,
                                  @RequestParam(value = "wirelessKey", required = false) String wirelessKey);

    /**
     * devId, cmdId and type are all required.
     */
    @RequestMapping(params = "getCmdResultById")
    @ResponseBody
    ZKResultMsg getCmdResultById(@RequestParam("devId") String devId, @RequestParam("cmdId") String cmdId,
                                 @RequestParam("type") String type);

    /**
     * The request parameter netConnectMode binds to netMode. Unlike switchNetWorkTest, both
     * wireless fields are required, so a request must send them even when they are empty.
     */
    @RequestMapping(params = "updateNetConnectMode")
    @ResponseBody
    ZKResultMsg updateNetConnectMode(@RequestParam("devId") String devId,
                                     @RequestParam("netConnectMode") String netMode,
                                     @RequestParam("wirelessSSID") String wirelessSSID,
                                     @RequestParam("wirelessKey") String wirelessKey);

    @RequestMapping(params = "grantAuthority")
    @ResponseBody
    ZKResultMsg grantAuthority(AccSearchAddDeviceItem authorityItem);

    @RequestMapping(params = "getAuthorizeChildDevList")
    @ResponseBody
    DxGrid getAuthorizeChildDevList(AccAuthorizeChildDevItem childDevItem);

    @RequestMapping(params = "validChildDevCount")
    @ResponseBody
    ZKResultMsg validChildDevCount(@RequestParam("devId") String devId, @RequestParam("devSns") String devSns);

    @RequestMapping(params = "getParentDevList")
    @ResponseBody
    ZKResultMsg getParentDevList();

    /**
     * id and parentDevId are required; webServerURL may be omitted and is then null.
     */
    @RequestMapping(params = "configParentDevice")
    @ResponseBody
    ZKResultMsg configParentDevice(@RequestParam("id") String id, @RequestParam("parentDevId") String parentDevId,
                                   @RequestParam(value = "webServerURL", required = false) String webServerURL);

    @RequestMapping(params = "checkDevExist")
    @ResponseBody
    ZKResultMsg checkDevExist();

    /**
     * The request parameter type binds to the Java parameter acc. area is optional, and getDstime
     * is required.
     */
    @RequestMapping(params = "getDevTreeJson")
    @ResponseBody
    ZKResultMsg getDevTreeJson(@RequestParam("type") String acc, @RequestParam(value = "area", required = false) String area,
                               @RequestParam("getDstime") String getDstime);

    @RequestMapping(params = "authorizeChildDevice")
    @ResponseBody
    ZKResultMsg authorizeChildDevice(@RequestParam("devId") String devId, @RequestParam("devSns") String devSns);

    @RequestMapping(params = "checkServerConnection")
    @ResponseBody
    ZKResultMsg checkServerConnection(@RequestParam("devId") String devId, @RequestParam("parentDevId") String parentDevId,
                                      @RequestParam(value = "serverAddress") String serverAddress);

    @RequestMapping(params = "isOnlineByDevSn")
    @ResponseBody
    ZKResultMsg isOnlineByDevSn(@RequestParam("devSns") String devSns);

    /**
     * The query arrives as an AccDeviceParamItem filled from request parameters by name.
     */
    @RequestMapping(params = "getDevInfo")
    @ResponseBody
    ZKResultMsg getDevInfo(AccDeviceParamItem paramItem);

    @RequestMapping(params = "lookUpChildDeviceInfo")
    @ResponseBody
    ModelAndView lookUpChildDeviceInfo(@RequestParam("id") String id);

    @RequestMapping(params = "getChildDevList")
    @ResponseBody
    DxGrid getChildDevList(@RequestParam("parentDevId") String parentDevId);

    @RequestMapping(params = "isSupportClearAdministrator")
    @ResponseBody
    ZKResultMsg isSupportClearAdministrator(@RequestParam("devIds") String devIds);

    @RequestMapping(params = "clearAdministrator")
    @ResponseBody
    ZKResultMsg clearAdministrator(@RequestParam("devIds") String devIds);

    @RequestMapping(params = "getDevIOStateInfo")
    @ResponseBody
    ModelAndView getDevIOStateInfo(@RequestParam("ids") String ids, @RequestParam("type") String type);

    /**
     * Declares no parameters, so Spring binds nothing from the request for this call.
     */
    @RequestMapping(params = "setDevIOState")
    @ResponseBody
    ZKResultMsg setDevIOState();

    @RequestMapping(params = "validDevRegDeviceType")
    @ResponseBody
    ZKResultMsg validDevRegDeviceType(@RequestParam("regDeviceType") String regDeviceType);

    /**
     * getRemoteRegistDev and the three handlers after it take no arguments at all.
     */
    @RequestMapping(params = "getRemoteRegistDev")
    @ResponseBody
    DxGrid getRemoteRegistDev();

    @RequestMapping(params = "remoteRegistration")
    @ResponseBody
    ZKResultMsg remoteRegistration();

    @RequestMapping(params = "getRemoteTemplate")
    @ResponseBody
    ZKResultMsg getRemoteTemplate();

    @RequestMapping(params = "getReadIDCardInfo")
    @ResponseBody
    ZKResultMsg getReadIDCardInfo();

    /**
     * The request parameter must be named quanetia_acc_parent_id exactly, because this unannotated
     * parameter binds by its Java name.
     */
    @RequestMapping(params = "getDevExtendInfo")
    @ResponseBody
    ModelAndView getDevExtendInfo(String quanetia_acc_parent_id);

    @RequestMapping(params = "updateDevExtendParam")
    @ResponseBody
    ZKResultMsg updateDevExtendParam(@RequestParam Map<String, String> paramsMap);

    @RequestMapping(params = "getNtpServerInfo")
    ModelAndView inputNtpServerInfo(@RequestParam("ids") String deviceIds);

    /**
     * status is a Short: it is required and must parse as a number in short range, or Spring
     * rejects the request with a type-mismatch error. serverAddress may be absent.
     */
    @RequestMapping(params = "setNtpServer")
    @ResponseBody
    ZKResultMsg setNtpServer(@RequestParam("ids") String deviceIds, @RequestParam("status") Short status,
                      @RequestParam(value = "serverAddress", required = false) String serverAddress);

    @RequestMapping(params = "replaceDevInfo")
    @ResponseBody
    ZKResultMsg replaceDevInfo(@RequestParam("newSn") String newSn);

    @RequestMapping(params = "validSn")
    @ResponseBody
    public String validSn(@RequestParam("newSn") String newSn);

    @RequestMapping(params = "devSnTree")
    @ResponseBody
    TreeItem devSnTree();

    /**
     * cmdId is unannotated, so it binds by name and is null when absent.
     */
    @RequestMapping(params = "clearCmdCache")
    @ResponseBody
    public ZKResultMsg clearCmdCache(String cmdId);

    @RequestMapping(params = "isSupportReplaceDevice")
    @ResponseBody
    ZKResultMsg isSupportReplaceDevice(@RequestParam("devIds") String devIds);

    /**
     * sn is required; machineType and isSupportNVR are optional Strings, so Spring does no boolean
     * conversion on isSupportNVR.
     */
    @RequestMapping(params = "validAddPushDev")
    @ResponseBody
    ZKResultMsg validAddPushDev(@RequestParam("sn") String sn,
                                @RequestParam(value = "machineType", required = false) String machineType,
                                @RequestParam(value = "isSupportNVR", required = false) String isSupportNVR);

    /**
     * The request parameter ids binds to deviceId, which is required. resourceFile is unannotated
     * and optional.
     */
    @RequestMapping(params = "setResourceFile")
    @ResponseBody
    ModelAndView setResourceFile(@RequestParam("ids")String deviceId,String resourceFile );

    @RequestMapping(params = "getAdResourceFile")
    @ResponseBody
    ZKResultMsg getAdResourceFile();

    /**
     * The upload settings come as one Acc4UploadAdFileItem bound from request parameters.
     */
    @RequestMapping(params = "uploadAdResourceFile")
    @ResponseBody
    ZKResultMsg uploadAdResourceFile(Acc4UploadAdFileItem uploadItem);

    @RequestMapping(params = "getDevLinkIPC")
    @ResponseBody
    ZKResultMsg getDevLinkIPC(String quanetia_acc_parent_id);

    @RequestMapping(params = "getFaceVerifyServerInfo")
    public ModelAndView getFaceVerifyServerInfo(@RequestParam("ids") String ids);

    @RequestMapping(params = "setFaceVerifyServer")
    public void setFaceVerifyServer(Acc4SetFaceVerifyServer faceServer);

    @RequestMapping(params = "getModifyParam")
    ModelAndView getModifyParam(String ids);

    /**
     * devIds binds by name, while the item is filled from the same set of request parameters. A
     * parameter whose name matches an item property therefore lands in the item too. The same
     * holds for the other methods below that pair devIds with an item.
     */
    @RequestMapping(params = "setModifyParam")
    @ResponseBody
    ZKResultMsg setModifyParam(String devIds, AccModifyParamItem item);

    @RequestMapping(params = "getEchoParam")
    ModelAndView getEchoParam(String ids);

    @RequestMapping(params = "setEchoParam")
    @ResponseBody
    ZKResultMsg setEchoParam(String devIds, AccEchoParamItem accEchoParamItem);

    @RequestMapping(params = "getLoginPassword")
    ModelAndView getLoginPassword(String ids);

    @RequestMapping(params = "getDeviceNameByIds")
    @ResponseBody
    ZKResultMsg getDeviceNameByIds(String devIds);

    /**
     * cmdId is a boxed Long: an absent value gives null, and non-numeric text is rejected with a
     * type-mismatch error.
     */
    @RequestMapping(params = "getAuthorizeMqttChildDevList")
    @ResponseBody
    DxGrid getAuthorizeMqttChildDevList(String parentSn, Long cmdId);

    /**
     * parentSn binds by name, and the remaining request parameters fill the
     * AccSearchAddDeviceItem.
     */
    @RequestMapping(params = "authorizeMqttChildDevice")
    @ResponseBody
    ZKResultMsg authorizeMqttChildDevice(String parentSn, AccSearchAddDeviceItem item);

    @RequestMapping(params = "isCheckDisableByDevIds")
    @ResponseBody
    ZKResultMsg isCheckDisableByDevIds(String devIds);

    /**
     * Returns a boxed Boolean in the body, unlike the primitive boolean checks above.
     */
    @RequestMapping(params = "isSubDev")
    @ResponseBody
    Boolean isSubDev(String devId);

    @RequestMapping(params = "getDevIdsBySetVideoIntercom")
    ModelAndView getDevIdsBySetVideoIntercom(String ids);

    @RequestMapping(params = "getVideoIntercomPhoneGatewayView")
    ModelAndView getVideoIntercomPhoneGatewayView(String devId);

    /**
     * All five gateway parameters are unannotated and optional, each bound by its Java name.
     */
    @RequestMapping(params = "setVideoIntercomPhoneGateway")
    @ResponseBody
    ZKResultMsg setVideoIntercomPhoneGateway(String devId, String gatewayAddress, String gatewayUser, String gatewayKey, String gatewayTransferProtocol);

    @RequestMapping(params = "setVideoIntercomParamsToDev")
    @ResponseBody
    ZKResultMsg setVideoIntercomParamsToDev(AccDeviceVideoIntercomItem accDeviceVideoIntercomItem);

    @RequestMapping(params = "useVideoIntercomDefaultAccount")
    @ResponseBody
    ZKResultMsg useVideoIntercomDefaultAccount(String devIds);

    @RequestMapping(params = "getReplaceDevInfoView")
    ModelAndView getReplaceDevInfoView(String ids);

    /**
     * Takes devSns in a single string, whereas validPushDevCount checks one sn per request.
     */
    @RequestMapping(params = "batchValidPushDevCount")
    @ResponseBody
    ZKResultMsg batchValidPushDevCount(String devSns);

    @RequestMapping(params = "getDevEnable")
    ModelAndView getDevEnable(String ids);

    @RequestMapping(params = "getDevDisable")
    ModelAndView getDevDisable(String ids);

    @RequestMapping(params = "checkVerifyParam")
    @ResponseBody
    ZKResultMsg checkVerifyParam(String verifyParam);

    /**
     * item is bound from request parameters, while snAndIps binds by name and is optional.
     */
    @RequestMapping(params = "batchAddDevice")
    @ResponseBody
    ZKResultMsg batchAddDevice(AccSearchAddDeviceItem item,String snAndIps);

    @RequestMapping(params = "selectAuthDeviceList")
    @ResponseBody
    DxGrid selectAuthDeviceList(AccSelectAuthDeviceItem condition);

    @RequestMapping(params = "getDevHepInfo")
    ModelAndView getDevHepInfo(String ids);

    @RequestMapping(params = "updateDevHepParam")
    @ResponseBody
    ZKResultMsg updateDevHepParam(AccHepParamItem accHepParamItem);

    /**
     * Takes no parameters and returns a boxed Boolean body.
     */
    @RequestMapping(params = "isShowSetHepParam")
    @ResponseBody
    Boolean isShowSetHepParam();

    @RequestMapping(params = "setLoginPassword")
    @ResponseBody
    ZKResultMsg setLoginPassword(String devIds, AccSetLoginPasswordItem accSetLoginPasswordItem);

    /**
     * The query* page handlers take ids, while their get* data calls take devIds. A caller moving
     * from this page to getDeviceInfo must send the selection under the name devIds.
     */
    @RequestMapping(params = "queryDeviceInfo")
    ModelAndView queryDeviceInfo(String ids);

    @RequestMapping(params = "getDeviceInfo")
    @ResponseBody
    ZKResultMsg getDeviceInfo(String devIds);

    @RequestMapping(params = "queryFirmwareInfo")
    ModelAndView queryFirmwareInfo(String ids);

    @RequestMapping(params = "getFirmwareInfo")
    @ResponseBody
    ZKResultMsg getFirmwareInfo(String devIds);

    @RequestMapping(params = "getAccessMode")
    ModelAndView getAccessMode(String ids);

    @RequestMapping(params = "setAccessMode")
    @ResponseBody
    ZKResultMsg setAccessMode(String devIds, AccDeviceAccessModeItem item);

    @RequestMapping(params = "getDateTime")
    ModelAndView getDateTime(String ids);

    @RequestMapping(params = "setDateTime")
    @ResponseBody
    ZKResultMsg setDateTime(String devIds, AccDeviceDateTimeItem item);

    @RequestMapping(params = "getAccessRecord")
    ModelAndView getAccessRecord(String ids);

    @RequestMapping(params = "setAccessRecord")
    @ResponseBody
    ZKResultMsg setAccessRecord(String devIds, AccDeviceAccessRecordItem item);

    @RequestMapping(params = "getFaceParams")
    ModelAndView getFaceParams(String ids);

    @RequestMapping(params = "setFaceParams")
    @ResponseBody
    ZKResultMsg setFaceParams(String devIds, AccDeviceFaceParamsItem item);

    @RequestMapping(params = "getTempManger")
    ModelAndView getTempManger(String ids);

    /**
     * The selector here is setTemManger, while its page is requested with getTempManger.
     * IRAccTempUnit binds by that exact Java name, letter case included.
     */
    @RequestMapping(params = "setTemManger")
    @ResponseBody
    ZKResultMsg setTemManger(String devIds, String lowTempThreshold, String highTempThreshold, String IRAccTempUnit);

    @RequestMapping(params = "getInterface")
    ModelAndView getInterface(String ids);

    /**
     * freeTime is unannotated and taken as a String, so it is optional and not converted.
     */
    @RequestMapping(params = "setInterface")
    @ResponseBody
    ZKResultMsg setInterface(String devIds, String freeTime);

    @RequestMapping(params = "getHepParam")
    ModelAndView getHepParam(String ids);

    @RequestMapping(params = "setHepParam")
    @ResponseBody
    ZKResultMsg setHepParam(String devIds, AccDeviceHepParamsItem item);

    @RequestMapping(params = "queryDateTime")
    ModelAndView queryDateTime(String ids);

    @RequestMapping(params = "getDateTimeByCmd")
    @ResponseBody
    ZKResultMsg getDateTimeByCmd(String devIds);

    @RequestMapping(params = "queryTransactionSet")
    ModelAndView queryTransactionSet(String ids);

    @RequestMapping(params = "getTransactionSet")
    @ResponseBody
    ZKResultMsg getTransactionSet(String devIds);

    @RequestMapping(params = "queryTemperature")
    ModelAndView queryTemperature(String ids);

    @RequestMapping(params = "getTemperature")
    @ResponseBody
    ZKResultMsg getTemperature(String devIds);

    @RequestMapping(params = "queryAccessParams")
    ModelAndView queryAccessParams(String ids);

    @RequestMapping(params = "getAccessParams")
    @ResponseBody
    ZKResultMsg getAccessParams(String devIds);

    @RequestMapping(params = "querySystemParams")
    ModelAndView querySystemParams(String ids);

    @RequestMapping(params = "getSystemParams")
    @ResponseBody
    ZKResultMsg getSystemParams(String devIds);

    @RequestMapping(params = "getOnlineVerifyMode")
    ModelAndView getOnlineVerifyMode(String ids);

    /**
     * onlineVerifyMode binds by name as a String and may be absent.
     */
    @RequestMapping(params = "setOnlineVerifyMode")
    @ResponseBody
    ZKResultMsg setOnlineVerifyMode(String devIds, String onlineVerifyMode);

    @RequestMapping(params = "getLogFile")
    ModelAndView getLogFile(String ids);

    @RequestMapping(params = "getLogFileFromDev")
    @ResponseBody
    ZKResultMsg getLogFileFromDev(String devIds);

    /**
     * The log is selected by sn rather than by a device id. The method receives the servlet
     * response and also returns a String body.
     */
    @RequestMapping(params = "downloadLogFile")
    @ResponseBody
    String downloadLogFile(String sn, HttpServletResponse response);

    /**
     * Checks by devId, while downloadLogFile above takes sn.
     */
    @RequestMapping(params = "isLogFileExist")
    @ResponseBody
    ZKResultMsg isLogFileExist(String devId);

    @RequestMapping(params = "getResetResourceDevice")
    ModelAndView getResetResourceDevice(String ids);

    @RequestMapping(params = "resetDeviceResource")
    @ResponseBody
    ZKResultMsg resetDeviceResource(String devIds);

    @RequestMapping(params = "rs485PortSettings")
    ModelAndView rs485PortSettings(String ids);

    /**
     * Like updateDevExtendParam, the map receives every request parameter, the
     * saveRs485PortSettings selector included.
     */
    @RequestMapping(params = "saveRs485PortSettings")
    @ResponseBody
    ZKResultMsg saveRs485PortSettings(@RequestParam Map<String, String> resMap);

    /**
     * devId binds by name and is null when absent.
     */
    @RequestMapping(params = "isMqttDev")
    @ResponseBody
    ZKResultMsg isMqttDev(String devId);
}
