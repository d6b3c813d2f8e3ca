/*
 * Serves the visitor screens: the list grid, the edit form with its attribute layout and
 * watch-list category, saving, deleting, blacklisting, file export, and XML lookups used for
 * autocomplete. The request and response objects are inherited controller state. Handlers
 * therefore put values on the request for the view, or write XML straight to the response instead
 * of returning it. Grid data comes from the visitor service, gets a license check from the
 * watch-list service and masking from the transaction service, and is then converted. Every XML
 * endpoint goes through writerVisitor, which renders any visitor list as a complete element of
 * option entries.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitorRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListCategoryService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisVisitorController extends ExportController implements VisVisitorRemote {

	@Autowired
	private VisVisitorService visVisitorService;

	@Autowired
	private VisTransactionService visTransactionService;

	@Autowired
	private VisAttributeService visAttributeService;

	@Autowired
	private VisWatchListService visWatchListService;

	@Autowired
	private VisWatchListCategoryService visWatchListCategoryService;

	@Override
	@RequiresPermissions(value = { "vis:visitor" })
	public ModelAndView index() {
		return new ModelAndView("vis/visitor/visVisitor");
	}

	@Override
	@RequiresPermissions(value = { "vis:visitor:refresh" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank id skips every lookup and returns the form with no item, attribute values or
		// watch list set on the request.
		if (StringUtils.isNotBlank(id)) {
			// The id must match a stored visitor, because the result is used below with no null
			// check.
			VisVisitorItem visitorItem = this.visVisitorService.getItemById(id);
			visitorItem.setCertName(I18nUtil
					.i18nCode(this.visVisitorService.getCertNameByCertCode(visitorItem.getCertType())));
			// The stored certificate photo is decrypted to Base64 and wrapped as a data URI so the
			// page can show it inline; a null photo stays null.
			visitorItem.setCertPhoto(visitorItem.getCertPhoto() != null
					? "data:image/jpg;base64,"
							+ AesPhotoUtil.getDecPhotoBase64(visitorItem.getCertPhoto())
					: null);
			if (StringUtils.isNotBlank(visitorItem.getExitGoodsPhoto())) {
				visitorItem.setEnterGoodsPhoto("data:image/gif;base64,"
						+ AesPhotoUtil.getDecPhotoBase64(visitorItem.getExitGoodsPhoto()));
			}
			else {
				if (StringUtils.isNotBlank(visitorItem.getEnterGoodsPhoto())) {
					visitorItem.setEnterGoodsPhoto("data:image/gif;base64,"
							+ AesPhotoUtil.getDecPhotoBase64(visitorItem.getEnterGoodsPhoto()));
				}

			}

			// A null flag is stored as false so the form gets a definite value.
			Boolean mobileAccess = visitorItem.getMobileAccess();
			if(mobileAccess == null) {
				visitorItem.setMobileAccess(false);
			}

			request.setAttribute("item", visitorItem);
			// An empty condition item fetches the attributes untranslated, and getAttribute turns
			// them into the layout attributes on the request.
			VisAttributeItem attributeItem = new VisAttributeItem();
			List<VisAttributeItem> attributes = this.visAttributeService.getNoTranslateByCondition(attributeItem);
			this.getAttribute(attributes);

			// The visitor's own attribute values reach the view as map1, next to the layout built
			// by getAttribute.
			Map<String, String> valueMap = this.visVisitorService.getVisitorAttributeValues(id);
			request.setAttribute("map1", valueMap);
			// The watch-list block runs only when the license check passes; otherwise no watchList
			// attribute is set.
			if (visWatchListService.checkLicense()) {
				VisWatchListItem visWatchListItem = this.visWatchListService.findByCerTypeAndCerNum(
						visitorItem.getCertType(), visitorItem.getCertNumber());
				String categoryName;
				// For a match, the category id is replaced by the name from findByID, or by the
				// localized normal label when that name is blank.
				if (Objects.nonNull(visWatchListItem)) {
					categoryName = visWatchListCategoryService.findByID(visWatchListItem.getCategory());
					categoryName = StringUtils.isBlank(categoryName) ? I18nUtil.i18nCode("vis_watchList_normal")
							: categoryName;
					visWatchListItem.setCategory(categoryName);
				}
				else {
					// A visitor with no watch-list entry gets a placeholder item, so the view
					// still shows the normal category.
					visWatchListItem = new VisWatchListItem();
					visWatchListItem.setCategory(I18nUtil.i18nCode("vis_watchList_normal"));
				}

				request.setAttribute("watchList", visWatchListItem);
			}

		}

		return new ModelAndView("vis/visitor/editVisVisitor");
	}

	/**
	 * Turns attribute positions into a grid layout, with positionX as the row and positionY as the
	 * column. It publishes three request attributes. trs holds the distinct rows, sorted
	 * ascending, as strings. tds maps each row string to its sorted column list. attrs holds each
	 * item keyed by its row followed by its column, so row 2 column 3 becomes key "23". A repeated
	 * position adds its column to tds twice, and the later item wins in attrs.
	 */
	private void getAttribute(List<VisAttributeItem> attributeItems) {
		List<String> rows = new ArrayList<String>();
		List<Integer> rowInts = new ArrayList<Integer>();
		Map<String, List<Integer>> maxTds = new HashMap<String, List<Integer>>();
		Map<String, VisAttributeItem> attrs = new HashMap<String, VisAttributeItem>();

		for (VisAttributeItem attributeItem : attributeItems) {
			Integer row = attributeItem.getPositionX();
			Integer col = attributeItem.getPositionY();
			if (!rowInts.contains(row)) {
				rowInts.add(row);
			}

			List<Integer> colList = maxTds.get("" + row);
			if (colList == null) {
				colList = new ArrayList<Integer>();
			}

			colList.add(col);
			// Sorting after each add keeps the column list ordered, e.g. columns 3 then 1 in row 2
			// give [1, 3].
			Collections.sort(colList);
			maxTds.put("" + row, colList);
			attrs.put("" + row + col, attributeItem);
		}

		Collections.sort(rowInts);
		// Copies each sorted row number into rows as its toString form, e.g. [1, 2] becomes ["1",
		// "2"].
		CollectionUtils.collect(rowInts, new Transformer() {
			public Object transform(Object o) {
				return o.toString();
			}
		}, rows);
		request.setAttribute("attrs", attrs);
		request.setAttribute("tds", maxTds);
		request.setAttribute("trs", rows);
	}

	@Override
	@RequiresPermissions(value = { "vis:visitor:refresh" })
	public ZKResultMsg save(VisVisitorItem item) {
		// Saves through the service and returns a default message run through localization;
		// exceptions from saveItem propagate to the caller.
		ZKResultMsg res = new ZKResultMsg();
		this.visVisitorService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = { "vis:visitor:refresh" })
	public DxGrid list(VisVisitorItem condition) {
		// Single quotes in the name filters are doubled before the query, e.g. O'Brien becomes
		// O''Brien, the SQL form of a quote inside a string literal; values without a quote stay
		// as they are.
		String personName = condition.getLikeName();
		if(StringUtils.isNotEmpty(personName)){
			if (personName.contains("'")) {
				personName = personName.replaceAll("'","''");
				condition.setLikeName(personName);
			}
		}

		String personLastName =  condition.getLikeLastName();
		if(StringUtils.isNotEmpty(personLastName)){
			if (personLastName.contains("'")) {
				personLastName = personLastName.replaceAll("'","''");
				condition.setLikeLastName(personLastName);
			}
		}

		// Page number and size come from the inherited paging helpers.
		Pager pager = visVisitorService.getItemsAndAttrByPage(condition,getPageNo(),getPageSize());
		// 没有授权，屏蔽状态字段
		if (!visWatchListService.checkLicense()) {
			pager.getData().forEach(item -> {
				VisVisitorItem vo = ((VisVisitorItem) item);
				vo.setStatus("-");
			});
		}
		//信息脱敏
		List<VisVisitorItem> dataList = pager.getData();
		// The masked list replaces the page data, so the grid is built from the transaction
		// service's output rather than the rows just loaded.
		pager.setData(visTransactionService.getVisDesensitizationInfo(dataList,VisVisitorItem.class));
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions(value={"vis:visitor:del"})
	@LogRequest(module="vis_module", object="vis_leftMenu_empinfo", opType="common_op_del", requestParams="names", opContent="pers_person_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// An empty or blank return leaves the ok result; any other value turns the reply into
		// error 500 whose localized message embeds that string.
		String visEmpPin = this.visVisitorService.delVisitor(ids);
		ZKResultMsg zkResultMsg = new ZKResultMsg("ok", I18nUtil.i18nCode("common_op_succeed"));
		if (StringUtils.isNotBlank(visEmpPin)) {
			// Drops the last character before the value goes into the message, e.g. "P01,P02,"
			// becomes "P01,P02"; the blank check above guarantees there is one to drop.
			visEmpPin = visEmpPin.substring(0, visEmpPin.length() - 1);
			zkResultMsg.setRet("500");
			zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_cannotDeleteVis", visEmpPin));
		}

		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@LogRequest(module="vis_module", object="vis_leftMenu_empinfo", opType="vis_emp_disable", requestParams={"names", "certNumbers"}, opContent="pers_person_name")
	public ZKResultMsg addBlackList(@RequestParam(value = "ids", required = true) String ids) {
		// The reply starts as success and changes only when the service returns a nonzero count;
		// unlike del it is returned without the i18nMsg pass.
		ZKResultMsg zkResultMsg = new ZKResultMsg("ok", I18nUtil.i18nCode("common_op_succeed"));
		List<String> idList = StrUtil.strToList(ids);
		int count = this.visVisitorService.addBlackList(idList);
		// For a single id a nonzero count is an error 500 with the repeat message. For several ids
		// ret stays ok and only the message changes, e.g. 3 ids with count 1 give ok plus the
		// exists-repeat notice.
		if (count != 0 && idList.size() == 1) {
			zkResultMsg.setRet("500");
			zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_addBlackRepeat"));
		}

		if (count != 0 && idList.size() > 1) {
			zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_addBlackExistRepeat"));
		}

		return zkResultMsg;
	}

	@LogRequest(module="vis_module", object="vis_leftMenu_empinfo", opType="vis_emp_enable", requestParams={"names", "certNumbers"}, opContent="pers_person_name")
	public ZKResultMsg removeBlackList(@RequestParam(value = "ids", required = true) String ids) {
		ZKResultMsg zkResultMsg = new ZKResultMsg("ok", I18nUtil.i18nCode("common_op_succeed"));
		List<String> idList = StrUtil.strToList(ids);
		int count = this.visVisitorService.removeBlackList(idList);
		// Same pattern as addBlackList: error 500 only when one id was sent, ok with a changed
		// message when several were sent.
		if (count != 0 && idList.size() == 1) {
			zkResultMsg.setRet("500");
			zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_notRemoveBlack"));
		}

		if (count != 0 && idList.size() > 1) {
			zkResultMsg.setMsg(I18nUtil.i18nCode("vis_message_existNotRemoveBlack"));
		}

		return zkResultMsg;
	}

	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// Starts from an empty condition, and only export type 4 adds the posted ids.
		// setConditionValue is then applied, and the rows between getBeginIndex and getEndIndex
		// are fetched and handed to excelExport.
		VisVisitorItem visVisitorItem = new VisVisitorItem();
		String exportType = request.getParameter("exportType");
		//用户选中导出
		if ("4".equals(exportType)) {
			String ids =  request.getParameter("ids");
			if(StringUtils.isNotEmpty(ids))
				visVisitorItem.setIdIn(ids);
		}
		setConditionValue(visVisitorItem);
		List<VisVisitorItem> itemList = this.visVisitorService.getVisitorItemData(VisVisitorItem.class, visVisitorItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, VisVisitorItem.class);
	}

	@Override
	public void getVisitorInfoById(String id) {
		// Headers are set before the lookup, so an unknown id yields an XML content type with an
		// empty body.
		response.setContentType("text/xml;charset=utf-8");
		response.setHeader("Cache-Control", "no-cache");
		VisVisitorItem visitorItem = this.visVisitorService.getItemById(id);
		if(visitorItem != null) {
			// The single visitor is wrapped in a list so the shared XML writer can be reused.
			List<VisVisitorItem> visVisitorItemList = new ArrayList<>();
			visVisitorItemList.add(visitorItem);
			this.writerVisitor(visVisitorItemList);
		}
	}

	/**
	 * Builds one XML document and writes it in a single call. Each visitor becomes an option whose
	 * value is its id, with pin, name, last name, cert type code, localized cert type name, cert
	 * number, company and phone nested under text. Text fields are XML-escaped, and a null last
	 * name, company or phone becomes an empty string. An empty list writes just
	 * <complete></complete>. An IOException while writing is printed and not rethrown.
	 */
	private void writerVisitor(List<VisVisitorItem> visVisitorItemList) {
		try {
			StringBuffer result = new StringBuffer();
			result.append("<complete>");
			for (VisVisitorItem visitorItem : visVisitorItemList) {
				result.append("<option value=\"" + visitorItem.getId() + "\">");
				result.append("<text>");
				result.append("<pin>");
				result.append(StringEscapeUtils.escapeXml10(visitorItem.getPin()));
				result.append("</pin>");
				result.append("<name>");
				result.append(StringEscapeUtils.escapeXml10(visitorItem.getName()));
				result.append("</name>");
				result.append("<lastName>");
				result.append(StringEscapeUtils.escapeXml10(StringUtils.defaultIfEmpty(visitorItem.getLastName(), "")));
				result.append("</lastName>");
				// 证件类型
				result.append("<certTypeCode>");
				result.append(visitorItem.getCertType());
				result.append("</certTypeCode>");
				// 国际化
				result.append("<certType>");
				// The service maps the cert type code to a name key, which is then localized; edit
				// uses the same lookup.
				result.append(StringEscapeUtils.escapeXml10(I18nUtil.i18nCode(visVisitorService.getCertNameByCertCode(visitorItem.getCertType()))));
				result.append("</certType>");
				result.append("<certNumber>");
				result.append(StringEscapeUtils.escapeXml10(visitorItem.getCertNumber()));
				result.append("</certNumber>");
				result.append("<company>");
				result.append(StringEscapeUtils.escapeXml10(StringUtils.defaultIfEmpty(visitorItem.getCompany(), "")));
				result.append("</company>");
				result.append("<phone>");
				result.append(StringEscapeUtils.escapeXml10(StringUtils.defaultIfEmpty(visitorItem.getPhone(), "")));
				result.append("</phone>");
				result.append("</text>");
				result.append("</option>");
			}
			result.append("</complete>");
			response.getWriter().write(result.toString());
		}
		catch (IOException io) {
			io.printStackTrace();
		}
	}

	/**
	 * Name autocomplete. A blank mask gets an empty complete element at once, with no query.
	 * Otherwise mask and pos go to getByNameSpell and the matches are rendered by writerVisitor.
	 */
	public void searchName() {
		try {
			this.response.setContentType("text/xml;charset=utf-8");
			this.response.setHeader("Cache-Control", "no-cache");
			String mask = request.getParameter("mask");
			if (StringUtils.isBlank(mask)) {
				this.response.getWriter().write("<complete></complete>");
				return;
			}
			String pos = this.request.getParameter("pos");
			List<VisVisitorItem> visVisitorItemList = this.visVisitorService.getByNameSpell(mask, pos);
			this.writerVisitor(visVisitorItemList);
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void getTodayVisitor() {
		response.setContentType("text/xml;charset=utf-8");
		response.setHeader("Cache-Control", "no-cache");
		// Lists the visitors the service returns for today, in the same XML form as the searches.
		List<VisVisitorItem> visVisitorItemList = this.visVisitorService.getTodayVisitor();
		this.writerVisitor(visVisitorItemList);
	}

	public void searchNameNotExit() {
		try {
			this.response.setContentType("text/xml;charset=utf-8");
			this.response.setHeader("Cache-Control", "no-cache");
			String mask = request.getParameter("mask");
			if (StringUtils.isBlank(mask)) {
				this.response.getWriter().write("<complete></complete>");
				return;
			}
			String pos = this.request.getParameter("pos");
			// Unlike searchName, the mask match is limited to the ids returned by
			// getNotExitVisitor on the transaction service.
			List<String> ids = this.visTransactionService.getNotExitVisitor();
			List<VisVisitorItem> visVisitorItemList = this.visVisitorService.getByNameSpellAndIds(mask, pos, ids);
			this.writerVisitor(visVisitorItemList);
		}
		catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public ZKResultMsg checkVisMobileAccessLicense() {
		// Returns the service's license result unchanged.
		ZKResultMsg zkResultMsg = this.visVisitorService.checkVisMobileAccessLicense();
		return zkResultMsg;
	}
}
