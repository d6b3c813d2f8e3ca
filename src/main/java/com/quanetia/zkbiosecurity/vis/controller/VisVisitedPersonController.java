/*
 * Serves the visited-person (host) screens of the visitor module: list and edit views, grid
 * queries, bulk adding of persons, deletion, lookup by pin, an XML autocomplete feed and the
 * exemption-from-invitation flag. Each handler reads the request and writes the response inherited
 * from BaseController, and leaves storage and queries to VisVisitedPersonService.
 * PersPersonService confirms that a pin belongs to an existing person, and
 * VisEmployeeSelectService feeds the autocomplete search. Grid handlers take the page number and
 * size from the base class and turn the service's Pager into a DxGrid through GridUtil. Most
 * results are ZKResultMsg objects passed through I18nUtil.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitedPersonRemote;
import com.quanetia.zkbiosecurity.vis.service.VisEmployeeSelectService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplatePersonSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName VisVisitedPersonController
 * @Description 被访人员Controller接口
 */
@Controller
public class VisVisitedPersonController extends BaseController implements VisVisitedPersonRemote {

	@Autowired
	private VisVisitedPersonService visVisitedPersonService;
	@Autowired
	private VisVisitorLevelService visVisitorLevelService;
	@Autowired
	private PersPersonService persPersonService;
	@Autowired
	private VisEmployeeSelectService visEmployeeSelectService;

	/**
	 * Used only by savePerson, to record the exception before it returns a failure message.
	 */
	private Logger logger = LoggerFactory.getLogger(VisVisitedPersonController.class);

	/**
	 * 被访人员列表界面
	 * 
	 * @return
	 */
	@RequiresPermissions("vis:visitedPerson")
	public ModelAndView index() {
		return new ModelAndView("vis/visitedPerson/visVisitedPerson");
	}

	/**
	 * 编辑被访人员界面
	 * 
	 * @param id
	 * @return
	 */
	@RequiresPermissions("vis:visitedPerson:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// With a blank or missing id no "item" attribute is set, so the same view opens empty for
		// a new entry.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", visVisitedPersonService.getItemById(id));
		}
		return new ModelAndView("vis/person/editVisPerson");
	}

	/**
	 * 保存被访人员
	 */
	@RequiresPermissions("vis:visitedPerson:edit")
	public ZKResultMsg save(VisVisitedPersonItem item) {
		ZKResultMsg res = new ZKResultMsg();
		visVisitedPersonService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 被访人员列表
	 * 
	 * @param condition
	 *            查询条件
	 * @return
	 */
	@RequiresPermissions("vis:visitedPerson:refresh")
	public DxGrid list(VisVisitedPersonItem condition) {
		// The HTTP session id and the table key "VIS_VISITEDPERSON" are passed to the service
		// along with the filter and the base class's paging values.
		Pager pager = visVisitedPersonService.getVisVisitedPersonItemsByPage(request.getSession().getId(), condition,
				"VIS_VISITEDPERSON", this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 删除被访人员
	 * 
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("vis:visitedPerson:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_person", opType = "common_op_del", requestParams = {
			"persPins" }, opContent = "vis_record_visitedPin")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		visVisitedPersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 添加被访问人员
	 */
	@RequiresPermissions("vis:visitedPerson:edit")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_person", opType = "common_op_new", requestParams = {
			"persPins" }, opContent = "vis_record_visitedPin")
	public ZKResultMsg savePerson() {
		String personIds = request.getParameter("personIds");
		String deptIds = request.getParameter("deptIds");
		String checkVal = request.getParameter("checkVal");
		// checkVal chooses where the ids come from. "2" replaces the posted personIds with the
		// persons of the posted departments, but only when deptIds is non-blank. "3" replaces them
		// with every person id. Any other value keeps personIds as posted. Because "3" is tested
		// second, it wins whatever deptIds holds.
		if ("2".equals(checkVal) && StringUtils.isNotBlank(deptIds)) {
			personIds = visVisitedPersonService.getPersonIdsFilterByDeptIds(deptIds);
		}
		if ("3".equals(checkVal)) {
			personIds = visVisitedPersonService.getAllPersonIds();
		}
		// A blank id string, for example "2" with departments that hold no persons, skips saving
		// and still returns success.
		if (StringUtils.isNotBlank(personIds)) {
			try {
				List<String> personIdList = StrUtil.strToList(personIds);
				// The id list is handed to cutVisIdsToArray with 200 as the size, and each
				// returned string goes to its own savePerson call. This keeps the ids in one call
				// bounded by that size.
				List<String> personArrayIds = visVisitorLevelService.cutVisIdsToArray(personIdList, 200);
				int total = personArrayIds.size();
				for (int i = 0; i < total; i++) {
					visVisitedPersonService.savePerson(personArrayIds.get(i));
				}
			} catch (Exception e) {
				logger.error("savePerson error", e);
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 未选中的人员选择列表
	 * 
	 * @param condition
	 *            查询条件
	 * @return
	 */
	@RequiresPermissions("vis:visitedPerson:refresh")
	public DxGrid selectVisitedPersonlist(VisVisitedPersonSelectItem condition) {
		Pager pager = new Pager();
		// Only "noSelected" runs a query. "selected" gets empty data, and any other type returns
		// the empty Pager created above.
		if (condition.getType().equals("noSelected")) {
			pager = visVisitedPersonService.getNoExistPerson(request.getSession().getId(), condition, "VIS_VISITEDPERSON",
					this.getPageNo(), this.getPageSize());
		} else if (condition.getType().equals("selected")) {
			// The grid of already chosen persons is always empty on the server side.
			pager.setData(new ArrayList());
		}

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getPersonCountByDeptIds(@RequestParam("deptIds") String deptIds) {
		int personCount = visVisitedPersonService.getPersonCountByDeptIds(deptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
	}

	/**
	 * Works like selectVisitedPersonlist for the alert-template picker, but passes no table key to
	 * the service.
	 */
	public DxGrid selectTemplatePersonlist(VisAlertTemplatePersonSelectItem condition) {
		Pager pager = new Pager();
		if (condition.getType().equals("noSelected")) {
			pager = visVisitedPersonService.getNoExistTemplatePerson(request.getSession().getId(), condition,
					this.getPageNo(), this.getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Fails with a plain failure message for a blank pin or a pin with no person. Otherwise the
	 * person item is the result's data.
	 */
	public ZKResultMsg getPersonByPin(String pin) {
		if (StringUtils.isBlank(pin)) {
			return ZKResultMsg.failMsg();
		}
		PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
		if (persPersonItem != null) {
			return new ZKResultMsg(persPersonItem);
		} else {
			return ZKResultMsg.failMsg();
		}

	}

	@Override
	public ZKResultMsg getVisitedByPin(String pin) {
		if (StringUtils.isBlank(pin)) {
			return ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_invitation_noPerson"));
		}
		PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
		if (persPersonItem != null) {
			VisVisitedPersonItem visVisitedPersonItem = visVisitedPersonService.getVisitedPersonItemByPin(pin);
			if (StringUtils.isBlank(visVisitedPersonItem.getPersonPin())) {
				return ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_invitation_noLevel"));
			}
			return new ZKResultMsg(persPersonItem);
		} else {
			return ZKResultMsg.failMsg(I18nUtil.i18nCode("vis_invitation_noPerson"));
		}
	}

	/**
	 * 列表
	 * 
	 * @param condition
	 *            查询条件
	 * @return
	 */
	@Override
	public DxGrid getVisitedPersonlist(VisVisitedPersonSelectItem condition) {
		Pager pager = new Pager();
		// When the condition carries no selectId, it falls back to the "selectedVisitedEmpId"
		// request parameter.
		if (StringUtils.isBlank(condition.getSelectId())) {
			String selectedVisitedEmpId = request.getParameter("selectedVisitedEmpId");
			condition.setSelectId(selectedVisitedEmpId);
		}
		// The constant is compared first, so a null type skips both branches and returns the empty
		// Pager instead of failing.
		if ("noSelected".equals(condition.getType())) {
			pager = visVisitedPersonService.getExistVisitorPerson(request.getSession().getId(), condition,
					"VIS_VISITEDPERSON", this.getPageNo(), this.getPageSize());
		} else if ("selected".equals(condition.getType())) {
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public void visitedPersonFilterEmployee() {
		try {
			response.setContentType("text/xml;charset=utf-8");
			response.setHeader("Cache-Control", "no-cache");
			StringBuffer result = new StringBuffer();
			result.append("<complete>");
			String hostId = request.getParameter("hostId");
			// In the hostId branch photo paths are written as stored, without the decryption the
			// mask branch applies.
			if (StringUtils.isNotBlank(hostId)) {
				List<VisVisitedPersonItem> employeeList = visVisitedPersonService.getItemByIds(hostId);
				for (VisVisitedPersonItem employee : employeeList) {
					setEmployeeInfo(result, employee);
				}
				result.append("</complete>");
				response.getWriter().write(result.toString());
				return;
			}
			String mask = request.getParameter("mask");
			// A blank mask gives an empty "<complete></complete>" document.
			if (StringUtils.isBlank(mask)) {
				response.getWriter().write("<complete></complete>");
				return;
			}
			String pos = request.getParameter("pos");
			// 分页查询
			List<VisEmployeeSelectItem> employeeList = visEmployeeSelectService.getEmployee(mask, pos);
			// The ids are joined with a trailing comma after each one. For ids a and b the string
			// is "a,b,", and an empty search gives "".
			StringBuffer perIds = new StringBuffer();
			for (VisEmployeeSelectItem item : employeeList) {
				perIds.append(item.getId() + ",");
			}
			List<VisVisitedPersonItem> visVisitedPersonItems = visVisitedPersonService.getItemByPersonIds(perIds.toString());
			// num counts the options written. When it is 1 or 2 it is incremented. At 3 the loop
			// breaks after the third option is appended, so at most three are written.
			int num = 1;
			for (VisVisitedPersonItem visVisitedPersonItem : visVisitedPersonItems) {
				// Stored photos are decrypted into a base64 "data:image/gif" URI so the client can
				// show them inline.
				if (StringUtils.isNotBlank(visVisitedPersonItem.getPhotoPath())) {
					visVisitedPersonItem.setPhotoPath(
							"data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(visVisitedPersonItem.getPhotoPath()));
				}
				setEmployeeInfo(result, visVisitedPersonItem);
				if (num == 3) {
					break;
				}
				num++;
			}
			result.append("</complete>");
			response.getWriter().write(result.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置人员信息
	 * 
	 * @param result
	 * @param employee
	 */
	private void setEmployeeInfo(StringBuffer result, VisVisitedPersonItem employee) {
		// Pin, name, last name and department name are XML-escaped, and empty names become empty
		// elements. The photo goes inside CDATA and defaults to "/images/PC/userImage.png" when
		// empty. The id and deptId are appended unescaped, so a null shows as "null".
		result.append("<option value=\"" + employee.getId() + "\">");
		result.append("<text>");
		result.append("<photo>");
		result.append("<![CDATA[" + StringUtils.defaultIfEmpty(employee.getPhotoPath(), "/images/PC/userImage.png")
				+ "]]>");
		result.append("</photo>");
		result.append("<pin>");
		result.append(StringEscapeUtils.escapeXml10(employee.getPersonPin()));
		result.append("</pin>");
		result.append("<name>");
		result.append(StringUtils.isNotEmpty(employee.getPersonName()) ? StringEscapeUtils.escapeXml10(employee.getPersonName()) : "");
		result.append("</name>");
		result.append("<lastName>");
		result.append(StringUtils.isNotEmpty(employee.getPersonLastName()) ? StringEscapeUtils.escapeXml10(employee.getPersonLastName()) : "");
		result.append("</lastName>");
		result.append("<deptName>");
		result.append(StringUtils.isNotEmpty(employee.getDeptName()) ? StringEscapeUtils.escapeXml10(employee.getDeptName()) : "");
		result.append("</deptName>");
		result.append("<deptId>");
		result.append(employee.getDeptId());
		result.append("</deptId>");
		result.append("</text>");
		result.append("</option>");
	}

	@Override
	@RequiresPermissions("vis:visitedPerson:authorized")
	public ModelAndView authorizedExemptionInvitation(String ids) {
		// The ids go back to the page as a request attribute, and the same view as edit() is
		// opened.
		request.setAttribute("ids", ids);
		return new ModelAndView("vis/person/editVisPerson");
	}

	@Override
	@RequiresPermissions("vis:visitedPerson:authorized")
	public ZKResultMsg saveExemptionInvitation(String ids, String isAuthorized) {
		// ids holds comma-separated pins. A pin whose lookup returns null or an item with a blank
		// id is skipped without notice. Each found person gets isAuthorized as its visExemptInvite
		// value and is saved. The reply is success whatever was skipped.
		for (String pin : ids.split(",")) {
			VisVisitedPersonItem person = visVisitedPersonService.getVisitedPersonItemByPin(pin);
			if (person != null && StringUtils.isNotBlank(person.getId())) {
				person.setVisExemptInvite(isAuthorized);
				visVisitedPersonService.saveItem(person);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
