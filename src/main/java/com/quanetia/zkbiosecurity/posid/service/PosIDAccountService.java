package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountFaceDevItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOpenAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;

import java.util.List;

public interface PosIDAccountService extends BaseService {

    /**
     * 根据条件查询
     * @param posIDAccountItem
     * @return
     */
    public List<PosIDAccountItem> getByCondition(PosIDAccountItem posIDAccountItem);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public PosIDAccountItem getItemById(String id);

    /**
     * 根据编号判断是否存在
     * @param code
     * @return
     */
    public boolean isExist(String code);

    /**
     * 同步用户时根据人员编号进行验证
     * @param personId
     * @return
     */
    public boolean isPersPersonExist(String personId);

    /**
     * 启用
     * @param id
     * @return
     */
    public ZKResultMsg enable(String id);

    /**
     * 禁用
     * @param id
     * @return
     */
    public ZKResultMsg disable(String id);

    /**
     * 查询不存在的人员
     * @param deptId
     * @param posIDPersonSelectItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager getNoExistPerson(String deptId, PosIDPersonSelectItem posIDPersonSelectItem, int pageIndex, int pageSize);

    /**
     * 根据SysCardId获取PosidAccount
     * @param sysCardNo
     * @return
     */
    public List<PosIDAccountItem> getItemBySysCardNo(String sysCardNo);

    /**
     * 根据卡号和卡状态获取PosidAccount
     * @param cardNo
     * @return
     */
    public List<PosIDAccountItem> getItemByCardNoAndCardStatus(String cardNo, String cardStatus);


    /**
     * 检查账号充值合法性
     * @param accountId
     * @param accountKindId
     * @param cardNo
     * @param money
     * @param balance
     * @param posIdBalance
     * @return
     */
    public ZKResultMsg checkTopUp(String accountId, String accountKindId, String cardNo, Double money, Double balance, Double posIdBalance);

    /**
     * 修改账号
     * @param id
     * @param pin
     * @param cardNo
     * @param cardPhysicalNo
     * @return
     */
    public ZKResultMsg modify(String id, String pin, String cardNo, String cardPhysicalNo);

    /**
     * 充值
     * @param money
     * @param accountId
     * @return
     */
    public ZKResultMsg topUp(Integer money, String accountId);

    /**
     * 退款
     * @param posIDRefundItem
     * @return
     */
    public ZKResultMsg refund(PosIDRefundItem posIDRefundItem);

    /**
     * 充值限额
     * @param money
     * @param accountKindId
     * @param accountId
     * @return
     */
    public boolean moneyLimit(Integer money, String accountKindId, String accountId);

    /**
     * 继承类获取此项目List数据，避免在不同项目中引用
     * @return
     */
    public List<?> getItemData(PosIDAccountItem posIDAccountItem, int pageIndex, int pageSize);

    /**
     * 修复账号
     * @param accountId
     * @param cardNo
     * @param accountKindId
     * @param purseIndex
     * @return
     */
    public ZKResultMsg errorRecoveryData(String accountId,Integer cardNo,Integer accountKindId,Integer purseIndex);

    /**
     * 查询不存在的卡
     * @param deptId
     * @param posIDAccountSelectItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Pager getNoExistCard(String deptId, PosIDAccountSelectItem posIDAccountSelectItem, int pageIndex, int pageSize);

    /**
     * 过滤人员，人人和面板操作的接口
     * @param posIDAccountSelectItem
     * @param pageIndex
     * @param pageSize
     * @param personIdFilter
     * @return
     */
    public Pager selectAccountList(PosIDAccountSelectItem posIDAccountSelectItem, int pageIndex, int pageSize, String personIdFilter);

    /**
     * 获取选中查询用户列表
     * @param posIDAccountSelectItems
     * @param pageIndex
     * @param pageSize
     * @param personIdFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDAccountItem posIDAccountSelectItems,int pageIndex, int pageSize, String personIdFilter);

    /**
     * 获取账号流水
     * @param posIDAccountSelectItems
     * @param pageIndex
     * @param pageSize
     * @param personIdFilter
     * @return
     */
    public List loadListByAuthFilter(PosIDAccountItem posIDAccountSelectItems,int pageIndex, int pageSize, String personIdFilter);

    /**
     * 查询费用
     * @param posIDTransactionRecordCardBlanceItem
     * @return
     */
    public PosIDTransactionRecordCardBlanceItem getItemByCondition(PosIDTransactionRecordCardBlanceItem posIDTransactionRecordCardBlanceItem);

    /**
     * 总充值
     * @param countMoneyItem
     * @return
     */
    public PosIDTransactionRecordCardBlanceItem summaryData(List<?> countMoneyItem);

    /**
     * 获取卡数量
     * @return
     */
    public long getPosCardManagesCount();

    /**
     * 保存人员编号和卡号到缓存
     * @param posIDAccountItems
     */
    public void handlerTransfer(List<PosIDAccountItem> posIDAccountItems);

    /**
     * 根据人员编号、有效状态、卡状态和卡权限获取用户信息
     * @param pin
     * @param isValid
     * @param cardStatus
     * @param cardPrivage
     * @return
     */
    public PosIDAccountItem getItemByPinAndIsValidAndCardStatusAndCardPrivage(String pin, Integer isValid,String cardStatus,Integer cardPrivage);

    /**
     * 构造人员部门信息
     * @param posIDAccountItems
     * @return
     */
    public List<PosIDAccountItem> buildPersonDeptList(List<PosIDAccountItem> posIDAccountItems);

    /**
     * 构造人员部门信息
     * @param posIDAccountItem
     * @return
     */
    public PosIDAccountItem buildPersonDept(PosIDAccountItem posIDAccountItem);

    /**
     * 人员编号获取用户信息
     * @param personId
     * @return
     */
    public PosIDAccountItem getItemByPersonId(String personId);

    /**
     * 人员编号查询账户
     * @param pin
     * @return
     */
    public PosIDAccountItem getAccountByPin(String pin);

    /**
     * 账号锁定
     * @param setLock
     * @param id
     * @return
     */
    public ZKResultMsg setStatus(final int setLock, String id);

    /**
     * 补贴
     * @param posIDAllowanceLogRecordItem
     * @return
     */
    public ZKResultMsg allowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 根据ID查询pos账号
     * @param id
     * @return
     */
    public PosIDAccountMoneyItem getPosIdAccountMoney(String id);

    /**
     * 根据accountNo查询pos账号
     * @param accountNo
     * @return
     */
    public PosIDAccountItem getAccountByAccountNo(String accountNo);

    /**
     * 获取金额
     * @param personId
     * @return
     */
    public PosIDFaceConsumeDeviceMessage getBalance(String personId);

    /**
     * 人脸离线刷卡获取账户列表
     * @param posIDAccountFaceDevItem
     * @param pageIndex
     * @param pageSize
     * @param personIdFilter
     * @return
     */
    public Pager selectFaceDevAccountList(PosIDAccountFaceDevItem posIDAccountFaceDevItem, int pageIndex, int pageSize, String personIdFilter);

    /**
     * 开户
     * @param posIDOpenAccountSelectItem
     * @param pageIndex
     * @param pageSize
     * @param personIdFilter
     * @return
     */
    public Pager selectOpemAccountPerson(PosIDOpenAccountSelectItem posIDOpenAccountSelectItem, int pageIndex, int pageSize, String personIdFilter);

    /**
     * 开户
     * @param id
     * @return
     */
    public ZKResultMsg openAccount(String id);

    /**
     * 根据用户余额表记录获取账户
     * @param id
     * @return
     */
    public PosIDAccountMoneyItem getPosIdAccountMoneyByPersonId(String id);

    /**
     * 修改账户组
     * @param id
     * @param kindId
     */
    public void editAccountType(String id,String kindId);

    /**
     * 本地充值
     * @param id
     * @param money
     * @param posidMoney
     * @param paywayNo
     * @return
     */
    public PosIDTransactionCardItem nativeTopUp(String id, Integer money, Integer posidMoney, String paywayNo);

    /**
     * 退菜检查线上充值余额是否满足退菜
     * @return
     */
    public ZKResultMsg checkBalanceByConsumeOrder(Integer orderId, PosIDAccountItem posIDAccountItem, int money);

    /**
     * 取消订单商品
     * @param orderId
     * @param orderProductId
     * @param money
     * @param productRemark
     * @return
     */
    public ZKResultMsg cancelOrderProduct(String orderId,Integer orderProductId,Integer money,Integer productRemark);

    /**
     * 注册界面加载用户
     * @param posIDBatchAccountSelectItem
     * @param pageIndex
     * @param pageSize
     * @param deptId
     * @return
     */
    public Pager selectCheckboxAccount(PosIDBatchAccountSelectItem posIDBatchAccountSelectItem,int pageIndex, int pageSize, String deptId);

    /**
     * 批量充值
     * @param idArray
     * @param money
     */
    public void batchTopUp(String idArray, Integer money);

    /**
     * 通过卡号获取信息
     * @param cardNo
     * @return
     */
    public ZKResultMsg getAccountByCardNo(String cardNo);

    /**
     * 根据用户获取账户信息
     * @param personId
     * @return
     */
    public PosIDAccountItem getAccountByPersonId(String personId);

    /**
     * 保存并缓存
     * @param posIDAccountItem
     * @return
     */
    public PosIDAccountItem saveAccount(PosIDAccountItem posIDAccountItem);

    /**
     * 根据支付宝用户获取用户信息
     * @param id
     * @return
     */
    public PosIDAccountItem getAccountByAliUserId(String id);

    /**
     * API 根据PIN获取用户消费组相关信息
     * @param pin
     * @return
     */
    PosIDApiAccountItem getApiAccountByPin(String pin);

    /**
     * 批量退款
     * @param accountIdArray
     * @param money
     */
    public void batchRefund(String accountIdArray, Integer money);

    /**
     * 关闭POS人员状态
     * @param personId
     */
    public void editPosidPersonDisabled(String personId,Integer disabled);

    /**
     * 修改账号支付方式
     * @param id
     * @param payType
     */
    public void editAccountPayType(String id, String payType);
}
