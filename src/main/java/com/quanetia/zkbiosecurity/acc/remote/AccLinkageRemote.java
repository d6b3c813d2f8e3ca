/*
 * Maps the linkage rule pages and the many lookups its edit form needs under /accLinkage.do, each
 * selected by the request parameter key present. Besides save, list and del, most methods fetch
 * options or check settings and return a ZKResultMsg. The select and list methods return DxGrid
 * pages, and getIasPartitionTreeByIds returns a TreeItem serialized as the body. Parameters marked
 * @RequestParam are required; the unannotated ones are bound by name and may be null.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectIasPartitionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersPersonListItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accLinkage.do")
public interface AccLinkageRemote {

    /**
     * Has no params condition, so it also handles any request to this path whose parameter key
     * matches none of the mappings below.
     */
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params="save")
    @ResponseBody
    public ZKResultMsg save(AccLinkageItem accLinkage);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccLinkageItem params);

    @RequestMapping(params="del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params="getAllFilterId")
    @ResponseBody
    public ZKResultMsg getAllFilterId();

    @RequestMapping(params="checkTriggerOpt")
    @ResponseBody
    public ZKResultMsg checkTriggerOpt();

    @RequestMapping(params="checkMailParam")
    @ResponseBody
    public ZKResultMsg checkMailParam();

    /**
     * devId is required; a request without it is rejected before the method runs.
     */
    @RequestMapping(params="isSupportLockDoor")
    @ResponseBody
    public ZKResultMsg isSupportLockDoor(@RequestParam("devId") String devId);

    /**
     * Returns a String written directly as the response body rather than a ZKResultMsg.
     */
    @RequestMapping(params="valid")
    @ResponseBody
    public String valid(@RequestParam("name") String name);

    @RequestMapping(params="getLinkTriggerOpt")
    @ResponseBody
    public ZKResultMsg getLinkTriggerOpt();

    @RequestMapping(params="getInOutInfo")
    @ResponseBody
    public ZKResultMsg getInOutInfo();

    @RequestMapping(params="selectDevicelist")
    @ResponseBody
    public DxGrid selectDevicelist(AccLinkageSelectDeviceItem acDeviceSelectItem);

    @RequestMapping(params="checkSMSModemParam")
    @ResponseBody
    public ZKResultMsg checkSMSModemParam();

    /**
     * ids and instance are both optional strings, null when omitted.
     */
    @RequestMapping(params="getDigifortGlobalEvents")
    @ResponseBody
    public ZKResultMsg getDigifortGlobalEvents(String ids, String instance);

    @RequestMapping(params="selectLineContactList")
    @ResponseBody
    public DxGrid selectLineContactList(AccLinkageSelectContactItem item);

    @RequestMapping(params="getSelectIasPartition")
    @ResponseBody
    public DxGrid getSelectIasPartition(AccLinkageSelectIasPartitionItem item);

    @RequestMapping(params="getIasPartitionTreeByIds")
    @ResponseBody
    public TreeItem getIasPartitionTreeByIds(String panelId);

    @RequestMapping(params="getArmTypeByManufacture")
    @ResponseBody
    public ZKResultMsg getArmTypeByManufacture(String manufacture);

    @RequestMapping(params="getVdbIvr")
    @ResponseBody
    public ZKResultMsg getVdbIvr();

    @RequestMapping(params="selectVdbExtensionList")
    @ResponseBody
    public DxGrid selectVdbExtensionList(AccLinkageSelectExtensionItem selectExtensionItem);

    /**
     * type is an Integer bound from the request by name: it is null when absent, and a non-numeric
     * value fails conversion before the method is called.
     */
    @RequestMapping(params = "setEnableOrDisable")
    @ResponseBody
    ZKResultMsg setEnableOrDisable(String ids,Integer type);

    /**
     * The person and visitor grids bind their filter fields into the given item from same-named
     * request parameters.
     */
    @RequestMapping(params = "listPerson")
    @ResponseBody
    DxGrid listPerson(AccPersPersonListItem item);

    @RequestMapping(params = "listVidVisitor")
    @ResponseBody
    DxGrid listVidVisitor(Acc4VisVisitorItem condition);

    @RequestMapping(params = "getDevParam")
    @ResponseBody
    ZKResultMsg getDevParam(String devId);

    @RequestMapping(params = "getVisitorByIds")
    @ResponseBody
    ZKResultMsg getVisitorByIds(String ids);
}
