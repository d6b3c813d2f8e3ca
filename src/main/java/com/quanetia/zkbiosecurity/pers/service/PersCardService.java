package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.pers.api.vo.AcmsServerParamItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PersCardService extends BaseService {

    /**
     * 卡页面需要取对象中的cardNo做相应的比较，所以暂时不需要移除模板数据
     * 保存有效新增卡号、更改卡号的方法，插入时判断卡号唯一性，不然事务回滚
     * @param persCard 人员卡片item对象
     * @return 保存后的人员卡片item对象
     */
    PersCardItem saveItem(PersCardItem persCard);

    /**
     * 针对备用卡将在无卡的状态下添加，所以不需要判断卡唯一性
     * @param persIds 人员id
     * @param cardNos 卡号
     */
    void saveMasterCard(String persIds, String cardNos);

    /**
     * 批量给人员增加多个备用卡
     * @param persCards 人员卡片item对象集合
     */
    void saveMultiCard(List<PersCardItem> persCards);

    /**
     * 批量添加卡号，插入时判断卡号唯一性，不然事务回滚
     * @param personId 人员id
     * @param cardNumber 卡号
     */
    void updatePersonCardInfo(String personId, String cardNumber);

    /**
     * This overload takes card items rather than a single number, so one call can replace several
     * of a person's cards.
     */
    void updatePersonCardInfo(String personId, List<PersCardItem> persCards);

    /**
     * 根据条件获取人员卡片集合(按照卡片号排序)
     * @param persCard 人员卡片虚拟对象
     * @return 人员卡片项目虚拟对象
     */
    List<PersCardItem> getByCondition(PersCardItem persCard);

    /**
     * 根据执行模型ID过滤出范围外的实体对象（可用于权限过滤查询分页）
     * @param operModleID 系统模型ID
     * @param condition 搜索实体
     * @param pageIndex 页编号索引
     * @param pageSize 分页大小
     * @return 分页对象
     */
    Pager loadPagerByAuthUserFilter(String operModleID,
                                           BaseItem condition, int pageIndex, int pageSize);

    /**
     * 获取人员卡片item对象（按照卡片号排序）
     * @param id 人员卡片id
     * @return 人员卡片item对象
     */
    PersCardItem getItemById(String id);

    /**
     * 根据人员id获取人员卡（非挂失卡）
     * @param id 人员id
     * @return 人员卡片项目虚拟对象
     */
    List<PersCardItem> getItemByPersonId(String id);

    /**
     * 根据人员Id获取person的主卡-card_type = 0 正常 -状态的主卡
     * @param id 人员id
     * @return 人员卡片项目虚拟对象
     */
    PersCardItem getMasterCardByPersonId(String id);

    /**
     * 根据逗号分割人员id获取人员卡（非挂失卡）
     * @param id 多个人员id字符串
     * @return 人员卡片项目虚拟对象
     */
    List<PersCardItem> getItemByPersonIds(String id);

    /**
     * 根据人员id集合获取正常的主卡(卡状态0， 卡类型0）
     * @param idList 人员id集合
     * @return 人员卡片项目虚拟对象集合
     */
    List<PersCardItem> getMasterCardByPersonIdList(Collection<String> idList);
    /**
     * 通过卡号集合获取对应的主卡集合
     * @param cardNos 卡号集合
     * @return 人员卡片item对象集合
     */
    List<PersCardItem> getMasterCardByCardNos(Collection<String> cardNos);
    /**
     * 根据卡号集合获取卡
     * @param cardNos 卡号集合
     * @return 人员卡片item对象集合
     */
    List<PersCardItem> getCardByCardNos(Collection<String> cardNos);
    /**
     * 根据人员id列表获取卡（非挂失卡，类型，状态）
     * @param personIdList 人员id列表
     * @return 人员卡片项目虚拟对象集合
     */
    List<PersCardItem> getItemByPersonIdList(Collection<String> personIdList);
    /**
     * 根据人员id集合获取所有人员卡（卡状态为非挂失，卡类型非临时卡）
     * @param idList 人员id列表
     * @return 人员卡片item对象集合
     */
    List<PersCardItem> getAllCardByPersonIdList(Collection<String> idList);

    /**
     * 根据条件获取首个人员卡片对象
     * @param cardNumber 待获取的卡片号
     * @return 人员卡片item对象
     */
    PersCardItem getItemByCardNo(String cardNumber);

    /**
     * The card number as the records show it: the site code and the number, "siteCode-cardNo",
     * or the number alone where the card has no site code; empty where there is no number.
     */
    String getShowCardNoStr(Integer bitCount, String siteCode, String cardNo);

    /**
     * 根据卡号列表获取人员Pin号(加密后Pin,卡号）
     * @param cardNumbers 卡号列表
     * @return map(key=卡号,value=人员Pin）
     */
    Map<String,String> getPinsByCardNos(List<String> cardNumbers);

    /**
     * 根据卡号列表获取人员Pin号(加密后Pin,卡号）
     * @param cardNumbers
     * @return
     */
    Map<String,String> getPersonIdsByCardNos(List<String> cardNumbers);

    /**
     * 通过卡号和卡状态获得人员Id
     * @param cardNos 卡号集合
     * @param status 卡状态
     */
    Map<String,String> getPersonIdsByCardNosAndCardState(List<String> cardNos, Short status);

    /**
     * 通过卡号模糊查询卡（仅查询使用中和待激活的卡）
     * @param cardNo 卡号
     */
    List<PersCardItem> getItemByCardNoLike(String cardNo);

    /**
     * 判断卡与人员是否已经绑定
     * @param cardNo 卡号
     * @param pin 人员编号
     */
    boolean isExistByCardNoAndPin(String cardNo, String pin, Integer bitCount, String siteCode, boolean isFilter);

    /**
     * 判断卡是否存在（增加其他的筛选条件包括：卡状态，卡类型只是临时卡，卡状态正常，不为临时卡，为主卡）
     * @param cardNumber 需要添加的卡号
     * @param pin 人员Pin
     * @return true:存在；false:不存在
     */
    boolean isExistByCardNoAndPinAndOtherFilter(String cardNumber, String pin);

    /**
     * 同一个人的卡全部设置为挂失
     * @param personId 关联人员id
     */
    void batchCardLoss(String personId);

    /**
     * 同一个人的卡全部设置为正常
     * @param personId 关联人员id
     */
    void batchCardRevert(String personId);

    /**
     * 获取有效的卡数量（激活的卡）
     */
    long count();

    /**
     * 查询cardType等于参数值的所有卡的数量
     */
    long countByCardType(short cardType);

    /**
     * 根据卡状态和人员ID列表获取该状态下对应所有卡号
     * @param status 卡状态
     * @param perIdList 人员id列表
     * @return 卡号集合
     */
    List<String> findCardNoByCardStateAndPersonIds(Short status, Collection<String> perIdList);

    /**
     * 卡号长度不合法（偶数长度）、不合法位验证
     * @param cardNumber 卡号
     * @return 是否是有效卡
     */
    boolean checkCardBit(String cardNumber);

    /**
     * 根据人员id删除卡（全部删除）
     * @param personId 人员id
     */
    void deleteByPersonId(String personId);

    /**
     * 把卡号各类型转为16位 uInt型
     * @param cardNumber 卡号
     * @return 卡号参数
     */
    Map<String, String> cardVerification(String cardNumber);

    /**
     * 批量保存卡，并验证卡的合法性
     * @param cards 批量插入的卡
     * @param checkCardsMap 验证卡合法性的参数,验证包括.是否到达最大卡数量，是否有重复卡，是否在违规卡中
     */
    void batchSaveCards(Map<String, List<String>> cards, Map<String, String> checkCardsMap);

    /**
     * 批量删除人员Id对应的all卡
     * @param personIds
     */
    void deleteByPersonPinIn(Collection<String> personIds);

    /**
     * 该人员卡是否存在列表第一个为类型，第二个为卡号(去除另外一个状态，参考Lock考勤)
     * @param personId 人员id
     * @param standByCardNos 待检验的具有顺序的卡号列表,0:type，其他：cardNo
     * @return 人员卡的数量
     */
    int isExitCardNo(PersPersonItem personId, String standByCardNos);

    /**
     * 人员自动注册备用卡
     * @param persCards
     */
    void handlerTransfer(List<PersCardItem> persCards);

    /**
     * 保存门禁一体化联动
     * @param persCards 备用卡、主卡集合
     */
    void saveCards(List<PersCardItem> persCards);

    /**
     * 加密备用卡
     */
    void encryptPersCard();

    /**
     * 导出人员的主卡
     */
    List<PersCardItem> getItemData(Class<PersCardItem> persCardItemClass, BaseItem condition,
                               int pageIndex, int pageSize);

    /**
     * 返回结果集排除掉非指定用户的卡
     * 该方法仅仅从当前科目的所有卡（含主卡，收集卡，访客卡等）中过滤掉不相关数据数据
     */
    List<PersCardItem> getItemDataByAuthUserFilter(String authUsrID, Class<PersCardItem> entityClass,
                                               BaseItem condition, int pageIndex, int pageSize);

    /**
     * 卡查询模块数据保护中去掉关联人员主卡的导出
     * @param cardData 解密数据（关联人员主卡）
     */
    List<PersCardItem> protectPinAndCard(List<PersCardItem> cardData);

    /**
     * 修改后的卡状态需要同步到其他模块(消费模块）
     * @param cardState 需要更换的状态
     * @param cardNos 需要更改状态的卡号集合
     */
    void updateCardState(Short cardState, List<String> cardNos);

    boolean isShowBitCountForList();

    boolean isShowSiteCodeForList();

    /** whether the card forms ask for the bit count (as the lists show it: some card has one) */
    boolean isShowBitCountForInput();

    /** whether the card forms ask for the site code (as the lists show it: some card has one) */
    boolean isShowSiteCodeForInput();

    /** whether the two cards are one: the same number, site code and bit count */
    boolean isSameCard(PersCardItem card, PersCardItem other);

    /**
     * 管理端服务器参数
     */
    AcmsServerParamItem getServerParam();

    String getPersCardId(String cardNo, String pin);

    /**
     * 批量变更卡状态
     */
    void batchOperateCard(String cardIds, short cardState, short opType);
}
