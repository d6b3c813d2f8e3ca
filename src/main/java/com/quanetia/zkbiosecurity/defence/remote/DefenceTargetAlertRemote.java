/*
 * Declares the web endpoints for defence target alert tasks. All of them sit under
 * /defenceTargetAlert.do, and Spring tells them apart by which request parameter name is present,
 * such as list, save or del. Answers come back as grid data, result messages, a boolean or an XML
 * tree.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  * @ClassName: DefenceTargetAlertRemote
 *
 */
@RequestMapping(value = "/defenceTargetAlert.do")
public interface DefenceTargetAlertRemote {

    /**
     * Has no parameter condition, so Spring picks it only when the request carries none of the
     * parameter names the other methods require.
     */
    @RequestMapping
    public
    @ResponseBody
    ModelAndView index();

    /**
     * Spring fills the item from request parameters whose names match its properties.
     */
    @RequestMapping(params = "list")
    public
    @ResponseBody
    DxGrid list(DefenceTargetAlertItem item);
    
    /**
     * id is optional, so a request without it reaches the method with a null id.
     */
    @RequestMapping(params = "edit")
    public
    @ResponseBody
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    public
    @ResponseBody
    ZKResultMsg save(DefenceTargetAlertItem item);

    /**
     * taskName is required, so Spring rejects a request without it before the method runs.
     */
    @RequestMapping(params = "isExistByName")
    public
    @ResponseBody
    boolean isExistByName(@RequestParam(value = "taskName") String taskName);

    /**
     * ids is optional here and may arrive null, unlike enable and disable, which require it.
     */
    @RequestMapping(params = "del")
    public
    @ResponseBody
    ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

    @RequestMapping(params = "enable")
    public
    @ResponseBody
    ZKResultMsg enable(@RequestParam(value = "ids") String ids);
    
    @RequestMapping(params = "disable")
    public
    @ResponseBody
    ZKResultMsg disable(@RequestParam(value = "ids") String ids);
    
    @RequestMapping(params = "groupList")
    public
    @ResponseBody
    DxGrid groupList(DefenceLibraryItem item);

    /**
     * All four parameters are optional and arrive null when absent. The request must carry
     * getModuleTreeList, not the method name, and the tree is written as UTF-8 XML.
     */
    @RequestMapping(params = "getModuleTreeList", produces= "application/xml;charset=UTF-8")
    @ResponseBody
    Tree dynaTree(@RequestParam(value = "groupId", required = false)String groupId, @RequestParam(value = "moduleType", required = false) String moduleType,
                 @RequestParam(value = "triggerType", required = false)  String triggerType, @RequestParam(value = "id", required = false) String id);
}
