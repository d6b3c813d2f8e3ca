/*
 * Stranger records are handled under /defenceStranger.do: index and edit render views, while save,
 * list, strangerLibrary and del return bodies. list returns a ZKResultMsg, whereas strangerLibrary
 * returns the same filter's results as a DxGrid.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/defenceStranger.do")
public interface DefenceStrangerRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The photo is read from the optional multipart part contentPhotoFile and is null when no file
     * is sent.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(DefenceStrangerItem param, @RequestParam(value = "contentPhotoFile", required = false)MultipartFile contentPhoto);

    @ResponseBody
    @RequestMapping(params = "list")
    ZKResultMsg list(DefenceStrangerItem param);

    @ResponseBody
    @RequestMapping(params = "strangerLibrary")
    DxGrid strangerLibrary(DefenceStrangerItem param);

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    /**
     * ids is required, so a request without it fails with a 400.
     */
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String ids);
}
