package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageOutItem;

import java.util.List;
import java.util.Map;

/**
 * Output items of a linkage, shaped like EneLinkageInService: several linkage ids travel in one
 * String, results are grouped per linkage id, and deletion reports a boolean.
 */
public interface EneLinkageOutService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneLinkageOutItem saveItem(EneLinkageOutItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneLinkageOutItem> getByCondition(EneLinkageOutItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneLinkageOutItem getItemById(String id);

    /**
     * 根据联动ID删除所有联动执行项
     * @param linkageIds
     * @return
     */
    public boolean deleteByLinkageIds(String linkageIds);

    /**
     * 获取LinkageID和联动输出Map
     * @param linkageIds
     * @return
     */
    public Map<String, List<EneLinkageOutItem>> getItemMapByLinkageIds(String linkageIds);
}
