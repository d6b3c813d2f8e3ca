/*
 * Declares endpoints under one path for a page and two @ResponseBody grids. list binds its
 * criteria into AttSchNonPersonItem, and selectList binds them into AttSchPersonSelectItem.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttSchNonPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSchPersonSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attNonSch.do")
public interface AttNonSchRemote {
    /**
     * Handles requests to the path that carry neither list nor selectList.
     */
    @RequestMapping
    public ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(AttSchNonPersonItem item);

    @ResponseBody
    @RequestMapping(params = "selectList")
    public DxGrid selectList(AttSchPersonSelectItem item);
}
