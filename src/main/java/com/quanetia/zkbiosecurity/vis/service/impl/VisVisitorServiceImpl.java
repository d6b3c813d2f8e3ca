/*
 * Handles visitor records: saving with null-ignoring copies, lookups by id, pin, certificate, name
 * or today's visits, and paged queries with each visitor's attribute values added. The blacklist
 * is the enabled flag. Deletion skips visitors who still have an open visit and removes a
 * visitor's attribute values before the visitor. checkVisitorByReservation finds or creates the
 * visitor behind a reservation and fills in its contact details, and checkVisMobileAccessLicense
 * checks the app licence count before one more visitor is given the app.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorExportItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorInfoItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.stream.Collectors;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.vis.dao.VisAttributeValueDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.model.VisAttributeValue;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method runs in one transaction, so in delVisitor or addBlackList a runtime exception
 * rolls back every change of that call.
 */
@Service
@Transactional
public class VisVisitorServiceImpl implements VisVisitorService {

    /** VISIT_STATE of a visitor who is inside */
    private static final short STATE_IN = 0;

    @Autowired
    private VisAttributeValueDao visAttributeValueDao;
    @Autowired
    private VisTransactionDao visTransactionDao;
    @Autowired
    private VisTransactionService visTransactionService;


    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public VisVisitorItem saveItem(VisVisitorItem visVisitor) {
        // The row with the given id is loaded for update. A blank id, or an id that is not found,
        // starts a new visitor.
        VisVisitor model = StringUtils.isBlank(visVisitor.getId()) ? new VisVisitor() : visVisitorDao.findById(visVisitor.getId()).orElseGet(VisVisitor::new);
        // Null fields in the item leave the stored values unchanged.
        ModelUtil.copyPropertiesIgnoreNull(visVisitor, model);
        // An id that is still blank after the copy, such as "", is reset to null so it is not
        // saved as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitorDao.save(model);
        // The saved id is written back into the caller's item.
        visVisitor.setId(model.getId());
        return visVisitor;
    }

    @Override
    public List<VisVisitorItem> getByCondition(VisVisitorItem condition) {
        return visVisitorDao.getItemsBySql(VisVisitorItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VisVisitorItem getItemById(String id) {
        // A blank id returns null without a query, and so does an id that no visitor has.
        return StringUtils.isBlank(id) ? null : visVisitorDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitorItem())).orElse(null);
    }

    @Override
    public VisVisitorItem getItemByPin(String pin) {
        // A blank pin, or a pin no visitor has, gives null.
        VisVisitor visitor = StringUtils.isBlank(pin) ? null : visVisitorDao.findByPin(pin);
        return visitor == null ? null : ModelUtil.copyProperties(visitor, new VisVisitorItem());
    }

    @Override
    public int addBlackList(List<String> visIds) {
        // Blacklisting clears the enabled flag. Visitors already disabled are counted and not
        // saved again; the count is returned. For example, ids of enabled a, disabled b and
        // missing c disable a and return 1, because missing ids are neither changed nor counted.
        int already = 0;
        for (VisVisitor visitor : visVisitorDao.findAllById(visIds)) {
            if (Boolean.FALSE.equals(visitor.getEnabled())) {
                already++;
            } else {
                visitor.setEnabled(false);
                visVisitorDao.save(visitor);
            }
        }
        return already;
    }

    @Override
    public int removeBlackList(List<String> visIds) {
        // The reverse of addBlackList: disabled visitors are enabled again, and every other
        // visitor found, including one whose flag is null, is counted in the returned number.
        int notIn = 0;
        for (VisVisitor visitor : visVisitorDao.findAllById(visIds)) {
            if (!Boolean.FALSE.equals(visitor.getEnabled())) {
                notIn++;
            } else {
                visitor.setEnabled(true);
                visVisitorDao.save(visitor);
            }
        }
        return notIn;
    }

    @Override
    public String delVisitor(String ids) {
        // a visitor who is inside is kept: his pin, each followed by ",", is returned
        StringBuilder inside = new StringBuilder();
        // getNotExitVisitor is compared with visitor ids, so it must return the ids of visitors
        // whose visit is still open.
        List<String> visiting = visTransactionService.getNotExitVisitor();
        for (VisVisitor visitor : visVisitorDao.findAllById(StrUtil.strToList(ids))) {
            // For example, for ids "a,b" where a is inside with pin 1001, the result is "1001,"
            // and only b is deleted.
            if (visiting.contains(visitor.getId())) {
                inside.append(visitor.getPin()).append(",");
            } else {
                // The visitor's attribute values are removed first, before the visitor they point
                // to.
                visAttributeValueDao.deleteAll(visAttributeValueDao.findByVisVisitor_Id(visitor.getId()));
                visVisitorDao.delete(visitor);
            }
        }
        return inside.toString();
    }

    @Override
    public List<VisVisitorExportItem> getItemData(Class<VisVisitorExportItem> clz, BaseItem condition, int pageNo, int pageSize) {
        List itemRows = visVisitorDao.getItemsBySql(clz, SQLUtil.getSqlByItem(condition));
        return itemRows.subList(Math.min(pageNo, itemRows.size()), Math.min(pageSize + 1, itemRows.size()));
    }

    @Override
    public List<VisVisitorItem> getVisitorItemData(Class<VisVisitorItem> clz, BaseItem condition, int pageNo, int pageSize) {
        List<VisVisitorItem> rows = visVisitorDao.getItemsBySql(clz, SQLUtil.getSqlByItem(condition));
        return rows.subList(Math.min(pageNo, rows.size()), Math.min(pageSize + 1, rows.size()));
    }

    @Override
    public Map<String, String> getVisitorAttributeValues(String id) {
        // Maps attribute id to value. A blank id gives an empty map, and a second value for the
        // same attribute replaces the first one.
        Map<String, String> values = new HashMap<>();
        if (StringUtils.isNotBlank(id)) {
            for (VisAttributeValue value : visAttributeValueDao.findByVisVisitor_Id(id)) {
                values.put(value.getVisAttribute().getId(), value.getAttrValue());
            }
        }
        return values;
    }

    @Override
    public String getCertNameByCertCode(String certTypeComb) {
        // Only passes the call on to the transaction service.
        return visTransactionService.getCertNameByCertCode(certTypeComb);
    }

    @Override
    public List<VisVisitorItem> getByNameSpell(String keyword, String workno) {
        // the visitors whose name has the text typed (keyword)
        VisVisitorItem condition = new VisVisitorItem();
        condition.setLikeName(keyword);
        // workno is not used; only the name filter is applied.
        return getByCondition(condition);
    }

    @Override
    public List<VisVisitorItem> getTodayVisitor() {
        // the visitors of today's visits
        String ids = visTransactionService.getTodayTransaction().stream().map(VisTransactionItem::getVisEmpId).filter(Objects::nonNull).distinct().collect(Collectors.joining(","));
        VisVisitorItem condition = new VisVisitorItem();
        condition.setIdIn(ids);
        // With no ids, an empty list is returned and no query is made.
        return ids.isEmpty() ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<VisVisitorItem> getByNameSpellAndIds(String keyword, String workno, List<String> ids) {
        // the visitors whose name has the text typed among those of the ids (the visitors inside, who have not left)
        return getByNameSpell(keyword, workno).stream().filter(visitor -> ids.contains(visitor.getId())).collect(Collectors.toList());
    }

    @Override
    public VisVisitorItem getItemByCertTypeAndCertNumber(Short certType, String certNumber) {
        // A null certificate type gives null; otherwise the type is passed as a string and the
        // first visitor with that pair is used.
        VisVisitor visitor = certType == null ? null : visVisitorDao.findFirstByCertTypeAndCertNumber(String.valueOf(certType), certNumber);
        return visitor == null ? null : ModelUtil.copyProperties(visitor, new VisVisitorItem());
    }

    @Override
    public void handlerTransfer(List<VisVisitorItem> list) {
        // Each item goes through saveItem, which fills in its id.
        list.forEach(this::saveItem);
    }

    @Override
    public void changeStatus(String visitorId, String status, String reason) {
        throw new UnsupportedOperationException("VisVisitorService.changeStatus");
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int pageNo, int pageSize) {
        // Each visitor row on the page gets its attribute map, which costs one attribute query per
        // row; rows of any other type are left as they are.
        Pager pager = getItemsByPage(condition, pageNo, pageSize);
        for (Object row : pager.getData()) {
            if (row instanceof VisVisitorItem) {
                ((VisVisitorItem) row).setAttrValueMap(getVisitorAttributeValues(((VisVisitorItem) row).getId()));
            }
        }
        return pager;
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int pageNo, int pageSize,long lastLoadDataTime) {
        // lastLoadDataTime is ignored.
        return getItemsAndAttrByPage(condition, pageNo, pageSize);
    }

    @Override
    public VisVisitorItem saveVisitorItem(VisVisitorItem saveVisitor) {
        throw new UnsupportedOperationException("VisVisitorService.saveVisitorItem");
    }

    @Override
    public void deleteByUpdateTimeBefore(Date updateTimeLimit) {
        throw new UnsupportedOperationException("VisVisitorService.deleteByUpdateTimeBefore");
    }

    @Override
    public VisVisitorItem decryptVisVisitorPhoto(VisVisitorItem item) {
        throw new UnsupportedOperationException("VisVisitorService.decryptVisVisitorPhoto");
    }

    @Override
    public void encryptVisVisitor() {
        throw new UnsupportedOperationException("VisVisitorService.encryptVisVisitor");
    }

    @Override
    public Boolean checkVisitorBlackList(String certType, String name, String certNumber) {
        throw new UnsupportedOperationException("VisVisitorService.checkVisitorBlackList");
    }

    @Override
    public Pager getApiVisitorByPage(String deptIds, String param, int pageIndex, Integer pageSize) {
        // as the API sends them: the certificate numbers (comma separated) and a name, one page (from 1)
        VisVisitorItem condition = new VisVisitorItem();
        condition.setCertNumberIn(StringUtils.trimToNull(deptIds));
        condition.setLikeName(StringUtils.trimToNull(param));
        // Blank filters become null through trimToNull. pageIndex - 1 turns the API's first page
        // into the DAO's page 0.
        return visVisitorDao.getItemsBySql(VisVisitorItem.class, SQLUtil.getSqlByItem(condition), pageIndex - 1, pageSize);
    }

    @Override
    public void deleteByCreateTimeBefore(Date date) {
        throw new UnsupportedOperationException("VisVisitorService.deleteByCreateTimeBefore");
    }

    @Override
    public void saveVisitorBlackList() {
        throw new UnsupportedOperationException("VisVisitorService.saveVisitorBlackList");
    }

    @Override
    public List<VisVisitorInfoItem> getVisVisitorInfoByCondition(VisVisitorInfoItem visVisitorInfoItem) {
        throw new UnsupportedOperationException("VisVisitorService.getVisVisitorInfoByCondition");
    }

    /**
     * Visitors flagged for app access are counted and one is added, so 9 flagged visitors means
     * the licence is checked for 10.
     */
    @Override
    public ZKResultMsg checkVisMobileAccessLicense() {
        // one more visitor with the app must stay within the app's licence, as pers checks its persons
        return ZKResultMsg.msg(baseLicenseProvider.isCountOutRangeApp((int) visVisitorDao.countByMobileAccess(true) + 1) == ResultCode.SUCCESS);
    }

    @Override
    public VisVisitorItem checkVisitorByReservation(VisReservationItem item) {
        // the visitor of the reservation's certificate, new where none has it (or none is given), with the names and contacts given
        VisVisitor visitor = StringUtils.isBlank(item.getCertNumber()) ? null : visVisitorDao.findFirstByCertTypeAndCertNumber(item.getCertType(), item.getCertNumber());
        if (visitor == null) {
            visitor = new VisVisitor();
            // A new visitor gets the pin that the transaction service hands out for reservations,
            // plus the certificate from the reservation, and starts enabled.
            visitor.setPin(visTransactionService.getReserveEmpPin());
            visitor.setCertType(item.getCertType());
            visitor.setCertNumber(item.getCertNumber());
            visitor.setEnabled(true);
        }
        // A blank value keeps the current one, so an empty phone in the reservation does not erase
        // a stored phone; for a new visitor it leaves the field empty.
        visitor.setName(StringUtils.defaultIfBlank(item.getVisitorName(), visitor.getName()));
        visitor.setLastName(StringUtils.defaultIfBlank(item.getVisitorLastName(), visitor.getLastName()));
        visitor.setPhone(StringUtils.defaultIfBlank(item.getPhone(), visitor.getPhone()));
        visitor.setCompany(StringUtils.defaultIfBlank(item.getCompany(), visitor.getCompany()));
        visitor.setEmail(StringUtils.defaultIfBlank(item.getEmail(), visitor.getEmail()));
        // The entity returned by save is copied, so the returned item carries the stored id.
        return ModelUtil.copyProperties(visVisitorDao.save(visitor), new VisVisitorItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split from a comma-separated string; ids with no visitor are skipped, and true
        // is always returned. Attribute values are not removed here, unlike in delVisitor.
        visVisitorDao.deleteAll(visVisitorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition.
        return visVisitorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
