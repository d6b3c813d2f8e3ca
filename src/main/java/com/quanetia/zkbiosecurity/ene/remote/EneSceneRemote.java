/*
 * Declares the scene endpoints under one path: page and edit views, saving, listing and deleting
 * scenes, and checks for name uniqueness and for use in linkages. It also holds a confirm view and
 * an action for running scenes, plus a grid of scenes for selection.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eneScene.do")
public interface EneSceneRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EneSceneItem eneSceneItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneSceneItem eneSceneItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids", required = true) String ids);

    /**
     * Takes the same required ids as delete and returns a boolean body, so a caller can test
     * whether scenes are used in linkages before deleting them.
     */
    @RequestMapping(params = "isExistInLinkage")
    @ResponseBody
    boolean isExistInLinkage(@RequestParam(value = "ids", required = true) String ids);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam(value = "name", required = true) String name);

    //执行场景
    @RequestMapping(params = "opExecute")
    ModelAndView opExecute(@RequestParam(value = "ids", required = false) String ids);

    /**
     * The opExecute view just above takes ids as optional and returns a view. This action requires
     * ids and returns the result message, so it cannot be reached without them.
     */
    @RequestMapping(params = "execute")
    @ResponseBody
    ZKResultMsg execute(@RequestParam(value = "ids", required = true) String ids);

    /**
     * Binds the request into the select item and returns grid rows, unlike list, which binds into
     * the scene item.
     */
    @RequestMapping(params = "getEneSceneSelect")
    @ResponseBody
    DxGrid getEneSceneSelect(EneSceneSelectItem eneSceneSelectItem);
}
