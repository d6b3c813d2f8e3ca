/*
 * Declares the Spring MVC endpoints for sign-card records on one URL, where the name of a request
 * parameter, not a sub-path, picks the handler. Records move through list, edit and save, go in
 * and out as spreadsheets, and are approved or refused in batches by an ids string. Page methods
 * return views, and the void export methods write straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attSign.do")
public interface AttSignRemote {

    /**
     * Has no params condition, so it serves the bare URL; Spring prefers the more specific params
     * mappings whenever one of their parameters is present.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AttSignItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttSignItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "importTemplate")
    public void importTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * Expects a multipart part named upload, and an IOException from reading it propagates out of
     * the handler.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam(value = "upload") MultipartFile upload) throws IOException;

    /**
     * 签卡审核通过
     */
    @RequestMapping(params = "approval")
    @ResponseBody
    public ZKResultMsg approval(@RequestParam(value = "ids") String ids);

    /**
     * 签卡审核拒绝
     */
    @RequestMapping(params = "refuse")
    @ResponseBody
    public ZKResultMsg refuse(@RequestParam(value = "ids") String ids);
}
