package com.quanetia.zkbiosecurity.vdb.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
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

    @Autowired
    private com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie authSessionServcie;

    @Autowired
    private com.quanetia.zkbiosecurity.auth.service.AuthUserService authUserService;


    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService vdbDeviceService;

    @Autowired
    private com.quanetia.zkbiosecurity.core.web.cache.ProgressCache progressCache;

    @Autowired
    private VdbContactsExtensionDao vdbContactsExtensionDao;

    @Autowired
    private VdbDeviceExtensionsDao vdbDeviceExtensionsDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            vdbContactsExtensionDao.deleteByExtensionsId(id);
            vdbDeviceExtensionsDao.deleteByExtensionId(id);
            vdbPersonDao.deleteByExtensionId(id);
            vdbExtensionsDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbExtensionsDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        VdbExtensions model = StringUtils.isNotBlank(arg0.getId()) ? vdbExtensionsDao.findById(arg0.getId()).orElse(new VdbExtensions()) : new VdbExtensions();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbExtensionsDao.save(model), arg0);
    }

    @Override
    public void dealExtensionsToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemById(java.lang.String arg0) {
        return vdbExtensionsDao.findById(arg0).map(m -> ModelUtil.copyProperties(m, new VdbExtensionsItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        return vdbExtensionsDao.getItemsBySql(VdbExtensionsItem.class, SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemByExtensionNumber(java.lang.String arg0) {
        VdbExtensions model = vdbExtensionsDao.findFirstByExtensionNumber(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbExtensionsItem());
    }

    @Override
    public void validExtensionsCount() {
        throw new UnsupportedOperationException("VdbExtensionsService.validExtensionsCount");
    }

    @Override
    public boolean checkExistExtNumber(java.lang.String arg0) {
        return vdbExtensionsDao.findFirstByExtensionNumber(arg0) == null;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistExtensions(com.quanetia.zkbiosecurity.vdb.vo.VdbSelectExtensionItem arg0, int arg1, int arg2) {
        return getItemsByPage(arg0, arg1, arg2);
    }

    @Override
    public void saveSipAccountInfo(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveSipAccountInfo");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getByBindObjectIdAndBindObjectType(java.lang.String arg0, java.lang.Short arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.getByBindObjectIdAndBindObjectType");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistDevExtensions(com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevExtensionItem arg0, int arg1, int arg2) {
        return getItemsByPage(arg0, arg1, arg2);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getItemByIds(java.lang.String arg0) {
        return vdbExtensionsDao.findAllById(StrUtil.strToList(arg0)).stream().map(m -> ModelUtil.copyProperties(m, new VdbExtensionsItem())).collect(Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveBindExtension(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtension");
    }

    @Override
    public void unbindExtensionByPerson(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtensionByPerson");
    }

    @Override
    public java.lang.String getDelExtensionsTip(java.lang.String arg0) {
        return "";
    }

    @Override
    public boolean verifyLoginPwd(java.lang.String arg0, java.lang.String arg1) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        return subject != null && Boolean.TRUE.equals(authUserService.verifyLoginPwd(subject.getUserId(), arg1));
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsExportItem> getExportItemData(java.lang.Class<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1, int arg2, int arg3) {
        List<VdbExtensionsItem> all = vdbExtensionsDao.getItemsBySql(arg0, SQLUtil.getSqlByItem(arg1));
        return all.subList(Math.min(arg2, all.size()), Math.min(arg3 + 1, all.size())).stream()
            .map(item -> ModelUtil.copyProperties(item, new VdbExtensionsExportItem())).collect(Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importExtensionsData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionImportItem> arg0, boolean arg1) {
        int imported = 0;
        for (VdbExtensionImportItem row : arg0) {
            VdbExtensions stored = StringUtils.isBlank(row.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(row.getExtensionNumber());
            if (StringUtils.isBlank(row.getExtensionNumber()) || stored != null && !arg1) {
                continue;
            }
            VdbExtensionsItem item = ModelUtil.copyProperties(row, new VdbExtensionsItem());
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
            imported++;
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(imported);
    }

    @Override
    public void syncVdbSipAccount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncVdbSipAccount");
    }

    @Override
    public void syncAllVdbSipAccount() {
        throw new UnsupportedOperationException("VdbExtensionsService.syncAllVdbSipAccount");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveBindExtensionAndSendToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtensionAndSendToDev");
    }

    @Override
    public int getExtensionCount() {
        return (int) vdbExtensionsDao.count();
    }

    @Override
    public void unbindExtension(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtension");
    }

    @Override
    public boolean checkExistName(java.lang.String arg0, java.lang.String arg1) {
        VdbExtensions model = vdbExtensionsDao.findFirstByName(arg0);
        return model == null || model.getId().equals(arg1);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getExtensionsItemsByContactsIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getExtensionsItemsByContactsIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getItemByName(java.lang.String arg0) {
        VdbExtensionsItem item = new VdbExtensionsItem();
        item.setName(arg0);
        return getByCondition(item).stream().filter(e -> arg0.equals(e.getName())).collect(Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemBySipAccount(java.lang.String arg0) {
        VdbExtensions model = vdbExtensionsDao.findFirstByCloudSipAccountName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbExtensionsItem());
    }

    @Override
    public void initSipAccount(java.lang.String arg0, java.lang.String arg1) {
        // the cloud SIP accounts are a licensed module (sipaccount), which the licence refuses; the cloud server is outside
        if (!vdbDeviceService.supportCloudSip()) {
            progressCache.setProcess(new com.quanetia.zkbiosecurity.base.bean.ProcessBean(100, 100,
                com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("auth_license_purchase") + "<br/>"), arg1);
        }
    }

    @Override
    public void syncBindInfo(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncBindInfo");
    }
}
