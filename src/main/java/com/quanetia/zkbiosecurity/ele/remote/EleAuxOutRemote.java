/*
 * Maps the same page, edit, save, list and delete actions as the aux-in endpoint on /eleAuxOut.do,
 * binding EleAuxOutItem, but with no existence check.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxOutItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleAuxOut.do")
public interface EleAuxOutRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id may be omitted and then arrives null, while del's ids is required.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleAuxOutItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleAuxOutItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
