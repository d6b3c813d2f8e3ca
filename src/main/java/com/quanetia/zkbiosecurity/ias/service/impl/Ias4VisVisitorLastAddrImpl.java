/*
 * Registers the service bean for the visitor last-address contract. Neither method does any work:
 * each throws UnsupportedOperationException, with a message naming the interface and the method.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.Ias4VisVisitorLastAddr;
import com.quanetia.zkbiosecurity.ias.vo.Ias4VisVisitorLastAddrItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class Ias4VisVisitorLastAddrImpl implements Ias4VisVisitorLastAddr {

    /**
     * Saving a visitor's last address stores nothing and returns nothing, because the call ends in
     * the exception.
     */
    @Override
    public void saveVisLastAddr(Ias4VisVisitorLastAddrItem lastAddrItem) {
        throw new UnsupportedOperationException("Ias4VisVisitorLastAddr.saveVisLastAddr");
    }

    /**
     * No result message is ever built here, and the passed id is not read before the exception is
     * thrown.
     */
    @Override
    public ZKResultMsg getVisVisitorItemByCondition(String attPassItemId) {
        throw new UnsupportedOperationException("Ias4VisVisitorLastAddr.getVisVisitorItemByCondition");
    }
}
