/*
 * Declares the /accParam.do routes: a page to render, plus endpoints that read and save parameter
 * settings. Both save endpoints receive every request parameter as one name-to-value map together
 * with the raw servlet request, so which keys matter is decided by the implementation.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The bare mapping on index catches requests that match no named parameter.
 */
@RequestMapping("/accParam.do")
public interface AccParamRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/*
	 * 保存ACC参数
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String, String> params, HttpServletRequest httpServletRequest);

    /**
     * A read-only counterpart to the save endpoints. It takes no input and returns the values in a
     * ZKResultMsg.
     */
    @RequestMapping(params = "getAccParams")
    @ResponseBody
    ZKResultMsg getAccParams();

    /**
     * Like save, it collects all request parameters into one map. With a Map<String, String>, a
     * name sent more than once keeps only its first value.
     */
    @RequestMapping(params = "saveAutoEmail")
    @ResponseBody
    ZKResultMsg saveAutoEmail(@RequestParam Map<String, String> params, HttpServletRequest httpServletRequest);
}
