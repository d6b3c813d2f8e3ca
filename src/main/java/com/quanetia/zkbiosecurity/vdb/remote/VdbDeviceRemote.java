/*
 * Declares the web endpoints for devices on /vdbDevice.do, each chosen by the request parameter
 * key that is present. Beyond list, save, delete and Excel import and export, most device commands
 * come in pairs: an op-prefixed mapping takes names and ids and returns a page, and the same name
 * without the prefix takes ids and returns a ZKResultMsg. This holds for reboot, syncTime,
 * syncPersonData, addExtensions, uploadMedias and addContacts. The isSupport checks take a device
 * id and return a ZKResultMsg, and the queryDev list mappings return a DxGrid for one devId.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSelectShortKeyItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The path on the interface combines with each method's params key, so a request to
 * /vdbDevice.do?reboot reaches reboot whatever value the reboot parameter holds.
 */
@RequestMapping(value = "/vdbDevice.do")
public interface VdbDeviceRemote {

    /**
     * This mapping declares no params condition, so it serves requests to the path that carry none
     * of the other parameter keys.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbDeviceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbDeviceItem vdbDeviceItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(String name);

    @RequestMapping(params = "isExistIpAddress")
    @ResponseBody
    boolean isExistIpAddress(@RequestParam("ipAddress") String ipAddress);

    /**
     * It takes the whole VdbDeviceItem, so the request fields are bound onto that object's
     * properties instead of being read as one named parameter.
     */
    @RequestMapping(params = "isExistDeviceNo")
    @ResponseBody
    boolean isExistDeviceNo(VdbDeviceItem item);

    /**
     * Both parameters are optional, so either one can be null when the check runs.
     */
    @RequestMapping(params = "isExistRoomNo")
    @ResponseBody
    boolean isExistRoomNo(@RequestParam(value = "unitId", required = false)String unitId,
                          @RequestParam(value = "roomNo", required = false)String roomNo);

    @RequestMapping(params = "getDevIdsBySyncData")
    @ResponseBody
    ModelAndView getDevIdsBySyncData(@RequestParam(name = "ids") String ids,@RequestParam(name = "type") String type);

    /**
     * The annotation order differs from its neighbours but has no effect: the method is still
     * matched on the getPbxSelectItem key, and its result is written to the body.
     */
    @ResponseBody
    @RequestMapping(params = "getPbxSelectItem")
    ZKResultMsg getPbxSelectItem();

    @RequestMapping(params = "bindExtension")
    @ResponseBody
    ZKResultMsg bindExtension(@RequestParam("devId") String devId, @RequestParam("extensionId") String extensionId);

    @RequestMapping(params = "queryDevExtensionsList")
    @ResponseBody
    DxGrid queryDevExtensionsList(@RequestParam("devId") String devId);

    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * The multipart field must be named upload, and errors while reading it surface as an
     * IOException.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

    /**
     * Here both names and ids are required, while the paired reboot mapping needs only ids.
     */
    @RequestMapping(params = "opReboot")
    ModelAndView opReboot(@RequestParam(name = "names") String names, @RequestParam(name = "ids") String ids);

    @RequestMapping(params = "reboot")
    @ResponseBody
    ZKResultMsg reboot(@RequestParam("ids") String ids);

    @RequestMapping(params = "opSyncTime")
    ModelAndView opSyncTime(@RequestParam(name = "names") String names, @RequestParam(name = "ids") String ids);

    @RequestMapping(params = "syncTime")
    @ResponseBody
    ZKResultMsg syncTime(@RequestParam("ids") String ids);

    @RequestMapping(params = "opSyncPersonData")
    ModelAndView opSyncPersonData(@RequestParam(name = "names")String names, @RequestParam(name = "ids") String ids);

    @RequestMapping(params = "syncPersonData")
    @ResponseBody
    ZKResultMsg syncPersonData(@RequestParam("ids") String ids);

    @RequestMapping(params = "isSupportAddExtensions")
    @ResponseBody
    ZKResultMsg isSupportAddExtensions(@RequestParam("id") String devId);

    @RequestMapping(params = "opAddExtensions")
    ModelAndView opAddExtensions(@RequestParam(name = "names")String names, @RequestParam(name = "ids") String ids);

    @RequestMapping(params = "addExtensions")
    @ResponseBody
    ZKResultMsg addExtensions(@RequestParam("ids") String ids, @RequestParam("extensionIds") String extensionIds);

    @RequestMapping(params = "opUploadMedias")
    ModelAndView opUploadMedias(@RequestParam(name = "names") String names, @RequestParam(name = "ids") String ids);

    @RequestMapping(params = "uploadMedias")
    @ResponseBody
    ZKResultMsg uploadMedias(@RequestParam("ids") String ids, @RequestParam("mediaFileIds") String mediaFileIds);

    /**
     * Unlike the other op-prefixed mappings, this one takes only ids, with no names.
     */
    @RequestMapping(params = "opUploadCallRecords")
    ModelAndView opUploadCallRecords(@RequestParam("ids") String ids);

    @RequestMapping(params = "uploadCallRecords")
    @ResponseBody
    ZKResultMsg uploadCallRecords(VdbCallRecordsItem item);

    @RequestMapping(params = "selectDevContactList")
    @ResponseBody
    DxGrid selectDevContactList(VdbSelectDevContactItem item);

    @RequestMapping(params = "isSupportAddContacts")
    @ResponseBody
    ZKResultMsg isSupportAddContacts(@RequestParam("id") String id);

    @RequestMapping(params = "opAddContacts")
    ModelAndView opAddContacts(@RequestParam(name = "names") String names, @RequestParam(name = "ids") String ids);


    @RequestMapping(params = "addContacts")
    @ResponseBody
    ZKResultMsg addContacts(@RequestParam("ids") String ids, @RequestParam("bindIds")String bindIds);

    @RequestMapping(params = "queryDevContactList")
    @ResponseBody
    DxGrid queryDevContactList(@RequestParam("devId") String devId);

    @RequestMapping(params = "isSupportDeviceWeb")
    @ResponseBody
    ZKResultMsg isSupportDeviceWeb(@RequestParam("id") String id);

    @RequestMapping(params = "getDeviceWebUrl")
    @ResponseBody
    ZKResultMsg getDeviceWebUrl(@RequestParam("id") String id);

    @RequestMapping(params = "getBindExtensionByDevId")
    @ResponseBody
    ModelAndView getBindExtensionByDevId();

    /**
     * It takes only ids, with no devId, unlike delShortKey.
     */
    @RequestMapping(params  = "delContacts")
    @ResponseBody
    ZKResultMsg delContacts(@RequestParam("ids") String ids);

    /**
     * The caller passes funName alongside the device id, so this one mapping answers support
     * checks for any function the caller names.
     */
    @RequestMapping(params = "isSupportFun")
    @ResponseBody
    ZKResultMsg isSupportFun(@RequestParam("id") String id,@RequestParam("funName") String funName);

    @RequestMapping(params = "queryDevShortKeyList")
    @ResponseBody
    DxGrid queryDevShortKeyList(@RequestParam("devId") String devId);

    @RequestMapping(params = "addShortKey")
    @ResponseBody
    ZKResultMsg addShortKey(@RequestParam("devId")String devId,@RequestParam("shortKeyIds")String shortKeyIds);

    /**
     * The parameters come as ids then devId, the reverse of addShortKey. Binding is by parameter
     * name, so the order in the request does not matter, but Java callers must keep this order.
     */
    @RequestMapping(params = "delShortKey")
    @ResponseBody
    ZKResultMsg delShortKey(@RequestParam("ids") String ids , @RequestParam("devId")String devId);

    @RequestMapping(params = "selectDevShortKeyList")
    @ResponseBody
    DxGrid selectDevShortKeyList(VdbDeviceSelectShortKeyItem item);

    /**
     * This mapping takes no parameters and returns a page, unlike export, which writes to the
     * response.
     */
    @RequestMapping(params = "exportPage")
    ModelAndView exportPage();
}
