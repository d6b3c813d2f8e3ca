/*
 * Maps the /accAntiPassback.do endpoints for anti-passback rules. These cover viewing, editing,
 * saving, listing and deleting rules, and looking up a device's rule or global setting. Readers
 * and doors are picked through a selection view and a grid listing of the matching item type.
 * Further checks test a rule id, a name, or whether the device behind a rule name is an MQTT
 * device.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAntiPassbackSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAntiPassback.do")
public interface AccAntiPassbackRemote {

    @RequestMapping
    public ModelAndView index();


    /**
     * id is optional, so the edit view can be opened with no id and then receives null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * reverse is a separate Boolean next to the bound item. It has no annotation, so it is not
     * marked required and may be null.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccAntiPassbackItem item, Boolean reverse);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccAntiPassbackItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * getRule and validGlobalApb both require deviceId and reject requests without it.
     */
    @RequestMapping(params = "getRule")
    @ResponseBody
    public ZKResultMsg getRule(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "validGlobalApb")
    @ResponseBody
    public ZKResultMsg validGlobalApb(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "selectDevicelist")
    @ResponseBody
    DxGrid selectDevicelist(AccAntiPassbackSelectDeviceItem item);

    /**
     * Returns a view for reader selection. Its four string parameters carry no annotation and none
     * is marked required.
     */
    @RequestMapping(params = "selectReader")
    public ModelAndView selectReader(String deviceId, String notInId, String group, String selectId);

    @RequestMapping(params = "selectReaderList")
    @ResponseBody
    DxGrid selectReaderList(AccAntiPassbackSelectReaderItem item);

    /**
     * Has the same parameter shape as selectReader, but for doors; selectDoorList serves the door
     * grid with its own item type.
     */
    @RequestMapping(params = "selectDoor")
    public ModelAndView selectDoor(String deviceId, String notInId, String group, String selectId);

    @RequestMapping(params = "selectDoorList")
    @ResponseBody
    DxGrid selectDoorList(AccAntiPassbackSelectDoorItem item);

    @RequestMapping(params = "validDetermineApb")
    @ResponseBody
    public ZKResultMsg validDetermineApb(String id);
    //校验 反潜回方式 是否 重复
    @RequestMapping(params = "validApbCount")
    @ResponseBody
    public ZKResultMsg validApbCount(String id);

    /**
     * Returns a bare boolean instead of a ZKResultMsg, so the response body is just true or false.
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    public boolean validName(String name);

    /**
     * Looks the rule up by its name, not by its id.
     */
    @RequestMapping(params = "isMqttDevByAntiPassBackName")
    @ResponseBody
    ZKResultMsg isMqttDevByAntiPassBackName(String antiPassBackName);
}
