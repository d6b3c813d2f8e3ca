/*
 * Serves the pages and grid data for consumption transaction records. index, edit and
 * errorRecovery return view names, and edit and errorRecovery also put the looked-up record in the
 * request attribute "item". Grid, save, delete, error-recovery and export calls go straight to
 * PosIDTransactionService or PosIDTransactionDetailService, and list and export also hand over the
 * current session id. Two methods build fixed, localized dropdown lists of consume modes and
 * consume orders. getDecryptFileBase64 writes a decrypted photo, blurred when configured, directly
 * to the response.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDTransactionRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionDetailService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDErrorRecoveryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDTransactionController extends ExportController implements PosIDTransactionRemote {
    @Autowired
    private PosIDTransactionService posIDTransactionService;
    @Autowired
    private PosIDSystemParamService posIDSystemParamService;
    @Autowired
    private PosIDTransactionDetailService posIDTransactionDetailService;

    /**
     * Filled from the system.language property; getConsumeMode compares it to "zh_CN" to decide
     * whether option 12 is offered.
     */
    @Value("${system.language}")
    private String language;

    /**
     * 消费明细列表
     */
    @Override
    @RequiresPermissions("posid:transaction")
    public ModelAndView index() {
        return new ModelAndView("posid/transaction/posIDTransaction");
    }

    /**
     * @param id 消费明细ID
     * @return transaction
     */
    @RequiresPermissions("posid:transaction:edit")
    public ModelAndView edit(String id) {
        // A null or blank id skips the lookup, so the edit view renders with no "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDTransactionService.getItemById(id));
        }
        return new ModelAndView("posid/transaction/editPosIDTransaction");
    }

    @RequiresPermissions("posid:transaction:edit")
    @Override
    @LogRequest(module = "posid_module",
            object = "posid_transaction",
            opType = "common_op_new",
            requestParams = "personPin",
            opContent = "posid_card_personNum")
    public ZKResultMsg save(PosIDTransactionItem item) {
        // The message starts empty and is only localized, because nothing catches saveItem here
        // and any exception it throws leaves this method.
        ZKResultMsg res = new ZKResultMsg();
        posIDTransactionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:transaction:refresh")
    public DxGrid list(PosIDTransactionItem cond) {
        // The session id is passed to loadPagerByAuthFilter along with the page number, the page
        // size and the inherited limit count; getPageList is passed on to the grid conversion
        // unchanged.
        Pager pager = posIDTransactionService.loadPagerByAuthFilter(cond, getPageNo(), getPageSize(),
                request.getSession().getId() , getLimitCount());
        return GridUtil.convert(pager, cond.getClass(), getPageList());
    }

    /**
     * 删除消费交易明细
     *
     * @param ids
     */
    @Override
    @RequiresPermissions("posid:transaction:del")
    @LogRequest(module = "posid_module",
            object = "posid_transaction",
            opType = "common_op_del",
            requestParams = "ids",
            opContent = "posid_common_id")
    public ZKResultMsg delete(String ids) {
        // The ids arrive as one string, and deleteByIds decides how that string is split.
        posIDTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 查看点餐明细
     */
    @Override
    public ModelAndView showDetailIndex(String transactionId) {
        // The model map holds only transactionId, so the detail view receives nothing else from
        // this method.
        HashMap<String, String> param = new HashMap<>();

        Integer doubleCash = Integer.valueOf(posIDSystemParamService.getDoubleCash());
        param.put("transactionId", transactionId);
        return new ModelAndView("posid/transaction/posIDTransactionDetail", param);
    }

    /**
     * 查看点餐明细
     *
     * @param transactionId
     */
    @Override
    public DxGrid showDetailList(String transactionId) {
        // An otherwise empty detail item serves as the query condition, so transactionId is the
        // only value set on it when the page is requested.
        PosIDTransactionDetailItem posIDTransactionDetailItem = new PosIDTransactionDetailItem();
        posIDTransactionDetailItem.setTransactionId(transactionId);

        Pager pager = posIDTransactionDetailService.getItemsByPage(
                posIDTransactionDetailItem, this.getPageNo(), this.getPageSize());

        // Unlike list, no page-list argument is given to the conversion here.
        return GridUtil.convert(pager, posIDTransactionDetailItem.getClass());
    }

    /**
     * 消费纠错
     *
     * @param posIDErrorRecoveryItem
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions("posid:transaction:errorRecovery")
    public ZKResultMsg errorRecoveryData(PosIDErrorRecoveryItem posIDErrorRecoveryItem) {
        // The service's result becomes the response as-is, only localized, so its success flag and
        // message come from errorRecoveryData.
        return I18nUtil.i18nMsg(posIDTransactionService.errorRecoveryData(posIDErrorRecoveryItem));
    }

    @Override
    @RequiresPermissions("posid:transaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        // The empty item is filled from the request by the inherited setConditionValue before it
        // is used as the filter.
        PosIDTransactionItem posIDTransactionItem = new PosIDTransactionItem();
        setConditionValue(posIDTransactionItem);
        // getBeginIndex and getEndIndex bound the rows fetched, and the session id is passed as in
        // list, but no limit count is sent.
        List<PosIDTransactionExportItem> posIDTransactionExportItemList = posIDTransactionService.loadListByAuthFilter(posIDTransactionItem, getBeginIndex(), getEndIndex(),
                request.getSession().getId());
        // PosIDTransactionExportItem supplies the spreadsheet's column layout for excelExport.
        excelExport(posIDTransactionExportItemList, PosIDTransactionExportItem.class);
    }

    /**
     * 获取消费模式
     */
    @Override
    public ZKResultMsg getConsumeMode() {
        // Options keep insertion order and are not sorted: 1, 2, 4, 5, 6, 11, then 12 only for
        // zh_CN, then 8 last.
        List<SelectItem> selectItems = new ArrayList<>();
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_fixMode"), String.valueOf(1)));
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_amountMode"), String.valueOf(2)));
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_timesMode"), String.valueOf(4)));
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_storeMode"), String.valueOf(5)));
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_timingMode"), String.valueOf(6)));
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_order"), String.valueOf(11)));
        // With any other language value, including null, option 12 is left out.
        if ("zh_CN".equals(language)) {
            selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_dev_intelligence"), String.valueOf(12)));
        }
        selectItems.add(new SelectItem(I18nUtil.i18nCode("posid_leftMenu_handConsume"), String.valueOf(8)));
        return new ZKResultMsg(selectItems);
    }

    /**
     * 消费明细图片点击放大
     *
     * @param path
     */
    @Override
    public void getDecryptFileBase64(String path) {
        // Backslashes become slashes and the path is wrapped in slashes, so any ".." path segment
        // is rejected: "a/../b" gives "/a/../b/" and "..\x" gives "/../x/", while "a..b" still
        // passes. Rejected or blank paths write nothing.
        if (StringUtils.isNotBlank(path) && !("/" + path.replace('\\', '/') + "/").contains("/../")) {
            String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(path);
            // The blur is applied only when photoEncryptProp returns true for this session.
            if (posIDSystemParamService.photoEncryptProp(request.getSession().getId())) {
                //模糊处理图片
                decryptFileBase64 = ImgEncodeUtil.base64BoxBlurFilter(decryptFileBase64);
            }
            ServletOutputStream outputStream = null;
            try {
                outputStream = response.getOutputStream();
                // reset clears any buffered output, status and headers set earlier, so only the
                // raw image bytes decoded from Base64 reach the client.
                response.reset();
                outputStream.write(Base64.getDecoder().decode(decryptFileBase64));
            } catch (IOException e) {
                // The IOException is printed and swallowed, so the caller sees no error, and the
                // response holds whatever was written before the failure.
                e.printStackTrace();
            }
        }
    }

    @Override
    public ZKResultMsg checkErrorRecovery(String id) {
        // The service's message is returned as-is after localization.
        return I18nUtil.i18nMsg(posIDTransactionService.checkErrorRecovery(id));
    }

    /**
     * 纠错界面
     *
     * @param id transaction ID
     */
    @RequiresPermissions("posid:transaction:errorRecovery")
    @Override
    public ModelAndView errorRecovery(String id) {
        // Unlike edit, there is no blank check on id, so the lookup always runs.
        request.setAttribute("item", posIDTransactionService.getItemById(id));
        return new ModelAndView("posid/transaction/errorRecovery");
    }

    @Override
    public ZKResultMsg getConsumeOrder() {
        List<SelectItem> items = new ArrayList<>();
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_onlyCash"), String.valueOf(0)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_onlySubsidy"), String.valueOf(1)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_firstCash"), String.valueOf(2)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_firstSubsidy"), String.valueOf(3)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_onlyWechat"), String.valueOf(4)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_firstCash_secondWechat"), String.valueOf(5)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_firstCash_laseWechat"), String.valueOf(6)));
        items.add(new SelectItem(I18nUtil.i18nCode("posid_system_firstSubsidy_laseWechat"), String.valueOf(7)));
        //排序
        items = items.stream().sorted(Comparator.comparing(SelectItem::getValue)).collect(Collectors.toList());
        return I18nUtil.i18nMsg(new ZKResultMsg(items));
    }

}
