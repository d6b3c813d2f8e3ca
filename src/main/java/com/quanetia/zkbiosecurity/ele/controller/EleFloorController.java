/*
 * Serves the elevator floor screens: it renders floor pages, returns paged grids and trees, saves,
 * deletes, enables and disables floors, and sends floor commands, handing each task to the
 * injected services. Several list and save methods pass the HTTP session id from the inherited
 * request to the service along with the page number and size. The five floor command methods each
 * call operateFloor on the real-time monitor service with a fixed command name. They then pass the
 * returned map to dealResultData, which checks each command's result and builds one combined
 * reply.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleFloorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBaseDictionaryService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorSettingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleFloorController extends BaseController implements EleFloorRemote {

    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private EleBaseDictionaryService eleBaseDictionaryService;
    /**
     * Used only to ask whether DCS exists; the answer is exposed to views under two attribute
     * names, showDCSIntegration in index and isSupportDCS in getBatchSettingEleFloor.
     */
    @Autowired
    private EleServiceConfigService eleServiceConfigService;

    @RequiresPermissions("ele:floor")
    public ModelAndView index() {
        request.setAttribute("showDCSIntegration", eleServiceConfigService.isExistEleDCS());
        return new ModelAndView("ele/floor/eleFloor");
    }

    @RequiresPermissions("ele:floor:edit")
    public ModelAndView edit(String id) {
        // A blank or null id means a new floor, so the edit view gets no "item" attribute and
        // starts empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", eleFloorService.getItemById(id));
        }
        return new ModelAndView("ele/floor/editEleFloor");
    }

    public ModelAndView getFloorIds(String type, String ids) {
        // ids must be non-null and comma-separated: "a,b" becomes the list [a, b], while null
        // throws NullPointerException here. The list is fixed-size, so the service must not add to
        // it or remove from it.
        List<String> idList = Arrays.asList(ids.split(","));
        // Each of the six map values is copied onto a request attribute of the same name; a key
        // the service leaves out becomes a null attribute.
        Map<String, String> retMap = this.eleFloorService.getFloorIds(idList);
        request.setAttribute("ids", retMap.get("ids"));
        request.setAttribute("floorsName", retMap.get("floorsName"));
        request.setAttribute("floorNormalOpen", retMap.get("floorNormalOpen"));
        request.setAttribute("disabledFloorsName", retMap.get("disabledFloorsName"));
        request.setAttribute("offlineFloorsName", retMap.get("offlineFloorsName"));
        request.setAttribute("unSupportFloorsName", retMap.get("unSupportFloorsName"));
        request.setAttribute("type", type);
        return new ModelAndView("ele/floor/opEleFloor");
    }

    @RequiresPermissions("ele:floor:edit")
    @LogRequest(module = "ele_module", object = "ele_floor_entity", opType = "common_op_edit",
        requestParams = "name", opContent = "ele_floor_name")
    public ZKResultMsg save(EleFloorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // applyTo is read straight from the raw request parameters, not from the bound item, and
        // is passed on together with the session id.
        String applyTo = request.getParameter("applyTo");
        eleFloorService.saveFloor(item, applyTo, request.getSession().getId());
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ele:floor:refresh")
    public DxGrid list(EleFloorItem condition) {
        Pager pager = eleFloorService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the pager rows are converted to.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:floor:del")
    public ZKResultMsg del(String ids) {
        eleFloorService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public boolean isExist(EleFloorItem item) {
        // Only the name is checked, so a floor compared against itself still counts as existing;
        // checkNameExist is the version that skips the floor's own record.
        return eleFloorService.isExist(item.getName());
    }

    public DxGrid getGlobalLinkageFloorList(EleGlobalLinkageFloorItem condition) {
        // A blank selectId becomes "-1", so the in and not-in filters below always get a value.
        // For example, blank selectId, type "noSelected" and filterId "5" give notInId "-1,5", and
        // type "selected" gives inId "-1". A null type throws NullPointerException at the next
        // check.
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        if (condition.getType().equals("noSelected")) {
            StringBuilder filterIds = new StringBuilder(condition.getSelectId());
            if (StringUtils.isNotBlank(condition.getFilterId())) {
                filterIds.append(",").append(condition.getFilterId());
            }
            condition.setNotInId(filterIds.toString());
        } else if (condition.getType().equals("selected")) {
            condition.setInId(condition.getSelectId());
        }
        // When the service returns blank area ids, no area restriction is set on the condition.
        String authAreaIds = this.eleDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }
        // Only enabled floors are offered for global linkage selection, whatever the caller sent.
        condition.setEnabled(true);
        Pager pager = eleFloorService.getGlobalLinkageSelectFloors(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public DxGrid getLevelFloor(EleLevelFloorItem condition) {
        Pager pager = eleFloorService.eleLevelFloorList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public TreeItem getDevFloorTree() {
        List<TreeItem> items = eleFloorService.createDevFloorTree();
        // The service returns a flat list that TreeBuilder nests by parent; the result is wrapped
        // under a root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @LogRequest(module = "ele_module", object = "ele_floor_entity",
        opType = "ele_eventNo_8", requestParams = "floorName", opContent = "ele_floor_name")
    @RequiresPermissions("ele:floor:openFloor")
    public ZKResultMsg openFloor(String ids, String interval) {
        // openFloor is the only command that passes an interval; the other four commands pass
        // null.
        Map<String, String> dataMap = this.eleRTMonitorService.operateFloor("openFloor", interval, ids);
        return dealResultData(dataMap);
    }

    @LogRequest(module = "ele_module", object = "ele_floor_entity",
        opType = "ele_eventNo_9", requestParams = "floorName", opContent = "ele_floor_name")
    @RequiresPermissions("ele:floor:closeFloor")
    public ZKResultMsg closeFloor(String ids) {
        Map<String, String> dataMap = this.eleRTMonitorService.operateFloor("closeFloor", null, ids);
        return dealResultData(dataMap);
    }

    @LogRequest(module = "ele_module", object = "ele_floor_entity",
        opType = "ele_eventNo_205", requestParams = "floorName", opContent = "ele_floor_name")
    @RequiresPermissions("ele:floor:normalOpenFloor")
    public ZKResultMsg normalOpenFloor(String ids) {
        Map<String, String> dataMap = this.eleRTMonitorService.operateFloor("normalOpenFloor", null, ids);
        return dealResultData(dataMap);
    }

    @LogRequest(module = "ele_module", object = "ele_floor_entity",
        opType = "ele_eventNo_11", requestParams = "floorName", opContent = "ele_floor_name")
    @RequiresPermissions("ele:floor:enableNormalOpenFloor")
    public ZKResultMsg enableNormalOpenFloor(String ids) {
        Map<String, String> dataMap = this.eleRTMonitorService.operateFloor("enableNormalOpenFloor", null, ids);
        return dealResultData(dataMap);
    }

    @LogRequest(module = "ele_module", object = "ele_floor_entity",
        opType = "ele_eventNo_10", requestParams = "floorName", opContent = "ele_floor_name")
    @RequiresPermissions("ele:floor:disableNormalOpenFloor")
    public ZKResultMsg disableNormalOpenFloor(String ids) {
        Map<String, String> dataMap = this.eleRTMonitorService.operateFloor("disableNormalOpenFloor", null, ids);
        return dealResultData(dataMap);
    }

    public TreeItem getCallTypes() {
        List<TreeItem> items = this.eleFloorService.getCallTypes(request.getSession().getId());
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * Builds the reply for a floor command. "cmdId" holds comma-separated "commandId=floorName"
     * pairs; "offline" and "notSupport" hold comma-separated floor names. An empty string in any means none,
     * and each pair must contain "=". A command with no result, or with a negative result, adds a
     * "floorName,reason;" entry. Any entry at all turns the reply into a failure.
     */
    private ZKResultMsg dealResultData(Map<String, String> dataMap) {
        String cmdIdData = dataMap.get("cmdId");
        StringBuilder msg = new StringBuilder();
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A missing device ends the check at once with a single already-translated message. The
        // command results are not read, and ret is set to the failure code.
        if ("true".equals(dataMap.get("notExistDev"))) {
            msg = new StringBuilder(I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev"));
            resultMsg.setRet("400");
            resultMsg.setMsg(msg.toString());
            return resultMsg;
        }
        // A null cmdId is not caught by this check and throws NullPointerException at split. The
        // same holds for the offline and notSupport values below, so the service must always
        // supply all three keys, using empty strings for none.
        if (!"".equals(cmdIdData)) {
            for (String cmdData : cmdIdData.split(",")) {
                // "101=F1,102=F2" yields command ids 101 and 102 with floor names F1 and F2; a
                // pair without "=" throws ArrayIndexOutOfBoundsException on index 1, and a
                // non-numeric id throws NumberFormatException at Long.valueOf.
                String cmdId = cmdData.split("=")[0];
                String floorName = cmdData.split("=")[1];
                // Results are fetched one command at a time, each with the same second argument of
                // 20, so a long id list adds up the waits.
                Map<String, String> resultMap = this.eleDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if (Objects.isNull(resultMap)) {
                    msg.append(floorName).append(",").append(I18nUtil.i18nCode("common_op_failed"))
                        .append(";");
                } else {
                    // A result of zero or more counts as success and adds nothing; a non-numeric
                    // or missing result throws here instead of being reported.
                    int ret = Integer.parseInt(resultMap.get("result"));
                    if (ret < 0) {
                        // The negative code is first mapped to a reason key by the dictionary
                        // service, and that key is then translated.
                        String failedInfo = I18nUtil.i18nCode(this.eleBaseDictionaryService.getCommReason(ret));
                        msg.append(floorName).append(",").append(I18nUtil.i18nCode("common_dev_opFaileAndReason"))
                            .append(failedInfo).append(";");
                    }
                }
            }
        }
        if (!"".equals(dataMap.get("offline"))) {
            for (String floorName : dataMap.get("offline").split(",")) {
                msg.append(floorName).append(",").append(I18nUtil.i18nCode("common_dev_offlinePrompt"))
                    .append(";");
            }
        }
        if (!"".equals(dataMap.get("notSupport"))) {
            for (String floorName : dataMap.get("notSupport").split(",")) {
                msg.append(floorName).append(",").append(I18nUtil.i18nCode("ele_dev_devNotSupportFunction")).append(";");
            }
        }
        // An empty message leaves ret at its default. For example, offline "F3" with no other
        // problems gives the message "F3,<offline prompt>;" and ret "400".
        if (msg.length() > 0) {
            resultMsg.setRet("400");
            resultMsg.setMsg(msg.toString());
        }
        // data is set to an empty string on both success and failure, so callers get the outcome
        // only from ret and msg.
        resultMsg.setData("");
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("ele:floor:enable")
    @LogRequest(module = "ele_module", object = "ele_floor_entity", opType = "common_enable",
        requestParams = "name", opContent = "ele_floor_name")
    public ZKResultMsg enable(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // Enabling and disabling share one service method and differ only in the boolean; ids are
        // passed on unparsed.
        eleFloorService.enableOrDisable(ids, true);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ele:floor:disable")
    @LogRequest(module = "ele_module", object = "ele_floor_entity", opType = "common_disable",
        requestParams = "name", opContent = "ele_floor_name")
    public ZKResultMsg disable(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        eleFloorService.enableOrDisable(ids, false);
        return I18nUtil.i18nMsg(res);
    }

    public DxGrid getSettingList(EleFloorSettingItem condition) {
        Pager pager = new Pager();
        // 如果是第一次执行这里则不查询,否则执行下面查询
        if (condition.getFirstFlag() == null || condition.getFirstFlag()) {
            pager.setData(new ArrayList<>());
        } else {
            pager = eleFloorService.loadSelectItemPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:floor:batchSetting")
    public ModelAndView getBatchSettingEleFloor() {
        request.setAttribute("isSupportDCS", eleServiceConfigService.isExistEleDCS());
        return new ModelAndView("ele/floor/batchSettingEleFloor");
    }

    @RequiresPermissions("ele:floor:batchSetting")
    @LogRequest(module = "ele_module", object = "ele_floor_entity", opType = "ele_floor_batchSetting" ,opContent = "ele_floor_batchSetting")
    public ZKResultMsg batchSettingEleFloor(Map<String, String> items) {
        ZKResultMsg res = new ZKResultMsg();
        // 执行条件 1.修改选中楼层
       eleFloorService.saveFloors(items);
       return I18nUtil.i18nMsg(res);
    }

    public boolean isExistFloorNoEx(EleFloorItem item) {
        // Both the extended floor number and the id are passed, so the service can tell the floor
        // being edited apart from another floor with the same number.
        return eleFloorService.isExistFloorNoEx(item.getFloorNoEx(), item.getId());
    }
    /**
     * 判断楼层名称不可重复
     */
    public boolean checkNameExist(EleFloorItem item) {
        EleFloorItem eleFloor = eleFloorService.getItemByName(item.getName());
        // Returns true when the name is free or already belongs to this floor, which is the
        // reverse sense of isExist. For example, editing floor "a" named "F1" finds id "a" and
        // returns true; a new item with a null id whose name is taken returns false.
        if (eleFloor == null || eleFloor.getId().equals(item.getId())) {
            return true;
        } else {
            return false;
        }
    }

    public ZKResultMsg isExistEnableFloorByServiceConfigId(String serviceConfigId) {
        // Pure delegation; the service builds the ZKResultMsg, so this controller does not
        // translate it.
        return eleFloorService.isExistEnableFloorByServiceConfigId(serviceConfigId);
    }

    public ZKResultMsg isExistEnableFloorByReaderId(String readerId, String readerType) {
        return eleFloorService.isExistEnableFloorByReaderId(readerId, readerType);
    }
}
