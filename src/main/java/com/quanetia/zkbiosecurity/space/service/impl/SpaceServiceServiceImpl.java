/*
 * Keeps the list of services a reservation can ask for, and the links between services and
 * reservations. Lookups by id, name and ids go through getByCondition, which turns an item into
 * SQL with SQLUtil. Every save goes through saveItem, which copies the non-null fields into the
 * stored entity. Name lookups back both the repeatable initData and the unique-name check of the
 * API add path. deleteByIds removes the reservation links before the service rows, and
 * getMapByReservationIds turns the links of many reservations into lists of service items.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiServiceItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationServiceRelationDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceServiceDao;
import com.quanetia.zkbiosecurity.space.model.SpaceReservationServiceRelation;
import com.quanetia.zkbiosecurity.space.model.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The services (tea, coffee, cleaning ...) that a reservation may ask for, each known by its name.
 */
@Service
@Transactional
public class SpaceServiceServiceImpl implements SpaceServiceService {

    @Autowired
    private SpaceServiceDao spaceServiceDao;
    @Autowired
    private SpaceReservationServiceRelationDao spaceReservationServiceRelationDao;

    /**
     * A blank id, or an id with no stored row, gives a new entity; otherwise the stored row is
     * updated. Only non-null fields are copied, so a null field in item leaves the stored value
     * unchanged. The id from the save is written back into item, and that same item object is
     * returned.
     */
    @Override
    public SpaceServiceItem saveItem(SpaceServiceItem item) {
        SpaceService service = StringUtils.isBlank(item.getId()) ? null : spaceServiceDao.findById(item.getId()).orElse(null);
        if (service == null) {
            service = new SpaceService();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, service);
        spaceServiceDao.save(service);
        item.setId(service.getId());
        return item;
    }

    /**
     * The item is the filter: SQLUtil builds the query from its fields, and each row is mapped to
     * a SpaceServiceItem.
     */
    @Override
    public List<SpaceServiceItem> getByCondition(SpaceServiceItem item) {
        return spaceServiceDao.getItemsBySql(SpaceServiceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public SpaceServiceItem getItemById(String id) {
        // A blank id returns null without a query; otherwise a condition holding only the id is
        // queried, and the first row or null is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new SpaceServiceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExistName(String name) {
        // A blank name is never reported as existing, because findByName returns null for it.
        return findByName(name) != null;
    }

    @Override
    public SpaceServiceItem initData(SpaceServiceItem item) {
        // Repeatable by name: if a service of that name exists, it is returned unchanged and
        // item's other fields are ignored; only otherwise is item saved. Calling it twice with the
        // name Tea stores one row.
        SpaceServiceItem service = findByName(item.getName());
        return service != null ? service : saveItem(item);
    }

    @Override
    public SpaceServiceItem findByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        // The condition holds only the name; when several rows match, the first row the query
        // returns wins.
        SpaceServiceItem condition = new SpaceServiceItem(true);
        condition.setName(name);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<TreeItem> createServiceTree() {
        // An empty condition matches every service; each becomes a tree node with its id and, as
        // label, its name passed through I18nUtil.i18nCode.
        return getByCondition(new SpaceServiceItem()).stream()
            .map(service -> new TreeItem(service.getId(), I18nUtil.i18nCode(service.getName()))).collect(Collectors.toList());
    }

    @Override
    public List<SpaceServiceItem> getItemByIds(String ids) {
        // A blank string returns a new empty list without a query; otherwise the ids string is
        // passed as is to the condition's ids filter.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        return getByCondition(new SpaceServiceItem().setIds(ids));
    }

    @Override
    public Map<String, List<SpaceServiceItem>> getMapByReservationIds(List<String> spaceReservationIds) {
        // Groups the services of the given reservations by reservation id, with one findById per
        // link. Links to a service that no longer exists are skipped, and a reservation with no
        // link gets no key at all, not an empty list. Links r1→s1, r1→s2 and r2→s1 give {r1: [s1,
        // s2], r2: [s1]}.
        Map<String, List<SpaceServiceItem>> map = new HashMap<>();
        for (SpaceReservationServiceRelation relation : spaceReservationServiceRelationDao.findByReservationIdIn(spaceReservationIds)) {
            spaceServiceDao.findById(relation.getServiceId()).ifPresent(service -> map.computeIfAbsent(relation.getReservationId(),
                id -> new ArrayList<>()).add(ModelUtil.copyProperties(service, new SpaceServiceItem())));
        }
        return map;
    }

    @Override
    public ApiResultMessage deleteApiServiceById(String id) {
        // The checks run in order, blank id and then unknown id, each answered with its own API
        // code; only a known id reaches deleteByIds, which also clears its reservation links.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(SpaceApiConstants.API_ID_NOT_NULL, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        if (getItemById(id) == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_SERVICE_NOT_EXIST, I18nUtil.i18nCode("space_api_serviceNotExist"));
        }
        deleteByIds(id);
        return ApiResultMessage.successMessage();
    }

    /**
     * Adds a service, or updates the one of the given id; the name stays unique.
     */
    @Override
    public ApiResultMessage addApiSpaceService(SpaceApiServiceItem parItem) {
        if (StringUtils.isBlank(parItem.getName())) {
            return ApiResultMessage.message(SpaceApiConstants.API_NAME_NOT_NULL, I18nUtil.i18nCode("common_api_nameNotNull"));
        }
        SpaceServiceItem service = new SpaceServiceItem();
        if (StringUtils.isNotBlank(parItem.getId())) {
            service = getItemById(parItem.getId());
            if (service == null) {
                return ApiResultMessage.message(SpaceApiConstants.API_SERVICE_NOT_EXIST, I18nUtil.i18nCode("space_api_serviceNotExist"));
            }
        }
        SpaceServiceItem sameName = findByName(parItem.getName());
        // The name must not belong to another service. When adding, service's id is null, so any
        // stored row with that name fails the check. When updating service a, keeping its own name
        // Tea passes, because the two ids match.
        if (sameName != null && !Objects.equals(sameName.getId(), service.getId())) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_EXIST, I18nUtil.i18nCode("common_api_objectExist"));
        }
        // On update, service holds the stored fields, so only the name and remark change; a null
        // remark leaves the stored remark as it was, because saveItem copies only non-null fields.
        service.setName(parItem.getName()).setRemark(parItem.getRemark());
        return ApiResultMessage.successMessage(saveItem(service).getId());
    }

    /**
     * Removes the services from the reservations that ask for them, then the services.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Links go first, so no link row is left pointing at a removed service; the method returns
        // true whatever the ids matched.
        spaceReservationServiceRelationDao.deleteByServiceIdIn(idList);
        spaceServiceDao.deleteAllById(idList);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, so the pager holds rows of whichever item
        // class the caller passed.
        return spaceServiceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
