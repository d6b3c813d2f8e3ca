/*
 * Keeps the area tree through AuthAreaDao and works out which areas a user may see. saveItem links
 * the parent entity and then calls every AuthArea4OtherService bean. Deletes first refuse areas
 * with children and then ask those beans whether the area is in use. Visibility comes from
 * getFilterAreaId, which reads the subject or user row and widens the assigned areas to their
 * descendants through getChildAreaIdsByAreaIds, an in-memory walk over all areas. setAuthFilter
 * then applies the result to query conditions.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.business.sdk.vo.ApiAuthAreaItem;
import com.quanetia.zkbiosecurity.auth.api.dto.AuthApiAreaDTO;
import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.auth.dao.AuthAreaDao;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthArea;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.service.AuthArea4OtherService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Areas: a tree (PARENT_ID). A user sees the areas given to him and all areas below them; a
 * superuser sees every area. The methods that limit to the logged-in user take his session id (or
 * app token), as their callers hand it, or his user id.
 */
@Service
@Transactional
public class AuthAreaServiceImpl implements AuthAreaService {

    @Autowired
    private AuthAreaDao authAreaDao;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AuthUserDao authUserDao;

    /**
     * With no AuthArea4OtherService beans, the empty list stays, so save and delete run no extra
     * hooks.
     */
    @Autowired(required = false)
    private List<AuthArea4OtherService> authArea4OtherServices = Collections.emptyList();

    @Autowired
    @Lazy
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;

    @Override
    public AuthAreaItem initData(AuthAreaItem authAreaItem) {
        // The lookup by code comes first, so calling initData twice with one code returns the
        // stored area instead of adding a second. A blank code finds nothing, so the item is
        // always saved.
        AuthAreaItem item = getItemByCode(authAreaItem.getCode());
        return item != null ? item : saveItem(authAreaItem);
    }

    @Override
    public AuthAreaItem saveItem(AuthAreaItem item) {
        // A blank or unknown id leads to a new area.
        AuthArea authArea = StringUtils.isBlank(item.getId()) ? null : authAreaDao.findById(item.getId()).orElse(null);
        if (authArea == null) {
            authArea = new AuthArea();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, authArea);
        // The parent is set after the copy from parentId alone. A blank or unknown parentId
        // therefore makes the area a root even if it had a parent before.
        authArea.setParent(StringUtils.isBlank(item.getParentId()) ? null : authAreaDao.findById(item.getParentId()).orElse(null));
        authAreaDao.save(authArea);
        item.setId(authArea.getId());
        // The hooks run after save, so each receives the item with its final id.
        authArea4OtherServices.forEach(service -> service.editAuthArea(item));
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Ids are handled one at a time, so a list is stopped at the first area that still has
            // children.
            if (!findByParentId(id).isEmpty()) {
                throw ZKBusinessException.warnException("auth_area_existChildren");
            }
            // Each hook gets the chance to throw and block deleting an area that another part
            // still uses.
            authArea4OtherServices.forEach(service -> service.checkAreaIsUsed(id));
            // An id with no row is skipped without error.
            authAreaDao.findById(id).ifPresent(authAreaDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return authAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<AuthAreaItem> getByCondition(AuthAreaItem authAreaItem) {
        return authAreaDao.getItemsBySql(AuthAreaItem.class, SQLUtil.getSqlByItem(authAreaItem));
    }

    @Override
    public AuthAreaItem getItemById(String areaId) {
        // A blank id returns null without querying. Otherwise the first row of the query view is
        // returned.
        return StringUtils.isBlank(areaId) ? null : getByCondition(new AuthAreaItem(areaId)).stream().findFirst().orElse(null);
    }

    @Override
    public List<AuthAreaItem> getItemsByIds(Collection<String> areaIds) {
        // Joins the collection into the delimited string form and reuses the string overload.
        return getItemsByIds(StrUtil.collectionToStr(areaIds));
    }

    @Override
    public List<AuthAreaItem> getItemsByIds(String areaIds) {
        // A blank id string returns an empty list without querying.
        if (StringUtils.isBlank(areaIds)) {
            return new ArrayList<>();
        }
        AuthAreaItem condition = new AuthAreaItem();
        condition.setInId(areaIds);
        return getByCondition(condition);
    }

    @Override
    public AuthAreaItem getItemByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        AuthAreaItem condition = new AuthAreaItem(true);
        condition.setCode(code);
        // Only the first match is returned if several areas share the code.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public AuthAreaItem getItemByName(String areaName) {
        if (StringUtils.isBlank(areaName)) {
            return null;
        }
        AuthAreaItem condition = new AuthAreaItem(true);
        condition.setName(areaName);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isItself(String areaId, String parentId) {
        // Returns true when parentId is the area itself or any descendant of it, which would make
        // the tree a cycle if used as its parent. For area "A" with child "B", parentId "A" or "B"
        // gives true.
        return StringUtils.isNotBlank(areaId) && StringUtils.isNotBlank(parentId)
            && getChildAreaIdsByAreaIds(areaId).contains(parentId);
    }

    @Override
    public List<String> findRootAreaId() {
        // Every area is loaded, and those whose parent id is null are kept.
        return getByCondition(new AuthAreaItem()).stream().filter(item -> item.getParentId() == null)
            .map(AuthAreaItem::getId).collect(Collectors.toList());
    }

    @Override
    public List<AuthAreaItem> findByParentId(String parentId) {
        AuthAreaItem condition = new AuthAreaItem();
        condition.setParentId(parentId);
        // The condition is used only for a non-blank parent id. A blank one returns an empty list
        // without querying.
        return StringUtils.isBlank(parentId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<AuthAreaItem> findBySubject(String subjectId) {
        // A null from getFilterAreaId means no limit, so every area is loaded. Otherwise only the
        // visible ids are read.
        List<String> areaIds = getFilterAreaId(subjectId);
        return areaIds == null ? getByCondition(new AuthAreaItem()) : getItemsByIds(areaIds);
    }

    @Override
    public List<String> findIdsBySubject(String subjectId) {
        return findBySubject(subjectId).stream().map(AuthAreaItem::getId).collect(Collectors.toList());
    }

    @Override
    public List<AuthAreaItem> findByUserId(String userId) {
        AuthAreaItem condition = new AuthAreaItem();
        condition.setUserId(userId);
        // A blank user id returns an empty list without querying.
        return StringUtils.isBlank(userId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<AuthAreaItem> getChildAreaByAreaId(String areaId) {
        return getChildAreaItemsByAreaIds(areaId);
    }

    @Override
    public List<AuthAreaItem> getChildAreaItemsByAreaIds(String areaIds) {
        return getItemsByIds(getChildAreaIdsByAreaIds(areaIds));
    }

    @Override
    public List<String> getChildAreaIdsByAreaIds(String areaIds) {
        // Builds a parent-to-children map from every area in one query, so the walk below needs no
        // further database access.
        Map<String, List<String>> childIds = getByCondition(new AuthAreaItem()).stream()
            .filter(item -> item.getParentId() != null)
            .collect(Collectors.groupingBy(AuthAreaItem::getParentId, Collectors.mapping(AuthAreaItem::getId, Collectors.toList())));
        // The start ids seed both the result set and the queue. The LinkedHashSet keeps first-seen
        // order, and its add check stops repeated or cyclic ids from being queued again.
        Set<String> ids = new LinkedHashSet<>(StrUtil.strToList(areaIds));
        List<String> pending = new ArrayList<>(ids);
        while (!pending.isEmpty()) {
            // Taking from the front makes the walk breadth-first. Starting at A with A→B, A→C and
            // B→D gives [A, B, C, D].
            for (String childId : childIds.getOrDefault(pending.remove(0), Collections.emptyList())) {
                if (ids.add(childId)) {
                    pending.add(childId);
                }
            }
        }
        return new ArrayList<>(ids);
    }

    @Override
    public List<AuthAreaItem> loadPagerByAuthFilter(String userId, AuthAreaItem authAreaItem) {
        // A user who may see no area gets an empty list without a query.
        return setAuthFilter(userId, authAreaItem) ? getByCondition(authAreaItem) : new ArrayList<>();
    }

    @Override
    public Pager loadPagerByAuthAreaFilter(String subject, AuthAreaItem authAreaItem, int pageNo, int pageSize) {
        // The same rule applies to pages: no visible area gives an empty Pager with the requested
        // page and size.
        return setAuthFilter(subject, authAreaItem) ? getItemsByPage(authAreaItem, pageNo, pageSize) : new Pager(pageNo, pageSize);
    }

    @Override
    public AuthAreaItem saveItemToCloud(AuthAreaItem authAreaItem) {
        AuthAreaItem item = saveItem(authAreaItem);
        // The saved area is read back through getItemsByIds, copied into the SDK item type and
        // sent as a list.
        baseAuthCloudMessageSendService.sendAuthAreaToCloud(ModelUtil.copyListProperties(getItemsByIds(item.getId()), ApiAuthAreaItem.class));
        return item;
    }

    /**
     * Saves areas by code: a known code is updated, its parent found by the parent area code.
     */
    @Override
    public void handlerTransfer(List<AuthAreaItem> authAreaItems) {
        for (AuthAreaItem item : authAreaItems) {
            // The code decides between insert and update. An unknown code clears any id the item
            // carried, so a new row is made.
            AuthAreaItem area = getItemByCode(item.getCode());
            item.setId(area == null ? null : area.getId());
            // The parent is looked up by code among areas already stored. A parent that comes
            // later in the same list is not found yet, so the child is saved as a root.
            AuthAreaItem parent = getItemByCode(item.getParentAreaCode());
            item.setParentId(parent == null ? null : parent.getId());
            saveItem(item);
        }
    }

    @Override
    public AuthAreaItem getItemByAppIdAndCode(String caller, String code) {
        AuthAreaItem condition = new AuthAreaItem(true);
        condition.setAppId(caller);
        condition.setCode(code);
        // The caller's app id and the code select the area together, and the first match is
        // returned.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getAreaIdsByIdAndCodeAndName(String userId, String code, String name, String areaIds) {
        AuthAreaItem condition = new AuthAreaItem();
        condition.setCode(code);
        condition.setName(name);
        // The code, name and id filters share one condition, which loadPagerByAuthFilter then
        // limits to the user's visible areas. The ids are returned comma-joined.
        condition.setInId(areaIds);
        return loadPagerByAuthFilter(userId, condition).stream().map(AuthAreaItem::getId).collect(Collectors.joining(","));
    }

    /**
     * @param userId the session (or app token) of the user, or his id
     * @return the ids of the areas the user may see, or null when he may see all
     */
    @Override
    public List<String> getFilterAreaId(String userId) {
        // The argument is tried first as a session id, then as a token. Only when neither gives a
        // subject is it read as a user id.
        SecuritySubject subject = sessionManager.getCurrentSubject(userId);
        subject = subject != null ? subject : sessionManager.getCurrentSubjectByToken(userId);
        // When there is a subject, or the argument is blank, no user row is loaded.
        AuthUser user = subject != null || StringUtils.isBlank(userId) ? null : authUserDao.findById(userId).orElse(null);
        // Superuser status comes from the subject when there is one, otherwise from the user row.
        // Null means no limit, and every caller must check for it before using the list.
        if (subject != null ? Boolean.TRUE.equals(subject.getIsSuperuser()) : user != null && Boolean.TRUE.equals(user.getIsSuperuser())) {
            return null;
        }
        // With no subject and no user, the walk starts from an empty collection.
        Collection<String> areaIds = subject != null ? subject.getAreaIds()
            : user == null ? new ArrayList<>() : user.getAreas().stream().map(AuthArea::getId).collect(Collectors.toList());
        // The assigned areas are widened to include all their descendants.
        return getChildAreaIdsByAreaIds(StrUtil.collectionToStr(areaIds));
    }

    @Override
    public List<AuthAreaItem> getItemsByCodes(Collection<String> codes) {
        if (codes == null || codes.isEmpty()) {
            return new ArrayList<>();
        }
        AuthAreaItem condition = new AuthAreaItem();
        // The codes pick the start areas, and the result also includes all their descendants.
        condition.setAuthAreaCodeIn(StrUtil.collectionToStr(codes));
        String areaIds = getByCondition(condition).stream().map(AuthAreaItem::getId).collect(Collectors.joining(","));
        return getChildAreaItemsByAreaIds(areaIds);
    }

    /**
     * @return the rows from beginIndex to endIndex (both counted from 0) of what the user may see
     */
    @Override
    public List<AuthAreaItem> getItemData(String userId, Class<?> pagerItemClazz, AuthAreaItem dto, int beginIndex, int endIndex) {
        List<AuthAreaItem> items = loadPagerByAuthFilter(userId, dto);
        // Both bounds are capped at the list size, so a window past the end gets fewer rows. With
        // 10 items, 5 and 20 give items 5 to 9, and 12 and 20 give none.
        return items.subList(Math.min(beginIndex, items.size()), Math.min(endIndex + 1, items.size()));
    }

    @Override
    public ZKResultMsg importData(List<AuthAreaItem> authAreaItems) {
        for (AuthAreaItem item : authAreaItems) {
            // Every item is checked before any is saved, so one row without a code or name rejects
            // the whole import.
            if (StringUtils.isBlank(item.getCode()) || StringUtils.isBlank(item.getName())) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
        }
        handlerTransfer(authAreaItems);
        return ZKResultMsg.successMsg();
    }

    @Override
    public String getAreaIdsByAuthFilter(String userId) {
        List<String> areaIds = getFilterAreaId(userId);
        // A null filter, meaning no limit, is returned as an empty string.
        return areaIds == null ? "" : StrUtil.collectionToStr(areaIds);
    }

    @Override
    public AuthAreaItem getInitArea() {
        AuthAreaItem condition = new AuthAreaItem();
        condition.setInitFlag(true);
        // The first area flagged as the initial one is returned. If none exists, a default area
        // built from i18n texts goes through initData, which reuses any area that already holds
        // the same code.
        AuthAreaItem item = getByCondition(condition).stream().findFirst().orElse(null);
        return item != null ? item
            : initData(new AuthAreaItem("1", I18nUtil.i18nCode("base_area_name"), I18nUtil.i18nCode("common_default"), true));
    }

    @Override
    public List<AuthAreaItem> getItemsByNameIn(Collection<String> areaNames) {
        // Filters all areas in memory by name, so areaNames must not be null.
        return getByCondition(new AuthAreaItem()).stream().filter(item -> areaNames.contains(item.getName())).collect(Collectors.toList());
    }

    @Override
    public List<String> findParentIdByIds(List<String> areaIds) {
        // Returns the parent ids of the given areas, with null parents (roots) removed and each id
        // listed once.
        return getItemsByIds(areaIds).stream().map(AuthAreaItem::getParentId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public String getAllAreaParentName(String areaId) {
        // A blank or unknown id gives null.
        AuthArea area = StringUtils.isBlank(areaId) ? null : authAreaDao.findById(areaId).orElse(null);
        // Climbs the parent links to the root, so for C under B under A the name of A is returned.
        // An area with no parent returns its own name.
        while (area != null && area.getParent() != null) {
            area = area.getParent();
        }
        return area == null ? null : area.getName();
    }

    @Override
    public List<AuthApiAreaItem> getAuthAreaList(Integer pageNo, Integer pageSize, String name, String code) {
        AuthAreaItem condition = new AuthAreaItem();
        condition.setName(name);
        condition.setCode(code);
        // pageNo is reduced by one before it goes to getItemsByPage, so page 1 here is page 0
        // there.
        List<AuthAreaItem> items = getItemsByPage(condition, pageNo - 1, pageSize).getData();
        return items.stream().map(item -> new AuthApiAreaItem().setId(item.getId()).setCode(item.getCode())
            .setName(item.getName()).setParentId(item.getParentId())).collect(Collectors.toList());
    }

    @Override
    public ApiResultMessage saveAuthApiAreaItem(AuthApiAreaDTO areaDTO) {
        // The parent id is taken from the DTO separately, and the saved area's id comes back in
        // the success message.
        AuthAreaItem item = new AuthAreaItem(areaDTO.getCode(), areaDTO.getName(), null);
        item.setParentId(areaDTO.getParentId());
        return ApiResultMessage.successMessage(saveItem(item).getId());
    }

    /**
     * Limits the condition to the areas the user may see.
     *
     * @return false when he may see none
     */
    private boolean setAuthFilter(String userId, AuthAreaItem condition) {
        List<String> areaIds = getFilterAreaId(userId);
        // A null list leaves the condition unchanged. Otherwise the visible ids become the
        // condition's area filter.
        if (areaIds != null) {
            condition.setAuthAreaIdIn(StrUtil.collectionToStr(areaIds));
        }
        return areaIds == null || !areaIds.isEmpty();
    }
}
