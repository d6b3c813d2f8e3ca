package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Templates can be fetched by id or by emailCode. getItemById and getItemByCode both take a
 * String, so the two keys are not told apart by type. initData returns true on success.
 */
public interface ApartmentEmailTemplateService extends BaseService {

    /**
     * 初始化数据
     *
     * @param initItem 初始化项
     * @return true-成功
     */
    public boolean initData(ApartmentEmailTemplateItem initItem);


    /**
     * 保存
     *
     * @param item
     * @return
     */
    public ApartmentEmailTemplateItem saveItem(ApartmentEmailTemplateItem item);


    /**
     * 指定条件过滤
     *
     * @param queryItem
     * @return List<ApartmentEmailTemplateItem>
     */
    public List<ApartmentEmailTemplateItem> getByCondition(ApartmentEmailTemplateItem queryItem);

    /**
     * 通过ID获取
     *
     * @param id
     * @return ApartmentEmailTemplateItem
     */
    public ApartmentEmailTemplateItem getItemById(String id);

    /**
     * 根据 emailCode 获取邮件模板
     *
     * @param emailCode 邮件模板编码
     * @return ApartmentEmailTemplateItem
     */
    public ApartmentEmailTemplateItem getItemByCode(String emailCode);
}
