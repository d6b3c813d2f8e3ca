/*
 * Declares the card template contract on top of BaseService. It covers saving templates and
 * fetching them by id or by a condition item, a name check that also takes an id to exclude, and a
 * string map of device parameters.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardTemplateItem;

import java.util.List;
import java.util.Map;

public interface PersDesfireCardTemplateService extends BaseService{

    public PersDesfireCardTemplateItem saveItem(PersDesfireCardTemplateItem item);

    public PersDesfireCardTemplateItem getItemById(String id);

    public List<PersDesfireCardTemplateItem> getByCondition(PersDesfireCardTemplateItem condition);

    /**
     * 模板名称是否存在
     */
    public boolean existName(String templateName, String excludeId);

    /**
     * Takes no argument, so no template or device is selected by this call.
     */
    public Map<String, String> getDesfireCardDeviceParams();
}
