/*
 * Stores each person's certificate with its number encrypted, and decrypts the number on the read
 * paths (getByCondition, and getItemsByPage for certificate conditions). A save merges the item's
 * non-null fields into the loaded or new row, re-encrypts the number and links the person. Lookups
 * by type and number load rows of that type and compare the plain numbers in memory.
 * handlerTransfer keys saves by person, so a person's existing row is updated rather than added
 * to.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersCertificateDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersCertificate;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 证件 (PERS_CERTIFICATE): at most one a person. The number is stored encrypted
 * (baseSysParamService.aesEncrypt("certNumber", ...), as the person's save gives it) and read in
 * plain text.
 */
@Service
@Transactional
public class PersCertificateServiceImpl implements PersCertificateService {

    /**
     * Key name given to both aesEncrypt and aesDecrypt; the two sides must use the same name.
     */
    private static final String CERT_NUMBER = "certNumber";

    @Autowired
    private PersCertificateDao persCertificateDao;

    @Autowired
    private PersPersonDao persPersonDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public PersCertificateItem saveItem(PersCertificateItem item) {
        // A blank or unknown id gives a new row.
        PersCertificate certificate = StringUtils.isBlank(item.getId()) ? null : persCertificateDao.findById(item.getId()).orElse(null);
        if (certificate == null) {
            certificate = new PersCertificate();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, certificate);
        // Encryption follows the copy, because the copy puts the item's number, plain or already
        // stored, into the row.
        certificate.setCertNumber(encrypt(certificate.getCertNumber()));
        // A blank personId keeps the current link; an unknown one clears it.
        if (StringUtils.isNotBlank(item.getPersonId())) {
            certificate.setPersPerson(persPersonDao.findById(item.getPersonId()).orElse(null));
        }
        persCertificateDao.save(certificate);
        // The input item is returned with the new id; its number stays as it was passed.
        item.setId(certificate.getId());
        return item;
    }

    @Override
    public void batchSaveCertificates(List<PersCertificateItem> persCertificates) {
        persCertificates.forEach(this::saveItem);
    }

    @Override
    public List<PersCertificateItem> getByCondition(PersCertificateItem item) {
        return decrypt(persCertificateDao.getItemsBySql(PersCertificateItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public PersCertificateItem getItemById(String id) {
        // The condition carries only the id, and the first row is taken.
        return StringUtils.isBlank(id) ? null : getByCondition(new PersCertificateItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PersCertificateItem getItemByPersonId(String personnelId) {
        if (StringUtils.isBlank(personnelId)) {
            return null;
        }
        PersCertificateItem condition = new PersCertificateItem();
        condition.setPersonId(personnelId);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return true when another person (not id) holds a certificate of that type and number
     */
    @Override
    public boolean isExistByCertNumberAndCertTypeAndPersonIdNe(String certificate, String certificateType, String id) {
        // With a null id every holder counts.
        return getItemsByTypeAndNumber(certificate, certificateType).stream().anyMatch(item -> !Objects.equals(item.getPersonId(), id));
    }

    /**
     * Saves certificates by person: a person who has one gets it updated.
     */
    @Override
    public void handlerTransfer(List<PersCertificateItem> persCertificates) {
        for (PersCertificateItem item : persCertificates) {
            PersCertificateItem stored = getItemByPersonId(item.getPersonId());
            // Any id on the item is replaced by the id of the person's stored certificate, or by
            // null, which makes a new row.
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
        }
    }

    @Override
    public PersCertificateItem getItemByTypeAndNumberAndPersonPinNe(String certificate, String certificateType, String pin) {
        return getItemsByTypeAndNumber(certificate, certificateType).stream().filter(item -> !Objects.equals(item.getPin(), pin))
            .findFirst().orElse(null);
    }

    @Override
    public List<PersCertificateItem> getItemByPersonPinIn(Collection<String> persPinList) {
        // All certificates are loaded and decrypted, then filtered by pin in memory; the same is
        // done by person id below.
        return getByCondition(new PersCertificateItem()).stream().filter(item -> persPinList.contains(item.getPin()))
            .collect(Collectors.toList());
    }

    @Override
    public List<PersCertificateItem> getItemByPersonIdIn(Collection<String> persIdList) {
        return getByCondition(new PersCertificateItem()).stream().filter(item -> persIdList.contains(item.getPersonId()))
            .collect(Collectors.toList());
    }

    /**
     * Stores every certificate number encrypted; numbers already encrypted stay as they are.
     */
    @Override
    public void encryptPersCertificate() {
        for (PersCertificate certificate : persCertificateDao.findAll()) {
            persCertificateDao.save(certificate.setCertNumber(encrypt(certificate.getCertNumber())));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // The certificate is taken out of the person's loaded list before the delete, so that
            // list no longer holds the deleted row.
            persCertificateDao.findById(id).ifPresent(certificate -> {
                if (certificate.getPersPerson() != null) {
                    certificate.getPersPerson().getPersCertificateList().remove(certificate);
                }
                persCertificateDao.delete(certificate);
            });
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = persCertificateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof PersCertificateItem) {
            // Only certificate conditions are decrypted, in place; other item classes come back as
            // stored.
            decrypt(pager.getData());
        }
        return pager;
    }

    /**
     * @return the number encrypted; a number already encrypted stays as it is
     */
    private String encrypt(String certNumber) {
        // Blank or null numbers are returned untouched.
        return StringUtils.isBlank(certNumber) ? certNumber
            : baseSysParamService.aesEncrypt(CERT_NUMBER, baseSysParamService.aesDecrypt(CERT_NUMBER, certNumber));
    }

    private List<PersCertificateItem> decrypt(List<PersCertificateItem> items) {
        items.forEach(item -> item.setCertNumber(baseSysParamService.aesDecrypt(CERT_NUMBER, item.getCertNumber())));
        return items;
    }

    private List<PersCertificateItem> getItemsByTypeAndNumber(String certificate, String certificateType) {
        // Only the type goes into the query; the number is matched after decryption, so a null
        // number matches only rows whose plain number is null.
        PersCertificateItem condition = new PersCertificateItem(true);
        condition.setCertType(certificateType);
        return getByCondition(condition).stream()
            .filter(item -> StringUtils.equals(certificate, item.getCertNumber()))
            .collect(Collectors.toList());
    }
}
