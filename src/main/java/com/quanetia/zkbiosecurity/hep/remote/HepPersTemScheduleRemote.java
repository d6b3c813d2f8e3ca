/*
 * Declares the Spring MVC endpoints for personnel temperature schedules: a page, a per-person
 * temperature view, a grid list and an export. Each is selected by its request parameter, and
 * index answers a request that has none of them.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hep.vo.HepPersTemScheduleItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepPersTemSchedule.do")
public interface HepPersTemScheduleRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * All three parameters are optional, so any of pin, eventDate or deptCode may arrive as null;
     * eventDate is taken as a raw string, not a date.
     */
    @ResponseBody
    @RequestMapping(params = "showTemperature")
    public ModelAndView showTemperature(
            @RequestParam(value = "pin", required = false) String pin,
            @RequestParam(value = "eventDate", required = false) String eventDate,
            @RequestParam(value = "deptCode", required = false) String deptCode);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(HepPersTemScheduleItem search);

    /**
     * Writes its output through the response argument instead of a return value.
     */
    @ResponseBody
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
