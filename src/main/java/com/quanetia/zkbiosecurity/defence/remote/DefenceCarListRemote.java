/*
 * Car records are handled under /defenceCarList.do: a page, an edit view, JSON list, save and
 * delete, a license check, person and visitor pickers, and spreadsheet import and export. The
 * request parameter named in each mapping picks the handler, and index serves requests that carry
 * none of them.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc: 车辆管理
 */
@RequestMapping("/defenceCarList.do")
public interface DefenceCarListRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "editCar")
    ModelAndView editCar(String id);

    /**
     * Car fields are bound from request parameters into the item. The photo comes from the
     * multipart part carPhotoPath and is null when no file was sent.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(DefenceCarListItem item, @RequestParam(value = "carPhotoPath", required = false)MultipartFile carPhoto);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefenceCarListItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "listPerson")
    @ResponseBody
    DxGrid listPerson(DefencePersPersonForLibraryItem item);

    @RequestMapping(params = "listVisitor")
    @ResponseBody
    DxGrid listVisitor(DefenceVisitorForLibraryItem item);

    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "license", required = false) String license);

    /**
     * The return is void and the response is an argument, so the implementation writes the export
     * directly to the servlet response.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * upload is required. An IOException thrown while reading it is not handled here and passes on
     * to Spring's exception handling.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload")MultipartFile upload) throws IOException;
}
