/*
 * Maps temporary-schedule requests onto one URL, each handler chosen by which request parameter is
 * present. Records are listed, edited and saved, and moved in and out as spreadsheet files. They
 * are removed either plainly by ids or through delTempSch with a type and a date range.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attTempSch.do")
public interface AttTempSchRemote {

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttTempSchItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "saveTempSch")
    @ResponseBody
    public ZKResultMsg saveTempSch(AttTempSchItem item);

    /**
     * All four parameters are required, and type and the two dates pass through Spring's type
     * conversion, so a missing or unconvertible value fails binding before the method runs.
     */
    @RequestMapping(params = "delTempSch")
    @ResponseBody
    public ZKResultMsg delTempSch(@RequestParam(value = "ids") String ids, @RequestParam(value = "type") Short type, @RequestParam(value = "startDate") Date startDate, @RequestParam(value = "endDate") Date endDate);

    /**
     * Writes its file straight to the servlet response rather than returning a body.
     */
    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile upload) throws IOException;

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
