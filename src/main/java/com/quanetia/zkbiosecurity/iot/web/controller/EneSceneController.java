/*
 * Serves the scene settings pages: listing, editing, saving, deleting, name and usage checks, and
 * running scenes. Each handler delegates to the scene or scene-attribute service and answers with
 * a grid, a view name with request attributes, or an internationalised result message. Running a
 * scene takes two calls: opExecute prepares the confirmation page with the chosen ids and their
 * names. Then execute checks the login password, when that validation is enabled, before handing
 * the ids to the service.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ene.remote.EneSceneRemote;
import com.quanetia.zkbiosecurity.ene.service.EneSceneAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneSceneService;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneItem;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 场景设置ctrl
 *
 */
@Controller
public class EneSceneController extends ExportController implements EneSceneRemote {
	
	@Autowired
	private EneSceneService eneSceneService;
	@Autowired
	private EneSceneAttrService eneSceneAttrService;
	@Autowired
	private AuthUserService authUserService;
	
	/**
	 * 接口名称：跳转到场景设置列表
	 * 接口参数：
	 * @return
	 */
	@RequiresPermissions("ene:scene")
	public ModelAndView index() {
		return new ModelAndView("ene/scene/eneScene");
	}
	
	/**
	 * 接口名称：进入编辑页面
	 * 接口参数：
	 * @param id
	 * @return
	 */
	@RequiresPermissions("ene:scene:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			// A blank id leaves both attributes unset; otherwise the scene and its attributes,
			// queried with an empty string and the scene id, are put on the request.
			EneSceneItem eneSceneItem = eneSceneService.getItemById(id);
			request.setAttribute("item", eneSceneItem);
			List<EneSceneAttrItem> EneSceneAttrItemList = eneSceneAttrService.getByCondition(new EneSceneAttrItem("", id));
			request.setAttribute("eneSceneAttrItemList", EneSceneAttrItemList);
		}
		return new ModelAndView("ene/scene/editEneScene");
	}
	
	/**
	 * 接口名称：保存
	 * 接口参数：
	 * @param item
	 * @return
	 */
	@RequiresPermissions("ene:scene:edit")
	@LogChangeRequest(module = "ene_module", object = "ene_scene_setting", opType = "common_op_edit", vo = EneSceneItem.class, service = EneSceneService.class)
	public ZKResultMsg save(EneSceneItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The service returns nothing here, so success is reported whenever saveItem completes
		// without throwing.
		eneSceneService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	
	/**
	 * 接口名称：场景列表
	 * 接口参数：
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("ene:scene:refresh")
	public DxGrid list(EneSceneItem condition) {
		Pager pager = eneSceneService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 接口名称：删除
	 * 接口参数：
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("ene:scene:del")
	@LogRequest(module = "ene_module", object = "ene_scene_setting", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	public ZKResultMsg delete(String ids) {
		eneSceneService.deleteByIds(ids);
		// Delete reports success with the stock success message once deleteByIds returns.
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	
	/**
	 * 接口名称：场景删除时，选择的场景是否已经由联动设置在使用
	 * 接口参数：
	 * @param ids
	 * @return
	 */
	public boolean isExistInLinkage(String ids) {
		// The ids string is passed through whole and the service's answer is returned unchanged.
		return eneSceneService.isExistInLinkage(ids);
	}
	
	/**
	 * 接口名称：是否重名
	 * 接口参数：
	 * @param name
	 * @return
	 */
	public boolean isExistName(String name) {
		// Negates the service check, so true means the service found no scene with this name.
		return !eneSceneService.isExistName(name);
	}
	
	/**
	 * 接口名称：进入执行场景页面，执行场景前先弹出密码验证页面
	 * 接口参数：
	 * @param ids
	 * @return
	 */
	public ModelAndView opExecute(String ids) {
		request.setAttribute("ids",ids);
		List<EneSceneItem> eneSceneItemList = eneSceneService.getSceneByIds(ids);
		// Joins distinct, non-null scene names with commas, falling back to -1 when the lookup
		// returns null or an empty list; for scenes named A, B, A and one unnamed, names becomes
		// A,B.
		String names = Optional.ofNullable(eneSceneItemList).filter(l -> !l.isEmpty())
				.map(l -> eneSceneItemList.stream().map(EneSceneItem::getName).filter(Objects::nonNull).map(String::valueOf)
						.distinct().collect(Collectors.joining(","))).orElse("-1");
		request.setAttribute("names", names);
		return new ModelAndView("ene/scene/opEneSceneExecute");
	}
	
	/**
	 * 接口名称：执行场景
	 * 接口参数：
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("ene:scene:execute")
	@LogRequest(module = "ene_module", object = "ene_scene_setting", opType = "ene_scene_execute", requestParams = "names", opContent = "common_name")
	public ZKResultMsg execute(String ids) {
		//是否启用场景执行密码验证
		if (isNeedValid("pwd")) {
			// The password is read from the raw request parameter and checked against the current
			// session; on a mismatch the method returns before execute, so no scene runs.
			String loginPwd = request.getParameter("loginPwd");
			boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
			if (!ret) {
				//密码验证失败
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_pwdIncorrect"));
			}
		}
		
		eneSceneService.execute(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	public DxGrid getEneSceneSelect(EneSceneSelectItem condition) {
		// Unlike list, this handler passes the session id to the service, so any per-user
		// narrowing of the selectable scenes happens there.
		Pager pager = eneSceneService.getEneSceneSelect(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}
