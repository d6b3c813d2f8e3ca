/*
 * Declares node endpoints under one path. These cover default and edit pages, @ResponseBody save,
 * list, delete, select-list and tree calls, person lookups by pin, and existence checks for a node
 * number and name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.att.vo.AttNodeSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attNode.do")
public interface AttNodeRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    public ZKResultMsg save(AttNodeItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(AttNodeItem item);

    /**
     * Returns a list of string maps, serialized directly into the response body; pin is required.
     */
    @ResponseBody
    @RequestMapping(params = "getPersPersonByBlurPin")
    public List<Map<String, String>> getPersPersonByBlurPin(@RequestParam("pin") String pin);

    /**
     * Returns a single string map for the given pin rather than a list.
     */
    @ResponseBody
    @RequestMapping(params = "getPersPersonByPin")
    public Map<String, String> getPersPersonByPin(@RequestParam("pin") String pin);

    @ResponseBody
    @RequestMapping(params = "del")
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Binds its filter fields into AttNodeSelectItem, a different type from the one list uses.
     */
    @ResponseBody
    @RequestMapping(params = "selectList")
    public DxGrid selectList(AttNodeSelectItem item);

    @ResponseBody
    @RequestMapping(params = "tree")
    public TreeItem tree();

    @ResponseBody
    @RequestMapping(params = "isNodeNoExist")
    public String isNodeNoExist(@RequestParam(value = "nodeNo") String nodeNo);

    /**
     * The request parameter is named flowNodeName, not nodeName, so callers must send that exact
     * name.
     */
    @ResponseBody
    @RequestMapping(params = "isNodeNameExist")
    public String isNodeNameExist(@RequestParam(value = "flowNodeName") String flowNodeName);
}
