package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarListDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarList;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarListService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListImportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceCarListServiceImpl implements DefenceCarListService {

    @Autowired
    private DefenceCarListDao defenceCarListDao;

    @Override
    public DefenceCarListItem saveItem(DefenceCarListItem defenceCarListItem) {
        DefenceCarList model = StringUtils.isNotBlank(defenceCarListItem.getId()) ? defenceCarListDao.findById(defenceCarListItem.getId()).orElse(new DefenceCarList()) : new DefenceCarList();
        ModelUtil.copyPropertiesIgnoreNull(defenceCarListItem, model);
        defenceCarListDao.save(model);
        defenceCarListItem.setId(model.getId());
        return defenceCarListItem;
    }

    @Override
    public String encPhotoByPath(String path, boolean isForVm) {
        throw new UnsupportedOperationException("DefenceCarListService.encPhotoByPath");
    }

    @Override
    public List<DefenceCarListItem> getByCondition(DefenceCarListItem defenceCarListItem) {
        return defenceCarListDao.getItemsBySql(DefenceCarListItem.class, SQLUtil.getSqlByItem(defenceCarListItem));
    }

    @Override
    public DefenceCarListItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceCarListItem condition = new DefenceCarListItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceCarListDao.getItemsBySql(DefenceCarListItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager personListInfo(String libraryId, DefencePersPersonForLibraryItem personForLibrary, int pageNo, int pageSize) {
        return defenceCarListDao.getItemsBySql(personForLibrary.getClass(), SQLUtil.getSqlByItem(personForLibrary), pageNo, pageSize);
    }

    @Override
    public Pager visitorListInfo(String libraryId, DefenceVisitorForLibraryItem person, int pageNo, int pageSize) {
        return defenceCarListDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg saveDefenceCarToLibrary(String carlistIds) {
        throw new UnsupportedOperationException("DefenceCarListService.saveDefenceCarToLibrary");
    }

    @Override
    public boolean isNotExist(String carNo) {
        DefenceCarListItem condition = new DefenceCarListItem();
        condition.setLicense(carNo);
        condition.setEquals(true);
        return StringUtils.isBlank(carNo) || getByCondition(condition).isEmpty();
    }

    @Override
    public DefenceCarListItem saveCarItem(DefenceCarListItem defenceCarListItem) {
        throw new UnsupportedOperationException("DefenceCarListService.saveCarItem");
    }

    @Override
    public void deleteCarByIds(String ids) {
        defenceCarListDao.deleteAllById(StrUtil.strToList(ids));
    }

    @Override
    public ZKResultMsg importExcel(List<DefenceCarListImportItem> defenceCarListImportItems) {
        throw new UnsupportedOperationException("DefenceCarListService.importExcel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        defenceCarListDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return defenceCarListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
