/*
 * Declares the visitor level endpoints under "/visLevel.do", dispatched by request parameter name.
 * Along with index, edit, save, list and del, it serves a level tree, a default floor tree and a
 * default level. It also offers grids for selecting visited persons, visited departments, access,
 * elevator, passage and visitor entries, save actions for access, passage, pid device and elevator
 * links, and isExist checks for elevator, access, passage and pid. It covers every parameter name
 * of the common level interface and adds more, but the different base path keeps the two sets of
 * mappings apart.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAccLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEleLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPsgLevelSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visLevel.do")
public interface VisLevelRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisLevelItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisLevelItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The tree is returned as a bare TreeItem body, and getDefaultFloorTree below does the same.
     */
    @RequestMapping(params = "getVisLevel")
    @ResponseBody
    TreeItem getVisLevel();

    /**
     * The save and isExist actions bind no arguments, so their input is read from the request by
     * the implementation.
     */
    @RequestMapping(params = "saveAccLevel")
    @ResponseBody
    ZKResultMsg saveAccLevel();

    @RequestMapping(params = "savePsgLevel")
    @ResponseBody
    ZKResultMsg savePsgLevel();

    @RequestMapping(params = "savePidDevice")
    @ResponseBody
    ZKResultMsg savePidDevice();

    @RequestMapping(params = "saveEleLevel")
    @ResponseBody
    ZKResultMsg saveEleLevel();


    /**
     * The visited person and visited department grids each bind their own select item from the
     * request parameters.
     */
    @RequestMapping(params = "getVisitedPersonSelectLevel")
    @ResponseBody
    DxGrid getVisitedPersonSelectLevel(VisVisitedPersonSelectLevelItem item);

    @RequestMapping(params = "getVisitedDepartmentSelectLevel")
    @ResponseBody
    DxGrid getVisitedDepartmentSelectLevel(VisVisitedDepartmentSelectLevelItem item);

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
     * Unlike the tree getters, this returns the default level wrapped in a ZKResultMsg.
     */
    @RequestMapping(params = "getVisDefaultLevel")
    @ResponseBody
    ZKResultMsg getVisDefaultLevel();

    @RequestMapping(params = "isExistEle")
    @ResponseBody
    boolean isExistEle();

    @RequestMapping(params = "isExistAcc")
    @ResponseBody
    boolean isExistAcc();

    @RequestMapping(params = "isExistPsg")
    @ResponseBody
    boolean isExistPsg();

    @RequestMapping(params = "isExistPid")
    @ResponseBody
    boolean isExistPid();

    @RequestMapping(params = "getDefaultFloorTree")
    @ResponseBody
    TreeItem getDefaultFloorTree();
}
