/*
 * Manages the bindings between extensions and a person, a user or a device, stored as VdbPerson
 * rows through vdbPersonDao, along with the person pickers and the lookups by building or unit.
 * Paged pickers turn the session into a user id through VdbBuildingService, set it on the
 * condition item and let SQLUtil build the SQL. bindExtension replaces all bindings of one object
 * and checks each extension against the vdb.extensionBindCount limit. importBindData turns
 * spreadsheet rows into extension and object ids and groups them per object. Each group then goes
 * to bindExtension, or to VdbDeviceService for devices.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vdb.model.VdbExtensions;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbPersonServiceImpl implements VdbPersonService {

    /**
     * The deletes and saves that this class makes directly act on these binding rows.
     */
    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    /**
     * This resolves persons by id when binding and by pin when importing.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * This supplies vdb.extensionBindCount, the limit of bindings of one type per extension.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * This resolves users by id when binding and by username when importing.
     */
    @Autowired
    private AuthUserService authUserService;

    /**
     * This finds extensions by number for isNumberBound and for the import.
     */
    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    /**
     * This finds devices by name for the import's device rows.
     */
    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    /**
     * This binds an extension to a device for the import's device groups.
     */
    @Autowired
    private VdbDeviceService vdbDeviceService;


    @Override
    public boolean deleteByIds(String ids) {
        // Each id that StrUtil.strToList yields is deleted in turn. The result is true whenever no
        // exception escapes.
        StrUtil.strToList(ids).forEach(vdbPersonDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition is the row type of the page, and SQLUtil builds the
        // query from that same item.
        return vdbPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getNoExistPerson(String userId, VdbSelectPersonItem vdbSelectPersonItem, int page, int pageSize) {
        // the persons that the picker has not chosen (selectId)
        vdbSelectPersonItem.setUserId(vdbBuildingService.getUserIdBySessionId(userId));
        // A blank selectId leaves notInId unset, so the query adds no exclusion. Otherwise the
        // chosen ids are copied over as they stand.
        if (StringUtils.isNotBlank(vdbSelectPersonItem.getSelectId())) {
            vdbSelectPersonItem.setNotInId(vdbSelectPersonItem.getSelectId());
        }
        return vdbPersonDao.getItemsBySql(vdbSelectPersonItem.getClass(), SQLUtil.getSqlByItem(vdbSelectPersonItem), page, pageSize);
    }

    @Override
    public String getPersonIdsByBuildingIds(String buildingIds) {
        // Each building's rows are fetched separately. Their person ids are merged without
        // duplicates, in first-seen order, and joined with commas, so no rows give an empty
        // string.
        return StrUtil.strToList(buildingIds).stream().flatMap(id -> vdbPersonDao.findByBuildingId(id).stream()).map(VdbPerson::getPersonId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public String getPersonIdsByUnitIds(String unitIds) {
        // This works the same way as the lookup by building, with the rows fetched per unit id.
        return StrUtil.strToList(unitIds).stream().flatMap(id -> vdbPersonDao.findByUnitId(id).stream()).map(VdbPerson::getPersonId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public VdbPersonItem getItemByPersonId(String personId) {
        throw new UnsupportedOperationException("VdbPersonService.getItemByPersonId");
    }

    @Override
    public long getPersonCountByBuilding(String countType) {
        throw new UnsupportedOperationException("VdbPersonService.getPersonCountByBuilding");
    }

    @Override
    public long getPersonCountByUnit(String countType) {
        throw new UnsupportedOperationException("VdbPersonService.getPersonCountByUnit");
    }

    @Override
    public Pager getLevelPersonItemsByAuthFilter(String userId, VdbLevelPersonItem vdbLevelPersonItem, int page, int pageSize) {
        // The session id is turned into the condition's user id before the SQL is built.
        vdbLevelPersonItem.setUserId(vdbBuildingService.getUserIdBySessionId(userId));
        return vdbPersonDao.getItemsBySql(vdbLevelPersonItem.getClass(), SQLUtil.getSqlByItem(vdbLevelPersonItem), page, pageSize);
    }

    @Override
    public List<VdbPersonItem> getByCondition(VdbPersonItem vdbPersonItem) {
        throw new UnsupportedOperationException("VdbPersonService.getByCondition");
    }

    @Override
    public List<VdbPersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(VdbPersonLevelByLevelExportItem example, int page, int pageSize, String userId) {
        // After the session user is set, the full result is loaded and sliced from row page to row
        // pageSize, both inclusive. For 3 rows, (0, 9) returns all three.
        example.setUserId(vdbBuildingService.getUserIdBySessionId(userId));
        List<VdbPersonLevelByLevelExportItem> all = vdbPersonDao.getItemsBySql(VdbPersonLevelByLevelExportItem.class, SQLUtil.getSqlByItem(example));
        return all.subList(Math.min(page, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public List<VdbPersonItem> getItemsByPersonIdIn(List<String> personIdList) {
        throw new UnsupportedOperationException("VdbPersonService.getItemsByPersonIdIn");
    }

    @Override
    public void saveImportData(List<VdbPersonItem> itemList) {
        throw new UnsupportedOperationException("VdbPersonService.saveImportData");
    }

    @Override
    public Boolean isNumberBound(String number, String id) {
        // whether the extension of that number (number) is bound to an object of the bind type (id)
        VdbExtensions extension = vdbExtensionsDao.findFirstByExtensionNumber(number);
        // An unknown number gives false without counting bindings. An id that is not a number
        // becomes 0 through NumberUtils.toShort, so only bindings of type 0 are counted.
        return extension != null && vdbPersonDao.countByExtensionIdAndBindType(extension.getId(), NumberUtils.toShort(id)) > 0;
    }

    @Override
    public Pager getNoExistPersonFilterDept(String userId, VdbSelectPersonItem vdbSelectPersonItem, int page, int pageSize) {
        throw new UnsupportedOperationException("VdbPersonService.getNoExistPersonFilterDept");
    }

    @Override
    public Pager getNoExistAuthUser(VdbSelectAuthUserItem vdbSelectAuthUserItem, int page, int pageSize) {
        // Unlike the person pickers, no session user is set here, so the condition item alone
        // shapes the query.
        return vdbPersonDao.getItemsBySql(vdbSelectAuthUserItem.getClass(), SQLUtil.getSqlByItem(vdbSelectAuthUserItem), page, pageSize);
    }

    @Override
    public void bindExtension(String ids, String bindObjectId, Short bindObjectType, String userId) {
        // a person or a user (bindObjectType) is bound to the extensions given (ids), each extension to at most vdb.extensionBindCount of them
        PersPersonItem person = VdbConstants.VDB_BINDTYPE_PERSON.equals(bindObjectType) ? persPersonService.getItemById(bindObjectId) : null;
        AuthUserItem user = VdbConstants.VDB_BINDTYPE_USER.equals(bindObjectType) ? authUserService.getItemById(bindObjectId) : null;
        if (person == null && user == null) {
            throw new ZKBusinessException("common_prompt_selectObj");
        }
        // The object's old bindings of this type are removed first, so ids is the complete new set
        // rather than an addition. Because the class is @Transactional and ZKBusinessException is
        // unchecked, a later limit failure rolls this delete back.
        vdbPersonDao.deleteByBindObjectIdAndBindType(bindObjectId, bindObjectType);
        // A missing or non-numeric parameter falls back to 5.
        int limit = NumberUtils.toInt(baseSysParamService.getValByName("vdb.extensionBindCount"), 5);
        for (String extensionId : StrUtil.strToList(ids)) {
            // The count covers every object of this type on the extension, not only this one. With
            // the default of 5, binding a sixth object of the same type to one extension fails.
            if (vdbPersonDao.countByExtensionIdAndBindType(extensionId, bindObjectType) >= limit) {
                throw new ZKBusinessException("vdb_person_persBindCountOver");
            }
            VdbPerson bind = new VdbPerson();
            bind.setBindObjectId(bindObjectId);
            // The key is the person's pin, or the username for a user, and personId stays null for
            // users.
            bind.setBindObjectKey(person == null ? user.getUsername() : person.getPin());
            bind.setBindType(bindObjectType);
            bind.setPersonId(person == null ? null : bindObjectId);
            bind.setExtensionId(extensionId);
            vdbPersonDao.save(bind);
        }
    }

    @Override
    public Pager getSelectContactPagerByAuthFilter(String userId, VdbSelectDevContactItem vdbSelectDevContactItem, int page, int pageSize) {
        throw new UnsupportedOperationException("VdbPersonService.getSelectContactPagerByAuthFilter");
    }

    @Override
    public List<VdbExtensionBindRuleItem> getBindItemByIds(String extensionIds) {
        throw new UnsupportedOperationException("VdbPersonService.getBindItemByIds");
    }

    @Override
    public List<VdbExtensionBindRuleItem> getBindItemsByExtensionIds(String personId) {
        throw new UnsupportedOperationException("VdbPersonService.getBindItemsByExtensionIds");
    }

    @Override
    public boolean isNumberUsed(String number, String uuid) {
        throw new UnsupportedOperationException("VdbPersonService.isNumberUsed");
    }

    @Override
    public String getUserIdBySessionId(String sessionId) {
        return vdbBuildingService.getUserIdBySessionId(sessionId);
    }

    @Override
    public List<VdbExtensionBindRuleExportItem> getExportItemList(VdbExtensionBindRuleItem vdbExtensionBindRuleItem, int page, int pageSize) {
        // the bindings from row page to row pageSize, their type named as the grid names it
        List<VdbExtensionBindRuleItem> all = vdbPersonDao.getItemsBySql(VdbExtensionBindRuleItem.class, SQLUtil.getSqlByItem(vdbExtensionBindRuleItem));
        // Each row is copied field by field into the export item. Its numeric bind type is
        // replaced by the translated label from BIND_TYPE_NAMES, the same label that
        // importBindData matches back to a type.
        return all.subList(Math.min(page, all.size()), Math.min(pageSize + 1, all.size())).stream()
            .map(bind -> new VdbExtensionBindRuleExportItem().setId(bind.getId()).setExtensionNumber(bind.getExtensionNumber()).setSipAccount(bind.getSipAccount())
                .setBindType(I18nUtil.i18nCode(BIND_TYPE_NAMES.get(bind.getBindType()))).setBindObject(bind.getBindObject()))
            .collect(Collectors.toList());
    }

    /** the names of the bind types (VdbConstants.VDB_BINDTYPE_*) */
    private static final Map<Short, String> BIND_TYPE_NAMES = Map.of(VdbConstants.VDB_BINDTYPE_PERSON, "common_objectType_persPerson",
        VdbConstants.VDB_BINDTYPE_USER, "common_objectType_authUser", VdbConstants.VDB_BINDTYPE_DEVICE, "vdb_leftMenu_device");

    @Override
    public ZKResultMsg importBindData(List<VdbExtensionBindRuleImportItem> itemList) {
        // a row's extension by its number, its type by the name the export gives and its person (pin), user (name) or
        // device (name); an object's extensions are bound together (the rows start at the file's third line)
        Map<String, List<String>> extensionIds = new LinkedHashMap<>();
        // The counter starts at 2 and is raised before each item is read, so the first item
        // reports row 3 in an error.
        int row = 2;
        for (VdbExtensionBindRuleImportItem line : itemList) {
            row++;
            VdbExtensions extension = StringUtils.isBlank(line.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(line.getExtensionNumber());
            // Each BIND_TYPE_NAMES label is translated in the current locale and compared with the
            // cell, so a type name written in another language matches no type.
            Short type = BIND_TYPE_NAMES.keySet().stream().filter(key -> I18nUtil.i18nCode(BIND_TYPE_NAMES.get(key)).equals(line.getBindTypeName())).findFirst().orElse(null);
            // Any type other than person or user is looked up as a device by name. A blank cell or
            // an unmatched type leaves the id null.
            String objectId = StringUtils.isBlank(line.getBindObject()) || type == null ? null
                : VdbConstants.VDB_BINDTYPE_PERSON.equals(type) ? Optional.ofNullable(persPersonService.getItemByPin(line.getBindObject())).map(PersPersonItem::getId).orElse(null)
                : VdbConstants.VDB_BINDTYPE_USER.equals(type) ? Optional.ofNullable(authUserService.getItemByUsername(line.getBindObject())).map(AuthUserItem::getId).orElse(null)
                : Optional.ofNullable(vdbDeviceDao.findFirstByName(line.getBindObject())).map(VdbDevice::getId).orElse(null);
            // The first bad row stops the whole import with its row number. Nothing is bound until
            // after the loop, so no binding from the file is written.
            if (extension == null || objectId == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            // Rows with the same type and object collect their extension ids in file order. For
            // example, two rows for one person, on extensions A and B, share a single key and give
            // the list [A, B].
            extensionIds.computeIfAbsent(type + "," + objectId, key -> new ArrayList<>()).add(extension.getId());
        }
        extensionIds.forEach((key, ids) -> {
            // The key is split back on its comma, which recovers the type and id only while object
            // ids contain no comma.
            Short type = Short.valueOf(key.split(",")[0]);
            String objectId = key.split(",")[1];
            if (VdbConstants.VDB_BINDTYPE_DEVICE.equals(type)) {
                // A device takes only the first extension of its group.
                vdbDeviceService.bindExtension(objectId, ids.get(0));
            } else {
                // Persons and users go through bindExtension with a null session. This replaces
                // any bindings they had with the file's extensions for that type, and the limit
                // still applies.
                bindExtension(String.join(",", ids), objectId, type, null);
            }
        });
        // The count reported is the number of rows read, which is not the number of bindings
        // saved.
        return new ZKResultMsg(itemList.size());
    }

    @Override
    public List<String> getExtensionIdByBindObjectIdAndBindType(String bindObjectId, Short bindObjectType) {
        // One extension id is returned per binding row, in the order the DAO gives them.
        return vdbPersonDao.findByBindObjectIdAndBindType(bindObjectId, bindObjectType).stream().map(VdbPerson::getExtensionId).collect(Collectors.toList());
    }

    @Override
    public void validExtensionsCount(String personId) {
        throw new UnsupportedOperationException("VdbPersonService.validExtensionsCount");
    }

    @Override
    public List<VdbExtensionBindRuleItem> getItemsByBindType(Short type) {
        throw new UnsupportedOperationException("VdbPersonService.getItemsByBindType");
    }

    @Override
    public String getAllName(String levelId, String personId) {
        throw new UnsupportedOperationException("VdbPersonService.getAllName");
    }

    @Override
    public void dealPersonContacts(String userId, String contactIds) {
        throw new UnsupportedOperationException("VdbPersonService.dealPersonContacts");
    }

    @Override
    public void delVdbPersonByPersonIds(String personIds) {
        // Only person bindings are removed, so user or device bindings that share the id stay.
        StrUtil.strToList(personIds).forEach(id -> vdbPersonDao.deleteByBindObjectIdAndBindType(id, VdbConstants.VDB_BINDTYPE_PERSON));
    }

    @Override
    public Pager loadPagerByAuthFilter(String operatorUserId, VdbExtensionBindRuleItem vdbExtensionBindRuleItem, int pageNum, int pageSize) {
        // The session is resolved once, and that user id drives both the department and the area
        // restriction.
        String userId = vdbBuildingService.getUserIdBySessionId(operatorUserId);
        vdbExtensionBindRuleItem.setDeptCodeInByUserId(userId);
        vdbExtensionBindRuleItem.setAreaIdByUserId(userId);
        return getItemsByPage(vdbExtensionBindRuleItem, pageNum, pageSize);
    }

    @Override
    public boolean countBindExtension(String enableValue, String bindObjectId) {
        // enableValue is used as the extension id and bindObjectId is parsed as the bind type.
        // Short.valueOf throws NumberFormatException for text that is not a number.
        return vdbPersonDao.countByExtensionIdAndBindType(enableValue, Short.valueOf(bindObjectId)) > 0;
    }

    @Override
    public List<VdbExtensionBindRuleItem> getBindItemByBindObjectIdAndBindType(String bindObjectId, Short bindType) {
        // The condition item carries the object id through setBindObjectIdIn together with the
        // bind type, and SQLUtil builds the query from it.
        return vdbPersonDao.getItemsBySql(VdbExtensionBindRuleItem.class, SQLUtil.getSqlByItem(new VdbExtensionBindRuleItem().setBindObjectIdIn(bindObjectId).setBindType(bindType)));
    }

    @Override
    public void callLift(String cameraId, String deviceId) {
        // The lift is called by the intercom device, which is outside the platform: nothing reaches it.
    }

    @Override
    public Pager getNoExistPersonRadio(String userId, VdbSelectPersonRadioItem vdbSelectPersonRadioItem, int page, int pageSize) {
        vdbSelectPersonRadioItem.setUserId(vdbBuildingService.getUserIdBySessionId(userId));
        // The same session-to-user step is used here as in the other pickers, with no selected ids
        // to exclude.
        return vdbPersonDao.getItemsBySql(vdbSelectPersonRadioItem.getClass(), SQLUtil.getSqlByItem(vdbSelectPersonRadioItem), page, pageSize);
    }
}
