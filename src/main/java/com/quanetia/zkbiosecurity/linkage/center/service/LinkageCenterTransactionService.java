/*
 * Declares read access to linkage transaction records. It offers a paged query limited by an
 * authorization filter, a list query that also takes the item class, and a lookup of video link
 * data for one record.
 */
package com.quanetia.zkbiosecurity.linkage.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterTransactionItem;

import java.util.List;

/**
 * Extends BaseService. loadPagerByAuthFilter returns a Pager, while
 * getLinkageCenterTransactionItemData returns the bare item list for a given page index and size.
 */
public interface LinkageCenterTransactionService extends BaseService {
    /**
     * 分页查询
     *
     * @param: [authFilter, linkageCenterTransactionItem, pageIndex, pageSize]
     * @return: com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager loadPagerByAuthFilter(String authFilter, LinkageCenterTransactionItem linkageCenterTransactionItem, int pageIndex, int pageSize);

    /**
     * 查询联动通信记录
     *
     * @param linkageCenterTransactionClass 联动通信记录实体类
     * @param linkageCenterTransactionItem  联动通信记录项
     * @param pageIndex                     开始索引
     * @param pageSize                      分页大小
     * @return 通信记录记录信息
     */
    List<LinkageCenterTransactionItem> getLinkageCenterTransactionItemData(Class<LinkageCenterTransactionItem> linkageCenterTransactionClass, LinkageCenterTransactionItem linkageCenterTransactionItem, int pageIndex, int pageSize);

    /**
     * Takes a record id together with its linkage id and wraps the result in a ZKResultMsg rather
     * than returning items directly.
     */
    ZKResultMsg viewVidLinkData(String id,String linkageId);
}
