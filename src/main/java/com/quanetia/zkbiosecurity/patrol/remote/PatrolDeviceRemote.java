/*
 * Declares the device endpoints on /patrolDevice.do, split by request parameter name. index and
 * edit return page views. The other calls return their result in the body: save, list and delete
 * by an id string, a device lookup by module and area, a paged device selection grid and a
 * verify-mode tree.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolDevice.do")
public interface PatrolDeviceRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the edit view can be requested without it and the method then receives
     * null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * ids is required by default, so a save request without it is rejected with a
     * missing-parameter error before the method runs.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam("ids") String ids);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolDeviceItem condition);

    /**
     * The URL marker is del, and ids is required as it is for save.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
    /**
     * 根据设备类型和区域ID查询设备
     * @param devModule
     * @param areaId
     * @return
     */

    @RequestMapping(params = "getDevices")
    @ResponseBody
    ZKResultMsg getDevsByModuleAndArea(@RequestParam(value = "devModule", required = false) String devModule,
                                       @RequestParam(value = "areaId", required = false) String areaId);


    /**
     * Request parameters are bound onto PatrolDeviceSelectItem fields by name, and the filtered
     * page comes back as a DxGrid.
     */
    @RequestMapping(params = "deviceSelectList")
    @ResponseBody
    DxGrid deviceSelectList(PatrolDeviceSelectItem condition);


    /**
     * Declares no parameters; the tree is written into the response body.
     */
    @RequestMapping(params = "getDeviceVerifyModeTree")
    @ResponseBody
    TreeItem getDeviceVerifyModeTree();

}
