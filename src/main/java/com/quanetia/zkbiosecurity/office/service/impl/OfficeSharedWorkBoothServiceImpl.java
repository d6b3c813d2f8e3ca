/*
 * Keeps each booth's use status and its usage rows in step. Occupying a free booth sets status 2
 * and opens a usage row through the usage service. Finishing use and cancelling an occupation both
 * go through endUsage, which needs the booth to be in the matching status, frees it and stamps an
 * end time on its open rows of that status. Saving gives a new booth a code one above the highest
 * and refuses a code that another booth holds. The class is transactional, so a booth save and the
 * usage saves of the same call commit or roll back together.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.constants.OfficeConstants;
import com.quanetia.zkbiosecurity.office.dao.OfficeSharedWorkBoothDao;
import com.quanetia.zkbiosecurity.office.model.OfficeSharedWorkBooth;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothUsageService;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothUsageItem;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Shared work booths, numbered by code; a booth is free (use status 0), in use (1) or occupied for a
 * while (2), and each use or occupation is kept as a usage row.
 */
@Service
@Transactional
public class OfficeSharedWorkBoothServiceImpl implements OfficeSharedWorkBoothService {

    /**
     * These use status values are stored both on the booth and on usage rows; a closed usage row
     * is also set back to FREE.
     */
    static final int FREE = 0;
    static final int IN_USE = 1;
    static final int OCCUPIED = 2;

    @Autowired
    private OfficeSharedWorkBoothDao officeSharedWorkBoothDao;

    @Autowired
    private OfficeSharedWorkBoothUsageService officeSharedWorkBoothUsageService;

    @Override
    public ZKResultMsg finishUseWorkBooth(String id, String pin, boolean autoFinished) {
        // This succeeds only for a booth now in use (1), which becomes free and has its open
        // in-use rows closed.
        return endUsage(id, IN_USE);
    }

    @Override
    public ZKResultMsg activeWorkBooth(String id, String reason) {
        OfficeSharedWorkBooth booth = officeSharedWorkBoothDao.findById(id).orElse(null);
        if (booth == null) {
            return ZKResultMsg.failMsg();
        }
        // Frees the booth and sets its repairs status back to normal, whatever its use status was;
        // no usage row is touched.
        officeSharedWorkBoothDao.save(booth.setUseStatus(FREE).setRepairsStatus(OfficeConstants.NORMAL));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg occupyWorkBooth(String id, String reason) {
        OfficeSharedWorkBooth booth = officeSharedWorkBoothDao.findById(id).orElse(null);
        // A booth that is missing, in use or already occupied is refused, so this method never
        // opens a second occupation row for the same booth.
        if (booth == null || !Objects.equals(booth.getUseStatus(), FREE)) {
            return ZKResultMsg.failMsg();
        }
        // The booth is saved before the usage row is written, and the caller gets the result of
        // the usage save.
        officeSharedWorkBoothDao.save(booth.setUseStatus(OCCUPIED));
        OfficeSharedWorkBoothUsageItem usage = new OfficeSharedWorkBoothUsageItem();
        usage.setSharedWorkBoothId(id);
        usage.setSharedWorkBoothCode(booth.getCode());
        usage.setAreaId(booth.getAreaId());
        // The row opens with status 2 and no end time, which is what endUsage later looks for.
        usage.setStatus(OCCUPIED);
        usage.setStartTime(new Date());
        return officeSharedWorkBoothUsageService.save(usage);
    }

    @Override
    public ZKResultMsg cancelOccupyWorkBooth(String id, String reason, boolean autoFinished) {
        // This succeeds only for an occupied booth (2).
        return endUsage(id, OCCUPIED);
    }

    /**
     * Frees a booth of the given use status and closes its open usage row.
     */
    private ZKResultMsg endUsage(String id, int useStatus) {
        OfficeSharedWorkBooth booth = officeSharedWorkBoothDao.findById(id).orElse(null);
        // The status check keeps a finish from closing an occupation, and the reverse:
        // endUsage(id, 1) on a booth with status 2 fails and changes nothing.
        if (booth == null || !Objects.equals(booth.getUseStatus(), useStatus)) {
            return ZKResultMsg.failMsg();
        }
        officeSharedWorkBoothDao.save(booth.setUseStatus(FREE));
        OfficeSharedWorkBoothUsageItem condition = new OfficeSharedWorkBoothUsageItem();
        condition.setSharedWorkBoothId(id);
        // Matching on status as well means that closed rows, whose status is 0, are not fetched
        // again.
        condition.setStatus(useStatus);
        for (OfficeSharedWorkBoothUsageItem usage : officeSharedWorkBoothUsageService.getByCondition(condition)) {
            // Only rows that are still open get closed. For example, an occupied booth with one
            // open row of status 2 ends with that row at status 0 and an end time of now, and the
            // booth at status 0.
            if (usage.getEndTime() == null) {
                usage.setEndTime(new Date());
                usage.setStatus(FREE);
                officeSharedWorkBoothUsageService.save(usage);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * A new booth without a code, or one of a number made at once, takes the next code, and without a
     * name its code; it starts free and in order.
     */
    @Override
    public ZKResultMsg save(OfficeSharedWorkBoothItem item) {
        // A blank id, or an id that matches no row, leads to a new booth.
        OfficeSharedWorkBooth booth = StringUtils.isBlank(item.getId()) ? null : officeSharedWorkBoothDao.findById(item.getId()).orElse(null);
        if (booth == null) {
            booth = new OfficeSharedWorkBooth().setUseStatus(FREE).setRepairsStatus(OfficeConstants.NORMAL);
            // When workboothQuantity is set, any code the item brings is also replaced by the next
            // code.
            if (item.getCode() == null || item.getWorkboothQuantity() != null) {
                item.setCode(getWorkBoothNewCode(null));
            }
        }
        if (item.getCode() != null) {
            OfficeSharedWorkBoothItem sameCode = new OfficeSharedWorkBoothItem();
            sameCode.setCode(item.getCode());
            String id = booth.getId();
            // For a new booth the id is null, so any booth that holds the code makes the save
            // fail. An edited booth that keeps its own code, say id a with code 5, matches only
            // itself and passes.
            if (getByCondition(sameCode).stream().anyMatch(other -> !other.getId().equals(id))) {
                return ZKResultMsg.failMsg("office_workbooth_code_exist");
            }
        }
        // A booth with no name, given none by the item, takes its code as text, so code 7 gives
        // name 7; an existing name is kept.
        if (StringUtils.isBlank(item.getName()) && booth.getName() == null) {
            item.setName(String.valueOf(item.getCode()));
        }
        // The item's values are copied onto the entity, over the defaults set above for a new
        // booth.
        ModelUtil.copyPropertiesIgnoreNull(item, booth);
        officeSharedWorkBoothDao.save(booth);
        // The id is written back so that the caller holds the saved booth's id.
        item.setId(booth.getId());
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the code after the highest one in use (1 for the first booth)
     */
    @Override
    public Integer getWorkBoothNewCode(String internalCode) {
        // Reads every booth with an empty condition item, skips null codes and adds one to the
        // highest. Codes 1, 2 and 5 give 6, and no booths at all give 1.
        return getByCondition(new OfficeSharedWorkBoothItem()).stream().map(OfficeSharedWorkBoothItem::getCode)
            .filter(Objects::nonNull).max(Integer::compare).orElse(0) + 1;
    }

    @Override
    public List<OfficeSharedWorkBoothItem> getByCondition(OfficeSharedWorkBoothItem condition) {
        // Returns an unpaged list of the rows that match the SQL SQLUtil builds from the
        // condition.
        return officeSharedWorkBoothDao.getItemsBySql(OfficeSharedWorkBoothItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfficeSharedWorkBoothItem getItemById(String id) {
        // A null or blank id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfficeSharedWorkBoothItem condition = new OfficeSharedWorkBoothItem();
        condition.setId(id);
        // Returns the first match, or null when none matches.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public int getBeforeLicensedCount() {
        // Counts every booth row and narrows the count to an int.
        return (int) officeSharedWorkBoothDao.count();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // An id with no booth behind it is skipped, and the result is true whatever was found.
        StrUtil.strToList(ids).forEach(id -> officeSharedWorkBoothDao.findById(id).ifPresent(officeSharedWorkBoothDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class, so the caller picks the row type through the
        // item it passes.
        return officeSharedWorkBoothDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
