/*
 * Maps the /accAuxOut.do endpoints for auxiliary outputs: view, edit, save, list, delete and an
 * existence check. openAuxOut, closeAuxOut and auxOutNormalOpen act on outputs given by ids. Two
 * further checks ask whether the device behind given outputs is an MQTT device.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAuxOut.do")
public interface AccAuxOutRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam("id") String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccAuxOutItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccAuxOutItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Both type and ids are required, and the result goes to a view rather than the response body.
     */
    @RequestMapping(params = "getAuxOutIds")
    public ModelAndView getAuxOutIds(@RequestParam("type") String type, @RequestParam("ids") String ids);

    @RequestMapping(params = "isExist")
    @ResponseBody
    public boolean isExist(AccAuxOutItem item);

    /**
     * openInterval arrives as a string alongside ids, and both are required, whereas closeAuxOut
     * and auxOutNormalOpen need only ids.
     */
    @RequestMapping(params = "openAuxOut")
    @ResponseBody
    public ZKResultMsg openAuxOut(@RequestParam("ids") String ids, @RequestParam("openInterval") String openInterval);

    @RequestMapping(params = "closeAuxOut")
    @ResponseBody
    public ZKResultMsg closeAuxOut(@RequestParam("ids") String ids);

    @RequestMapping(params = "auxOutNormalOpen")
    @ResponseBody
    public ZKResultMsg auxOutNormalOpen(@RequestParam("ids") String ids);

    /**
     * Takes ids plus a type, neither of them annotated; isMqttByAuxOutId below checks a single
     * auxOutId instead.
     */
    @RequestMapping(params = "isMqttDevByAuxOutId")
    @ResponseBody
    ZKResultMsg isMqttDevByAuxOutId(String ids,String type);

    @RequestMapping(params = "isMqttByAuxOutId")
    @ResponseBody
    ZKResultMsg isMqttByAuxOutId(String auxOutId);
}
