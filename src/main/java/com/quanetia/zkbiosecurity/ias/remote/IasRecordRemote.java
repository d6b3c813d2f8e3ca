/*
 * Maps /iasRecord.do for Spring MVC with the same four actions as the event record endpoint, each
 * chosen by a request parameter name rather than a sub-path.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasAlarmRecordItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: IasRecordRemote
 */
@RequestMapping("/iasRecord.do")
public interface IasRecordRemote {

	/**
	 * With no params condition this mapping catches the bare path, while a request carrying list,
	 * clearData or export matches the more specific mapping instead.
	 */
	@RequestMapping()
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasAlarmRecordItem param);

    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();
    
    @RequestMapping(params = "export")
    public void export (HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    
}
