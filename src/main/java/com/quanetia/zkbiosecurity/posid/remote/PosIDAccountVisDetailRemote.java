/*
 * Serves account Vis detail records under one path. The plain request returns the page, list
 * returns a filtered grid in the response body, and export streams data directly to the servlet
 * response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccountVisDetail.do")
public interface PosIDAccountVisDetailRemote
{

    @RequestMapping
    ModelAndView index();

    /**
     * Filter values arrive as request parameters bound onto the item.
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountVisDetailItem vo);

    /**
     * The method returns nothing because it writes to the response itself, and the reflection
     * exceptions propagate.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;

}
