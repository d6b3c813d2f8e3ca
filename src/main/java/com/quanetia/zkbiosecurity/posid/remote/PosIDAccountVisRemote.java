/*
 * Serves account Vis records under one path. There is a page, a filtered grid, a view for editing
 * the account type, an update that assigns an account-kind Vis to several accounts, and an export
 * that writes directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDAccountVis.do")
public interface PosIDAccountVisRemote
{
    @RequestMapping
    ModelAndView index();

    /**
     * The grid is serialized into the response body.
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDAccountVisItem vo);

    @ResponseBody
    @RequestMapping(params = "editAccountType")
    ModelAndView editAccountType(String id);

    /**
     * Both ids and posAccountKindVisId are optional, so either one can arrive as null. There is no
     * return value to serialize.
     */
    @ResponseBody
    @RequestMapping(params = "editAccountVisType")
    void editAccountVisType(@RequestParam(value = "ids", required = false) String ids,
        @RequestParam(value = "posAccountKindVisId", required = false) String posAccountKindVisId);

    /**
     * Writes to the response directly, and the reflection exceptions propagate.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;

}
