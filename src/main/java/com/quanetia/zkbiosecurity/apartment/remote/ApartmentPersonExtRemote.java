/*
 * Declares the apartment person endpoints: a list page, an edit form, save, a grid list, delete,
 * and a check on whether tenants can move out. The optional id, leaveId, deptId and cardNo let one
 * edit form open with or without an existing record. save binds three form items and the raw
 * parameter map from the same request, plus an optional photo upload. checkApartmentTenantCheckIn
 * takes the same required ids parameter as del.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersPersonExtItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The bare mapping on index catches requests that carry none of edit, save, list, del or
 * checkApartmentTenantCheckIn. In save, Spring fills PersPersonItem, PersCertificateItem and
 * PersAttributeExtItem from all request fields, so one field name can set a property on more than
 * one of them.
 */
@RequestMapping("apartmentPersonExt.do")
public interface ApartmentPersonExtRemote {
	
	/**
	 * 
	 * 描述: 跳转列表页
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转编辑界面
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(
			@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "leaveId", required = false) String leaveId,
			@RequestParam(value = "deptId", required = false) String deptId,
			@RequestParam(value = "cardNo", required = false) String cardNo);
	
	/**
	 * 保存人员信息
	 * @return
	 */
	@RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(PersPersonItem pers, PersCertificateItem item,PersAttributeExtItem attr,@RequestParam Map<String, String> params,
                            @RequestParam(value = "personPhoto", required = false) MultipartFile personPhoto);
	
	/**
	 * <p>查询列表页</p>
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(ApartmentPersPersonExtItem item);
	
	/**
	 * <p>删除人员信息</p>
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * 校验该用户是否可以被离住
	 *
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "checkApartmentTenantCheckIn" })
	ZKResultMsg checkApartmentTenantCheckIn(@RequestParam("ids") String ids);

}
