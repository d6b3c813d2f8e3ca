/*
 * Serves muster point pages and data for the defence module: views, paged listing with sign point
 * names attached, activation, deletion, saving, department assignment, and pickers for departments
 * and readers. Muster points, their sign points and their departments are handled by separate
 * services linked by muster point id, so edit and list load the points first and then merge sign
 * point data into them. Several paged queries pass the HTTP session id to the services along with
 * the inherited page bounds. Most actions carry permission codes under defence:musterPoint.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceMusterPointRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointDepartmentService;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointService;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointSignPointService;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 集合点控制类
 *
 */
@Controller
public class DefenceMusterPointController extends BaseController implements DefenceMusterPointRemote {

    /**
     * Holds the muster point records: paging, activation, name lookup, saving and the point lists
     * returned as plain data.
     */
    @Autowired
    private DefenceMusterPointService defenceMusterPointService;

    /**
     * Gives the sign points linked to muster points, queried by a comma-separated list of muster
     * point ids.
     */
    @Autowired
    private DefenceMusterPointSignPointService defenceMusterPointSignPointService;

    /**
     * Handles the departments assigned to muster points.
     */
    @Autowired
    private DefenceMusterPointDepartmentService defenceMusterPointDepartmentService;

    /**
     * Used only to desensitize the department rows before they are returned.
     */
    @Autowired
    private DefencePersonManageService defencePersonManageService;

    /**
     * Answers whether the muster point license key is available.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    @RequiresPermissions("defence:musterPoint:control")
    public ModelAndView index() {
        return new ModelAndView("defence/musterPoint/musterPoint");
    }

    @Override
    @RequiresPermissions("defence:musterPoint:edit")
    public ModelAndView edit(String id) {

        // A blank id means a new point, so the edit view opens without item or sign point
        // attributes.
        if (StringUtils.isNotBlank(id)) {
            DefenceMusterPointItem item = defenceMusterPointService.getItemById(id);

            DefenceMusterPointSignPointItem signPointItem = new DefenceMusterPointSignPointItem();
            // A single id in the comma-list filter restricts the results to this point's sign
            // points.
            signPointItem.setMusterPointIdIn(id);
            List<DefenceMusterPointSignPointItem> signPointItems = defenceMusterPointSignPointService.getByCondition(signPointItem);
            if (signPointItems != null && signPointItems.size() > 0) {
                // The distinct sign point type ids are stored as a comma list for the form; for
                // example, types r1, r1, r2 give "r1,r2".
                item.setSignPointIds(signPointItems.stream().map(DefenceMusterPointSignPointItem::getTypeId).distinct().collect(Collectors.joining(",")));
            }

            request.setAttribute("item", item);
            // The full sign point list is also passed to the view, even when it is empty.
            request.setAttribute("signPointList", signPointItems);
        }
        return new ModelAndView("defence/musterPoint/editMusterPoint");
    }

    @Override
    @RequiresPermissions("defence:musterPoint:refresh")
    public DxGrid list(DefenceMusterPointItem condition) {
        // The session id is passed so the service can scope the page.
        Pager pager = defenceMusterPointService.getPagerFilterAuth(request.getSession().getId(), condition, getPageNo(), getPageSize());
        List<DefenceMusterPointItem> items = (List<DefenceMusterPointItem>) pager.getData();
        if (items != null && items.size() > 0) {
            // One sign point query covers the whole page, using the ids of all points on it joined
            // by commas.
            String pointIds = items.stream().map(DefenceMusterPointItem::getId).collect(Collectors.joining(","));
            DefenceMusterPointSignPointItem signPointItem = new DefenceMusterPointSignPointItem();
            signPointItem.setMusterPointIdIn(pointIds);
            List<DefenceMusterPointSignPointItem> signPointItems = defenceMusterPointSignPointService.getByCondition(signPointItem);
            if (!signPointItems.isEmpty()) {
                // Sign point names are grouped by their owning point; for example, point A with
                // sign points Gate1 and Gate2 maps to "Gate1,Gate2".
                Map<String, String> signPointMap = signPointItems.stream().collect(Collectors.groupingBy(DefenceMusterPointSignPointItem::getMusterPointId,
                        Collectors.mapping(DefenceMusterPointSignPointItem::getName, Collectors.joining(","))));
                items.stream().forEach(item -> {
                    // Points with no sign points keep their signPointNames unchanged.
                    if (signPointMap.containsKey(item.getId())) {
                        item.setSignPointNames(signPointMap.get(item.getId()));
                    }
                });
            }
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("defence:musterPoint:active")
    public ZKResultMsg active(String ids) {
        // Activation and deactivation share one service call, with the boolean choosing between
        // them.
        return defenceMusterPointService.activeMusterPoint(true,ids);
    }

    @Override
    @RequiresPermissions("defence:musterPoint:deactive")
    public ZKResultMsg deactive(String ids) {
        return defenceMusterPointService.activeMusterPoint(false,ids);
    }

    @Override
    @RequiresPermissions("defence:musterPoint:del")
    public ZKResultMsg del(String ids) {
        // Blank ids skip the delete, but success is still returned.
        if (StringUtils.isNotBlank(ids)) {
            defenceMusterPointService.deleteByIds(ids);
        }

        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("defence:musterPoint:edit")
    public ZKResultMsg save(DefenceMusterPointItem item) {
        // The message data carries the item returned by saveItem, not the submitted one.
        ZKResultMsg msg = new ZKResultMsg();
        DefenceMusterPointItem defenceMusterPointItem = defenceMusterPointService.saveItem(item);
        msg.setData(defenceMusterPointItem);
        return msg;
    }

    @Override
    @RequiresPermissions("defence:musterPoint:refresh")
    public DxGrid departmentList(DefenceMusterPointDepartmentItem condition) {
        Pager pager = defenceMusterPointDepartmentService.getDepartmentPagerFilterAuth(request.getSession().getId(), condition, getPageNo(), getPageSize());
        List<DefenceMusterPointDepartmentItem> dataList = (List<DefenceMusterPointDepartmentItem>) pager.getData();
        // The page data is replaced with the desensitized copy made for the department item type
        // before conversion.
        pager.setData(defencePersonManageService.getDefenceDesensitizationInfo(dataList, DefenceMusterPointDepartmentItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("defence:musterPoint:addDeparment")
    public ZKResultMsg saveMusterPointDepartment(DefenceMusterPointItem item) {
        return defenceMusterPointDepartmentService.saveMusterPointDepartment(item);
    }

    @Override
    @RequiresPermissions("defence:musterPoint:delDepartment")
    public ZKResultMsg delDepartment(@RequestParam(value = "ids", required = false) String ids) {
        // ids is optional, and whatever arrives is passed straight to the service.
        return defenceMusterPointDepartmentService.deleteDepartmentByPointIds(ids);
    }

    @Override
    public DxGrid selectDeptList(DefenceMusterPointSelectDeptItem condition) {
        Pager pager = new Pager();
        // Only the noSelected type queries departments; selected yields an empty list, and any
        // other type an unfilled pager.
        if (condition.getType().equals("noSelected")) {
            pager = defenceMusterPointDepartmentService.getNoExistDept(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectReaderList(DefenceMusterPointSelectReaderItem condition) {
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            // The exclusion list combines the request's selectValue, the condition's selectId and
            // the readers this muster point already uses.
            String selectIds = request.getParameter("selectValue") + "";
            if (StringUtils.isNotBlank(condition.getSelectId())) {
                if (StringUtils.isNotBlank(selectIds)) {
                    // Ids are appended with commas; for example, selectValue "a,b" and selectId
                    // "c" give "a,b,c".
                    selectIds += "," + condition.getSelectId();
                } else {
                    selectIds = condition.getSelectId();
                }
            }
            //查询集合点采集点
            String exitReaderIds = defenceMusterPointSignPointService.getExitReaderIds(request.getSession().getId(), condition.getMusterPointId());
            // Readers already used by the muster point are appended the same way, so they are also
            // excluded.
            if (StringUtils.isNotBlank(exitReaderIds)) {
                if (StringUtils.isNotBlank(selectIds)) {
                    selectIds += "," + exitReaderIds;
                } else {
                    selectIds = exitReaderIds;
                }
            }
            // The combined list is set as both selectId and the not-in filter, so chosen and
            // already used readers are left out of the results.
            condition.setSelectId(selectIds);
            condition.setNotInId(selectIds);
            pager = defenceMusterPointSignPointService.getNotExistReader(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            // The selected type gets an empty list; the chosen readers are not queried here.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public String valid(String musterPointName) {
        DefenceMusterPointItem item = this.defenceMusterPointService.getItemByName(musterPointName);
        // The text "true" means the name is free, because no muster point with it exists.
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public ZKResultMsg getDefenceMusterPoint() {
        // The service result is wrapped as the message payload.
        return new ZKResultMsg(this.defenceMusterPointService.getDefenceMusterPoint());
    }

    @Override
    public ZKResultMsg getDefenceMusterSignPoint(String musterPointId) {
        // Returns the sign points of one muster point, wrapped as the message payload.
        return new ZKResultMsg(this.defenceMusterPointService.getDefenceMusterSignPoint(musterPointId));
    }

    @Override
    public boolean checkMusterPointLicense() {
        // The license is checked under the key "accmusterpoint", and the Boolean is unboxed on
        // return.
        Boolean flag = baseLicenseProvider.licenseAvaiable("accmusterpoint");
        return flag;
    }
}
