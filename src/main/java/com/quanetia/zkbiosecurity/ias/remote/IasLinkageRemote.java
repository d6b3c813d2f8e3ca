/*
 * Declares the Spring MVC endpoints under /iasLinkage.do for editing linkage rules, with the
 * request parameter present choosing the handler. Besides list, edit, save, delete and a name
 * check, it offers selection grids and tree builders. Each getSelect* method returns a DxGrid
 * filtered by its own IasLinkageSelect*Item, bound from request parameters. The *TreeByIds methods
 * take identifier strings and return a TreeItem. Six target kinds come in grid-and-tree pairs:
 * access doors, access auxiliary outputs, IVS channels, elevator floors, passage gates and line
 * contacts. The input side is built from device, partition, point and output grids and then
 * assembled by getInputTreeByInputIds.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccDoorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectEleFloorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectLineContactItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectOutputItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPsgGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasLinkage.do")
public interface IasLinkageRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IasLinkageItem model);

    /**
     * id is optional and arrives as null when omitted.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IasLinkageItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String id);

    /**
     * Returns a primitive boolean, which is written as the response body, so the implementation
     * cannot signal "unknown" with null.
     */
    @RequestMapping(params = "isNameExist")
    @ResponseBody
    public boolean isNameExist(String name);

    /**
     * manufacturer is unannotated and optional, so the implementation receives null when it is not
     * sent.
     */
    @RequestMapping(params = "getTriggerCondTreeByManufacturer")
    @ResponseBody
    public TreeItem getTriggerCondTreeByManufacturer(String manufacturer);

    /**
     * All three String arguments bind by name and are optional; any of them may be null.
     */
    @RequestMapping(params = "getTriggerCondTreeByTriggerConds")
    @ResponseBody
    public TreeItem getTriggerCondTreeByTriggerConds(String triggerConds, String manufacturerId, String deviceType);

    /**
     * The first of the input-side selection grids, alongside partition, point and output, whose
     * chosen ids feed getInputTreeByInputIds.
     */
    @RequestMapping(params = "getSelectDeviceInput")
    @ResponseBody
    public DxGrid getSelectDeviceInput(IasLinkageSelectDeviceItem item);

    @RequestMapping(params = "getSelectPartitionInput")
    @ResponseBody
    public DxGrid getSelectPartitionInput(IasLinkageSelectPartitionItem item);

    @RequestMapping(params = "getSelectPointInput")
    @ResponseBody
    public DxGrid getSelectPointInput(IasLinkageSelectPointItem item);

    @RequestMapping(params = "getSelectOutputInput")
    @ResponseBody
    public DxGrid getSelectOutputInput(IasLinkageSelectOutputItem item);

    /**
     * Takes three separate identifier strings, one each for inputs, devices and points, so the
     * tree can combine selections from the different input grids.
     */
    @RequestMapping(params = "getInputTreeByInputIds")
    @ResponseBody
    public TreeItem getInputTreeByInputIds(String inputIds, String deviceIds, String pointIds);

    /**
     * Tree counterpart for outputs chosen through getSelectOutputInput.
     */
    @RequestMapping(params = "getIasOutputTreeByIds")
    @ResponseBody
    public TreeItem getIasOutputTreeByIds(String ids);

    @RequestMapping(params = "getSelectAccDoor")
    @ResponseBody
    public DxGrid getSelectAccDoor(IasLinkageSelectAccDoorItem item);

    @RequestMapping(params = "getAccDoorTreeByIds")
    @ResponseBody
    public TreeItem getAccDoorTreeByIds(String ids);

    /**
     * Returns a ZKResultMsg, not a boolean, so the answer for the given door ids comes wrapped in
     * the standard result envelope.
     */
    @RequestMapping(params = "isSupportLockAccDoor")
    @ResponseBody
    public ZKResultMsg isSupportLockAccDoor(String accDoorIds);

    /**
     * The remaining getSelect* and *TreeByIds methods repeat the door pattern for auxiliary
     * outputs, IVS channels, elevator floors, passage gates and line contacts.
     */
    @RequestMapping(params = "getSelectAccAuxOut")
    @ResponseBody
    public DxGrid getSelectAccAuxOut(IasLinkageSelectAccAuxOutItem item);

    @RequestMapping(params = "getAccAuxOutTreeByIds")
    @ResponseBody
    public TreeItem getAccAuxOutTreeByIds(String ids);

    @RequestMapping(params = "getSelectIvsChannel")
    @ResponseBody
    public DxGrid getSelectIvsChannel(IasLinkageSelectIvsChannelItem item);

    @RequestMapping(params = "getIvsChannelTreeByIds")
    @ResponseBody
    public TreeItem getIvsChannelTreeByIds(String ids);

    @RequestMapping(params = "getSelectEleFloor")
    @ResponseBody
    public DxGrid getSelectEleFloor(IasLinkageSelectEleFloorItem item);

    @RequestMapping(params = "getEleFloorTreeByIds")
    @ResponseBody
    public TreeItem getEleFloorTreeByIds(String ids);

    @RequestMapping(params = "getSelectPsgGate")
    @ResponseBody
    public DxGrid getSelectPsgGate(IasLinkageSelectPsgGateItem item);

    @RequestMapping(params = "getPsgGateTreeByIds")
    @ResponseBody
    public TreeItem getPsgGateTreeByIds(String ids);

    @RequestMapping(params = "getSelectLineContact")
    @ResponseBody
    public DxGrid getSelectLineContact(IasLinkageSelectLineContactItem item);

    @RequestMapping(params = "getLineContactTreeByIds")
    @ResponseBody
    public TreeItem getLineContactTreeByIds(String ids);
}
