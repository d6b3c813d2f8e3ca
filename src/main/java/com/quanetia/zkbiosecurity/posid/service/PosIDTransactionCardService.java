/*
 * Declares the card-transaction service: saving records directly or building them from an account,
 * wallets, type and money, plus plain and paged queries and report queries for recharge, refund,
 * subsidy and balance. Each report kind has a data-list method and an overloaded
 * loadPagerByAuthFilter, chosen by the search item type. Four of the five overloads add a trailing
 * long argument. The service also changes account status and builds consume messages and
 * summaries.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardSummaryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;

import java.util.List;

public interface PosIDTransactionCardService extends BaseService {

    /**
     * 保存对象
     */
    public PosIDTransactionCardItem saveItem(PosIDTransactionCardItem item);


    /**
     * Builds one card record from an account, a main wallet, a subsidy wallet, a type, an Integer
     * money amount, an order identifier and two position values; the boxed Integers mean any of
     * those may be null by type.
     */
    PosIDTransactionCardItem saveTransactionCard(PosIDAccountItem account, PosIDWalletItem wallet, PosIDWalletItem walletSubsidy, Integer type, Integer money, String orderIdenty, Integer equipmentPost, Integer rtPost);


    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDTransactionCardItem> getByCondition(PosIDTransactionCardItem searchObj);

    /**
     * 根据id获取数据
     */
    public PosIDTransactionCardItem getItemById(String id);

    /**
     * Returns a wildcard list, while the four report data methods below return a raw List and also
     * take an ordering string.
     */
    List<?> getItemData(PosIDTransactionCardItem item, int page, int size);
    List getRechargeformItemData(PosIDTransactionRecordRechargeformItem model, int page, int size, String orderBy);
    List getCardRefundItemData(PosIDTransactionRecordCardRefundItem model, int page, int size, String orderBy);
    List getCardSubsidyItemData(PosIDTransactionRecordCardSubsidyItem model, int page, int size, String orderBy);
    List getCardBlanceItemData(PosIDTransactionRecordCardBlanceItem model, int page, int size, String orderBy);
    /**
     * The compiler picks this overload from the static type of searchObj; here the trailing long
     * is named cardNo, the recharge and refund overloads name it pin, and the subsidy one names it
     * cardNumber.
     */
    Pager loadPagerByAuthFilter(PosIDTransactionCardItem searchObj, int i, int pageSize, String orderBy, long cardNo);

    Pager loadPagerByAuthFilter(PosIDTransactionRecordRechargeformItem searchObj, int i, int pageSize, String orderBy, long pin);

    Pager loadPagerByAuthFilter(PosIDTransactionRecordCardRefundItem searchObj, int i, int pageSize, String orderBy, long pin);

    Pager loadPagerByAuthFilter(PosIDTransactionRecordCardSubsidyItem searchObj, int i, int pageSize, String orderBy, long cardNumber);

    /**
     * The only loadPagerByAuthFilter overload without a trailing long argument.
     */
    Pager loadPagerByAuthFilter(PosIDTransactionRecordCardBlanceItem searchObj, int i, int pageSize, String orderBy);

    /**
     * Returns a raw List for the same search item type as the cardNo pager overload, but without
     * the trailing long.
     */
    List loadListByAuthFilter(PosIDTransactionCardItem searchObj, int i, int pageSize, String orderBy);

    /**
     * Takes the account id, target status, device serial, order type and an account money item,
     * and returns nothing.
     */
    void changePosIdAccountStatus(String posidAccountId, Integer status, String equipSN, Integer orderType, PosIDAccountMoneyItem accountMoneyItem);

    /**
     * @desc: 传入人员信息条件，获取消费数据
     */
    PosIDFaceConsumeDeviceMessage getPersonPayAndReceive(PosIDTransactionCardItem model, int page, int size);

    /**
     * Takes and returns the same summary item type.
     */
    PosIDTransactionCardSummaryItem getBySummaryItemCondition(PosIDTransactionCardSummaryItem searchObj);

    /**
     * 根据条件获取数据,支持分页查询功能
     */
    public Pager getApiTransactionCardList(final PosIDTransactionCardItem searchObj, int pageNum, int pageSize, List<Short> updateDate);
}
