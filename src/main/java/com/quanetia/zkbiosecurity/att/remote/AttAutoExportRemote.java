/*
 * Declares the /attAutoExport.do endpoints for managing export entries: page and edit views, save,
 * list, delete, enable and disable, plus an FTP connection test. Spring picks a method by the
 * request parameter present. Everything except the two views is written straight into the response
 * body.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAutoExportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All mappings below share this path. Only their params conditions tell them apart.
 */
@RequestMapping(value = "/attAutoExport.do")
public interface AttAutoExportRemote {
    
    /**
     * Handles a plain request with no selector parameter.
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * id is optional, so the edit view can be requested without one, and id is then null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
    
    /**
     * 保存
     * 
     * @param param
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AttAutoExportItem param);
    
    /**
     * Grid filters are bound by property name onto AttAutoExportItem.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttAutoExportItem param);
    
    /**
     * ids is required here, as it is for enable and disable.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * Shares the ids contract with disable. Only the selector name differs.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    public ZKResultMsg enable(@RequestParam("ids") String ids);
    
    @RequestMapping(params = "disable")
    @ResponseBody
    public ZKResultMsg disable(@RequestParam("ids") String ids);
    
    /**
     * FTP 测试连接
     * @param sendFormat
     * @param ftpUrl
     * @param ftpPort
     * @param ftpUserName
     * @param ftpPassword
     * @return
     */
    @RequestMapping(params = "ftpTest")
    @ResponseBody
    public ZKResultMsg ftpTest(@RequestParam("sendFormat") String sendFormat, @RequestParam("ftpUrl") String ftpUrl, @RequestParam("ftpPort") int ftpPort, @RequestParam(
            "ftpUsername") String ftpUserName, @RequestParam("ftpPassword") String ftpPassword);
}
