/*
 * Declares the endpoints for return code records on one path, chosen by request parameter. They
 * cover page and edit views, save, grid listing, deletion, export, template export, file import
 * and a check on a code and source pair. The grid and action methods answer in the response body.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgReturnCodeItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/intgReturnCode.do")
public interface IntgReturnCodeRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IntgReturnCodeItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IntgReturnCodeItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * This method is not marked as a response body and returns void, so its output goes through
     * the response object.
     */
    @RequestMapping(params = "exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * The multipart part must be named upload, and an IOException raised while handling it
     * propagates out of the handler.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

    /**
     * Both code and source are required parameters, so the check runs only when the request
     * supplies each of them.
     */
    @RequestMapping(params = "isCodeAndSourceExist")
    @ResponseBody
    public ZKResultMsg isCodeAndSourceExist(@RequestParam("code") String code,@RequestParam("source") String source);
}
