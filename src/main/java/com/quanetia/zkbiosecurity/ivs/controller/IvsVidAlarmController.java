/*
 * Serves the alarm screens for a parent device: alarm levels, alarm types, alarm channels and
 * their sub entries, alarm sources and alarm linkages. The view methods put values on the shared
 * request inherited from BaseController and return a template name for the page to render. The
 * grid methods ask a service for a Pager, mostly using the page number and size from
 * BaseController, and turn it into a DxGrid with GridUtil. The write methods pass the bound item
 * straight to a service and return its ZKResultMsg, with annotations recording each change in the
 * operation log.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsVidAlarmRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLevelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmLinkageService;
import com.quanetia.zkbiosecurity.ivs.service.IvsVidAlarmSourceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmChannelSubItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLevelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmLinkageInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmSourceOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVidAlarmTypeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements IvsVidAlarmRemote, so the request mappings come from that interface. Every method
 * here delegates its lookups and writes to the injected services.
 */
@Controller
public class IvsVidAlarmController extends BaseController implements IvsVidAlarmRemote {

    @Autowired
    private IvsVidAlarmLevelService ivsVidAlarmLevelService;

    @Autowired
    private IvsVidAlarmSourceService ivsVidAlarmSourceService;

    @Autowired
    private IvsVidAlarmChannelService ivsVidAlarmChannelService;

    @Autowired
    private IvsVidAlarmLinkageService ivsVidAlarmLinkageService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Autowired
    private IvsChannelService ivsChannelService;

    /**
     * Each row's fourth data entry holds the level's colour text. It is HTML-escaped and then
     * replaced by a 50x25 px div filled with that colour, so the grid shows a swatch instead of
     * the raw value. For example, "#ff0000" becomes a div styled with background:#ff0000. The cast
     * assumes every row is a JSONObject with a "data" array that has at least four entries.
     */
    @Override
    public DxGrid alarmLevel(IvsVidAlarmLevelItem condition) {
        Pager pager = ivsVidAlarmLevelService.getAlarmLevelPager(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        data.getRows().forEach(item -> {
            JSONObject row = (JSONObject) item;
            String color = StringEscapeUtils.escapeHtml4(row.getJSONArray("data").getString(3));
            row.getJSONArray("data").set(3, "<div style=\"display:flex;align-items:center;justify-content:center;background:" + color + ";height:25px;width:50px\"></div>");
        });
        return data;
    }

    @Override
    public ModelAndView alarmLevelView(String parentDeviceId) {
        request.setAttribute("parentDeviceId", parentDeviceId);
        return new ModelAndView("ivs/parentdevice/alarm/alarmLevel");
    }

    /**
     * Shares the editAlarmLevel template with editAlarmLevelView. Here isEdit is false and
     * alarmLevelValue starts at 0, and no item is set.
     */
    @Override
    public ModelAndView addAlarmLevelView(String parentDeviceId) {
        request.setAttribute("parentDeviceId", parentDeviceId);
        request.setAttribute("alarmLevelValue", 0);
        request.setAttribute("isEdit", false);
        return new ModelAndView("ivs/parentdevice/alarm/editAlarmLevel");
    }

    /**
     * Loads the stored level by parent device and id so the form opens filled in. The
     * alarmLevelValue argument is passed to the page as it was received.
     */
    @Override
    public ModelAndView editAlarmLevelView(String parentDeviceId, String alarmLevelValue, String id) {
        IvsVidAlarmLevelItem ivsVidAlarmLevelItem = ivsVidAlarmLevelService.getAlarmLevelInfo(parentDeviceId, id);
        request.setAttribute("item", ivsVidAlarmLevelItem);
        request.setAttribute("parentDeviceId", parentDeviceId);
        request.setAttribute("alarmLevelValue", alarmLevelValue);
        request.setAttribute("isEdit", true);
        return new ModelAndView("ivs/parentdevice/alarm/editAlarmLevel");
    }

    @Override
    public DxGrid alarmType(IvsVidAlarmTypeItem condition) {
        Pager pager = ivsVidAlarmLevelService.getAlarmTypePager(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Same paging as alarmType, but the rows come from the service's getNoSelectAlarmTypePager
     * query.
     */
    @Override
    public DxGrid noSelectAlarmType(IvsVidAlarmTypeItem condition) {
        Pager pager = ivsVidAlarmLevelService.getNoSelectAlarmTypePager(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Passes true to the shared addAlarmLevel service call, while editAlarmLevel passes false. The
     * service uses that flag to choose between creating and updating.
     */
    @Override
    @LogChangeRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            vo = IvsVidAlarmLevelItem.class,
            service = IvsVidAlarmLevelService.class)
    public ZKResultMsg addAlarmLevel(IvsVidAlarmLevelItem condition) {
        return ivsVidAlarmLevelService.addAlarmLevel(condition, true);
    }

    @Override
    @LogChangeRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            vo = IvsVidAlarmLevelItem.class,
            service = IvsVidAlarmLevelService.class)
    public ZKResultMsg editAlarmLevel(IvsVidAlarmLevelItem condition) {
        return ivsVidAlarmLevelService.addAlarmLevel(condition, false);
    }

    /**
     * The log entry takes its text from the alarmLevelName request parameter.
     */
    @Override
    @LogRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            requestParams = "alarmLevelName",
            opContent = "common_op_del")
    public ZKResultMsg delAlarmLevel(IvsVidAlarmLevelItem condition) {
        return ivsVidAlarmLevelService.delAlarmLevel(condition);
    }

    @Override
    public DxGrid alarmChannel(IvsVidAlarmChannelItem condition) {
        Pager pager = ivsVidAlarmChannelService.getAlarmChannelPager(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Same paging as alarmChannel, but the rows come from getNoAlarmChannelPager.
     */
    @Override
    public DxGrid noAlarmChannel(IvsVidAlarmChannelItem condition) {
        Pager pager = ivsVidAlarmChannelService.getNoAlarmChannelPager(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid alarmChannelSub(IvsVidAlarmChannelSubItem condition) {
        Pager pager = ivsVidAlarmChannelService.getAlarmChannelSubPager(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView alarmSourceView(String parentDeviceId) {
        request.setAttribute("parentDeviceId", parentDeviceId);
        return new ModelAndView("ivs/parentdevice/alarm/alarmSource");
    }

    /**
     * Unlike the other grids, this one is not paged. It fetches the whole list, and the total is
     * the list size, so three sources give a total of 3 and three rows.
     */
    @Override
    public DxGrid alarmSource(IvsVidAlarmSourceItem condition) {
        Pager pager = new Pager();
        List<IvsVidAlarmSourceItem> alarmSourceList = ivsVidAlarmSourceService.getAlarmSourceList(condition);
        pager.setTotal(alarmSourceList.size());
        // When type is "1", each source is copied into an IvsVidAlarmSourceOutItem that keeps only
        // id, alarmName and type. The grid columns then follow that class rather than the
        // condition's class.
        if ("1".equals(condition.getType())) {
            List<IvsVidAlarmSourceOutItem> ivsVidAlarmSourceOutItems = new ArrayList<>();
            for (IvsVidAlarmSourceItem ivsVidAlarmSourceItem : alarmSourceList) {
                IvsVidAlarmSourceOutItem ivsVidAlarmSourceOutItem = new IvsVidAlarmSourceOutItem();
                ivsVidAlarmSourceOutItem.setId(ivsVidAlarmSourceItem.getId());
                ivsVidAlarmSourceOutItem.setAlarmName(ivsVidAlarmSourceItem.getAlarmName());
                ivsVidAlarmSourceOutItem.setType(ivsVidAlarmSourceItem.getType());
                ivsVidAlarmSourceOutItems.add(ivsVidAlarmSourceOutItem);
            }
            pager.setData(ivsVidAlarmSourceOutItems);
            return GridUtil.convert(pager, IvsVidAlarmSourceOutItem.class);
        }
        // For any other type, including null, the full items are returned with the condition's own
        // class as the column layout.
        pager.setData(alarmSourceList);
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * The bound condition goes to the page unchanged as "item". No service is called.
     */
    @Override
    public ModelAndView alarmLinkageView(IvsVidAlarmChannelSubItem condition) {
        request.setAttribute("item", condition);
        return new ModelAndView("ivs/parentdevice/alarm/alarmLinkage");
    }

    /**
     * The log entry takes its text from the channelCode request parameter.
     */
    @Override
    @LogRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            requestParams = "channelCode",
            opContent = "common_op_del")
    public ZKResultMsg delAlarmLinkage(IvsVidAlarmChannelSubItem condition) {
        return ivsVidAlarmLinkageService.delAlarmLinkage(condition);
    }

    /**
     * Builds the edit form from the stored linkage details. The item is handed to the page as a
     * JSON string rather than as an object.
     */
    @Override
    public ModelAndView editAlarmLinkageView(IvsVidAlarmChannelSubItem condition) {
        IvsVidAlarmLinkageInfoItem ivsVidAlarmLinkageInfoItem = ivsVidAlarmLinkageService.getAlarmLinkageDetails(condition);
        request.setAttribute("isEdit", true);
        request.setAttribute("item", JSONObject.toJSONString(ivsVidAlarmLinkageInfoItem));
        // Only when the parent device type is "2" and a config is present are the alarm-out and
        // record-channel lists flattened into comma strings. For example, ["1","3"] becomes "1,3",
        // which the page can use as preselected values.
        if ("2".equals(ivsVidAlarmLinkageInfoItem.getParentDeviceType())) {
            IvsVidAlarmLinkageInfoItem.AlarmTypeInfo.AlarmTypeConfig config = ivsVidAlarmLinkageInfoItem.getAlarmTypeInfo().getConfig();
            if (Objects.nonNull(config)) {
                request.setAttribute("alarmOutValue", String.join(",", config.getAlarmOut()));
                request.setAttribute("recordChannelValue", String.join(",", config.getRecordChannel()));
            }
        }
        // cacheId is the id from the incoming condition, not from the loaded details.
        request.setAttribute("cacheId", condition.getId());
        request.setAttribute("parentDeviceId", condition.getParentDeviceId());
        request.setAttribute("parentDeviceType", ivsVidAlarmLinkageInfoItem.getParentDeviceType());
        // channelName is copied from the raw request parameter because the bound item does not
        // carry it into the view.
        request.setAttribute("channelName", request.getParameter("channelName"));
        return new ModelAndView("ivs/parentdevice/alarm/addAlarmLinkage");
    }


    /**
     * Shares the addAlarmLinkage template with editAlarmLinkageView, with isEdit set to false.
     */
    @Override
    public ModelAndView addAlarmLinkageView(String parentDeviceId, String channelIds) {
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
        // A blank channelIds skips the lookup, and "codes" is then not set. Otherwise "a,b" is
        // split into ids, mapped to channel codes by the service, and joined back with commas.
        if (StringUtils.isNotBlank(channelIds)) {
            List<String> codes = ivsChannelService.getCodeByIds(Arrays.asList(channelIds.split(",")));
            request.setAttribute("codes", StringUtils.join(codes.toArray(), ","));
        }
        // If no edge device exists for parentDeviceId, neither parentDeviceId nor parentDeviceType
        // is set on the request.
        if (Objects.nonNull(ivsEdgeDeviceItem)) {
            request.setAttribute("parentDeviceId", ivsEdgeDeviceItem.getId());
            request.setAttribute("parentDeviceType", ivsEdgeDeviceItem.getType());
        }
        request.setAttribute("isEdit", false);
        String channelName = request.getParameter("channelName");
        request.setAttribute("channelName", channelName);
        return new ModelAndView("ivs/parentdevice/alarm/addAlarmLinkage");
    }

    /**
     * The log entry records both channelName and alarmTypeName from the request.
     */
    @Override
    @LogRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            requestParams = {"channelName", "alarmTypeName"},
            opContent = "ivs_alarm_addLinkage")
    public ZKResultMsg addAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem condition) {
        return ivsVidAlarmLinkageService.addAlarmLinkageInfo(condition);
    }

    /**
     * The log entry takes its text from the channelName request parameter.
     */
    @Override
    @LogRequest(module = "ivs_module",
            object = "ivs_ext_device_manager",
            opType = "ivs_iClient_alarm_manage",
            requestParams = "channelName",
            opContent = "common_op_edit")
    public ZKResultMsg editAlarmLinkageInfo(IvsVidAlarmLinkageInfoItem condition) {
        return ivsVidAlarmLinkageService.editAlarmLinkageInfo(condition);
    }

    /**
     * The tree is built entirely by the linkage service from the given id and type.
     */
    @Override
    public TreeItem getNvr800AlarmChannelTree(String id, String type) {
        return ivsVidAlarmLinkageService.getNvr800AlarmChannelTree(id, type);
    }

    /**
     * Preset lookup is delegated to the linkage service for the given channel code and parent
     * device.
     */
    @Override
    public ZKResultMsg getChannelPresetsTree(String channelCode, String parentDeviceId) {
        return ivsVidAlarmLinkageService.getChannelPresetsTree(channelCode, parentDeviceId);
    }
}
