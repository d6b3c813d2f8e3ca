/*
 * Ranking widgets are kept through the widget DAO and tied to users by widget-to-user links;
 * recordWidgetsOrder gives those links create times in the chosen order. Reads copy models into
 * items, and getWidgetListByUser and getDefaultWidget build on getAll and getById. Deletes remove
 * a widget's links before the widget itself. The ranking query and the person pager both turn a
 * filled search item into SQL through SQLUtil and read one page of it through a DAO.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcRankingWidgetDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcWidget2UserDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcRankingWidget;
import com.quanetia.zkbiosecurity.esdc.model.EsdcWidget2User;
import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcWidget2UserService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCustomizeSearchItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** The ranking widgets are listed (all, a user's, in the user's order), read, saved, deleted and queried, the persons of the user's departments listed; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcRankingWidgetServiceImpl implements EsdcRankingWidgetService {
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private EsdcRankingWidgetDao esdcRankingWidgetDao;
    @Autowired
    private EsdcWidget2UserDao esdcWidget2UserDao;
    @Autowired
    private EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private EsdcWidget2UserService esdcWidget2UserService;
    @Override
    public EsdcRankingWidgetItem saveItem(EsdcRankingWidgetItem item) {
        // A blank id, or an id with no row, gives a new model with no id.
        EsdcRankingWidget model = StringUtils.isNotBlank(item.getId())
            ? esdcRankingWidgetDao.findById(item.getId()).orElse(new EsdcRankingWidget()) : new EsdcRankingWidget();
        // The creator is set from the user id only for such a new model, and before the copy, so
        // an existing widget's creator is not replaced by the saving user.
        if (model.getId() == null) {
            item.setCreaterId(item.getUserId());
        }
        // The copy skips the item's null fields, so they leave stored values as they are. The id
        // the DAO assigns is then written back to the item.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcRankingWidgetDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EsdcRankingWidgetItem> getAll() {
        // newest first, as the item's grid orders them
        return esdcRankingWidgetDao.findAll(Sort.by(Sort.Direction.DESC, "createTime")).stream()
            .map(model -> ModelUtil.copyProperties(model, new EsdcRankingWidgetItem())).collect(Collectors.toList());
    }

    /**
     * A blank id returns null without a query, as does an id with no row.
     */
    @Override
    public EsdcRankingWidgetItem getById(String id) {
        return StringUtils.isBlank(id) ? null : esdcRankingWidgetDao.findById(id)
            .map(model -> ModelUtil.copyProperties(model, new EsdcRankingWidgetItem())).orElse(null);
    }

    @Override
    public Pager rankingQuery(EsdcRankingWidgetItem rankingWidget) {
        // the transactions that the widget's deal type, focus, sex and time range take, its limit at most
        if (rankingWidget == null) {
            return null;
        }
        EsdcCustomizeSearchItem condition = new EsdcCustomizeSearchItem();
        // Deal type and sex are trimmed, and blank or whitespace-only values become null.
        condition.setDealType(StringUtils.trimToNull(rankingWidget.getDealType()));
        condition.setFocus(rankingWidget.getFocus());
        condition.setSex(StringUtils.trimToNull(rankingWidget.getSex()));
        condition.setStartTime(DateUtil.stringToDate(rankingWidget.getStartTime()));
        condition.setEndTime(DateUtil.stringToDate(rankingWidget.getEndTime()));
        // A missing or non-positive limit becomes 10. For example, limit 0 or -3 gives at most 10
        // rows, while limit 25 gives 25.
        int limit = rankingWidget.getLimit() == null || rankingWidget.getLimit() < 1 ? 10 : rankingWidget.getLimit();
        // The rows are read back as EsdcCustomizeSearchItem, the condition's own class, as the
        // first page (0) with the limit as its size.
        return esdcTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), 0, limit);
    }

    /**
     * Only the first id list is used; the two item id lists are ignored, and the result is that of
     * deleteByIds(ids).
     */
    @Override
    public boolean deleteByIds(String ids, String esdcRankingWidgetItemIds, String esdcRankingWidgetLinkItemIds) {
        return deleteByIds(ids);
    }

    @Override
    public void initWidget() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.initWidget");
    }

    @Override
    public List<EsdcRankingWidgetItem> getInitWidget() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getInitWidget");
    }

    @Override
    public List<EsdcRankingWidgetItem> getWidgetListByUser(String userId) {
        // the user's own widgets, the public ones ("1") and the initial ones
        List<EsdcRankingWidgetItem> widgets = getAll();
        // A widget is kept when any one of the three tests holds. Objects.equals makes a null user
        // id match widgets with a null creator. The getAll order, newest first, survives the
        // removal.
        widgets.removeIf(widget -> !Objects.equals(userId, widget.getCreaterId()) && !"1".equals(widget.getPublicityFlag())
            && !Boolean.TRUE.equals(widget.getInitFlag()));
        return widgets;
    }

    @Override
    public void upgradeDataBase2_2_0() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.upgradeDataBase2_2_0");
    }

    @Override
    public void upgradeDataBase2_3_0() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.upgradeDataBase2_3_0");
    }

    @Override
    public ZKResultMsg recordWidgetsOrder(String id, String widgetIds) {
        // the user's widgets anew, in the order given
        esdcWidget2UserService.getItemByUserId(id).forEach(link -> esdcWidget2UserService.deleteByIds(link.getId()));
        // One clock read, plus one millisecond per position, gives distinct and rising create
        // times in list order. For example, ids "a,b,c" get now, now+1 and now+2. The old links
        // are all deleted first, so the given ids become the whole set, and a repeated id is saved
        // once for each time it occurs.
        long now = System.currentTimeMillis();
        List<String> widgetIdList = StrUtil.strToList(widgetIds);
        for (int i = 0; i < widgetIdList.size(); i++) {
            EsdcWidget2User link = new EsdcWidget2User(id, widgetIdList.get(i));
            link.setCreateTime(new Date(now + i));
            esdcWidget2UserDao.save(link);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The pin is used as the user id for both lookups.
     */
    @Override
    public ZKResultMsg getDefaultWidget(String pin) {
        // the user's widgets in the user's order; none chosen: all the user may see
        List<EsdcRankingWidgetItem> widgets = esdcWidget2UserService.getItemByUserId(pin).stream()
            .map(link -> getById(link.getWidgetId())).filter(Objects::nonNull).collect(Collectors.toList());
        // Links whose widget no longer exists get null from getById and are dropped. If none
        // remain, the widgets the user may see are returned, newest first, so a user who never
        // chose an order gets a full list rather than an empty one.
        return new ZKResultMsg(widgets.isEmpty() ? getWidgetListByUser(pin) : widgets);
    }

    @Override
    public ZKResultMsg saveWidget2User(String userId, EsdcWidget2UserItem item) {
        // the widget joins the end of the user's widgets, once
        if (esdcWidget2UserService.getItemByUserId(userId).stream().noneMatch(link -> Objects.equals(link.getWidgetId(), item.getWidgetId()))) {
            // The item saved is the one given, carrying the user id. When a link to that widget
            // already exists, nothing is saved but success is still reported.
            esdcWidget2UserService.saveItem(item.setUserId(userId));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getPager(String userId, EsdcPersPersonItem builder, Integer pageNum, Integer pageSize) {
        // the persons of the user's departments, as the condition narrows them
        String deptIds = authSessionProvider.getDeptIdsByAuthFilter(userId);
        if (StringUtils.isNotBlank(deptIds)) {
            builder.setDeptIdIn(deptIds);
        }
        return esdcRankingWidgetDao.getItemsBySql(builder.getClass(), SQLUtil.getSqlByItem(builder), pageNum, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // For each id, the widget's user links are removed before the widget itself. The result is
        // true whatever the ids matched.
        StrUtil.strToList(ids).forEach(id -> {
            esdcWidget2UserService.deleteByWidgetId(id);
            esdcRankingWidgetDao.deleteById(id);
        });
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getItemsByPage");
    }
}
