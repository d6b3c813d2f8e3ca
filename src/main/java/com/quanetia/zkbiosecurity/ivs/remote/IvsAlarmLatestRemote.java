/*
 * Declares the endpoints under /ivsAlarmLatest.do for latest alarms: two page views, edit, save,
 * list, delete, four tree lookups, linkage image and event record lookups. Save and list bind
 * IvsAnalyseFaceItem, while only the linkage image lookup binds IvsAlarmLatestItem. One method has
 * no mapping and is reachable only through direct Java calls.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLatestItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsAlarmLatest.do")
public interface IvsAlarmLatestRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * A second view handler, selected by the openAlarmLatest flag instead of the bare path that
     * index answers.
     */
    @RequestMapping(params = "openAlarmLatest")
    ModelAndView openAlarmLatest();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IvsAnalyseFaceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsAnalyseFaceItem item);

    /**
     * ids is required; a del request without it is rejected during binding.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Takes no arguments and returns the whole tree in the response body as serialized TreeItem
     * data; the three tree methods below follow the same pattern.
     */
    @RequestMapping(params = "getAlarmTypeTree")
    @ResponseBody
    TreeItem getAlarmTypeTree();

    @RequestMapping(params = "getEventLeaveTree")
    @ResponseBody
    TreeItem getEventLeaveTree();

    @RequestMapping(params = "getTypeTree")
    @ResponseBody
    TreeItem getTypeTree();

    @RequestMapping(params = "getParentDeviceTree")
    @ResponseBody
    TreeItem getParentDeviceTree();

    /**
     * The item is bound from request parameters by matching its property names, so any field the
     * request omits keeps its default value.
     */
    @RequestMapping(params = "getAlarmLinkageImage")
    @ResponseBody
    ZKResultMsg getAlarmLinkageImage(IvsAlarmLatestItem ivsAlarmLatestItem);

    /**
     * recId binds by name and is optional, arriving as null when the request omits it.
     */
    @RequestMapping(params = "getEventRecordId")
    @ResponseBody
    ZKResultMsg getEventRecordId(String recId);

    Object getEventData(String params);
}
