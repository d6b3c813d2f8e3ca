/*
 * Declares Spring MVC mappings to save, list and delete quick labels for handling events under one
 * path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 事件处理快捷标签
 *
 */
@RequestMapping("/esdcQuickLabel.do")
public interface EsdcDealEventQuickLabelRemote {
    @RequestMapping(params = {"save"})
    @ResponseBody
    ZKResultMsg save(EsdcDealEventQuickLabelItem esdcDeviceUpStatusItem);

    @RequestMapping(params = {"findAll"})
    @ResponseBody
    ZKResultMsg findAll();

    /**
     * Deletes by a single required id.
     */
    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg delete(@RequestParam("id") String id);
}
