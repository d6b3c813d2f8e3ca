package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountAbnormalityeItem;

/**
 * Service over abnormal consumption records. Listing is paged and narrowed by an id filter string.
 * alipayWithhold acts on one record by id and reports its outcome in a ZKResultMsg.
 */
public interface PosIDAccountAbnormalityeService extends BaseService {

    /**
     * 异常消费记录
     * @param item
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDAccountAbnormalityeItem item, int pageIndex, int pageSize, String idFilter);

    /**
     * 支付宝代扣
     * @param id
     * @return
     */
    public ZKResultMsg alipayWithhold(String id);
}
