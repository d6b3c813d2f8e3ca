/*
 * Declares endpoints for managing the persons assigned to a level. They cover the page and list,
 * adding and removing persons, a count conversion, a person grid for a level, and spreadsheet
 * export, import and template download.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonForLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/elePersonLevelByLevel.do")
public interface ElePersonLevelByLevelRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ElePersonLevelByLevelItem params);

    /**
     * None of these three parameters is annotated, so each binds by name and is null when absent
     * instead of causing an error, unlike delPerson, whose two parameters are required.
     */
    @RequestMapping(params="addPerson")
    @ResponseBody
    ZKResultMsg addPerson(String levelId, String personIds,String immeUpdate);

    @RequestMapping(params="delPerson")
    @ResponseBody
    ZKResultMsg delPerson(@RequestParam("levelId") String levelId, @RequestParam("personIds")String personIds);

    /**
     * Takes one required value parameter and returns the converted result inside a result message.
     */
    @RequestMapping(params="convertEleLevelPersonCount")
    @ResponseBody
    ZKResultMsg convertEleLevelPersonCount(@RequestParam("value")String value);

    @RequestMapping(params="getLevelPerson")
    @ResponseBody
    DxGrid getLevelPerson(ElePersonForLevelItem param);

    @RequestMapping(params="exportLevelPerson")
    @ResponseBody
    void exportLevelPerson(HttpServletRequest request,HttpServletResponse response);

    /**
     * Reads the spreadsheet from the multipart part named upload and may throw an IOException
     * while doing so.
     */
    @RequestMapping(params="importLevelPerson")
    @ResponseBody
    ZKResultMsg importLevelPerson(@RequestParam("upload") MultipartFile file) throws IOException;

    @RequestMapping(params="exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);


}
