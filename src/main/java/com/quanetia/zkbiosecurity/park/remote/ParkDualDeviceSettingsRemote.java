/*
 * Declares the web endpoints for dual-device settings under one URL, with Spring choosing the
 * handler by which request parameter is present (edit, save, list and so on). The index page, edit
 * form, save, listing and delete handle settings records. The other endpoints serve grids of
 * access and park devices, door lists and a license check.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDeviceParams;
import com.quanetia.zkbiosecurity.park.vo.ParkDuakDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value= "/parkDualDeviceSettings.do")
public interface ParkDualDeviceSettingsRemote {

    @RequestMapping
    ModelAndView index();


    /**
     * When "id" is absent, Spring passes null rather than rejecting the request.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required=false) String id);


    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(ParkDualDeviceSettingsItem parkDualDeviceSettingsItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ParkDualDeviceSettingsItem param);

    /**
     * "ids" is required, so a request without it is rejected by Spring before this method runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);


    @RequestMapping(params = "listAccDevice")
    @ResponseBody
    public DxGrid listAccDevice(ParkAccDeviceParams parkAccDeviceParams);


    @RequestMapping(params = "getAccDoorList")
    @ResponseBody
    public ZKResultMsg getAccDoorList(@RequestParam(value="accDeviceId", required=false) String accDeviceId,
                                      @RequestParam(value="deviceDoorId", required=false) String deviceDoorId);


    /**
     * Besides the optional "parkDeviceId", the remaining request parameters are bound onto the
     * item bean.
     */
    @RequestMapping(params = "listParkDevice")
    @ResponseBody
    public DxGrid listParkDevice(@RequestParam(value="parkDeviceId", required=false)String parkDeviceId,
                                 ParkDuakDeviceItem parkDuakDeviceItem);

    /**
     * The boolean result is written directly as the response body.
     */
    @RequestMapping(params = "checkDualVerifLicense")
    @ResponseBody
    public boolean checkDualVerifLicense();


}
