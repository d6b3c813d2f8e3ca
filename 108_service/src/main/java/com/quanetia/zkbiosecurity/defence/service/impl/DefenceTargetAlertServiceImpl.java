package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceTargetAlertDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlert;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertItem;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarLibraryDao;
import com.quanetia.zkbiosecurity.defence.dao.DefencePersonLibraryDao;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertServiceImpl implements DefenceTargetAlertService {

    @Autowired
    private DefencePersonLibraryDao defencePersonLibraryDao;

    @Autowired
    private DefenceCarLibraryDao defenceCarLibraryDao;

    @Autowired
    private DefenceTargetAlertDao defenceTargetAlertDao;

    @Override
    public Pager getItemsByPage(BaseItem item, int pageNo, int pageSize) {
        return defenceTargetAlertDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public Pager getGroupList(DefenceLibraryItem item, String type, int pageNo, int pageSize) {
        // the groups a target alert watches: the person libraries (type 1) and the car libraries (type 2)
        List<DefenceLibraryItem> groups = new ArrayList<>();
        defencePersonLibraryDao.findAll().forEach(library -> groups.add(new DefenceLibraryItem().setId(library.getId())
            .setGroupName(library.getLibraryName()).setGroupType(library.getLibraryType()).setType("1")));
        defenceCarLibraryDao.findAll().forEach(library -> groups.add(new DefenceLibraryItem().setId(library.getId())
            .setGroupName(library.getLibraryName()).setGroupType(library.getLibraryType()).setType("2")));
        Pager pager = new Pager(pageNo, pageSize);
        pager.setData(groups.stream().skip((long) pageNo * pageSize).limit(pageSize).collect(Collectors.toList()));
        pager.setTotal(groups.size());
        return pager;
    }

    @Override
    public Tree getModuleDevTree(String name, String type, String ModuleId, String deviceId, String isFullOut) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.getModuleDevTree");
    }

    @Override
    public DefenceTargetAlertItem getItemByName(String name) {
        DefenceTargetAlertItem condition = new DefenceTargetAlertItem();
        condition.setTaskName(name);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg saveItem(DefenceTargetAlertItem defenceTargetAlertItem) {
        DefenceTargetAlert model = StringUtils.isNotBlank(defenceTargetAlertItem.getId()) ? defenceTargetAlertDao.findById(defenceTargetAlertItem.getId()).orElse(new DefenceTargetAlert()) : new DefenceTargetAlert();
        ModelUtil.copyPropertiesIgnoreNull(defenceTargetAlertItem, model);
        defenceTargetAlertDao.save(model);
        defenceTargetAlertItem.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg ableItem(String id, Boolean seAble) {
        defenceTargetAlertDao.findAllById(StrUtil.strToList(id)).forEach(alert -> {
            alert.setStatus(seAble);
            defenceTargetAlertDao.save(alert);
        });
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<DefenceTargetAlertItem> saveItems(List<DefenceTargetAlertItem> defenceTargetAlertItems) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.saveItems");
    }

    @Override
    public List<DefenceTargetAlertItem> getByCondition(DefenceTargetAlertItem defenceActiveMusterPointItem) {
        return defenceTargetAlertDao.getItemsBySql(DefenceTargetAlertItem.class, SQLUtil.getSqlByItem(defenceActiveMusterPointItem));
    }

    @Override
    public DefenceTargetAlertItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceTargetAlertItem condition = new DefenceTargetAlertItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceTargetAlertDao.getItemsBySql(DefenceTargetAlertItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void delItems(Set<String> targetAlertIds) {
        defenceTargetAlertDao.deleteAllById(targetAlertIds);
    }

    @Override
    public Set<String> getItemsByDeviceId(String devId, String moduleId) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.getItemsByDeviceId");
    }

    @Override
    public Integer getCountControlPerson(String placeId) {
        throw new UnsupportedOperationException("DefenceTargetAlertService.getCountControlPerson");
    }
}
