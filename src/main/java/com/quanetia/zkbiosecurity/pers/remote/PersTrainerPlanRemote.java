/*
 * Maps persTrainerPlan.do for trainer plans. Index and edit render views, list and save work on a
 * bound PersTrainerPlanItem, and del, export and the lookup routes carry @ResponseBody. The name
 * check returns a String, and the getAll and getSlots routes take no input and return a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persTrainerPlan.do")
public interface PersTrainerPlanRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The id parameter is optional, so it arrives as null when absent instead of the request being
     * rejected.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersTrainerPlanItem persTrainerPlanItem);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersTrainerPlanItem persTrainerPlanItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns nothing; the raw request and response are passed in for the export.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    @ResponseBody
    @RequestMapping(params = "getAllPlansBasedOnTrainer")
    ZKResultMsg getAllPlansBasedOnTrainer();

    @ResponseBody
    @RequestMapping(params = "isNameExist")
    String isNameExist(@RequestParam("name") String name);

    @ResponseBody
    @RequestMapping(params = "getSlots")
    ZKResultMsg getSlots();

    @ResponseBody
    @RequestMapping(params = "getAllTrainers")
    ZKResultMsg getAllTrainers();
}
