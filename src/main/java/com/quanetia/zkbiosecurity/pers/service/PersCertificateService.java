package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;

import java.util.Collection;
import java.util.List;

/**
 * isExistByCertNumberAndCertTypeAndPersonIdNe judges a duplicate on certificate number and type
 * together. The same number under a different type is not a clash. Its third argument is the
 * person id, while the sibling getItemByTypeAndNumberAndPersonPinNe takes a pin, so do not pass
 * one in place of the other. A true return means a duplicate exists. getItemByPersonPinIn and
 * getItemByPersonIdIn take a collection, while getItemByPersonId returns at most one item.
 */
public interface PersCertificateService extends BaseService {

    /**
     * 保存实体数据
     * @param persCertificate 证件信息实体
     * @return 证件信息实体
     */
    PersCertificateItem saveItem(PersCertificateItem persCertificate);

    /**
     * 批量保存实体数据
     * @param persCertificates 证件信息实体list
     */
    void batchSaveCertificates(List<PersCertificateItem> persCertificates);
    /**
     * 根据条件获取多个证件信息对象
     * @param persCertificate 证件信息实体
     * @return 证件信息实体list
     */
    List<PersCertificateItem> getByCondition(PersCertificateItem persCertificate);

    /**
     * 根据id获取单个证件信息实体对象
     * @param id 证件信息实体对象id
     * @return 证件信息实体对象
     */
    PersCertificateItem getItemById(String id);

    /**
     * 根据人员id获取单个证件信息实体对象
     * @param personnelId 人员id
     * @return 证件信息实体对象
     */
    PersCertificateItem getItemByPersonId(String personnelId);

    /**
     * 判断证件号码在数据库中是否存在
     * @param certificate 证件号码
     * @param certificateType 证件类型
     * @param id 人员id
     * @return true:有重复；false:没重复
     */
    boolean isExistByCertNumberAndCertTypeAndPersonIdNe(String certificate, String certificateType,
                                                               String id);

    /**
     * 导入证件信息的转换
     * @param persCertificates 导入的证件信息数据
     */
    void handlerTransfer(List<PersCertificateItem> persCertificates);

    /**
     * 根据证件信息类型以及证件信息生成证件信息对象
     * @param certificate 证件信息
     * @param certificateType 证件信息类型
     * @param pin 人员编号
     * @return 证件信息对象
     */
    PersCertificateItem getItemByTypeAndNumberAndPersonPinNe(String certificate,
                                                                    String certificateType, String pin);

    /**
     * 根据人员编号集合获取证件信息对象集合
     * @param persPinList 人员编号集合
     * @return 证件信息实体对象集合
     */
    List<PersCertificateItem> getItemByPersonPinIn(Collection<String> persPinList);

    /**
     * 根据人员id集合获取证件信息对象集合
     * @param persIdList 人员id集合
     * @return 证件信息实体对象集合
     */
    List<PersCertificateItem> getItemByPersonIdIn(Collection<String> persIdList);

    /**
     * 加密证件信息
     */
    void encryptPersCertificate();
}
