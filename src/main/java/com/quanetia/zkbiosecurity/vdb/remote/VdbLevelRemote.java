/*
 * Declares the web endpoints for levels on /vdbLevel.do, each chosen by the request parameter key
 * that is present. One set handles the levels themselves with list, save, del, export and import.
 * A second set handles devices paired with a level: selectDeviceList and deviceList return DxGrid
 * rows, and addDevice and delDevice take a levelId plus deviceIds. The exportLevelDevice and
 * importLevelDevice mappings move those pairings through files.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelSelectDeviceItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbLevel.do")
public interface VdbLevelRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbLevelItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbLevelItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    String isExistName(@RequestParam("name") String name);

    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(VdbLevelSelectDeviceItem item);

    /**
     * Both levelId and deviceIds are required, and delDevice takes the same two required keys, so
     * both mappings are called with one parameter shape.
     */
    @RequestMapping(params = "addDevice")
    @ResponseBody
    ZKResultMsg addDevice(@RequestParam("levelId") String levelId, @RequestParam("deviceIds") String deviceIds);

    @RequestMapping(params = "deviceList")
    @ResponseBody
    DxGrid deviceList(VdbLevelDeviceItem item);

    @RequestMapping(params = "delDevice")
    @ResponseBody
    ZKResultMsg delDevice(@RequestParam("levelId") String levelId, @RequestParam("deviceIds") String deviceIds);

    @RequestMapping(params = "exportLevelDevice")
    @ResponseBody
    void exportLevelDevice(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    /**
     * Like importExcel, it reads the multipart field named upload, so only the params key tells
     * the two imports apart.
     */
    @RequestMapping(params = "importLevelDevice")
    @ResponseBody
    ZKResultMsg importLevelDevice(@RequestParam("upload") MultipartFile file) throws IOException;

}
