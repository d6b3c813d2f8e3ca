/*
 * Declares the web endpoints for managing video devices, all on the one path /vidDevice.do and
 * told apart only by which selector request parameter is present, such as list, save or delete.
 * Methods marked ResponseBody write their return value straight into the response body. The others
 * return a ModelAndView that is resolved to a page, or, like export, write to the response
 * themselves. Beans such as VidDeviceItem are filled by data binding from request parameters. A
 * request carrying two selector names at once matches more than one mapping.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceZtreeItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupSelectDeviceItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidDevice.do")
public interface VidDeviceRemote
{

    /**
     * With no params condition this matches any request to the path, but Spring prefers a mapping
     * whose selector parameter is present, so the page is served only when no other selector is
     * sent.
     */
    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params = "getDeviceList")
    @ResponseBody
    public ZKResultMsg getDeviceList();

    /**
     * ids is required, so a request without it is rejected before this method runs; the same holds
     * for each ids parameter in this interface not marked optional.
     */
    @RequestMapping(params = "setDevEnbaleAlarm")
    @ResponseBody
    public ZKResultMsg setDevEnbaleAlarm(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "setDevDisableAlarm")
    @ResponseBody
    public ZKResultMsg setDevDisableAlarm(@RequestParam(value = "ids") String ids);

    /**
     * id is optional, so this endpoint can be reached with no id, and the argument is then null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "checkConnect")
    @ResponseBody
    public ZKResultMsg checkConnect();

    @RequestMapping(params = "editArea")
    public ModelAndView editArea(@RequestParam(value = "id", required = false) String id);

    /**
     * VidDeviceItem has no annotation, so its fields are filled from request parameters of
     * matching names, not from a JSON body.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(VidDeviceItem vidDeviceItem);

    @RequestMapping(params = "saveArea")
    @ResponseBody
    public ZKResultMsg saveArea();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidDeviceOptionGridItem item);

    /**
     * cameraCode is unannotated; as a simple type it is bound as an optional request parameter
     * named after the Java parameter, and it is null when omitted.
     */
    @RequestMapping(params = "getDeviceOptionByCameraCode")
    @ResponseBody
    public ZKResultMsg getDeviceOptionByCameraCode(String cameraCode);
    
    @RequestMapping(params = "selectList")
    @ResponseBody
    public DxGrid selectList(VidGroupSelectDeviceItem item);

    /**
     * The selector is listCondition while the Java method is listByCondition; clients must send
     * the former.
     */
    @RequestMapping(params = "listCondition")
    @ResponseBody
    public ZKResultMsg listByCondition(VidDeviceOptionItem vidDeviceItem);

    //删除视频设备
    @RequestMapping(params = "delete")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    //删除视频设备
    @RequestMapping(params = "delVidDeviceByIds")
    @ResponseBody
    public ZKResultMsg delVidDeviceByIds(@RequestParam(value = "ids", required = false) String ids);

    //获取支持的品牌
    @RequestMapping(params = "getBrandSupports")
    @ResponseBody
    public String getBrandSupports();
    
    /**
     * alias is required, and, as with validateHost below, the answer is a bare String body rather
     * than a ZKResultMsg.
     */
    @RequestMapping(params = "validateAlias")
    @ResponseBody
    public String validateAlias(@RequestParam(value = "alias") String alias);

    @RequestMapping(params = "validateHost")
    @ResponseBody
    public String validateHost(@RequestParam(value = "host") String host);
    
    //导出
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    @RequestMapping(params = "settings")
    @ResponseBody
    public ZKResultMsg settings(VidDeviceItem item);
    
    //启用采集状态
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam(value = "ids") String ids);
    
    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "syncTime")
    @ResponseBody
    public String syncTime();

    /**
     * tree serializes a TreeItem directly, while the two Ztree selectors below answer with a
     * ZKResultMsg.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();

    @RequestMapping(params = "getDeviceZtree")
    @ResponseBody
    public ZKResultMsg getDeviceZtree();

    @RequestMapping(params = "getServerAreaZtree")
    @ResponseBody
    public ZKResultMsg getServerAreaZtree();
    
    /**
     * Both parameters are required, and request parameter names are case-sensitive, so the request
     * must send exactly type and PCode; the list is serialized with no ZKResultMsg wrapper.
     */
    @RequestMapping(params = "getCheckDeviceZtreeByPCode")
    @ResponseBody
    public List<VidDeviceZtreeItem> getCheckDeviceZtreeByPCode(@RequestParam(value = "type") String type, @RequestParam(value = "PCode") String PCode);

    @RequestMapping(params="validDevCount")
    @ResponseBody
    public ZKResultMsg validDevCount(VidDeviceItem item);

    @RequestMapping(params = "getAllIPSn")
    @ResponseBody
    public ZKResultMsg getAllIPSn();

    @RequestMapping(params = "getDevByEnabled")
    @ResponseBody
    public String getDevByEnabled();

    @RequestMapping(params = "getDevByIds")
    @ResponseBody
    public String getDevByIds(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "searchDev")
    @ResponseBody
    public ZKResultMsg searchDev();

    //巡更计划查询已选设备列表
    @RequestMapping(params = "vidPatrolSelectList")
    @ResponseBody
    public DxGrid vidPatrolSelectList(VidDeviceSelectItem item);


    @RequestMapping(params = "getDeviceOptionStatus")
    @ResponseBody
	public ZKResultMsg getDeviceOptionStatus();

    /**
     * vidArrJson is required and arrives as one string request parameter, not as a request body,
     * so Spring does no JSON conversion on it.
     */
    @RequestMapping(params = "saveVideoTrans")
    @ResponseBody
    public ZKResultMsg saveVideoTrans(@RequestParam(value = "vidArrJson") String vidArrJson);

    /**
     * deviceInfo here and isDeviceTrans below are unannotated Strings, so they are optional
     * request parameters and null when absent.
     */
    @RequestMapping(params = "updateDeviceInfo")
    @ResponseBody
    public ZKResultMsg updateDeviceInfo(String deviceInfo);

    @RequestMapping(params = "updateIsDeviceTrans")
    @ResponseBody
    public ZKResultMsg updateIsDeviceTrans(String isDeviceTrans);

    /**
     * There is no ResponseBody, so the returned ModelAndView is resolved to a view.
     */
    @RequestMapping(params = "addDevice")
    public ModelAndView  addDevice();

    @RequestMapping(params = "getDeviceH5Protocol")
    @ResponseBody
    public ZKResultMsg  getDeviceH5Protocol();

    /**
     * All three parameters are optional, so any of them may arrive null.
     */
    @RequestMapping(params = "validateArtecoChannelId")
    @ResponseBody
    public ZKResultMsg validateArtecoChannelId(@RequestParam(value = "id", required = false)String id,@RequestParam(value = "artecoChannelId", required = false)String artecoChannelId,@RequestParam(value = "ispIntegrationServerId", required = false)String ispIntegrationServerId);

    @RequestMapping(params="validateArtecoDeviceName")
    @ResponseBody
    public String validateArtecoDeviceName(@RequestParam(value="artecoDeviceName") String artecoDeviceName);
}
