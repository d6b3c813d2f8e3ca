/*
 * Spring MVC controller for elevator service configurations. It serves the list and edit pages,
 * and it saves, deletes, enables and disables configurations. It also answers lookup calls (name
 * and IP existence, manufacturer lists, call types, source sides, trees), mostly by delegating to
 * the configuration service. For reader global masks it loads the floor-enabled mask rows that
 * have no reader and stores them as request attributes, in a layout chosen by manufacturer, for
 * the edit view to render. Listing and tree methods pass the HTTP session id so the service can
 * scope results, and clearing masks opens a progress entry before the clear runs.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.EleServiceConfigRemote;
import com.quanetia.zkbiosecurity.ele.service.EleReaderMaskService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleServiceConfigController extends BaseController implements EleServiceConfigRemote {

    @Autowired
    private EleServiceConfigService eleServiceConfigService;
    @Autowired
    private EleReaderMaskService eleReaderMaskService;
    @Autowired
    private ProgressCache progressCache;

    public ModelAndView index() {
        return new ModelAndView("ele/serviceConfig/eleServiceConfig");
    }

    @RequiresPermissions({"ele:serviceConfig:add", "ele:serviceConfig:edit"})
    public ModelAndView edit(String id) {
        // A blank id means an add, so no "item" attribute is set and the view renders an empty
        // form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", eleServiceConfigService.getItemById(id));
        }
        return new ModelAndView("ele/serviceConfig/editEleServiceConfig");
    }

    @RequiresPermissions({"ele:serviceConfig:add", "ele:serviceConfig:edit"})
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "common_op_edit",
            requestParams = "name", opContent = "ele_serviceConfig_name")
    public ZKResultMsg save(EleServiceConfigItem item) {
        // The service result is passed through I18nUtil so its message key is translated before
        // returning.
        ZKResultMsg res = eleServiceConfigService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ele:serviceConfig:refresh")
    public DxGrid list(EleServiceConfigItem condition) {
        // The session id lets the service filter rows by the user's authorization, and page number
        // and size come from BaseController.
        Pager pager = eleServiceConfigService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the grid columns map to.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:serviceConfig:del")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "common_op_del",
            requestParams = "name", opContent = "ele_serviceConfig_name")
    public ZKResultMsg delete(String ids) {
        // The service call returns nothing, so a new message is built; an exception thrown by
        // deleteByIds propagates instead of producing this reply.
        eleServiceConfigService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isExistName(String name) {
        return eleServiceConfigService.isExistName(name);
    }

    @Override
    public ZKResultMsg getManufacturerList() {
        return new ZKResultMsg(eleServiceConfigService.getLicenseManufacturerList());
    }

    @Override
    public ZKResultMsg getInternalManufacturerList() {
        return new ZKResultMsg(eleServiceConfigService.getInternalManufacturerList());
    }

    @Override
    public boolean isExistServerIp(String serverIp) {
        return eleServiceConfigService.isExistServerIp(serverIp);
    }

    @Override
    public boolean isExistBackupServerIp(String backupServerIp) {
        // The backup address is checked with the same isExistServerIp lookup as the primary
        // address.
        return eleServiceConfigService.isExistServerIp(backupServerIp);
    }

    @Override
    public ZKResultMsg getServiceConfigSelectItemList() {
        List<SelectItem> selectItemList = eleServiceConfigService.getServiceConfigSelectItemList();
        return new ZKResultMsg(selectItemList);
    }

    @Override
    @RequiresPermissions({"ele:serviceConfig:externalGlobalMask"})
    public ModelAndView editExternalReaderGlobalMask(String id, String manufacturer) {
        this.setReaderGlobalMaskInfo(id, manufacturer);
        // MITSUBISHI gets its own view because setReaderGlobalMaskInfo stores mitMaskMap for it
        // and onlineMask/offlineMask for every other manufacturer.
        if ("MITSUBISHI".equals(manufacturer)) {
            return new ModelAndView("ele/serviceConfig/editEleMitReaderMask");
        } else {
            return new ModelAndView("ele/serviceConfig/editEleReaderMask");
        }
    }

    @Override
    @RequiresPermissions("ele:serviceConfig:internalGlobalMask")
    public ModelAndView editInternalReaderGlobalMask(String id, String manufacturer) {
        this.setReaderGlobalMaskInfo(id, manufacturer);
        // Identical to the external variant apart from the required permission; both build their
        // attributes through setReaderGlobalMaskInfo.
        if ("MITSUBISHI".equals(manufacturer)) {
            return new ModelAndView("ele/serviceConfig/editEleMitReaderMask");
        } else {
            return new ModelAndView("ele/serviceConfig/editEleReaderMask");
        }
    }

    /**
     * Reads "readerType" from the request, queries floor-enabled mask rows for the configuration
     * and sets request attributes for the mask views; it must run before the view is returned.
     */
    private void setReaderGlobalMaskInfo(String serviceConfigId, String manufacturer) {
        String readerType = request.getParameter("readerType");
        EleReaderMaskItem condition = new EleReaderMaskItem();
        condition.setServiceConfigId(serviceConfigId);
        // Global masks are the rows without a reader; the stream filters below apply the same rule
        // again by keeping only rows whose readerId is blank.
        condition.setReaderId(null);
        condition.setReaderType(readerType);
        condition.setFloorEnabled(true);
        List<EleReaderMaskItem> maskItemList = eleReaderMaskService.getByCondition(condition);
        if ("MITSUBISHI".equals(manufacturer)) {
            // Groups global rows by elevator group name, and the LinkedHashMap keeps the groups in
            // the order the query returned them.
            LinkedHashMap<String, List<EleReaderMaskItem>> globalMaskMap = maskItemList.stream()
                    .filter(item -> StringUtils.isBlank(item.getReaderId()))
                    .collect(Collectors.groupingBy(EleReaderMaskItem::getElevatorGroupName,
                            LinkedHashMap::new, Collectors.toList()));
            // Each group is sorted in place by ascending floor number, so floors 3, 1, 2 become 1,
            // 2, 3.
            globalMaskMap.forEach((groupName, itemList) ->
                    itemList.sort(Comparator.comparingInt(EleReaderMaskItem::getFloorNo)));
            // The distinct group names come out in the same first-seen order as the map keys and
            // are joined with commas, for example groups A then B give "A,B".
            List<String> bankNameList = maskItemList.stream()
                    .filter(item -> StringUtils.isBlank(item.getReaderId()))
                    .map(EleReaderMaskItem::getElevatorGroupName).distinct().collect(Collectors.toList());
            request.setAttribute("bankNames", StringUtils.join(bankNameList, ","));
            request.setAttribute("mitMaskMap", globalMaskMap);
        } else {
            // Other manufacturers group global rows by status instead of by elevator group.
            Map<String, List<EleReaderMaskItem>> globalMaskMap = maskItemList.stream()
                    .filter(item -> StringUtils.isBlank(item.getReaderId()))
                    .collect(Collectors.groupingBy(EleReaderMaskItem::getStatus));
            for (String status : globalMaskMap.keySet()) {
                List<EleReaderMaskItem> globalMaskItemList = globalMaskMap.get(status);
                // Each status list is sorted numerically by floor number, so floor 10 comes after
                // floor 9.
                globalMaskItemList.sort(Comparator.comparingInt(
                        maskItem -> Integer.parseInt(maskItem.getFloorNo().toString())));
                // Status "1" fills onlineMask and any other status fills offlineMask; a status
                // with no rows sets no attribute.
                if ("1".equals(status)) {
                    request.setAttribute("onlineMask", globalMaskItemList);
                } else {
                    request.setAttribute("offlineMask", globalMaskItemList);
                }
            }
        }
        request.setAttribute("serviceConfigId", serviceConfigId);
        // The name comes from the first row of the unfiltered result, so rows tied to a reader
        // also count; with no rows it is an empty string.
        request.setAttribute("serviceConfigName", CollectionUtils.isEmpty(maskItemList) ? "" : maskItemList.get(0).getServiceConfigName());
        // The view gets the raw "manufacturer" request parameter, not the method argument.
        request.setAttribute("manufacturer", request.getParameter("manufacturer"));
        request.setAttribute("readerType", readerType);
    }

    @Override
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "ele_mask_setMask",
            requestParams = {"serviceConfigName", "readerType"}, opContent = "ele_serviceConfig_name")
    public ZKResultMsg saveReaderMask(EleReaderMaskInfoItem item) {
        // The service stores the mask settings, and the result is translated like the other write
        // operations.
        ZKResultMsg resultMsg = eleReaderMaskService.saveReaderMaskInfo(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public TreeItem getServiceFloorTreeList() {
        // The service returns a flat node list scoped by session id; TreeBuilder nests it by
        // parent id, and the result is wrapped under a root node with id "0".
        List<TreeItem> items = eleServiceConfigService.createServiceFloorTree(request.getSession().getId());
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getCallTypeByManufacturer(String manufacturer) {
        List<SelectItem> selectItemList = eleServiceConfigService.getCallTypeByManufacturer(manufacturer);
        return new ZKResultMsg(selectItemList);
    }

    @Override
    public TreeItem getServiceTreeList() {
        // Same shape as the floor tree but without floor nodes: a flat list nested by TreeBuilder
        // under root "0".
        List<TreeItem> items = eleServiceConfigService.createServiceTree(request.getSession().getId());
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getSourceSideList(String manufacturer) {
        return new ZKResultMsg(eleServiceConfigService.getSourceSideList(manufacturer));
    }

    @Override
    @RequiresPermissions("ele:serviceConfig:enable")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "common_enable",
            requestParams = "names", opContent = "ele_serviceConfig_name")
    public ZKResultMsg enable(String ids) {
        // The service message is returned as-is, without the I18nUtil translation applied by save
        // and delete.
        return eleServiceConfigService.enable(ids);
    }

    @Override
    @RequiresPermissions("ele:serviceConfig:disable")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "common_disable",
            requestParams = "names", opContent = "ele_serviceConfig_name")
    public ZKResultMsg disable(String ids) {
        return eleServiceConfigService.disable(ids);
    }

    @Override
    @RequiresPermissions("ele:serviceConfig:clearExGlobalMask")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "ele_mask_clearExGlobalMask",
            requestParams = "names", opContent = "ele_serviceConfig_name")
    public ZKResultMsg clearExGlobalMask(String ids) {
        // Opens a progress entry with the localized start text and an HTML line break before the
        // clear runs.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        // "EXTERNAL" limits the clear to external global masks of the given configurations.
        eleReaderMaskService.clearGlobalMask(ids, "EXTERNAL");
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ele:serviceConfig:clearInGlobalMask")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_serviceConfig",
            opType = "ele_mask_clearInGlobalMask",
            requestParams = "names", opContent = "ele_serviceConfig_name")
    public ZKResultMsg clearInGlobalMask(String ids) {
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
        // "INTERNAL" limits the clear to internal global masks; otherwise this matches
        // clearExGlobalMask.
        eleReaderMaskService.clearGlobalMask(ids, "INTERNAL");
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
