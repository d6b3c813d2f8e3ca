/*
 * Person defence libraries are managed under /defencePersonLibrary.do: index and edit render
 * views, while save, delLibrary, list and the two checks return bodies. The request parameter
 * named in each mapping picks the handler, and index is the fallback for requests that carry none
 * of them.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc: 人员布控库设计服务
 */
@RequestMapping("/defencePersonLibrary.do")
public interface DefencePersonLibraryRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * Without an id, the edit view opens with a null id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(DefenceSavePersonLibraryItem saveItem);

    @RequestMapping(params = "delLibrary")
    @ResponseBody
    ZKResultMsg delLibrary(@RequestParam("libraryIds") String libraryIds);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefencePersonLibraryItem param);

    /**
     * Both libraryName and libraryId are required, so if either is missing the request gets a 400
     * before the check runs.
     */
    @RequestMapping(params = "isGroupNameExist")
    @ResponseBody
    boolean isGroupNameExist(@RequestParam("libraryName") String libraryName,
                             @RequestParam("libraryId") String libraryId);

    /**
     * libraryId is optional here, so the check can be called with null.
     */
    @RequestMapping(params = "isDefaultGroup")
    @ResponseBody
    boolean isDefaultGroup(@RequestParam(value = "libraryId", required = false) String libraryId);
}
