/*
 * Declares the request mappings for API token records under /authApiToken.do. A bare request
 * reaches index, and every other method is picked by the presence of one named parameter, whose
 * value plays no part in matching. Form and grid methods bind a token item from the request
 * parameters, while the two clientName calls take one required name.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthApiTokenItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authApiToken.do")
public interface AuthApiTokenRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthApiTokenItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthApiTokenItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Needs clientName, so Spring rejects a request without it before the method runs.
     */
    @RequestMapping(params = "generateApiToken")
    @ResponseBody
    public ZKResultMsg generateApiToken(@RequestParam("clientName") String clientName);

    /**
     * Returns a bare boolean written straight into the response body rather than a result message.
     */
    @RequestMapping(params = "isExistClientName")
    @ResponseBody
    public boolean isExistClientName(@RequestParam("clientName") String clientName);

}
