/*
 * Backs the card management page: the index view with display flags and a management server link,
 * a user-filtered and desensitized grid, batch loss and revert of cards, card-number checks and an
 * Excel export. Each handler delegates to the card service. For the grid, the person service also
 * desensitizes the rows. The check methods return plain strings or a map built from the service's
 * answer.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.api.vo.AcmsServerParamItem;
import com.quanetia.zkbiosecurity.pers.remote.PersCardRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersCardController extends ExportController implements PersCardRemote {
	
	@Autowired
	private PersParamsService persParamsService;

	@Autowired
	private PersCardService persCardService;

	@Autowired
	private PersPersonService persPersonService;

	/**
	 * 功能描述：列表主页面，展示页面
	 */
	@RequiresPermissions("pers:card")
	public ModelAndView index() {
		// The booleans are turned into strings with +"", so the view gets "true" or "false".
		request.setAttribute("showBitCount", persCardService.isShowBitCountForList()+"");
		request.setAttribute("showSiteCode", persCardService.isShowSiteCodeForList()+"");

		//获取配置的管理端链接
		AcmsServerParamItem serverParam = persCardService.getServerParam();
		// pageUrl stays an empty string when no management server is set, so the attribute is
		// always filled and never null.
		String pageUrl = "";
		String managementServer = serverParam.getManagementServer();
		// With a single argument isNoneBlank acts like isNotBlank: null, empty and whitespace-only
		// values are skipped.
		if(StringUtils.isNoneBlank(managementServer)){
			pageUrl = managementServer;
		}

		request.setAttribute("pageUrl",pageUrl);
		return new ModelAndView("pers/card/persCard");
	}
	
	/**
	 * 功能描述：列表查询数据
	 * 
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("pers:card:refresh")
	public DxGrid list(PersCardItem condition) {
		// The session-based user filter is applied first, then the page's items are desensitized
		// before the grid is built.
		Pager pager = persCardService.loadPagerByAuthUserFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
		//人员信息脱敏
		List<PersCardItem> items = pager.getData();
		pager.setData(persPersonService.getPersDesensitizationInfo(items, PersCardItem.class));
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 功能描述：批量发卡，待办业务
	 * 
	 * @return
	 */
	@RequiresPermissions("pers:card:batchIssueCard")
	public ZKResultMsg batchIssueCard() {
		return null;
	}

	/**
	 * 功能描述：批量挂失
	 * 
	 * @return
	 */
	@RequiresPermissions("pers:card:batchCardLoss")
	public ZKResultMsg batchCardLoss(@RequestParam("ids") String ids) {
		persCardService.batchCardLoss(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 功能描述：批量解挂
	 * 
	 * @return
	 */
	@RequiresPermissions("pers:card:batchCardRevert")
	public ZKResultMsg batchCardRevert(@RequestParam("ids") String ids) {
		persCardService.batchCardRevert(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	public String isExist(@RequestParam("cardNo") String cardNo, @RequestParam(value = "pin", required = false) String pin
			, @RequestParam(value = "bitCount", required = false) String bitCount
			, @RequestParam(value = "siteCode", required = false) String siteCode){

		// The service's existence result is inverted, so "true" means no match was found for that
		// card number. A blank bitCount is passed as null, and a non-numeric one makes
		// Integer.parseInt throw NumberFormatException.
		return String.valueOf(!persCardService.isExistByCardNoAndPin(cardNo, pin
				,StringUtils.isNotBlank(bitCount) ? Integer.parseInt(bitCount) : null, siteCode, false));
	}

	/**
	 * 校验卡信息的位数是否超过
	 * @param cardNo  卡的信息
	 * @return 是否通过校验
	 */
	public String checkCardBit(String cardNo){
		// The service's boolean is sent back as the string "true" or "false".
		return String.valueOf(persCardService.checkCardBit(cardNo));
	}

	/**
	 * 卡信息校验
	 * @param cardNo  卡的信息
	 * @return 校验结果
	 */
	public Map<String,String> cardVerification(String cardNo){
		return persCardService.cardVerification(cardNo);
	}

	@RequiresPermissions("pers:card:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// The empty condition goes through setConditionValue before the query uses it.
		PersCardItem condition = new PersCardItem();
		setConditionValue(condition);
		// The request parameter hides the inherited request field, so the session id comes from
		// the argument passed in.
		List<PersCardItem> items = persCardService.getItemDataByAuthUserFilter(request.getSession().getId(), PersCardItem.class,
				condition, getBeginIndex(), getEndIndex());
		// protectPinAndCard is applied to the rows before writing, so the sheet gets its output
		// rather than the raw items.
		excelExport(persCardService.protectPinAndCard(items), PersCardItem.class);
	}
}
