/*
 * Serves the person calls of the OpenAPI. Each request item is checked field by field, turned into
 * a PersPersonItem and handed to PersPersonService. Any failed check returns early with a
 * PersConstants or ApiErrorConstant code and a translated message, before anything is stored.
 * addApiPerson is the single write path, and addPersonnelBasicInfo, reinstatedApiPerson and
 * batchSavePersonnel all go through it; the pin decides whether it adds a person or changes one.
 * Reads go the other way through toApiItem, which adds the person's main and deputy cards and
 * certificate type. Photos from both addApiPerson and updatePersonnelPhoto are stored through
 * savePhoto.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.ApiPersonBaseInfoItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDisableLevelItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiGetPersonListItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonListItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPhotoItem;
import com.quanetia.zkbiosecurity.pers.constants.ApiErrorConstant;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersApiPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.util.ValidatorsUtils;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons of the OpenAPI, addressed by their pins. Each write goes through PersPersonService
 * (a transaction of its own), so one rejected person of a batch leaves the others saved.
 */
@Service
public class PersApiPersonServiceImpl implements PersApiPersonService {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersCertificateService persCertificateService;
    @Autowired
    private PersLeavePersonService persLeavePersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public ApiResultMessage addApiPerson(PersApiPersonItem personItem) {
        // The pin is checked first, so a blank or non-alphanumeric pin is rejected before any
        // lookup or copy.
        String pin = personItem.getPin();
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(PersConstants.PERSONPIN_ISNULL, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        if (!ValidatorsUtils.isAlphanumeric(pin)) {
            return ApiResultMessage.message(PersConstants.PERSON_PIN_NOSPECIALCHAR, I18nUtil.i18nCode("pers_import_pinNoSpecialChar"));
        }
        PersPersonItem person = new PersPersonItem();
        // Fields whose API form differs from the stored form are set explicitly after this copy:
        // the department code becomes an id, the birthday is parsed, and the cards and photo path
        // are built.
        ModelUtil.copyPropertiesIgnoreNull(personItem, person);
        // A department code is optional. When one is given, it must resolve to a department, and
        // the person stores that department's id, not the code.
        if (StringUtils.isNotBlank(personItem.getDeptCode())) {
            AuthDepartmentItem dept = authDepartmentService.getItemByCode(personItem.getDeptCode());
            if (dept == null) {
                return ApiResultMessage.message(PersConstants.DEPT_CODE_NOTEXIST, I18nUtil.i18nCode("pers_api_deptNotExist"));
            }
            person.setDeptId(dept.getId());
        }
        if (StringUtils.isNotBlank(personItem.getBirthday())) {
            // The birthday must pass ValidatorsUtils.isDate and is then parsed as year-month-day
            // text.
            if (!ValidatorsUtils.isDate(personItem.getBirthday())) {
                return ApiResultMessage.message(ApiErrorConstant.ERROR_CODE_PERS_BIRTHDAY_INVALID, I18nUtil.i18nCode("pers_h5_dateInvalid"));
            }
            person.setBirthday(DateUtil.stringToDate(personItem.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD));
        }
        // The photo is only validated here. It is written further down, after the card check, so a
        // request rejected for its cards leaves no photo file behind.
        if (StringUtils.isNotBlank(personItem.getPersonPhoto())) {
            if (!ValidatorsUtils.isImage(personItem.getPersonPhoto())) {
                return ApiResultMessage.message(PersConstants.PERSON_PHOTO_INVALID, I18nUtil.i18nCode("pers_api_selectPhotoInvalid"));
            }
        }
        // Looking up the pin is what makes this call an update as well as an add. A stored pin
        // lends its id to the item given to saveItem; for a new pin the id stays null.
        PersPersonItem stored = persPersonService.getItemByPin(pin);
        person.setId(stored != null ? stored.getId() : null);
        // cardNo becomes the main card, and each entry StrUtil.strToList yields from supplyCards
        // becomes a deputy card, all marked valid. For example, a cardNo and two supply cards give
        // one main card followed by two deputy cards.
        if (StringUtils.isNotBlank(personItem.getCardNo()) || StringUtils.isNotBlank(personItem.getSupplyCards())) {
            List<PersCardItem> cards = new ArrayList<>();
            if (StringUtils.isNotBlank(personItem.getCardNo())) {
                cards.add(new PersCardItem(pin, personItem.getCardNo(), PersConstants.MAIN_CARD, PersConstants.CARD_VALID));
            }
            StrUtil.strToList(personItem.getSupplyCards()).forEach(
                cardNo -> cards.add(new PersCardItem(pin, cardNo, PersConstants.DEPUTY_CARD, PersConstants.CARD_VALID)));
            // All the numbers go to isExitCardNo as one comma-joined string. A negative result
            // rejects the whole request with CART_HASUSE before any card is attached to the
            // person.
            if (persCardService.isExitCardNo(person, cards.stream().map(PersCardItem::getCardNo).collect(Collectors.joining(","))) < 0) {
                return ApiResultMessage.message(PersConstants.CART_HASUSE, I18nUtil.i18nCode("pers_person_cardDuress"));
            }
            person.setPersCardItemList(cards);
        }
        if (StringUtils.isNotBlank(personItem.getPersonPhoto())) {
            person.setPhotoPath(savePhoto(pin, personItem.getPersonPhoto()));
        }
        // A certificate item is always passed, even when both type and number are null.
        PersCertificateItem certificate = new PersCertificateItem();
        certificate.setCertType(personItem.getCertType());
        certificate.setCertNumber(personItem.getCertNumber());
        // Only non-blank extras reach saveItem, under these key names. leaveId is set by
        // reinstatedApiPerson; the access level ids and times are passed as the request's strings.
        Map<String, String> extParams = new HashMap<>();
        putIfNotBlank(extParams, "leaveId", personItem.getLeaveId());
        putIfNotBlank(extParams, "accLevelIds", personItem.getAccLevelIds());
        putIfNotBlank(extParams, "accStartTime", personItem.getAccStartTime());
        putIfNotBlank(extParams, "accEndTime", personItem.getAccEndTime());
        persPersonService.saveItem(person, certificate, null, extParams);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage getApiPersonByPin(String pin) {
        // Returns the person in API form (see toApiItem), or PERSONID_NOTEXIST for an unknown pin.
        PersPersonItem person = persPersonService.getItemByPin(pin);
        if (person == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return ApiResultMessage.successMessage(toApiItem(person));
    }

    @Override
    public int checkPin(String pin) {
        // Boolean.TRUE.equals treats a null answer like false, so only a confirmed existing pin
        // yields PERSON_PIN_EXIST.
        return Boolean.TRUE.equals(persPersonService.isExistPin(pin)) ? PersConstants.PERSON_PIN_EXIST : PersConstants.OP_SUCCESS;
    }

    @Override
    public int checkPwd(PersPersonItem person) {
        // An unknown pin is reported as PERSONID_NOTEXIST before the password is checked, so the
        // two failures return different codes.
        if (!Boolean.TRUE.equals(persPersonService.isExistPin(person.getPin()))) {
            return PersConstants.PERSONID_NOTEXIST;
        }
        return Boolean.TRUE.equals(persPersonService.verifyLoginPwd(person.getPin(), person.getSelfPwd())) ? PersConstants.OP_SUCCESS
            : ApiErrorConstant.ERROR_CODE_PERS_LOGIN_USER_PASSWORD_ERROR;
    }

    /**
     * The dynamic code of the person (pin and time, encrypted); -59 and -60 come back as codes.
     */
    @Override
    public ApiResultMessage getQrCodeByPin(String pin) {
        if (persPersonService.getItemByPin(pin) == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        String code = persPersonService.createEncryptedDynamicCode(pin);
        // createEncryptedDynamicCode returns either the code or one of the two error codes as
        // text. Those two strings are parsed back to ints and become the result code; any other
        // string is returned as the code itself.
        if (String.valueOf(PersConstants.PERSON_QRCODE_DISABLE).equals(code) || String.valueOf(PersConstants.PERSON_QRCODE_NOCARD).equals(code)) {
            return ApiResultMessage.message(Integer.parseInt(code), I18nUtil.i18nCode("pers_api_qrCodeInvalid"));
        }
        return ApiResultMessage.successMessage(code);
    }

    @Override
    public ApiResultMessage leaveApiPerson(PersApiLeavePersonItem personItem) {
        // The three mandatory fields are checked in the order pin, leave type, leave date. A
        // request missing several of them gets only the first error.
        if (StringUtils.isBlank(personItem.getPin())) {
            return ApiResultMessage.message(PersConstants.PERSON_LEAVEPIN_ISNULL, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        if (StringUtils.isBlank(personItem.getLeaveType())) {
            return ApiResultMessage.message(PersConstants.PERSON_LEAVETYPE_ISNULL, I18nUtil.i18nCode("pers_dimission_leaveType"));
        }
        if (personItem.getLeaveDate() == null) {
            return ApiResultMessage.message(PersConstants.PERSON_LEAVEDATE_ISNULL, I18nUtil.i18nCode("pers_dimission_date"));
        }
        PersPersonItem person = persPersonService.getItemByPin(personItem.getPin());
        if (person == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        PersLeavePersonItem leave = new PersLeavePersonItem();
        leave.setLeaveDate(personItem.getLeaveDate());
        // leaveType must be numeric text. Otherwise Integer.valueOf throws NumberFormatException,
        // which propagates to the caller.
        leave.setLeaveType(Integer.valueOf(personItem.getLeaveType()));
        persLeavePersonService.batchLeave(leave, person.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addPersonnelBasicInfo(ApiPersonBaseInfoItem personItem) {
        // The basic-info item is copied into a full person item, so it gets exactly the checks and
        // saving of addApiPerson.
        return addApiPerson(ModelUtil.copyProperties(personItem, new PersApiPersonItem()));
    }

    @Override
    public ApiResultMessage updatePersonnelPhoto(PersApiPhotoItem personItem) {
        if (StringUtils.isBlank(personItem.getPin())) {
            return ApiResultMessage.message(PersConstants.PERSONPIN_ISNULL, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        // Unlike in addApiPerson, no blank check comes before isImage, so the photo is not treated
        // as optional here.
        if (!ValidatorsUtils.isImage(personItem.getPersonPhoto())) {
            return ApiResultMessage.message(PersConstants.PERSON_PHOTO_INVALID, I18nUtil.i18nCode("pers_api_selectPhotoInvalid"));
        }
        // The person must exist before the file is written, so no photo is stored for an unknown
        // pin.
        if (persPersonService.getItemByPin(personItem.getPin()) == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        // Only the pin is set on the item handed to updateUserPhoto, and its result is returned
        // unchanged.
        return persPersonService.updateUserPhoto(new PersPersonItem().setPin(personItem.getPin()),
            savePhoto(personItem.getPin(), personItem.getPersonPhoto()));
    }

    @Override
    public List<PersApiPersonItem> getApiPersonList(String deptCode, String keyword, int pageIndex, int pageSize) {
        // The arguments are passed in the keyword-first order of the overload. Only the page's
        // data list is returned, without the pager's totals.
        return getApiPersonByPage(keyword, deptCode, pageIndex, pageSize).getData();
    }

    @Override
    public Pager getApiPersonByPage(String keyword, String deptCode, int nextId, Integer lastId) {
        PersPersonItem condition = new PersPersonItem();
        // The keyword goes into the likeCurrency condition and deptCode into inDeptCode, and both
        // reach getItemsByPage through the overload below.
        condition.setLikeCurrency(keyword);
        condition.setInDeptCode(deptCode);
        return getApiPersonByPage(condition, nextId, lastId);
    }

    /**
     * The page nextId (from 1) of lastId persons each, as the API gives them.
     */
    @Override
    public Pager getApiPersonByPage(PersPersonItem searchPersonItem, int nextId, Integer lastId) {
        // nextId counts from 1, while getItemsByPage is handed nextId - 1: nextId 1 gives 0, and 0
        // or negative values are clamped to 0. A null lastId means pages of 1000.
        Pager pager = persPersonService.getItemsByPage(searchPersonItem, Math.max(nextId - 1, 0), lastId != null ? lastId : 1000);
        List<PersPersonItem> persons = pager.getData();
        // The pager is reused, with its data swapped for API items. Each person on the page costs
        // a card lookup and a certificate lookup in toApiItem.
        pager.setData(persons.stream().map(this::toApiItem).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public ApiResultMessage reinstatedApiPerson(PersApiPersonItem personItem) {
        // A reinstatement needs a leave record for the pin. Its id travels as leaveId in the
        // extras of saveItem, and otherwise the person goes through addApiPerson like any other.
        PersLeavePersonItem leave = persLeavePersonService.getItemByPin(personItem.getPin());
        if (leave == null) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        return addApiPerson(personItem.setLeaveId(leave.getId()));
    }

    /**
     * Each person is saved on his own; the answer counts the saved and the failed, and lists why
     * each failed.
     */
    @Override
    public ApiResultMessage batchSavePersonnel(List<PersApiPersonItem> personList) {
        // errors collects one "pin:message" entry per failed person, and its size doubles as the
        // failure count.
        JSONArray errors = new JSONArray();
        for (PersApiPersonItem person : personList) {
            String message;
            // A ZKBusinessException from one person is caught so the loop moves on to the next.
            // Any other exception leaves the loop.
            try {
                ApiResultMessage rs = addApiPerson(person);
                // Code 0 counts as success; any other code contributes its message.
                message = rs.getCode() == 0 ? null : rs.getMessage();
            } catch (ZKBusinessException e) {
                message = I18nUtil.i18nCode(e.getMessage());
            }
            if (message != null) {
                errors.add(person.getPin() + ":" + message);
            }
        }
        // The overall code is 0 even when some persons fail. For example, 10 persons with 3
        // rejected give the counts 7 and 3 plus the three error entries.
        return new ApiResultMessage(0, I18nUtil.i18nCode("pers_import_result", personList.size() - errors.size(), errors.size()), errors);
    }

    /**
     * The persons' credentials are disabled, so that no module's level lets them pass any more.
     */
    @Override
    public ApiResultMessage disablePersonLevel(PersApiDisableLevelItem disableLevel) {
        // The level type is compared case-insensitively against acc, ele and psg. Any other value
        // returns -63 before any lookup.
        if (!Arrays.asList("acc", "ele", "psg").contains(disableLevel.getLevelType().toLowerCase())) {
            return ApiResultMessage.message(-63, I18nUtil.i18nCode("pers_levelTpye_error"));
        }
        // Only pins that match persons are used, and the call fails only when none match. Unknown
        // pins mixed in with known ones are skipped.
        List<PersPersonItem> persons = persPersonService.getItemsByPins(disableLevel.getPins());
        if (persons.isEmpty()) {
            return ApiResultMessage.message(PersConstants.PERSONID_NOTEXIST, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        // The ids of all matched persons go to disableCredential as one comma-joined string.
        persPersonService.disableCredential(persons.stream().map(PersPersonItem::getId).collect(Collectors.joining(",")));
        return ApiResultMessage.successMessage();
    }

    /**
     * One page of the persons in the department of that name and that status, made or changed in
     * the time ranges given.
     */
    @Override
    public ApiResultMessage getApiPersonList(PersApiGetPersonListItem requestItem) {
        PersPersonItem condition = new PersPersonItem();
        // trimToNull turns a blank name into null and trims any other name.
        condition.setDeptName(StringUtils.trimToNull(requestItem.getDepartmentName()));
        condition.setStatus(requestItem.getStatus());
        // Time filtering and paging both happen in memory on the full result of getByCondition.
        // total_count is the filtered size, not the size of the page.
        List<PersPersonItem> persons = persPersonService.getByCondition(condition).stream()
            .filter(p -> inRange(p.getCreateTime(), requestItem.getCreateTimeStartDate(), requestItem.getCreateTimeEndDate())
                && inRange(p.getUpdateTime(), requestItem.getUpdateTimeStartDate(), requestItem.getUpdateTimeEndDate()))
            .collect(Collectors.toList());
        // from is clamped to the list size, so a page past the end is empty. For example, with 25
        // persons, pageSize 10 and pageNo 4, from = min(30, 25) = 25 and the page is empty; pageNo
        // 3 gives persons 20 to 24.
        int from = Math.min((requestItem.getPageNo() - 1) * requestItem.getPageSize(), persons.size());
        List<PersApiPersonItem> page = persons.subList(from, Math.min(from + requestItem.getPageSize(), persons.size())).stream()
            .map(this::toApiItem).collect(Collectors.toList());
        return ApiResultMessage.successMessage(new PersApiPersonListItem().setPerson_list(page).setTotal_count(persons.size())
            .setPageNo(requestItem.getPageNo()).setPageSize(requestItem.getPageSize()));
    }

    /**
     * A blank bound leaves that side open. A non-blank bound is parsed as year-month-day
     * hour:minute:second, excludes persons with no time, and is inclusive, so a time equal to a
     * bound is kept.
     */
    private static boolean inRange(Date time, String begin, String end) {
        return (StringUtils.isBlank(begin) || time != null && !time.before(DateUtil.stringToDate(begin, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)))
            && (StringUtils.isBlank(end) || time != null && !time.after(DateUtil.stringToDate(end, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)));
    }

    private static void putIfNotBlank(Map<String, String> map, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            map.put(key, value);
        }
    }

    /**
     * Stores the photo as the persons screen does: under upload/pers/user/avatar/<pin>.jpg,
     * encrypted, upright.
     */
    private String savePhoto(String pin, String base64) {
        // The thumbnail and the photo are encrypted before decPhotoAndRotateImage is handed the
        // photo path. The returned path is the one the person stores.
        String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", pin + ".jpg", base64);
        AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(photoPath));
        AesPhotoUtil.encPhotoByPath(photoPath);
        persPersonService.decPhotoAndRotateImage(photoPath);
        return photoPath;
    }

    private PersApiPersonItem toApiItem(PersPersonItem person) {
        // selfPwd is cleared so no password is returned in the API answer.
        PersApiPersonItem item = ModelUtil.copyProperties(person, new PersApiPersonItem()).setSelfPwd(null);
        // The birthday goes out as year-month-day text, or null when unset.
        item.setBirthday(person.getBirthday() != null ? DateUtil.dateToString(person.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD) : null);
        List<PersCardItem> cards = persCardService.getItemByPersonId(person.getId());
        // Cards with a null type pass neither filter. Only the first main card is returned, and
        // deputy cards are joined with commas, giving empty text when there are none.
        item.setCardNo(cards.stream().filter(c -> c.getCardType() != null && c.getCardType() == PersConstants.MAIN_CARD)
            .map(PersCardItem::getCardNo).findFirst().orElse(null));
        item.setSupplyCards(cards.stream().filter(c -> c.getCardType() != null && c.getCardType() == PersConstants.DEPUTY_CARD)
            .map(PersCardItem::getCardNo).collect(Collectors.joining(",")));
        // Only the type is taken from the certificate; the API item's certificate number is not
        // set here.
        PersCertificateItem certificate = persCertificateService.getItemByPersonId(person.getId());
        if (certificate != null) {
            item.setCertType(certificate.getCertType());
        }
        return item;
    }
}
