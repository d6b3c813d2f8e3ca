/*
 * Serves the space reservation pages and the grid data behind them. The edit page either loads an
 * existing reservation or seeds a new one from the chosen space, and reservationSpace stamps the
 * current session's operator onto the submitted item before the service stores it. The person,
 * participant and visitor pickers each have a page method that echoes ids from the request into
 * the view and a list method that turns selectId, type and participantIds into include or exclude
 * filters. Every grid query passes the session id to the service and converts the returned Pager
 * into a DxGrid. All handlers read and write the inherited request object.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceReservationRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectVisitorItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSystemZoomRadioItem;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SpaceReservationController extends BaseController implements SpaceReservationRemote{

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @RequiresPermissions("space:reservation")
    public ModelAndView index() {
        return new ModelAndView("space/reservation/spaceReservation");
    }

    /**
     * A non-blank id exposes the stored reservation as "item". Otherwise spaceName, spaceId and
     * zoomId are copied from the request so a new reservation opens against the chosen space. Both
     * branches render the same view.
     */
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)){
            SpaceReservationItem reservationItem = spaceReservationService.getItemById(id);
            request.setAttribute("item",reservationItem);
        }else{
            String spaceName = request.getParameter("spaceName");
            String spaceId = request.getParameter("spaceId");
            String zoomId = request.getParameter("zoomId");
            request.setAttribute("spaceName",spaceName);
            request.setAttribute("spaceId",spaceId);
            request.setAttribute("zoomId",zoomId);
        }
        return new ModelAndView("space/reservation/editSpaceReservation");
    }

    @RequiresPermissions("space:reservation:space")
    @LogChangeRequest(module = "space_module",object = "space_leftMenu_spaceReservation",opType="space_leftMenu_spaceReservation",vo = SpaceReservationItem.class,service= SpaceReservationService.class)
    public ZKResultMsg reservationSpace(SpaceReservationItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The operator is looked up by session id. When no subject is found, operatorId and
        // operatorName keep whatever the client submitted.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
        if(securitySubject != null){
            item.setOperatorId(securitySubject.getUserId());
            item.setOperatorName(securitySubject.getUserName());
        }
        spaceReservationService.reservationSpace(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("space:reservation:refresh")
    public DxGrid list(SpaceReservationItem condition) {
        // The session id goes to the service together with the condition and the inherited page
        // number and size.
        Pager pager = spaceReservationService.loadPagerByAuthFilter(request.getSession().getId(),condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("space:reservationDetails:del")
    @LogRequest(module = "space_module",object = "space_leftMenu_spaceReservation",opType = "common_op_del",requestParams = {"subjects"},opContent = "base_media_subject")
    public ZKResultMsg delete(String ids) {
        spaceReservationService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * The service's remind-time options are wrapped directly in a result message, with no
     * localization step.
     */
    public ZKResultMsg getRemindTimeList() {
        return new ZKResultMsg(spaceReservationService.getRemindTimeList());
    }

    /**
     * applyPersonId is echoed into the single-person picker view.
     */
    public ModelAndView getSelectPersonPage() {
        String applyPersonId = request.getParameter("applyPersonId");
        request.setAttribute("applyPersonId",applyPersonId);
        return new ModelAndView("space/reservation/spaceSelectSinglePersonContent");
    }

    public DxGrid listSelectPersonRadioItem(SpaceSelectPersonRadioItem condition) {
        // A blank selectId becomes "-1", so the in or not-in filter is never blank. For example,
        // type "selected" with an empty selection sets inId to "-1".
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // getType() is dereferenced directly, so the client must send a type. Any value other than
        // "noSelected" or "selected" leaves both filters unset.
        if(condition.getType().equals("noSelected")){
            condition.setNotInId(condition.getSelectId());
        }else if(condition.getType().equals("selected")){
            condition.setInId(condition.getSelectId());
        }
        Pager pager  = spaceReservationService.getSelectPersonRadioItemList(request.getSession().getId(), condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * participantIds is passed to the multi-person picker view. listSelectPersonItem reads a
     * request parameter of the same name.
     */
    public ModelAndView getSelectParticipantsPage() {
        String participantIds = request.getParameter("participantIds");
        request.setAttribute("participantIds",participantIds);
        return new ModelAndView("space/reservation/spaceSelectPersonContent");
    }

    public DxGrid listSelectPersonItem(SpaceSelectPersonItem condition) {
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // For "noSelected", both the current selection and the existing participants are excluded.
        // For example, selectId "a" with participantIds "b,c" gives notInId "a,b,c". A blank
        // selectId with the same participants gives "-1,b,c".
        if(condition.getType().equals("noSelected")) {
            String filterIds = condition.getSelectId();
            String participantIds = request.getParameter("participantIds");
            if (StringUtils.isNotBlank(participantIds)) {
                filterIds = filterIds + "," + participantIds;
            }
            condition.setNotInId(filterIds);
        }else if(condition.getType().equals("selected")){
            condition.setInId(condition.getSelectId());
        }
        Pager pager  = spaceReservationService.getSelectPersonItemList(request.getSession().getId(), condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    public ZKResultMsg getStartSignInTimeList() {
        return new ZKResultMsg(spaceReservationService.getStartSignInTimeList());
    }

    /**
     * The service result is inverted, so this returns true when the subject is not yet in use.
     */
    public boolean isExistSubject(String subject) {
        return !spaceReservationService.isExistSubject(subject);
    }

    public DxGrid selectSystemZoomList(SpaceSystemZoomRadioItem condition) {
        // enabled is forced to true whatever the client sent, so the zoom picker is always queried
        // for enabled entries.
        condition.setEnabled(true);
        Pager pager = spaceReservationService.getSystemZoomPager(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public ModelAndView getSelectVisParticipantsPage() {
        String participantIds = request.getParameter("participantIds");
        request.setAttribute("participantIds",participantIds);
        return new ModelAndView("space/reservation/spaceSelectVisitorContent");
    }

    /**
     * Unlike the person lists, selectId gets no "-1" default here. The service is only queried for
     * "noSelected". Any other type returns the freshly built, unfilled Pager.
     */
    public DxGrid listSelectVisitorItem(SpaceSelectVisitorItem condition) {
        Pager pager = new Pager();
        if(condition.getType().equals("noSelected")) {
            String filterIds = condition.getSelectId();
            String participantIds = request.getParameter("participantIds");
            if (StringUtils.isNotBlank(participantIds)) {
                filterIds = filterIds + "," + participantIds;
            }
            condition.setNotInId(filterIds);
            pager = spaceReservationService.getSelectVisitorItemList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }else if(condition.getType().equals("selected")){
           // For "selected", an empty data list is returned without a query.
           pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager,condition.getClass());
    }

}
