/*
 * Car defence libraries are managed under /defenceCarLibrary.do: index and edit render views, and
 * the other endpoints return response bodies. Spring routes each request by which parameter is
 * present (list, save, delLibrary or isGroupNameExist), and index serves requests that carry none
 * of them.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSaveCarLibraryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc: 车辆布控库设计服务
 */
@RequestMapping("/defenceCarLibrary.do")
public interface DefenceCarLibraryRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * When the request has no id, the edit view opens with a null id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefenceCarLibraryItem param);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(DefenceSaveCarLibraryItem saveItem);

    @RequestMapping(params = "delLibrary")
    @ResponseBody
    ZKResultMsg delLibrary(@RequestParam("libraryIds") String libraryIds);

    /**
     * Both parameters are required, so a request missing libraryName or libraryId gets a 400
     * before this method runs.
     */
    @RequestMapping(params = "isGroupNameExist")
    @ResponseBody
    boolean isGroupNameExist(@RequestParam("libraryName") String libraryName,
                             @RequestParam("libraryId") String libraryId);
}
