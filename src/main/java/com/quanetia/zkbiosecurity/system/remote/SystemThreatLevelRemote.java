/*
 * Maps /systemThreatLevel.do to views, three grid variants, level switching, removal, saving and
 * uniqueness checks. Each is selected by its flag parameter, and a bare request renders index.
 * Neither the interface nor its methods carry @ResponseBody, so how the ZKResultMsg, DxGrid and
 * boolean results are written depends on how the implementing controller is annotated.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelCheckBoxSelectItem;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelItem;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelRadioSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemThreatLevel.do")
public interface SystemThreatLevelRemote {
    
    /**
     * This mapping has no params condition, so it handles requests that carry none of the flags
     * below.
     */
    @RequestMapping
    public ModelAndView index();
    
    @RequestMapping(params="changeSystemLevelView")
    public ModelAndView changeSystemLevelView();
    
    @RequestMapping(params="del")
    public ZKResultMsg del(String id);
    
    /**
     * list, listRadio and listCheckBox share the same path. They are told apart only by their flag
     * and bind different item types.
     */
    @RequestMapping(params = "list")
    public DxGrid list(SystemThreatLevelItem item);
    
    @RequestMapping(params = "listRadio")
    public DxGrid listRadio(SystemThreatLevelRadioSelectItem item);
    
    @RequestMapping(params = "listCheckBox")
    public DxGrid listCheckBox(SystemThreatLevelCheckBoxSelectItem item);
    
    /**
     * id is optional and is null when the request omits it.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params="changeSystemLevel")
    public ZKResultMsg changeSystemLevel(String systemLevel);
    
    @RequestMapping(params="disableThreatLevel")
    public ZKResultMsg disableThreatLevel();
    
    @RequestMapping(params="getSystemLevel")
    public ZKResultMsg getSystemLevel();
    
    /**
     * item is bound from request fields by name.
     */
    @RequestMapping(params="save")
    public ZKResultMsg save(SystemThreatLevelItem item);

    /**
     * The three uniqueness checks each take one optional value and return a plain boolean.
     */
    @RequestMapping(params="nameUnique")
    public boolean nameUnique(String name);
    
    @RequestMapping(params="levelUnique")
    public boolean levelUnique(String level);
    
    @RequestMapping(params="colorUnique")
    public boolean colorUnique(String color);
    
}
