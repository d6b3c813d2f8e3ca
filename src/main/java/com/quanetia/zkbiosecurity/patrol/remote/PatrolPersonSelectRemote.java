/*
 * Serves /patrolPersonSelect.do. The bare path returns the selection view, two body-returning grid
 * queries list persons for group and for route selection, and del takes a required ids string.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolPersonSelect.do")
public interface PatrolPersonSelectRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Both grid calls bind request parameters onto the same PatrolPersonSelectItem by field name;
     * only the marker in the URL decides which of the two runs.
     */
    @RequestMapping(params = "groupPersonSelectList")
    @ResponseBody
    DxGrid groupPersonSelectList(PatrolPersonSelectItem condition);

    @RequestMapping(params = "routePersonSelectList")
    @ResponseBody
    DxGrid routePersonSelectList(PatrolPersonSelectItem condition);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);
}
