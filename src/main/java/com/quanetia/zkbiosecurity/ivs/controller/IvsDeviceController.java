/*
 * Spring MVC controller for the ivs module that serves camera device pages and JSON endpoints.
 * Page actions put data on the inherited request as attributes and return a ModelAndView. Data
 * actions pass their work to the device, channel, edge-device, camera-setting and API services,
 * and list actions turn each returned Pager into a DxGrid through GridUtil. Several stream and
 * playback actions find a channel by its id or else by channel code plus parent device id, and
 * then ask the services for RTSP data. Camera settings are keyed either by a plain device id or by
 * the composite "domainCode$code" that getIClientCameraSetting builds.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDeviceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsCameraSettingService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelTreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsExtDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMainDevItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsServerRecordingPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageManageDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsStorageStrategyItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspPlayBackItem;
import com.quanetia.zkbiosecurity.ivs.vo.dsserver.IvsSnapshotItem;
import com.quanetia.zkbiosecurity.ivs.vo.dsserver.IvsVideoItem;
import com.quanetia.zkbiosecurity.ivs.vo.enums.RecordTypeEnum;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/*
 *    1、接受处理客户端及调用方发来的业务请求
 *
 */
@Controller
public class IvsDeviceController extends ExportController implements IvsDeviceRemote {

    /**
     * Injected services; the controller keeps no other state besides these and the request it
     * inherits from ExportController.
     */
    @Autowired
    private IvsDeviceService ivsDeviceService;

    @Autowired
    private IvsCameraSettingService ivsCameraSettingService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Autowired
    private IvsApiDealService ivsApiDealService;

    @Autowired
    private IvsChannelService ivsChannelService;

    @RequiresPermissions("ivs:parentDevice")
    public ModelAndView index(){
        return new ModelAndView("ivs/device/vidDevice");
    }

    /**
     * Used for both add and edit: a blank id leaves "item" unset, so the form opens empty, while
     * the parent edge device is always loaded to pick the form.
     */
    @RequiresPermissions({"ivs:parentDevice:add", "ivs:parentDevice:edit"})
    public ModelAndView edit(String id, String parentDeviceId) {
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", ivsDeviceService.getItemById(id));
        }
        IvsEdgeDeviceItem parentItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
        request.setAttribute("parentItem", parentItem);
        // Parent type "15" or "16" selects the editAiBoxDevice form; any other type gets
        // editVidExtDevice.
        if("15".equals(parentItem.getType()) || "16".equals(parentItem.getType())){
            return new ModelAndView("ivs/device/editAiBoxDevice");
        }
        return new ModelAndView("ivs/device/editVidExtDevice");
    }

    public ModelAndView editDeviceName(String id){
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", ivsDeviceService.getItemById(id));
        }
        return new ModelAndView("ivs/device/editVidExtDeviceName");
    }

    /**
     * The raw deviceId string is stored unchanged under the attribute name "deviceIds"; nothing is
     * stored when it is blank.
     */
    public ModelAndView editDeviceArea(String deviceId) {
        if(StringUtils.isNotBlank(deviceId)){
            request.setAttribute("deviceIds", deviceId);
        }
        return new ModelAndView("ivs/device/editDeviceArea");
    }

    public ZKResultMsg saveVidExtDeviceName(IvsDeviceItem item){
        return ivsDeviceService.saveVidExtDeviceName(item);
    }

    @LogChangeRequest(module = "ivs_module", object = "ivs_camera", opType = "common_adf_save",
            vo = IvsDeviceItem.class, service = IvsDeviceService.class)
    public ZKResultMsg saveClientDevice(IvsDeviceItem item) {
        // The HTTP session id goes to the service with the item, and the service result is passed
        // through I18nUtil.i18nMsg before returning, as in the other logged save and delete
        // actions.
        ZKResultMsg res = ivsDeviceService.saveClientItem(item, request.getSession().getId());
        return I18nUtil.i18nMsg(res);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType="ivs_camera",
            requestParams = "cameraName", opContent = "ivs_iClient_adjustment_area")
    public ZKResultMsg saveDeviceArea(String ids, String areaId) {
        ZKResultMsg res = ivsDeviceService.saveDeviceArea(ids, areaId);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ivs:parentDevice:refresh")
    public DxGrid list(IvsDeviceItem condition) {
        // Page number and size come from the inherited getPageNo/getPageSize, and the session id
        // lets the service filter rows for the current session; grid columns follow the
        // condition's class.
        Pager pager = ivsDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public DxGrid getExtDeviceList(IvsExtDeviceItem condition) {
        // Same paging pattern as list, but rows come from getExtItemsByPage and columns follow the
        // IvsExtDeviceItem condition class.
        Pager pager = ivsDeviceService.getExtItemsByPage(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_camera",
            requestParams = "devName", opContent = "common_op_del")
    @RequiresPermissions("ivs:parentDevice:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = ivsDeviceService.deleteDevByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType="ivs_camera",
            requestParams = "name", opContent = "common_dev_reboot")
    public ZKResultMsg reboot(String ids,String isDefault){
        // The reply is a fresh default message; the service call's outcome is not read, so only an
        // exception thrown by rebootDevByIds changes what the caller sees.
        ZKResultMsg retMsg = new ZKResultMsg();
        ivsDeviceService.rebootDevByIds(ids, isDefault);
        return I18nUtil.i18nMsg(retMsg);
    }

    public ZKResultMsg getRTSPStreamEdgeDeviceInfo(IvsChannelItem ivsChannelItem) {
        ZKResultMsg zkResultMsg = ivsDeviceService.getRTSPStreamByClientType(ivsChannelItem);
        return zkResultMsg;
    }

    /**
     * A channel id reloads the whole channel from storage and replaces the incoming object;
     * without one, the request's channel code and parent device id are kept and only the camera
     * name is filled in when a name is found.
     */
    public ZKResultMsg getRTSPStream(IvsChannelItem ivsChannelItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if(StringUtils.isNotBlank(ivsChannelItem.getId())) {
            ivsChannelItem = ivsChannelService.getItemById(ivsChannelItem.getId());
        } else {
            String cameraName = ivsChannelService.getNameByCodeAndParentDevId(ivsChannelItem.getChannelCode(),
                    ivsChannelItem.getVidParentDeviceId());
            if(StringUtils.isNotBlank(cameraName)) {
                ivsChannelItem.setCameraName(cameraName);
            }
        }
        // The service data is cast to a list of IvsApiRtspItem; only the first entry is returned,
        // stamped with the channel's code, parent device id, camera name and domain code. With
        // three streams, for example, the caller gets index 0 only.
        ZKResultMsg streamResult = ivsDeviceService.getRTSPStream(ivsChannelItem);
        List<IvsApiRtspItem> rtspStream = (List<IvsApiRtspItem>) streamResult.getData();
        if(!CollectionUtils.isEmpty(rtspStream) && rtspStream.size()>0) {
            IvsApiRtspItem ivsApiRtspItem = rtspStream.get(0);
            ivsApiRtspItem.setChannelCode(ivsChannelItem.getChannelCode());
            ivsApiRtspItem.setVidParentDeviceId(ivsChannelItem.getVidParentDeviceId());
            ivsApiRtspItem.setCameraName(ivsChannelItem.getCameraName());
            ivsApiRtspItem.setDomainCode(ivsChannelItem.getDomainCode());
            zkResultMsg.setData(ivsApiRtspItem);
            return zkResultMsg;
        }
        // An empty or null stream list returns the service's own message unchanged, so its status
        // and text reach the caller.
        return streamResult;
    }

    /**
     * Builds the stream preview page for a device: it uses the device's first channel, copies the
     * device's parent id onto it and requests its streams. The view is returned even when any
     * lookup fails; the page then simply has no rtspStream attribute.
     */
    public ModelAndView toShowRTSPStreamView(String id){
        if(StringUtils.isNotBlank(id)){
            IvsDeviceItem ivsDeviceItem = ivsDeviceService.getItemById(id);
            if(Objects.nonNull(ivsDeviceItem)){
                List<IvsChannelItem> ivsChannelItems = ivsChannelService.getItemByDevId(id);
                if(Objects.nonNull(ivsChannelItems) && ivsChannelItems.size()>0){
                    IvsChannelItem item = ivsChannelItems.get(0);
                    item.setVidParentDeviceId(ivsDeviceItem.getVidParentDeviceId());
                    ZKResultMsg streamResult = ivsDeviceService.getRTSPStream(item);
                    if(streamResult.isSuccess()){
                        List<IvsApiRtspItem> rtspStream = (List<IvsApiRtspItem>) streamResult.getData();
                        if(!CollectionUtils.isEmpty(rtspStream) && rtspStream.size()>0) {
                            // Here the full list is exposed, unlike getRTSPStream, which returns
                            // only the first stream.
                            request.setAttribute("rtspStream", rtspStream);
                        }
                    }
                }
            }
        }
        return new ModelAndView("ivs/device/showRtspStream");
    }

    /**
     * Variant of getRTSPStream for the line-drawing client: there is no camera-name lookup and no
     * copying of identity fields onto the returned first stream.
     */
    public ZKResultMsg getDrawLineRTSPStream(IvsChannelItem ivsChannelItem) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if(StringUtils.isNotBlank(ivsChannelItem.getId())) {
            ivsChannelItem = ivsChannelService.getItemById(ivsChannelItem.getId());
        }
        ZKResultMsg streamResult = ivsDeviceService.getRTSPStream(ivsChannelItem);
        List<IvsApiRtspItem> rtspStream = (List<IvsApiRtspItem>) streamResult.getData();
        if(!CollectionUtils.isEmpty(rtspStream) && rtspStream.size()>0) {
            zkResultMsg.setData(rtspStream.get(0));
            return zkResultMsg;
        }
        return streamResult;
    }

    /**
     * Fills the playback request's camera name, channel code and parent device id from the channel
     * when an id is given; otherwise it only looks up the camera name from code and parent id.
     */
    public ZKResultMsg getRtspPlayBack(IvsApiRtspPlayBackItem ivsApiRtspPlayBackItem){
        if(StringUtils.isNotBlank(ivsApiRtspPlayBackItem.getId())) {
            IvsChannelItem ivsChannelItem = ivsChannelService.getItemById(ivsApiRtspPlayBackItem.getId());
            if(Objects.nonNull(ivsChannelItem)){
                ivsApiRtspPlayBackItem.setCameraName(ivsChannelItem.getCameraName());
                ivsApiRtspPlayBackItem.setChannelCode(ivsChannelItem.getChannelCode());
                ivsApiRtspPlayBackItem.setVidParentDeviceId(ivsChannelItem.getVidParentDeviceId());
            }
        } else {
            String cameraName = ivsChannelService.getNameByCodeAndParentDevId(ivsApiRtspPlayBackItem.getChannelCode(),
                    ivsApiRtspPlayBackItem.getVidParentDeviceId());
            if(StringUtils.isNotBlank(cameraName)) {
                ivsApiRtspPlayBackItem.setCameraName(cameraName);
            }
        }
        if(StringUtils.isBlank(ivsApiRtspPlayBackItem.getClientType())){
            // A blank client type defaults to "0" before the request reaches the API service.
            ivsApiRtspPlayBackItem.setClientType("0");
        }
        // Playback always asks for plan, manual and alarm recordings, whatever type list the
        // caller sent.
        List<RecordTypeEnum> typeList = new ArrayList<>();
        typeList.add(RecordTypeEnum.PLAN);
        typeList.add(RecordTypeEnum.MANUAL);
        typeList.add(RecordTypeEnum.ALARM);
        ivsApiRtspPlayBackItem.setTypeList(typeList);
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(ivsApiRtspPlayBackItem.getVidParentDeviceId());
        if(Objects.nonNull(ivsEdgeDeviceItem) ){
            // For parent types "7", "15" and "16" the dates stay as sent; for every other type a
            // non-null ISO start or end date overrides the plain one. If the edge device is not
            // found, the dates are left untouched.
            if(ivsEdgeDeviceItem.getType().equals("7")  || ivsEdgeDeviceItem.getType().equals("15")
                    || ivsEdgeDeviceItem.getType().equals("16")){
            } else {
                ivsApiRtspPlayBackItem.setStartDate(ivsApiRtspPlayBackItem.getIsoStartDate() != null ? ivsApiRtspPlayBackItem.getIsoStartDate() :
                        ivsApiRtspPlayBackItem.getStartDate());
                ivsApiRtspPlayBackItem.setEndDate(ivsApiRtspPlayBackItem.getIsoEndDate() != null ? ivsApiRtspPlayBackItem.getIsoEndDate() :
                        ivsApiRtspPlayBackItem.getEndDate());
            }
        }
        return ivsApiDealService.getRtspPlayBack(ivsApiRtspPlayBackItem);
    }

    /**
     * Builds the composite key, e.g. domainCode "D1" and code "C9" give "D1$C9", which
     * getCameraSettingParams and setCameraSettingParams later split apart.
     */
    public ModelAndView getIClientCameraSetting(String code,String domainCode) {
        IvsCameraSettingItem vidCameraSettingItem = new IvsCameraSettingItem();
        vidCameraSettingItem.setId(domainCode+"$"+code);
        request.setAttribute("item", vidCameraSettingItem);
        return new ModelAndView("ivs/device/vidChannelSetting");
    }

    public ZKResultMsg getCameraSettingParams(String id,String type) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        IvsDeviceItem ivsDeviceItem = new IvsDeviceItem();
        if(id.contains("$")){
            // The dollar sign is escaped because String.split takes a regex; index 0 is the domain
            // code and index 1 the device code.
            String[] cameraSign = id.split("\\$");
            ivsDeviceItem = ivsDeviceService.getItemByDomianCodeAndCode(cameraSign[0],cameraSign[1]);
        }else{
            ivsDeviceItem = ivsDeviceService.getItemById(id);
        }
        if(Objects.nonNull(ivsDeviceItem)){
            // Settings are fetched only when the device's parent type is "7"; in every other case,
            // including a device that is not found, the message goes back without data.
            if("7".equals(ivsDeviceItem.getParentType())){
                IvsCameraSettingItem vidCameraSettingItem = ivsCameraSettingService.getVidCameraSettingParam(ivsDeviceItem.getDomainCode(),ivsDeviceItem.getCode(),type);
                // The caller's id, plain or composite, is echoed back on the settings item so the
                // client can post it again to setCameraSettingParams.
                vidCameraSettingItem.setId(id);
                resultMsg.setData(vidCameraSettingItem);
            }
        }
        return resultMsg;
    }

    public ZKResultMsg setCameraSettingParams(IvsCameraSettingItem item) {
        IvsDeviceItem ivsDeviceItem = null;
        // Resolves the device the same way as getCameraSettingParams, by composite
        // "domainCode$code" or by plain id.
        if(item.getId().contains("$")){
            String[] codeAndDomainCode = item.getId().split("\\$");
            ivsDeviceItem = ivsDeviceService.getItemByDomianCodeAndCode(codeAndDomainCode[0],codeAndDomainCode[1]);
        }else{
            ivsDeviceItem = ivsDeviceService.getItemById(item.getId());
        }
        if(Objects.nonNull(ivsDeviceItem)){
            String domainCode = ivsDeviceItem.getDomainCode();
            String code = ivsDeviceItem.getCode();
            // The settings are applied on CompletableFuture's default async executor, so success
            // is returned as soon as the device is found, before the camera is updated. Any
            // failure inside the task never reaches the caller.
            CompletableFuture.runAsync(() -> {
                ivsCameraSettingService.setVidCameraSettingParam(domainCode, code, item);
            });
            return ZKResultMsg.successMsg();
        }
        return ZKResultMsg.failMsg();
    }

    public DxGrid storageManageDeviceList(String parentDeviceId) {
        // Lists the devices under one parent device; grid columns come from
        // IvsStorageManageDeviceItem rather than from a condition object.
        Pager pager = ivsDeviceService.getPagerByParentDeviceId(parentDeviceId, getPageNo(), getPageSize());
        return GridUtil.convert(pager, IvsStorageManageDeviceItem.class);
    }

    /**
     * Loads the current storage strategy of one device into the form; saveStorageStrategy stores
     * the edited item.
     */
    public ModelAndView storageStrategy(String deviceId) {
        IvsStorageStrategyItem item = ivsDeviceService.getStorageStrategy(deviceId);
        request.setAttribute("item", item);
        return new ModelAndView("ivs/parentdevice/ivsStorageStrategy");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_iClient_storage_manage",
            requestParams = "cameraCode", opContent = "ivs_iClient_storageStrategy")
    public ZKResultMsg saveStorageStrategy(IvsStorageStrategyItem item) {
        return ivsDeviceService.saveStorageStrategy(item);
    }

    /**
     * Same pattern as storageStrategy, for the server recording plan edited through
     * saveServerRecordingPlan.
     */
    public ModelAndView serverRecordingPlan(String deviceId) {
        IvsServerRecordingPlanItem item = ivsDeviceService.getServerRecordingPlan(deviceId);
        request.setAttribute("item", item);
        return new ModelAndView("ivs/parentdevice/ivsServerRecordingPlan");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_iClient_storage_manage",
            requestParams = "cameraCode", opContent = "ivs_iClient_serverRecordingPlan")
    public ZKResultMsg saveServerRecordingPlan(IvsServerRecordingPlanItem item) {
        return ivsDeviceService.saveServerRecordingPlan(item);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_camera",
            requestParams = {"id", "deviceUser"}, opContent = "common_op_edit")
    public ZKResultMsg updateOfflinePassword(IvsMainDevItem condition) {
        // The service replies with a JSON string. A resultCode of "0" means the call went through,
        // and the boolean content then decides the outcome: {"resultCode":"0","content":false}
        // gives a plain failure. Any other code fails and carries resultText as its message.
        String result = ivsDeviceService.updateOfflinePassword(condition);
        JSONObject resultObject = JSONObject.parseObject(result);
        if ("0".equals(resultObject.getString("resultCode"))) {
            if (resultObject.getBoolean("content")) {
                return ZKResultMsg.successMsg();
            }
            return ZKResultMsg.failMsg();
        } else {
            return ZKResultMsg.failMsg(resultObject.getString("resultText"));
        }
    }

    public ModelAndView createSnap(String id) {
        // Snapshots the device's first channel only; with no channels the view renders without a
        // photo.
        List<IvsChannelItem> ivsChannelItems = ivsChannelService.getItemByDevId(id);
        if (!CollectionUtils.isEmpty(ivsChannelItems) && ivsChannelItems.size() > 0) {
            String filePath = ivsDeviceService.createSnapshot(ivsChannelItems.get(0).getId());
            if (StringUtils.isNotBlank(filePath)) {
                // The stored snapshot file is decrypted into Base64 and prefixed as a JPEG data
                // URI, so the page can show it directly as an image source.
                filePath = "data:image/jpg;base64," + FileEncryptUtil.getDecryptFileBase64(filePath);
                request.setAttribute("photoPath", filePath);
            }

        }
        return new ModelAndView("ivs/analyseface/viewPhotoPath");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_camera",
            requestParams = "channelName", opContent = "common_op_edit")
    public ZKResultMsg existParentDevice() {
        // Acts as a guard: it throws the "ivs_add_parent_device" business error when no parent
        // device can be selected, and otherwise returns an empty message.
        List<SelectItem> parentSeletItem = ivsEdgeDeviceService.getParentSelectItem();
        if(CollectionUtils.isEmpty(parentSeletItem)){
            throw new ZKBusinessException("ivs_add_parent_device");
        }
        return new ZKResultMsg();
    }

    public ZKResultMsg getParentSelectItem() {
        return new ZKResultMsg(ivsEdgeDeviceService.getParentSelectItem());
    }

    /**
     * Looks up the camera device and returns the edge device named by its parent id; a blank id
     * throws "ivs_iClient_paramError".
     */
    public ZKResultMsg getParentDeviceInfo(String id) {
        if(StringUtils.isNotBlank(id)) {
            IvsDeviceItem deviceItem = ivsDeviceService.getItemById(id);
            return new ZKResultMsg(ivsEdgeDeviceService.getItemById(deviceItem.getVidParentDeviceId()));
        }
        throw new ZKBusinessException("ivs_iClient_paramError");
    }

    public ModelAndView showDeviceView(String id,String devIds) {
        request.setAttribute("parentDeviceId", id);
        if(StringUtils.isNotBlank(devIds)){
            // devIds is a comma-separated list, e.g. "a,b" gives two device ids. Each channel of
            // those devices gets its RTSP data built and is added as a channel device before the
            // page opens, and channel ids with no stored channel are skipped.
            List<String> list = ivsDeviceService.getChannelIdsByDeviceIds(Arrays.asList(devIds.split(",")));
            list.forEach(channelId->{
                IvsChannelItem item = ivsChannelService.getItemById(channelId);
                if(Objects.nonNull(item)){
                    IvsChannelDeviceItem ivsChannelDeviceItem = ivsDeviceService.buildDeviceRtsp(item);
                    ivsDeviceService.addChannelDevice(ivsChannelDeviceItem);
                }
            });
        }
        return new ModelAndView("ivs/device/channelDevice");
    }

    public DxGrid deviceList(IvsChannelDeviceItem condition) {
        // The parent device id is read straight from the request parameter rather than from the
        // condition; the service wraps its Pager in a ZKResultMsg, which is unwrapped by a cast.
        ZKResultMsg pager = ivsDeviceService.getDeviceItemPagerByParentDeviceId(request.getParameter("parentDeviceId"),
                condition.getName(), getPageNo(), getPageSize());
        return GridUtil.convert((Pager)pager.getData(), condition.getClass());
    }

    public ZKResultMsg addChannelDevice(IvsChannelDeviceItem condition) {
        return ivsDeviceService.addChannelDevice(condition);
    }

    public ZKResultMsg editChannelDevice(IvsChannelDeviceItem condition) {
        return ivsDeviceService.editChannelDevice(condition);
    }

    public ZKResultMsg delChannels(String ids) {
        return ivsDeviceService.delChannelDevice(ids);
    }

    public ModelAndView createChannelSnap(String id) {
        String imgPath = ivsDeviceService.createChannelSnap(id);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(imgPath)) {
            // The service may return several comma-separated paths; only the first is read, and
            // CRLF pairs are removed from its Base64 text so it stays on one line for the page.
            request.setAttribute("photoPath", FileUtils.getFileBase64Str(imgPath.split(",")[0]).replaceAll("\r\n", ""));
        }

        return new ModelAndView("ivs/analyseface/viewPhotoPath");
    }

    public ZKResultMsg videoDownload(IvsChannelDeviceItem condition) {
        return ivsDeviceService.videoDownload(condition);
    }

    public DxGrid getSnapshotList(String id) {
        // Snapshot and video lists come back as a whole Pager for the given id; the paging values
        // from the request are not used.
        Pager pager = ivsDeviceService.getSnapshotList(id);
        return GridUtil.convert(pager, IvsSnapshotItem.class);
    }

    public DxGrid getVideoList(String id) {
        Pager pager = ivsDeviceService.getVideoList(id);
        return GridUtil.convert(pager, IvsVideoItem.class);
    }

    /**
     * Builds a two-level tree from the API service: each parent device becomes a node, and its
     * channels become child nodes labelled with their camera names. The session id and the
     * show-subset flag are passed so that channels are included.
     */
    public TreeItem getIvsDeviceTree() {
        // root list
        List<TreeItem> treeItems = new ArrayList<>();
        IvsApiParentDeviceItem parentDeviceItem = new IvsApiParentDeviceItem();
        parentDeviceItem.setIsShowSubset(true);
        List<IvsApiParentDeviceItem> ivsApiParentDeviceItems = ivsApiDealService.getV2DeviceTree(parentDeviceItem,request.getSession().getId());
        if(Objects.isNull(ivsApiParentDeviceItems) || ivsApiParentDeviceItems.size()<=0){

        } else {
            for(IvsApiParentDeviceItem ivsApiParentDeviceItem : ivsApiParentDeviceItems){
                TreeItem edgeDeviceItem = new TreeItem();
                edgeDeviceItem.setId(ivsApiParentDeviceItem.getId());
                edgeDeviceItem.setText(ivsApiParentDeviceItem.getName());
                // camera item
                List<IvsApiChannelItem> ivsApiChannelItems = ivsApiParentDeviceItem.getIvsApiChannelItems();
                // A parent with no channels is still added, as a node without children.
                if(Objects.isNull(ivsApiChannelItems) || ivsApiChannelItems.size()<=0){

                } else {
                    List<TreeItem> channelItems = new ArrayList<>();
                    for(IvsApiChannelItem ivsApiChannelItem : ivsApiChannelItems){
                        TreeItem channelItem = new TreeItem();
                        channelItem.setId(ivsApiChannelItem.getId());
                        channelItem.setText(ivsApiChannelItem.getCameraName());
                        channelItems.add(channelItem);
                    }
                    edgeDeviceItem.setItem(channelItems);
                }
                treeItems.add(edgeDeviceItem);
            }
        }

        // The nodes are wrapped under a root with id "0"; when the service returns nothing, the
        // root carries an empty list.
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(treeItems));
    }

    public DxGrid getChannelList(IvsChannelItem condition) {
        Pager pager = ivsChannelService.getChannelList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, IvsChannelTreeItem.class);
    }

    public ZKResultMsg videoStorage(String deviceId, String parentId) {
        // The session id is forwarded so the service can tie the storage request to the current
        // session.
        String sessionId = request.getSession().getId();
        return ivsDeviceService.videoStorage(deviceId, parentId, sessionId);
    }

}
