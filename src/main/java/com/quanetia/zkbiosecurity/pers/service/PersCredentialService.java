package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersCredentialItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushCredentialInfoItem;

import java.util.List;
import java.util.Set;

/**
 * Credential operations. Some methods report through ZKResultMsg and some return nothing, so check
 * each signature before relying on a result.
 */
public interface PersCredentialService extends BaseService {
    /**
     * 保存人员证件信息
     *
     * @param entityItem 人员数据
     * @param credentialItem 卡片数据
     * @return ZKResultMsg
     */
    ZKResultMsg savePersonCredentialInfo(PersPersonItem entityItem, PersCredentialItem credentialItem);

    /**
     * 发卡保存配置
     *
     * @param credential PersCredential  卡信息
     * @return PersCredential  卡信息
     */
    PersCredentialItem saveItem(PersCredentialItem credential);

    /**
     * 推送卡片管理数据
     * @param persPushCredentialInfoItemList 推送卡参数
     * @param url url地址
     * @param accessToken 鉴权标识符
     */
    void pushCredentialManageInfo(List<PersPushCredentialInfoItem> persPushCredentialInfoItemList, String url, String accessToken);

    /**
     * 根据Item中含有的信息查找证件集合
     *
     * @param item PersCredentialItem
     * @return List<PersCredentialItem>
     */
    List<PersCredentialItem> getByCondition(PersCredentialItem item);
    /**
     * 根据人员列表ID查找卡
     *
     * @param personIds List<String> 人员ID列表
     * @return List<PersCredentialItem>
     */
    List<PersCredentialItem> getAllCardByPersonIdList(List<String> personIds);

    /**
     * Matches on card number, not on credential id as deleteCredentialByCardId does, and reports
     * no result.
     */
    void deleteCardByCardNumber(List<String> cardNumbers);

    /**
     * 校验发卡条件
     *
     * @return ZKResultMsg
     */
    ZKResultMsg checkCredentialCondition(PersPersonItem entityItem);

    /**
     * 根据工号自动发卡
     *
     * @param employeeId 工号
     * @return ZKResultMsg
     */
    ZKResultMsg createCredentialByEmployeeId(String employeeId);

    /**
     * 将卡分配给人员
     *
     * @param entityItemList 人员对象列表
     * @return ZKResultMsg
     */
    ZKResultMsg bindingCardPerson(List<PersPersonItem> entityItemList);

    /**
     * 查询所有卡信息
     *
     * @return ZKResultMsg
     */
    ZKResultMsg getCredentials(String cardStatus, String sortType, String str, Set<String> primaryKeyList,
            Set<String> personRoleIds);

    /**
     * 补卡
     *
     * @param cardId 卡Id
     * @return ZKResultMsg
     */
    ZKResultMsg reassignCard(String cardId);

    /**
     * 卡激活
     *
     * @param cardId 卡Id
     * @return ZKResultMsg
     */
    ZKResultMsg activeCredentials(List<String> cardId);

    /**
     * 删除卡
     *
     * @param credentialIdList： 卡Id
     * @return ZKResultMsg
     */
    ZKResultMsg deleteCredentialByCardId(List<String> credentialIdList);

    /**
     * 重置卡返回成功失败
     *
     * @param cardId 卡Id
     * @return ZKResultMsg
     */
    ZKResultMsg resetCredentialByCardId(List<String> cardId);

    /**
     * 绑定证件
     *
     * @param personItem 人员数据
     * @param item       岗位数据
     * @return ZKResultMsg
     */
    ZKResultMsg createCredentialByPersonInfo(PersPersonItem personItem, PersPositionItem item);

    /**
     * 查找人员卡
     *
     * @param personId 人员Id
     * @return PersCredentialItem
     */
    PersCredentialItem getItemByPersonId(String personId);

    /**
     * 批量发卡
     * @param personIds
     * @return ZKResultMsg
     */
    ZKResultMsg batchCreateCredential(String personIds);

    /**
     * Unlike deleteByEmployeeId, this returns nothing, so callers cannot tell whether anything was
     * removed.
     */
    void deleteByPersonId(String personId);

    /**
     * 根据工号删除证件
     *
     * @param employeeId 工号ID
     * @return ZKResultMsg
     */
    ZKResultMsg  deleteByEmployeeId(String employeeId);

    /**
     * 保存发卡信息
     * @param personItem
     * @param isEnd
     * @return ZKResultMsg
     */
    ZKResultMsg saveCredential(PersPersonItem personItem, int isEnd);
}
