/*
 * @Service makes EsdcAreaDeviceService a Spring bean that others can inject, while every one of
 * its methods throws UnsupportedOperationException and none returns a value to its caller.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAreaDeviceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAreaDeviceServiceImpl implements EsdcAreaDeviceService {
    /**
     * The message is the interface name plus the method name, e.g. EsdcAreaDeviceService.saveItem,
     * so a log or stack trace names the exact call; the same holds for each method below.
     */
    @Override
    public EsdcAreaDeviceItem saveItem(EsdcAreaDeviceItem esdcAreaDeviceItem) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.saveItem");
    }

    @Override
    public List<EsdcAreaDeviceItem> getByCondition(EsdcAreaDeviceItem esdcAreaDeviceItemQueryItem) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getByCondition");
    }

    @Override
    public EsdcAreaDeviceItem getItemById(String esdcAreaDeviceId) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemById");
    }

    @Override
    public List<EsdcAreaDeviceItem> getItemsByEsdcCrosslineAreaId(String areaId) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemsByEsdcCrosslineAreaId");
    }

    @Override
    public void deleteByEsdcCrosslineAreaId(String areaId) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByEsdcCrosslineAreaId");
    }

    @Override
    public void deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByDeviceId");
    }

    @Override
    public EsdcAreaDeviceItem getItemByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemByDeviceId");
    }

    /**
     * The exception is unchecked, so it needs no throws clause and reaches callers as a runtime
     * error; under Spring's default rules, a transaction the call runs in is rolled back for it.
     */
    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemsByPage");
    }
}
