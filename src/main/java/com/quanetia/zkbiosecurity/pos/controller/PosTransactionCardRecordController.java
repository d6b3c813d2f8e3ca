/*
 * Backs a family of card record report pages. They share one view prefix, chosen by the
 * requestType parameter, and one service. Each report has a grid method and an export method. Each
 * grid method hands its own condition type to the overloaded auth-filtered pager, while each
 * export fills a fresh item of that type from the request and calls a dedicated service data
 * method. All queries carry the session id so the service can restrict rows to the caller. A
 * generic list and export pair works on plain card transaction items.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosTransactionCardRecordRemote;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionCardService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardCostItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardNoCardBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordLoseUniteCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordSendTableItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Reports are kept apart by their item type and permission key only; the request handling is the
 * same for every pair.
 */
@Controller
public class PosTransactionCardRecordController extends ExportController implements PosTransactionCardRecordRemote {

	/**
	 * This single service answers every report, both the paged grids and the export data methods.
	 */
	@Autowired
	private PosTransactionCardService posTransactionCardService;

	/**
	 * Any of these report permissions is listed as a guard for the shared entry page; which report
	 * is shown depends only on requestType.
	 */
	@RequiresPermissions({ "pos:sendTable", "pos:rechargeForm", "pos:cardRefund", "pos:cardSubsidy", "pos:backCard", "pos:cardCost", "pos:cardBlance",
			"pos:cardNoCardBackCard", "pos:loseUniteCard" })
	@Override
	public ModelAndView index() {

		String requestType = request.getParameter("requestType");

		// The view name is the fixed prefix "pos/transactionCardRecord/pos" followed by
		// requestType after StrUtil.firstUpperCase, so each report needs a template whose name
		// matches its request type.
		return new ModelAndView("pos/transactionCardRecord/pos" + StrUtil.firstUpperCase(requestType));
	}

	@RequiresPermissions({ "pos:sendTable", "pos:rechargeForm", "pos:cardRefund", "pos:cardSubsidy", "pos:backCard", "pos:cardCost", "pos:cardBlance",
			"pos:cardNoCardBackCard", "pos:loseUniteCard" })
	@Override
	public DxGrid list(PosTransactionCardItem codition) {
		// This generic grid passes getLimitCount to the query and getPageList to the conversion,
		// like the card transaction list. The typed grids below pass getLimitCount but convert
		// without getPageList.
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, codition.getClass(), getPageList());
	}

	/**
	 * The export permissions of all reports are listed on this generic export, which returns plain
	 * card transaction rows rather than a report-specific layout.
	 */
	@RequiresPermissions({ "pos:sendTable:export", "pos:rechargeForm:export", "pos:cardRefund:export", "pos:cardSubsidy:export", "pos:backCard:export",
			"pos:cardCost:export", "pos:cardBlance:export", "pos:cardNoCardBackCard:export", "pos:loseUniteCard:export" })
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
		// The item is created per call and filled by setConditionValue, so no filter state is
		// carried between requests.
		PosTransactionCardItem posTransactionCardItem = new PosTransactionCardItem();
		setConditionValue(posTransactionCardItem);
		// The begin and end indexes limit how many rows the export reads, and the request's
		// session id scopes them to the caller.
		List<PosTransactionCardItem> itemList = posTransactionCardService.loadListByAuthFilter(posTransactionCardItem, getBeginIndex(), getEndIndex(),
				request.getSession().getId());
		excelExport(itemList, PosTransactionCardItem.class);
	}

	/**
	 * The send table export reads its rows from getSendTableItemData, while its grid uses the
	 * overloaded pager with the same condition type; the two service methods must filter alike for
	 * the file to match the screen.
	 */
	@RequiresPermissions("pos:sendTable:export")
	@Override
	public void exportSendTable(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
		PosTransactionRecordSendTableItem posTransactionRecordSendTableItem = new PosTransactionRecordSendTableItem();
		setConditionValue(posTransactionRecordSendTableItem);
		List<PosTransactionRecordSendTableItem> itemList = posTransactionCardService.getSendTableItemData(posTransactionRecordSendTableItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordSendTableItem.class);
	}

	/**
	 * The runtime class of the condition selects both the pager overload and the grid columns
	 * produced by GridUtil.convert.
	 */
	@RequiresPermissions("pos:sendTable:refresh")
	@Override
	public DxGrid getSendTableItemList(PosTransactionRecordSendTableItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The recharge form grid follows the same pattern: the condition class decides the query and
	 * the grid layout.
	 */
	@RequiresPermissions("pos:rechargeForm:refresh")
	@Override
	public DxGrid getRechargeformItemList(PosTransactionRecordRechargeformItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Unlike the generic card export, no queryConditions parsing happens here; all filter values
	 * come only from setConditionValue.
	 */
	@Override
	@RequiresPermissions("pos:rechargeForm:export")
	public void exportRechargeform(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordRechargeformItem posTransactionRecordRechargeformItem = new PosTransactionRecordRechargeformItem();
		setConditionValue(posTransactionRecordRechargeformItem);
		List<PosTransactionRecordRechargeformItem> itemList = posTransactionCardService.getRechargeformItemData(posTransactionRecordRechargeformItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordRechargeformItem.class);
	}

	/**
	 * The card refund grid pages through PosTransactionRecordCardRefundItem rows, with the page
	 * limit from getLimitCount.
	 */
	@RequiresPermissions("pos:cardRefund:refresh")
	@Override
	public DxGrid getCardRefundItemList(PosTransactionRecordCardRefundItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The refund export reads its rows through getCardRefundItemData, using the same begin and end
	 * bounds as the other exports.
	 */
	@RequiresPermissions("pos:cardRefund:export")
	@Override
	public void exportCardRefund(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordCardRefundItem posTransactionRecordCardRefundItem = new PosTransactionRecordCardRefundItem();
		setConditionValue(posTransactionRecordCardRefundItem);
		List<PosTransactionRecordCardRefundItem> itemList = posTransactionCardService.getCardRefundItemData(posTransactionRecordCardRefundItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordCardRefundItem.class);
	}

	/**
	 * The subsidy grid takes the condition as bound from the request and passes it straight to the
	 * pager.
	 */
	@RequiresPermissions("pos:cardSubsidy:refresh")
	@Override
	public DxGrid getCardSubsidyList(PosTransactionRecordCardSubsidyItem condition) {

		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The subsidy export fills its condition with setConditionValue and reads its rows from
	 * getCardSubsidyItemData.
	 */
	@RequiresPermissions("pos:cardSubsidy:export")
	@Override
	public void exportCardSubsidy(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordCardSubsidyItem posTransactionRecordCardSubsidyItem = new PosTransactionRecordCardSubsidyItem();
		setConditionValue(posTransactionRecordCardSubsidyItem);
		List<PosTransactionRecordCardSubsidyItem> itemList = posTransactionCardService.getCardSubsidyItemData(posTransactionRecordCardSubsidyItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordCardSubsidyItem.class);
	}

	/**
	 * The returned card grid hands its typed condition to the pager, which chooses the query by
	 * that type.
	 */
	@RequiresPermissions("pos:backCard:refresh")
	@Override
	public DxGrid getBackCardItemList(PosTransactionRecordBackCardItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The returned card export reads its data from getBackCardItemData, so any change to its
	 * columns is made in that item class.
	 */
	@Override
	@RequiresPermissions("pos:backCard:export")
	public void exportBackCard(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordBackCardItem posTransactionRecordBackCardItem = new PosTransactionRecordBackCardItem();
		setConditionValue(posTransactionRecordBackCardItem);
		List<PosTransactionRecordBackCardItem> itemList = posTransactionCardService.getBackCardItemData(posTransactionRecordBackCardItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordBackCardItem.class);
	}

	/**
	 * The card cost grid passes the request's page number, page size and limit count unchanged to
	 * the service.
	 */
	@RequiresPermissions("pos:cardCost:refresh")
	@Override
	public DxGrid getCardCostItemList(PosTransactionRecordCardCostItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The card cost rows for the file come from getCardCostItemData rather than from the pager
	 * used by the grid.
	 */
	@RequiresPermissions("pos:cardCost:export")
	@Override
	public void exportCardCost(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordCardCostItem posTransactionRecordCardCostItem = new PosTransactionRecordCardCostItem();
		setConditionValue(posTransactionRecordCardCostItem);
		List<PosTransactionRecordCardCostItem> itemList = posTransactionCardService.getCardCostItemData(posTransactionRecordCardCostItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordCardCostItem.class);
	}

	/**
	 * The balance grid uses the pager overload for PosTransactionRecordCardBlanceItem; its
	 * spelling must match the item class and permission key.
	 */
	@RequiresPermissions("pos:cardBlance:refresh")
	@Override
	public DxGrid getCardBlanceItemList(PosTransactionRecordCardBlanceItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The balance export reads its rows from getCardBlanceItemData within the inherited begin and
	 * end indexes.
	 */
	@RequiresPermissions("pos:cardBlance:export")
	@Override
	public void exportCardBlance(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordCardBlanceItem posTransactionRecordCardBlanceItem = new PosTransactionRecordCardBlanceItem();
		setConditionValue(posTransactionRecordCardBlanceItem);
		List<PosTransactionRecordCardBlanceItem> itemList = posTransactionCardService.getCardBlanceItemData(posTransactionRecordCardBlanceItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordCardBlanceItem.class);
	}

	/**
	 * This method serves the cardNoCardBackCard report; its name is shorter than the permission
	 * key, which must stay as written.
	 */
	@RequiresPermissions("pos:cardNoCardBackCard:refresh")
	@Override
	public DxGrid getCardNoCardBackList(PosTransactionRecordCardNoCardBackCardItem condition) {

		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The export for the same report reads its rows through getCardNoCardBackItemData with the
	 * session id.
	 */
	@RequiresPermissions("pos:cardNoCardBackCard:export")
	@Override
	public void exportCardNoCardBack(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordCardNoCardBackCardItem posTransactionRecordCardNoCardBackCardItem = new PosTransactionRecordCardNoCardBackCardItem();
		setConditionValue(posTransactionRecordCardNoCardBackCardItem);
		List<PosTransactionRecordCardNoCardBackCardItem> itemList = posTransactionCardService.getCardNoCardBackItemData(
				posTransactionRecordCardNoCardBackCardItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordCardNoCardBackCardItem.class);
	}

	/**
	 * The loseUniteCard grid follows the shared pattern of a typed condition, the auth-filtered
	 * pager and a grid without a page list.
	 */
	@RequiresPermissions("pos:loseUniteCard:refresh")
	@Override
	public DxGrid getLoseUniteCardList(PosTransactionRecordLoseUniteCardItem condition) {
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The loseUniteCard export, the last pair here, reads its rows from getLoseUniteCardItemData
	 * and writes them with that item's columns.
	 */
	@RequiresPermissions("pos:loseUniteCard:export")
	@Override
	public void exportLoseUniteCard(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		PosTransactionRecordLoseUniteCardItem posTransactionRecordLoseUniteCardItem = new PosTransactionRecordLoseUniteCardItem();
		setConditionValue(posTransactionRecordLoseUniteCardItem);
		List<PosTransactionRecordLoseUniteCardItem> itemList = posTransactionCardService.getLoseUniteCardItemData(posTransactionRecordLoseUniteCardItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionRecordLoseUniteCardItem.class);
	}
}
