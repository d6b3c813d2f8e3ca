/*
 * Handles attendance applications: list and edit pages, grid listing, save and delete, detail
 * pages for the record an application links to, and an overlap check declared by AttApplyRemote.
 * Each detail method follows the same chain: it loads the AttApplyItem by id and reads one linked
 * id (leave, class, adjust, out, overtime, trip or sign). It then fetches that record from the
 * matching service and stores it as request attribute "item" for its view. The request object and
 * the page number and size come from BaseController. existApply asks six of the per-type services
 * in a fixed order whether the given people already have a record in a time span.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttApplyRemote;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttApplyService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttOutService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTripService;
import com.quanetia.zkbiosecurity.att.vo.ApplyViewItem;
import com.quanetia.zkbiosecurity.att.vo.AttApplyItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttApplyController extends BaseController implements AttApplyRemote {

    /**
     * attApplyService loads applications. Each of the other seven backs one detail view, and all
     * of them except attSignService also answer one query in existApply.
     */
    @Autowired
    private AttApplyService           attApplyService;
    @Autowired
    private AttSignService            attSignService;
    @Autowired
    private AttLeaveService           attLeaveService;
    @Autowired
    private AttClassService           attClassService;
    @Autowired
    private AttAdjustService          attAdjustService;
    @Autowired
    private AttOutService             attOutService;
    @Autowired
    private AttOvertimeService        attOvertimeService;
    @Autowired
    private AttTripService            attTripService;

    @RequiresPermissions(value = "att:apply")
    public ModelAndView index() {
        return new ModelAndView("att/apply/attApply");
    }

    @RequiresPermissions(value = "att:apply:edit")
    public ModelAndView edit(String id) {
        // A blank id skips the lookup, so the editor opens with no "item", which gives an empty
        // form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attApplyService.getItemById(id));
        }
        return new ModelAndView("att/apply/editAttApply");
    }

    /**
     * If the id is blank, the application is not found, or it has no leave id, "item" is left
     * unset, but the leave view is still returned.
     */
    public ModelAndView getLeave(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String leaveId = applyItem.getLeaveId();
                if (StringUtils.isNotBlank(leaveId)) {
                    request.setAttribute("item", attLeaveService.getItemById(leaveId));
                }
            }
        }
        return new ModelAndView("att/apply/leaveDetail");
    }

    /**
     * Same lookup chain as getLeave, through the application's class id.
     */
    public ModelAndView getClassz(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String classId = applyItem.getClassId();
                if (StringUtils.isNotBlank(classId)) {
                    request.setAttribute("item", attClassService.getItemById(classId));
                }
            }
        }
        return new ModelAndView("att/apply/classDetail");
    }

    /**
     * Same chain, through the adjust id; missing links still return the adjust view with no
     * "item".
     */
    public ModelAndView getAdjust(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String adjustId = applyItem.getAdjustId();
                if (StringUtils.isNotBlank(adjustId)) {
                    request.setAttribute("item", attAdjustService.getItemById(adjustId));
                }
            }
        }
        return new ModelAndView("att/apply/adjustDetail");
    }

    public ModelAndView getOut(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String outId = applyItem.getOutId();
                if (StringUtils.isNotBlank(outId)) {
                    request.setAttribute("item", attOutService.getItemById(outId));
                }
            }
        }
        return new ModelAndView("att/apply/outDetail");
    }

    /**
     * Same chain, through the overtime id.
     */
    public ModelAndView getOvertime(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String overtimeId = applyItem.getOvertimeId();
                if (StringUtils.isNotBlank(overtimeId)) {
                    request.setAttribute("item", attOvertimeService.getItemById(overtimeId));
                }
            }
        }
        return new ModelAndView("att/apply/overtimeDetail");
    }

    public ModelAndView getTrip(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String tripId = applyItem.getTripId();
                if (StringUtils.isNotBlank(tripId)) {
                    request.setAttribute("item", attTripService.getItemById(tripId));
                }
            }
        }
        return new ModelAndView("att/apply/tripDetail");
    }

    /**
     * Same chain, through the sign id; sign records are not part of the existApply check.
     */
    public ModelAndView getSign(String id) {
        if (StringUtils.isNotBlank(id)) {
            AttApplyItem applyItem = attApplyService.getItemById(id);
            if (applyItem != null) {
                String signId = applyItem.getSignId();
                if (StringUtils.isNotBlank(signId)) {
                    request.setAttribute("item", attSignService.getItemById(signId));
                }
            }
        }
        return new ModelAndView("att/apply/signDetail");
    }

    /**
     * The ApplyViewItem is never filled and is used only for its class when converting the grid.
     * Only the pager's data is set, so the full list from getApplyInfoList is sent with no paging.
     */
    public DxGrid applyViewList(String applyId) {
        ApplyViewItem condition = new ApplyViewItem();
        Pager pager = new Pager();
        List<ApplyViewItem> listDate = attApplyService.getApplyInfoList(applyId);
        pager.setData(listDate);
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:apply:edit")
    @LogRequest(module = "att_module", object = "att_leftMenu_apply", opType = "common_op_new",
                requestParams = "personName", opContent = "att_apply_personName")
    public ZKResultMsg save(AttApplyItem item) {
        // The result is created before saving; if saveItem throws, the exception propagates and
        // this result is never returned.
        ZKResultMsg res = new ZKResultMsg();
        attApplyService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions(value = "att:apply:refresh")
    public DxGrid list(AttApplyItem condition) {
        // Page number and size come from BaseController; the same condition object also supplies
        // the row class for GridUtil.
        Pager pager = attApplyService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:apply:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_apply", opType = "common_op_del",
                requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
        // ids is handed to the service exactly as received; splitting and validation happen there.
        attApplyService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    
    public ModelAndView showImage(String id) {
    	String leaveImage = "";
    	request.setAttribute("leaveImage", leaveImage);
        return new ModelAndView("att/leave/leaveImage");
    }

    @Override
    public ZKResultMsg existApply(String personIds, Date startTime, Date endTime) {
        // Splits on commas, so "p1,p2" becomes [p1, p2]. A null personIds throws
        // NullPointerException, and String.split drops trailing empty entries. Arrays.asList
        // returns a fixed-size list.
        List <String> personIdList = Arrays.asList(personIds.split(","));
        // The checks run in this order: leave, trip, out, overtime, adjust, class. The first one
        // that finds a record returns its own failure key, and later services are not asked, so
        // only one kind of conflict is reported even if several exist.
        if (attLeaveService.existLeave(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_leaveTips"));
        }else if (attTripService.existTrip(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_tripTips"));
        } else if (attOutService.existOut(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_outTips"));
        } else if (attOvertimeService.existOvertime(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_overtimeTips"));
        } else if (attAdjustService.existAdjust(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_adjustTips"));
        } else if (attClassService.existClass(personIdList, startTime, endTime)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_classTips"));
        } 
        
        // Success is returned only when none of the six services finds an existing record for
        // these people and times.
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

}
