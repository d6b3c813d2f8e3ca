/*
 * Declares the HTTP endpoints under /accZonePerson.do for the persons recorded in zones. They
 * cover listing and selecting persons, adding them to a zone by reader, exporting, deleting, and
 * clearing a zone's person count. Requests are routed by which parameter they carry on the shared
 * path.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accZonePerson.do")
public interface AccZonePersonRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccZonePersonItem personItem);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccZonePersonItem accZonePersonItem);

    /**
     * Callers send the parameters as accZoneId and accReaderId, which are bound to zoneId and
     * readerIds. All four parameters are required.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    public ZKResultMsg addPerson(@RequestParam(value = "accZoneId") String zoneId,
            @RequestParam(value = "accReaderId") String readerIds,
            @RequestParam(value = "accPersonIds") String accPersonIds,
            @RequestParam(value = "personWithDeptIds") String personWithDeptIds);

    @RequestMapping(params = "selectPersonlist")
    @ResponseBody
    public DxGrid selectPersonlist(AccAdvancedSelectPersonItem accAdvancedSelectPersonItem);

    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "delPersonByIds")
    @ResponseBody
    public ZKResultMsg delPersonByIds(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "clearZonePersonCountByZoneId")
    @ResponseBody
    public ZKResultMsg clearZonePersonCountByZoneId(@RequestParam(value = "accZoneId") String accZoneId);

    /**
     * personPins has no annotation, so it is bound by its parameter name as an optional value and
     * may be null.
     */
    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(String personPins);
}
