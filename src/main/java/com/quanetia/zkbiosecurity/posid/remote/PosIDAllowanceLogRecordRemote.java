/*
 * Declares allowance log record endpoints under one path. They cover a list, edit and save, Excel
 * import and template export, check and cancel-check, bulk and single subsidy actions, and an
 * enable action. The request parameter present picks the handler. Views are returned for pages,
 * and other results go to the response body or directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAllowanceLogRecord.do")
public interface PosIDAllowanceLogRecordRemote
{

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDAllowanceLogRecordItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAllowanceLogRecordItem vo);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Both export and exportTemplet write to the servlet response themselves and propagate the
     * reflection exceptions.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "exportTemplet")
    void exportTemplet(HttpServletRequest request, HttpServletResponse response)
        throws IllegalAccessException, InvocationTargetException;

    /**
     * setCheck returns a view, while check returns a result message. Both take an optional id that
     * is null when missing.
     */
    @RequestMapping(params = "setCheck")
    ModelAndView setCheck(String id);

    @ResponseBody
    @RequestMapping(params = "check")
    ZKResultMsg check(String id);

    /**
     * Declares no parameters, so nothing is bound from the request.
     */
    @ResponseBody
    @RequestMapping(params = "enable")
    ZKResultMsg enable();

    /**
     * The spreadsheet comes from the required multipart part named upload, and Spring rejects a
     * request without it. The declared IOException propagates from the handler.
     */
    @ResponseBody
    @RequestMapping(params = "import")
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload)
        throws IOException;

    /**
     * bulkSubsidy returns the view, while batchAdd binds a whole item from the request parameters
     * and answers with a result message.
     */
    @RequestMapping(params = "bulkSubsidy")
    ModelAndView bulkSubsidy();

    @ResponseBody
    @RequestMapping(params = "batchAdd")
    ZKResultMsg batchAdd(PosIDAllowanceLogRecordItem vo);

    /**
     * id is bound from an optional request parameter.
     */
    @ResponseBody
    @RequestMapping(params = "cancelCheck")
    ZKResultMsg cancelCheck(String id);

    /**
     * id is optional here too, and there is no return value to write.
     */
    @ResponseBody
    @RequestMapping(params = "addSubsidy")
    void addSubsidy(String id);

}
