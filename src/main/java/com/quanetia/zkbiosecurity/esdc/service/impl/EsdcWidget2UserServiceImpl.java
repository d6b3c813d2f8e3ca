/*
 * Keeps the links between users and the widgets they picked, through EsdcWidget2UserDao. Reads by
 * user return links ordered by creation time ascending, so the order in which links were saved is
 * the order shown. The class is annotated @Transactional, so each public method runs in a Spring
 * transaction and a multi-row delete is undone as a whole on a runtime exception.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcWidget2UserDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWidget2User;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWidget2UserService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;

/** A user's ranking widgets, in the order the user gave them (their links' creation times). */
@Service
@Transactional
public class EsdcWidget2UserServiceImpl implements EsdcWidget2UserService {
    @Autowired
    private EsdcWidget2UserDao esdcWidget2UserDao;

    @Override
    public EsdcWidget2UserItem saveItem(EsdcWidget2UserItem item) {
        // A new model is built from the item on each call, and the item comes back carrying the
        // saved row's id.
        EsdcWidget2User model = esdcWidget2UserDao.save(ModelUtil.copyProperties(item, new EsdcWidget2User()));
        return item.setId(model.getId());
    }

    @Override
    public List<EsdcWidget2UserItem> getByCondition(EsdcWidget2UserItem item) {
        return esdcWidget2UserDao.getItemsBySql(EsdcWidget2UserItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<EsdcWidget2UserItem> getItemByUserId(String userId) {
        return ModelUtil.copyListProperties(esdcWidget2UserDao.findByUserIdOrderByCreateTimeAsc(userId), EsdcWidget2UserItem.class);
    }

    @Override
    public boolean deleteByUserIdAndWidgetId(String userId, String widgetId) {
        // The user's links are read and filtered in memory, so every link to that widget is
        // deleted, duplicates included. widgetId must not be null, since equals is called on it.
        // The result is true even when nothing matched.
        esdcWidget2UserDao.findByUserIdOrderByCreateTimeAsc(userId).stream().filter(link -> widgetId.equals(link.getWidgetId()))
            .forEach(esdcWidget2UserDao::delete);
        return true;
    }

    @Override
    public boolean deleteByWidgetId(String widgetId) {
        // Removes the widget's links for every user.
        esdcWidget2UserDao.deleteAll(esdcWidget2UserDao.findByWidgetId(widgetId));
        return true;
    }

    @Override
    public ZKResultMsg userWidgetList(String userId) {
        return new ZKResultMsg(getItemByUserId(userId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes each id from StrUtil.strToList one at a time and reports true whatever the ids
        // were.
        StrUtil.strToList(ids).forEach(esdcWidget2UserDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int pageNo, int pageSize) {
        // The condition's runtime class sets the row type.
        return esdcWidget2UserDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }
}
