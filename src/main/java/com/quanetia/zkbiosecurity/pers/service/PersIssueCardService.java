package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersIssueCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

/**
 * savePersIssueCard takes person ids as one String and the loss flag as a boxed Short, so the flag
 * may be null. createIssueInfo takes physicalType as a primitive short, so every caller must
 * supply it. Its pwd is mainly present for consumption cards. batchIssueAcmsCard takes ids and
 * card numbers as parallel strings, so their order must match. protectPinAndCard and
 * protectIssuePinAndCard return masked copies for display and export.
 */
public interface PersIssueCardService extends BaseService {


    /**
     * 保存实体到数据库中
     * @param persIssueCard 信息发卡实体
     * @return 发卡信息实体
     */
    PersIssueCardItem saveItem(PersIssueCardItem persIssueCard);

    /**
     * 保存发卡记录
     * @param ids 人员id
     * @param loss 是否挂失
     * @param personItem 人员信息
     */
    void savePersIssueCard(String ids, Short loss, PersPersonItem personItem);

    /**
     * 信用卡模块制卡，新增卡号通用接口
     * @param personId 人员id
     * @param cardNo 卡号
     * @param personType 人员类型
     * @param pwd 密码（一般消费时有人员密码）
     * @param physicalType 物理类型
     */
    void createIssueInfo(String personId, String cardNo, String personType, String pwd,
                                short physicalType);

    /**
     * 根据条件获取IssueCard对象
     * @param persIssueCard 信息发卡实体
     * @return 信息发卡实体
     */
    List<PersIssueCardItem> getByCondition(PersIssueCardItem persIssueCard);

    /**
     * 根据id获取信息发卡实体
     * @param id 信息发卡实体id
     * @return 信息发卡实体
     */
    PersIssueCardItem getItemById(String id);

    /**
     * 获取没有（有效卡）的人（通用方法，如有需修改）
     * @param deptCode 部门code
     * @param searchItem 人员信息
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return 不存在有效卡的人员信息分页对象
     */
    Pager findNoCardPerson(String deptCode, PersNoCardPersonItem searchItem,
                                  int pageIndex, int pageSize);

    /**
     * 批量下发信用卡
     * @param persCards 下发卡
     */
    void batchIssueCard(List<PersCardItem> persCards);

    /**
     * 批量下发mas/acms卡
     * @param perIds 人员id
     * @param cardNos 卡号
     */
    void batchIssueAcmsCard(String perIds, String cardNos);

    /**
     * 加密制卡记录
     */
    void encryptPersIssueCard();

    /**
     * 导出制卡记录
     */
    List<PersIssueCardItem> getItemData(Class<PersIssueCardItem> persIssueCardClass,
                               BaseItem searchPersIssueCardItem, int pageIndex, int pageSize);

    /**
     * 没有有效卡的人员卡号脱敏
     * @param record 未制卡的人员卡号数据
     */
    List<PersNoCardPersonItem> protectPinAndCard(List<PersNoCardPersonItem> record);

    /**
     * 制卡记录脱敏
     * @param record 制卡记录
     */
    List<PersIssueCardItem> protectIssuePinAndCard(List<PersIssueCardItem> record);
}
