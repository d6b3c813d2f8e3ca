/*
 * Declares the holiday endpoints on one path, each routed by an action parameter. They cover page
 * and form views, save, list and delete, a name check, a validation call, and spreadsheet import
 * and export.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleHolidayItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleHoliday.do")
public interface EleHolidayRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params="edit")
    ModelAndView edit(String id);

    @RequestMapping(params="save")
    @ResponseBody
    ZKResultMsg save(EleHolidayItem holiday);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(EleHolidayItem parm);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg del(String id);

    /**
     * Returns a bare boolean in the response body for the name read from the request parameter of
     * the same name.
     */
    @RequestMapping(params="isExist")
    @ResponseBody
    boolean isExist(String name);

    @RequestMapping(params="dataValid")
    @ResponseBody
    ZKResultMsg dataValid(EleHolidayItem holiday);

    /**
     * The file comes from the multipart part named upload, and that part is required, so a request
     * without it is rejected before the handler runs.
     */
    @RequestMapping(params="import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    /**
     * Neither export method has a body annotation or a return value, so any file must be written
     * through the response object.
     */
    @RequestMapping(params="export")
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params="exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);


}
