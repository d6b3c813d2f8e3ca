/*
 * Serves the mobile app's person calls by translating between the app's person item and the person
 * service's items. Reads either go through loadPagerByAuthUserFilter with the caller's token, so
 * only persons the token's user may see come back, or through condition queries with no token.
 * Every person returned passes through toAppItem, which clears the self-service password and turns
 * the birthday into text. Writes copy the app's fields onto the fields the API side reads and hand
 * the item to PersApiPersonService. toAppMessage then folds that service's numeric result code
 * into a plain success or a failure that carries its message.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPhotoItem;
import com.quanetia.zkbiosecurity.pers.app.vo.PersAppPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersApiPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersAppService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons of the mobile app (/app/v1, /app/v2/user). A token given with a request limits the
 * persons and departments to those its user may see; the writes go through the OpenAPI's person
 * service.
 */
@Service
public class PersAppServiceImpl implements PersAppService {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersApiPersonService persApiPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public AppResultMessage editAppPerson(PersAppPersonItem appPersonItem) {
        // The API service works with department codes, so a request that sends only a department
        // id has its code looked up. An unknown id leaves the code null, and a code sent by the
        // app is kept over the id.
        if (StringUtils.isBlank(appPersonItem.getDeptCode()) && StringUtils.isNotBlank(appPersonItem.getDeptId())) {
            AuthDepartmentItem dept = authDepartmentService.getItemById(appPersonItem.getDeptId());
            appPersonItem.setDeptCode(dept != null ? dept.getCode() : null);
        }
        // The app's Base64 photo and birthday string are copied onto the fields the API service
        // reads. Blank values leave those fields as they were.
        if (StringUtils.isNotBlank(appPersonItem.getPhotoImgBase64())) {
            appPersonItem.setPersonPhoto(appPersonItem.getPhotoImgBase64());
        }
        if (StringUtils.isNotBlank(appPersonItem.getBirthdayStr())) {
            appPersonItem.setBirthday(appPersonItem.getBirthdayStr());
        }
        // addApiPerson handles edits as well as new persons; toAppMessage turns its result code
        // into success or failure.
        return toAppMessage(persApiPersonService.addApiPerson(appPersonItem));
    }

    @Override
    public AppResultMessage getDepts(String token) {
        // An empty department item as the condition adds no filter beyond the departments the
        // token's user may see.
        return new AppResultMessage(authDepartmentService.getAuthDeptFilter(token, new AuthDepartmentItem()));
    }

    @Override
    public AppResultMessage getPersonDataCount() {
        return new AppResultMessage(persPersonService.dataCount());
    }

    /**
     * @param pin the filter: part of a pin, name, last name or certificate number
     * @param name the token of the app's user, whose departments limit the persons
     * @param pageIndex the page, from 1
     */
    @Override
    public AppResultMessage getPersonByPinOrName(String pin, String name, int pageIndex, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        // Surrounding whitespace is trimmed, and blank or whitespace-only text becomes null rather
        // than a pattern.
        condition.setLikeCurrency(StringUtils.trimToNull(pin));
        // The app counts pages from 1 and the pager from 0. Page 1 becomes 0 and page 3 becomes 2,
        // while 0 or a negative page is clamped to 0 instead of going negative.
        return page(persPersonService.loadPagerByAuthUserFilter(name, condition, Math.max(pageIndex - 1, 0), pageSize));
    }

    @Override
    public AppResultMessage getPersonByPin(String pin, String token) {
        PersPersonItem person = persPersonService.getItemByPin(pin);
        // A person outside the token user's departments gets the same not-exist failure as an
        // unknown pin, so the two cases cannot be told apart.
        return person == null || !isVisible(token, person) ? AppResultMessage.failMessage(I18nUtil.i18nCode("pers_api_personNotExist")) : new AppResultMessage(toAppItem(person));
    }

    /**
     * Checks visibility by running the same token-filtered query, limited to this one id and a
     * page of a single row. A non-empty page means the user may see the person.
     */
    private boolean isVisible(String token, PersPersonItem person) {
        PersPersonItem condition = new PersPersonItem();
        condition.setInId(person.getId());
        return !persPersonService.loadPagerByAuthUserFilter(token, condition, 0, 1).getData().isEmpty();
    }

    /**
     * The access levels belong to the access module; with none joined, a person has none.
     */
    @Override
    public AppResultMessage getAccLevelsByPin(String pin, String token) {
        return new AppResultMessage(new ArrayList<>());
    }

    /**
     * @param deptName the filter: part of the person's name or of his department's name
     * @param pageIndex the page, from 1
     */
    @Override
    public AppResultMessage getPersonByNameOrDeptName(PersPersonItem personltem, String deptName, int pageIndex, int pageSize) {
        // Two queries are merged by person id: first the persons whose name matches, then those
        // whose department name matches. The LinkedHashMap keeps that order, and putIfAbsent keeps
        // a person found by both queries only once, at his place from the name query.
        Map<String, PersPersonItem> persons = new LinkedHashMap<>();
        personltem.setLikeName(StringUtils.trimToNull(deptName));
        persPersonService.getByCondition(personltem).forEach(person -> persons.put(person.getId(), person));
        // The name filter is cleared before the department filter is set, so the second query does
        // not also require a name match. The caller's item is left with the department filter
        // still set.
        personltem.setLikeName(null);
        personltem.setDeptName(StringUtils.trimToNull(deptName));
        persPersonService.getByCondition(personltem).forEach(person -> persons.putIfAbsent(person.getId(), person));
        // Paging is done in memory on the merged list, with pages counted from 1. With pageSize
        // 20, page 3 skips 40 persons and takes up to 20, and page 0 or below is treated as page
        // 1. The cast to long keeps the multiplication from overflowing int.
        List<PersAppPersonItem> items = persons.values().stream().skip((long) Math.max(pageIndex - 1, 0) * pageSize).limit(pageSize)
            .map(this::toAppItem).collect(Collectors.toList());
        return new AppResultMessage(items);
    }

    @Override
    public AppResultMessage updatePersonInfo(PersApiPhotoItem picBase64) {
        // Photo updates go straight to the API person service; only its result code is translated.
        return toAppMessage(persApiPersonService.updatePersonnelPhoto(picBase64));
    }

    /**
     * @param pageIndex the page, from 0
     */
    @Override
    public AppResultMessage getPersonList(PersPersonItem personltem, int pageIndex, int pageSize, String sortField, String sortOrder) {
        // Unlike getPersonByPinOrName, the page number is passed on as it is and no token filter
        // applies.
        return page(persPersonService.getItemsByPage(personltem, pageIndex, pageSize));
    }

    /**
     * Only the current page's rows are returned; the pager's total count is dropped.
     */
    private AppResultMessage page(Pager pager) {
        List<PersPersonItem> persons = pager.getData();
        return new AppResultMessage(persons.stream().map(this::toAppItem).collect(Collectors.toList()));
    }

    private PersAppPersonItem toAppItem(PersPersonItem person) {
        // Matching properties are copied first, then the self-service password is cleared so it is
        // never part of an answer to the app.
        PersAppPersonItem item = ModelUtil.copyProperties(person, new PersAppPersonItem());
        item.setSelfPwd(null);
        // The birthday is sent as year-month-day text, and a person with no birthday gets null.
        item.setBirthdayStr(person.getBirthday() != null ? DateUtil.dateToString(person.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD) : null);
        return item;
    }

    private static AppResultMessage toAppMessage(ApiResultMessage result) {
        // Code 0 means success; any other code becomes a failure carrying the API result's message
        // text.
        return result.getCode() == 0 ? AppResultMessage.successMessage() : AppResultMessage.failMessage(result.getMessage());
    }
}
