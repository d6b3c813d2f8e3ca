/*
 * Endpoints under /persPersonnalList.do for personnel lists and their members: page, edit, save,
 * grid, delete, a name check and select data for the lists, plus listing, adding, selecting and
 * removing the people in a list. Membership actions take the list id together with a string of
 * person ids.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPersonnalListSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persPersonnalList.do")
public interface PersPersonnalListRemote {

    /**
     * Bare mapping, chosen when the request carries no action parameter, so it opens the page.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersPersonnalListItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersPersonnalListItem item);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 获取id
     * @param personnalListId
     * @return
     */
    @RequestMapping(params = "getPersonIdList")
    @ResponseBody
    ZKResultMsg getPersonList(String personnalListId);

    /**
     * The params value getPersonList maps here, while the Java method named getPersonList is
     * mapped to getPersonIdList; the request parameter, not the method name, decides which one
     * runs.
     */
    @RequestMapping(params = "getPersonList")
    @ResponseBody
    DxGrid getPersonneList(PersPersonnallistPersonItem item);

    /**
     * Both values are unannotated and bound by name, so either may be null when absent.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson(String personnalListId, String ids);

    @RequestMapping(params = "selectPersonlist")
    @ResponseBody
    DxGrid selectPersonlist(PersPersonPersonnalListSelectItem item);

    /**
     * Unlike addPerson, both parameters are required here, so a request missing either is rejected
     * before the method runs.
     */
    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(@RequestParam("personnallistId") String personnallistId, @RequestParam("ids") String ids);

    /**
     * name is unannotated, so it binds by name and is null when absent; the answer is a Boolean in
     * the response body.
     */
    @RequestMapping(params = "verifyName")
    @ResponseBody
    Boolean verifyName(String name);

    @RequestMapping(params = "getPersonnalListSelectData")
    @ResponseBody
    ZKResultMsg getPersonnalListSelectData();
}
