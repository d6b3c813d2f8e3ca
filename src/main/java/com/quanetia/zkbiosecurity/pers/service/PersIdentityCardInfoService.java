package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersIdentityCardInfoItem;

import java.util.List;

/**
 * findByPhysicalNo and findByIdCard each return a single item, so callers must handle the case
 * where nothing matches. encryptPersIdentityCardInfo encrypts stored ID numbers in place. The
 * values that findByIdCard compares against are affected by it.
 */
public interface PersIdentityCardInfoService extends BaseService {

    /**
     * 保存实体到数据库
     * @param persIdentityCardInfo 身份证信息实体
     * @return 身份证信息实体
     */
    PersIdentityCardInfoItem saveItem(PersIdentityCardInfoItem persIdentityCardInfo);

    /**
     * 根绝条件获取其list对象(包括排序)
     * @param persIdentityCardInfo 身份证信息实体
     * @return 身份证信息实体list
     */
    List<PersIdentityCardInfoItem> getByCondition(PersIdentityCardInfoItem persIdentityCardInfo);

    /**
     * 根据id获取其对应的实体对象
     * @param id 身份证信息实体id
     * @return 根据id获取的对象
     */
    PersIdentityCardInfoItem getItemById(String id);

    /**
     * 获取市民卡卡号对应的身份证信息实体对象
     * @param cardNumber 市民卡卡号
     * @return 根据市民卡卡号获取的对象
     */
    PersIdentityCardInfoItem findByPhysicalNo(String cardNumber);

    /**
     * 根据身份证号码获取对应的身份证信息实体对象
     * @param idCard 身份证号码
     * @return 根据身份证号码获取的对象
     */
    PersIdentityCardInfoItem findByIdCard(String idCard);

    /**
     * 身份证信息导入的转换
     * @param loadIdcards 外部导入的身份证信息
     */
    void handlerTransfer(List<PersIdentityCardInfoItem> loadIdcards);

    /**
     * 加密身份证信息中身份证号
     */
    void encryptPersIdentityCardInfo();
}
