/*
 * Maps /vdbParams.do: a bare request renders the parameters page, and one carrying a save
 * parameter hands the submitted values to save.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbParams.do")
public interface VdbParamsRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * Every request parameter lands in the map, including the save marker itself, and a repeated
     * name keeps only its first value.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String,String> params);
}
