/*
 * Exposes the time-slot endpoints on one URL, with a request parameter naming each action. Besides
 * list, edit, save and delete, it links break times to a slot by a timeSlotId plus a breakTimeIds
 * string. It also offers check calls that compare work and break times. Results return as
 * ZKResultMsg or DxGrid bodies, a TreeItem, and a plain string from validName.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attTimeSlot.do")
public interface AttTimeSlotRemote {

    /**
     * Without a params condition this serves the bare URL, while requests carrying a listed
     * parameter go to the more specific mapping.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AttTimeSlotItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttTimeSlotItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @ResponseBody
    @RequestMapping(params = "validName")
    public String validName(@RequestParam(value = "periodName") String periodName);

    /**
     * Binds the grid query from request parameters into an AttTimeSlotBreakTimeItem, the same way
     * list binds an AttTimeSlotItem.
     */
    @RequestMapping(params = "breakTimeList")
    @ResponseBody
    public DxGrid breakTimeList(AttTimeSlotBreakTimeItem item);

    /**
     * addBreakTime and delBreakTime take the same pair of required parameters, and breakTimeIds
     * arrives as one string rather than a list.
     */
    @ResponseBody
    @RequestMapping(params = "addBreakTime")
    public ZKResultMsg addBreakTime(@RequestParam(value = "timeSlotId") String timeSlotId, @RequestParam(value = "breakTimeIds") String breakTimeIds);

    @RequestMapping(params = "delBreakTime")
    @ResponseBody
    public ZKResultMsg delBreakTime(@RequestParam(value = "timeSlotId") String timeSlotId, @RequestParam(value = "breakTimeIds") String breakTimeIds);

    //计算所有段的工作时长
    @RequestMapping(params = "countSegmentTime")
    @ResponseBody
    public ZKResultMsg countSegmentTime(@RequestParam(value = "timeSlotId") String timeSlotId, @RequestParam(value = "breakTimeArray") String breakTimeArray);

    //判断上下班时间先后
    @RequestMapping(params = "timeJudgment")
    @ResponseBody
    public ZKResultMsg timeJudgment(@RequestParam(value = "timeSlotId") String timeSlotId, @RequestParam(value = "toWorkTime") String toWorkTime, @RequestParam(value = "offWorkTime") String offWorkTime);

    //新增断点时判断断点是否在上下班之间
    @RequestMapping(params = "breakTimeIsInWorkTime")
    @ResponseBody
    public ZKResultMsg breakTimeIsInWorkTime(@RequestParam(value = "breakTimeListStr") String breakTimeListStr, @RequestParam(value = "toWorkTime") String toWorkTime, @RequestParam(value = "offWorkTime") String offWorkTime);

    //新增人员获取正常班次
    @ResponseBody
    @RequestMapping(params = "getNormalList")
    public ZKResultMsg getNormalList();

    @RequestMapping(params = "getTree")
    @ResponseBody
    public TreeItem getTree();

    //根据部门、人员、考勤组筛选的时候获取全部班次
    @RequestMapping(params = "getAllList")
    @ResponseBody
    public ZKResultMsg getAllList();
}
