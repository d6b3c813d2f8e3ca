/*
 * Serves the watch-list task pages and endpoints: list, edit form, save, delete, name check,
 * enable or disable, alarm subscription, and two tree data sources for selectors. Each call
 * delegates to VidFaceAlertsService or, for linkage event types, to the dictionary service. Write
 * operations carry permission and audit-log annotations and pass the service's result message
 * through I18nUtil.i18nMsg before returning it.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.vid.remote.VidFaceAlertsRemote;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * vid布控
 *
 */
@Controller
@RequestMapping("/vidFaceAlerts.do")
public class VidFaceAlertsController extends ExportController implements VidFaceAlertsRemote {

    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Builds a selector tree from the VidLinkageEventType dictionary: each value's code becomes
     * the node id and its dictValue, used as an i18n key, the displayed text. TreeBuilder arranges
     * the flat list, and the result is wrapped under a root node with id '0'.
     */
    @Override
    public TreeItem getVideoLinkageEventTypeList() {
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        List<BaseDictionaryValueItem> dictionaryValues = baseDictionaryValueService.getDictionaryValues("VidLinkageEventType");
        for(BaseDictionaryValueItem baseMediaFileItem : dictionaryValues){
            item = new TreeItem();
            item.setId(baseMediaFileItem.getCode());
            item.setText(I18nUtil.i18nCode(baseMediaFileItem.getDictValue()));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * Id '0' is the root id these trees use, so it is cleared to null before the service query
     * instead of being passed as a filter value.
     */
    @Override
    public TreeItem getVcmAlgorithmList(VidVcmAlgorithmItem item) {
        if("0".equals(item.getId())){
            item.setId(null);
        }
        List<TreeItem> items = vidFaceAlertsService.getVcmAlgorithmList(item);
        // When the service returns null or nothing, a single node with id '_' and no text is
        // added, so the returned tree always has a child.
        if(items==null || items.isEmpty()){
            items = new ArrayList<>();
            TreeItem infoItem = new TreeItem();
            infoItem.setId("_");
            items.add(infoItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 启用、禁用
     */
    @Override
    @RequiresPermissions("vid:faceAlerts:enable")
    @LogRequest(module = "vid_module", object = "vid_face_alerts", opType = "common_op_edit",
            requestParams = "id", opContent = "ID")
    public ZKResultMsg editTaskStatus(String taskStatus, String id) {
        ZKResultMsg resultMsg = vidFaceAlertsService.editTaskStatus(taskStatus, id);
        return I18nUtil.i18nMsg(resultMsg);

    }

    /**
     * Besides status and id, the service always receives the fixed third argument '1' from this
     * endpoint.
     */
    @Override
    @RequiresPermissions("vid:faceAlerts:subscribe")
    @LogRequest(module = "vid_module", object = "vid_face_alerts", opType = "vid_enable_perimeter_alarm",
            requestParams = "id", opContent = "ID")
    public ZKResultMsg setSubscribeAlarm(String status, String id){
        ZKResultMsg resultMsg = vidFaceAlertsService.setSubscribeAlarm(status, id ,"1");
        return I18nUtil.i18nMsg(resultMsg);
    }


    @Override
    @RequiresPermissions("vid:faceAlerts")
    public ModelAndView index() {
        return new ModelAndView("vid/faceAlerts/faceAlerts");
    }


    /**
     * Returns the string 'true' when no task matches the name and 'false' otherwise. A blank name
     * skips the query and returns 'true', and a null list from the service also counts as no
     * match.
     */
    @Override
    public String validateName(@RequestParam("name") String name) {
        boolean ret = false;
        List<VidFaceAlertsItem> list = new ArrayList<>();
        if (StringUtils.isNotBlank(name)) {
            VidFaceAlertsItem condition = new VidFaceAlertsItem();
            condition.setName(name);
            list = vidFaceAlertsService.getByCondition(condition);
        }
        if (list == null || list.size() < 1) {
            ret = true;
        }
        return String.valueOf(ret);
    }

    /**
     * Both filters are forced on the condition, overriding whatever the client bound into inType
     * and hideData.
     */
    @Override
    public DxGrid list(VidFaceAlertsGridItem condition) {
        //只查询类型2，3，4的数据，且不隐藏数据
        condition.setInType("2,3,4");
        condition.setHideData(false);
        Pager pager = this.vidFaceAlertsService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * One page serves both create and edit: a blank id renders an empty form, otherwise the loaded
     * item is set as the item attribute.
     */
    @Override
    @RequiresPermissions({"vid:faceAlerts:edit", "vid:faceAlerts:new"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            VidFaceAlertsItem item = vidFaceAlertsService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vid/faceAlerts/editVidFaceAlerts");
    }

    /**
     * The audit entry records the name request parameter; the service's result replaces the empty
     * message created first.
     */
    @Override
    @RequiresPermissions("vid:faceAlerts:new")
    @LogRequest(module = "vid_module", object = "vid_face_alerts", opType = "common_op_new",
            requestParams = "name", opContent = "vid_face_alerts_name")
    public ZKResultMsg save(VidFaceAlertsItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        resultMsg = vidFaceAlertsService.saveItem(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * The ids string goes to the service unparsed, and the audit entry records that same
     * parameter.
     */
    @Override
    @RequiresPermissions("vid:faceAlerts:delete")
    @LogRequest(module = "vid_module", object = "vid_face_alerts", opType = "common_op_del", requestParams = "ids", opContent = "ID")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg zkResultMsg = vidFaceAlertsService.deleteItemByIds(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }




}
