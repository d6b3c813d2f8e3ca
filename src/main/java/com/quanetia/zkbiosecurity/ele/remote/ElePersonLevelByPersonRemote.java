/*
 * Declares endpoints for managing the levels of one person. They cover the page and list, adding
 * and removing levels, grids of a person's levels and of selectable levels and their times, and a
 * settings view for a person.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelTimeItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonShowLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/elePersonLevelByPerson.do")
public interface ElePersonLevelByPersonRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ElePersonLevelByPersonItem elePersonLevelByPerson);

    /**
     * personId and levelIds are required here, whereas delLevel binds the same names without
     * annotation, so missing values there arrive as null.
     */
    @RequestMapping(params="addLevel")
    @ResponseBody
    ZKResultMsg addLevel(@RequestParam("personId") String personId, @RequestParam("levelIds") String levelIds);


    @RequestMapping(params="delLevel")
    @ResponseBody
    ZKResultMsg delLevel(String personId, String levelIds);


    @RequestMapping(params="getPersonLevel")
    @ResponseBody
    DxGrid getPersonLevel(ElePersonLevelItem params);

    /**
     * Opens a view for the person identified by id.
     */
    @RequestMapping(params="setEleParam")
    @ResponseBody
    ModelAndView setEleParam(String id);

    /**
     * Each of the two grids that follow binds its own filter item type from request parameters.
     */
    @RequestMapping(params="getPersonSelectLevelByPersonId")
    @ResponseBody
    DxGrid getPersonSelectLevelByPersonId(ElePersonShowLevelItem param);

    @RequestMapping(params="getPersonSelectLevelTime")
    @ResponseBody
    DxGrid getPersonSelectLevelTime(ElePersonSelectLevelTimeItem param);
}
