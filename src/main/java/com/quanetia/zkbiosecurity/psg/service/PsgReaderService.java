/*
 * Declares reader lookups and saving. Readers can be found by id, id list, device id, device id
 * list, gate id, or reader state plus gate id. The service also offers existence checks and paged
 * loading under an auth filter.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;

import java.util.List;

public interface PsgReaderService extends BaseService{

    /**
     * Besides the item, saving takes opt, devId and type Strings, unlike the single-argument saves
     * of the gate services.
     */
    public PsgReaderItem saveItem(PsgReaderItem item, String opt, String devId, String type);

    public List<PsgReaderItem> getByCondition(PsgReaderItem gateReaderItem);

    public PsgReaderItem getItemById(String id);

    public boolean isExist(String name);

    public boolean isExistVid();

    /**
     * The reader state is a short and, with a gate id, yields one reader rather than a list.
     */
    public PsgReaderItem getByReaderStateAndGateId(short readerState, String gateId);

    public List<PsgReaderItem> getItemListByDevId(String devId);

    public Pager loadPagerByAuthFilter(String authFilter, PsgReaderItem gateReaderItem,
                                       int pageIndex, int pageSize);

    public List<PsgReaderItem> getItemsByIds(List<String> ids);

    List<PsgReaderItem> getItemsByDevIds(List<String> devIds);

    public List<PsgReaderItem> getItemsByPsgGateId(String gateID);
}
