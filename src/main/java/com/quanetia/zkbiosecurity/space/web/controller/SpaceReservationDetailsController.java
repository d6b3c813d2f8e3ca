/*
 * Backs the reservation details screen: the page, the edit form, the grid, an Excel export, and
 * the cancel, finish and prolong actions. Each of these actions, along with delete in the other
 * controller, names the subjects request parameter in its log annotation. Each state-changing call
 * passes the ids to SpaceReservationService and localizes the ZKResultMsg it returns. The export
 * builds its condition from request values, narrows it to the session's user when one is found,
 * and converts each row's status code into a localized label before writing the sheet.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.remote.SpaceReservationDetailsRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceReservationDetailsController extends ExportController implements SpaceReservationDetailsRemote{

    @Autowired
    private SpaceReservationService spaceReservationService;
    
    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @RequiresPermissions("space:reservationDetails")
    public ModelAndView index() {
        // The licence state of the "microsoft365" module is handed to the page as a boolean
        // attribute.
        boolean microsoft365License = baseLicenseProvider.isModuleLicensed("microsoft365");
        request.setAttribute("microsoft365License", microsoft365License);
        return new ModelAndView("space/reservationDetails/spaceReservationDetails");
    }

    @RequiresPermissions("space:reservationDetails:edit")
    public ModelAndView edit(String id) {
        // A blank id renders the shared reservation form with no "item" attribute set.
        if(StringUtils.isNotBlank(id)){
            SpaceReservationItem reservationItem = spaceReservationService.getItemById(id);
            request.setAttribute("item",reservationItem);
        }
        return  new ModelAndView("space/reservation/editSpaceReservation");
    }

    @RequiresPermissions("space:reservationDetails:refresh")
    public DxGrid list(SpaceReservationItem condition) {
        Pager pager = spaceReservationService.loadPagerByAuthFilter(request.getSession().getId(),condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }



    @RequiresPermissions("space:reservationDetails:export")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceReservationDetails",opType = "common_op_export",opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SpaceReservationItem spaceReservationItem = new SpaceReservationItem();
        this.setConditionValue(spaceReservationItem);
        // The user is resolved from the session. When the result is blank, neither user nor
        // department restriction is added and the export uses only the request conditions.
        String userId = authUserService.getUserIdBySessionId(request.getSession().getId());
        if(StringUtils.isNotBlank(userId)){
            spaceReservationItem.setUserId(userId);
            spaceReservationItem.setDeptNameInByUserId(userId);
        }
        // Rows are fetched between the inherited begin and end indexes.
        List<SpaceReservationItem> itemList = spaceReservationService.getItemData(SpaceReservationItem.class,spaceReservationItem, getBeginIndex(), getEndIndex());
        for (SpaceReservationItem item :itemList) {
            // Each status code is mapped through SPACE_RESERVATION_STATUS to an i18n key and then
            // to text. This must run before excelExport so the status column holds a readable
            // label.
            item.setGridReservationStatus(I18nUtil.i18nCode(SpaceConstants.SPACE_RESERVATION_STATUS.get(item.getReservationStatus())));
        }
        this.excelExport(itemList,SpaceReservationItem.class);
    }

    @RequiresPermissions("space:reservationDetails:cancel")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceReservationDetails",opType = "common_space_cancelReservation",requestParams = {"subjects"},opContent = "base_media_subject")
    public ZKResultMsg cancelReservation(String ids) {
        // The service's own result message is localized and returned, so its outcome reaches the
        // client unchanged.
        ZKResultMsg resultMsg = spaceReservationService.cancelReservation(ids,null);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("space:reservationDetails:finish")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceReservationDetails",opType = "common_space_finishReservation",requestParams = {"subjects"},opContent = "base_media_subject")
    public ZKResultMsg finishReservation(String ids) {
        // new Date() supplies the moment of this request to the service.
        ZKResultMsg resultMsg = spaceReservationService.finishReservation(ids,null, new Date(),true);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * 延长预约
     * @param id 主键ID
     */
    public ModelAndView getProlongReservationPage(String id) {
        // id and subjects are put on the request for the prolong dialog view.
        request.setAttribute("id", id);
        String subjects = request.getParameter("subjects");
        request.setAttribute("subjects", subjects);
        return new ModelAndView("space/reservationDetails/opSpaceProlongReservation");
    }

    @RequiresPermissions("space:reservationDetails:prolong")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceReservationDetails",opType = "common_space_prolongReservation",requestParams = {"subjects"},opContent = "base_media_subject")
    public ZKResultMsg prolongReservation(String ids, String prolongTime) {
        // prolongTime is forwarded as the raw string, with no parsing in this layer.
        ZKResultMsg resultMsg = spaceReservationService.prolongReservation(ids, prolongTime,null);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("space:reservationDetails:syncMicrosoft365Event")
    public ZKResultMsg syncMicrosoft365Event() {
        // All reservations are synced in one call. An empty result message is returned without
        // localization.
        spaceReservationService.syncAllMicrosoft365Reservation();
        return new ZKResultMsg();
    }

}
