/*
 * Routes /vdbUnit.do requests for units: edit, save, list, delete, name and number checks, unit
 * trees, lookup by building, export, file import and a check whether a unit is in use. Two tree
 * endpoints, getUnitTree and tree, each return a TreeItem.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbUnit.do")
public interface VdbUnitRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Fields of VdbUnitItem bind from request parameters by name, and list reuses the same type as
     * its filter.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbUnitItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbUnitItem item);

    /**
     * ids is unannotated and therefore optional; a missing value arrives as null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    String isExistName(@RequestParam(value = "name") String name);

    //判断单元号是否存在
    @RequestMapping(params = "isExistUnitNo")
    @ResponseBody
    boolean isExistUnitNo(String buildingId,String unitNo,String id);

    @RequestMapping(params = "getUnitTree")
    @ResponseBody
    TreeItem getUnitTree();

    /**
     * buildingId is optional and is null when the request omits it.
     */
    @RequestMapping(params="getUnitByBuildingId")
    @ResponseBody
    ZKResultMsg getUnitByBuildingId(@RequestParam(value = "buildingId", required = false)String buildingId);


    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params="import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile file)throws IOException;

    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * unitId is unannotated and optional, and the boolean answer is written straight into the
     * body.
     */
    @RequestMapping(params = "checkUnitBeUsed")
    @ResponseBody
    boolean checkUnitBeUsed(String unitId);

}
