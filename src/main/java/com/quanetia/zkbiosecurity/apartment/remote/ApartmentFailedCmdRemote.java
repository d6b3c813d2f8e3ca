/*
 * Serves a failed-command page keyed by an id and a numeric type, plus a page action that returns
 * grid data.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFailedCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/apartmentFailedCmd.do")
public interface ApartmentFailedCmdRemote {

    /**
     * Both id and type are required, and type must parse as a Short, so a missing or non-numeric
     * value rejects the request.
     */
    @RequestMapping
    ModelAndView index(@RequestParam("id") String id,@RequestParam("type") Short type);

    /**
     * The filter is bound from request fields into ApartmentFailedCmdItem.
     */
    @RequestMapping(params = "page")
    @ResponseBody
    DxGrid page(ApartmentFailedCmdItem cmdItem);
}
