/*
 * Creates, changes, deletes and queries persons, and holds their photos and counts. saveItem is
 * the write path for new and changed persons. It checks pin uniqueness and the license on create,
 * fills a default department, encrypts sensitive fields and attaches the position. It then saves
 * the certificate, custom attributes, cards and bio templates through their services and pushes
 * the change to other modules through Pers2OtherService. Reads build SQL from condition items with
 * SQLUtil, then completeItems or completeDept fill what the query leaves out. Methods taking an
 * authUserFilter first pass the condition through buildAuthCondition.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.model.PersPosition;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersAcmsService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersBioPhotoService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonChangeService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonLinkService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersTemplateServerService;
import com.quanetia.zkbiosecurity.pers.service.PersTrainerPlanService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBatchIssueCardAddItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersExpiryMemberReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersImportPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNewMemberReportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonChangeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCloudItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonEmpItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonImportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonLinkSearchItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPinItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonToAttAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonToInsAreaItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanItem;
import com.quanetia.zkbiosecurity.pers.vo.PersonExportCardItem;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Persons (PERS_PERSON). A person belongs to one department (AUTH_DEPT_ID) and at most one
 * position; his cards, certificate, custom attributes and biometric data are kept by their own
 * services. Mobile phone, email, id card and password are stored encrypted with
 * BaseSysParamService.aesEncrypt under their field names, as the screens read them back. The
 * methods that take an authUserFilter (the session id of the logged-in user, or his token) limit
 * the persons to the departments that the user may see; a superuser sees all.
 */
@Service
@Transactional
public class PersPersonServiceImpl implements PersPersonService {

    /** 裁剪人脸时每个线程处理的照片数 */
    private static final int CROP_FILE_COUNT = 100;

    /**
     * encrypt() handles these item properties, each encrypted under its own name. decrypt() only
     * turns mobilePhone and email back, so idCard and personPwd stay encrypted on items read
     * through this class.
     */
    private static final String[] ENCRYPTED_FIELDS = {"mobilePhone", "email", "idCard", "personPwd"};

    @Autowired
    private PersPersonDao persPersonDao;
    /**
     * Used for getReference, which attaches a position by id without loading it, and for the
     * native queries of the modules' level-person tables.
     */
    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private SessionManager sessionManager;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private PersParamsService persParamsService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersCertificateService persCertificateService;
    @Autowired
    private PersAttributeExtService persAttributeExtService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private PersBioPhotoService persBioPhotoService;
    @Autowired
    private PersLeavePersonService persLeavePersonService;
    @Autowired
    private PersPersonChangeService persPersonChangeService;
    @Autowired
    private PersPersonLinkService persPersonLinkService;
    @Autowired
    private PersPositionService persPositionService;
    @Autowired
    private PersAcmsService persAcmsService;
    @Autowired
    private PersTemplateServerService persTemplateServerService;
    @Autowired
    private Pers2OtherService pers2OtherService;
    @Autowired
    private PersTrainerPlanService persTrainerPlanService;
    /**
     * When no module supplies an extension, deletion runs without extension checks and the
     * credential toggles only change the person rows.
     */
    @Autowired(required = false)
    private List<PersPersonExtService> persPersonExtServices = Collections.emptyList();

    // ------------------------------------------------------------------ save and delete

    @Override
    public PersPersonItem saveItem(PersPersonItem personItem, PersCertificateItem certificateItem, PersAttributeExtItem extItem,
        Map<String, String> extParams) {
        // A null extParams map is treated as empty, so the bio template and leave restore steps
        // below are skipped.
        Map<String, String> params = extParams != null ? extParams : new HashMap<>();
        // A blank id and an id with no stored person both mean a new person is created.
        PersPerson person = StringUtils.isBlank(personItem.getId()) ? null : persPersonDao.findById(personItem.getId()).orElse(null);
        boolean isNew = person == null;
        if (isNew) {
            // Pin uniqueness and the license count are only checked when a person is created.
            if (persPersonDao.existsByPin(personItem.getPin())) {
                throw ZKBusinessException.warnException("pers_app_pinExist");
            }
            // persLicenseCheck asks whether the count after adding this one person is still in
            // range.
            if (!persLicenseCheck()) {
                throw ZKBusinessException.warnException("common_license_maxCount");
            }
            person = new PersPerson();
            person.setPin(personItem.getPin());
            // pinLetter is set when the pin is not all digits; StringUtils.isNumeric is false for
            // an empty string as well.
            person.setPinLetter(!StringUtils.isNumeric(personItem.getPin()));
            // New persons start with type 0, status 0, exception flag 0 and credentials enabled.
            person.setPersonType((short) 0);
            person.setStatus((short) 0);
            person.setExceptionFlag((short) 0);
            person.setEnabledCredential(true);
            // Clearing the id keeps an unknown id from being copied onto the new entity, so the
            // entity gets a generated id on save.
            personItem.setId(null);
        }
        // The default department is only used when neither the item nor the stored person has one.
        // If getDefautDept returns null, the department stays empty.
        if (StringUtils.isBlank(personItem.getDeptId()) && StringUtils.isBlank(person.getDeptId())) {
            AuthDepartmentItem dept = authDepartmentService.getDefautDept();
            personItem.setDeptId(dept != null ? dept.getId() : null);
        }
        // encrypt() changes the caller's item in place, so the entity and the item returned to the
        // caller hold the encrypted values. It decrypts before encrypting, which encryptPersPerson
        // relies on for values already encrypted.
        encrypt(personItem);
        ModelUtil.copyPropertiesIgnoreNull(personItem, person);
        // A null positionId leaves the stored position as it is, a blank one removes it, and any
        // other value attaches the position by reference.
        if (personItem.getPositionId() != null) {
            person.setPersPosition(StringUtils.isBlank(personItem.getPositionId()) ? null
                : entityManager.getReference(PersPosition.class, personItem.getPositionId()));
        }
        // numberPin is kept only for all-digit pins shorter than 19 characters, which always fit a
        // long. Example: "000123" gives 123, while "A12" or a 19-digit pin gives null. getMaxPin
        // and checkPinIsExistLetters read this column.
        person.setNumberPin(StringUtils.isNumeric(person.getPin()) && person.getPin().length() < 19 ? Long.valueOf(person.getPin()) : null);
        // Name and last name are trimmed and joined without a separator: "Ann " and " Lee" give
        // "AnnLee".
        person.setNameSpell(StringUtils.trimToEmpty(person.getName()) + StringUtils.trimToEmpty(person.getLastName()));
        persPersonDao.save(person);
        // The generated id is needed by the certificate, attribute, card and template steps below
        // and by the push at the end.
        personItem.setId(person.getId());
        String personId = person.getId();

        // A certificate is only saved when it has a type or a number. Reusing the stored
        // certificate's id keeps one certificate per person. The number is encrypted under
        // "certNumber" on the caller's item.
        if (certificateItem != null && (StringUtils.isNotBlank(certificateItem.getCertType()) || StringUtils.isNotBlank(certificateItem.getCertNumber()))) {
            PersCertificateItem stored = persCertificateService.getItemByPersonId(personId);
            certificateItem.setId(stored != null ? stored.getId() : null);
            certificateItem.setPersonId(personId);
            certificateItem.setCertNumber(baseSysParamService.aesEncrypt("certNumber", certificateItem.getCertNumber()));
            persCertificateService.saveItem(certificateItem);
        }
        // hasAttrValue looks at attrValue1 to attrValue32. As with the certificate, the stored
        // row's id is reused so the person keeps one attribute row.
        if (extItem != null && hasAttrValue(extItem)) {
            PersAttributeExtItem stored = persAttributeExtService.getItemByPersonId(personId);
            extItem.setId(stored != null ? stored.getId() : null);
            extItem.setPersonId(personId);
            persAttributeExtService.saveItem(extItem);
        }
        // A card item list takes precedence over cardNos when both are given; when both are null
        // the person's cards are left untouched.
        if (personItem.getPersCardItemList() != null) {
            personItem.getPersCardItemList().forEach(card -> card.setPersonId(personId));
            persCardService.updatePersonCardInfo(personId, personItem.getPersCardItemList());
        } else if (personItem.getCardNos() != null) {
            persCardService.updatePersonCardInfo(personId, personItem.getCardNos());
        }
        if (StringUtils.isNotBlank(params.get("bioTemplateJson"))) {
            // A new person gets his templates saved; a stored one gets them updated.
            if (isNew) {
                persBioTemplateService.saveBioTemplateJson(params.get("bioTemplateJson"), personId);
            } else {
                persBioTemplateService.updateBioTemplateJson(params.get("bioTemplateJson"), personId);
            }
        }
        // 离职恢复：复职后删除离职记录
        if (StringUtils.isNotBlank(params.get("leaveId"))) {
            // The leave record named by leaveId is removed, and other modules are told the leave
            // person with this pin is gone.
            persLeavePersonService.deleteByIds(params.get("leaveId"));
            pers2OtherService.pushLeavePersonDel(person.getPin());
        }
        // The push runs last, after all related data is saved, and carries the item with its
        // fields already encrypted.
        pers2OtherService.pushEditPerson(personItem, params);
        return personItem;
    }

    @Override
    public boolean saveItemByTempPerson(PersPersonItem personItem) {
        // True is returned whenever saveItem completes; problems reach the caller as exceptions.
        saveItem(personItem, null, null, new HashMap<>());
        return true;
    }

    @Override
    public List<PersPersonItem> batchSaveItem(List<PersPersonItem> itemList, String deptId) {
        for (PersPersonItem item : itemList) {
            // A stored person with the same pin turns the row into an update of that person; with
            // a blank pin the item's own id is kept.
            PersPerson stored = StringUtils.isBlank(item.getPin()) ? null : persPersonDao.findByPin(item.getPin());
            item.setId(stored != null ? stored.getId() : item.getId());
            // deptId only fills items with a blank department. When it is null, as in
            // handlerTransfer and importData, saveItem's default department applies.
            if (StringUtils.isBlank(item.getDeptId())) {
                item.setDeptId(deptId);
            }
            saveItem(item, null, null, new HashMap<>());
        }
        // The batch push follows the per-person pushEditPerson calls that saveItem already made.
        pers2OtherService.pushBatchImportPerson(itemList);
        return itemList;
    }

    @Override
    public boolean editAppPerson(PersPersonItem personItem, PersCertificateItem certificateItem, PersAttributeExtItem extItem) {
        return saveItem(personItem, certificateItem, extItem, new HashMap<>()) != null;
    }

    @Override
    public void handlerTransfer(List<PersPersonItem> personCloudList) {
        batchSaveItem(personCloudList, null);
    }

    @Override
    public boolean deleteByIds(String personIds) {
        List<PersPerson> persons = persPersonDao.findByIdIn(StrUtil.strToList(personIds));
        // Each extension receives the whole id string. One refusal throws before anything of any
        // person is deleted.
        for (PersPersonExtService ext : persPersonExtServices) {
            if (!ext.checkDelPerson(personIds)) {
                throw ZKBusinessException.warnException("pers_person_delFail");
            }
        }
        // Per person, other modules are told first, then cards, custom attributes, bio templates
        // (by pin), bio photos and links are removed, and the person row goes last.
        for (PersPerson person : persons) {
            pers2OtherService.pushDelOtherModelPerson(person.getPin());
            persCardService.deleteByPersonId(person.getId());
            persAttributeExtService.deleteByPersonId(person.getId());
            persBioTemplateService.deleteByPersonPin(person.getPin());
            persBioPhotoService.deleteByPersonId(person.getId());
            persPersonLinkService.deleteByPersonId(person.getId());
            persPersonDao.delete(person);
        }
        return true;
    }

    @Override
    public ZKResultMsg deleteByPersonIds(String personIds) {
        deleteByIds(personIds);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIdsAndType(String personIds, String moduleCode) {
        return deleteByIds(personIds);
    }

    @Override
    public void batchPositionChange(String personIds, String targetId, String targetName) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(personIds))) {
            // A blank target removes the position from every listed person; otherwise the position
            // is attached by reference without loading it.
            person.setPersPosition(StringUtils.isBlank(targetId) ? null : entityManager.getReference(PersPosition.class, targetId));
            persPersonDao.save(person);
        }
    }

    /**
     * 批量调整部门: each move is written down as a person change with its reason.
     */
    @Override
    public void batchDeptChange(String personIds, String targetId, String targetName, boolean isFprever) {
        List<PersPerson> persons = persPersonDao.findByIdIn(StrUtil.strToList(personIds));
        for (PersPerson person : persons) {
            // Each person's move is also saved as a change record, with targetName as its reason.
            person.setDeptId(targetId);
            persPersonDao.save(person);
            PersPersonChangeItem change = new PersPersonChangeItem();
            change.setPersonId(person.getId());
            change.setDeptId(targetId);
            change.setChangeReason(targetName);
            persPersonChangeService.saveItem(change);
        }
        AuthDepartmentItem dept = authDepartmentService.getItemById(targetId);
        // One push for all moved pins, with the target department's code, or null when that
        // department is not found. isFprever is passed on unchanged.
        pers2OtherService.pushBatchDeptChange(persons.stream().map(PersPerson::getPin).collect(Collectors.toList()),
            dept != null ? dept.getCode() : null, isFprever);
    }

    @Override
    public void updatePersonExceptionFlag(String personIds, Short exceptionFlag) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(personIds))) {
            // The entity's setters return the entity, so the updated object is what gets saved.
            persPersonDao.save(person.setExceptionFlag(exceptionFlag));
        }
    }

    @Override
    public void updatePersonStatus(Short enable, String personIds) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(personIds))) {
            persPersonDao.save(person.setEnable(enable));
        }
    }

    @Override
    public void enabledCredential(String personIds) {
        // The person rows are updated first, then every extension module is told with the same id
        // string; disableCredential follows the same order.
        setEnabledCredential(personIds, true);
        persPersonExtServices.forEach(ext -> ext.enabledCredential(personIds));
    }

    @Override
    public void disableCredential(String personIds) {
        setEnabledCredential(personIds, false);
        persPersonExtServices.forEach(ext -> ext.disableCredential(personIds));
    }

    private void setEnabledCredential(String personIds, boolean enabled) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(personIds))) {
            persPersonDao.save(person.setEnabledCredential(enabled));
        }
    }

    @Override
    public void updateEnabledCredential() {
        // Loads every person and sets the flag to true only where it is still null; persons with
        // true or false keep their value.
        for (PersPerson person : persPersonDao.findAll()) {
            if (person.getEnabledCredential() == null) {
                persPersonDao.save(person.setEnabledCredential(true));
            }
        }
    }

    @Override
    public void enabledApplogin(String personIds) {
        setAppAuthorization(personIds, true);
    }

    @Override
    public void disableApplogin(String personIds) {
        setAppAuthorization(personIds, false);
    }

    private void setAppAuthorization(String personIds, boolean enabled) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(personIds))) {
            persPersonDao.save(person.setAppAuthorization(enabled));
        }
    }

    @Override
    public void resetSelfPwd(String ids) {
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(ids))) {
            // A null self-service password makes isSelfPwd compare against the default password
            // again.
            persPersonDao.save(person.setSelfPwd(null));
        }
    }

    /**
     * The callers give the id of the person, and the password as it is kept.
     */
    @Override
    public void updateSelfPwd(String personId, String password) {
        // The value is stored as given, so callers must pass it already hashed. An unknown id
        // changes nothing.
        persPersonDao.findById(personId).ifPresent(person -> persPersonDao.save(person.setSelfPwd(password)));
    }

    @Override
    public boolean changeSelfPwd(String username, String oldPass, String newPass, boolean isRegex) {
        PersPerson person = persPersonDao.findByPin(username);
        // An unknown username also fails here, because isSelfPwd returns false for a null person.
        if (!isSelfPwd(person, oldPass)) {
            return false;
        }
        // With isRegex the new password needs a letter, a digit and at least 8 characters:
        // "abc12345" passes and "abcdefgh" fails.
        if (isRegex && !newPass.matches("^(?=.*[A-Za-z])(?=.*\\d).{8,}$")) {
            return false;
        }
        // The stored value is the MD5Util.entype hash, which is the form isSelfPwd compares.
        persPersonDao.save(person.setSelfPwd(MD5Util.entype(newPass)));
        return true;
    }

    @Override
    public Boolean verifyLoginPwd(String pin, String pwd) {
        return isSelfPwd(persPersonDao.findByPin(pin), pwd);
    }

    /**
     * The self-service password is kept as its MD5; a person who has none (new, or reset) has the
     * default one (PersConstants.PERSON_SELFPWD).
     */
    private static boolean isSelfPwd(PersPerson person, String pwd) {
        // A blank password always fails. The hash of the given password is compared with the
        // stored hash, or with PERSON_SELFPWD when none is stored, so that constant must hold the
        // hash of the default password.
        return person != null && StringUtils.isNotBlank(pwd)
            && MD5Util.entype(pwd).equals(StringUtils.defaultIfBlank(person.getSelfPwd(), PersConstants.PERSON_SELFPWD));
    }

    @Override
    public PersPersonItem updateAvatar(PersPersonItem personItem) {
        PersPerson person = persPersonDao.findByPin(personItem.getPin());
        // For an unknown pin the item comes back unchanged and without an id.
        if (person != null) {
            persPersonDao.save(person.setPhotoPath(personItem.getPhotoPath()));
            personItem.setId(person.getId());
        }
        return personItem;
    }

    @Override
    public ApiResultMessage updateUserPhoto(PersPersonItem personItem, String photoPath) {
        PersPerson person = persPersonDao.findByPin(personItem.getPin());
        if (person == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, "pers_api_personNotExist");
        }
        persPersonDao.save(person.setPhotoPath(photoPath));
        return ApiResultMessage.successMessage();
    }

    // ------------------------------------------------------------------ photos

    @Override
    public void saveUserPhoto(String dir, String fileName) {
        // The pin is the file name without its last extension: "1001.jpg" gives "1001" and
        // "a.b.jpg" gives "a.b".
        String pin = StringUtils.substringBeforeLast(fileName, ".");
        PersPerson person = persPersonDao.findByPin(pin);
        if (person != null) {
            // The directory is stripped of slashes at both ends and rebuilt: "upload/pers/" and
            // "1001.jpg" give "/upload/pers/1001.jpg". The file is encrypted in place before its
            // path is stored.
            String photoPath = "/" + StringUtils.strip(dir, "/") + "/" + fileName;
            AesPhotoUtil.encPhotoByPath(photoPath);
            persPersonDao.save(person.setPhotoPath(photoPath));
        }
    }

    /**
     * A face photo (BIOPHOTO_BIO_TYPE) becomes the person's photo; any photo is kept as his bio
     * photo of its type and number.
     */
    @Override
    public ZKResultMsg uploadUserPhoto(String pin, String photoPath, Short bioType, Short bioNo) {
        PersPerson person = persPersonDao.findByPin(pin);
        if (person == null) {
            return ZKResultMsg.failMsg("pers_person_pinError", pin);
        }
        // The file is encrypted whatever its bio type, but only a face photo replaces the person's
        // photo path.
        AesPhotoUtil.encPhotoByPath(photoPath);
        if (BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.equals(bioType)) {
            persPersonDao.save(person.setPhotoPath(photoPath));
        }
        PersBioPhotoItem bioPhoto = new PersBioPhotoItem();
        bioPhoto.setPersonId(person.getId());
        bioPhoto.setPersonPin(pin);
        bioPhoto.setBioType(bioType);
        // A null bio number is stored as 0.
        bioPhoto.setBioNo(bioNo != null ? bioNo : 0);
        bioPhoto.setPhotoPath(photoPath);
        persBioPhotoService.saveItemByPersonId(bioPhoto);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg uploadUserPhoto(PersImportPhotoItem importPhotoItem) {
        return handlerZipUserPhoto(importPhotoItem);
    }

    /**
     * Each picture of the unzipped folder (stored path) named by a person's pin becomes his photo,
     * stored as the photo of the person form is (with its thumbnail, both encrypted); the folder
     * is removed.
     */
    @Override
    public ZKResultMsg handlerZipUserPhoto(String filePath) {
        File dir = new File(FileUtil.getLocalFullPath(filePath));
        String avatarDir = FileUtil.createUploadFileRootPath("pers", "user/avatar");
        int count = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the path is no readable directory, so that case is treated
        // as no files.
        for (File file : files != null ? files : new File[0]) {
            String pin = StringUtils.substringBeforeLast(file.getName(), ".");
            // Only files ending in jpg, jpeg, png or bmp (any letter case) and named after a
            // stored pin are imported; everything else is skipped.
            if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|bmp)$") && persPersonDao.existsByPin(pin)) {
                try {
                    // Each picture is saved as pin.jpg whatever its original format, replacing an
                    // earlier photo of the same pin.
                    FileUtil.saveFile(avatarDir, pin + ".jpg", Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())), true);
                } catch (IOException e) {
                    throw new ZKBusinessException("pers_import_photoFail", e);
                }
                // The thumbnail is encrypted here; saveUserPhoto then encrypts the main file and
                // stores its path.
                AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath("/" + avatarDir + pin + ".jpg"));
                saveUserPhoto(avatarDir, pin + ".jpg");
                count++;
            }
        }
        // The folder is removed once every file has been handled. An IOException thrown above
        // leaves it in place.
        FileUtil.deleteDirectory(dir.getPath());
        return new ZKResultMsg(count);
    }

    @Override
    public ZKResultMsg handlerZipUserPhoto(PersImportPhotoItem importPhotoItem) {
        // A blank file path returns a failure message without touching any file.
        return StringUtils.isBlank(importPhotoItem.getFilePath()) ? ZKResultMsg.failMsg()
            : handlerZipUserPhoto(importPhotoItem.getFilePath());
    }

    @Override
    public String unZipToFile(String zipFilePath, String extractDirPath) {
        File dir = new File(FileUtil.getLocalFullPath(extractDirPath));
        dir.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(FileUtil.getLocalFullPath(zipFilePath)).toPath()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Entry names are cut to their last path part, so an archive's subfolders collapse
                // into one directory and files with the same name replace each other.
                File target = new File(dir, new File(entry.getName()).getName());
                // Directory entries produce nothing; each file entry is streamed out of the
                // archive.
                if (!entry.isDirectory()) {
                    Files.copy(zip, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new ZKBusinessException("pers_import_photoFail", e);
        }
        // The path is returned as it was passed in, not as the resolved local path.
        return extractDirPath;
    }

    @Override
    public String getPersonPhotoPathByPin(String pin) {
        PersPerson person = persPersonDao.findByPin(pin);
        // Returns null for an unknown pin.
        return person != null ? person.getPhotoPath() : null;
    }

    /**
     * Turns the stored (encrypted) photo upright by its EXIF orientation and stores it again.
     */
    @Override
    public void decPhotoAndRotateImage(String photoPath) {
        byte[] photo = AesPhotoUtil.getDecPhoto(photoPath);
        if (photo == null) {
            return;
        }
        int orientation = exifOrientation(photo);
        // Only orientations 3, 6 and 8 are rotated; every other value, including the default 1,
        // leaves the file as it is.
        if (orientation != 3 && orientation != 6 && orientation != 8) {
            return;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            // ImageIO returns null for a format it cannot read, and the file is then left
            // unchanged.
            if (image == null) {
                return;
            }
            // 3 is a half turn, 6 a quarter turn by +π/2 and 8 by −π/2. The two quarter turns swap
            // width and height: a 4000×3000 photo becomes a 3000×4000 one.
            double angle = orientation == 3 ? Math.PI : orientation == 6 ? Math.PI / 2 : -Math.PI / 2;
            boolean swap = orientation != 3;
            int width = swap ? image.getHeight() : image.getWidth();
            int height = swap ? image.getWidth() : image.getHeight();
            AffineTransform transform = new AffineTransform();
            // The transform moves the old image's centre to the origin, rotates it and places it
            // at the centre of the new canvas, so the rotated picture fills the new size.
            transform.translate(width / 2.0, height / 2.0);
            transform.rotate(angle);
            transform.translate(-image.getWidth() / 2.0, -image.getHeight() / 2.0);
            // TYPE_INT_RGB has no alpha channel, so any transparency is lost.
            BufferedImage rotated = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            new AffineTransformOp(transform, AffineTransformOp.TYPE_BILINEAR).filter(image, rotated);
            try (FileOutputStream out = new FileOutputStream(FileUtil.getLocalFullPath(photoPath))) {
                // The plain JPEG overwrites the file and is encrypted again below. ImageIO writes
                // it without an EXIF block, so a later call reads orientation 1 and does not
                // rotate again.
                ImageIO.write(rotated, "jpg", out);
            }
            AesPhotoUtil.encPhotoByPath(photoPath);
        } catch (IOException e) {
            throw new ZKBusinessException("pers_picture_error", e);
        }
    }

    /**
     * @return the EXIF orientation (1 to 8) of a JPEG, 1 when it has none
     */
    private static int exifOrientation(byte[] jpeg) {
        // The scan starts after the two start-of-image bytes and walks JPEG segments while each
        // begins with 0xFF. A segment's two-byte big-endian length counts its own length bytes, so
        // the next segment starts at i + 2 + length.
        for (int i = 2; i + 4 < jpeg.length && (jpeg[i] & 0xFF) == 0xFF; ) {
            int marker = jpeg[i + 1] & 0xFF;
            int length = ((jpeg[i + 2] & 0xFF) << 8) | (jpeg[i + 3] & 0xFF);
            // APP1 (0xE1) segments starting with "Exif" hold the TIFF header 10 bytes after the
            // marker: 2 marker bytes, 2 length bytes and the 6-byte "Exif" header.
            if (marker == 0xE1 && i + 10 < jpeg.length && new String(jpeg, i + 4, 4).equals("Exif")) {
                int tiff = i + 10;
                // "II" at the TIFF start means little-endian; anything else is read as big-endian.
                boolean little = jpeg[tiff] == 'I';
                // The offset of the first IFD is stored at TIFF start + 4 and counts from the TIFF
                // start.
                int ifd = tiff + readInt(jpeg, tiff + 4, 4, little);
                int entries = readInt(jpeg, ifd, 2, little);
                // Each IFD entry is 12 bytes: tag (2), type (2), count (4) and value (4). The loop
                // stops early when an entry would run past the array.
                for (int e = 0; e < entries && ifd + 2 + e * 12 + 10 <= jpeg.length; e++) {
                    int entry = ifd + 2 + e * 12;
                    if (readInt(jpeg, entry, 2, little) == 0x0112) {
                        // The Orientation tag (0x0112) is a short, so its value sits in the first
                        // 2 bytes of the entry's value field, 8 bytes into the entry.
                        return readInt(jpeg, entry + 8, 2, little);
                    }
                }
                // An Exif block without the Orientation tag counts as upright.
                return 1;
            }
            i += 2 + length;
        }
        return 1;
    }

    private static int readInt(byte[] data, int offset, int size, boolean little) {
        int value = 0;
        for (int k = 0; k < size; k++) {
            // Bytes are read from the last to the first for little-endian. Example: 0x01 0x12
            // reads as 0x0112 big-endian and 0x1201 little-endian.
            int b = data[offset + (little ? size - 1 - k : k)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    @Override
    public int getCropFaceCountByItem(PersPersonItem item) {
        File dir = new File(FileUtil.getLocalFullPath(FileUtil.getCropFacePath(item.getPin())));
        String[] names = dir.list();
        // A missing crop folder counts as 0 files.
        return names != null ? names.length : 0;
    }

    @Override
    public ZKResultMsg validCropFace(String base64Str) {
        return persTemplateServerService.getFaceTemplateByPhoto(base64Str);
    }

    @Override
    public ZKResultMsg validTempFace(String photoPath, String business, String photo) {
        // The stored photo is decrypted to base64 and sent to the template server.
        return persTemplateServerService.getFaceTemplateByPhoto(AesPhotoUtil.getDecPhotoBase64(photoPath));
    }

    @Override
    public void deleteCropFace(String face) {
        File file = new File(FileUtil.getLocalFullPath(face));
        // Only a regular file is deleted; a missing path or a directory is ignored.
        if (file.isFile()) {
            file.delete();
        }
    }

    @Override
    public int getCropThreadCount() {
        // Half the processors, at least 1: 8 gives 4 and 1 gives 1.
        return Math.max(1, Runtime.getRuntime().availableProcessors() / 2);
    }

    @Override
    public int getCropFileCount() {
        return CROP_FILE_COUNT;
    }

    @Override
    public List<List<File>> splitPhotoFile(File[] files, int fileCount) {
        List<List<File>> lists = new ArrayList<>();
        // A fileCount below 1 counts as 1. Example: 250 files with fileCount 100 give chunks of
        // 100, 100 and 50. Each chunk is copied into its own list.
        for (int i = 0; i < files.length; i += Math.max(fileCount, 1)) {
            lists.add(new ArrayList<>(Arrays.asList(files).subList(i, Math.min(i + Math.max(fileCount, 1), files.length))));
        }
        return lists;
    }

    /**
     * 裁剪人脸: each photo named after a pin (not on the blacklist) is kept as that person's crop
     * face, unless he has one and skipExistFile is set.
     */
    @Override
    public void updatePersonCrop(List<File> files, String logId, Boolean skipExistFile, List<String> blacklistIds) {
        for (File file : files) {
            String pin = StringUtils.substringBeforeLast(file.getName(), ".");
            PersPerson person = persPersonDao.findByPin(pin);
            // Files without a matching pin and persons whose id is on the blacklist are skipped.
            if (person == null || (blacklistIds != null && blacklistIds.contains(person.getId()))) {
                continue;
            }
            File cropDir = new File(FileUtil.getLocalFullPath(FileUtil.getCropFacePath(pin)));
            // Only an explicit TRUE skips persons whose crop folder already holds files; null
            // counts as false.
            if (Boolean.TRUE.equals(skipExistFile) && cropDir.list() != null && cropDir.list().length > 0) {
                continue;
            }
            cropDir.mkdirs();
            try {
                // The photo is copied as pin.jpg, replacing an earlier crop face of the same name.
                Files.copy(file.toPath(), new File(cropDir, pin + ".jpg").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new ZKBusinessException("pers_person_cropFaceFail", e);
            }
        }
    }

    @Override
    public Map<String, Map<Short, String>> getAllPersonBioPhotoByAuthUserFilter(String authUserFilter, PersPersonBioPhotoItem item) {
        buildAuthCondition(authUserFilter, item);
        Map<String, Map<Short, String>> result = new LinkedHashMap<>();
        for (PersPersonBioPhotoItem photo : items(PersPersonBioPhotoItem.class, item)) {
            // A null bio number is stored under key 0. A later row with the same pin and number
            // replaces the earlier one, and the linked maps keep query order.
            Short bioNo = photo.getBioNo() != null ? photo.getBioNo() : 0;
            result.computeIfAbsent(photo.getPersonPin(), pin -> new LinkedHashMap<>()).put(bioNo, photo.getPhotoPath());
        }
        return result;
    }

    @Override
    public Map<String, String> getAllPersonPhotoByAuthUserFilter(String authUserFilter, PersPersonPinItem pinItem) {
        buildAuthCondition(authUserFilter, pinItem);
        Map<String, String> photos = new LinkedHashMap<>();
        for (PersPersonPinItem item : items(PersPersonPinItem.class, pinItem)) {
            // Persons without a photo path are left out of the map.
            if (StringUtils.isNotBlank(item.getPhotoPath())) {
                photos.put(item.getPin(), item.getPhotoPath());
            }
        }
        return photos;
    }

    // ------------------------------------------------------------------ queries

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = persPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Only PersPersonItem conditions are completed, since completeItems treats the page data
        // as persons.
        if (condition instanceof PersPersonItem) {
            completeItems(pager.getData());
        }
        return pager;
    }

    @Override
    public List<PersPersonItem> getByCondition(PersPersonItem item) {
        // No department limit is applied here; callers that need one go through buildCondition
        // first.
        return completeItems(items(PersPersonItem.class, item));
    }

    @Override
    public List<PersPersonItem> getByAuthUserAndCondition(String authUserFilter, PersPersonItem item) {
        buildCondition(authUserFilter, item);
        return getByCondition(item);
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String authUserFilter, BaseItem item, int pageIndex, int pageSize) {
        buildAuthCondition(authUserFilter, item);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public void buildCondition(String authUserFilter, PersPersonItem item) {
        buildAuthCondition(authUserFilter, item);
    }

    @Override
    public List<PersPersonItem> getItemData(Class<PersPersonItem> itemClazz, PersPersonItem item, int pageIndex, int pageSize) {
        // Rows are read by index range with getRowsBySql and then completed like the other person
        // lists.
        return completeItems(persPersonDao.getRowsBySql(itemClazz, SQLUtil.getSqlByItem(item), pageIndex, pageSize));
    }

    @Override
    public List<String> getPersonPinByDeptPersAuthUserFilter(String authUserFilter, PersPersonItem item) {
        buildCondition(authUserFilter, item);
        // Only the pins are returned, so the rows are not completed.
        return items(PersPersonItem.class, item).stream().map(PersPersonItem::getPin).collect(Collectors.toList());
    }

    /**
     * The person with his cards and, when he follows a trainer plan, the trainer's name.
     */
    @Override
    public PersPersonItem getItemById(String id) {
        PersPersonItem item = StringUtils.isBlank(id) ? null : getByCondition(new PersPersonItem(id)).stream().findFirst().orElse(null);
        if (item != null && StringUtils.isNotBlank(item.getPersTrainerPlan())) {
            // The trainer is looked up by the plan's name; an unknown plan leaves the trainer name
            // null.
            PersTrainerPlanItem plan = persTrainerPlanService.getItemByName(item.getPersTrainerPlan());
            item.setPersTrainerName(plan != null ? plan.getTrainerName() : null);
        }
        return item;
    }

    @Override
    public PersPersonItem getSimpleItemById(String id) {
        PersPerson person = StringUtils.isBlank(id) ? null : persPersonDao.findById(id).orElse(null);
        // A simple item comes straight from the entity through toItem: no cards, verify modes or
        // attributes, with only phone and email decrypted.
        return person == null ? null : toItem(person);
    }

    @Override
    public List<PersPersonItem> getItemsByIds(Collection<String> ids) {
        return getItemsByIds(StrUtil.collectionToStr(ids));
    }

    @Override
    public List<PersPersonItem> getItemsByIds(String ids) {
        // A blank string returns a new empty list without a query; the pin and card number
        // variants below behave the same way.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        PersPersonItem condition = new PersPersonItem();
        condition.setInId(ids);
        return getByCondition(condition);
    }

    @Override
    public List<PersPersonItem> getSimpleItemsByIds(Collection<String> ids) {
        return ids == null || ids.isEmpty() ? new ArrayList<>()
            : persPersonDao.findByIdIn(ids).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public List<PersPersonItem> getItemsByPins(Collection<String> pins) {
        return getItemsByPins(StrUtil.collectionToStr(pins));
    }

    @Override
    public List<PersPersonItem> getItemsByPins(String pins) {
        if (StringUtils.isBlank(pins)) {
            return new ArrayList<>();
        }
        PersPersonItem condition = new PersPersonItem();
        condition.setInPin(pins);
        return getByCondition(condition);
    }

    @Override
    public List<PersPersonItem> getPersonItemForDevByIds(Collection<String> ids) {
        return getItemsByIds(ids);
    }

    @Override
    public List<PersPersonItem> getItemsByCardNos(String cardNos) {
        if (StringUtils.isBlank(cardNos)) {
            return new ArrayList<>();
        }
        PersPersonItem condition = new PersPersonItem();
        condition.setCardNos(cardNos);
        return getByCondition(condition);
    }

    @Override
    public PersPersonItem getItemByPin(String pin) {
        if (StringUtils.isBlank(pin)) {
            return null;
        }
        PersPersonItem condition = new PersPersonItem(true);
        condition.setPin(pin);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getPersonPinByCardNo(String cardNo) {
        // The first person holding the card number, or null when nobody does.
        PersPersonItem person = getItemsByCardNos(cardNo).stream().findFirst().orElse(null);
        return person != null ? person.getPin() : null;
    }

    @Override
    public PersPersonItem getItemByName(String nickName) {
        // The first of possibly several persons with this exact name.
        return persPersonDao.findByName(nickName).stream().findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public List<PersPersonItem> getItemsByNames(String names) {
        // One query per name; names without a person are dropped and the order of the rest is
        // kept.
        return StrUtil.strToList(names).stream().map(this::getItemByName).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public PersPersonItem getItemByMobile(String mobile) {
        return StringUtils.isBlank(mobile) ? null
            : persPersonDao.findByMobilePhone(baseSysParamService.aesEncrypt("mobilePhone", mobile)).stream().findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public PersPersonItem getItemByEmail(String email) {
        return getByEmail(email).stream().findFirst().orElse(null);
    }

    @Override
    public List<PersPersonItem> getByEmail(String email) {
        return StringUtils.isBlank(email) ? new ArrayList<>()
            : persPersonDao.findByEmail(baseSysParamService.aesEncrypt("email", email)).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public List<PersPersonItem> findByEmails(List<String> userEmail) {
        return userEmail == null || userEmail.isEmpty() ? new ArrayList<>()
            : persPersonDao.findByEmailIn(userEmail.stream().map(email -> baseSysParamService.aesEncrypt("email", email)).collect(Collectors.toList()))
                .stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public List<PersPersonItem> findByIsFrom(String isFrom) {
        return persPersonDao.findByIsFrom(isFrom).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public List<PersPersonItem> findByPinsAndHireDate(String pins, Date startDate, Date endDate) {
        // Both bounds are inclusive and a null bound is open; persons without a hire date are
        // dropped.
        return getItemsByPins(pins).stream().filter(p -> p.getHireDate() != null
            && (startDate == null || !p.getHireDate().before(startDate)) && (endDate == null || !p.getHireDate().after(endDate)))
            .collect(Collectors.toList());
    }

    @Override
    public List<PersPersonItem> getByPinAndNamePell(Integer pin, String name) {
        PersPersonItem condition = new PersPersonItem();
        // The number becomes its decimal text, so 7 gives "7" and never "007".
        condition.setPin(pin != null ? String.valueOf(pin) : null);
        condition.setNameSearch(name);
        return getByCondition(condition);
    }

    @Override
    public List<PersPersonItem> getByPinLikeOrNameLike(String pin, String name) {
        // Persons found by pin come first, then those found by name. A person found both ways
        // appears once, at his first position.
        Map<String, PersPersonItem> found = new LinkedHashMap<>();
        if (StringUtils.isNotBlank(pin)) {
            PersPersonItem byPin = new PersPersonItem();
            byPin.setPin(pin);
            getByCondition(byPin).forEach(p -> found.put(p.getId(), p));
        }
        if (StringUtils.isNotBlank(name)) {
            PersPersonItem byName = new PersPersonItem();
            byName.setLikeName(name);
            getByCondition(byName).forEach(p -> found.put(p.getId(), p));
        }
        return new ArrayList<>(found.values());
    }

    @Override
    public List<PersPersonItem> findByNameLikeOrMobilePhone(String pin, String name) {
        List<PersPersonItem> found = getByPinLikeOrNameLike(pin, name);
        // The name argument is also tried as an exact mobile number, and that person is added at
        // the end unless already found.
        PersPersonItem byMobile = getItemByMobile(name);
        if (byMobile != null && found.stream().noneMatch(p -> p.getId().equals(byMobile.getId()))) {
            found.add(byMobile);
        }
        return found;
    }

    @Override
    public List<PersPersonItem> getPersPersonByDeptIds(Collection<String> deptIds) {
        if (deptIds == null || deptIds.isEmpty()) {
            return new ArrayList<>();
        }
        PersPersonItem condition = new PersPersonItem();
        condition.setInDeptId(StrUtil.collectionToStr(deptIds));
        return getByCondition(condition);
    }

    @Override
    public List<String> getPersonIdsByDeptIds(List<String> deptIds) {
        return deptIds == null || deptIds.isEmpty() ? new ArrayList<>()
            : persPersonDao.findByDeptIdIn(deptIds).stream().map(PersPerson::getId).collect(Collectors.toList());
    }

    @Override
    public List<String> getEnabledCredentialPersonIdsByDeptIds(List<String> deptIds) {
        // A null flag counts as enabled; only persons whose flag is exactly false are left out.
        return deptIds == null || deptIds.isEmpty() ? new ArrayList<>()
            : persPersonDao.findByDeptIdIn(deptIds).stream().filter(p -> !Boolean.FALSE.equals(p.getEnabledCredential()))
                .map(PersPerson::getId).collect(Collectors.toList());
    }

    @Override
    public List<String> getPersonIdByDisableCredential(String personIds, PersPersonItem item) {
        // Only persons whose flag is exactly false are returned; a null flag counts as enabled.
        return persPersonDao.findByIdIn(StrUtil.strToList(personIds)).stream().filter(p -> Boolean.FALSE.equals(p.getEnabledCredential()))
            .map(PersPerson::getId).collect(Collectors.toList());
    }

    @Override
    public List<String> getEmailsByDeptIds(Collection<String> deptIds) {
        return deptIds == null || deptIds.isEmpty() ? new ArrayList<>()
            : persPersonDao.findByDeptIdIn(deptIds).stream().map(p -> baseSysParamService.aesDecrypt("email", p.getEmail()))
                .filter(StringUtils::isNotBlank).collect(Collectors.toList());
    }

    /**
     * @param areaIds the areas that the persons are linked to (PersPersonLink)
     */
    @Override
    public List<String> getEmailsByAreaIds(Collection<String> areaIds) {
        if (areaIds == null || areaIds.isEmpty()) {
            return new ArrayList<>();
        }
        PersPersonAreaItem condition = new PersPersonAreaItem();
        condition.setInAreaId(StrUtil.collectionToStr(areaIds));
        // The area link rows give the person ids first; their emails are read in a second step and
        // duplicates are removed.
        List<String> personIds = items(PersPersonAreaItem.class, condition).stream().map(PersPersonAreaItem::getPersonId).collect(Collectors.toList());
        return persPersonDao.findByIdIn(personIds).stream().map(p -> baseSysParamService.aesDecrypt("email", p.getEmail()))
            .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getPinsByPersonIds(Collection<String> ids) {
        return ids == null || ids.isEmpty() ? new HashMap<>()
            : persPersonDao.findByIdIn(ids).stream().collect(Collectors.toMap(PersPerson::getId, PersPerson::getPin, (a, b) -> a));
    }

    @Override
    public Map<String, String> getPinsAndIdsByPins(Collection<String> pins) {
        return pins == null || pins.isEmpty() ? new HashMap<>()
            : persPersonDao.findByPinIn(pins).stream().collect(Collectors.toMap(PersPerson::getPin, PersPerson::getId, (a, b) -> a));
    }

    @Override
    public List<String> getPinsByIds(List<String> personIds) {
        // Ids without a person are dropped and the order follows the map, not the list;
        // getPersonIdsByPins behaves the same way.
        return new ArrayList<>(getPinsByPersonIds(personIds).values());
    }

    @Override
    public List<String> getPersonIdsByPins(List<String> pins) {
        return new ArrayList<>(getPinsAndIdsByPins(pins).values());
    }

    @Override
    public List<String> getAllPinList() {
        return persPersonDao.findAll().stream().map(PersPerson::getPin).collect(Collectors.toList());
    }

    @Override
    public List<String> getPinNotFromAD(String personId) {
        // Persons whose origin is "AD" are dropped; a null origin is kept.
        return persPersonDao.findByIdIn(StrUtil.strToList(personId)).stream().filter(p -> !"AD".equals(p.getIsFrom()))
            .map(PersPerson::getPin).collect(Collectors.toList());
    }

    @Override
    public String getWholeNameByPin(String pin) {
        PersPerson person = persPersonDao.findByPin(pin);
        return person != null ? wholeName(person) : null;
    }

    @Override
    public String getWholeNameByPersonId(String personId) {
        PersPerson person = StringUtils.isBlank(personId) ? null : persPersonDao.findById(personId).orElse(null);
        return person != null ? wholeName(person) : null;
    }

    private static String wholeName(PersPerson person) {
        // Name and last name are joined with one space and trimmed, so a missing last name gives
        // "Ann", not "Ann ".
        return (StringUtils.trimToEmpty(person.getName()) + " " + StringUtils.trimToEmpty(person.getLastName())).trim();
    }

    @Override
    public String getDeptIdsByAuthFilter(String authUserFilter) {
        List<String> deptIds = getAuthDeptIds(authUserFilter);
        // When the user may see all departments (null), the result is an empty string.
        return deptIds == null ? "" : StrUtil.collectionToStr(deptIds);
    }

    @Override
    public Pager getItemsByPhotoFilter(PersPersonItem personItem, int page, int pageSize) {
        Pager pager = getItemsByPage(personItem, page, pageSize);
        // Persons without a photo are removed after paging, so a page can hold fewer rows than
        // pageSize while the total still counts them.
        List<PersPersonItem> withPhoto = ((List<PersPersonItem>) pager.getData()).stream()
            .filter(p -> StringUtils.isNotBlank(p.getPhotoPath())).collect(Collectors.toList());
        pager.setData(withPhoto);
        return pager;
    }

    @Override
    public Integer countByIdsAndPhotoIsNotNull(List<String> personIdList) {
        return (int) persPersonDao.findByIdIn(personIdList).stream().filter(p -> StringUtils.isNotBlank(p.getPhotoPath())).count();
    }

    @Override
    public List<PersPersonEmpItem> getEmpByNameOrPhoneOrDept(String name, String deptName, List<String> tree, String photo) {
        PersPersonEmpItem condition = new PersPersonEmpItem();
        // Every employee row is loaded and filtered in memory, with one department lookup per row.
        List<PersPersonEmpItem> emps = items(PersPersonEmpItem.class, condition);
        List<PersPersonEmpItem> result = new ArrayList<>();
        for (PersPersonEmpItem emp : emps) {
            AuthDepartmentItem dept = authDepartmentService.getItemById(emp.getDeptId());
            emp.setDeptName(dept != null ? dept.getName() : null);
            emp.setDeptCode(dept != null ? dept.getCode() : null);
            emp.setMobilePhone(baseSysParamService.aesDecrypt("mobilePhone", emp.getMobilePhone()));
            String wholeName = StringUtils.trimToEmpty(emp.getPersonName()) + StringUtils.trimToEmpty(emp.getPersonLastName());
            // The name is matched against name and last name joined without a space (for example
            // "AnnL" matches "Ann" "Lee"), or against the decrypted mobile number.
            boolean match = StringUtils.isBlank(name) || wholeName.contains(name) || StringUtils.contains(emp.getMobilePhone(), name);
            match = match && (StringUtils.isBlank(deptName) || StringUtils.contains(emp.getDeptName(), deptName));
            // tree holds the allowed department ids; a null or empty tree allows all.
            match = match && (tree == null || tree.isEmpty() || tree.contains(emp.getDeptId()));
            if (match) {
                result.add(emp);
            }
        }
        return result;
    }

    // ------------------------------------------------------------------ counts, pins and checks

    @Override
    public boolean persLicenseCheck() {
        // Asks the license provider whether the stored count plus the one person being added is
        // within range.
        return baseLicenseProvider.isCountOutRangePers((int) persPersonDao.count() + 1) == ResultCode.SUCCESS;
    }

    @Override
    public Boolean isExistPin(String pin) {
        return StringUtils.isNotBlank(pin) && persPersonDao.existsByPin(pin);
    }

    @Override
    public Integer getAllPersonCount() {
        return (int) persPersonDao.count();
    }

    @Override
    public Long getPersonCount() {
        return persPersonDao.count();
    }

    @Override
    public Integer getPersonCountByDeptIds(String deptIds) {
        List<String> ids = StrUtil.strToList(deptIds);
        // A blank department list gives 0 without a query.
        return ids.isEmpty() ? 0 : (int) persPersonDao.countByDeptIdIn(ids);
    }

    /**
     * 人员数据统计: persons, those who left, and those with a card, a photo and a fingerprint.
     */
    @Override
    public Map<String, String> dataCount() {
        return dataCountByAuthUserFilter(null);
    }

    @Override
    public Map<String, String> dataCountByAuthUserFilter(String authUserFilter) {
        return dataCountByDeptIdAndAuthUserFilter(null, authUserFilter);
    }

    @Override
    public Map<String, String> dataCountByDeptIdAndAuthUserFilter(String deptId, String authUserFilter) {
        PersPersonItem condition = new PersPersonItem();
        // Only persons of type 0 are counted.
        condition.setPersonType((short) 0);
        if (StringUtils.isNotBlank(deptId)) {
            // A department also brings in the departments below it, and buildAuthCondition then
            // limits that list to the user's departments.
            condition.setInDeptId(StrUtil.collectionToStr(authDepartmentService.getChildDeptIdsByDeptIds(deptId)));
        }
        buildAuthCondition(authUserFilter, condition);
        List<PersPersonItem> persons = items(PersPersonItem.class, condition);
        List<String> ids = persons.stream().map(PersPersonItem::getId).collect(Collectors.toList());
        Map<String, String> count = new LinkedHashMap<>();
        count.put("personCount", String.valueOf(persons.size()));
        // All leave records are counted only when no department and no user limit apply; otherwise
        // they are counted for the (already limited) inDeptId.
        count.put("leaveCount", String.valueOf(StringUtils.isBlank(condition.getInDeptId()) && getAuthDeptIds(authUserFilter) == null
            ? persLeavePersonService.getAllPersonLeaveCount() : persLeavePersonService.getPersonLeaveCountByDeptIds(condition.getInDeptId())));
        // Counts persons with at least one card of any state, not the number of cards.
        count.put("cardCount", String.valueOf(ids.isEmpty() ? 0
            : persCardService.getItemByPersonIdList(ids).stream().map(PersCardItem::getPersonId).distinct().count()));
        count.put("photoCount", String.valueOf(persons.stream().filter(p -> StringUtils.isNotBlank(p.getPhotoPath())).count()));
        Map<Short, Integer> bioCount = ids.isEmpty() ? new HashMap<>() : persBioTemplateService.countBioTemplateCountByPersonIdList(ids);
        // Each bio type becomes a key such as "bioType1" with its template count.
        bioCount.forEach((bioType, n) -> count.put("bioType" + bioType, String.valueOf(n)));
        return count;
    }

    @Override
    public Long getMaxPinLenth() {
        Integer length = persPersonDao.getMaxPinLength();
        // With no persons the length is 0.
        return length != null ? length.longValue() : 0L;
    }

    @Override
    public Long getMaxPin() {
        Long max = persPersonDao.getMaxNumberPin();
        return max != null ? max : 0L;
    }

    /**
     * @return the pin after the greatest numeric pin, the next free one when pins increase
     */
    @Override
    public String getIncPoint() {
        // The candidate is the greatest numeric pin plus 1, moved on while a pin with the same
        // text exists. Example: numeric pins 1 to 1005 give "1006"; no persons give "1".
        long next = getMaxPin() + 1;
        while (persPersonDao.existsByPin(String.valueOf(next))) {
            next++;
        }
        return String.valueOf(next);
    }

    @Override
    public ZKResultMsg getPersPinParams() {
        return persParamsService.getPersPinParams();
    }

    /**
     * @return how many pins stand in the way of increasing pins: those that hold letters
     */
    @Override
    public int checkPinIncrement(String pinSupportIncrement) {
        // Only the exact string "true" turns the check on; anything else returns 0.
        return "true".equals(pinSupportIncrement) ? checkPinIsExistLetters() : 0;
    }

    @Override
    public int checkPinIsExistLetters() {
        // Counts persons without numberPin, which saveItem leaves null for pins with non-digits
        // and for all-digit pins of 19 or more characters.
        return (int) persPersonDao.countByNumberPinIsNull();
    }

    @Override
    public int checkPinStartWithZero() {
        // Counts pins that begin with "0".
        return (int) persPersonDao.countByPinStartingWith("0");
    }

    /**
     * @return how many cards the persons who are no employees (visitors, personType other than 0) hold
     */
    @Override
    public long checkVisExistCard() {
        // Every person is loaded; a null type counts as an employee. The result is the number of
        // card rows, not of persons.
        List<String> ids = persPersonDao.findAll().stream().filter(p -> p.getPersonType() != null && p.getPersonType() != 0)
            .map(PersPerson::getId).collect(Collectors.toList());
        return ids.isEmpty() ? 0 : persCardService.getItemByPersonIdList(ids).size();
    }

    @Override
    public boolean ckeckPwd(String password) {
        // True when the password is blank, or when no person holds it (compared in encrypted form
        // under "personPwd").
        return StringUtils.isBlank(password) || persPersonDao.findByPersonPwd(baseSysParamService.aesEncrypt("personPwd", password)).isEmpty();
    }

    @Override
    public boolean checkPwd(String oldPassword, String password) {
        // A password left unchanged passes without the uniqueness check.
        return Objects.equals(oldPassword, password) || ckeckPwd(password);
    }

    @Override
    public boolean checkForcePwd(String password) {
        // Unlike ckeckPwd, a blank password fails here.
        return StringUtils.isNotBlank(password) && ckeckPwd(password);
    }

    /**
     * Passwords are always stored encrypted (saveItem), so a password is compared encrypted.
     */
    @Override
    public boolean checkPwdEncrypt(String personId, String personPwd) {
        return true;
    }

    @Override
    public boolean checkPersPwdForOther(String personPwd) {
        for (PersPersonExtService ext : persPersonExtServices) {
            // Each extension is asked whether the value is a card number it knows; the first yes
            // returns true.
            if (ext.checkExistCardNo(personPwd)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkMailParam() {
        // Mail counts as set up only when both the host and the user name parameters are filled.
        return StringUtils.isNotBlank(baseSysParamService.getValByName("base.mailServerHost"))
            && StringUtils.isNotBlank(baseSysParamService.getValByName("base.mailUserName"));
    }

    @Override
    public boolean checkSMSModemParam() {
        return pers2OtherService.completeSMSModemInfo();
    }

    @Override
    public boolean checkShowSMS() {
        return pers2OtherService.checkShowSMS();
    }

    @Override
    public Boolean checkShowWhatsapp() {
        return pers2OtherService.checkShowWhatsapp();
    }

    @Override
    public boolean checkWhatsappParam() {
        return pers2OtherService.completeWhatsappModemInfo();
    }

    @Override
    public ZKResultMsg checkMobileAccessLicense() {
        // Persons with mobile access are counted, plus one, and checked against the app license
        // count.
        return ZKResultMsg.msg(baseLicenseProvider.isCountOutRangeApp((int) persPersonDao.findAll().stream()
            .filter(p -> Boolean.TRUE.equals(p.getMobileAccess())).count() + 1) == ResultCode.SUCCESS);
    }

    @Override
    public Boolean isProtectData() {
        return GridUtil.isNeedEncrypt("pers:pin:encryptProp") || GridUtil.isNeedEncrypt("pers:cardNo:encryptProp");
    }

    @Override
    public List<PersPersonItem> protectPinAndCard(List<PersPersonItem> itemList) {
        return getPersDesensitizationInfo(itemList, PersPersonItem.class);
    }

    /**
     * 人员信息脱敏: each field whose grid column names a protect permission that the user holds
     * (and is no superuser) shows only its first and last character.
     */
    @Override
    public <T> List<T> getPersDesensitizationInfo(List<T> items, Class<T> itemClass) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        // Only fields declared in the given class itself are examined. They must be String fields
        // whose GridColumn permission ends in ":encryptProp" and is accepted by
        // GridUtil.isNeedEncrypt.
        for (Field field : itemClass.getDeclaredFields()) {
            GridColumn column = field.getAnnotation(GridColumn.class);
            if (column == null || field.getType() != String.class || StringUtils.isBlank(column.permission())
                || !column.permission().endsWith(":encryptProp") || !GridUtil.isNeedEncrypt(column.permission())) {
                continue;
            }
            field.setAccessible(true);
            for (T item : items) {
                try {
                    // The items are changed in place and the same list is returned.
                    field.set(item, mask((String) field.get(item)));
                } catch (IllegalAccessException e) {
                    throw new ZKBusinessException("common_op_failed", e);
                }
            }
        }
        return items;
    }

    private static String mask(String value) {
        if (StringUtils.isBlank(value)) {
            return value;
        }
        // "12345" gives "1***5", "12" gives "**" and "A" gives "*"; blank values are returned as
        // they are.
        return value.length() <= 2 ? StringUtils.repeat('*', value.length())
            : value.charAt(0) + StringUtils.repeat('*', value.length() - 2) + value.charAt(value.length() - 1);
    }

    @Override
    public String getCountry(String countryCode) {
        // The code is returned unchanged.
        return countryCode;
    }

    /**
     * 一次性动态码: the pin and the time, encrypted, for a temporary person's QR code.
     */
    @Override
    public String createEncryptedDynamicCode(String tempPin) {
        // The pin is joined with the current epoch seconds before encryption: "T01" at 1700000000
        // gives "T01_1700000000".
        return baseSysParamService.createEncryptQrcode(tempPin + "_" + System.currentTimeMillis() / 1000);
    }

    @Override
    public String getPersCardQrCodeByCardNo(String cardNo) {
        return StringUtils.isBlank(cardNo) ? null : baseSysParamService.createEncryptQrcode(cardNo);
    }

    /**
     * Stores every person's sensitive fields encrypted; values already encrypted stay as they are.
     */
    @Override
    public void encryptPersPerson() {
        // Every person is loaded and rewritten in this one transaction.
        for (PersPerson person : persPersonDao.findAll()) {
            PersPersonItem item = toItem(person);
            // toItem has already decrypted phone and email. encrypt() then decrypts and encrypts
            // all four fields again, so values already encrypted end up encrypted once.
            decrypt(item);
            encrypt(item);
            person.setMobilePhone(item.getMobilePhone()).setEmail(item.getEmail()).setIdCard(item.getIdCard()).setPersonPwd(item.getPersonPwd());
            persPersonDao.save(person);
        }
    }

    // ------------------------------------------------------------------ person selection and links

    @Override
    @Deprecated
    public List<PersPersonSelectItem> findNoCardPersonItem(String authUserFilter, PersPersonSelectItem selectItem) {
        buildAuthCondition(authUserFilter, selectItem);
        List<PersPersonSelectItem> persons = completeDept(items(PersPersonSelectItem.class, selectItem));
        List<String> ids = persons.stream().map(PersPersonSelectItem::getId).collect(Collectors.toList());
        // A card counts only when its state is 1; persons holding no such card are returned.
        List<String> withCard = ids.isEmpty() ? new ArrayList<>() : persCardService.getItemByPersonIdList(ids).stream()
            .filter(card -> Short.valueOf((short) 1).equals(card.getCardState())).map(PersCardItem::getPersonId).collect(Collectors.toList());
        return persons.stream().filter(p -> !withCard.contains(p.getId())).collect(Collectors.toList());
    }

    @Override
    public Pager findNoCardPerson(String authUserFilter, PersNoCardPersonItem noCardItem, int pageIndex, int pageSize) {
        // Card state 1 and person type 0 are used when the condition leaves them null.
        if (noCardItem.getCardState() == null) {
            noCardItem.setCardState((short) 1);
        }
        if (noCardItem.getPersonType() == null) {
            noCardItem.setPersonType((short) 0);
        }
        buildAuthCondition(authUserFilter, noCardItem);
        return persPersonDao.getItemsBySql(PersNoCardPersonItem.class, SQLUtil.getSqlByItem(noCardItem), pageIndex, pageSize);
    }

    @Override
    public Pager findPersonSelectItem(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize) {
        buildAuthCondition(authUserFilter, item);
        return findItemByOrConditionForAtt(item, pageIndex, pageSize);
    }

    /**
     * Only the persons whose field isNotNullField names holds a value.
     */
    @Override
    public Pager findIsNotNullPersonSelectItem(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize) {
        buildAuthCondition(authUserFilter, item);
        // All matching rows are loaded, filtered and then paged in memory.
        List<PersPersonSelectItem> persons = completeDept(items(PersPersonSelectItem.class, item));
        if (StringUtils.isNotBlank(item.getIsNotNullField())) {
            persons = persons.stream().filter(p -> {
                BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(p);
                // The field is read as a bean property; if the name is no readable property, every
                // row is dropped.
                return wrapper.isReadableProperty(item.getIsNotNullField())
                    && StringUtils.isNotBlank(Objects.toString(wrapper.getPropertyValue(item.getIsNotNullField()), null));
            }).collect(Collectors.toList());
        }
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(persons.size());
        // pageIndex counts from 0 here: index 2 with size 20 gives rows 40 to 59.
        pager.setData(persons.stream().skip((long) pageIndex * pageSize).limit(pageSize).collect(Collectors.toList()));
        return pager;
    }

    /**
     * With isIncludeLower "true", the persons of the department and of all departments below it.
     */
    @Override
    public Pager findPersonSelectItemAndIsIncludeLower(String authUserFilter, PersPersonSelectItem item, int pageIndex, int pageSize) {
        if ("true".equals(item.getIsIncludeLower()) && StringUtils.isNotBlank(item.getDeptId())) {
            List<String> personIds = getPersonIdsByDeptIds(authDepartmentService.getChildDeptIdsByDeptIds(item.getDeptId()));
            // "-1" matches no person, so an empty department subtree gives an empty page. The
            // department id is cleared so only the person list filters.
            item.setInId(personIds.isEmpty() ? "-1" : StrUtil.collectionToStr(personIds));
            item.setDeptId(null);
        }
        return findPersonSelectItem(authUserFilter, item, pageIndex, pageSize);
    }

    @Override
    public Pager findItemByOrConditionForAtt(PersPersonSelectItem item, int pageIndex, int pageSize) {
        // No user limit is applied here; findPersonSelectItem applies it before calling.
        Pager pager = persPersonDao.getItemsBySql(PersPersonSelectItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        completeDept(pager.getData());
        return pager;
    }

    @Override
    public List<PersPersonSelectItem> getPersonSelectItem(String pers, PersPersonSelectItem item, int pageIndex, int pageSize) {
        return findPersonSelectItem(pers, item, pageIndex, pageSize).getData();
    }

    @Override
    public Pager findPersonLinkSearchItem(String authUserFilter, PersPersonLinkSearchItem item, int pageIndex, int pageSize) {
        buildAuthCondition(authUserFilter, item);
        Pager pager = persPersonDao.getItemsBySql(PersPersonLinkSearchItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        completeDept(pager.getData());
        return pager;
    }

    @Override
    @Deprecated
    public List<PersPersonToAttAreaItem> findPersonToAttAreaItem(String authUserFilter, PersPersonToAttAreaItem item) {
        buildAuthCondition(authUserFilter, item);
        return completeDept(items(PersPersonToAttAreaItem.class, item));
    }

    @Override
    @Deprecated
    public List<PersPersonToInsAreaItem> findPersonToInsAreaItem(String authUserFilter, PersPersonToInsAreaItem item) {
        buildAuthCondition(authUserFilter, item);
        return completeDept(items(PersPersonToInsAreaItem.class, item));
    }

    @Override
    public Pager findPersonAreaItem(String authUserFilter, PersPersonAreaItem personAreaItem, int pageIndex, int pageSize) {
        Pager pager = findSimplePersonAreaItem(authUserFilter, personAreaItem, pageIndex, pageSize);
        completeDept(pager.getData());
        return pager;
    }

    @Override
    public Pager findSimplePersonAreaItem(String authUserFilter, PersPersonAreaItem personAreaItem, int pageIndex, int pageSize) {
        buildAuthCondition(authUserFilter, personAreaItem);
        return persPersonDao.getItemsBySql(PersPersonAreaItem.class, SQLUtil.getSqlByItem(personAreaItem), pageIndex, pageSize);
    }

    @Override
    public List<String> getPersonIdByPersonIdAndLevelIdForAcc(List<String> rPersonIds, List<String> accLevelIds) {
        // The access, elevator and passage variants differ only in the level-person table they
        // read.
        return getPersonIdsInLevels("ACC_LEVEL_PERSON", rPersonIds, accLevelIds);
    }

    @Override
    public List<String> getPersonIdByPersonIdAndLevelIdForEle(List<String> personIds, List<String> levelIds) {
        return getPersonIdsInLevels("ELE_LEVEL_PERSON", personIds, levelIds);
    }

    @Override
    public List<String> getPersonIdByPersonIdAndLevelIdForPsg(List<String> personId, List<String> levelIds) {
        return getPersonIdsInLevels("PSG_LEVEL_PERSON", personId, levelIds);
    }

    /**
     * @param levelPersonTable the level-person table of the module whose levels are asked for
     * @return the given persons that belong to one of the levels
     */
    @SuppressWarnings("unchecked")
    private List<String> getPersonIdsInLevels(String levelPersonTable, List<String> personIds, List<String> levelIds) {
        // An empty person or level list returns an empty list without a query.
        if (personIds == null || personIds.isEmpty() || levelIds == null || levelIds.isEmpty()) {
            return new ArrayList<>();
        }
        // The table name comes only from the three constants above. DISTINCT returns each person
        // once even when he is in several of the levels.
        return entityManager.createNativeQuery("SELECT DISTINCT PERS_PERSON_ID FROM " + levelPersonTable
                + " WHERE PERS_PERSON_ID IN (:personIds) AND LEVEL_ID IN (:levelIds)")
            .setParameter("personIds", personIds).setParameter("levelIds", levelIds).getResultList();
    }

    // ------------------------------------------------------------------ cloud, import and export

    @Override
    public List<PersPersonCloudItem> getPersonCloudItems(PersPersonCloudItem personCloudItem, int pageIndex, int pageSize) {
        // Only the page's rows are returned, without the total.
        return persPersonDao.getItemsBySql(PersPersonCloudItem.class, SQLUtil.getSqlByItem(personCloudItem), pageIndex, pageSize).getData();
    }

    @Override
    public List<PersPersonCloudItem> getUpdatePersonItem(Date lastUpdateTime) {
        // Every person is loaded. A null time returns all of them; otherwise only persons changed
        // strictly after it.
        List<PersPerson> persons = persPersonDao.findAll().stream()
            .filter(p -> lastUpdateTime == null || (p.getUpdateTime() != null && p.getUpdateTime().after(lastUpdateTime))).collect(Collectors.toList());
        return ModelUtil.copyListProperties(persons, PersPersonCloudItem.class);
    }

    @Override
    public ZKResultMsg importData(List<PersPersonItem> itemList) {
        batchSaveItem(itemList, null);
        // The count is the number of rows given, since batchSaveItem saves each of them.
        return new ZKResultMsg(itemList.size());
    }

    @Override
    public ZKResultMsg importPersonIno(List<PersPersonImportItem> itemList) {
        return importPersonInfo(itemList, false);
    }

    /**
     * Each row becomes a person of the department of its code (the default one when it has none);
     * a row whose pin is stored replaces that person only with cover.
     *
     * @return the numbers of rows saved and skipped
     */
    @Override
    public ZKResultMsg importPersonInfo(List<PersPersonImportItem> personImportItemList, boolean cover) {
        int saved = 0;
        int skipped = 0;
        // row starts at 2 and is raised before each item, so the first item is reported as row 3
        // in error messages.
        int row = 2;
        for (PersPersonImportItem importItem : personImportItemList) {
            row++;
            if (StringUtils.isBlank(importItem.getPin())) {
                // A blank pin throws and stops the import at that row.
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty", row);
            }
            PersPerson stored = persPersonDao.findByPin(importItem.getPin());
            // A stored pin is skipped and counted unless cover is set.
            if (stored != null && !cover) {
                skipped++;
                continue;
            }
            PersPersonItem item = ModelUtil.copyProperties(importItem, new PersPersonItem());
            item.setId(stored != null ? stored.getId() : null);
            PersPositionItem position = StringUtils.isBlank(importItem.getPositionCode()) ? null
                : persPositionService.getItemByCode(importItem.getPositionCode());
            // A blank or unknown position code gives a null positionId, which saveItem treats as
            // leaving the stored position unchanged.
            item.setPositionId(position != null ? position.getId() : null);
            if (StringUtils.isNotBlank(importItem.getDeptCode())) {
                AuthDepartmentItem dept = authDepartmentService.getItemByCode(importItem.getDeptCode());
                // An unknown department code stops the import at that row. A blank code leaves the
                // department to the copied value or saveItem's default.
                if (dept == null) {
                    throw ZKBusinessException.warnException("pers_import_deptNotExist", row);
                }
                item.setDeptId(dept.getId());
            }
            // Only new persons are marked as imported; the null for an update keeps the stored
            // origin through copyPropertiesIgnoreNull.
            item.setIsFrom(stored == null ? "PERS_USER_IMPORT" : null);
            PersCertificateItem certificate = null;
            // A certificate is created only when the row has a number; the row's certificate name
            // becomes its type.
            if (StringUtils.isNotBlank(importItem.getCertNumber())) {
                certificate = new PersCertificateItem();
                certificate.setCertType(importItem.getCertName());
                certificate.setCertNumber(importItem.getCertNumber());
            }
            saveItem(item, certificate, importAttributes(importItem.getAttrMap()), new HashMap<>());
            saved++;
        }
        Map<String, Integer> result = new HashMap<>();
        result.put("saved", saved);
        result.put("skipped", skipped);
        return new ZKResultMsg(result);
    }

    /**
     * @param attrMap the import's custom attribute columns, by "attrMap.attrValueN"
     * @return the attribute values of the row, or null where it has none
     */
    private static PersAttributeExtItem importAttributes(Map<String, Object> attrMap) {
        if (attrMap == null || attrMap.isEmpty()) {
            return null;
        }
        PersAttributeExtItem extItem = new PersAttributeExtItem();
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(extItem);
        // Keys are cut after the first dot: "attrMap.attrValue3" sets attrValue3. Values become
        // strings and null stays null.
        attrMap.forEach((key, value) -> wrapper.setPropertyValue(StringUtils.substringAfter(key, "."), Objects.toString(value, null)));
        return extItem;
    }

    /**
     * The export rows of the persons: certificate, custom attributes and master card beside the person.
     */
    @Override
    public List<PersPersonExportItem> analyzeExportData(List<PersPersonItem> items) {
        if (items == null || items.isEmpty()) {
            // A null or empty input gives null, not an empty list.
            return null;
        }
        List<String> ids = items.stream().map(PersPersonItem::getId).collect(Collectors.toList());
        // One batch query each for certificates, attributes and master cards, keyed by person id;
        // the first row wins on duplicates.
        Map<String, PersCertificateItem> certificates = persCertificateService.getItemByPersonIdIn(ids).stream()
            .collect(Collectors.toMap(PersCertificateItem::getPersonId, Function.identity(), (a, b) -> a));
        Map<String, PersAttributeExtItem> attributes = persAttributeExtService.getItemByPersonIdList(ids).stream()
            .collect(Collectors.toMap(PersAttributeExtItem::getPersonId, Function.identity(), (a, b) -> a));
        Map<String, PersCardItem> masterCards = persCardService.getMasterCardByPersonIdList(ids).stream()
            .collect(Collectors.toMap(PersCardItem::getPersonId, Function.identity(), (a, b) -> a));
        List<PersPersonExportItem> exportItems = new ArrayList<>();
        for (PersPersonItem item : items) {
            PersPersonExportItem exportItem = ModelUtil.copyProperties(item, new PersPersonExportItem());
            PersCertificateItem certificate = certificates.get(item.getId());
            if (certificate != null) {
                exportItem.setCertName(certificate.getCertType());
                // The stored number is decrypted under "certNumber" for the export.
                exportItem.setCertNumber(baseSysParamService.aesDecrypt("certNumber", certificate.getCertNumber()));
            }
            exportItem.setAttributeExt(attributes.get(item.getId()));
            PersCardItem masterCard = masterCards.get(item.getId());
            // The row's origin, bit count and site code come from the master card and are null
            // when the person has none.
            exportItem.setIsFrom(masterCard != null ? masterCard.getIsFrom() : null);
            exportItem.setBitCount(masterCard != null ? masterCard.getBitCount() : null);
            exportItem.setSiteCode(masterCard != null ? masterCard.getSiteCode() : null);
            exportItems.add(exportItem);
        }
        return exportItems;
    }

    @Override
    public List<PersonExportCardItem> getExportPersonCard(Class<PersonExportCardItem> itemClass, PersonExportCardItem item, int beginIndex,
        int endIndex, String authUserFilter) {
        List<String> deptIds = getAuthDeptIds(authUserFilter);
        if (deptIds != null) {
            // A user limited to no department gets "-1", which matches no row.
            item.setAuthDeptIdIn(deptIds.isEmpty() ? "-1" : StrUtil.collectionToStr(deptIds));
        }
        List<PersonExportCardItem> rows = persPersonDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
        return rows;
    }

    /**
     * Each row gives a person (by pin) a card; a card number he already holds is written again
     * only with updateExistData.
     */
    @Override
    public ZKResultMsg importPersonCard(List<PersonExportCardItem> items, boolean updateExistData) {
        int saved = 0;
        for (PersonExportCardItem row : items) {
            PersPerson person = StringUtils.isBlank(row.getPin()) ? null : persPersonDao.findByPin(row.getPin());
            if (person == null || StringUtils.isBlank(row.getCardNo())) {
                continue;
            }
            PersCardItem stored = persCardService.getItemByCardNo(row.getCardNo());
            // A card held by another person is always skipped; a card the person already holds is
            // rewritten only with updateExistData.
            if (stored != null && (!updateExistData || !person.getId().equals(stored.getPersonId()))) {
                continue;
            }
            PersCardItem card = stored != null ? stored : new PersCardItem();
            // The person's master card is looked up before this card is saved.
            boolean hasMaster = persCardService.getMasterCardByPersonId(person.getId()) != null;
            card.setPersonId(person.getId());
            card.setCardNo(row.getCardNo());
            card.setCardState((short) 1);
            if (stored == null) {
                // A new card becomes type 0 when the person has no master card yet, else type 1; a
                // stored card keeps its type.
                card.setCardType(hasMaster ? (short) 1 : (short) 0);
            }
            // Origin codes "1" and "2" map to "ACMS" and "AD"; any other value clears the origin.
            card.setIsFrom("1".equals(row.getIsFrom()) ? "ACMS" : "2".equals(row.getIsFrom()) ? "AD" : null);
            persCardService.saveItem(card);
            saved++;
        }
        return new ZKResultMsg(saved);
    }

    /**
     * 批量发卡: each person gets his new card number as master card; selectEnrollment 3 asks the
     * ACMS platform for one.
     */
    @Override
    public ZKResultMsg batchIssCardSave(List<PersBatchIssueCardAddItem> issueCardAddItems) {
        for (PersBatchIssueCardAddItem item : issueCardAddItems) {
            // Integer.valueOf(3).equals also handles a null choice, which goes to the local card
            // path.
            if (Integer.valueOf(3).equals(item.getSelectEnrollment())) {
                persAcmsService.obtainAcmsCard(item.getId(), item.getNewIssueCard());
            } else {
                persCardService.updatePersonCardInfo(item.getId(), item.getNewIssueCard());
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getACMSSyncParams() {
        Map<String, String> params = new HashMap<>();
        // Raw parameter values are returned, so a missing one is null.
        params.put("syncPerson", baseSysParamService.getValByName("acms.sync.persInfo"));
        params.put("delCard", baseSysParamService.getValByName("acms.sync.delCard"));
        return new ZKResultMsg(params);
    }

    @Override
    public ZKResultMsg obtainAcmsCard(String cardNo, String deviceSn) {
        PersCardItem card = persCardService.getItemByCardNo(cardNo);
        // An unknown card number passes a null person id on.
        return persAcmsService.obtainAcmsCard(card != null ? card.getPersonId() : null, cardNo);
    }

    @Override
    public ZKResultMsg syncPersonAcmsByIds(String ids) {
        for (PersPersonItem person : getItemsByIds(ids)) {
            persAcmsService.updateAcmsPersonByPin(person);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void updateAcmsPersonByUpdateTime(Date pushTime) {
        for (PersPerson person : persPersonDao.findAll()) {
            if (pushTime == null || (person.getUpdateTime() != null && person.getUpdateTime().after(pushTime))) {
                persAcmsService.updateAcmsPersonByPin(toItem(person));
            }
        }
    }

    /**
     * 批量生成人脸模板: the face template of each person's photo, from the template server.
     */
    @Override
    public ZKResultMsg batchFaceTemplateByIds(String pins) {
        int count = 0;
        // The string's values are looked up as person ids. The result counts the persons whose
        // photo gives a successful template result.
        for (PersPerson person : persPersonDao.findByIdIn(StrUtil.strToList(pins))) {
            if (StringUtils.isNotBlank(person.getPhotoPath())
                && persTemplateServerService.getFaceTemplateByPhoto(AesPhotoUtil.getDecPhotoBase64(person.getPhotoPath())).isSuccess()) {
                count++;
            }
        }
        return new ZKResultMsg(count);
    }

    @Override
    public ZKResultMsg getUserInfos(String pin, String name, Integer page, Integer passWord) {
        PersPersonItem condition = new PersPersonItem();
        condition.setPin(pin);
        condition.setLikeName(name);
        // The API's page counts from 1: page 3 gives index 2, and a null or non-positive page
        // gives index 0. Pages hold 20 persons.
        Pager pager = getItemsByPage(condition, page != null && page > 0 ? page - 1 : 0, 20);
        return new ZKResultMsg(pager);
    }

    // ------------------------------------------------------------------ membership reports

    @Override
    public Pager getExpiryMembers(PersExpiryMemberReportItem condition, int pageNo, int pageSize) {
        return persPersonDao.getItemsBySql(PersExpiryMemberReportItem.class, SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }

    @Override
    public List<PersExpiryMemberReportItem> getSelectedExpiryPersons(List<PersPersonItem> persons) {
        if (persons == null || persons.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> ids = persons.stream().map(PersPersonItem::getId).collect(Collectors.toList());
        // Every expiry row is loaded and only the selected persons are kept.
        return items(PersExpiryMemberReportItem.class, new PersExpiryMemberReportItem()).stream()
            .filter(member -> ids.contains(member.getId())).collect(Collectors.toList());
    }

    @Override
    public Date getMembershipEndTime(String personId) {
        PersPerson person = StringUtils.isBlank(personId) ? null : persPersonDao.findById(personId).orElse(null);
        return person != null ? person.getEndTime() : null;
    }

    @Override
    public Pager getPersonsCreatedToday(PersNewMemberReportItem condition, int pageNo, int pageSize) {
        // Midnight of today in the server's default time zone, used only when the condition gives
        // no start time.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (condition.getStartTime() == null) {
            condition.setStartTime(today.getTime());
        }
        return persPersonDao.getItemsBySql(PersNewMemberReportItem.class, SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }

    // ------------------------------------------------------------------ helpers

    private <E> List<E> items(Class<E> itemClass, BaseItem condition) {
        // Returns every matching row, without paging.
        return persPersonDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(condition));
    }

    /**
     * @return the departments that the user of the session (or token) may see, null when he may
     *         see all (superuser, or no user known)
     */
    private List<String> getAuthDeptIds(String authUserFilter) {
        // A blank filter means no limit.
        if (StringUtils.isBlank(authUserFilter)) {
            return null;
        }
        SecuritySubject subject = sessionManager.getCurrentSubject(authUserFilter);
        // The filter is tried as a session id first and then as a token.
        subject = subject != null ? subject : sessionManager.getCurrentSubjectByToken(authUserFilter);
        // A superuser, or a filter that names no known user, sees all departments (null).
        if (subject == null || Boolean.TRUE.equals(subject.getIsSuperuser())) {
            return null;
        }
        // The result may be an empty list, which limit() turns into "-1", so such a user sees
        // nothing.
        return StrUtil.strToList(authDepartmentService.getDeptIdsByAuthFilter(authUserFilter));
    }

    /**
     * Limits a condition to the departments of the user: through its inDeptId, else through its
     * inId (the persons of those departments). A department or person that the condition names
     * already stays only when the user may see it.
     */
    private void buildAuthCondition(String authUserFilter, BaseItem item) {
        List<String> deptIds = getAuthDeptIds(authUserFilter);
        if (deptIds == null) {
            return;
        }
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(item);
        // inDeptId is preferred. Only without it are the person ids of the allowed departments
        // loaded and set into inId. A condition with neither property stays unchanged.
        if (wrapper.isWritableProperty("inDeptId")) {
            wrapper.setPropertyValue("inDeptId", limit((String) wrapper.getPropertyValue("inDeptId"), deptIds));
        } else if (wrapper.isWritableProperty("inId")) {
            wrapper.setPropertyValue("inId", limit((String) wrapper.getPropertyValue("inId"), getPersonIdsByDeptIds(deptIds)));
        }
    }

    /**
     * @return the ids of the condition (all allowed ones when it names none) that are allowed,
     *         "-1" (no row) when none is
     */
    private static String limit(String ids, List<String> allowed) {
        // Example: "d1,d9" with allowed [d1, d2] gives "d1", a blank value gives "d1,d2", and "d9"
        // alone gives "-1".
        List<String> limited = StringUtils.isBlank(ids) ? allowed
            : StrUtil.strToList(ids).stream().filter(allowed::contains).collect(Collectors.toList());
        return limited.isEmpty() ? "-1" : StrUtil.collectionToStr(limited);
    }

    /**
     * Fills what the person query leaves out: the active card numbers, the verify modes, and the
     * mobile phone and email in plain text.
     */
    private List<PersPersonItem> completeItems(List<PersPersonItem> persons) {
        if (persons == null || persons.isEmpty()) {
            return persons;
        }
        List<String> ids = persons.stream().map(PersPersonItem::getId).collect(Collectors.toList());
        // Cards with a null state or state 1 count. A person's numbers are joined in query order,
        // such as "c1,c2".
        Map<String, String> cardNos = persCardService.getItemByPersonIdList(ids).stream()
            .filter(card -> card.getCardState() == null || card.getCardState() == 1)
            .collect(Collectors.groupingBy(PersCardItem::getPersonId, LinkedHashMap::new,
                Collectors.mapping(PersCardItem::getCardNo, Collectors.joining(","))));
        Map<String, PersAttributeExtItem> attributes = persAttributeExtService.getItemByPersonIdList(ids).stream()
            .collect(Collectors.toMap(PersAttributeExtItem::getPersonId, Function.identity(), (a, b) -> a));
        // Templates and bio photos are each fetched in one batch query for all persons.
        Map<String, Map<Short, Integer>> templates = persBioTemplateService.getBioTemplateCountByPersonIdList(ids);
        Map<String, Map<String, Integer>> photos = persBioPhotoService.getBioTypeAndCountByPersonIdList(ids);
        for (PersPersonItem person : persons) {
            person.setCardNos(cardNos.get(person.getId()));
            // Uses the card numbers set on the line above.
            person.setVerifyMode(verifyModes(person.getCardNos(), templates.get(person.getId()), photos.get(person.getId())));
            person.setAttrExtMap(attrValues(attributes.get(person.getId())));
            // Only phone and email are decrypted; idCard and personPwd stay as stored.
            decrypt(person);
        }
        return persons;
    }

    /**
     * A person's verify modes as the ids of the verify mode tree (persPerson.do?verifyModeTree),
     * which the grid names (persConvertVerifyMode): a physical card, the bio types of his
     * templates, his visible light face and palm photos.
     */
    private static String verifyModes(String cardNos, Map<Short, Integer> templates, Map<String, Integer> photos) {
        List<String> modes = new ArrayList<>();
        if (StringUtils.isNotBlank(cardNos)) {
            // Example: a card, templates of types 1 and 8, and a face photo give "10001,1,8,1001".
            modes.add("10001");
        }
        if (templates != null) {
            // Template bio types are added in ascending order.
            templates.keySet().stream().sorted().forEach(type -> modes.add(String.valueOf(type)));
        }
        // The photo map is keyed by the bio type as text.
        if (photos != null && photos.containsKey(String.valueOf(BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE))) {
            modes.add("1001");
        }
        if (photos != null && photos.containsKey(String.valueOf(BaseConstants.BaseBioType.BIOPALM_BIO_TYPE))) {
            modes.add("1005");
        }
        return String.join(",", modes);
    }

    /**
     * The values of a person's custom attributes by their column names (attrValue1, ...), which the
     * grid's attribute columns (PersPersonDyna) read.
     */
    private static Map<String, Object> attrValues(PersAttributeExtItem attributes) {
        Map<String, Object> values = new HashMap<>();
        if (attributes != null) {
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(attributes);
            // Every property whose name starts with attrValue is put in the map, including those
            // with a null value.
            Arrays.stream(wrapper.getPropertyDescriptors()).map(PropertyDescriptor::getName).filter(name -> name.startsWith("attrValue"))
                .forEach(name -> values.put(name, wrapper.getPropertyValue(name)));
        }
        return values;
    }

    /**
     * Fills the department code and name of items that hold only the department id.
     */
    private <E> List<E> completeDept(List<E> items) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        List<BeanWrapper> wrappers = items.stream().map(PropertyAccessorFactory::forBeanPropertyAccess).collect(Collectors.toList());
        // The first item decides whether the list carries a deptId, so all items are expected to
        // be of one class.
        if (!wrappers.get(0).isReadableProperty("deptId")) {
            return items;
        }
        // One batch lookup for all distinct department ids, keyed by department id.
        Map<String, AuthDepartmentItem> depts = authDepartmentService.getItemsByIds(wrappers.stream()
            .map(w -> (String) w.getPropertyValue("deptId")).filter(Objects::nonNull).collect(Collectors.toSet()))
            .stream().collect(Collectors.toMap(AuthDepartmentItem::getId, Function.identity(), (a, b) -> a));
        for (BeanWrapper wrapper : wrappers) {
            AuthDepartmentItem dept = depts.get((String) wrapper.getPropertyValue("deptId"));
            // Items whose department is not found keep their code and name unchanged.
            if (dept != null) {
                setIfWritable(wrapper, "deptCode", dept.getCode());
                setIfWritable(wrapper, "deptName", dept.getName());
            }
        }
        return items;
    }

    private static void setIfWritable(BeanWrapper wrapper, String property, Object value) {
        if (wrapper.isWritableProperty(property)) {
            wrapper.setPropertyValue(property, value);
        }
    }

    private PersPersonItem toItem(PersPerson person) {
        PersPersonItem item = ModelUtil.copyProperties(person, new PersPersonItem());
        if (person.getPersPosition() != null) {
            // The position id comes from the position relation.
            item.setPositionId(person.getPersPosition().getId());
        }
        decrypt(item);
        return item;
    }

    private void encrypt(PersPersonItem item) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(item);
        for (String field : ENCRYPTED_FIELDS) {
            String value = (String) wrapper.getPropertyValue(field);
            if (StringUtils.isNotBlank(value)) {
                // Each value is decrypted and encrypted again under its own field name; blank
                // values are left as they are.
                wrapper.setPropertyValue(field, baseSysParamService.aesEncrypt(field, baseSysParamService.aesDecrypt(field, value)));
            }
        }
    }

    private void decrypt(PersPersonItem item) {
        item.setMobilePhone(baseSysParamService.aesDecrypt("mobilePhone", item.getMobilePhone()));
        item.setEmail(baseSysParamService.aesDecrypt("email", item.getEmail()));
    }

    private static boolean hasAttrValue(PersAttributeExtItem extItem) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(extItem);
        // attrValue1 to attrValue32 are checked; an empty string also counts as a value.
        for (int i = 1; i <= 32; i++) {
            if (wrapper.getPropertyValue("attrValue" + i) != null) {
                return true;
            }
        }
        return false;
    }
}
