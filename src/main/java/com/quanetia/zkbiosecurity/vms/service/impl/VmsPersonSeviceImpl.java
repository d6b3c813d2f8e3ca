/*
 * Keeps VmsPerson rows and their membership in VmsBlackWhite groups. saveByItem writes a person
 * and, when the named group exists, a VmsBlackWhitePerson row that ties the two, and
 * saveRemarkByItem updates the remark on such a row. Lookups build a condition item that SQLUtil
 * turns into SQL run through VmsPersonDao, and isExist builds on findByPin. The class is
 * @Transactional, so each public call runs in one transaction and the two writes in saveByItem
 * commit or roll back together.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhitePersonDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsPersonDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhitePerson;
import com.quanetia.zkbiosecurity.vms.model.VmsPerson;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonSevice;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The module's VmsPersonSevice; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
@Transactional
public class VmsPersonSeviceImpl implements VmsPersonSevice {

    @Autowired
    private VmsPersonDao vmsPersonDao;

    /**
     * Only saveByItem reads groups, to find the one that isCreate names.
     */
    @Autowired
    private VmsBlackWhiteDao vmsBlackWhiteDao;

    /**
     * Written by saveByItem and saveRemarkByItem.
     */
    @Autowired
    private VmsBlackWhitePersonDao vmsBlackWhitePersonDao;

    @Override
    public List<VmsPersonSevice> getByCondition(VmsBlackWhiteItem vmsBlackWhiteItem) {
        throw new UnsupportedOperationException("VmsPersonSevice.getByCondition");
    }

    @Override
    public Pager findVidBlackWhitePersonList(VmsBlackWhitePersonItem blackWhitePersonItem,int pageIndex, int pageSize) {
        // Rows are mapped as VmsBlackWhitePersonItem and filtered by whatever fields the item
        // sets; the unpaged variant below builds the same SQL.
        return vmsPersonDao.getItemsBySql(VmsBlackWhitePersonItem.class, SQLUtil.getSqlByItem(blackWhitePersonItem), pageIndex, pageSize);
    }

    @Override
    public List<VmsBlackWhitePersonItem> findVidBlackWhitePersonListToCondition(VmsBlackWhitePersonItem blackWhitePersonItem) {
        return vmsPersonDao.getItemsBySql(VmsBlackWhitePersonItem.class, SQLUtil.getSqlByItem(blackWhitePersonItem));
    }

    @Override
    public Pager getPersonItemByPager(BaseItem item, int page, int rows) {
        throw new UnsupportedOperationException("VmsPersonSevice.getPersonItemByPager");
    }

    /**
     * Each call inserts a new VmsPerson from the item's pin, names, phone and photo path; no
     * existing person is looked up by pin first.
     */
    @Override
    public void saveByItem(VmsPersonItem personItem,String isCreate) {
        // a person entered by hand joins the group that isCreate names
        VmsPerson person = vmsPersonDao.save(new VmsPerson().setPersonPin(personItem.getPin()).setPersonName(personItem.getName())
            .setPersonLastName(personItem.getLastName()).setMobilePhone(personItem.getPhone()).setPhotoPath(personItem.getPhotoPath()));
        // A null isCreate becomes an empty string, so findById always gets a non-null id; when no
        // group matches, the person stays saved without a membership row.
        vmsBlackWhiteDao.findById(StringUtils.defaultString(isCreate)).ifPresent(group -> vmsBlackWhitePersonDao.save(new VmsBlackWhitePerson(group, person)));
    }

    @Override
    public void saveRemarkByItem(VmsBlackWhitePersonItem blackWhitePersonItem) {
        // the person's row in the list: the item's id is the person's
        VmsBlackWhitePerson row = vmsBlackWhitePersonDao.findFirstByVmsBlackWhite_IdAndVmsPerson_Id(blackWhitePersonItem.getBlackWhiteId(), blackWhitePersonItem.getId());
        // The membership row must exist: with no match, row is null and this line throws
        // NullPointerException, which rolls back the transaction. setRemark returns the row, so
        // the row is saved in the same expression.
        vmsBlackWhitePersonDao.save(row.setRemark(blackWhitePersonItem.getRemark()));
    }

    @Override
    public List<VmsPersonItem> findAll() {
        // An empty condition selects every person.
        return vmsPersonDao.getItemsBySql(VmsPersonItem.class, SQLUtil.getSqlByItem(new VmsPersonItem()));
    }

    @Override
    public List<VmsPersonItem> list() {
        throw new UnsupportedOperationException("VmsPersonSevice.list");
    }

    @Override
    public VmsPersonItem findByPin(String pin) {
        VmsPersonItem condition = new VmsPersonItem();
        condition.setPin(pin);
        List<VmsPersonItem> items = vmsPersonDao.getItemsBySql(VmsPersonItem.class, SQLUtil.getSqlByItem(condition));
        // No match gives null; with several rows for one pin, the first in query order is
        // returned.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public VmsPersonItem findById(String id) {
        VmsPersonItem condition = new VmsPersonItem();
        condition.setId(id);
        List<VmsPersonItem> items = vmsPersonDao.getItemsBySql(VmsPersonItem.class, SQLUtil.getSqlByItem(condition));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public String findBlackWhiteIdByPersonId(String personId) {
        throw new UnsupportedOperationException("VmsPersonSevice.findBlackWhiteIdByPersonId");
    }

    @Override
    public void deleteByIdList(List<String> idList) {
        vmsPersonDao.deleteAllById(idList);
    }

    /**
     * Callers get null, and no person is removed.
     */
    @Override
    public String deleteNVRByList(List<String> idList,String serverPath) {
        // the persons kept on the NVRs are removed on the device, which is not reached (stand-in)
        return null;
    }

    @Override
    public boolean isExist(String pin) {
        // True when at least one person carries the pin.
        return findByPin(pin) != null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsPersonSevice.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsPersonSevice.getItemsByPage");
    }
}
