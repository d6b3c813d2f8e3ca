package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisItem;

import java.util.List;

/**
 * Service over visitor accounts. Its query and export methods are list-based; it has no Pager
 * method.
 */
public interface PosIDAccountVisService extends BaseService {

    /**
     * 查询所有
     * @param posIDAccountVisItem
     * @return
     */
    public List<PosIDAccountVisItem> getByCondition(PosIDAccountVisItem posIDAccountVisItem);

    /**
     * 修改账户组
     * @param accountId
     * @param kindId
     */
    public void editAccountType(String accountId, String kindId);

    /**
     * Saves one visitor account item and returns a PosIDAccountVisItem. It is the only method in
     * this interface without a doc comment.
     */
    public PosIDAccountVisItem saveItem(PosIDAccountVisItem posIDAccountVisItem);

    /**
     * 状态查询 过滤条件
     * @param posIDAccountVisItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<PosIDAccountVisExportItem> loadListByAuthFilter(PosIDAccountVisItem posIDAccountVisItem, int pageIndex, int pageSize);
}
