/*
 * Keeps ID card readings and hands them out with the ID number decrypted. Every read path
 * (getByCondition, getItemById, findByPhysicalNo, findByIdCard and getItemsByPage) runs the stored
 * numbers through baseSysParamService.aesDecrypt before returning them. saveItem writes the number
 * exactly as the item holds it, and encryptPersIdentityCardInfo rewrites the stored rows in
 * encrypted form. Lookups by ID number therefore compare decrypted values in memory rather than in
 * SQL.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersIdentityCardInfoDao;
import com.quanetia.zkbiosecurity.pers.model.PersIdentityCardInfo;
import com.quanetia.zkbiosecurity.pers.service.PersIdentityCardInfoService;
import com.quanetia.zkbiosecurity.pers.vo.PersIdentityCardInfoItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 身份证信息 (PERS_IDENTITY_CARD_INFO) that the ID card readers give. The ID number is stored as
 * it is given until encryptPersIdentityCardInfo encrypts it (baseSysParamService.aesEncrypt("idCard",
 * ...)), and read in plain text.
 */
@Service
@Transactional
public class PersIdentityCardInfoServiceImpl implements PersIdentityCardInfoService {

    /**
     * The key name passed to both aesEncrypt and aesDecrypt; encryption and decryption must use
     * the same name.
     */
    private static final String ID_CARD = "idCard";

    @Autowired
    private PersIdentityCardInfoDao persIdentityCardInfoDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public PersIdentityCardInfoItem saveItem(PersIdentityCardInfoItem item) {
        // A blank id, or one with no stored row, makes a new row. Otherwise the stored row is
        // updated with the item's non-null fields.
        PersIdentityCardInfo info = StringUtils.isBlank(item.getId()) ? null : persIdentityCardInfoDao.findById(item.getId()).orElse(null);
        if (info == null) {
            info = new PersIdentityCardInfo();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, info);
        persIdentityCardInfoDao.save(info);
        item.setId(info.getId());
        return item;
    }

    @Override
    public List<PersIdentityCardInfoItem> getByCondition(PersIdentityCardInfoItem item) {
        // The items are decrypted in place and the same list is returned.
        return decrypt(persIdentityCardInfoDao.getItemsBySql(PersIdentityCardInfoItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public PersIdentityCardInfoItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PersIdentityCardInfoItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersIdentityCardInfoItem findByPhysicalNo(String cardNumber) {
        if (StringUtils.isBlank(cardNumber)) {
            return null;
        }
        PersIdentityCardInfoItem condition = new PersIdentityCardInfoItem();
        condition.setPhysicalNo(cardNumber);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public PersIdentityCardInfoItem findByIdCard(String idCard) {
        if (StringUtils.isBlank(idCard)) {
            return null;
        }
        // Every row is loaded with an empty condition and compared after decryption. Stored
        // numbers can be in encrypted form, which a SQL condition on the plain number would not
        // match. The cost of this lookup grows with the table.
        return getByCondition(new PersIdentityCardInfoItem()).stream()
            .filter(item -> idCard.equals(item.getIdCard())).findFirst().orElse(null);
    }

    /**
     * Saves the read cards by ID number: a known number is updated.
     */
    @Override
    public void handlerTransfer(List<PersIdentityCardInfoItem> loadIdcards) {
        for (PersIdentityCardInfoItem item : loadIdcards) {
            // The incoming number goes through aesDecrypt before the lookup, since findByIdCard
            // compares decrypted numbers. The item itself is saved with its number unchanged.
            PersIdentityCardInfoItem stored = findByIdCard(baseSysParamService.aesDecrypt(ID_CARD, item.getIdCard()));
            // An id of null makes saveItem insert; a stored match makes it update that row.
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
        }
    }

    @Override
    public void encryptPersIdentityCardInfo() {
        for (PersIdentityCardInfo info : persIdentityCardInfoDao.findAll()) {
            info.setIdCard(encrypt(info.getIdCard()));
            persIdentityCardInfoDao.save(info);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids with no row are skipped, and the result is true whatever was found.
            persIdentityCardInfoDao.findById(id).ifPresent(persIdentityCardInfoDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = persIdentityCardInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Only a PersIdentityCardInfoItem condition yields rows of that class, so decryption is
        // limited to that case. Rows of other classes come back as the DAO returns them.
        if (condition instanceof PersIdentityCardInfoItem) {
            decrypt(pager.getData());
        }
        return pager;
    }

    /**
     * @return the number encrypted; a number already encrypted stays as it is
     */
    private String encrypt(String idCard) {
        return StringUtils.isBlank(idCard) ? idCard : baseSysParamService.aesEncrypt(ID_CARD, baseSysParamService.aesDecrypt(ID_CARD, idCard));
    }

    private List<PersIdentityCardInfoItem> decrypt(List<PersIdentityCardInfoItem> items) {
        items.forEach(item -> item.setIdCard(baseSysParamService.aesDecrypt(ID_CARD, item.getIdCard())));
        return items;
    }
}
