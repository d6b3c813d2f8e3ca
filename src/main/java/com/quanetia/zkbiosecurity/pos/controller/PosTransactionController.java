/*
 * Serves the consumption transaction screens by building views, paging filtered records, saving,
 * deleting, exporting and importing records, and driving card error recovery. It hands all data
 * work to PosTransactionService and reads settings from PosSystemParamService. Each handler is
 * guarded by a permission key under pos:transaction. Error recovery runs in three steps:
 * errorRecovery renders the form for one record, checkErrorRecovery vets that record's id, then
 * errorRecoveryData submits the card values read on the page. Export appends a totals row whose id
 * is -1, the same id the recovery check refuses.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosTransactionRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName PosTransactionController
 * @Description 消费流水Controller
 */
@Controller
public class PosTransactionController extends ExportController implements PosTransactionRemote {

	@Autowired
    private PosTransactionService posTransactionService;

	@Autowired
	private PosSystemParamService posSystemParamService;

	@Override
    @RequiresPermissions(value={"pos:transaction"})
	public ModelAndView index() {
		// The cash-mode setting reaches the view as the string parameter cardModel.
		HashMap<String, String> param = new HashMap<>();
		Integer cardModel = posSystemParamService.getDoubleCash();
		param.put("cardModel",cardModel.toString());
        return new ModelAndView("pos/transaction/posTransaction",param);
	}
	
	@Override
    @RequiresPermissions(value={"pos:transaction:edit"})
	public ModelAndView edit(String id) {
		// A blank id opens the form with no item attribute, as for a new record; otherwise the
		// stored record fills it.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posTransactionService.getItemById(id));
        }
		return new ModelAndView("pos/transaction/editPosTransaction");
	}

	@Override
    @RequiresPermissions(value={"pos:transaction:edit"})
	@LogRequest(module = "pos_module", object = "pos_transaction", opType = "common_op_new", requestParams="personPin", opContent="pos_card_personNum")
	public ZKResultMsg save(PosTransactionItem item) {
		// @LogRequest records the request under its personPin parameter, and the result message is
		// translated before it is returned.
		ZKResultMsg res = new ZKResultMsg();
		posTransactionService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
    @RequiresPermissions(value={"pos:transaction:refresh"})
	public DxGrid list(PosTransactionItem codition) {
		// Paging goes through the service's authorisation filter keyed on the session id, and
		// getLimitCount caps how many rows it may load.
		Pager pager = posTransactionService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
        return GridUtil.convert(pager, codition.getClass(), getPageList());
	}

	@Override
    @RequiresPermissions("pos:transaction:del")
	@LogRequest(module = "pos_module", object = "pos_transaction", opType = "common_op_del", requestParams="ids", opContent="pos_common_id")
	public ZKResultMsg delete(String ids) {
		// The ids parameter is also recorded by @LogRequest before the service deletes the
		// matching records.
		posTransactionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	@Override
	@RequiresPermissions(value={"pos:transaction:errorRecovery"})
	public ModelAndView errorRecovery(String ids){
		// Besides the record itself, the form needs both the cash mode and the pos.consumeOrder
		// setting; here ids holds a single record id.
		HashMap<String, String> param = new HashMap<>();
		Integer cardModel = posSystemParamService.getDoubleCash();
		String consumeOrder = posSystemParamService.getValByName("pos.consumeOrder");
		param.put("cardModel", cardModel.toString());
		param.put("consumeOrder", consumeOrder);
		if (StringUtils.isNotBlank(ids)) {
			request.setAttribute("item", posTransactionService.getItemById(ids));
		}
		return new ModelAndView("pos/transaction/errorRecovery",param);
	}

	@Override
	@RequiresPermissions(value={"pos:transaction:errorRecovery"})
	public ZKResultMsg checkErrorRecovery(){
		String id = request.getParameter("ids");
		// The service answers with a code: 1 refuses recovery, 2 means the record was already
		// recovered, and any other value lets it proceed with an empty success message. The id -1
		// is refused outright.
		if(!"-1".equals(id) && posTransactionService.checkErrorRecovery(id)!=1){
			if(posTransactionService.checkErrorRecovery(id)==2){
				return new ZKResultMsg("fail", "pos_error_message_repeatRecovery");
			}
			return new ZKResultMsg();
		}
		return new ZKResultMsg("fail", "pos_error_message_errorRecovery");
	}

	@Override
	@RequiresPermissions(value={"pos:transaction:errorRecovery"})
	public ZKResultMsg errorRecoveryData(String id){
		// Card values come from request parameters filled in by the page, not from the bound id
		// argument.
		String sysCardNo = request.getParameter("SysID");
		String handSysCardNo = request.getParameter("cardSysNo");
		String cardSerial = request.getParameter("CardMark");
		// Banlance must be present and numeric or parseDouble throws; it is given in hundredths,
		// so 1250 becomes 12.5.
		Double cardBlance = Double.parseDouble(request.getParameter("Banlance"));
		Double finalBlance = cardBlance / 100.00;
		String subBalance = request.getParameter("PosMoney_Sub");
		String money = request.getParameter("money");
		// Missing cash and allowance amounts default to the string 0. The old balances also
		// default to 0 and are scaled by 100 like the card balance, so 300 gives 3.0.
		String cashMoney = StringUtils.isNotBlank(request.getParameter("cashMoney")) ? request.getParameter("cashMoney") : "0";
		String allowMoney = StringUtils.isNotBlank(request.getParameter("allowMoney")) ? request.getParameter("allowMoney") : "0";
		Double oldBalance = Double.parseDouble(StringUtils.isNotBlank(request.getParameter("oldBalance")) ? request.getParameter("oldBalance") : "0") / 100.00;
		Double oldSubBalance = Double.parseDouble(StringUtils.isNotBlank(request.getParameter("oldSubBalance")) ? request.getParameter("oldSubBalance") : "0") / 100.00;
		// subBalance, money, cashMoney and allowMoney pass through as unscaled strings; only the
		// three balances are converted to doubles.
		Map<String, Object> data = new HashMap<>();
		data.put("sysCardNo", sysCardNo);
		data.put("cardSerial", cardSerial);
		data.put("finalBlance", finalBlance);
		data.put("subBalance", subBalance);
		data.put("money", money);
		data.put("cashMoney",cashMoney);
		data.put("allowMoney",allowMoney);
		data.put("handSysCardNo",handSysCardNo);
		data.put("oldBalance",oldBalance);
		data.put("oldSubBalance",oldSubBalance);
		return I18nUtil.i18nMsg(posTransactionService.errorRecoveryData(id, data));
	}

	@Override
    @RequiresPermissions(value={"pos:transaction:export"})
	public void export(HttpServletRequest request,HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
		PosTransactionItem posTransactionItem = new PosTransactionItem();
		// The export reuses the grid's filter values and row range, with the same session-based
		// filter as list.
		this.setConditionValue(posTransactionItem);
		List<PosTransactionItem> itemList = posTransactionService.loadListByAuthFilter(posTransactionItem, this.getBeginIndex(), this.getEndIndex(), request.getSession().getId());
		if(itemList.size()>0){
            PosTransactionItem sumItem = new PosTransactionItem();
            Double sumMoney = 0.0;
            Double sumSubMoney = 0.0;
            for(PosTransactionItem item : itemList){
                // Summing through BigDecimal values built from the decimal strings avoids double
                // drift: 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004.
                sumMoney = new BigDecimal(item.getMoney().toString()).add(new BigDecimal(sumMoney.toString())).doubleValue();
                sumSubMoney = new BigDecimal(item.getSubMoney().toString()).add(new BigDecimal(sumSubMoney.toString())).doubleValue();
            }
            // The totals row exists only when at least one row was loaded. Its personPin holds the
            // key pos_countTable_total in place of a person number, and its id -1 sets it apart
            // from stored records.
            sumItem.setId("-1");
            sumItem.setPersonPin("pos_countTable_total");
            sumItem.setMoney((sumMoney));
            sumItem.setSubMoney(sumSubMoney);
            itemList.add(sumItem);
        }
		this.excelExport(itemList, PosTransactionItem.class);
	}

	@Override
	@RequiresPermissions(value={"pos:transaction:importRecord"})
	public ZKResultMsg importTxt(MultipartFile upload) throws IOException{
		// The uploaded text file's stream goes straight to the service, and the service's result
		// message is translated.
		return I18nUtil.i18nMsg(posTransactionService.txtImport(upload.getInputStream()));
	}
}
