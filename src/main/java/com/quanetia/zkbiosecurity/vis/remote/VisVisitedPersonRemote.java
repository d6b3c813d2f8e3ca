/*
 * Declares the web endpoints for visited persons, served under /visVisitedPerson.do. Every handler
 * shares that one path, and Spring tells them apart by which request parameter name is present, so
 * /visVisitedPerson.do?list reaches list. Spring prefers a mapping whose params condition matches,
 * so the bare mapping on index takes requests that carry none of those names. Page handlers return
 * a ModelAndView, grid queries return a DxGrid, and actions return a ZKResultMsg written as the
 * response body.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplatePersonSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 被访人员
 *
 */
@RequestMapping("/visVisitedPerson.do")
public interface VisVisitedPersonRemote {
    /**
     *
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     *
     * @param id id
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     *
     * @param item VisVisitedPersonItem
     * @return ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisVisitedPersonItem item);

    /**
     * List被访人员
     *
     * @param item VisVisitedPersonItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitedPersonItem item);

    /**
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "savePerson")
    @ResponseBody
    ZKResultMsg savePerson();

    /**
     *
     * @param item VisVisitedPersonSelectItem
     * @return DxGrid
     */
    @RequestMapping(params = "selectVisitedPersonlist")
    @ResponseBody
    DxGrid selectVisitedPersonlist(VisVisitedPersonSelectItem item);

    /**
     *
     * @param  deptIds String
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getPersonCountByDeptIds")
    @ResponseBody
    ZKResultMsg getPersonCountByDeptIds(@RequestParam("deptIds") String deptIds);

    /**
     *
     * @param item VisAlertTemplatePersonSelectItem
     * @return DxGrid
     */
    @RequestMapping(params = "selectTemplatePersonlist")
    @ResponseBody
    DxGrid selectTemplatePersonlist(VisAlertTemplatePersonSelectItem item);

    /**
     *
     * @param ids ids
     * @return ModelAndView
     */
    @RequestMapping(params = "authorizedExemptionInvitation")
    ModelAndView authorizedExemptionInvitation(@RequestParam("ids") String ids);

    /**
     *
     * @param ids person pins
     * @param isAuthorized isAuthorized
     * @return ZKResultMsg
     */
    @RequestMapping(params = "saveExemptionInvitation")
    @ResponseBody
    ZKResultMsg saveExemptionInvitation(@RequestParam("persPins") String ids,@RequestParam("isAuthorized") String isAuthorized);

    /**
     * The pin parameter is optional, so a request that omits it still reaches this handler, with
     * pin set to null, and any lookup by pin has to handle that case.
     */
    @RequestMapping(params = "getVisitedByPin")
    @ResponseBody
    ZKResultMsg getVisitedByPin(@RequestParam(value = "pin", required = false) String pin);

    /**
     * condition has no annotation, so Spring builds a VisVisitedPersonSelectItem and fills its
     * fields from request parameters of matching names. This uses the same filter and result types
     * as selectVisitedPersonlist, under a different parameter name.
     */
    @RequestMapping(params = "getVisitedPersonlist")
    @ResponseBody
    DxGrid getVisitedPersonlist(VisVisitedPersonSelectItem condition);

    /**
     * Returns nothing although it is marked as a response body, so whatever the client receives
     * must be written by the implementation itself.
     */
    @RequestMapping(params = "visitedPersonFilterEmployee")
    @ResponseBody
    void visitedPersonFilterEmployee();
}
