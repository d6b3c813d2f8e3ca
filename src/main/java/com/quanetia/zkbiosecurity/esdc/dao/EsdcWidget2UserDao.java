/*
 * Repository for EsdcWidget2User links. Links are read per user in creation order, or per widget
 * with no order given.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWidget2User;

public interface EsdcWidget2UserDao extends BaseDao<EsdcWidget2User, String> {
    List<EsdcWidget2User> findByUserIdOrderByCreateTimeAsc(String userId);

    List<EsdcWidget2User> findByWidgetId(String widgetId);
}
