/*
 * Declares the level endpoints on one path, each routed by an action parameter. Besides page,
 * form, save, list and delete, they list levels from the person and department side, add and
 * remove a floor of a level, check names and count persons. Levels and level-floor links also move
 * through spreadsheet export and import.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleLevel.do")
public interface EleLevelRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params="edit")
    ModelAndView edit(String id);

    @RequestMapping(params="save")
    @ResponseBody
    ZKResultMsg save(EleLevelItem level);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(EleLevelItem params);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg del(String id);


    /**
     * The four grid queries that follow differ only in their filter item type, each bound from
     * request parameters, and each returns its rows as a DxGrid.
     */
    @RequestMapping(params="getPersonLevel")
    @ResponseBody
    DxGrid getPersonLevel(ElePersonLevelItem params);


    @RequestMapping(params="getPersonSelectLevel")
    @ResponseBody
    DxGrid getPersonSelectLevel(ElePersonSelectLevelItem params);


    @RequestMapping(params="getDeptSelectLevel")
    @ResponseBody
    DxGrid getDeptSelectLevel(EleDeptSelectLevelItem params);

    @RequestMapping(params="getDeptLevel")
    @ResponseBody
    DxGrid getDeptLevel(EleDeptLevelItem params);

    /**
     * Both floor actions take a levelId and a floorId as separate request parameters and act on
     * the pairing of the two.
     */
    @RequestMapping(params="delFloor")
    @ResponseBody
    ZKResultMsg delFloor(String levelId,String floorId);


    @RequestMapping(params="addFloor")
    @ResponseBody
    ZKResultMsg addFloor(String levelId,String floorId);

    @RequestMapping(params="isExistLevelName")
    @ResponseBody
    boolean isExistLevelName(String name);

    @RequestMapping(params="selectFloorlist")
    @ResponseBody
    DxGrid selectFloorlist(EleLevelSelectFloorItem params);

    /**
     * levelId is a required parameter here, so a request without it fails with a client error
     * before the handler is called.
     */
    @RequestMapping(params="getPersonCount")
    @ResponseBody
    ZKResultMsg getPersonCount(@RequestParam("levelId") String levelId);

    @RequestMapping(params="levelIsDelete")
    @ResponseBody
    ZKResultMsg levelIsDelete(String levelId);

    /**
     * Takes no input and returns the levels inside a result message rather than as a DxGrid.
     */
    @RequestMapping(params = "getLevelList")
    @ResponseBody
    ZKResultMsg getLevelList();

    @RequestMapping(params="export")
    @ResponseBody
    void export(HttpServletRequest request,HttpServletResponse response);

    @RequestMapping(params="exportLevelFloor")
    @ResponseBody
    void exportLevelFloor(HttpServletRequest request,HttpServletResponse response);

    /**
     * No part name is given for file, so it binds to the multipart part named after the parameter,
     * file, not the upload part that the holiday and level-person imports use.
     */
    @RequestMapping(params="import")
    @ResponseBody
    ZKResultMsg importExcel(MultipartFile file) throws IOException;

    @RequestMapping(params="importLevelFloor")
    @ResponseBody
    ZKResultMsg importLevelFloorExcel(MultipartFile file);

}
