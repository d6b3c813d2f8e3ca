/*
 * Declares lookups of parking channel items, either a filtered page or a single item by id; both
 * defaults return null unless overridden.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.vo.ParkChannel4OtherItem;

public interface Park4OtherGetChannelService {

    /**
     * Callers get null, not an empty pager, when an implementation does not override this.
     */
    public default Pager getSelectItemByPage(ParkChannel4OtherItem entry, int pageNo, int len){
        return null;
    }

    public default ParkChannel4OtherItem getChannelById(String id){return null;}

}
