/*
 * Handles the requests a person makes about himself. Registration and detail changes build a
 * PersPersonItem with toPerson and certificate and save it through PersPersonService. The photo
 * and the password reset instead change the PersPerson entity directly through PersPersonDao.
 * Stored certificate numbers and emails are read through BaseSysParamService.aesDecrypt. With
 * @Transactional on the class, each public call runs in one transaction.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.pers.api.vo.AppPersonItem;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersAppBioService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;

import java.util.HashMap;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' own app and H5 pages: registering, their photo, their details, logging out and a
 * new password by email.
 */
@Service
@Transactional
public class PersAppBioServiceImpl implements PersAppBioService {

    @Autowired
    private PersPersonService persPersonService;
    /**
     * Used where the entity itself is loaded and saved, rather than an item through
     * PersPersonService.
     */
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersCertificateService persCertificateService;
    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseMailService baseMailService;
    /**
     * Holds the session token keys that persLoginOut removes.
     */
    @Autowired
    private RedisTemplate<String, Object> redisTemplate;
    @Autowired
    private SessionManager sessionManager;

    /**
     * Adds the person, his password being the one he logs in to the app with.
     */
    @Override
    public ZKResultMsg savePersonRegister(AppPersonItem personItem) {
        // A pin already stored is refused, so registering only adds.
        if (persPersonService.getItemByPin(personItem.getPin()) != null) {
            return ZKResultMsg.failMsg("pers_app_pinExist");
        }
        PersPersonItem person = toPerson(personItem, new PersPersonItem().setPin(personItem.getPin()));
        // The password is stored as MD5Util.entype of the plain text, the same form
        // sendEmailForResetPassword writes.
        person.setSelfPwd(MD5Util.entype(personItem.getPassword()));
        // The certificate is null when the app gave neither a type nor a number.
        persPersonService.saveItem(person, certificate(personItem), null, new HashMap<>());
        return ZKResultMsg.successMsg();
    }

    /**
     * @param personId the mobile phone of the person (as the H5 page knows him)
     */
    @Override
    public ZKResultMsg savePersonPic(String personId, String picBase64) {
        // The person is found by mobile phone, then loaded as an entity so the photo path can be
        // saved on it directly.
        PersPersonItem item = persPersonService.getItemByMobile(personId);
        PersPerson person = item == null ? null : persPersonDao.findById(item.getId()).orElse(null);
        if (person == null) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        // The photo is written under the person's pin, and both the thumbnail and the photo are
        // encrypted before the path is saved.
        String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", person.getPin() + ".jpg", picBase64);
        AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(photoPath));
        AesPhotoUtil.encPhotoByPath(photoPath);
        persPersonDao.save(person.setPhotoPath(photoPath));
        return ZKResultMsg.successMsg();
    }

    /**
     * Ends the token (of the user it was given to).
     */
    @Override
    public void persLoginOut(String token) {
        // A token with no subject deletes nothing. Otherwise both the user's access token key and
        // this token's key are removed.
        SecuritySubject user = sessionManager.getCurrentSubjectByToken(token);
        if (user != null) {
            redisTemplate.delete(SessionManager.ACCESS_TOKEN_KEY + user.getUserCode());
            redisTemplate.delete(SessionManager.GIVEN_TOKEN_KEY + token);
        }
    }

    /**
     * @param token the id of the person
     */
    @Override
    public AppPersonItem getUserInfoDetail(String token) {
        // An unknown id gives a null result rather than an error message.
        PersPersonItem person = persPersonService.getItemById(token);
        if (person == null) {
            return null;
        }
        PersCertificateItem certificate = persCertificateService.getItemByPersonId(person.getId());
        AppPersonItem app = new AppPersonItem().setCustomerId(person.getId()).setPin(person.getPin()).setGender(person.getGender())
            .setAvatarUrl(person.getPhotoPath())
            .setBirthday(person.getBirthday() == null ? null : DateUtil.dateToString(person.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD));
        app.setName(person.getName());
        app.setLastName(person.getLastName());
        app.setMobile(person.getMobilePhone());
        app.setEmail(person.getEmail());
        app.setCardNos(person.getCardNos());
        app.setDeptId(person.getDeptId());
        app.setDeptCode(person.getDeptCode());
        app.setDeptName(person.getDeptName());
        app.setPositionName(person.getPositionName());
        if (certificate != null) {
            app.setCertType(certificate.getCertType());
            // The certificate number is decrypted under the name certNumber before it is returned;
            // the type is copied as it is.
            app.setCertNumber(baseSysParamService.aesDecrypt("certNumber", certificate.getCertNumber()));
        }
        return app;
    }

    /**
     * Changes the details of the person (customerId) that the item gives.
     */
    @Override
    public ZKResultMsg changeUserInfo(AppPersonItem personItem) {
        // customerId is the person's id, the same value getUserInfoDetail sets as customerId.
        PersPersonItem person = persPersonService.getItemById(personItem.getCustomerId());
        if (person == null) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        // Only the id and pin come from the stored person. Every other field comes from the
        // request through toPerson, so fields left null in the request reach saveItem as null.
        persPersonService.saveItem(toPerson(personItem, new PersPersonItem().setId(person.getId()).setPin(person.getPin())),
            certificate(personItem), null, new HashMap<>());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getPersParams() {
        return new ZKResultMsg(persParamsService.getPersParams());
    }

    /**
     * Gives the person of the pin (first) and email a new password, and mails it to him.
     */
    @Override
    public ZKResultMsg sendEmailForResetPassword(String password, String email, String language) {
        PersPerson person = persPersonDao.findByPin(password);
        // The given email must equal the stored email after decryption. A wrong pin and a wrong
        // email give the same failure.
        if (person == null || !email.equals(baseSysParamService.aesDecrypt("email", person.getEmail()))) {
            return ZKResultMsg.failMsg("pers_h5_pinOrEmailIsNull");
        }
        // The new password is 4 random letters followed by 4 random digits, such as aBcD1234. Only
        // its MD5Util form is stored, and the plain text goes into the mail.
        String newPassword = RandomStringUtils.randomAlphabetic(4) + RandomStringUtils.randomNumeric(4);
        persPersonDao.save(person.setSelfPwd(MD5Util.entype(newPassword)));
        BaseMailItem mail = new BaseMailItem();
        mail.setReceiver(email);
        mail.setSubject("pers_h5_resetPassword");
        mail.setContent(person.getPin() + ": " + newPassword);
        // The mail is handed to BaseMailService with the i18n key as its subject and the pin and
        // new password as its content.
        baseMailService.saveItem(mail);
        return ZKResultMsg.successMsg();
    }

    /**
     * Department and birthday are set only when given, so a blank leaves the item's value. Name,
     * last name, gender, mobile, email and card numbers are always copied, even when null.
     */
    private static PersPersonItem toPerson(AppPersonItem app, PersPersonItem person) {
        person.setName(app.getName()).setLastName(app.getLastName()).setGender(app.getGender()).setMobilePhone(app.getMobile())
            .setEmail(app.getEmail()).setCardNos(app.getCardNos());
        if (StringUtils.isNotBlank(app.getDeptId())) {
            person.setDeptId(app.getDeptId());
        }
        if (StringUtils.isNotBlank(app.getBirthday())) {
            person.setBirthday(DateUtil.stringToDate(app.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD));
        }
        return person;
    }

    private static PersCertificateItem certificate(AppPersonItem app) {
        // Returns null only when type and number are both blank; either one alone is enough to
        // build a certificate item.
        if (StringUtils.isBlank(app.getCertType()) && StringUtils.isBlank(app.getCertNumber())) {
            return null;
        }
        PersCertificateItem certificate = new PersCertificateItem();
        certificate.setCertType(app.getCertType());
        certificate.setCertNumber(app.getCertNumber());
        return certificate;
    }
}
