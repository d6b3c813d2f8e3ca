/*
 * Serves the latest-alarm screens: it returns the page views, hands face-analysis record editing,
 * paging and deletion to IvsAnalyseFaceService, and builds fixed filter trees for alarm type and
 * alarm level. Each tree is built the same way: a flat list of items, each pointing at a stub
 * parent "0", goes through TreeBuilder and is wrapped in a root TreeItem with id "0". The device
 * tree is scoped to the caller's HTTP session id. Linkage images and event record ids come
 * straight from the edge-device and alarm-linkage services. All handlers read the request
 * inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAlarmLatestRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLinkageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLatestItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * IvsAlarmLatestController
 */
@Controller
public class IvsAlarmLatestController extends ExportController implements IvsAlarmLatestRemote {

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Autowired
    private IvsVidAlarmLinkageService ivsVidAlarmLinkageService;

    /**
     * Chooses which alarm types getAlarmTypeTree offers: one product code gets only the
     * general-business type, and every other value gets all six.
     */
    @Value("${system.productCode}")
    private String productCode;

    @Override
    @RequiresPermissions("ivs:intelApplication:alarmLatest")
    public ModelAndView index() {
        // Copies the isClient query parameter into a request attribute so the view can read it; if
        // the parameter is absent, the attribute is null.
        request.setAttribute("isClient", request.getParameter("isClient"));
        return new ModelAndView("ivs/alarm/ivsZKNVRAlarmLatest");
    }

    @Override
    public ModelAndView openAlarmLatest() {
        request.setAttribute("isClient", request.getParameter("isClient"));
        return new ModelAndView("ivs/alarm/ivsAlarmLatest");
    }

    /**
     * 修改处理单打开页面
     */
    @RequiresPermissions("ivs:alarmLatest:edit")
    public ModelAndView edit(String id) {
        // A null or blank id opens an empty form for a new record; otherwise the stored item is
        // loaded to prefill it.
        if (StringUtils.isNotBlank(id)) {
            // 修改时，获取数据
            request.setAttribute("item", ivsAnalyseFaceService.getItemById(id));
        }
        return new ModelAndView("ivs/alarm/editHwAnalyseFace");
    }

    @Override
    @RequiresPermissions("ivs:alarmLatest:edit")
    public ZKResultMsg save(IvsAnalyseFaceItem item) {
        // The reply is a default message passed through localisation; nothing from saveItem is
        // copied into it, and any exception from saveItem propagates because nothing here catches
        // it.
        ZKResultMsg res = new ZKResultMsg();
        ivsAnalyseFaceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 得到告警数据
     */
    @Override
    public DxGrid list(IvsAnalyseFaceItem condition) {
        // Page number and size come from the inherited getPageNo/getPageSize, and GridUtil.convert
        // uses the condition's class to map pager rows into grid columns.
        Pager pager = ivsAnalyseFaceService.getItemsByPage(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        return data;
    }

    /**
     * 删除权限
     *
     */
    @Override
    @RequiresPermissions("ivs:alarmLatest:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The ids string is passed to the service unsplit, and the reply is a localised default
        // message, not a count of removed rows.
        ivsAnalyseFaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 得到告警类型树
     *
     */
    @Override
    public TreeItem getAlarmTypeTree() {
        List<TreeItem> items = new ArrayList<TreeItem>();
        String alarmTypeList = "";
        String alarmTextList = "";
        // The constant is on the left, so a null productCode falls to the full list rather than
        // throwing.
        if ("ZKBioAccess".equals(productCode)) {
            alarmTypeList = "ALARM_GENERAL_BUSINESS";
            alarmTextList = "ivs_alarm_general_business";
        } else {
            // The type list and the text list pair by position, so both must keep the same count
            // and order; for example index 2 pairs ALARM_BEHAVIOR with the text of
            // ivs_alarm_behavior, and a shorter text list would throw
            // ArrayIndexOutOfBoundsException in the loop.
            alarmTypeList = "ALARM_FACE,ALARM_VEHICLE,ALARM_BEHAVIOR,ALARM_GENERAL_BUSINESS,ALARM_SITUATION_ANALYSIS,ALARM_THIRD_ALGORITHM";
            alarmTextList = "ivs_alarm_face,ivs_alarm_vehicle,ivs_alarm_behavior,ivs_alarm_general_business,ivs_alarm_situation_analysis,ivs_alarm_third_algorithm";
        }
        String[] alarmTypeListArray = StringUtils.split(alarmTypeList, ",");
        String[] alarmTextListArray = StringUtils.split(alarmTextList, ",");
        for (int i = 0; i < alarmTypeListArray.length; i++) {
            TreeItem item = new TreeItem();
            item.setId(alarmTypeListArray[i]);
            item.setText(I18nUtil.i18nCode(alarmTextListArray[i]));
            // The stub parent id "0" is the same id used for the returned root, which ties each
            // item to that root.
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        return new TreeItem("0", treeItems);

    }

    /**
     * 得到告警等级树
     *
     */
    @Override
    public TreeItem getEventLeaveTree() {
        List<TreeItem> items = new ArrayList<TreeItem>();
        // The four level ids pair by index with the four i18n keys below; for example "important"
        // at index 1 is shown with the text of ivs_important.
        String eventLeaveList = "emergency,important,normal,notice";
        String[] eventLeaveListArray = StringUtils.split(eventLeaveList, ",");
        String eventTextList = "ivs_urgent,ivs_important,ivs_general,ivs_prompt";
        String[] eventTextListArray = StringUtils.split(eventTextList, ",");
        for (int i = 0; i < eventLeaveListArray.length; i++) {
            TreeItem item = new TreeItem();
            item.setId(eventLeaveListArray[i]);
            item.setText(I18nUtil.i18nCode(eventTextListArray[i]));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);

    }

    /**
     * 得到类型树
     *
     */
    @Override
    public TreeItem getTypeTree() {
        List<TreeItem> items = new ArrayList<TreeItem>();
        // The builder gets an empty list, so the root "0" holds whatever the builder makes of no
        // items.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 获取父级设备
     *
     * @return
     */
    @Override
    public TreeItem getParentDeviceTree() {
        // The session id is passed so the service can scope the device tree to the current
        // session.
        return ivsEdgeDeviceService.getParentDeviceTree((request.getSession()).getId());

    }

    /**
     * getAlarmLinkageImage
     *
     * @param ivsAlarmLatestItem
     * @return
     */
    @Override
    public ZKResultMsg getAlarmLinkageImage(IvsAlarmLatestItem ivsAlarmLatestItem) {

        // The linkage service builds the whole reply; this handler adds no checks or localisation.
        return ivsVidAlarmLinkageService.getAlarmLinkageImage(ivsAlarmLatestItem);
    }

    /**
     * getEventRecordId
     *
     * @param businessId
     * @return
     */
    @Override
    public ZKResultMsg getEventRecordId(String businessId) {

        // The businessId is passed through unchanged, and the edge-device service's message is
        // returned as is.
        return ivsEdgeDeviceService.getEventRecordId(businessId);
    }

    /**
     * getEventData
     *
     * @param params
     * @return
     */
    @Override
    @MessageMapping("/ivsAlarmsMonitor/getEventData")
    @SendTo("/topic/ivsAlarmsMonitor/getEventData")
    public Object getEventData(String params) {
        return null;
    }
}
