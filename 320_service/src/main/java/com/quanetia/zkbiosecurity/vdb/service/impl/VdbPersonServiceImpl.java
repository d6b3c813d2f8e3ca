package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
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

    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService vdbDeviceService;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbPersonDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbPersonDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPerson(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonItem arg1, int arg2, int arg3) {
        // the persons that the picker has not chosen (selectId)
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        if (StringUtils.isNotBlank(arg1.getSelectId())) {
            arg1.setNotInId(arg1.getSelectId());
        }
        return vdbPersonDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.lang.String getPersonIdsByBuildingIds(java.lang.String arg0) {
        return StrUtil.strToList(arg0).stream().flatMap(id -> vdbPersonDao.findByBuildingId(id).stream()).map(VdbPerson::getPersonId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public java.lang.String getPersonIdsByUnitIds(java.lang.String arg0) {
        return StrUtil.strToList(arg0).stream().flatMap(id -> vdbPersonDao.findByUnitId(id).stream()).map(VdbPerson::getPersonId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem getItemByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getItemByPersonId");
    }

    @Override
    public long getPersonCountByBuilding(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getPersonCountByBuilding");
    }

    @Override
    public long getPersonCountByUnit(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getPersonCountByUnit");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getLevelPersonItemsByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelPersonItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return vdbPersonDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getByCondition");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem arg0, int arg1, int arg2, java.lang.String arg3) {
        arg0.setUserId(vdbBuildingService.getUserIdBySessionId(arg3));
        List<VdbPersonLevelByLevelExportItem> all = vdbPersonDao.getItemsBySql(VdbPersonLevelByLevelExportItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem> getItemsByPersonIdIn(java.util.List<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getItemsByPersonIdIn");
    }

    @Override
    public void saveImportData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem> arg0) {
        throw new UnsupportedOperationException("VdbPersonService.saveImportData");
    }

    @Override
    public java.lang.Boolean isNumberBound(java.lang.String arg0, java.lang.String arg1) {
        // whether the extension of that number (arg0) is bound to an object of the bind type (arg1)
        VdbExtensions extension = vdbExtensionsDao.findFirstByExtensionNumber(arg0);
        return extension != null && vdbPersonDao.countByExtensionIdAndBindType(extension.getId(), NumberUtils.toShort(arg1)) > 0;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPersonFilterDept(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonService.getNoExistPersonFilterDept");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistAuthUser(com.quanetia.zkbiosecurity.vdb.vo.VdbSelectAuthUserItem arg0, int arg1, int arg2) {
        return vdbPersonDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public void bindExtension(java.lang.String arg0, java.lang.String arg1, java.lang.Short arg2, java.lang.String arg3) {
        // a person or a user (arg2) is bound to the extensions given (arg0), each extension to at most vdb.extensionBindCount of them
        PersPersonItem person = VdbConstants.VDB_BINDTYPE_PERSON.equals(arg2) ? persPersonService.getItemById(arg1) : null;
        AuthUserItem user = VdbConstants.VDB_BINDTYPE_USER.equals(arg2) ? authUserService.getItemById(arg1) : null;
        if (person == null && user == null) {
            throw new ZKBusinessException("common_prompt_selectObj");
        }
        vdbPersonDao.deleteByBindObjectIdAndBindType(arg1, arg2);
        int limit = NumberUtils.toInt(baseSysParamService.getValByName("vdb.extensionBindCount"), 5);
        for (String extensionId : StrUtil.strToList(arg0)) {
            if (vdbPersonDao.countByExtensionIdAndBindType(extensionId, arg2) >= limit) {
                throw new ZKBusinessException("vdb_person_persBindCountOver");
            }
            VdbPerson bind = new VdbPerson();
            bind.setBindObjectId(arg1);
            bind.setBindObjectKey(person == null ? user.getUsername() : person.getPin());
            bind.setBindType(arg2);
            bind.setPersonId(person == null ? null : arg1);
            bind.setExtensionId(extensionId);
            vdbPersonDao.save(bind);
        }
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectContactPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbPersonService.getSelectContactPagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem> getBindItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getBindItemByIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem> getBindItemsByExtensionIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getBindItemsByExtensionIds");
    }

    @Override
    public boolean isNumberUsed(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbPersonService.isNumberUsed");
    }

    @Override
    public java.lang.String getUserIdBySessionId(java.lang.String arg0) {
        return vdbBuildingService.getUserIdBySessionId(arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleExportItem> getExportItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem arg0, int arg1, int arg2) {
        // the bindings from row arg1 to row arg2, their type named as the grid names it
        List<VdbExtensionBindRuleItem> all = vdbPersonDao.getItemsBySql(VdbExtensionBindRuleItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size())).stream()
            .map(bind -> new VdbExtensionBindRuleExportItem().setId(bind.getId()).setExtensionNumber(bind.getExtensionNumber()).setSipAccount(bind.getSipAccount())
                .setBindType(I18nUtil.i18nCode(BIND_TYPE_NAMES.get(bind.getBindType()))).setBindObject(bind.getBindObject()))
            .collect(Collectors.toList());
    }

    /** the names of the bind types (VdbConstants.VDB_BINDTYPE_*) */
    private static final java.util.Map<Short, String> BIND_TYPE_NAMES = java.util.Map.of(VdbConstants.VDB_BINDTYPE_PERSON, "common_objectType_persPerson",
        VdbConstants.VDB_BINDTYPE_USER, "common_objectType_authUser", VdbConstants.VDB_BINDTYPE_DEVICE, "vdb_leftMenu_device");

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importBindData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleImportItem> arg0) {
        // a row's extension by its number, its type by the name the export gives and its person (pin), user (name) or
        // device (name); an object's extensions are bound together (the rows start at the file's third line)
        java.util.Map<String, List<String>> extensionIds = new java.util.LinkedHashMap<>();
        int row = 2;
        for (VdbExtensionBindRuleImportItem line : arg0) {
            row++;
            VdbExtensions extension = StringUtils.isBlank(line.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(line.getExtensionNumber());
            Short type = BIND_TYPE_NAMES.keySet().stream().filter(key -> I18nUtil.i18nCode(BIND_TYPE_NAMES.get(key)).equals(line.getBindTypeName())).findFirst().orElse(null);
            String objectId = StringUtils.isBlank(line.getBindObject()) || type == null ? null
                : VdbConstants.VDB_BINDTYPE_PERSON.equals(type) ? java.util.Optional.ofNullable(persPersonService.getItemByPin(line.getBindObject())).map(PersPersonItem::getId).orElse(null)
                : VdbConstants.VDB_BINDTYPE_USER.equals(type) ? java.util.Optional.ofNullable(authUserService.getItemByUsername(line.getBindObject())).map(AuthUserItem::getId).orElse(null)
                : java.util.Optional.ofNullable(vdbDeviceDao.findFirstByName(line.getBindObject())).map(VdbDevice::getId).orElse(null);
            if (extension == null || objectId == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            extensionIds.computeIfAbsent(type + "," + objectId, key -> new java.util.ArrayList<>()).add(extension.getId());
        }
        extensionIds.forEach((key, ids) -> {
            Short type = Short.valueOf(key.split(",")[0]);
            String objectId = key.split(",")[1];
            if (VdbConstants.VDB_BINDTYPE_DEVICE.equals(type)) {
                vdbDeviceService.bindExtension(objectId, ids.get(0));
            } else {
                bindExtension(String.join(",", ids), objectId, type, null);
            }
        });
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(arg0.size());
    }

    @Override
    public java.util.List<java.lang.String> getExtensionIdByBindObjectIdAndBindType(java.lang.String arg0, java.lang.Short arg1) {
        return vdbPersonDao.findByBindObjectIdAndBindType(arg0, arg1).stream().map(VdbPerson::getExtensionId).collect(Collectors.toList());
    }

    @Override
    public void validExtensionsCount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbPersonService.validExtensionsCount");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem> getItemsByBindType(java.lang.Short arg0) {
        throw new UnsupportedOperationException("VdbPersonService.getItemsByBindType");
    }

    @Override
    public java.lang.String getAllName(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbPersonService.getAllName");
    }

    @Override
    public void dealPersonContacts(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbPersonService.dealPersonContacts");
    }

    @Override
    public void delVdbPersonByPersonIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(id -> vdbPersonDao.deleteByBindObjectIdAndBindType(id, VdbConstants.VDB_BINDTYPE_PERSON));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem arg1, int arg2, int arg3) {
        String userId = vdbBuildingService.getUserIdBySessionId(arg0);
        arg1.setDeptCodeInByUserId(userId);
        arg1.setAreaIdByUserId(userId);
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public boolean countBindExtension(java.lang.String arg0, java.lang.String arg1) {
        return vdbPersonDao.countByExtensionIdAndBindType(arg0, Short.valueOf(arg1)) > 0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem> getBindItemByBindObjectIdAndBindType(java.lang.String arg0, java.lang.Short arg1) {
        return vdbPersonDao.getItemsBySql(VdbExtensionBindRuleItem.class, SQLUtil.getSqlByItem(new VdbExtensionBindRuleItem().setBindObjectIdIn(arg0).setBindType(arg1)));
    }

    @Override
    public void callLift(java.lang.String arg0, java.lang.String arg1) {
        // The lift is called by the intercom device, which is outside the platform: nothing reaches it.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPersonRadio(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonRadioItem arg1, int arg2, int arg3) {
        arg1.setUserId(vdbBuildingService.getUserIdBySessionId(arg0));
        return vdbPersonDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }
}
