/*
 * Stores visitor authorisations for cars as ParkVisitorAuth rows through ParkVisitorAuthDao. Items
 * are saved onto new or loaded rows, deleted by id and paged with queries that SQLUtil builds from
 * item conditions.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkVisitorAuthDao;
import com.quanetia.zkbiosecurity.park.model.ParkVisitorAuth;
import com.quanetia.zkbiosecurity.park.service.ParkVisitorAuthService;
import com.quanetia.zkbiosecurity.park.vo.ParkVisitorAuthItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkVisitorAuthServiceImpl implements ParkVisitorAuthService {

    @Autowired
    private ParkVisitorAuthDao parkVisitorAuthDao;

    @Override
    public ParkVisitorAuthItem saveItem(ParkVisitorAuthItem items) {
        // A blank id, or one that matches no row, makes a new row; fields the item leaves null
        // keep the row's values.
        ParkVisitorAuth model = StringUtils.isBlank(items.getId()) ? new ParkVisitorAuth()
            : parkVisitorAuthDao.findById(items.getId()).orElseGet(ParkVisitorAuth::new);
        ModelUtil.copyPropertiesIgnoreNull(items, model);
        parkVisitorAuthDao.save(model);
        // The item is returned with the id the row holds after saving.
        return items.setId(model.getId());
    }

    @Override
    public boolean deleteByCarNumber(String carNumber) {
        throw new UnsupportedOperationException("ParkVisitorAuthService.deleteByCarNumber");
    }

    @Override
    public boolean isCheckVisitor(String carNumber) {
        throw new UnsupportedOperationException("ParkVisitorAuthService.isCheckVisitor");
    }

    @Override
    public boolean checkVisitorAuthArea(String carNumber, String parkingId) {
        throw new UnsupportedOperationException("ParkVisitorAuthService.checkVisitorAuthArea");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped, since findAllById returns only existing rows, and true is
        // returned in any case.
        parkVisitorAuthDao.deleteAll(parkVisitorAuthDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class, so the condition's type decides the row type
        // of the page.
        return parkVisitorAuthDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
