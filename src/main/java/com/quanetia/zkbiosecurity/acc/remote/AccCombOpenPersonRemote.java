/*
 * Maps the /accCombOpenPerson.do endpoints for combined-opening person groups. For the groups
 * themselves it covers view, an edit whose id is optional, save, list, delete and a name check. It
 * also handles group membership through addPerson, delPerson and personList. Group data comes back
 * through getCombOpenList, getCombOpenJsonData and a person count check by groupId.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonCombOpenPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accCombOpenPerson.do")
public interface AccCombOpenPersonRemote {

    @RequestMapping
    public ModelAndView index();


    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccCombOpenPersonItem item);


    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccCombOpenPersonItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Like the door rule check, this returns a bare String for a required name.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    public String valid(@RequestParam("name") String name);

    @RequestMapping(params = "getCombOpenJsonData")
    @ResponseBody
    public ZKResultMsg getCombOpenJsonData();

    /**
     * groupId is required, so a count check without it is rejected before the method runs.
     */
    @RequestMapping(params = "checkPersonCount")
    @ResponseBody
    public ZKResultMsg checkPersonCount(@RequestParam("groupId") String groupId);

    /**
     * personIds and deptIds are both required, so a caller adding only people or only departments
     * must still send the other parameter.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    public ZKResultMsg addPerson(@RequestParam("combOpenPersonId") String combOpenPersonId, @RequestParam("personIds") String personIds, @RequestParam("deptIds") String deptIds);

    /**
     * Removal names its group parameter combOpenId, not combOpenPersonId as addPerson does, so
     * clients must send the matching key.
     */
    @RequestMapping(params = "delPerson")
    @ResponseBody
    public ZKResultMsg delPerson(@RequestParam("combOpenId") String combOpenId, @RequestParam("personIds") String personIds);

    /**
     * Uses AccPersonListNoCardItem as the filter, not the group item type.
     */
    @RequestMapping(params = "personList")
    @ResponseBody
    DxGrid personList(AccPersonListNoCardItem codition);

    @RequestMapping(params = "getCombOpenList")
    @ResponseBody
    public ZKResultMsg getCombOpenList();
}
