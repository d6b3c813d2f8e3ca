/*
 * Declares a page, a grid list, an export and a file-existence check for device error logs under
 * /accDeviceErrorLog.do.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceErrorLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/accDeviceErrorLog.do")
public interface AccDeviceErrorLogRemote {

    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccDeviceErrorLogItem item);

    /**
     * It returns void and takes the servlet request and response, so the handler itself writes the
     * export to the response. If the reflection exceptions it declares are thrown, they pass to
     * Spring's exception handling.
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * photoPath is required, and the answer comes back in a ZKResultMsg body.
     */
    @RequestMapping(params = "isFileExist")
	@ResponseBody
    public ZKResultMsg isFileExist(@RequestParam("photoPath")String photoPath);
}
