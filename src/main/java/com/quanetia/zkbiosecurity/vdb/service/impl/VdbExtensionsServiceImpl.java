/*
 * Keeps intercom extensions in the database. It covers saving, lookups by id, number, name and
 * cloud SIP account name, paged and exported lists, and import keyed by extension number. Deleting
 * an extension first removes its contact links, device links and person binds. Login password
 * checks go from a session id to its user through the auth services. Cloud SIP setup asks
 * VdbDeviceService whether the sipaccount module is licensed and, when it is not, leaves a licence
 * message in the progress cache; calls meant for the devices do nothing, and the others that are
 * not done throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbExtensionsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbExtensionsServiceImpl implements VdbExtensionsService {

    /**
     * Turns a session id into its security subject for the password check.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthUserService authUserService;


    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private VdbDeviceService vdbDeviceService;

    /**
     * Receives the licence message when cloud SIP setup is refused.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private VdbContactsExtensionDao vdbContactsExtensionDao;

    @Autowired
    private VdbDeviceExtensionsDao vdbDeviceExtensionsDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;


    @Override
    public boolean deleteByIds(String ids) {
        // Each extension's contact links, device links and person binds go before the extension
        // row, so none is left naming a removed id.
        for (String id : StrUtil.strToList(ids)) {
            vdbContactsExtensionDao.deleteByExtensionsId(id);
            vdbDeviceExtensionsDao.deleteByExtensionId(id);
            vdbPersonDao.deleteByExtensionId(id);
            vdbExtensionsDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbExtensionsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VdbExtensionsItem queryItem, int pageNo, int pageSize) {
        // Delegates to getItemsByPage, so the query item alone sets the filter.
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public VdbExtensionsItem saveItem(VdbExtensionsItem extensionsItem) {
        // A blank id, or one no stored extension has, starts a new extension; otherwise the stored
        // one is updated.
        VdbExtensions model = StringUtils.isNotBlank(extensionsItem.getId()) ? vdbExtensionsDao.findById(extensionsItem.getId()).orElse(new VdbExtensions()) : new VdbExtensions();
        ModelUtil.copyPropertiesIgnoreNull(extensionsItem, model);
        return ModelUtil.copyProperties(vdbExtensionsDao.save(model), extensionsItem);
    }

    @Override
    public void dealExtensionsToDev(VdbExtensionsItem extensionsItem) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public VdbExtensionsItem getItemById(String id) {
        // null when no extension has the id.
        return vdbExtensionsDao.findById(id).map(m -> ModelUtil.copyProperties(m, new VdbExtensionsItem())).orElse(null);
    }

    @Override
    public List<VdbExtensionsItem> getByCondition(VdbExtensionsItem condition) {
        return vdbExtensionsDao.getItemsBySql(VdbExtensionsItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VdbExtensionsItem getItemByExtensionNumber(String extensionNumber) {
        // The first extension with the number is taken, and null is returned when there is none.
        VdbExtensions model = vdbExtensionsDao.findFirstByExtensionNumber(extensionNumber);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbExtensionsItem());
    }

    @Override
    public void validExtensionsCount() {
        throw new UnsupportedOperationException("VdbExtensionsService.validExtensionsCount");
    }

    @Override
    public boolean checkExistExtNumber(String extensionNumber) {
        // true when the number is free, false when an extension already has it.
        return vdbExtensionsDao.findFirstByExtensionNumber(extensionNumber) == null;
    }

    @Override
    public Pager getNoExistExtensions(VdbSelectExtensionItem selectExtensionItem, int pageNo, int pageSize) {
        // Paged through getItemsByPage, so the select item's class gives both the filter and the
        // row type; getNoExistDevExtensions below works the same way.
        return getItemsByPage(selectExtensionItem, pageNo, pageSize);
    }

    @Override
    public void saveSipAccountInfo(VdbExtensionsItem extensionsItem) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveSipAccountInfo");
    }

    @Override
    public VdbExtensionsItem getByBindObjectIdAndBindObjectType(String bindObjectId, Short bindObjectType) {
        throw new UnsupportedOperationException("VdbExtensionsService.getByBindObjectIdAndBindObjectType");
    }

    @Override
    public Pager getNoExistDevExtensions(VdbSelectDevExtensionItem selectDevExtensionItem, int pageNo, int pageSize) {
        return getItemsByPage(selectDevExtensionItem, pageNo, pageSize);
    }

    @Override
    public List<VdbExtensionsItem> getItemByIds(String ids) {
        // Ids with no stored extension are left out of the list.
        return vdbExtensionsDao.findAllById(StrUtil.strToList(ids)).stream().map(m -> ModelUtil.copyProperties(m, new VdbExtensionsItem())).collect(Collectors.toList());
    }

    @Override
    public VdbExtensionsItem saveBindExtension(VdbExtensionsItem extensionsItem) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtension");
    }

    @Override
    public void unbindExtensionByPerson(Collection<String> busIds) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtensionByPerson");
    }

    @Override
    public String getDelExtensionsTip(String ids) {
        return "";
    }

    @Override
    public boolean verifyLoginPwd(String domainId, String password) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(domainId);
        // An unknown session gives false before any password check, and a null answer from the
        // user service also counts as false.
        return subject != null && Boolean.TRUE.equals(authUserService.verifyLoginPwd(subject.getUserId(), password));
    }

    @Override
    public List<VdbExtensionsExportItem> getExportItemData(Class<VdbExtensionsItem> defaultExportFieldClass, VdbExtensionsItem queryItem, int pageNo, int pageSize) {
        // Rows are read as defaultExportFieldClass, then sliced as in the other exports, from
        // pageNo up to, but not including, pageSize + 1 and capped at the list size; each row is
        // copied into an export item.
        List<VdbExtensionsItem> all = vdbExtensionsDao.getItemsBySql(defaultExportFieldClass, SQLUtil.getSqlByItem(queryItem));
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size())).stream()
            .map(item -> ModelUtil.copyProperties(item, new VdbExtensionsExportItem())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg importExtensionsData(List<VdbExtensionImportItem> dataList, boolean overWrite) {
        int imported = 0;
        for (VdbExtensionImportItem row : dataList) {
            VdbExtensions stored = StringUtils.isBlank(row.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(row.getExtensionNumber());
            // Rows are keyed by extension number. A blank number is skipped, and so is a stored
            // number when overWrite is off, and skipped rows do not count. Unlike the device and
            // link imports, no row here stops the import.
            if (StringUtils.isBlank(row.getExtensionNumber()) || stored != null && !overWrite) {
                continue;
            }
            VdbExtensionsItem item = ModelUtil.copyProperties(row, new VdbExtensionsItem());
            // Reusing the stored id makes saveItem update that extension when overwriting.
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public void syncVdbSipAccount(String ids) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncVdbSipAccount");
    }

    @Override
    public void syncAllVdbSipAccount() {
        throw new UnsupportedOperationException("VdbExtensionsService.syncAllVdbSipAccount");
    }

    @Override
    public VdbExtensionsItem saveBindExtensionAndSendToDev(VdbExtensionsItem pbxExtension, boolean sendFlag) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtensionAndSendToDev");
    }

    @Override
    public int getExtensionCount() {
        // The DAO's long count is narrowed to int.
        return (int) vdbExtensionsDao.count();
    }

    @Override
    public void unbindExtension(String extensionId) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtension");
    }

    @Override
    public boolean checkExistName(String name, String extensionId) {
        // true when no extension has the name or the extension holding it is extensionId itself,
        // so an extension can be saved again under its own name; a null extensionId with a taken
        // name gives false.
        VdbExtensions model = vdbExtensionsDao.findFirstByName(name);
        return model == null || model.getId().equals(extensionId);
    }

    @Override
    public List<VdbExtensionsItem> getExtensionsItemsByContactsIds(String drivenContactsList) {
        throw new UnsupportedOperationException("VdbExtensionsService.getExtensionsItemsByContactsIds");
    }

    @Override
    public List<VdbExtensionsItem> getItemByName(String extensionNumber) {
        VdbExtensionsItem item = new VdbExtensionsItem();
        // The parameter is set as the name, and only results whose name equals it exactly are
        // kept, whatever else the built SQL matched.
        item.setName(extensionNumber);
        return getByCondition(item).stream().filter(e -> extensionNumber.equals(e.getName())).collect(Collectors.toList());
    }

    @Override
    public VdbExtensionsItem getItemBySipAccount(String username) {
        VdbExtensions model = vdbExtensionsDao.findFirstByCloudSipAccountName(username);
        // null when no extension has that cloud SIP account name.
        return model == null ? null : ModelUtil.copyProperties(model, new VdbExtensionsItem());
    }

    @Override
    public void initSipAccount(String extension, String setting) {
        // the cloud SIP accounts are a licensed module (sipaccount), which the licence refuses; the cloud server is outside
        if (!vdbDeviceService.supportCloudSip()) {
            // The message is put in the progress cache together with setting; when the module is
            // licensed, nothing is written.
            progressCache.setProcess(new ProcessBean(100, 100,
                I18nUtil.i18nCode("auth_license_purchase") + "<br/>"), setting);
        }
    }

    @Override
    public void syncBindInfo(String vdbAccountNoStr) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncBindInfo");
    }
}
