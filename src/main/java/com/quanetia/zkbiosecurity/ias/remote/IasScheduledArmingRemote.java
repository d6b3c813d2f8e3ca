/*
 * Declares the Spring MVC endpoints under /iasScheduledArming.do for arming schedules and the
 * partitions attached to them. Schedules are listed, edited, saved and deleted.
 * partitionScheduledArmingList, getSelectIasPartition, addPartition and delPartition then manage
 * which partitions belong to a schedule. The request parameter present selects the method, and
 * index handles the bare path.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionScheduledArmingItem;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasScheduledArming.do")
public interface IasScheduledArmingRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasScheduledArmingItem item);

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IasScheduledArmingItem item);

    /**
     * ids is marked required, so a delete request without it is rejected before reaching the
     * implementation.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "partitionScheduledArmingList")
    @ResponseBody
    public DxGrid partitionScheduledArmingList(IasPartitionScheduledArmingItem item);

    /**
     * name is required here, and the result is a String rather than a boolean, written as the
     * response body.
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    public String validName(@RequestParam("name") String name);

    /**
     * Reuses the linkage module's partition selection filter type as its bound query object.
     */
    @RequestMapping(params = "getSelectIasPartition")
    @ResponseBody
    public DxGrid getSelectIasPartition(IasLinkageSelectPartitionItem item);

    /**
     * Both scheduleId and partitionIds are required request parameters; a request missing either
     * fails binding.
     */
    @RequestMapping(params = "addPartition")
    @ResponseBody
    public ZKResultMsg addPartition(@RequestParam("scheduleId") String scheduleId, @RequestParam("partitionIds") String partitionIds);

    /**
     * Both parameters are required. ids names the entries to remove from the schedule given by
     * scheduleId.
     */
    @RequestMapping(params = "delPartition")
    @ResponseBody
    public ZKResultMsg delPartition(@RequestParam("scheduleId") String scheduleId, @RequestParam("ids") String ids);

}
