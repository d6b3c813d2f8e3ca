/*
 * Stores inquiries and finds them by id, mobile, email or inquiry pin. It also hands out the next
 * numeric inquiry pin and converts an inquiry into a person through PersPersonService. The
 * single-row lookups all go through first, which turns the built item into an equality condition
 * and takes the first row that getByCondition returns. Conversion writes only the person and
 * leaves the inquiry row as it was.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersInquiryManagementDao;
import com.quanetia.zkbiosecurity.pers.model.PersInquiryManagement;
import com.quanetia.zkbiosecurity.pers.service.PersInquiryManagementService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.ConvertToMemberItem;
import com.quanetia.zkbiosecurity.pers.vo.PersInquiryManagementItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 问询 (PERS_INQUIRY_MANAGEMENT): people who asked about a membership, each under an inquiry pin;
 * converting one makes him a person (member) with that pin.
 */
@Service
@Transactional
public class PersInquiryManagementServiceImpl implements PersInquiryManagementService {

    @Autowired
    private PersInquiryManagementDao persInquiryManagementDao;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true whatever was found.
        StrUtil.strToList(ids).forEach(id -> persInquiryManagementDao.findById(id).ifPresent(persInquiryManagementDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persInquiryManagementDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PersInquiryManagementItem getItemById(String id) {
        return first(new PersInquiryManagementItem().setId(id));
    }

    @Override
    public List<PersInquiryManagementItem> getByCondition(PersInquiryManagementItem item) {
        return persInquiryManagementDao.getItemsBySql(PersInquiryManagementItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersInquiryManagementItem saveItem(PersInquiryManagementItem inquiryItem) {
        // A blank id, or one with no stored row, makes a new row; otherwise the stored row gets
        // the item's non-null fields. The generated id is written back into the returned item.
        PersInquiryManagement model = StringUtils.isBlank(inquiryItem.getId()) ? null
            : persInquiryManagementDao.findById(inquiryItem.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(inquiryItem, model != null ? model : new PersInquiryManagement());
        persInquiryManagementDao.save(model);
        return inquiryItem.setId(model.getId());
    }

    /**
     * @return the inquiry pin that follows the greatest numeric one
     */
    @Override
    public String getIncPoint() {
        // Non-numeric pins are ignored and the rest are compared as numbers. Pins "7", "12" and
        // "A3" give a maximum of 12, so "13" is returned; with no numeric pin the result is "1".
        return String.valueOf(getByCondition(new PersInquiryManagementItem()).stream().map(PersInquiryManagementItem::getInquiryPin)
            .filter(StringUtils::isNumeric).mapToLong(Long::parseLong).max().orElse(0) + 1);
    }

    @Override
    public PersInquiryManagementItem getItemByMobile(String contactMobile) {
        return first(new PersInquiryManagementItem().setMobilePhone(contactMobile));
    }

    @Override
    public PersInquiryManagementItem getItemByEmail(String contactEmail) {
        return first(new PersInquiryManagementItem().setEmail(contactEmail));
    }

    /**
     * The inquiry becomes a person with its pin, names, contacts, birthday and photo, who joined on
     * its join date.
     */
    @Override
    public PersInquiryManagementItem saveConvetToMemberItem(PersInquiryManagementItem persInquiryManagementItem,
        ConvertToMemberItem convertToMemberItem) {
        // The person's id is cleared so that saving creates a new person. Its pin comes from the
        // inquiry pin and its hire date from the join date; the other fields are copied by name.
        PersPersonItem person = ModelUtil.copyProperties(persInquiryManagementItem, new PersPersonItem()).setId(null)
            .setPin(persInquiryManagementItem.getInquiryPin()).setHireDate(persInquiryManagementItem.getJoinDate());
        persPersonService.saveItem(person, null, null, new HashMap<>());
        // The inquiry returned is the same object that was passed in; its row is not changed here.
        return persInquiryManagementItem;
    }

    /**
     * @param pin the inquiry's id (as the inquiry screen gives it) or its pin
     * @return whether a person has the inquiry's pin, that is whether it was converted already
     */
    @Override
    public Boolean getIsExistInPerson(String pin) {
        // The value is first tried as an inquiry id. When no inquiry has that id, the value itself
        // is checked as a pin.
        PersInquiryManagementItem inquiry = getItemById(pin);
        // A null answer from isExistPin counts as false.
        return Boolean.TRUE.equals(persPersonService.isExistPin(inquiry != null ? inquiry.getInquiryPin() : pin));
    }

    @Override
    public PersInquiryManagementItem isExistInquiryPin(String pin) {
        return first(new PersInquiryManagementItem().setInquiryPin(pin));
    }

    private PersInquiryManagementItem first(PersInquiryManagementItem condition) {
        // This sets equals on the caller's condition object, so the item passed in is changed.
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }
}
