/*
 * Product category maintenance on one URL: page, edit form, save, grid, deletion by an id string,
 * code and name checks, a category list and label selection. The marker parameter in each mapping
 * picks its handler, and the bound category item serves both save and the grid filter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductCategoryItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDProductCategory.do")
public interface PosIDProductCategoryRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDProductCategoryItem posIDProductCategoryItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDProductCategoryItem posIDProductCategoryItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @ResponseBody
	@RequestMapping(params = "validCode")
    String validCode(@RequestParam(value = "code") String code);

    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam(value = "name") String name);

    @ResponseBody
	@RequestMapping(params = "getProductCategoryList")
	ZKResultMsg getProductCategoryList();

	@RequestMapping(params = "selectLabel")
	@ResponseBody
	ZKResultMsg selectLabel();
}
