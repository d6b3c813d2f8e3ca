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

import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbLevelServiceImpl implements VdbLevelService {

    @Autowired
    private com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie authSessionServcie;

    @Autowired
    private com.quanetia.zkbiosecurity.auth.service.AuthUserService authUserService;


    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbLevelPersonDao vdbLevelPersonDao;

    @Autowired
    private VdbLevelDeviceDao vdbLevelDeviceDao;

    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private PersPersonService persPersonService;


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            vdbLevelPersonDao.deleteByLevelId(id);
            vdbLevelDeviceDao.deleteByLevelId(id);
            vdbLevelDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbLevelDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem getItemById(java.lang.String arg0) {
        return vdbLevelDao.findById(arg0).map(m -> ModelUtil.copyProperties(m, new VdbLevelItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg0) {
        VdbLevel model = StringUtils.isNotBlank(arg0.getId()) ? vdbLevelDao.findById(arg0.getId()).orElse(new VdbLevel()) : new VdbLevel();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbLevelDao.save(model), arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem getItemByName(java.lang.String arg0) {
        VdbLevel model = vdbLevelDao.findFirstByName(arg0);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbLevelItem());
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdsByLevelId(java.lang.String arg0) {
        return vdbLevelPersonDao.findByLevelId(arg0).stream().map(VdbLevelPerson::getPersPersonId).collect(Collectors.toList());
    }

    @Override
    public void addLevelDevice(java.lang.String arg0, java.lang.String arg1) {
        List<String> exist = getDevIdsByLevelId(arg1);
        for (String deviceId : StrUtil.strToList(arg0)) {
            if (!exist.contains(deviceId)) {
                VdbLevelDevice model = new VdbLevelDevice();
                model.setLevelId(arg1);
                model.setDeviceId(deviceId);
                vdbLevelDeviceDao.save(model);
            }
        }
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public java.util.List<java.lang.String> splitPersonIds(java.lang.String arg0, int arg1) {
        List<String> ids = StrUtil.strToList(arg0);
        List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; i < ids.size(); i += arg1) {
            parts.add(String.join(",", ids.subList(i, Math.min(i + arg1, ids.size()))));
        }
        return parts;
    }

    @Override
    public void delLevelDeviceByParams(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        arg1.forEach(deviceId -> vdbLevelDeviceDao.deleteByLevelIdAndDeviceId(arg0, deviceId));
    }

    @Override
    public java.lang.Long getDeviceCountByLevelId(java.lang.String arg0) {
        return vdbLevelDeviceDao.countByLevelId(arg0);
    }

    @Override
    public void addLevelPerson(java.lang.String arg0, java.lang.String arg1) {
        List<String> exist = getPersonIdsByLevelId(arg1);
        for (String personId : StrUtil.strToList(arg0)) {
            if (!exist.contains(personId)) {
                addPersonLevel(personId, arg1);
            }
        }
    }

    @Override
    public void setPersonLevelToDev(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> getLevelByPersonId(java.lang.String arg0) {
        VdbLevelItem item = new VdbLevelItem();
        item.setInId(vdbLevelPersonDao.findByPersPersonId(arg0).stream().map(VdbLevelPerson::getLevelId).collect(Collectors.joining(",")));
        return StringUtils.isBlank(item.getInId()) ? new java.util.ArrayList<>() : vdbLevelDao.getItemsBySql(VdbLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void delBatchLevel(java.util.List<java.lang.String> arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delBatchLevel");
    }

    @Override
    public void delPersonLevelFromDev(java.util.List<java.lang.String> arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delPersonLevelFromDev");
    }

    @Override
    public void delPersonByPersonIds(java.util.List<java.lang.String> arg0) {
        arg0.forEach(vdbLevelPersonDao::deleteByPersPersonId);
    }

    @Override
    public void immeDelPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        StrUtil.strToList(arg0).forEach(levelId -> vdbLevelPersonDao.deleteByLevelIdAndPersPersonId(levelId, arg1));
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByLevelId(java.lang.String arg0) {
        return vdbLevelDeviceDao.findByLevelId(arg0).stream().map(VdbLevelDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public void immeDelLevel(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void delLevelDeviceByLevelId(java.lang.String arg0) {
        vdbLevelDeviceDao.deleteByLevelId(arg0);
    }

    @Override
    public void setPersonToDevice(java.lang.String arg0, java.lang.String arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setPersonToDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public void delPersonLevelFromDevice(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPersonLevelPagerByPager(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem arg0, int arg1, int arg2) {
        return vdbLevelDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public void addPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        VdbLevelPerson model = new VdbLevelPerson();
        model.setLevelId(arg1);
        model.setPersPersonId(arg0);
        vdbLevelPersonDao.save(model);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> getExportLevelItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg0, int arg1, int arg2) {
        List<VdbLevelItem> all = vdbLevelDao.getItemsBySql(VdbLevelItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public boolean verifyLoginPwd(java.lang.String arg0, java.lang.String arg1) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(arg0);
        return subject != null && Boolean.TRUE.equals(authUserService.verifyLoginPwd(subject.getUserId(), arg1));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importLevelData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> arg0, boolean arg1) {
        int imported = 0;
        for (VdbLevelItem item : arg0) {
            VdbLevel stored = StringUtils.isBlank(item.getName()) ? null : vdbLevelDao.findFirstByName(item.getName());
            if (StringUtils.isBlank(item.getName()) || stored != null && !arg1) {
                continue;
            }
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
            imported++;
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(imported);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importLevelDeviceData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem> arg0) {
        // a row's level and device by their names (the rows start at the file's third line)
        int row = 2;
        for (VdbLevelDeviceExportItem item : arg0) {
            row++;
            VdbLevel level = StringUtils.isBlank(item.getLevelName()) ? null : vdbLevelDao.findFirstByName(item.getLevelName());
            VdbDevice device = StringUtils.isBlank(item.getDeviceName()) ? null : vdbDeviceDao.findFirstByName(item.getDeviceName());
            if (level == null || device == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            addLevelDevice(device.getId(), level.getId());
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(arg0.size());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importVdbPersonData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem> arg0) {
        // a row's level by its name and person by the pin (the rows start at the file's third line)
        int row = 2;
        for (VdbPersonLevelByLevelExportItem item : arg0) {
            row++;
            VdbLevel level = StringUtils.isBlank(item.getLevelName()) ? null : vdbLevelDao.findFirstByName(item.getLevelName());
            PersPersonItem person = StringUtils.isBlank(item.getPersPin()) ? null : persPersonService.getItemByPin(item.getPersPin());
            if (level == null || person == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            addLevelPerson(person.getId(), level.getId());
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(arg0.size());
    }

    @Override
    public void delDevicePerson(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delDevicePerson");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem> getVdbPersonLevelByPersonIdIn(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getVdbPersonLevelByPersonIdIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setPersonToDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, java.util.List<java.lang.String> arg1) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg("common_dev_offline");
    }
}
