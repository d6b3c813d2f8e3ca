/*
 * Routes /vdbPersonLevelByPerson.do requests that work from the person side: a grid of people, the
 * levels one person holds, the levels offered for selection, granting or revoking levels for one
 * person, exports and a resync of people's levels. As on the level side, each handler is chosen by
 * a marker parameter on one URL.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonSelectLevelItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbPersonLevelByPerson.do")
public interface VdbPersonLevelByPersonRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbPersonLevelByPersonItem item);

    @RequestMapping(params = "getPersonLevel")
    @ResponseBody
    DxGrid getPersonLevel(VdbPersonLevelItem item);

    @RequestMapping(params = "getPersonSelectLevel")
    @ResponseBody
    DxGrid getPersonSelectLevel(VdbPersonSelectLevelItem item);

    /**
     * Acts on one person and one string of level ids; both are required, so omitting either fails
     * with a bad-request error.
     */
    @RequestMapping(params = "addLevel")
    @ResponseBody
    ZKResultMsg addLevel(@RequestParam(value = "personId") String personId,
                         @RequestParam(value = "levelIds") String levelIds);

    /**
     * Takes the same required pair as addLevel, one person and a string of level ids.
     */
    @RequestMapping(params = "delLevel")
    @ResponseBody
    ZKResultMsg delLevel(@RequestParam(value = "personId") String personId,
                         @RequestParam(value = "levelIds") String levelIds);

    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "exportPersonLevel")
    @ResponseBody
    void exportPersonLevel(HttpServletRequest request, HttpServletResponse response);

    /**
     * required = true only restates the default; unlike addLevel, this takes many person ids in a
     * single string.
     */
    @RequestMapping(params = "syncPersonLevel")
    @ResponseBody
    ZKResultMsg syncPersonLevel(@RequestParam(value = "personIds", required = true) String personIds);
}
