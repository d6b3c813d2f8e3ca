/*
 * Declares the /midData.do endpoint: a plain request returns a view, and one carrying a list
 * parameter returns grid rows for the given item.
 */
package com.quanetia.zkbiosecurity.mid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.mid.vo.MidDataItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/midData.do")
public interface MidDataRemote {

    @RequestMapping()
    public ModelAndView index();

    /**
     * Matches whenever a list parameter is present, whatever its value.
     */
    @RequestMapping(params = "list")
    public DxGrid list(MidDataItem midDataItem);
}
