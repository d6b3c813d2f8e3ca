/*
 * Declares the endpoints under /ivsAlarmLog.do for alarm log records: a page view, an edit view, a
 * filtered grid list, a tree, and an export. A params flag chooses the handler, and list and tree
 * return serialized data in the body.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmLogItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsAlarmLog.do")
public interface IvsAlarmLogRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);


    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsAlarmLogItem item);

    /**
     * Takes no parameters, so every request gets the same tree for the current data.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * Binds the same filter item as list, so an export can use the criteria a grid list uses;
     * output goes directly to the raw response.
     */
    @RequestMapping(params = "export")
    void export(IvsAlarmLogItem item, HttpServletRequest request, HttpServletResponse response);
}
