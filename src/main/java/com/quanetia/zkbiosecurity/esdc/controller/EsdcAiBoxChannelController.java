/*
 * Serves the web pages and AJAX endpoints for the channels of AI box devices, with each handler
 * delegating to EsdcAiBoxChannelService and, for vendor lookup, to EsdcAiBoxDeviceService. Page
 * handlers put data on the inherited request as attributes (item, vendor, alertType, configItem,
 * alertArea, snapImage) and then return a view name for the template. The config page and
 * setChannelConfig both branch on the device vendor: vendor "0" works with surveillance alert
 * rules and face-group binding, while other vendors read a coordinate string chosen by the channel
 * mode. Grid listing passes the session id so that the service can filter rows by the user's
 * rights.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcAiBoxChannelRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcAiBoxChannelController extends BaseController implements EsdcAiBoxChannelRemote {

    @Autowired
    private EsdcAiBoxChannelService esdcAiBoxChannelService;
    /**
     * Used only to find a channel's parent device, so that the config page can read the device
     * vendor.
     */
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;

    @Override
    @RequiresPermissions("esdc:aiboxchannel")
    public ModelAndView index() {
        return new ModelAndView("esdc/aiboxchannel/esdcAiBoxChannel");
    }

    /**
     * 通道编辑页面
     */
    @Override
    @RequiresPermissions("esdc:aiboxchannel:edit")
    public ModelAndView edit(String deviceId,String id) {
        // An id takes priority over deviceId. With an id, the stored channel is loaded for
        // editing. With only deviceId, a blank channel already bound to that device is shown for
        // adding. With neither, no item attribute is set.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcAiBoxChannelService.getItemById(id));
        } else if (StringUtils.isNotBlank(deviceId)) {
            EsdcChannelItem channelItem = new EsdcChannelItem();
            channelItem.setDeviceId(deviceId);
            request.setAttribute("item", channelItem);
        }
        return new ModelAndView("esdc/aiboxdevice/editEsdcAiBoxChannel");
    }


    /**
     * 保存通道信息
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_op_edit", requestParams = "name", opContent = "common_dev_channelName")
    @RequiresPermissions("esdc:aiboxchannel:edit")
    public ZKResultMsg save(EsdcChannelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Any error from saveItem propagates as an exception, because nothing catches it here; the
        // returned message is always the fresh, empty one run through I18nUtil.
        esdcAiBoxChannelService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表查询
     */
    @Override
    @RequiresPermissions("esdc:aiboxchannel:refresh")
    public DxGrid list(EsdcChannelItem condition) {
        // Page number and size come from the inherited getPageNo and getPageSize. The session id
        // lets the service apply the current user's authorization filter. The condition's class is
        // passed to GridUtil.convert as the row type.
        Pager pager = esdcAiBoxChannelService.pagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除通道
     */
    @Override
    @LogRequest(module = "esdc_module", object = "esdc_ai_box_device", opType = "common_op_del", requestParams = "names", opContent = "common_dev_channelName")
    @RequiresPermissions("esdc:aiboxchannel:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // ids is handed to the service exactly as received, with no blank check in this handler.
        esdcAiBoxChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 通道配置页面
     */
    @Override
    @RequiresPermissions("esdc:aiboxchannel:channelConfig")
    public ModelAndView getChannelConfig(String id) {
        // With a blank id nothing is loaded, and the config view renders with no attributes.
        if (StringUtils.isNotBlank(id)) {
            EsdcChannelItem esdcAiBoxChannelItem = esdcAiBoxChannelService.getItemById(id);
            request.setAttribute("item", esdcAiBoxChannelItem);
            // The parent device's vendor decides which alert-area data the page receives, and it
            // is also exposed to the page as vendor.
            EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(esdcAiBoxChannelItem.getDeviceId());
            request.setAttribute("vendor", deviceItem.getVendor());
            if ("0".equals(deviceItem.getVendor())) {
                // Vendor "0" takes its alert rules from getSurveillance. When that returns null,
                // alertType, configItem and alertArea all stay unset. The alert area is serialized
                // with fastjson so that the page gets a JSON string.
                EsdcAiBoxChannelAlertRulesConfigItem configItem = esdcAiBoxChannelService.getSurveillance(id);
                if (Objects.nonNull(configItem)) {
                    request.setAttribute("alertType", configItem.getAlertRules().getAlertType());
                    request.setAttribute("configItem", configItem);
                    request.setAttribute("alertArea", JSON.toJSONString(configItem.getAlertRules().getAlertArea()));
                }
            } else {
                // Any other vendor gets the area from the service already as a string, selected by
                // the channel id and its current mode.
                String coordinate = esdcAiBoxChannelService.getCoordinate(esdcAiBoxChannelItem.getId(), esdcAiBoxChannelItem.getMode());
                request.setAttribute("alertArea", coordinate);
            }
            // The snapshot is fetched for every vendor; false is passed to getChannelSnap as
            // given.
            request.setAttribute("snapImage", esdcAiBoxChannelService.getChannelSnap(id,false));
        }
        return new ModelAndView("esdc/aiboxdevice/esdcAiBoxChannelConfig");
    }

    /**
     * 跳转通道配置
     */
    @Override
    public ZKResultMsg jumpChannelConfig(String id) {
        return esdcAiBoxChannelService.jumpChannelConfig(id);
    }

    /**
     * 设置通道配置模式
     */
    @Override
    public ZKResultMsg setChannelConfig(EsdcChannelItem channelItem, EsdcAiBoxChannelAlertRulesConfigItem configItem) {
        // Without a channel or a device id nothing is changed, yet a success message is still
        // returned. setMode runs first, for every vendor, before the switch below.
        if (Objects.nonNull(channelItem) && StringUtils.isNotBlank(channelItem.getDeviceId())) {
            //设置通道模式
            esdcAiBoxChannelService.setMode(channelItem, configItem);
            // Only vendor "0" gets follow-up work; "1" and every other value fall through to
            // break.
            switch (channelItem.getVendor()) {
                case "0":
                    // Modes 2 and 3 push alert rules and then bind face groups with flag 1. Mode 1
                    // only binds, with flag 0. Any other mode does nothing more.
                    if (channelItem.getMode() == 2 || channelItem.getMode() == 3) {
                        // The shape defaults to box; alert types 1, 3 and 7 switch it to line. For
                        // example, alertType 3 sends "line" to setSurveillance.
                        String coordinateType = "box";
                        /* 绊线入侵、区域入侵、区域离岗 类型都需要子坐标 */
                        if(configItem.getAlertRules().getAlertType()==1||configItem.getAlertRules().getAlertType()==3||configItem.getAlertRules().getAlertType()==7){
                            coordinateType = "line";
                        }
                        //设置算法设置
                        esdcAiBoxChannelService.setSurveillance(channelItem.getId(), configItem, coordinateType);
                        // This is reached only if setSurveillance returned without throwing.
                        esdcAiBoxChannelService.bindingAllFaceGroups(channelItem.getId(),1);
                    } else if (channelItem.getMode() == 1){
                        esdcAiBoxChannelService.bindingAllFaceGroups(channelItem.getId(),0);
                    }
                    break;
                case "1":
                default:
                    break;
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 获取目标告警信息二维
     */
    @Override
    public TreeItem getTargetAlarmType() {
        // Builds one flat TreeItem per map entry, with id set to the key and text set to the
        // value, in the map's iteration order. TreeBuilder then turns this list into a tree list,
        // which is wrapped under a root item with id "0".
        List<TreeItem> items = new ArrayList<>();
        Map<String, String> esdcN3TargetAlarmTypeSort = EsdcConstants.ESDC_N3_TARGET_ALARM_TYPE_SORT;
        for (String key : esdcN3TargetAlarmTypeSort.keySet()) {
            TreeItem item = new TreeItem();
            item.setId(key);
            item.setText(esdcN3TargetAlarmTypeSort.get(key));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }


    /**
     * 根据设备ID获取通道列表
     */
    @Override
    public ZKResultMsg getChannelByDeviceId(String deviceId) {
        ZKResultMsg zmg = new ZKResultMsg();
        if (StringUtils.isNotBlank(deviceId)) {
            List<EsdcChannelItem> esdcChannelItems = esdcAiBoxChannelService.getChannelByDeviceId(deviceId);
            // An empty or null channel list is sent as the empty string instead of an array, so
            // callers may receive either type in data. A blank deviceId returns a fail message
            // instead.
            zmg.setData(CollectionUtils.isEmpty(esdcChannelItems)?"":esdcChannelItems);
            return zmg;
        }
        return ZKResultMsg.failMsg();
    }
}
