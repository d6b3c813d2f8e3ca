/*
 * Adapts esdc's time segment items to the platform's BaseTimeSegService. Each call converts the
 * esdc item with toBase, delegates, and converts any result back with toItem. The slice JSON is
 * the one field whose name differs: it is patrolShiftJson on this side and timeSegSliceJson on the
 * platform's.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTimeSegService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;

/**
 * esdc's time segments are the platform's (BASE_TIME_SEG, the menu's time zones): read, saved,
 * listed and deleted through them, their slices as the platform keeps them.
 */
@Service
public class EsdcTimeSegServiceImpl implements EsdcTimeSegService {
    @Autowired
    private BaseTimeSegService baseTimeSegService;

    /**
     * A null input gives null, so getItemById and getItemByName return null when the platform
     * finds nothing; initFlag is copied only in this direction.
     */
    private static EsdcTimeSegItem toItem(BaseTimeSegItem timeSeg) {
        return timeSeg == null ? null : new EsdcTimeSegItem().setId(timeSeg.getId()).setName(timeSeg.getName()).setRemark(timeSeg.getRemark())
            .setInitFlag(timeSeg.getInitFlag()).setPatrolShiftJson(timeSeg.getTimeSegSliceJson());
    }

    /**
     * Copies the id, name, remark and slice JSON but not initFlag, and a null item throws
     * NullPointerException.
     */
    private static BaseTimeSegItem toBase(EsdcTimeSegItem item) {
        return new BaseTimeSegItem().setId(item.getId()).setName(item.getName()).setRemark(item.getRemark()).setTimeSegSliceJson(item.getPatrolShiftJson());
    }

    @Override
    public EsdcTimeSegItem saveItem(EsdcTimeSegItem item) {
        return toItem(baseTimeSegService.saveItem(toBase(item)));
    }

    @Override
    public List<EsdcTimeSegItem> getByCondition(EsdcTimeSegItem item) {
        return baseTimeSegService.getByCondition(toBase(item)).stream().map(EsdcTimeSegServiceImpl::toItem).collect(Collectors.toList());
    }

    @Override
    public EsdcTimeSegItem getItemById(String timeSegId) {
        return toItem(baseTimeSegService.getItemById(timeSegId));
    }

    @Override
    public EsdcTimeSegItem getItemByName(String name) {
        return toItem(baseTimeSegService.getItemByName(name));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // an initial time segment, or one that a module uses, stays
        return baseTimeSegService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // A condition of any other type is not converted, and the page is read with an empty
        // BaseTimeSegItem.
        BaseTimeSegItem filter = condition instanceof EsdcTimeSegItem ? toBase((EsdcTimeSegItem) condition) : new BaseTimeSegItem();
        Pager pager = baseTimeSegService.getItemsByPage(filter, page, size);
        // Only the data is swapped inside the same pager, so the total and paging fields stay as
        // the platform set them; the data is taken to be BaseTimeSegItem.
        pager.setData(((List<BaseTimeSegItem>) pager.getData()).stream().map(EsdcTimeSegServiceImpl::toItem).collect(Collectors.toList()));
        return pager;
    }
}
