/*
 * Declares the web contract for building records on one path, /vdbBuilding.do, where the request
 * parameter key that is present picks the handler rather than a sub-path. Handlers without
 * @ResponseBody return a ModelAndView that is rendered as a page, while the rest write their
 * return value straight into the response body. The export handler writes to the servlet response
 * itself and returns nothing.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbBuilding.do")
public interface VdbBuildingRemote {

    /**
     * This mapping has no params condition, so it is the least specific one here and serves
     * requests to the path that carry none of the other keys.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Because required is false, the same page can open without an id, and id then arrives as
     * null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbBuildingItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbBuildingItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    String isExistName(@RequestParam("name") String name);

    @RequestMapping(params = "getBuildingList")
    @ResponseBody
    ZKResultMsg getBuildingList();

    @RequestMapping(params = "isExistBuildingNo")
    @ResponseBody
    boolean isExistBuildingNo(String buildNo, String areaId, String id);

    @RequestMapping(params = "getBuildingByAreaId")
    @ResponseBody
    ZKResultMsg getBuildingByAreaId(@RequestParam(name = "areaId", required = false) String areaId);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    @RequestMapping(params = "getBuildingTree")
    @ResponseBody
    TreeItem getBuildingTree();

    @RequestMapping(params = "checkBuildingUsed")
    @ResponseBody
    boolean checkBuildingUsed(String ids);
}
