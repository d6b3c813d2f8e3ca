/*
 * Declares the common level endpoints under "/visCommonLevel.do", selected by request parameter
 * name. Besides the usual index, edit, save, list and del, it offers a level tree, grids for
 * choosing access, elevator, passage and visitor entries, saves for each of those kinds plus
 * savePidDevice, and isExist checks. The save and isExist actions take no bound arguments, so
 * their input is read from the request by the implementation.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visCommonLevel.do")
public interface VisCommonLevelRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisCommonLevelItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisCommonLevelItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns the TreeItem itself as the response body, without wrapping it in a ZKResultMsg.
     */
    @RequestMapping(params = "getVisLevel")
    @ResponseBody
    TreeItem getVisLevel();

    @RequestMapping(params = "saveAccLevel")
    @ResponseBody
    ZKResultMsg saveAccLevel();

    @RequestMapping(params = "saveEleLevel")
    @ResponseBody
    ZKResultMsg saveEleLevel();

    @RequestMapping(params = "savePsgLevel")
    @ResponseBody
    ZKResultMsg savePsgLevel();

    /**
     * Each grid query binds its own select item from the request parameters and returns a DxGrid.
     */
    @RequestMapping(params = "getAccList")
    @ResponseBody
    DxGrid getAccList(VisAccLevelSelectItem item);

    @RequestMapping(params = "getEleList")
    @ResponseBody
    DxGrid getEleList(VisEleLevelSelectItem item);

    @RequestMapping(params = "getPsgList")
    @ResponseBody
    DxGrid getPsgList(VisPsgLevelSelectItem item);

    @RequestMapping(params = "getVisitorlist")
    @ResponseBody
    DxGrid getVisitorlist(VisVisitorSelectItem item);

    /**
     * The bare boolean is written as the response body, so the client receives true or false
     * directly.
     */
    @RequestMapping(params = "isExistEle")
    @ResponseBody
    boolean isExistEle();

    @RequestMapping(params = "isExistAcc")
    @ResponseBody
    boolean isExistAcc();

    @RequestMapping(params = "isExistPsg")
    @ResponseBody
    boolean isExistPsg();

    @RequestMapping(params = "savePidDevice")
    @ResponseBody
    ZKResultMsg savePidDevice();

}
