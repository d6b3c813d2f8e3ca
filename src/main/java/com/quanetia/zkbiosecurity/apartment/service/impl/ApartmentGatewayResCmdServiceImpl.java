/*
 * Serves gateway response-command records. It deletes them by an id string split with
 * StrUtil.strToList and pages them by turning a query item into SQL for the DAO. Saving and
 * deleting by creation time throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayResCmdDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayResCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayResCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.Date;
import org.springframework.stereotype.Service;

@Service
public class ApartmentGatewayResCmdServiceImpl implements ApartmentGatewayResCmdService {

    @Autowired
    private ApartmentGatewayResCmdDao apartmentGatewayResCmdDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The split list goes straight to deleteAllById, and the method returns true whatever the
        // list holds.
        apartmentGatewayResCmdDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides which item type the page rows are mapped into, so
        // a BaseItem subclass passed in selects the mapping.
        return apartmentGatewayResCmdDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void saveItem(ApartmentGatewayResCmdItem item) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.saveItem");
    }

    @Override
    public void deleteByCreateTimeLessThan(Date beforeDate) {
        throw new UnsupportedOperationException("ApartmentGatewayResCmdService.deleteByCreateTimeLessThan");
    }
}
