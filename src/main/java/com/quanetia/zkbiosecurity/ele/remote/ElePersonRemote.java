/*
 * Declares the person endpoints on one path, each routed by an action parameter. They cover page,
 * form, save, list and delete, several person picker grids for levels and global linkage, and a
 * department head count. A card filter view, parameter saving, a list of persons without a card
 * and assigning a person a card number complete the set.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonRadioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/elePerson.do")
public interface ElePersonRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(ElePersonItem person);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(ElePersonItem params);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg del(String id);


    /**
     * The three picker grids each bind their own filter item from request parameters and return
     * the matching persons as a DxGrid.
     */
    @RequestMapping(params="getLevelSelectPerson")
    @ResponseBody
    DxGrid getLevelSelectPerson(EleLevelSelectPersonItem params);

    @RequestMapping(params="getGlobalLinkagePerson")
    @ResponseBody
    DxGrid getGlobalLinkagePerson(EleGlobalLinkagePersonItem params);

    @RequestMapping(params="getGlobalLinkageSelectPerson")
    @ResponseBody
    DxGrid getGlobalLinkageSelectPerson(EleGlobalLinkageSelectPersonItem params);

    /**
     * Returns the count for the department given by deptId inside a result message.
     */
    @RequestMapping(params = "getPersonCountByDept")
    @ResponseBody
    ZKResultMsg getPersonCountByDept(String deptId);

    @RequestMapping(params="selectPersonlist")
    @ResponseBody
    DxGrid selectPersonlist(EleSelectPersonItem params);

    /**
     * Returns a view built for the given value rather than data.
     */
    @RequestMapping(params="filterPersonByVaildCard")
    @ResponseBody
    ModelAndView filterPersonByVaildCard(String value);

    /**
     * Binds person fields from the request together with a separate type parameter, which is null
     * when absent.
     */
    @RequestMapping(params="saveParamSet")
    @ResponseBody
    ZKResultMsg saveParamSet(ElePersonItem person,String type);

    /**
     * 无卡人员查询列表
     */
    @RequestMapping(params="getNoCardPerson")
    @ResponseBody
    DxGrid getNoCardPerson(EleSelectPersonRadioItem params);

    /**
     * 无卡单击选择
     */
    @RequestMapping(params="setPersonCard")
    @ResponseBody
    ZKResultMsg setPersonCard(String personId, String cardnumber);
}
