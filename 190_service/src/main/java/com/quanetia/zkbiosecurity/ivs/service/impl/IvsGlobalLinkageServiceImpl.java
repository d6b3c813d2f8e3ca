package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkage;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageService;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4AccMusterPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageMediaOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectFloorItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkageService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsGlobalLinkageServiceImpl implements IvsGlobalLinkageService {

    @Autowired
    private IvsGlobalLinkageDao ivsGlobalLinkageDao;

    @Override
    public IvsGlobalLinkageItem getItemById(String linkId) {
        return StringUtils.isBlank(linkId) ? null : ivsGlobalLinkageDao.findById(linkId).map(m -> ModelUtil.copyProperties(m, new IvsGlobalLinkageItem())).orElse(null);
    }

    @Override
    public Pager getEntityItems(IvsGlobalLinkageEntityItem item, int pageNum, int pageSize) {
        return ivsGlobalLinkageDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNum, pageSize);
    }

    @Override
    public List<IvsGlobalLinkageItem> getByCondition(IvsGlobalLinkageItem item) {
        return ivsGlobalLinkageDao.getItemsBySql(IvsGlobalLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void unloadGLinkFromCache(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.unloadGLinkFromCache");
    }

    @Override
    public boolean checkShowSMS() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowSMS");
    }

    @Override
    public boolean checkShowAcc(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowAcc");
    }

    @Override
    public boolean checkShowEle(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowEle");
    }

    @Override
    public IvsGlobalLinkageItem getItemByName(String name) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getItemByName");
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(String v) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getLinkTriggerOpt");
    }

    @Override
    public Pager getGlobalLinkageSelectChannel(String linkId, IvsChannelSelectItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getGlobalLinkageSelectChannel");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectDoor(String linkId, IvsGlobalLinkageSelectDoorItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getGlobalLinkageSelectSelectDoor");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectAuxOut(String linkId, IvsGlobalLinkageSelectAuxOutItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getGlobalLinkageSelectSelectAuxOut");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectFloor(String linkId, IvsGlobalLinkageSelectFloorItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getGlobalLinkageSelectSelectFloor");
    }

    @Override
    public IvsGlobalLinkageItem saveItem(IvsGlobalLinkageItem item) {
        IvsGlobalLinkage model = StringUtils.isBlank(item.getId()) ? new IvsGlobalLinkage() : ivsGlobalLinkageDao.findById(item.getId()).orElseGet(IvsGlobalLinkage::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsGlobalLinkageDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void loadGLinkToCache(String... linkIds) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.loadGLinkToCache");
    }

    @Override
    public void setGlobalLinkageStatus(String linkEvent, boolean recover) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.setGlobalLinkageStatus");
    }

    @Override
    public void globalLinkage(IvsAlarmEventItem event, IvsChannelItem channel) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.globalLinkage");
    }

    @Override
    public boolean addPersonValidate(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.addPersonValidate");
    }

    @Override
    public void addPerson(String linkId, String personIds) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.addPerson");
    }

    @Override
    public void delPerson(String linkId, String personIds) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.delPerson");
    }

    @Override
    public boolean isSupportLockDoor(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.isSupportLockDoor");
    }

    @Override
    public boolean checkSMSModemParam() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkSMSModemParam");
    }

    @Override
    public ZKResultMsg getTVWallLinkage(String value) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getTVWallLinkage");
    }

    @Override
    public boolean checkShowLine() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowLine");
    }

    @Override
    public boolean checkShowWhatsapp() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowWhatsapp");
    }

    @Override
    public List<IvsGlobalLinkageMediaOutItem> getItemsByCondition(String id, short parameterType) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getItemsByCondition");
    }

    @Override
    public List<IvsGlobalLinkage4LineContactItem> getLineContactsByContactIds(String ivsLineContactSet) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getLineContactsByContactIds");
    }

    @Override
    public Pager getNoExistLineContacts(IvsGlobalLinkage4LineContactItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getNoExistLineContacts");
    }

    @Override
    public List<SelectItem> getVdbIvrSelectItems() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getVdbIvrSelectItems");
    }

    @Override
    public Pager getExtensionList(IvsGlobalLinkage4VdbExtensionItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getExtensionList");
    }

    @Override
    public List<IvsGlobalLinkage4VdbExtensionItem> getVdbExtensionByIds(String ivsVdbExtSet) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getVdbExtensionByIds");
    }

    @Override
    public Boolean supportCloudSip() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.supportCloudSip");
    }

    @Override
    public String getUserIdBySessionId(String sessionId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getUserIdBySessionId");
    }

    @Override
    public boolean checkShowMusterPoint() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.checkShowMusterPoint");
    }

    @Override
    public List<Ivs4AccMusterPointItem> getMusterPointList() {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getMusterPointList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsGlobalLinkageDao.deleteAll(ivsGlobalLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
