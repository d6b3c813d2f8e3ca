/*
 * Maps the /accDSTime.do endpoints for DSTime records: a view, an edit whose id is optional, save,
 * list, delete and a name existence check. It also offers lookups by id, by time zone and for a
 * selection view, and setDSTime, which takes one dSTimeId together with devIds.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accDSTime.do")
public interface AccDSTimeRemote {

    @RequestMapping
    public ModelAndView index();


    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccDSTimeItem item);


    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccDSTimeItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);


    @RequestMapping(params = "getDSTimeList")
    @ResponseBody
    public ZKResultMsg getDSTimeList();

    /**
     * Returns a bare boolean; name is required.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistName(@RequestParam("name") String name);

    @RequestMapping(params = "getById")
    @ResponseBody
    public ModelAndView getById(@RequestParam("id") String id);

    /**
     * Both dSTimeId and devIds are required, and devIds arrives as one string.
     */
    @RequestMapping(params = "setDSTime")
    @ResponseBody
    public ZKResultMsg setDSTime(@RequestParam("dSTimeId") String dSTimeId, @RequestParam("devIds") String devIds);

    @RequestMapping(params = "getDSTimeListByTimeZone")
    @ResponseBody
    public ZKResultMsg getDSTimeListByTimeZone(String timeZoneId);

    /**
     * Id is unannotated, like timeZoneId above, and is not marked required.
     */
    @RequestMapping(params = "hasDSTimeByTimeZone")
    @ResponseBody
    public ZKResultMsg hasDSTimeByTimeZone(String Id);

    /**
     * Returns a view, and neither selectId nor Id is marked required.
     */
    @RequestMapping(params = "getDSTimeSelectView")
    public ModelAndView getDSTimeSelectView(String selectId, String Id);

    @RequestMapping(params = "getDSTimeByAccDSTimeId")
    @ResponseBody
    ZKResultMsg getDSTimeByAccDSTimeId(String accDSTimeId);
}
