/*
 * Contract for a module that offers linkage input points: getModule must be implemented, while the
 * paged lookup returns null by default.
 */
package com.quanetia.zkbiosecurity.linkage.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherLinkageInItem;

public interface OtherGetLinkageIn4LinkageCenterService {
    String getModule();

    default Pager getInputPointItems(LinkageCenter4OtherLinkageInItem condition, int pageNo, int pageSize){
        return null;
    };
}
