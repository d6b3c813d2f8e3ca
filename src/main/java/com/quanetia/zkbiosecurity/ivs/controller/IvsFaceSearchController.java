/*
 * Serves face search: a session-scoped list grid, an Excel export of search results and a detail
 * view. List and detail pass the HTTP session id to the search service. Export rebuilds its
 * condition from request parameters and reads its row window from recordstart and recordcount.
 * When the first exported row has parent type 2, export appends a hair column to the caller's
 * column set. The detail path converts the gender text before putting the item on the request.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceSearchRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceSearchService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceSearchItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc 人脸搜索控制类
 */
@Controller
public class IvsFaceSearchController extends IvsExportController implements IvsFaceSearchRemote {

	@Autowired
	private IvsFaceSearchService ivsFaceSearchService;
	@Autowired
	private IvsEdgeDeviceService ivsEdgeDeviceService;

	/**
	 * 人脸搜索
	 *
	 * @return
	 */
	@Override
	@RequiresPermissions("ivs:face:search")
	public ModelAndView index() {
		return new ModelAndView
				("ivs/faceSearch/ivsFaceSearch");
	}

	/**
	 * 列表展示
	 * @param condition
	 * @return
	 */
	@Override
	public DxGrid list(IvsFaceSearchItem condition) {
		// Page number and size come from inherited helpers, and the HTTP session id ties the query
		// to the caller's session.
		Pager pager = ivsFaceSearchService.getItemsByPage(condition, getPageNo(), getPageSize(), request.getSession().getId());
		DxGrid data = GridUtil.convert(pager,condition.getClass());
		return data;
	}


	@Override
	@RequiresPermissions("ivs:faceSearch:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		IvsFaceSearchItem ivsFaceSearchItem = new IvsFaceSearchItem();
		setConditionValue(ivsFaceSearchItem);
		// Both parameters are required: a missing or non-numeric value makes parseInt throw
		// NumberFormatException before any data is read.
		int recordstart = Integer.parseInt(request.getParameter("recordstart"));
		int maxCount = Integer.parseInt(request.getParameter("recordcount"));

		List<IvsFaceSearchItem> itemList = ivsFaceSearchService.getItemData(ivsFaceSearchItem, recordstart, maxCount);

		Map<String, Map<String, String>> map = new HashMap<>();
		// Only the first row's parent type decides the columns, so a mixed list follows its first
		// row; a null or empty list leaves the map empty.
		if (Objects.nonNull(itemList) && itemList.size() > 0) {
			if ("2".equals(itemList.get(0).getParentType())) {
				String jsonColumn = request.getParameter("jsonColumn");
				// OrderedField with a LinkedHashMap, and the ordered JSONObject below, keep the
				// caller's column order, so the added hair column ends up last.
				LinkedHashMap<String,Object> jsonMap = JSON.parseObject(jsonColumn, LinkedHashMap.class, Feature.OrderedField);
				jsonMap.put("hair",I18nUtil.i18nCode("ivs_acc_hair"));
				JSONObject jsonObject = new JSONObject(true);
				jsonObject.putAll(jsonMap);
				Map<String, String> columnMap = new HashMap<>();
				columnMap.put("jsonColumn", jsonObject.toJSONString());
				map.put("jsonColumn", columnMap);
			}
		}

		excelExport(itemList, IvsFaceSearchItem.class,map,null);
	}

	/**
	 * 获取详情
	 *
	 * @param id
	 * @param isFaceSearch
	 * @return
	 */
	@Override
	public ModelAndView getFaceSearchTail(String id, String isFaceSearch) {
		IvsFaceSearchItem faceSearchTail = ivsFaceSearchService.getFaceSearchTail(id, isFaceSearch, request.getSession().getId());
		if (Objects.nonNull(faceSearchTail)) {
			// The gender text is converted using the configured encrypt property and mode before
			// it reaches the view.
			String genderStr = ivsEdgeDeviceService.convertToEncrypt(faceSearchTail.getGenderStr(), "pers.gender.encryptProp", "pers.gender.encryptMode");
			faceSearchTail.setGenderStr(genderStr);
			request.setAttribute("item", faceSearchTail);
		}
		// Any value other than the exact string true opens the human retrieval detail. When no
		// item was found, the view still opens, just without an item attribute.
		if ("true".equals(isFaceSearch)) {
			return new ModelAndView("ivs/faceSearch/faceSearchDetail");
		}
		return new ModelAndView("ivs/humanRetrieval/humanRetrievalDetail");

	}
}
