/*
 * Backs the elevator person-settings screens. These cover per-person authorization editing, paged
 * person lists for several selection dialogs, batch parameter updates, and assigning a card number
 * from real-time monitoring. Most list methods pass the filter item and page numbers to
 * ElePersonService and convert the Pager with GridUtil using the condition's runtime class, so
 * each dialog's item type decides the grid columns. Several queries also pass the session id so
 * results can follow the user's authorization. Write calls return a localized ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.ElePersonRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDirectSelectionService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;
import com.quanetia.zkbiosecurity.ele.vo.EleDirectSelectionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 人员设置
 */
@Controller
public class ElePersonController extends BaseController implements ElePersonRemote {

	@Autowired
	private ElePersonService elePersonService;

	@Autowired
	private EleLevelService eleLevelService;

	@Autowired
	private EleDirectSelectionService eleDirectSelectionService;

	@Autowired
	private EleServiceConfigService eleServiceConfigService;

	@Autowired
	private EleRTMonitorService eleRTMonitorService;

	/**
	 * Read from the system.levelTime.support property, false when it is absent; edit uses it to
	 * choose between the two edit views.
	 */
	@Value("${system.levelTime.support:false}")
	private boolean isSupportLevelTime;

	/**
	 * 门禁授权人员设置首页
	 */
	@RequiresPermissions("ele:person")
	public ModelAndView index() {
		return new ModelAndView("ele/person/elePerson");
	}

	/**
	 * 编辑门禁授权
	 */
	@RequiresPermissions("pers:person:eleEdit")
	public ModelAndView edit(String personId) {
		// With a blank person id the edit view opens without person data, but area names and the
		// DCS flag below are still set.
		if (StringUtils.isNotBlank(personId)) {
			ElePersonItem item = elePersonService.getItemByPersonId(personId);
			List<EleDirectSelectionItem> directSelectionItems = eleDirectSelectionService.getItemsByPersonId(personId);
			// The direct-selection flag is only ever raised here, when the person has a settings
			// item and at least one direct-selection entry; otherwise it keeps the value the
			// service returned.
			if (Objects.nonNull(item) && !directSelectionItems.isEmpty()) {
				item.setIsSetDirectSelection(true);
			}

			request.setAttribute("item", item);
			// The direct-selection list reaches the view as a JSON string rather than as objects.
			request.setAttribute("directSelectionList", JSON.toJSONString(directSelectionItems));
			request.setAttribute("tempList", eleLevelService.getLevelByPersonId(personId));
			request.setAttribute("personId", personId);
		}
		String areaNames = eleRTMonitorService.getAreaNamesBySessionId(request.getSession().getId());
		request.setAttribute("areaNames", areaNames);
		request.setAttribute("isSupportDCS", eleServiceConfigService.isExistEleDCS());
		if (isSupportLevelTime) {
			return new ModelAndView("ele/person/editElePersonEx");
		} else {
			return new ModelAndView("ele/person/editElePerson");
		}

	}

	/**
	 * 保存人员门禁设置
	 */
	@Override
	public ZKResultMsg save(ElePersonItem item) {

		ZKResultMsg res = new ZKResultMsg();
		elePersonService.saveItem(item);

		return I18nUtil.i18nMsg(res); 
	}

	/**
	 * 人员分页列表
	 */
	@RequiresPermissions("ele:person:refresh")
	public DxGrid list(ElePersonItem condition) {
		Pager pager = elePersonService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Using condition.getClass() makes the grid take the columns of the actual item type
		// passed in.
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 批量删除人员门禁设置
	 */
	@RequiresPermissions("ele:person:del")
	public ZKResultMsg del(String ids) {
		elePersonService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public DxGrid getLevelSelectPerson(EleLevelSelectPersonItem condition) {
		// Same paging call as list, but the grid takes the level-select item's columns.
		Pager pager = elePersonService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid getGlobalLinkagePerson(EleGlobalLinkagePersonItem condition) {
		// Unlike the plain selection lists, this query also receives the session id.
		Pager pager = elePersonService.getGlobalLinkagePerson(request.getSession().getId(), condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid getGlobalLinkageSelectPerson(EleGlobalLinkageSelectPersonItem condition) {
		Pager pager = elePersonService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getPersonCountByDept(String deptIds) {
		long personCount = elePersonService.getPersonCountByDept(deptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(personCount));
	}

	@Override
	public DxGrid selectPersonlist(EleSelectPersonItem codition) {
		Pager pager = new Pager();
		// A type of "noSelected" queries persons not yet chosen, and "selected" gives a page with
		// empty data. Any other type returns the freshly created Pager with no data set.
		if (codition.getType().equals("noSelected")) {
			pager = elePersonService.getNoExistPerson(request.getSession().getId(), codition, getPageNo(),
					getPageSize());
		} else if (codition.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		}

		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * 电梯实时监控的增加卡号用户的弹框显示
	 */
	@Override
	public ModelAndView filterPersonByVaildCard(String cardNo) {
		Map<String, String> filterPersonMap = elePersonService.filterPersonByVaildCard(cardNo);
		// The service reports through a string map, and only the exact value "true" under
		// cardNoExist means the card is taken. In that case the holder's pin is shown instead of
		// the person picker.
		if ("true".equals(filterPersonMap.get("cardNoExist"))) {
			request.setAttribute("personPin", filterPersonMap.get("personPin"));
			return new ModelAndView("ele/rtMonitor/opEleSetCardNoToPerson");
		}
		// For an unused card number, the number is handed to the picker view so it can be assigned
		// to a person without a card.
		request.setAttribute("cardNo", cardNo);
		return new ModelAndView("ele/rtMonitor/opEleSelectNoCardPersonContent");
	}

	@Override
	public DxGrid getNoCardPerson(EleSelectPersonRadioItem eleSelectPersonRadioItem) {
		Pager pager = new Pager();
		// Same type switch as selectPersonlist, but the query covers persons without a card.
		if (eleSelectPersonRadioItem.getType().equals("noSelected")) {
			pager = elePersonService.getNoCardPerson(request.getSession().getId(), eleSelectPersonRadioItem, getPageNo(),
					getPageSize());
		} else if (eleSelectPersonRadioItem.getType().equals("selected")) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, eleSelectPersonRadioItem.getClass());
	}

	@Override
	public ZKResultMsg saveParamSet(ElePersonItem item, String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// When ids is blank nothing is saved, yet a success message is still returned.
		if (StringUtils.isNotBlank(ids)) {
			String[] personIdList = ids.split(",");
			for (String id : personIdList) {
				// The same item instance is reused for every id, so each save gets the shared
				// settings with only personId changed. For ids "a,b" two saves run, first for "a"
				// and then for "b".
				item.setPersonId(id);
				// A missing disabled value is saved as false.
				item.setDisabled(item.getDisabled() == null ? false : item.getDisabled());
				elePersonService.saveParamSet(item);
			}
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg setPersonCard(String personId, String cardNo) {
		elePersonService.setCardNoToPerson(personId, cardNo);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
