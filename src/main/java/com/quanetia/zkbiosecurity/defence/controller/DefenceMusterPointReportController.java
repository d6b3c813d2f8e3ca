/*
 * Serves the muster point report: the report page, a paged grid listing, Excel export, per-state
 * head counts, the manual check-in flow and sign-in detail lookups, each delegating storage and
 * counting to DefenceMusterPointReportService. The listing and the export name sign points the
 * same way: rows with a sign point id show the name from getNoManualPointName, while rows without
 * one hold an i18n key that is translated for display. Manual check-in takes two calls in order:
 * validPointSignInIds returns the report ids of people still absent, and saveManualPointSignIn
 * marks the people behind those ids as checked in.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.defence.constans.DefenceConstant;
import com.quanetia.zkbiosecurity.defence.remote.DefenceMusterPointReportRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointReportService;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointSignPointService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportSignInItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 集合点报表
 */

@Controller
public class DefenceMusterPointReportController extends ExportController implements DefenceMusterPointReportRemote {

	@Autowired
	private DefenceMusterPointReportService defenceMusterPointReportService;
	@Autowired
	private DefenceMusterPointSignPointService defenceMusterPointSignPointService;
	@Autowired
	private BaseSysParamService baseSysParamService;

	@RequiresPermissions("defence:musterPointReport:manager")
	public ModelAndView index(){
		// Stores the current session id on the request so the report page can read it under the
		// musterPointReport_session attribute.
		request.setAttribute("musterPointReport_session",request.getSession().getId());
		return new ModelAndView("defence/musterPoint/musterPointReport");
	}

	@Override
	@ResponseBody
	public ZKResultMsg del(String musterPointIds) {
		defenceMusterPointReportService.deleteByMusterPointIds(musterPointIds);
		return ZKResultMsg.successMsg();
	}

	@Override
	@ResponseBody
	public DxGrid list(DefenceMusterPointReportItem condition) {
		// An empty Pager is kept when no muster point is selected, so the grid comes back with no
		// rows instead of rows from every point.
		Pager pager = new Pager();
		if (StringUtils.isNotBlank(condition.getMusterPointId())) { //若点位id为空，则不显示
			//若签到点位为手动签到，则清空点位id，按手动签到名称查询
			if (StringUtils.isNotBlank(condition.getSignPointId()) && "manualCheckIn".equals(condition.getSignPointId())){
				// The literal 'manualCheckIn' is not a real point id, so the filter is swapped to
				// the i18n key that manually signed rows hold as their sign point name; the loop
				// below translates that same key for display.
				condition.setSignPointId("");
				condition.setSignPointName("defence_master_point_report_manual_checkIn");
			}
			// searchDate is expected as two date strings joined by '~'; the part before it becomes
			// startTime and the part after it becomes endTime, each parsed by
			// DateUtil.stringToDate.
			if(StringUtils.isNotBlank(condition.getSearchDate())){
				String searchDate = condition.getSearchDate();
				String[] searchDateStrings = searchDate.split("~");
				Date startDate = DateUtil.stringToDate(searchDateStrings[0]);
				Date endDate = DateUtil.stringToDate(searchDateStrings[1]);
				condition.setStartTime(startDate);
				condition.setEndTime(endDate);
			}
			// Page number and page size come from the request through the inherited getPageNo and
			// getPageSize.
			pager = defenceMusterPointReportService.getItemsByPage(condition, getPageNo(), getPageSize());
			List<DefenceMusterPointReportItem> defenceMusterPointReportItemList = new ArrayList<>();
			if (pager.getData() != null && pager.getData().size() > 0) {
				defenceMusterPointReportItemList = pager.getData();
				if (!CollectionUtils.isEmpty(defenceMusterPointReportItemList)) {
					// Rows with a sign point id show the point name from getNoManualPointName;
					// rows without one keep an i18n key, such as the manual check-in key, which is
					// replaced by its text in the current locale.
					for (DefenceMusterPointReportItem defenceMusterPointReportItem : defenceMusterPointReportItemList) {
						//签到点位
						if (StringUtils.isNotBlank(defenceMusterPointReportItem.getSignPointId())){
							defenceMusterPointReportItem.setSignPointName(defenceMusterPointReportItem.getNoManualPointName());
						} else if (StringUtils.isNotBlank(defenceMusterPointReportItem.getSignPointName())){
							defenceMusterPointReportItem.setSignPointName(I18nUtil.i18nCode(defenceMusterPointReportItem.getSignPointName()));
						}
					}
					pager.setData(defenceMusterPointReportItemList);
				}
			}
		}

		// 脱敏信息处理
		String sensitiveInfo = baseSysParamService.getValByName("sensitiveInformation");
		List<String> sensitiveInfoList = new ArrayList<>();
		if (StringUtils.isNotBlank(sensitiveInfo)){
			sensitiveInfoList.addAll(Arrays.asList(sensitiveInfo.split(",")));
		}
		List<DefenceMusterPointReportItem> items = pager.getData();
		// Masking runs after the naming loop, so the translated sign point names are what it sees.
		List<DefenceMusterPointReportItem> list = ZKDesensitizedUtil.desensitized(items, DefenceMusterPointReportItem.class, sensitiveInfoList);
		pager.setData(list);
		// The grid is built from the condition's class, which is the same item type as the rows.
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@ResponseBody
	public ZKResultMsg save(DefenceMusterPointReportItem item) {
		return defenceMusterPointReportService.saveItem(item);
	}

	@Override
	@ResponseBody
	public ZKResultMsg saveItems(@RequestBody List<DefenceMusterPointReportItem> defenceMusterPointReportItemList) {
		return defenceMusterPointReportService.saveItems(defenceMusterPointReportItemList);
	}

	@Override
	@RequiresPermissions("defence:musterPointReport:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		DefenceMusterPointReportItem defenceMusterPointReportItem = new DefenceMusterPointReportItem();
		// Export type '4' limits the export to the row ids the user selected; any other type
		// exports by the filter conditions alone.
		String exportType = request.getParameter("exportType");
		if ("4".equals(exportType)) {
			String ids = request.getParameter("ids"); //选中的id参数
			if (StringUtils.isNotEmpty(ids))
				defenceMusterPointReportItem.setInId(ids);
		}
		// The filter is then completed by the inherited setConditionValue, and the fetched row
		// range is bounded by getBeginIndex and getEndIndex.
		setConditionValue(defenceMusterPointReportItem);
		List<DefenceMusterPointReportItem> itemList = defenceMusterPointReportService.getItemData(DefenceMusterPointReportItem.class, defenceMusterPointReportItem, getBeginIndex(), getEndIndex());
		for (DefenceMusterPointReportItem item: itemList) {
			//签到点位
			if (StringUtils.isNotBlank(item.getSignPointId())) {
				item.setSignPointName(item.getNoManualPointName());
			}else if (StringUtils.isNotBlank(item.getSignPointName())){
				item.setSignPointName(I18nUtil.i18nCode(item.getSignPointName()));
			}
		}
		excelExport(itemList, DefenceMusterPointReportItem.class);
	}

	/**
	 * 获取集合点报表各状态人数
	 * @param musterPointId
	 * @return
	 */
	@Override
	public ZKResultMsg musterPointReportStateCount(String musterPointId) {
		ZKResultMsg msg = new ZKResultMsg();
		// The map from the service is placed in the message data unchanged.
		Map<String, String> doorStateCounts = defenceMusterPointReportService.musterPointReportStateCount(musterPointId);
		msg.setData(doorStateCounts);
		return msg;
	}

	/**
	 * 校验选中人员是否均已到位，返回未到位人员的报表id
	 * @param ids
	 * @return
	 */
	@Override
	public ZKResultMsg validPointSignInIds(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		// A blank ids string returns an empty message without any query.
		if (StringUtils.isNotBlank(ids) ) {
			// 查询点位签到表人员信息
			DefenceMusterPointReportItem defenceMusterPointReportItem = new DefenceMusterPointReportItem();
			defenceMusterPointReportItem.setInId(ids);
			List<DefenceMusterPointReportItem> itemList = defenceMusterPointReportService.getByCondition(defenceMusterPointReportItem);
			// Pins and report ids of rows whose status is false are each joined with a trailing
			// comma; for example absent rows with ids a and b give 'a,b,'.
			String personnelPin = "";
			String musterPointReportIds = "";
			for (DefenceMusterPointReportItem item: itemList) {
				if (item.getStatus().equals(false)) {
					personnelPin += item.getPersonnelPin() + ",";
					musterPointReportIds += item.getId() + ",";
				}
			}
			// When no selected row is absent, a warning exception with the all-safe message key is
			// thrown instead of returning data.
			if (StringUtils.isBlank(personnelPin) ) {
				//全部人员已安全
				throw ZKBusinessException.warnException("defence_master_point_report_allSafe");
			}
			// Only the report ids are returned; the collected pins serve just to decide whether
			// anyone is absent.
			msg.setData(musterPointReportIds);
		}
		return msg;
	}
	/**
	 * 手动校验点位人员到位
	 * @param ids 集合点报表ids
	 * @return
	 */
	@Override
	public ZKResultMsg saveManualPointSignIn(String ids,String musterPointId) {
		DefenceMusterPointReportItem defenceMusterPointReportItem = new DefenceMusterPointReportItem();
		defenceMusterPointReportItem.setInId(ids);
		//查询集合点人员信息
		List<DefenceMusterPointReportItem> defenceMusterPointReportItemList = defenceMusterPointReportService.getByCondition(defenceMusterPointReportItem);
		if (!CollectionUtils.isEmpty(defenceMusterPointReportItemList)) {
			//获取传入的关联人员ids
			String personnelIds = defenceMusterPointReportItemList.stream().map(item -> item.getPointPersonnelId()).collect(Collectors.joining(","));
			defenceMusterPointReportService.saveManualPointSignIn(personnelIds, DefenceConstant.musterPointCheck.MANUAL);
		}

		// When no report row matches the ids, nothing is saved and this translated message is
		// still returned.
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	/**
	 * 根据集合点报表id,获取其签到信息
	 * @param musterPointReportIds
	 * @return
	 */
	@Override
	public DxGrid getMusterPointSignIn(String musterPointReportIds) {
		Pager pager = new Pager();
		// This empty item only supplies the class for the grid conversion.
		DefenceMusterPointReportSignInItem defenceMusterPointReportSignInItem = new DefenceMusterPointReportSignInItem();
		List<DefenceMusterPointReportSignInItem> defenceMusterPointReportSignInItemList = defenceMusterPointReportService.getMusterPointSignIn(musterPointReportIds);
		pager.setData(defenceMusterPointReportSignInItemList);
		// All sign-in rows go out as one page: total and size both equal the list length, so the
		// grid has no further pages.
		pager.setTotal(defenceMusterPointReportSignInItemList.size());
		pager.setSize(defenceMusterPointReportSignInItemList.size());
		return GridUtil.convert(pager, defenceMusterPointReportSignInItem.getClass());
	}
	
	@Override
	public ZKResultMsg validMusterPointReportRefresh(String musterPointId, String operationBelongMusterPointId) {
		return defenceMusterPointReportService.validMusterPointReportRefresh(musterPointId, operationBelongMusterPointId);
	}

	@Override
	@MessageMapping("/defenceMusterPointReport/pushReportUpdate")
	@SendTo("/topic/defenceMusterPointReport/pushReportUpdate")
	public Object getReportUpdate(String _params) {
		return null;
	}
}
