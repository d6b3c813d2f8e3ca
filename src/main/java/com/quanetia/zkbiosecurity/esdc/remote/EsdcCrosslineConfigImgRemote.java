/*
 * Declares the Spring MVC mappings for crossline configuration images under one path. The handlers
 * list, delete, save and select images, fetch the current one and serve the page views.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 越线配置图片
 *
 */
@RequestMapping("/esdcCrosslineConfigImg.do")
public interface EsdcCrosslineConfigImgRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcCrosslineConfigImgItem esdcCrosslineConfigImgItem);

    /**
     * Takes no parameters, so the page it returns does not depend on any id in the request.
     */
    @RequestMapping(params = {"edit"})
    ModelAndView edit();

    /**
     * Deletes by a single required id, whereas other remotes here use a plural ids parameter.
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg delete(@RequestParam("id") String id);

    @RequestMapping(params = {"saveCrosslineImage"})
    @ResponseBody
    ZKResultMsg saveCrosslineImage(String areaId, String path);

    /**
     * All three values are unannotated optional parameters matched by name, so any of them may be
     * null.
     */
    @RequestMapping(params = {"selectCurrentImg"})
    @ResponseBody
    ZKResultMsg selectCurrentImg(String areaId, String imageId, String imageName);

    @RequestMapping(params = {"getCrosslineConfigImage"})
    @ResponseBody
    ZKResultMsg getCrosslineConfigImage();
}
