package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;

import java.util.Collection;
import java.util.List;

/**
 * 发卡管理表
 */
public interface PosCardManageService extends BaseService {

    /**
     * 保存 单条数据
     *
     * @param item        实体类
     * @param oldCardNo   原始卡号
     * @param pin         pin
     * @return PosCardManageItem
     */
    PosCardManageItem saveItem(PosCardManageItem item, String oldCardNo, Double pin);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosCardManageItem>
     */
    List<PosCardManageItem> getByCondition(PosCardManageItem item);

    /**
     * 根据 cardNo 获取数据
     *
     * @param cardNo 卡号
     * @return PosCardManageItem
     */
    PosCardManageItem getItemById(String cardNo);

    /**
     * 判断当前卡号是否存在
     *
     * @param cardNo 卡号
     * @return Boolean
     */
    boolean isExist(String cardNo);

    /**
     * Checks by person pin, whereas isExist checks by card number. Both return a plain boolean.
     */
    boolean isPersPersonExist(String pin);

    /**
     * 注销卡
     *
     * @param cardNo 卡号
     * @return ZKResultMsg
     */
    ZKResultMsg logout(String cardNo);

    /**
     * Takes a card number and a person pin together and returns a single card record.
     */
    PosCardManageItem opNoneRetreat(String cardNo, String pin);

    /**
     * 获取没有卡的人员
     *
     * @param pageNo       页码
     * @param pageSize     分页大小
     * @param cardNo       卡号
     * @param personSelectItem 参数
     * @return Pager
     */
    Pager getNoExistPerson(String cardNo, PosPersonSelectItem personSelectItem, int pageNo, int pageSize);

    /**
     * 加载卡数据
     *
     * @param cardNo 卡号
     * @return ZKResultMsg
     */
    ZKResultMsg getLoadCardData(String cardNo);

    /**
     * 变更密码数据加载
     *
     * @param cardNo 卡号
     * @return ZKResultMsg
     */
    ZKResultMsg getUpdatePwdData(String cardNo);

    /**
     * 验证新卡号是否存在
     *
     * @param oldCardNo 卡号
     * @param cardNo    卡号
     * @param isAdd     是否新增
     * @return ZKResultMsg
     */
    ZKResultMsg checkNewCardNo(String oldCardNo, String cardNo, boolean isAdd);

    /**
     * 初始化数据
     *
     * @return ZKResultMsg
     */
    ZKResultMsg getInitCardData();

    /**
     * 编辑卡信息保存
     *
     * @param item      实体类
     * @param cardNo    卡号
     * @param oldCardNo 原始卡号
     * @param pin       pin
     * @return ZKResultMsg
     */
    ZKResultMsg editCard(PosCardManageItem item, String cardNo, String oldCardNo, String pin);

    /**
     * 修改卡的区域信息
     *
     * @param item 实体类
     * @return ZKResultMsg
     */
    ZKResultMsg editManageCard(PosCardManageItem item);

    /**
     * 根据系统卡号查询数据
     *
     * @param sysCardNo 系统卡号
     * @return List<PosCardManageItem>
     */
    List<PosCardManageItem> getItemBySysCardNo(String sysCardNo);

    /**
     * The card numbers come in as one String, not a collection. findByCardNoIn takes a Collection
     * instead. The result is a list, so several records may match.
     */
    List<PosCardManageItem> getItemByCardNoAndCardStatus(String cardNos, String cardStatus);

    /**
     * Gathers refund data for a source card and a target card, aimCardNo. Balance and total are
     * Double amounts, and pin and password come last. The outcome is returned inside a
     * ZKResultMsg, so callers must check its status.
     */
    ZKResultMsg getRefundData(String cardNo, Double cardBalance, Double totalAmount, String aimCardNo, String pin, String password);

    /**
     * This takes the password before the pin, the reverse of the pin, password order in
     * getRefundData. All three are Strings, so a swap compiles without error.
     */
    ZKResultMsg retreatCard(String cardNo, String password, String pin);

    /**
     * 充值弹框初始化加载数据
     *
     * @param cardNo 卡号
     * @param pin    pin
     * @return ZKResultMsg
     */
    ZKResultMsg getToUpData(String cardNo, String pin);

    /**
     * 充值数据验证
     *
     * @param cardNo         卡号
     * @param pin            pin
     * @param aimCardNo      目标卡号
     * @param discount       折扣
     * @param cardBalance    卡内余额
     * @param totalAmount 总金额
     * @return ZKResultMsg
     */
    ZKResultMsg checkTopUp(String cardNo, String pin, String aimCardNo, Double discount, Double cardBalance, Double totalAmount);

    /**
     * 充值提交保存
     * @param money           充值金额
     * @param cardNo          卡号
     * @param discount        折扣
     * @param pwd             密码
     * @param operationDevice 操作设备
     * @param operator        操作员
     * @return ZKResultMsg
     */
    ZKResultMsg topUp(Double money, String cardNo, String discount, String pwd, String operationDevice, String operator);

    /**
     * Refund takes pwd before discount, while topUp takes discount before pwd. Both are Strings,
     * so passing them in the wrong order still compiles.
     */
    ZKResultMsg refund(Double money, String cardNo, String pwd, String discount, String operationDevice, String operator);

    /**
     * 获取修改数据
     *
     * @param cardNo     卡号
     * @param aimCardNo  目标卡号
     * @param oldCardNos 原始卡号
     * @return ZKResultMsg
     */
    ZKResultMsg getModifyData(String cardNo, String aimCardNo, String oldCardNos);

    /**
     * 编辑信息提交
     *
     * @param cardNo   卡号
     * @param oldPwd   老密码
     * @param pwd      新密码
     * @param oldCards 原始卡号
     * @return ZKResultMsg
     */
    ZKResultMsg modify(String cardNo, String oldPwd, String pwd, String oldCards);

    /**
     * 余额是否超过上限
     *
     * @param money   金额
     * @param cardNo  卡号
     * @param maxBanlance 卡限额
     * @return boolean
     */
    boolean moneyLimit(Double money, String cardNo, Double maxBanlance);

    /**
     * 删除人员信息到设备
     *
     * @param sn           设备序列号
     * @param personData 人员信息
     */
    void deleteUserInfoToDev(String sn, PosCardManageItem personData);

    /**
     * 设置人员信息到设备
     *
     * @param sn             设备序列号
     * @param personData   人员信息
     * @param changeFingerFlg changeFingerFlg
     */
    void sendUserInfoToDev(String sn, PosCardManageItem personData, Integer changeFingerFlg);

    /**
     * 获取数据
     *
     * @param item       实体类
     * @param pageinex   页码
     * @param pageNumber 分页大小
     * @return List<?>
     */
    List<?> getItemData(PosCardManageItem item, int pageinex, int pageNumber);

    /**
     * 挂失卡转正
     *
     * @param mainCard  主卡
     * @param assistCard 副卡
     * @return 是否成功
     */
    Boolean lossRevertCards(String mainCard, String assistCard);

    /**
     * 查询没有绑定的卡片
     *
     * @param cardNo 卡号
     * @param realCardSelectItem 参数
     * @param pageNo 当前页码
     * @param pageSize 当前记录数
     * @return Pager
     */
    Pager getNoExistCard(String cardNo, PosCardSelectItem realCardSelectItem, int pageNo, int pageSize);

    /**
     * 查询没有绑定的补贴卡片
     *
     * @param realCardSelectItem realCardSelectItem
     * @param pageNo             当前页码
     * @param pageSize           分页大小
     * @param authFilter         权限系统
     * @return Pager
     */
    Pager selectAllowanceCardList(PosCardSelectItem realCardSelectItem, int pageNo, int pageSize, String authFilter);

    /**
     * Only a pin is passed, no password text. The result therefore depends on what is held for
     * that pin.
     */
    boolean checkPwd(String pin);

    /**
     * @param cardManageItem 实体类
     * @param pageIndex      当前页码
     * @param pageSize       当前条数
     * @param authFilter     授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter);

    /**
     * @param cardManageItem 实体类
     * @param pageIndex      当前页码
     * @param pageSize       当前条数
     * @param authFilter     授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter);

    /**
     * 根据条件获取卡余额数据
     *
     * @return PosTransactionRecordCardBlanceItem
     */
    PosTransactionRecordCardBlanceItem getItemByCondition(PosTransactionRecordCardBlanceItem posTransactionRecordCardBlanceItem);

    /**
     * 汇总数据
     *
     * @return PosTransactionRecordCardBlanceItem
     */
    PosTransactionRecordCardBlanceItem summaryData(List<?> resultItems);

    /**
     * 获取数据库中总记录数
     *
     * @return long
     */
    long getPosCardManagesCount();

    /**
     * 迁移相关表数据
     *
     * @param posCardManageItems 旧版数据
     */
    void handlerTransfer(List<PosCardManageItem> posCardManageItems);

    /**
     * Batch lookup for many card numbers at once. To pair results with inputs, key by card number
     * rather than by list position.
     */
    List<PosCardManageItem> findByCardNoIn(Collection<String> cardNos);

    /**
     * Uses pin, validity flag, card status and card privilege together as one filter and returns a
     * single card. For many pins at once, getItemsByCardStatusAndCardPrivageAndPinsIn returns a
     * list.
     */
    PosCardManageItem getItemByPinAndIsValidAndCardStatusAndCardPrivage(String pin, Integer isValid, String cardStatus, Integer cardPrivage);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param receiveItems 接收到的结果集
     */
    List<PosCardManageItem> buildPersonDeptList(List<PosCardManageItem> receiveItems);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param item 实体类
     * @return PosCardManageItem
     */
    PosCardManageItem buildPersonDept(PosCardManageItem item);

    /**
     * 验证该卡是否被领取
     *
     * @param pin pin
     * @return 是否被领取
     */
    boolean checkedNoReceice(String pin);

    /**
     * List form of the lookup above for many pins at once. One pin may map to several entries, so
     * group by pin when a per-person view is needed.
     */
    List<PosCardManageItem> getItemsByCardStatusAndCardPrivageAndPinsIn(String cardStatus, Integer cardPrivage, List<String> pins);
}
