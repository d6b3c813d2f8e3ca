/*
 * Declares Spring MVC handlers at /iasParams.do: a plain request renders a view, and a request
 * carrying a save parameter submits the form for a result message.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/iasParams.do")
public interface IasParamsRemote {
    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(@RequestParam Map<String, String> formData);
}
