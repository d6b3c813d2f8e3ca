/*
 * Serves /linePay.do: a bare request renders the index view, and a request carrying a save
 * parameter goes to save.
 */
package com.quanetia.zkbiosecurity.line.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/linePay.do")
public interface LinePayRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Every request parameter, the save marker included, lands in this map, and for a repeated
     * name only the first value is kept.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);
}
