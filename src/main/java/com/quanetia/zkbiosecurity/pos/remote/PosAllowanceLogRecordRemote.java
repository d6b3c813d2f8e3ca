/*
 * Declares the Spring MVC endpoints for allowance log records. They share one path, and Spring
 * picks the handler by which named request parameter is present, so a request carrying "list"
 * reaches list while a request with none of these parameters falls to index. Methods returning
 * ModelAndView render a view, and @ResponseBody methods write their return value into the
 * response. setCheck and check both take an ids string, as do setReCheck and recheck.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posAllowanceLogRecord.do")
public interface PosAllowanceLogRecordRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so a request without it still reaches edit, with id null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosAllowanceLogRecordItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosAllowanceLogRecordItem item);

    /**
     * ids is required: when a del request lacks it, Spring rejects the request before delete runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * The method returns void and receives the raw response, so the export is written straight to
     * that response and no view is resolved.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "exportTemplet")
    void exportTemplet(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException;

    @RequestMapping(params = "setCheck")
    ModelAndView setCheck(String ids);

    @RequestMapping(params = "check")
    @ResponseBody
    ZKResultMsg check(String ids);

    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable();

    @RequestMapping(params = "setReCheck")
    ModelAndView setReCheck(String ids);

    @RequestMapping(params = "recheck")
    @ResponseBody
    ZKResultMsg recheck(String ids);

    /**
     * The multipart part must be named upload, and an IOException raised while reading it
     * propagates out of the handler.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

}
