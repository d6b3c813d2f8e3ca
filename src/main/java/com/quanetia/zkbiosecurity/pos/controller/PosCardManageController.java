/*
 * Serves the POS card-management screens and the card-issuing workflow. It handles the page views,
 * the permission-guarded grid, deletion and export, and also exposes many endpoints that read
 * request parameters, parse or normalize them, and forward them to PosCardManageService. That
 * service performs issuing, checking, top-up, refund, retreat and modification and builds most
 * result messages. Amounts read from the card in loadCard and getRefundData arrive as integer
 * hundredths and are divided by 100 here. Results go back as ZKResultMsg, DxGrid, a ModelAndView,
 * or plain true or false text.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.remote.PosCardManageRemote;
import com.quanetia.zkbiosecurity.pos.service.PosCardManageService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosCardManageController extends ExportController implements PosCardManageRemote {

    /**
     * Performs the work behind the card actions; this controller only gathers, parses and forwards
     * request parameters to it.
     */
    @Autowired
    private PosCardManageService posCardManageService;

    /**
     * Read only in index, to supply the card model flag to the page.
     */
    @Autowired
    private PosSystemParamService posSystemParamService;

    /**
     * Injected from the system.language property; loadCard compares it with zh_CN to choose
     * between the two maximum card-balance constants.
     */
    @Value("${system.language}")
    private String language;

    /**
     * 跳转至卡管理页面
     */
    @RequiresPermissions("pos:cardManage")
    public ModelAndView index(){
        // The view model is a string map, so the integer card model is turned into text;
        // getDoubleCash must return a non-null value or toString throws.
        HashMap<String,String> param=new HashMap<>();
        Integer cardModel = posSystemParamService.getDoubleCash();
        param.put("cardModel", cardModel.toString());
        return new ModelAndView("pos/cardManage/posCardManage",param);
    }

    /**
     * 编辑PosCardManage
     * 
     * @param id 卡管理记录ID
     */
    @RequiresPermissions("pos:cardManage:edit")
    public ModelAndView edit(String id){
        // A blank id opens the page with no item attribute; otherwise the stored record is loaded
        // and exposed to the view as item.
        if (StringUtils.isNotBlank(id)){
            request.setAttribute("item", posCardManageService.getItemById(id));
        }
        return new ModelAndView("pos/cardManage/editPosCardManage");
    }

    /**
     * 保存PosCardManage编辑
     * 
     * @param item 卡管理对象
     */
    @RequiresPermissions("pos:cardManage:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage" , opType = "common_op_new" ,requestParams = {"deptName"}, opContent = "pos_card_personNum")
    public ZKResultMsg save(PosCardManageItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // subBalance is read directly from the request rather than from the bound item; blank
        // becomes 0, and a non-numeric value throws NumberFormatException before anything is
        // saved.
        String subBalance = request.getParameter("subBalance");
        Double subBal = StringUtils.isNotBlank(subBalance) ? Double.parseDouble(subBalance) : 0;
        // The fixed second argument "0" is passed on every save from this endpoint.
        posCardManageService.saveItem(item,"0",subBal);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 验证当前卡号是否已存在
     */
    @Override
    public String isExist(@RequestParam("sysCardNo") String sysCardNo) {
        // The service boolean is returned as the text true or false.
        return String.valueOf(posCardManageService.isExist(sysCardNo));
    }

    @Override
    public String isPersPersonExist(@RequestParam("personId") String personId) {
        return String.valueOf(posCardManageService.isPersPersonExist(personId));
    }

    /**
     * 分页列表
     */
    @RequiresPermissions("pos:cardManage:refresh")
    public DxGrid list(PosCardManageItem codition) {
        // Page number and size come from the inherited paging helpers, and the session id is
        // passed along with the filter item.
        Pager pager = posCardManageService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        // The condition's class is passed to GridUtil.convert as the row type for the grid.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     */
    @RequiresPermissions("pos:cardManage:del")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage", opType = "common_op_del", requestParams = {"ids"}, opContent = "pos_common_id")
    public ZKResultMsg delete(String ids) {
        // ids is forwarded exactly as received, without being parsed here.
        posCardManageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 注销
     */
    @RequiresPermissions("pos:cardManage:logout")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage", opType = "pos_op_manage_card_logout", requestParams = {"personPin"}, opContent = "pos_card_personNum")
    public ZKResultMsg logout(String ids) {
        // The service builds the result message itself, so any failure it reports is localized
        // here instead of being replaced by a generic success.
        ZKResultMsg zKResultMsg = posCardManageService.logout(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * 跳转至免退卡页面
     */
    @RequiresPermissions("pos:cardManage:noneRetreatCard")
    public ModelAndView noneRetreatCard(String ids){
        if (StringUtils.isNotBlank(ids)){
            // ids is used as one record id here; its balance and system card number become request
            // attributes for the view, together with the id.
            PosCardManageItem item = posCardManageService.getItemById(ids);
            request.setAttribute("balance", item.getBalance());
            request.setAttribute("sysCardNo", item.getSysCardNo());
            request.setAttribute("id", ids);
        }
        return new ModelAndView("pos/cardManage/noneRetreatCard");
    }

    /**
     * 处理免退卡
     */
    @LogRequest(module = "pos_module", object = "pos_leftMenu_cardManage", opType = "pos_op_noneRetreatCard", requestParams = {"sysCardNo"}, opContent = "pos_card_accountNum")
    public ZKResultMsg opNoneRetreatCard() {
        ZKResultMsg zKResultMsg = new ZKResultMsg();
        String id = request.getParameter("id");
        String isRefund = request.getParameter("selectRefund");
        // selectRefund is forwarded as raw text, possibly null, and is interpreted by the service.
        posCardManageService.opNoneRetreat(id , isRefund);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    /**
     * 导出数据
     */
    @RequiresPermissions("pos:cardManage:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosCardManageItem posCardManageItem = new PosCardManageItem();
        // A fresh item is passed to the inherited setConditionValue. Rows between getBeginIndex
        // and getEndIndex are then loaded with the session id and written to Excel.
        setConditionValue(posCardManageItem);
        List<PosCardManageItem> intemList = posCardManageService.loadListByAuthFilter(posCardManageItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(intemList, PosCardManageItem.class);
    }

    @Override
    public DxGrid selectList(PosPersonSelectItem condition) {
        Pager pager = new Pager();
        // Only the noSelected side of the picker queries the service. Selected always yields an
        // empty list, and any other type returns the new, unfilled Pager.
        if ("noSelected".equals(condition.getType())) {
            pager = posCardManageService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }else if ("selected".equals(condition.getType())){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectLossCardList(PosCardSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            // Same split as selectList, but querying getNoExistCard with card selection items.
            pager = posCardManageService.getNoExistCard(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }else if ("selected".equals(condition.getType())){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectAllowanceCardList(PosCardSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            // Same split again; note that this service call takes the session id last, after page
            // number and size.
            pager = posCardManageService.selectAllowanceCardList(condition, getPageNo(), getPageSize(), request.getSession().getId());
        }else if ("selected".equals(condition.getType())){
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 发卡返回卡数据
     */
    public ZKResultMsg getLoadCardData(){
        String cardPwd = request.getParameter("cardPwd");
        // cardPwd is forwarded unchanged, and the service's message is returned as is.
        return posCardManageService.getLoadCardData(cardPwd);
    }

    /**
     * 发卡补卡前格式化前台传递的卡号并校验
     */
    public ZKResultMsg checkNewCardNo() {
        // cardNo is required, since replace on a missing parameter throws NullPointerException;
        // tab characters are removed from it.
        String cardNo = request.getParameter("cardNo").replace("\t", "");
        String personId = request.getParameter("personId");
        // false selects the issue check; checkForRecharge calls the same service method with true.
        boolean isRecharge = false;
        return posCardManageService.checkNewCardNo(cardNo, personId , isRecharge);
    }

    /**
     * 发卡前管理卡密码验证
     */
    public ZKResultMsg checkPwd(){
         boolean isSame = true;
         String rawPassword = request.getParameter("rawPassword");
         // The initial true is always overwritten by the service result, which becomes the message
         // data.
         isSame = posCardManageService.checkPwd(rawPassword);
         return new ZKResultMsg(isSame);
    }

    /**
     * 修改卡片密码时返回卡数据
     */
    public ZKResultMsg getUpdatePwdData(){
        String cardPwd = request.getParameter("cardPwd");
        return posCardManageService.getUpdatePwdData(cardPwd);
    }

    /**
     * 初始化回收卡
     */
    public ZKResultMsg getInitCardData(){
        return posCardManageService.getInitCardData();
    }

    /**
     * 发卡编辑卡数据
     */
    public ZKResultMsg getEditCardData(){
        // Only cardPrivage "0" takes the ordinary path with subsidy balance, card type and
        // maxBatch. Any other value, including null, goes to editManageCard with just the common
        // fields.
        String cardPrivage = request.getParameter("cardPrivage");
        String passWord = request.getParameter("passWord");
        String sysCardNo = request.getParameter("cardNo");
        String balance = request.getParameter("balance");
        String subBalance = request.getParameter("subBalance");
        String cardTypeId = request.getParameter("cardType");
        String SubsidyBatch = request.getParameter("maxBatch");
        PosCardManageItem posCardManage = new PosCardManageItem();
        // The issue date is stamped with the server's current time, not a value from the request.
        posCardManage.setIssueDate(new Date());
        posCardManage.setPassword(passWord);
        // cardNo and balance must be numeric strings: Integer.parseInt and Double.parseDouble
        // throw on null or bad input before any service call.
        posCardManage.setSysCardNo(Integer.parseInt(sysCardNo));
        posCardManage.setBalance(Double.parseDouble(balance));
        if ("0".equals(cardPrivage)) {
            return posCardManageService.editCard(posCardManage , subBalance , cardTypeId , SubsidyBatch);
        }else {
            return posCardManageService.editManageCard(posCardManage);
        }
    }

    /**
     * 发卡设备读卡返回对应数据
     */
    public ZKResultMsg loadCard(){
        JSONObject resultJson = new JSONObject();
        // Tabs are stripped from CardSerial; SysID is the system card number used for every lookup
        // below.
        String cardNo = request.getParameter("CardSerial").replace("\t", "");
        String sysCardNo = request.getParameter("SysID");
        String cardCode = request.getParameter("CardType");
        // 卡类型255为管理卡
        if (!"255".equals(cardCode)){
            String cardSolde = request.getParameter("Banlance");//卡余额
            String subBalance = request.getParameter("PosMoney_Sub");//补助余额
            String password =request.getParameter("UserPwd");
            String issueDate= request.getParameter("StartDate");
            String cardSerialNum = request.getParameter("CardMark");
            // The not-in-database branch is chosen only by a null result; when the result is
            // non-null, its first entry is used.
            List<PosCardManageItem> cardManageList = posCardManageService.getItemBySysCardNo(sysCardNo);
            Long cardSoldeMax;
            // The limit depends on the configured language: CARD_SOLDE_MAX for zh_CN,
            // OVERSEA_CARD_SOLDE_MAX for anything else, including a missing value.
            if("zh_CN".equals(language)) {
            	cardSoldeMax =  PosConstants.CARD_SOLDE_MAX;
            } else {
            	cardSoldeMax = PosConstants.OVERSEA_CARD_SOLDE_MAX;
            }
            // The raw Banlance is compared before dividing by 100 and must be an integer string
            // for Long.parseLong. A value above the limit yields the loadMoneyError message
            // instead of card data.
            if (Long.parseLong(cardSolde) <= cardSoldeMax) {
                if (cardManageList != null) {
                    PosCardManageItem cardManage = cardManageList.get(0);
                    // Called before the person and department getters below are read.
                    posCardManageService.buildPersonDept(cardManage);
                    // 卡状态3为挂失
                    if (!"3".equals(cardManage.getCardStatus())) {
                        resultJson.put("id", cardManage.getId().toString());
                        resultJson.put("sysCardNo", sysCardNo);
                        resultJson.put("pin", cardManage.getPersonPin());
                        resultJson.put("name", cardManage.getPersonName());
                        resultJson.put("lastName", cardManage.getPersonLastName());
                        resultJson.put("dept", cardManage.getDeptName());
                        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP with two decimals; for
                        // example, Banlance 12345 becomes 123.45.
                        Double cardSoldeDoubleValue = new BigDecimal(cardSolde).divide(BigDecimal.valueOf(100)).setScale(2, 4).doubleValue();
                        resultJson.put("cardSolde", cardSoldeDoubleValue);
                        // A missing PosMoney_Sub yields the string "0", otherwise a double, so
                        // this JSON field's type varies; for example, 500 gives 5.0.
                        resultJson.put("subBalance", subBalance ==null ? "0"  :(Double.parseDouble(subBalance)/100));
                        // The card total adds on-card balance and subsidy, each divided by 100 in
                        // BigDecimal: 12345 and 500 give 123.45 plus 5, so 128.45.
                        Double cardSumMoneyDoubleValue = new BigDecimal(cardSolde).divide(BigDecimal.valueOf(100)).add(subBalance == null ? BigDecimal.valueOf(0) : new BigDecimal(subBalance).divide(BigDecimal.valueOf(100))).setScale(2, 4).doubleValue();
                        resultJson.put("cardSumMoney",cardSumMoneyDoubleValue);
                        // From here, balance, allBalance and dbSubBalance come from the stored
                        // record, not the card. allBalance needs both stored amounts to be
                        // non-null for BigDecimal.valueOf.
                        resultJson.put("balance", cardManage.getBalance());
                        Double allBalanceDoubleValue = BigDecimal.valueOf(cardManage.getBalance()).add(BigDecimal.valueOf(cardManage.getSubBalance())).setScale(2, 4).doubleValue();
                        resultJson.put("allBalance", allBalanceDoubleValue);
                        resultJson.put("dbSubBalance", cardManage.getSubBalance());
                        resultJson.put("cardCost", cardManage.getCardCost());
                        resultJson.put("serialNum", cardSerialNum);
                        resultJson.put("password", password);
                        // password holds the value read from the card; overpwd holds the stored
                        // one.
                        resultJson.put("overpwd", cardManage.getPassword());
                        resultJson.put("issueDate",issueDate);
                        // issueDate echoes the card's StartDate text, while startDate formats the
                        // stored issue date as yyyy-MM-dd.
                        resultJson.put("startDate", new SimpleDateFormat("yyyy-MM-dd").format(cardManage.getIssueDate()));
                        resultJson.put("cardICcard", cardManage.getName());
                        resultJson.put("cardType", cardManage.getPosCardKindId());
                        resultJson.put("isValid", cardManage.getIsValid());
                        resultJson.put("cardStatus", cardManage.getCardStatus());
                        resultJson.put("cardNo", cardNo);
                    }else {
                        resultJson.put("msgStr", I18nUtil.i18nCode("pos_error_message_lost"));
                    }
                }else {
                    resultJson.put("msgStr", I18nUtil.i18nCode("pos_error_message_notInDB"));
                }
            }else {
                resultJson.put("msgStr", I18nUtil.i18nCode("pos_error_message_loadMoneyError"));
            }
        } else {
            // For a management card the lookup only chooses between the not-in-database and
            // is-management-card messages, and no card data is returned.
            if (posCardManageService.getItemBySysCardNo(sysCardNo) == null) {
                resultJson.put("msgStr", I18nUtil.i18nCode("pos_error_message_notInDB"));
            }else {
                resultJson.put("msgStr", I18nUtil.i18nCode("pos_error_message_isManageCard"));
            }
        }
        // Every branch wraps the JSON in a ZKResultMsg; failures are signalled only by the msgStr
        // key.
        return new ZKResultMsg(resultJson);
    }

    /**
     * 退卡时返回退卡订单数据
     */
    public ZKResultMsg getRefundData(){
        String needMoney = request.getParameter("money");
        // With one argument, StringUtils.isNoneBlank behaves like isNotBlank. Blank card amounts
        // default to 0 and values are divided by 100, so 2500 becomes 25.0.
        Double balanceCard = Double.parseDouble(StringUtils.isNoneBlank(request.getParameter("balanceCard")) ? request.getParameter("balanceCard") : "0") / 100;
        Double subBalanceCard = Double.parseDouble(StringUtils.isNoneBlank(request.getParameter("subBalanceCard")) ? request.getParameter("subBalanceCard") : "0") / 100;
        // Blank dateTime, batchNo and model become empty strings, while money is forwarded as
        // received, possibly null.
        String date = StringUtils.isNoneBlank(request.getParameter("dateTime")) ? request.getParameter("dateTime") :"";
        String batchNo = StringUtils.isNoneBlank(request.getParameter("batchNo"))? request.getParameter("batchNo"):"";
        String model = StringUtils.isNoneBlank(request.getParameter("model"))?request.getParameter("model"):"";
        return posCardManageService.getRefundData(needMoney , balanceCard , subBalanceCard , date , batchNo , model );
    }

    /**
     * 根据卡号退卡
     */
    @LogRequest(module = "pos_module", object = "pos_op_retreatCard", opType = "pos_op_retreatCard", requestParams = {"SysID"}, opContent = "pos_card_accountNum")
    public ZKResultMsg retreatCard(){
        String sysCardNo = request.getParameter("SysID");
        String refundMoney = request.getParameter("refundMoney");
        String cardSerialNum = request.getParameter("cardSerialNum");
        // All three values reach the service as raw strings, unparsed.
        return posCardManageService.retreatCard(sysCardNo , refundMoney , cardSerialNum );
    }

    /**
     * 补卡前验证卡号
     */
    public ZKResultMsg checkForRecharge(){
        String cardNo = request.getParameter("cardNo");
        String posCardManageId = request.getParameter("posCardManageId");
        // The person is taken from the existing card record, so posCardManageId must name a stored
        // card; the number check then runs with the flag set to true.
        String personId = posCardManageService.getItemById(posCardManageId).getPersonId();
        boolean isRecharge = true;
        return posCardManageService.checkNewCardNo(cardNo, personId , isRecharge);
    }

    /**
     * 充值卡返回卡内当前数据
     */
    public ZKResultMsg getToUpData(){
        // Only subMoney defaults to "0"; money is forwarded as received.
        String subMoney = StringUtils.isNotBlank(request.getParameter("subMoney"))?request.getParameter("subMoney"):"0";
        return posCardManageService.getToUpData(request.getParameter("money") , subMoney);
    }

    /**
     * 修改卡属性时更新数据
     */
    public ZKResultMsg getModifyData(){
        String password = request.getParameter("password");
        // Unlike modify, this passes the date through without appending a time.
        String date = request.getParameter("issueDate");
        String posCardKind = request.getParameter("cardType");
        return posCardManageService.getModifyData(password , date , posCardKind);
    }

    /**
     * 充值校验
     */
    public ZKResultMsg checkTopUp(){
        String sysCardNo = request.getParameter("SysID");
        String mode = request.getParameter("mode");
        // The SysID parameter is passed as sysCardNo and the sysCardNo parameter as target, with
        // target as the first service argument.
        String target = request.getParameter("sysCardNo");
        // money and Banlance are required numbers, and parsing throws if either is missing;
        // SubBanlance defaults to 0.0 when absent.
        Double money = Double.parseDouble(request.getParameter("money"));
        Double balance = Double.parseDouble(request.getParameter("Banlance"));
        Double subBalance = Double.parseDouble(request.getParameter("SubBanlance") != null ? request.getParameter("SubBanlance") : "0.0");
        return posCardManageService.checkTopUp(target , sysCardNo , mode , money , balance , subBalance);
    }

    /**
     * 充值操作
     */
    @LogRequest(module = "pos_module", object = "pos_op_topUp", opType = "pos_op_topUp", requestParams = {"SysID"}, opContent = "pos_card_accountNum")
    public ZKResultMsg topUp(){
        // Only money is parsed; the card balance and subsidy are forwarded as raw strings.
        Double money = Double.parseDouble(request.getParameter("money"));
        String sysCardNo = request.getParameter("SysID");
        String cardSerial = request.getParameter("CardMark");
        String cardBlance = request.getParameter("Banlance");
        String subBalance = request.getParameter("PosMoney_Sub");
        String mode = request.getParameter("mode");
        return posCardManageService.topUp(money, sysCardNo, cardSerial, cardBlance, subBalance, mode);
    }

    /**
     * 退款操作
     */
    @LogRequest(module = "pos_module", object = "pos_op_refund", opType = "pos_op_refund", requestParams = {"SysID"}, opContent = "pos_card_accountNum")
    public ZKResultMsg refund(){
        // Reads the same parameters as topUp and differs only in the service method called.
        Double money = Double.parseDouble(request.getParameter("money"));
        String sysCardNo = request.getParameter("SysID");
        String cardSerial = request.getParameter("CardMark");
        String cardBlance = request.getParameter("Banlance");
        String subBalance = request.getParameter("PosMoney_Sub");
        String mode = request.getParameter("mode");
        return posCardManageService.refund(money,sysCardNo,cardSerial,cardBlance,subBalance,mode);
    }

    /**
     * 修改卡属性
     */
    public ZKResultMsg modify(){
        String sysCardNo = request.getParameter("sysCardNo");
        String password = request.getParameter("password");
        String date = request.getParameter("issueDate");
        // The request carries only a date; the server's current HH:mm:ss is appended after a space
        // to form the timestamp string.
        String issueDate = date +" " + new SimpleDateFormat("HH:mm:ss").format(new Date());
        String posCardKind = request.getParameter("cardType");
        return posCardManageService.modify(sysCardNo , password , issueDate , posCardKind);
    }

    /**
     * 验证卡片余额是否已经超出现金卡最大余额限制
     */
    public String moneyLimit() {
        Double balance = 0.0;
        Double subBalance = 0.0;
        // For type allowance, only money is counted, and only when sysCardNo is non-empty, while
        // subBalance stays 0. Other types count balance and subBalance, each defaulting to 0 when
        // absent or empty.
        if ("allowance".equals(request.getParameter("type"))){
            if (!"".equals(request.getParameter("sysCardNo")) && request.getParameter("sysCardNo") != null) {
                String money = request.getParameter("money");
                balance = Double.parseDouble(money);
            }
        }else {        
            if (!"".equals(request.getParameter("balance")) && request.getParameter("balance") != null) {
                balance = Double.parseDouble(request.getParameter("balance"));
            }
            if (!"".equals(request.getParameter("subBalance")) && request.getParameter("subBalance") != null) {
                subBalance = Double.parseDouble(request.getParameter("subBalance"));
            }
        }
        String cardId = request.getParameter("cardId");
        // The service boolean for this card id is returned as the text true or false.
        return String.valueOf(posCardManageService.moneyLimit(balance,cardId,subBalance));
    }

    /**
     * 验证所选卡片是否还存在未领取补助
     */
    public ZKResultMsg checkedNoReceice() {
        String posCardManageId = request.getParameter("posCardManageId");
        // The service boolean becomes the message data.
        boolean isExsistCheckedNoReceice = posCardManageService.checkedNoReceice(posCardManageId);
        return new ZKResultMsg(isExsistCheckedNoReceice);
    }
}
