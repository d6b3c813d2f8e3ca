/*
 * Person account endpoints on one URL: the page, an edit form for an optional personId, a save of
 * a bound account item, and an offline mode check that returns a result message.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDPerson.do")
public interface PosIDPersonRemote {

    @RequestMapping()
    ModelAndView index();

    /**
     * personId is optional, so the form handler receives null when it is omitted.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "personId",required = false) String personId);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosIDAccountItem posIDAccountItem);


    @RequestMapping(params = "checkOfflineMode")
    @ResponseBody
    ZKResultMsg checkOfflineMode();
}
