/*
 * Serves the muster point admin screens: it renders the list and edit views, saves, deletes,
 * activates and cancels muster points, and fills the department and reader grids used to assign
 * them. Each action delegates to AccMusterPointService. The result is wrapped either in a DxGrid
 * that GridUtil builds from a service Pager, or in a translated ZKResultMsg. Paging values come
 * from the inherited getPageNo and getPageSize. The department and reader lookups also pass the
 * HTTP session id to the service. The edit view receives flags from AccGlobalLinkageService that
 * govern the SMS and WhatsApp options.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccMusterPointRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccMusterPointController extends BaseController implements AccMusterPointRemote {


    @Autowired
    private AccMusterPointService accMusterPointService;
    @Autowired
    private AccGlobalLinkageService accGlobalLinkageService;

    @Override
    @RequiresPermissions("acc:musterPoint")
    public ModelAndView index() {
        return new ModelAndView("acc/musterPoint/accMusterPoint");
    }

    @Override
    @RequiresPermissions("acc:musterPoint:add")

    public ModelAndView edit(String id) {
        // Both flags are computed on every call, so the edit page receives them for new and
        // existing muster points alike.
        boolean showSMS = accGlobalLinkageService.checkShowSMS();
        boolean showWhatsapp = accGlobalLinkageService.checkShowWhatsapp();
        // A blank id means a new muster point, so no item and no sign point list are put on the
        // request.
        if (StringUtils.isNotBlank(id)) {
            AccMusterPointItem item = accMusterPointService.getItemById(id);
            String messageNotificationType = item.getMessageNotificationType();
            // The stored type packs three one-character flags in the order email, SMS, WhatsApp.
            // For example, "101" yields sendEmail "1", sendSMS "0" and sendWhatsapp "1". A
            // non-blank value needs at least three characters, or charAt throws
            // StringIndexOutOfBoundsException.
            if (StringUtils.isNotBlank(messageNotificationType)) {
                item.setSendEmail(messageNotificationType.charAt(0) + "");
                item.setSendSMS(messageNotificationType.charAt(1) + "");
                item.setSendWhatsapp(messageNotificationType.charAt(2) + "");
                item.setMessageNotificationType(messageNotificationType);
            }
            // The editAccMusterPoint view receives these as the request attributes "item" and
            // "signPointList".
            request.setAttribute("item", item);
            request.setAttribute("signPointList", item.getMusterPointSignPointItemList());
        }
        request.setAttribute("showSMS", showSMS);
        request.setAttribute("showWhatsapp", showWhatsapp);
        return new ModelAndView("acc/musterPoint/editAccMusterPoint");
    }

    @Override
    @RequiresPermissions("acc:musterPoint:add")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(AccMusterPointItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // This one action covers both add and edit under the add permission. Whether the item is
        // created or updated is decided inside saveItem.
        accMusterPointService.saveItem(item);
        return I18nUtil.i18nMsg(res);

    }

    @Override
    @RequiresPermissions("acc:musterPoint:refresh")
    public DxGrid list(AccMusterPointItem condition) {
        // The grid columns are derived from the class of the condition, and the paging values come
        // from BaseController.
        Pager pager = accMusterPointService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("acc:musterPoint:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint", opType = "common_op_del", requestParams = "name", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // The raw ids string goes to the service unchanged, and the reply is a translated empty
        // success message.
        accMusterPointService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid signPointList(AccMusterPointSignPointItem condition) {
        return null;
    }

    @Override
    public String valid(String name) {
        // Returns the string "true" when no muster point has this name and "false" when one does.
        // An existing muster point checked against its own name therefore gets "false".
        AccMusterPointItem item = accMusterPointService.getItemByName(name);
        boolean rs = (item == null);
        return rs + "";
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {

    }

    @Override
    @RequiresPermissions("acc:musterPoint:activate")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint",
            opType = "acc_musterPoint_activate", requestParams = "name", opContent = "common_name")
    public ZKResultMsg activate(String ids) {
        accMusterPointService.activateMusterPoint(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:musterPoint:cancel")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint",
            opType = "common_edit_cancel", requestParams = "name", opContent = "common_name")
    public ZKResultMsg cancel(String ids) {
        accMusterPointService.cancelMusterPoint(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:musterPoint:refresh")
    public DxGrid deptList(AccMusterPointDeptItem condition) {
        // The session id is passed along with the filter and the page values.
        Pager pager = accMusterPointService.getAccMusterPointDeptItems(condition,
                request.getSession().getId(),
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("acc:musterPoint:delDept")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint",
            opType = "acc_musterPoint_delDept", requestParams = {"musterPointName", "deptNames"}, opContent = "pers_dept_deptName")
    public ZKResultMsg delDept(String musterPointId, String musterPointDeptIds) {
        accMusterPointService.delDept(musterPointId, musterPointDeptIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:musterPoint:addDept")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_accMusterPoint",
            opType = "acc_musterPoint_addDept", requestParams = {"musterPointName", "deptNames"}, opContent = "pers_dept_deptName")
    public ZKResultMsg addDept(String musterPointId, String deptIds) {
        accMusterPointService.addDept(musterPointId, deptIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectDeptList(AccMusterPointSelectDeptItem condition) {
        Pager pager = new Pager();
        // The muster point id becomes the filter, and the ids already chosen become the exclusion
        // set for the lookup.
        condition.setFilterId(condition.getMusterPointId());
        condition.setNotInId(condition.getSelectId());
        // Only "noSelected" queries the service. "selected" returns an empty grid, and any other
        // type leaves the new, empty Pager. type must be non-null, or equals throws
        // NullPointerException.
        if (condition.getType().equals("noSelected")) {
            pager = accMusterPointService.getNoExistDept(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<AccMusterPointSelectDeptItem>());
        }

        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectReaderList(AccMusterPointSelectReaderItem condition) {

        Pager pager = new Pager();
        // Exclusions are merged from three sources in order: the selectValue request parameter,
        // the condition's selectId, then the ids from getExitReaderIds. For example, selectValue
        // "a,b", selectId "c" and existing "d" give "a,b,c,d".
        String selectIds = request.getParameter("selectValue");
        if (StringUtils.isNotBlank(condition.getSelectId())) {
            if (StringUtils.isNotBlank(selectIds)) {
                selectIds = selectIds + "," + condition.getSelectId();
            } else {
                selectIds = condition.getSelectId();
            }
        }
        // readers already bound to this muster point are excluded as well
        String exitReaderIds = accMusterPointService.getExitReaderIds(condition.getMusterPointId());
        if (StringUtils.isNotBlank(exitReaderIds)) {
            selectIds = StringUtils.isNotBlank(selectIds) ? selectIds + "," +
                    exitReaderIds : exitReaderIds;
        }
        // When all three sources are blank, selectId and notInId keep the values they arrived
        // with.
        if (StringUtils.isNotBlank(selectIds)) {
            condition.setSelectId(selectIds);
            condition.setNotInId(selectIds);
        }
        // Follows the same type rules as selectDeptList, with the merged ids excluded from the
        // service result.
        if (condition.getType().equals("noSelected")) {
            pager = accMusterPointService.getNotExistReader(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<AccMusterPointSelectReaderItem>());
        }

        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getMusterPointList() {
        // This endpoint asks the service for the activated list, and getAllMusterPointList asks
        // for the full list. Both return the data in a ZKResultMsg without translation.
        return new ZKResultMsg(accMusterPointService.getActivatedPointList());
    }

    @Override
    public ZKResultMsg getAllMusterPointList() {
        return new ZKResultMsg(accMusterPointService.getAllMusterPointList());
    }
}
