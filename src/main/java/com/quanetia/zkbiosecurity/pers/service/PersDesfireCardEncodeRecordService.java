/*
 * Declares the encode record contract on top of BaseService: saving one record item, which hands
 * back an item, and listing record items by a condition item.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeRecordItem;

import java.util.List;

public interface PersDesfireCardEncodeRecordService extends BaseService{

    public PersDesfireCardEncodeRecordItem saveItem(PersDesfireCardEncodeRecordItem record);

    public List<PersDesfireCardEncodeRecordItem> getByCondition(PersDesfireCardEncodeRecordItem condition);
}
