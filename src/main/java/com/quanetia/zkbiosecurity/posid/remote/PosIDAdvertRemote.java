/*
 * Declares advert maintenance under one path. It offers page and edit views, a grid list, save,
 * photo upload, delete, and checks on code and sort values. Each handler is selected by the
 * request parameter present, and every @ResponseBody result is written as the body.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAdvertItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAdvert.do")
public interface PosIDAdvertRemote
{

    @RequestMapping
    ModelAndView index();

    /**
     * The optional id arrives as null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAdvertItem vo);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(PosIDAdvertItem item);

    /**
     * file is optional, so a request without a multipart part named file arrives as null. The raw
     * request and response are also handed to the handler.
     */
    @ResponseBody
    @RequestMapping(params = "photoUpload")
    ZKResultMsg photoUpload(@RequestParam(value = "file", required = false) MultipartFile file,
        HttpServletRequest request, HttpServletResponse response);

    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * code and sort are required Integer parameters. A missing or non-numeric value fails binding,
     * so the handler is never called.
     */
    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(@RequestParam("code") Integer code);

    @ResponseBody
    @RequestMapping(params = "validSort")
    String validSort(@RequestParam("sort") Integer sort);
}
