/*
 * Declares company endpoints under /authCompany.do for viewing, listing, deleting and auditing
 * records, changing passwords and positions, and serving an XML tree. Each request is routed by
 * the single action parameter it carries, and the bare path reaches index.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthCompanyItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authCompany.do")
public interface AuthCompanyRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "modify")
	public ModelAndView modify(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "modifyPwd")
	@ResponseBody
	public ZKResultMsg modifyPwd(AuthCompanyItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthCompanyItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "audit")
	@ResponseBody
	public ZKResultMsg audit(@RequestParam("ids") String ids);

	/**
	 * password has no annotation, so it binds as an optional request parameter named password and
	 * is null when absent.
	 */
	@RequestMapping(params = "vaildPwd")
	@ResponseBody
	public ZKResultMsg vaildPwd(String password);

    /**
     * Follows the same XML tree contract as the area and department endpoints: an optional id, and
     * a showPersonCount flag that defaults to false.
     */
    @RequestMapping(params = "dynaTree", produces = "application/xml;charset=UTF-8")
    @ResponseBody
    Tree dynaTree(@RequestParam(value = "id", required = false) String id,
    @RequestParam(value = "showPersonCount", required = false, defaultValue = "false") Boolean showPersonCount);

    @RequestMapping(params = "modifyPosition")
    public ModelAndView modifyPosition(@RequestParam(value = "id", required = false) String id);

    /**
     * Like modifyPwd, this binds a full company item rather than only an id.
     */
    @RequestMapping(params = "modifyCompanyPosition")
    @ResponseBody
    public ZKResultMsg modifyCompanyPosition(AuthCompanyItem item);
}
