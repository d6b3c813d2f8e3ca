/*
 * Routes /vdbShortKey.do requests for short keys: list, edit, save, delete, a name check, export
 * and file import. VdbShortKeyItem serves both as the saved record and as the grid filter.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbShortKey.do")
public interface VdbShortKeyRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so the edit page also opens without one and receives null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbShortKeyItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbShortKeyItem item);

    /**
     * ids has no annotation, so Spring binds it by parameter name as an optional value, and a
     * missing one arrives as null.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    /**
     * name is required, and the answer is written as a plain String body.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    String isExistName(@RequestParam(value = "name") String name);


    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params="import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile file)throws IOException;

}
