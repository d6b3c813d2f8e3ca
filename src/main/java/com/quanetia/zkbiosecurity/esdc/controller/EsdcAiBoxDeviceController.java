/*
 * Serves the web pages and AJAX endpoints for AI box devices, passing almost every request
 * straight to EsdcAiBoxDeviceService. Page handlers place data on the inherited request as
 * attributes and return a view name; data handlers return a ZKResultMsg or DxGrid. Reboot, time
 * sync and channel sync share one guard: they load the selected devices, collect each device whose
 * status is not "1", and throw a ZKBusinessException listing them before any device command is
 * sent. The WebSocket and HTTP report-config pages each load the stored config by device id and
 * pass that id to the form for the matching save call.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcAiBoxDeviceRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcAiBoxDeviceController extends BaseController implements EsdcAiBoxDeviceRemote {

    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;

    /**
     * 首页展示
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice")
    public ModelAndView index() {
        return new ModelAndView("esdc/aiboxdevice/esdcAiBoxDevice");
    }

    /**
     * 设备编辑页面
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form without an item, for adding a new device.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcAiBoxDeviceService.getItemById(id));
        }
        return new ModelAndView("esdc/aiboxdevice/editEsdcAiBoxDevice");
    }


    /**
     * 保存设备信息
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_op_edit", requestParams = "deviceName", opContent = "common_dev_name")
    @RequiresPermissions("esdc:aiboxdevice:edit")
    public ZKResultMsg save(EsdcDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Service errors propagate as exceptions; on success the empty message is localized and
        // returned.
        esdcAiBoxDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表查询
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice:refresh")
    public DxGrid list(EsdcDeviceItem codition) {
        // The session id lets the service restrict rows to what the current user may see. Page
        // number and size come from BaseController, and the condition's class is given to GridUtil
        // as the row type.
        Pager pager = esdcAiBoxDeviceService.pagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除设备
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_op_del", requestParams = "ids", opContent = "esdc_device_id")
    @RequiresPermissions("esdc:aiboxdevice:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // ids is passed on as received, without the blank check that reboot and the sync actions
        // make.
        esdcAiBoxDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 设备重启
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_op_reboot", requestParams = "ids", opContent = "esdc_device_id")
    @RequiresPermissions("esdc:aiboxdevice:reboot")
    public ZKResultMsg reboot(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // A blank ids skips all work, and the empty message is still run through i18n.
        if(StringUtils.isNotBlank(ids)){
            String offLine = "";
            List<EsdcDeviceItem> deviceItemList = esdcAiBoxDeviceService.getItemByIds(ids);
            for (EsdcDeviceItem deviceItem : deviceItemList) {
                // Status "1" counts as online, and any other value, including null, counts as
                // offline. For example, if A is online and B has status "0", offLine becomes B's
                // name plus the offline prompt plus "<br/>", and the request aborts.
                if (!"1".equals(deviceItem.getStatus())) {
                    offLine = offLine + deviceItem.getDeviceName() + I18nUtil.i18nCode("common_dev_offlinePrompt") + "<br/>";
                }
            }
            if (StringUtils.isNotBlank(offLine)) {
                // Throwing before rebootByIds means that one offline device blocks the reboot of
                // every selected device.
                throw new ZKBusinessException(offLine);
            }
            // On success, the service's result replaces the empty message before it is localized.
            retMsg = esdcAiBoxDeviceService.rebootByIds(ids);
        }
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 获取设备类型列表
     */
    @Override
    public ZKResultMsg getAiBoxDeviceTypeList(){
        return esdcAiBoxDeviceService.getAiBoxDeviceTypeList();
    }


    /**
     * 获取WebSocket配置
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice:setWebSocketConfig")
    public ModelAndView getWebSocketConfig(String id){
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("deviceId", id);
            // deviceId is stored as its own attribute, so the form has the id for the save call
            // whatever getWebSocketConfigById returns.
            request.setAttribute("item", esdcAiBoxDeviceService.getWebSocketConfigById(id));
        }
        return new ModelAndView("esdc/aiboxdevice/editEsdcAiBoxWebSocketConfig");
    }

    /**
     * 保存WebSocket配置
     */
    @Override
    public ZKResultMsg saveWebSocketConfig(EsdcAiBoxWsReportConfigItem item, @RequestParam(required = false) String deviceId) {
        // deviceId is optional in the request; the item and the id go to the service unchanged,
        // and its result is returned as is.
        return esdcAiBoxDeviceService.saveWebSocketConfig(item, deviceId);

    }

    /**
     * 获取设备上报信息
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice:setHttpReportConfig")
    public ModelAndView getHttpReportConfig(String id){
        if (StringUtils.isNotBlank(id)) {
            /* 获取IP或者域名前缀http或https */
            String requestHead = String.valueOf(request.getRequestURL()).split("://")[0];
            request.setAttribute("requestHead", requestHead);
            request.setAttribute("deviceId", id);
            request.setAttribute("item", esdcAiBoxDeviceService.getHttpReportConfigById(id));
        }
        return new ModelAndView("esdc/aiboxdevice/editEsdcAiBoxHttpReportConfig");
    }

    /**
     * 保存设备上报信息
     */
    @Override
    public ZKResultMsg setHttpReportConfig(EsdcAiBoxHttpReportConfigItem item, String deviceId) {
        return esdcAiBoxDeviceService.setHttpReportConfig(item,deviceId);

    }

    /**
     * 获取AI BOX 设备列表
     */
    @Override
    public ZKResultMsg getAiBoxDeviceList(){
        // The condition is a new EsdcDeviceItem with no fields set. Each device returned becomes a
        // SelectItem pairing its name with its id.
        List<EsdcDeviceItem> esdcAiBoxDeviceItems = esdcAiBoxDeviceService.getByCondition(new EsdcDeviceItem());
        List<SelectItem> selectItemList = new ArrayList<>();
        esdcAiBoxDeviceItems.forEach(item -> {
            SelectItem selectItem = new SelectItem(item.getDeviceName(),item.getId());
            selectItemList.add(selectItem);
        });
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 同步时间
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_dev_syncTime", requestParams = "names", opContent = "common_dev_syncTime")
    @RequiresPermissions("esdc:aiboxdevice:syncTime")
    public ZKResultMsg syncTime(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            // This is the same offline guard as in reboot: any selected device whose status is not
            // "1" adds its name and the prompt to the message.
            String offline = "";
            List<EsdcDeviceItem> deviceItemList = esdcAiBoxDeviceService.getItemByIds(ids);
            for (EsdcDeviceItem deviceItem : deviceItemList) {
                if (!"1".equals(deviceItem.getStatus())) {
                    offline = offline + deviceItem.getDeviceName() + I18nUtil.i18nCode("common_dev_offlinePrompt") + "<br/>";
                }
            }
            if (StringUtils.isNotBlank(offline)) {
                // Time is synced only when every selected device is online; otherwise none of them
                // is touched.
                throw new ZKBusinessException(offline);
            }
            retMsg = esdcAiBoxDeviceService.syncTime(ids);

        }
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 设备同步
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "esdc_ai_box_sync", requestParams = "names", opContent = "esdc_ai_box_sync")
    @RequiresPermissions("esdc:aiboxdevice:synchronize")
    public ZKResultMsg syncAiChannel(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            String offLine = "";
            // The guard is repeated here, so channels are synced only when every selected device
            // has status "1".
            List<EsdcDeviceItem> deviceItemList = esdcAiBoxDeviceService.getItemByIds(ids);
            for (EsdcDeviceItem deviceItem : deviceItemList) {
                if (!"1".equals(deviceItem.getStatus())) {
                    offLine = offLine + deviceItem.getDeviceName() + I18nUtil.i18nCode("common_dev_offlinePrompt") + "<br/>";
                }
            }
            if (StringUtils.isNotBlank(offLine)) {
                throw new ZKBusinessException(offLine);
            }
            // The service's result becomes the reply, localized on return.
            zkResultMsg = esdcAiBoxDeviceService.syncAiChannel(ids);

        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * 视频存储
     */
    @Override
    public ZKResultMsg videoStorage(String channelId, String parentId) {
        // The caller's session id is sent to the service together with the channel id and parent
        // id.
        String sessionId = request.getSession().getId();
        return esdcAiBoxDeviceService.videoStorage(channelId, parentId, sessionId);
    }

    /**
     * 删除所有设备人员人脸
     */
    @Override
    @RequiresPermissions("esdc:aiboxdevice:delAllDeviceFace")
    public ZKResultMsg delAllDeviceFace(String deviceId) {
        // deviceId is not checked for blank in this handler; the service receives it as given and
        // builds the result itself.
        return esdcAiBoxDeviceService.delAllDeviceFace(deviceId);
    }

}
