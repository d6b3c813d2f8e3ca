/*
 * Spring MVC handler contract for templates under one base path, with each operation chosen by a
 * request parameter; all but the name check wrap their results in ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardTemplateItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/persDesfireCardTemplate.do")
public interface PersDesfireCardTemplateRemote {

    /**
     * The template arrives as the request body, unlike list, which binds its item from parameters.
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(@RequestBody PersDesfireCardTemplateItem item);

    @RequestMapping(params = "getItemById")
    public @ResponseBody ZKResultMsg getItemById(String id);

    @RequestMapping(params = "list")
    public @ResponseBody ZKResultMsg list(PersDesfireCardTemplateItem item);
 
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam("ids")String ids);
    
    /**
     * id is optional while name is required, and the raw boolean is written as the response body.
     */
    @RequestMapping(params = "isExistName")
    public @ResponseBody boolean isExistName(@RequestParam("name")String name, @RequestParam(value ="id", required = false)String id);

    @RequestMapping(params = "selectTemplateList")
    public @ResponseBody ZKResultMsg selectTemplateList();

}
