/*
 * Declares the HTTP endpoints under /accZone.do for zones. They cover the index and edit pages,
 * saving, listing and deleting, several tree views, name and code checks, and lookups of a zone's
 * rules. Each request reaches its method by carrying the parameter named in its mapping on the
 * shared path.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accZone.do")
public interface AccZoneRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * id is optional, so the page can be opened without one, in which case id is null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccZoneItem zoneItem);

    @RequestMapping(params = "queryZoneRules")
    @ResponseBody
    public ModelAndView queryZoneRules(@RequestParam(value = "id") String id);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccZoneItem accZojneItem);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "getZoneList")
    @ResponseBody
    public ZKResultMsg getZoneList();

    @RequestMapping(params = "getGlobalApbZoneList")
    @ResponseBody
    public ZKResultMsg getGlobalApbZoneList(@RequestParam(value = "zoneId") String zoneId);

    @RequestMapping(params = "tree")
    @ResponseBody
    public TreeItem tree();

    @RequestMapping(params = "fliterTree")
    @ResponseBody
    public TreeItem fliterTree();

    @RequestMapping(params = "zonePersonTree")
    @ResponseBody
    public TreeItem zonePersonTree();

    @RequestMapping(params = "valid")
    @ResponseBody
    public String valid(@RequestParam(value = "code") String code);

    /**
     * The boolean itself is serialized into the response body, so callers get the check result
     * directly.
     */
    @RequestMapping(params = "isExistName")
    @ResponseBody
    public boolean isExistName(@RequestParam(value = "name") String name);

    @RequestMapping(params = "getRulesFromZone")
    @ResponseBody
    public ZKResultMsg getRulesFromZone(@RequestParam(value = "zoneId") String zoneId);
}
