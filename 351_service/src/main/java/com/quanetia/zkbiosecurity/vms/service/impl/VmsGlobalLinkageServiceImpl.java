package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.vms.dao.VmsGlobalLinkageDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkageService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGlobalLinkageServiceImpl implements VmsGlobalLinkageService {

    @Autowired
    private VmsGlobalLinkageDao vmsGlobalLinkageDao;

    @Override
    public VmsGlobalLinkageItem saveItem(VmsGlobalLinkageItem item) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.saveItem");
    }

    @Override
    public List<VmsGlobalLinkageItem> getByCondition(VmsGlobalLinkageItem condition) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getByCondition");
    }

    @Override
    public VmsGlobalLinkageItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getItemById");
    }

    @Override
    public boolean isSupportLockDoor(final String gLinkId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.isSupportLockDoor");
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(final String id) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getLinkTriggerOpt");
    }

    @Override
    public String getInputFilterIds(List<Integer> inputFilterArray) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getInputFilterIds");
    }

    @Override
    public void addPerson(String gLinkMatchPersonIds, String videoSelected) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.addPerson");
    }

    @Override
    public void delPerson(String gLinkMatchPersonIdList, final String gLinkageId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.delPerson");
    }

    @Override
    public void setGlobalLinkageStatus(final String gLinkStatus, final boolean status1) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.setGlobalLinkageStatus");
    }

    @Override
    public boolean checkMailParam() {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.checkMailParam");
    }

    @Override
    public void loadGLinkToCache(String... ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.loadGLinkToCache");
    }

    @Override
    public void unloadGLinkFromCache(final String status) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.unloadGLinkFromCache");
    }

    @Override
    public Pager getGlobalLinkageSelectChannel(String areaIds, VmsChannelSelectItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectChannel");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectDoor(String areaIds, VmsGlobalLinkageSelectDoorItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectDoor");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectAuxOut(String areaIds, VmsGlobalLinkageSelectAuxOutItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectAuxOut");
    }

    @Override
    public Pager getGlobalLinkageSelectSelectFloor(String areaIds, VmsGlobalLinkageSelectFloorItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getGlobalLinkageSelectSelectFloor");
    }

    @Override
    public boolean addPersonValidate(String dbGlobalLinkageName) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.addPersonValidate");
    }

    @Override
    public boolean checkSMSModemParam() {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.checkSMSModemParam");
    }

    @Override
    public boolean checkShowSMS() {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.checkShowSMS");
    }

    @Override
    public boolean checkShowAcc(String gLinkageId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.checkShowAcc");
    }

    @Override
    public boolean checkShowEle(String gLinkageId) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.checkShowEle");
    }

    @Override
    public VmsTransactionItem globalLinkage(VmsGlobalLinkageTriggerEvent event) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.globalLinkage");
    }

    @Override
    public void deleteGlobalLinkageInput(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageInput");
    }

    @Override
    public void deleteGlobalLinkageAccDoor(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccDoor");
    }

    @Override
    public void deleteGlobalLinkageAccAuxOut(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccAuxOut");
    }

    @Override
    public void deleteGlobalLinkageFloor(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageFloor");
    }

    @Override
    public VmsGlobalLinkageItem getItemByName(String triggerEntity) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.getItemByName");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
