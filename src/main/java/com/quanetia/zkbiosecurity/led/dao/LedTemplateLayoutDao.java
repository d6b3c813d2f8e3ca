/*
 * Stores the template layouts and finds the ones that belong to one layout model, given that
 * model's id.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedTemplateLayout;

import java.util.List;

public interface LedTemplateLayoutDao extends BaseDao<LedTemplateLayout, String> {

    List<LedTemplateLayout> findByLedLayoutModelId(String layoutModelId);
}
