/*
 * Maps the /accCombOpenDoor.do endpoints for combined door-opening rules: a view, an edit whose id
 * is optional, save, a grid list and delete. It also has a name check that returns a bare string,
 * a background-verify check for one door, and a grid of doors to choose from.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accCombOpenDoor.do")
public interface AccCombOpenDoorRemote {

    @RequestMapping
    public ModelAndView index();


    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccCombOpenDoorItem item);


    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccCombOpenDoorItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns a plain String, not a ZKResultMsg; name is required.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    public String valid(@RequestParam("name") String name);

    /**
     * Checks one door by its required doorId, not by a rule id.
     */
    @RequestMapping(params = "validBackgroundVerify")
    @ResponseBody
    public ZKResultMsg validBackgroundVerify(@RequestParam("doorId") String doorId);

    /**
     * Lists candidate doors with its own select item type, separate from the rule listing.
     */
    @RequestMapping(params = "selectDoorlist")
    @ResponseBody
    DxGrid selectDoorlist(AccCombOpenSelectDoorItem item);
}
