/*
 * Declares the visitor endpoints under /visVisitor.do, each picked by the request parameter name
 * it maps to. They cover the index page, edit and save, grid listing, deletion, adding to and
 * removing from the blacklist, export, and several lookups.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 访客
 *
 */
@RequestMapping("/visVisitor.do")
public interface VisVisitorRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter is optional, so this handler is reached with id null when the request
     * leaves it out.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisVisitorItem item);

    /**
     * list visitor
     *
     * @param item VisVisitorItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitorItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Add visitor to Blacklist
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "addBlackList")
    @ResponseBody
    ZKResultMsg addBlackList(@RequestParam("ids") String ids);

    /**
     * Counterpart of addBlackList: both take the visitors as one ids string and report the outcome
     * in a ZKResultMsg.
     */
    @RequestMapping(params = "removeBlackList")
    @ResponseBody
    ZKResultMsg removeBlackList(@RequestParam("ids") String ids);


    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * This and the next three lookup handlers are declared void with a response body, so they
     * produce no return value and any data the client gets must be written by the implementation.
     */
    @RequestMapping(params = "getVisitorInfoById")
    @ResponseBody
    void getVisitorInfoById(@RequestParam("id") String id);

    @RequestMapping(params = "searchName")
    @ResponseBody
    void searchName();

    @RequestMapping(params = "getTodayVisitor")
    @ResponseBody
    void getTodayVisitor();

    @RequestMapping(params = "searchNameNotExit")
    @ResponseBody
    void searchNameNotExit();

    @RequestMapping(params = "checkVisMobileAccessLicense")
    @ResponseBody
    ZKResultMsg checkVisMobileAccessLicense();
}
