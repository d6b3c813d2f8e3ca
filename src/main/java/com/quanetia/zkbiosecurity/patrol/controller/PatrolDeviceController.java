/*
 * Serves the patrol device screens: adding devices to patrol by id, paging and deleting them, and
 * feeding pickers with device options, unselected devices and the verify-mode tree. Each handler
 * reads request values, calls PatrolDeviceService and wraps the answer as a ModelAndView, DxGrid,
 * ZKResultMsg or TreeItem. The list and picker queries pass the HTTP session id to the service
 * together with the filter.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolDeviceRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolDeviceService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolDeviceController extends BaseController implements PatrolDeviceRemote {

    @Autowired
    private PatrolDeviceService patrolDeviceService;

    @RequiresPermissions("patrol:device")
    public ModelAndView index() {
        return new ModelAndView("patrol/device/patrolDevice");
    }

    @RequiresPermissions("patrol:device:add")
    public ModelAndView edit(String id) {
        // Only a non-blank id loads an existing device into the "item" attribute; the view is the
        // device selection page either way.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", patrolDeviceService.getItemById(id));
        }
        return new ModelAndView("patrol/device/selectPatrolDeviceContent");
    }

    @RequiresPermissions("patrol:device:add")
    @LogRequest(module = "patrol_module", object = "patrol_device", opType = "common_op_new", requestParams = "ids", opContent = "common_op_new")
    public ZKResultMsg save(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // Blank ids leave nothing to save and return the same empty result; otherwise each id
        // produced by StrUtil.strToList is saved through its own saveItem call.
        if (StringUtils.isNotBlank(ids)) {
            for (String devId : StrUtil.strToList(ids)) {
                patrolDeviceService.saveItem(devId);
            }
        }
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("patrol:device:refresh")
    public DxGrid list(PatrolDeviceItem condition) {
        // The session id goes to loadPagerByAuthFilter along with the filter, so the rows returned
        // can depend on the caller's session.
        Pager pager = patrolDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("patrol:device:del")
    @LogRequest(module = "patrol_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "deviceAlias", opContent = "common_op_del")
    public ZKResultMsg del(String ids) {
        patrolDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据区域和设备模式获取设备列表
     *
     * @param devModule 设备模式
     * @param areaId    区域id
     * @return
     */
    public ZKResultMsg getDevsByModuleAndArea(String devModule, String areaId) {
        // Both parameters must be non-blank, otherwise an empty ZKResultMsg comes back with no
        // list. Each matching device becomes an option whose value is its id and whose text is its
        // alias, e.g. id "d1" with alias "Gate" gives value "d1" and text "Gate".
        if (StringUtils.isNotBlank(devModule) && StringUtils.isNotBlank(areaId)) {
            List<SelectItem> selectItems = new ArrayList<>();
            List<PatrolDeviceItem> patrolDeviceItems = patrolDeviceService.getByCondition(new PatrolDeviceItem(devModule, areaId));
            for (PatrolDeviceItem patrolDeviceItem : patrolDeviceItems) {
                SelectItem selectItem = new SelectItem();
                selectItem.setValue(patrolDeviceItem.getId());
                selectItem.setText(patrolDeviceItem.getDeviceAlias());
                selectItems.add(selectItem);
            }
            return new ZKResultMsg(selectItems);
        }
        return new ZKResultMsg();
    }

    /**
     * 获取未选择设备列表
     *
     * @param condition
     * @return
     */
    public DxGrid deviceSelectList(PatrolDeviceSelectItem condition) {
        Pager pager = new Pager();
        // selectId is split on commas into a mutable list of already chosen device ids, e.g. "a,b"
        // gives [a, b], which is passed to the service with the filter.
        List<String> selectDevIds = new ArrayList<>(Arrays.asList(condition.getSelectId().split(",")));
        // Only "noSelected" queries the service; "selected" returns an empty data list, and any
        // other type returns the bare new Pager.
        if (condition.getType().equals("noSelected")) {
            pager = patrolDeviceService.getDeviceSelectItemsByPage(request.getSession().getId(), condition, selectDevIds, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取设备验证模式树
     *
     */
    public TreeItem getDeviceVerifyModeTree() {
        List<TreeItem> treeItems = patrolDeviceService.getDeviceVerifyModeTree();
        // The service's tree nodes are placed as children of a root TreeItem whose id is "0".
        return new TreeItem("0", treeItems);
    }
}
