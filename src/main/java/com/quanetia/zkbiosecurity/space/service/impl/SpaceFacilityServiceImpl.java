/*
 * Stores facilities and reads them through SQL built from a condition item, with a space holding
 * its facilities in its facility list. findByName returns the first match for a name and backs
 * both the uniqueness check and initData's find-or-create. Deleting first takes the facilities out
 * of every space's list, then removes the rows. The API methods answer with codes from
 * SpaceApiConstants and translated text.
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
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiFacilityItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceFacilityDao;
import com.quanetia.zkbiosecurity.space.model.Space;
import com.quanetia.zkbiosecurity.space.model.SpaceFacility;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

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
 * Facilities, each known by its name and by its number; a space holds the facilities it has.
 */
@Service
@Transactional
public class SpaceFacilityServiceImpl implements SpaceFacilityService {

    @Autowired
    private SpaceFacilityDao spaceFacilityDao;
    @Autowired
    private SpaceDao spaceDao;

    @Override
    public SpaceFacilityItem saveItem(SpaceFacilityItem item) {
        // A blank or unknown id gives a new entity, so saving with a stale id creates a facility
        // rather than failing.
        SpaceFacility facility = StringUtils.isBlank(item.getId()) ? null : spaceFacilityDao.findById(item.getId()).orElse(null);
        if (facility == null) {
            facility = new SpaceFacility();
        }
        // Null fields leave stored values untouched: an item carrying only a new name keeps the
        // old number and remark.
        ModelUtil.copyPropertiesIgnoreNull(item, facility);
        spaceFacilityDao.save(facility);
        // The id is written back so a newly saved item learns its generated id.
        item.setId(facility.getId());
        return item;
    }

    @Override
    public List<SpaceFacilityItem> getByCondition(SpaceFacilityItem item) {
        return spaceFacilityDao.getItemsBySql(SpaceFacilityItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public SpaceFacilityItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new SpaceFacilityItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExistName(String faciName) {
        // A blank name gives false.
        return findByName(faciName) != null;
    }

    @Override
    public SpaceFacilityItem initData(SpaceFacilityItem item) {
        // Saving happens only when no facility has that name, so two calls with the same name
        // store one facility.
        SpaceFacilityItem facility = findByName(item.getName());
        return facility != null ? facility : saveItem(item);
    }

    @Override
    public SpaceFacilityItem findByName(String itemName) {
        if (StringUtils.isBlank(itemName)) {
            return null;
        }
        SpaceFacilityItem condition = new SpaceFacilityItem();
        condition.setName(itemName);
        condition.setEquals(true);
        // If several facilities match, the first row returned wins.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<TreeItem> createSpaceFacilityTree() {
        // Names go through I18nUtil, so a name that is a message key shows translated.
        return getByCondition(new SpaceFacilityItem()).stream()
            .map(facility -> new TreeItem(facility.getId(), I18nUtil.i18nCode(facility.getName()))).collect(Collectors.toList());
    }

    @Override
    public void deleteBySpaceId(String spaceId) {
        // Only the link is dropped; the facilities remain, and no save is called, so the change is
        // left to the open transaction.
        spaceDao.findById(spaceId).ifPresent(space -> space.getFacilityList().clear());
    }

    @Override
    public List<SpaceFacilityItem> getItemsByIds(List<String> facilityIds) {
        if (facilityIds == null || facilityIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Ids with no stored facility are skipped, so the list can be shorter than the input.
        return ModelUtil.copyListProperties(spaceFacilityDao.findAllById(facilityIds), SpaceFacilityItem.class);
    }

    @Override
    public List<SpaceFacilityItem> getItemsBySpaceId(String spaceId) {
        Space space = StringUtils.isBlank(spaceId) ? null : spaceDao.findById(spaceId).orElse(null);
        // A blank or unknown space gives an empty list.
        return space == null ? new ArrayList<>() : ModelUtil.copyListProperties(space.getFacilityList(), SpaceFacilityItem.class);
    }

    @Override
    public Map<String, List<SpaceFacilityItem>> getMapBySpaceIds(List<String> spaceIds) {
        Map<String, List<SpaceFacilityItem>> map = new HashMap<>();
        // Ids without a space are absent from the map rather than mapped to an empty list.
        spaceDao.findAllById(spaceIds).forEach(space -> map.put(space.getId(),
            ModelUtil.copyListProperties(space.getFacilityList(), SpaceFacilityItem.class)));
        return map;
    }

    @Override
    public boolean isExistFacilityNo(Integer faciNo) {
        if (faciNo == null) {
            return false;
        }
        SpaceFacilityItem condition = new SpaceFacilityItem();
        condition.setFacilityNo(faciNo);
        // Any facility with that number counts, including the one being edited;
        // addApiSpaceFacility compares the numbers first to allow for that.
        return !getByCondition(condition).isEmpty();
    }

    @Override
    public ApiResultMessage deleteApiFacilityById(String facId) {
        // The checks run in order: missing id, then unknown id, then the delete, which also
        // unlinks the facility from its spaces.
        if (StringUtils.isBlank(facId)) {
            return ApiResultMessage.message(SpaceApiConstants.API_ID_NOT_NULL, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        if (getItemById(facId) == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_FACILITY_NOT_EXIST, I18nUtil.i18nCode("space_api_facilityNotExist"));
        }
        deleteByIds(facId);
        return ApiResultMessage.successMessage();
    }

    /**
     * Adds a facility, or updates the one of the given id; the name and number stay unique.
     */
    @Override
    public ApiResultMessage addApiSpaceFacility(SpaceApiFacilityItem item) {
        if (StringUtils.isBlank(item.getName())) {
            return ApiResultMessage.message(SpaceApiConstants.API_NAME_NOT_NULL, I18nUtil.i18nCode("common_api_nameNotNull"));
        }
        // Stays empty for an add; for an update it is replaced by the stored facility.
        SpaceFacilityItem facility = new SpaceFacilityItem();
        if (StringUtils.isNotBlank(item.getId())) {
            facility = getItemById(item.getId());
            if (facility == null) {
                return ApiResultMessage.message(SpaceApiConstants.API_FACILITY_NOT_EXIST, I18nUtil.i18nCode("space_api_facilityNotExist"));
            }
        }
        SpaceFacilityItem sameName = findByName(item.getName());
        // A same-name facility conflicts only when it is another one; for an add, facility.getId()
        // is null, so any match conflicts.
        if (sameName != null && !Objects.equals(sameName.getId(), facility.getId())) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_EXIST, I18nUtil.i18nCode("common_api_objectExist"));
        }
        // The number is checked only when given and changed: editing facility 5 and keeping 5
        // passes without a lookup, while changing it to 7 fails if 7 is taken.
        if (item.getFacilityNo() != null && !Objects.equals(item.getFacilityNo(), facility.getFacilityNo())
            && isExistFacilityNo(item.getFacilityNo())) {
            return ApiResultMessage.message(SpaceApiConstants.API_FACILITY_NO_EXIST, I18nUtil.i18nCode("space_api_facilityNoExist"));
        }
        facility.setName(item.getName());
        // A null number or remark here is ignored by saveItem's null-skipping copy, so the stored
        // value stays.
        facility.setFacilityNo(item.getFacilityNo());
        facility.setRemark(item.getRemark());
        return ApiResultMessage.successMessage(saveItem(facility).getId());
    }

    @Override
    public List<SpaceFacilityItem> getItemsByNames(String names) {
        // A blank string returns an empty list without querying.
        if (StringUtils.isBlank(names)) {
            return new ArrayList<>();
        }
        SpaceFacilityItem condition = new SpaceFacilityItem();
        condition.setNames(names);
        return getByCondition(condition);
    }

    /**
     * Removes the facilities from the spaces that hold them, then the facilities.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Loads every space so that no space keeps a link to a deleted facility.
        for (Space space : spaceDao.findAll()) {
            space.getFacilityList().removeIf(facility -> idList.contains(facility.getId()));
        }
        spaceFacilityDao.deleteAllById(idList);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // condition.getClass() makes each row come back as the caller's item type.
        return spaceFacilityDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
