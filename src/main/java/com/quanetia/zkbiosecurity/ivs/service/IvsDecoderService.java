/*
 * Declares decoder lookups by example, id, name or a channel-id string, plus saving an item, which
 * returns the saved decoder.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDecoderItem;

import java.util.List;

public interface IvsDecoderService extends BaseService {

    List<IvsDecoderItem> getByCondition(IvsDecoderItem example);

    IvsDecoderItem getItemById(String id);

    IvsDecoderItem getItemByName(String name);

    IvsDecoderItem saveItem(IvsDecoderItem item);

    List<IvsDecoderItem> getItemByIds(String channelIds);

}
