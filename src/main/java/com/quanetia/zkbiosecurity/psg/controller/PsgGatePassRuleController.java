/*
 * Serves the gate pass rule screens and remote calls. It returns the list and edit views, and it
 * hands saving, paged listing, deletion, name checks and the rule list to the injected
 * PsgGatePassRuleService. It validates a rule's weekly time segments itself, day by day from
 * Monday to Sunday. For each day, checkGatePassRule first sends every one of the five start/end
 * pairs through checkStartEndTime, then checks that the segments in use come first and do not
 * overlap, with 00:00 to 00:00 marking an unused segment. The first failing check gives a
 * localized message that dataValid returns as data; if none fails, the data is the string true.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgGatePassRuleRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgGatePassRuleService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgGatePassRuleController extends BaseController implements PsgGatePassRuleRemote {

    private final long maxGatePassRuleCount = 255l;

    /**
     * Does all storage and lookup work; no method in this controller reads or writes rules by
     * itself.
     */
    @Autowired
    private PsgGatePassRuleService psgGatePassRuleService;

    /**
     * 放行规则页面
     *
     * @return
     */
    @RequiresPermissions("psg:gatePassRule")
    public ModelAndView index() {
        // Returns the view by name only; no model data are attached to it here.
        return new ModelAndView("psg/gatePassRule/psgGatePassRule");
    }

    /**
     * 功能描述: 编辑放行规则
     *
     * @param id
     * @Return: org.springframework.web.servlet.ModelAndView
     */
    @RequiresPermissions(value = {"psg:gatePassRule:add", "psg:gatePassRule:edit"})
    public ModelAndView edit(String id) {
        // A null or blank id means a new rule, so the edit view gets no tempPsgGatePassRule
        // attribute; otherwise the stored item is placed on the request for the view to prefill.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("tempPsgGatePassRule", psgGatePassRuleService.getItemById(id));
        }
        return new ModelAndView("psg/gatePassRule/editPsgGatePassRule");
    }
    /**
     * One method serves both adding and editing, so either permission admits the call, and the
     * change-log annotation is given the item type and service class it works with.
     */
    @RequiresPermissions(value = {"psg:gatePassRule:add", "psg:gatePassRule:edit"})
    @LogChangeRequest(module = "psg_module", object = "psg_leftMenu_gatePassRules",
            opType = "common_op_edit", vo = PsgGatePassRuleItem.class, service = PsgGatePassRuleService.class)
    public ZKResultMsg save(PsgGatePassRuleItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Save runs no check on the time segments itself; dataValid is a separate entry point, and
        // if saveItem throws, no result message is built.
        psgGatePassRuleService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    /**
     * 功能描述: 重新查询表格
     *
     * @param codition
     * @Return: com.quanetia.zkbiosecurity.base.bean.DxGrid
     */
    @Override
    @RequiresPermissions("psg:gatePassRule:refresh")
    public DxGrid list(PsgGatePassRuleItem codition) {
        // Page number and size come from the inherited getters, not from the condition object,
        // which goes to the service whole as the query.
        Pager pager = psgGatePassRuleService.getItemsByPage(codition, getPageNo(), getPageSize());
        // The condition's runtime class is used as the row type when the pager is turned into a
        // grid.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 功能描述: 通过ID删除放行规则
     *
     * @param ids
     * @Return: com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequiresPermissions(value = "psg:gatePassRule:del")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gatePassRules",
            opType = "common_op_del", requestParams = {"names"}, opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // The ids arrive as one string and are passed through unchanged; the log annotation
        // records the separate names request parameter rather than these ids.
        psgGatePassRuleService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 功能描述: 校验放行规则名称
     *
     * @param name
     * @Return: java.lang.String
     */
    @Override
    public String validName(String name) {
        // Returns the service's answer string to the caller unchanged.
        return psgGatePassRuleService.validName(name);
    }

    @Override
    public ZKResultMsg getTimeSegList(){
        // Wraps the service's rule list as the data of a new result message.
        return new ZKResultMsg(psgGatePassRuleService.getGatePassRuleList());
    }

    @Override
    public ZKResultMsg dataValid(PsgGatePassRuleItem psgGatePassRuleItem){
        // One result object serves every day; its data ends up as either the first error message
        // found or, at the end, the value of result.
        ZKResultMsg resultMsg = new ZKResultMsg();
        String result = "true";
        // Monday: all five start/end values are passed with localized labels, and every label is
        // looked up before any check runs, so an error names its field in the user's language.
        // Example: Monday segment 1 set to 09:00 to 08:00 fails in checkStartEndTime with
        // fillError4 naming the Monday start1 and end1 labels, and Tuesday to Sunday are then
        // never checked.
        String checkResult = checkGatePassRule(
                psgGatePassRuleItem.getMondayStart1(),I18nUtil.i18nCode("common_timeSeg_mondayStart1"),psgGatePassRuleItem.getMondayEnd1(),I18nUtil.i18nCode("common_timeSeg_mondayEnd1"),
                psgGatePassRuleItem.getMondayStart2(),I18nUtil.i18nCode("common_timeSeg_mondayStart2"),psgGatePassRuleItem.getMondayEnd2(),I18nUtil.i18nCode("common_timeSeg_mondayEnd2"),
                psgGatePassRuleItem.getMondayStart3(),I18nUtil.i18nCode("common_timeSeg_mondayStart3"),psgGatePassRuleItem.getMondayEnd3(),I18nUtil.i18nCode("common_timeSeg_mondayEnd3"),
                psgGatePassRuleItem.getMondayStart4(),I18nUtil.i18nCode("common_timeSeg_mondayStart4"),psgGatePassRuleItem.getMondayEnd4(),I18nUtil.i18nCode("common_timeSeg_mondayEnd4"),
                psgGatePassRuleItem.getMondayStart5(),I18nUtil.i18nCode("common_timeSeg_mondayStart5"),psgGatePassRuleItem.getMondayEnd5(),I18nUtil.i18nCode("common_timeSeg_mondayEnd5")
                );
        // A non-null string is an error message; returning at once keeps only the first failure.
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }

        // Tuesday, checked on its own; no segment is ever compared with one from another day.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getTuesdayStart1(),I18nUtil.i18nCode("common_timeSeg_tuesdayStart1"),psgGatePassRuleItem.getTuesdayEnd1(),I18nUtil.i18nCode("common_timeSeg_tuesdayEnd1"),
                psgGatePassRuleItem.getTuesdayStart2(),I18nUtil.i18nCode("common_timeSeg_tuesdayStart2"),psgGatePassRuleItem.getTuesdayEnd2(),I18nUtil.i18nCode("common_timeSeg_tuesdayEnd2"),
                psgGatePassRuleItem.getTuesdayStart3(),I18nUtil.i18nCode("common_timeSeg_tuesdayStart3"),psgGatePassRuleItem.getTuesdayEnd3(),I18nUtil.i18nCode("common_timeSeg_tuesdayEnd3"),
                psgGatePassRuleItem.getTuesdayStart4(),I18nUtil.i18nCode("common_timeSeg_tuesdayStart4"),psgGatePassRuleItem.getTuesdayEnd4(),I18nUtil.i18nCode("common_timeSeg_tuesdayEnd4"),
                psgGatePassRuleItem.getTuesdayStart5(),I18nUtil.i18nCode("common_timeSeg_tuesdayStart5"),psgGatePassRuleItem.getTuesdayEnd5(),I18nUtil.i18nCode("common_timeSeg_tuesdayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Wednesday, same five-segment check.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getWednesdayStart1(),I18nUtil.i18nCode("common_timeSeg_wednesdayStart1"),psgGatePassRuleItem.getWednesdayEnd1(),I18nUtil.i18nCode("common_timeSeg_wednesdayEnd1"),
                psgGatePassRuleItem.getWednesdayStart2(),I18nUtil.i18nCode("common_timeSeg_wednesdayStart2"),psgGatePassRuleItem.getWednesdayEnd2(),I18nUtil.i18nCode("common_timeSeg_wednesdayEnd2"),
                psgGatePassRuleItem.getWednesdayStart3(),I18nUtil.i18nCode("common_timeSeg_wednesdayStart3"),psgGatePassRuleItem.getWednesdayEnd3(),I18nUtil.i18nCode("common_timeSeg_wednesdayEnd3"),
                psgGatePassRuleItem.getWednesdayStart4(),I18nUtil.i18nCode("common_timeSeg_wednesdayStart4"),psgGatePassRuleItem.getWednesdayEnd4(),I18nUtil.i18nCode("common_timeSeg_wednesdayEnd4"),
                psgGatePassRuleItem.getWednesdayStart5(),I18nUtil.i18nCode("common_timeSeg_wednesdayStart5"),psgGatePassRuleItem.getWednesdayEnd5(),I18nUtil.i18nCode("common_timeSeg_wednesdayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Thursday, same five-segment check.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getThursdayStart1(),I18nUtil.i18nCode("common_timeSeg_thursdayStart1"),psgGatePassRuleItem.getThursdayEnd1(),I18nUtil.i18nCode("common_timeSeg_thursdayEnd1"),
                psgGatePassRuleItem.getThursdayStart2(),I18nUtil.i18nCode("common_timeSeg_thursdayStart2"),psgGatePassRuleItem.getThursdayEnd2(),I18nUtil.i18nCode("common_timeSeg_thursdayEnd2"),
                psgGatePassRuleItem.getThursdayStart3(),I18nUtil.i18nCode("common_timeSeg_thursdayStart3"),psgGatePassRuleItem.getThursdayEnd3(),I18nUtil.i18nCode("common_timeSeg_thursdayEnd3"),
                psgGatePassRuleItem.getThursdayStart4(),I18nUtil.i18nCode("common_timeSeg_thursdayStart4"),psgGatePassRuleItem.getThursdayEnd4(),I18nUtil.i18nCode("common_timeSeg_thursdayEnd4"),
                psgGatePassRuleItem.getThursdayStart5(),I18nUtil.i18nCode("common_timeSeg_thursdayStart5"),psgGatePassRuleItem.getThursdayEnd5(),I18nUtil.i18nCode("common_timeSeg_thursdayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Friday, same five-segment check.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getFridayStart1(),I18nUtil.i18nCode("common_timeSeg_fridayStart1"),psgGatePassRuleItem.getFridayEnd1(),I18nUtil.i18nCode("common_timeSeg_fridayEnd1"),
                psgGatePassRuleItem.getFridayStart2(),I18nUtil.i18nCode("common_timeSeg_fridayStart2"),psgGatePassRuleItem.getFridayEnd2(),I18nUtil.i18nCode("common_timeSeg_fridayEnd2"),
                psgGatePassRuleItem.getFridayStart3(),I18nUtil.i18nCode("common_timeSeg_fridayStart3"),psgGatePassRuleItem.getFridayEnd3(),I18nUtil.i18nCode("common_timeSeg_fridayEnd3"),
                psgGatePassRuleItem.getFridayStart4(),I18nUtil.i18nCode("common_timeSeg_fridayStart4"),psgGatePassRuleItem.getFridayEnd4(),I18nUtil.i18nCode("common_timeSeg_fridayEnd4"),
                psgGatePassRuleItem.getFridayStart5(),I18nUtil.i18nCode("common_timeSeg_fridayStart5"),psgGatePassRuleItem.getFridayEnd5(),I18nUtil.i18nCode("common_timeSeg_fridayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Saturday, same five-segment check.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getSaturdayStart1(),I18nUtil.i18nCode("common_timeSeg_saturdayStart1"),psgGatePassRuleItem.getSaturdayEnd1(),I18nUtil.i18nCode("common_timeSeg_saturdayEnd1"),
                psgGatePassRuleItem.getSaturdayStart2(),I18nUtil.i18nCode("common_timeSeg_saturdayStart2"),psgGatePassRuleItem.getSaturdayEnd2(),I18nUtil.i18nCode("common_timeSeg_saturdayEnd2"),
                psgGatePassRuleItem.getSaturdayStart3(),I18nUtil.i18nCode("common_timeSeg_saturdayStart3"),psgGatePassRuleItem.getSaturdayEnd3(),I18nUtil.i18nCode("common_timeSeg_saturdayEnd3"),
                psgGatePassRuleItem.getSaturdayStart4(),I18nUtil.i18nCode("common_timeSeg_saturdayStart4"),psgGatePassRuleItem.getSaturdayEnd4(),I18nUtil.i18nCode("common_timeSeg_saturdayEnd4"),
                psgGatePassRuleItem.getSaturdayStart5(),I18nUtil.i18nCode("common_timeSeg_saturdayStart5"),psgGatePassRuleItem.getSaturdayEnd5(),I18nUtil.i18nCode("common_timeSeg_saturdayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Sunday is last, so passing it means all seven days passed.
        checkResult = checkGatePassRule(
                psgGatePassRuleItem.getSundayStart1(),I18nUtil.i18nCode("common_timeSeg_sundayStart1"),psgGatePassRuleItem.getSundayEnd1(),I18nUtil.i18nCode("common_timeSeg_sundayEnd1"),
                psgGatePassRuleItem.getSundayStart2(),I18nUtil.i18nCode("common_timeSeg_sundayStart2"),psgGatePassRuleItem.getSundayEnd2(),I18nUtil.i18nCode("common_timeSeg_sundayEnd2"),
                psgGatePassRuleItem.getSundayStart3(),I18nUtil.i18nCode("common_timeSeg_sundayStart3"),psgGatePassRuleItem.getSundayEnd3(),I18nUtil.i18nCode("common_timeSeg_sundayEnd3"),
                psgGatePassRuleItem.getSundayStart4(),I18nUtil.i18nCode("common_timeSeg_sundayStart4"),psgGatePassRuleItem.getSundayEnd4(),I18nUtil.i18nCode("common_timeSeg_sundayEnd4"),
                psgGatePassRuleItem.getSundayStart5(),I18nUtil.i18nCode("common_timeSeg_sundayStart5"),psgGatePassRuleItem.getSundayEnd5(),I18nUtil.i18nCode("common_timeSeg_sundayEnd5")
        );
        if (checkResult != null) {
            resultMsg.setData(checkResult);
            return I18nUtil.i18nMsg(resultMsg);
        }
        // Reached only when every day returned null; the data is the literal string true, not a
        // boolean.
        resultMsg.setData(result);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * weekday时间规则检测
     */
    private String checkGatePassRule(String start1,String start1Vname,String end1,String end1Vname,
                                     String start2,String start2Vname,String end2,String end2Vname,
                                     String start3,String start3Vname,String end3,String end3Vname,
                                     String start4,String start4Vname,String end4,String end4Vname,
                                     String start5,String start5Vname,String end5,String end5Vname){

        /**
         * 若时间段有值 则开始时间不可以大于结束时间
         */
        String checkResult = checkStartEndTime(start1,start1Vname,end1,end1Vname);
        // Each pair is checked before any ordering, so the branches below may assume no segment
        // starts after its end and a zero-length segment can only be 00:00 to 00:00.
        if (checkResult != null) {
            return checkResult;
        }
        checkResult = checkStartEndTime(start2,start2Vname,end2,end2Vname);
        if (checkResult != null) {
            return checkResult;
        }
        checkResult = checkStartEndTime(start3,start3Vname,end3,end3Vname);
        if (checkResult != null) {
            return checkResult;
        }
        checkResult = checkStartEndTime(start4,start4Vname,end4,end4Vname);
        if (checkResult != null) {
            return checkResult;
        }
        checkResult = checkStartEndTime(start5,start5Vname,end5,end5Vname);
        if (checkResult != null) {
            return checkResult;
        }

        /**
         * 检测不能跳着设置时间段；时间段需要按照顺序
         */
        // 某一段为空时，其后的时间段也必须为空
        if (start1.equals("00:00")&&end1.equals("00:00")){

            // Segment 1 is unused, so every later field must be 00:00; fields are tried in order
            // start2, end2, up to end5, and the first nonzero one is named with fillError1.
            // Example: 00:00 to 00:00 then 09:00 to 10:00 returns fillError1 for the start2 label.
            // Every argument must be non-null, since equals is called on each one.
            if (!start2.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",start2Vname);
            }
            if (!end2.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",end2Vname);
            }
            if (!start3.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",start3Vname);
            }
            if (!end3.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",end3Vname);
            }
            if (!start4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",start4Vname);
            }
            if (!end4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",end4Vname);
            }
            if (!start5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",start5Vname);
            }
            if (!end5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError1",end5Vname);
            }
        }else if(start2.equals("00:00")&&end2.equals("00:00")){
            // Segment 1 is in use and segment 2 is not, so segments 3 to 5 must be empty and are
            // reported with fillError2; with a single segment there is nothing to order.
            if (!start3.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start3Vname);
            }
            if (!end3.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end3Vname);
            }
            if (!start4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start4Vname);
            }
            if (!end4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end4Vname);
            }
            if (!start5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start5Vname);
            }
            if (!end5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end5Vname);
            }
        }else if (start3.equals("00:00")&&end3.equals("00:00")){
            // Segments 1 and 2 are in use; once 4 and 5 are found empty, start2 must be strictly
            // later than end1. Example: 08:00 to 12:00 then 12:00 to 18:00 fails with fillError3
            // naming start2 and end1, because equal times count as overlap.
            if (!start4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start4Vname);
            }
            if (!end4.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end4Vname);
            }
            if (!start5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start5Vname);
            }
            if (!end5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end5Vname);
            }
            // 第二段开始时间必须晚于第一段结束时间
            if (DateUtil.stringToDate(start2, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end1, DateUtil.DateStyle.HH_MM).getTime()) {
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start2Vname,end1Vname);
            }

        }else if(start4.equals("00:00")&&end4.equals("00:00")){

            // Segments 1 to 3 are in use; segment 5 must be empty, then each start must come
            // strictly after the previous segment's end.
            if (!start5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",start5Vname);
            }
            if (!end5.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError2",end5Vname);
            }
            // 第二段开始时间必须晚于第一段结束时间
            if (DateUtil.stringToDate(start2, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end1, DateUtil.DateStyle.HH_MM).getTime()) {
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start2Vname,end1Vname);
            }
            // 第三段开始时间必须晚于第二段结束时间
            if (DateUtil.stringToDate(start3, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end2, DateUtil.DateStyle.HH_MM).getTime()) {
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start3Vname,end2Vname);
            }
        }else {
            // 第二段开始时间必须晚于第一段结束时间
            if (DateUtil.stringToDate(start2, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end1, DateUtil.DateStyle.HH_MM).getTime()) {
                // In this branch segments 1 to 4 are all in use, so every neighbouring pair is
                // compared as parsed HH_MM times, and the first pair out of order is reported with
                // fillError3.
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start2Vname,end1Vname);
            }
            // 第三段开始时间必须晚于第二段结束时间
            if (DateUtil.stringToDate(start3, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end2, DateUtil.DateStyle.HH_MM).getTime()) {
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start3Vname,end2Vname);
            }
            // 第四段开始时间必须晚于第三段结束时间
            if (DateUtil.stringToDate(start4, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end3, DateUtil.DateStyle.HH_MM).getTime()) {
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start4Vname,end3Vname);
            }
            // 第五段有值时，其开始时间必须晚于第四段结束时间
            if (!end5.equals("00:00")&&(DateUtil.stringToDate(start5, DateUtil.DateStyle.HH_MM).getTime() <= DateUtil.stringToDate(end4, DateUtil.DateStyle.HH_MM).getTime())) {
                // Segment 5 is compared only when end5 is not 00:00; since checkStartEndTime
                // already rejected any start after its end, an end5 of 00:00 means start5 is 00:00
                // too, so this skips just an unused fifth segment.
                return I18nUtil.i18nCode("common_timeSeg_fillError3",start5Vname,end4Vname);
            }
        }
        // null means the day passed; dataValid treats any other value as the message to return.
        return null;
    }

    /**
     * 检测同一时间段开始时间是否大于结束时间，以及非零时开始时间是否等于结束时间
     */
    private String checkStartEndTime(String startTime,String startVname,String endTime,String endVname){
        // Both strings are parsed with the HH_MM style, so only hours and minutes take part in the
        // comparison.
        Date start = DateUtil.stringToDate(startTime, DateUtil.DateStyle.HH_MM);
        Date end = DateUtil.stringToDate(endTime, DateUtil.DateStyle.HH_MM);
        // A start after its end gives fillError4, for example 18:00 to 09:00, so no segment can
        // wrap past midnight.
        if (start.getTime() > end.getTime()) {
            return I18nUtil.i18nCode("common_timeSeg_fillError4",startVname,endVname);
        }else if(start.getTime()==end.getTime()){
            // Equal times pass only as 00:00 to 00:00, the unused marker; 10:00 to 10:00 gives
            // fillError5.
            if (!startTime.equals("00:00")){
                return I18nUtil.i18nCode("common_timeSeg_fillError5",startVname,endVname);
            }
        }
        // Reached when start is before end or the pair is the unused 00:00 pair.
        return null;
    }

}
