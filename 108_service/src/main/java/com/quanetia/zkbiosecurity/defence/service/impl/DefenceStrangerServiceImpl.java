package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceStrangerDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceStranger;
import com.quanetia.zkbiosecurity.defence.service.DefenceStrangerService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceStrangerServiceImpl implements DefenceStrangerService {

    @Autowired
    private DefenceStrangerDao defenceStrangerDao;

    @Override
    public DefenceStrangerItem saveItem(DefenceStrangerItem defenceStrangerItem) {
        DefenceStranger model = StringUtils.isNotBlank(defenceStrangerItem.getId()) ? defenceStrangerDao.findById(defenceStrangerItem.getId()).orElse(new DefenceStranger()) : new DefenceStranger();
        ModelUtil.copyPropertiesIgnoreNull(defenceStrangerItem, model);
        defenceStrangerDao.save(model);
        defenceStrangerItem.setId(model.getId());
        return defenceStrangerItem;
    }

    @Override
    public int regPhoto(String pin, String photo, String isForce) {
        throw new UnsupportedOperationException("DefenceStrangerService.regPhoto");
    }

    @Override
    public List<DefenceStrangerItem> getByCondition(DefenceStrangerItem defenceStrangerItem) {
        return defenceStrangerDao.getItemsBySql(DefenceStrangerItem.class, SQLUtil.getSqlByItem(defenceStrangerItem));
    }

    @Override
    public String createStrangerPin() {
        throw new UnsupportedOperationException("DefenceStrangerService.createStrangerPin");
    }

    @Override
    public DefenceStrangerItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefenceStrangerItem condition = new DefenceStrangerItem();
        condition.setId(id);
        condition.setEquals(true);
        return defenceStrangerDao.getItemsBySql(DefenceStrangerItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public String encPhotoByPath(String photoPath, boolean isThirdApp) {
        throw new UnsupportedOperationException("DefenceStrangerService.encPhotoByPath");
    }

    @Override
    public void deleteItemByIds(String key) {
        defenceStrangerDao.deleteAllById(StrUtil.strToList(key));
    }

    @Override
    public boolean deleteByIds(String ids) {
        defenceStrangerDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return defenceStrangerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
