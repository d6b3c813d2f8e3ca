/*
 * Keeps face analysis records in the database and derives the face report from them. Most
 * statistics call getByCondition, which runs one SQL query built from the filter item and loads
 * every matching row; the rows are then counted, grouped or sliced in memory by gender code, by
 * age group or by camera and day. The chart and report methods chain through the grouped lists,
 * which chartData turns into name-to-count JSON. The class-level transaction covers every public
 * method, so each call runs in one transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.dao.IvsAnalyseFaceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsAnalyseFace;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportChartItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceStatisticExportItem;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsAnalyseFaceService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsAnalyseFaceServiceImpl implements IvsAnalyseFaceService {

    @Autowired
    private IvsAnalyseFaceDao ivsAnalyseFaceDao;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Override
    public IvsAnalyseFaceItem saveItem(IvsAnalyseFaceItem entity) {
        // A blank id, or an id with no stored row, gives a new record; otherwise the stored record
        // is updated in place.
        IvsAnalyseFace model = StringUtils.isBlank(entity.getId()) ? new IvsAnalyseFace() : ivsAnalyseFaceDao.findById(entity.getId()).orElseGet(IvsAnalyseFace::new);
        // Null fields of the item leave the record's current values, so a partial item updates
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(entity, model);
        ivsAnalyseFaceDao.save(model);
        // The id is copied back so the caller sees the id given to a new record.
        entity.setId(model.getId());
        return entity;
    }

    @Override
    public List<IvsAnalyseFaceItem> getByCondition(IvsAnalyseFaceItem entity) {
        // Every statistic below goes through this query, so a change to how SQLUtil reads the item
        // changes all of them at once.
        return ivsAnalyseFaceDao.getItemsBySql(IvsAnalyseFaceItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public IvsAnalyseFaceItem getItemById(String id) {
        // A blank id returns null without a query, as does an id with no stored row.
        return StringUtils.isBlank(id) ? null : ivsAnalyseFaceDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsAnalyseFaceItem())).orElse(null);
    }

    @Override
    public Long getCount() {
        return ivsAnalyseFaceDao.count();
    }

    @Override
    public List<IvsAnalyseFaceItem> getItemData(IvsAnalyseFaceItem item, int start, int rows) {
        // the export hands the first and the last row's index, the last one included
        List<IvsAnalyseFaceItem> rowsFound = getByCondition(item);
        // The end is max(start, rows + 1) capped at the size, so the last index is included and
        // the end is never below the start, e.g. start 0 and rows 9 on 25 rows give rows 0 to 9,
        // and start 30 on 25 rows gives an empty list.
        return rowsFound.subList(Math.min(start, rowsFound.size()), Math.min(Math.max(start, rows + 1), rowsFound.size()));
    }

    @Override
    public JSONObject getAgePieData(IvsAnalyseFaceItem item) {
        return chartData(getAgeGroupDataList(item));
    }

    @Override
    public JSONObject getSexPieData(IvsAnalyseFaceItem item) {
        return chartData(getSexGroupDataList(item));
    }

    @Override
    public int getAllAmountByDoMainCodeAndChannelCode(IvsAnalyseFaceItem item) {
        return getByCondition(item).size();
    }

    @Override
    public String getProportion(int male, int total) {
        // Rounds to a whole percent, e.g. 1 of 3 gives 33% and 2 of 3 gives 67%; a total of 0
        // gives "0%" instead of dividing by zero.
        return total == 0 ? "0%" : Math.round(male * 100.0 / total) + "%";
    }

    @Override
    public JSONObject getFaceStatisticHistogramData(IvsAnalyseFaceItem item) {
        // the faces kept (the filter's), and of them the male (1) and female (2)
        List<IvsAnalyseFaceItem> faces = getByCondition(item);
        JSONObject data = new JSONObject();
        data.put("total", faces.size());
        // Faces whose gender code is neither "1" nor "2", null included, count in the total only,
        // e.g. 5 faces with 2 male, 2 female and 1 unknown.
        data.put("male", faces.stream().filter(face -> "1".equals(face.getGenderCode())).count());
        data.put("female", faces.stream().filter(face -> "2".equals(face.getGenderCode())).count());
        return data;
    }

    @Override
    public JSONObject getFaceStatisticPieData(IvsAnalyseFaceItem item) {
        JSONObject data = getFaceStatisticHistogramData(item);
        // Built from the histogram's counts, so the male and female shares need not add up to 100%
        // when unknown faces exist.
        data.put("maleProportion", getProportion(data.getIntValue("male"), data.getIntValue("total")));
        data.put("femaleProportion", getProportion(data.getIntValue("female"), data.getIntValue("total")));
        return data;
    }

    @Override
    public ZKResultMsg clearData() {
        // Deletes every face record, whatever filter is in use, and answers success.
        ivsAnalyseFaceDao.deleteAll();
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String isFirst, String domainCode, boolean isStatis) {
        // Every edge device becomes a select item labelled with its name and valued by its id.
        return ivsEdgeDeviceDao.findAll().stream().map(server -> new SelectItem(server.getName(), server.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getVidExtIvsDeviceSelectData(String isFirst) {
        return getVidExtDeviceSelectData(isFirst, null, false);
    }

    @Override
    public List<SelectItem> getVidExtChannelSelectData(String isFirst, String domainCode) {
        // the controllers hand the video server's id first: its cameras by id
        return ivsChannelDao.findByParentDeviceId(isFirst).stream().map(channel -> new SelectItem(channel.getName(), channel.getId())).collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getVidExtChannelCodeSelectData(String isFirst, String domainCode) {
        // Same cameras as the method above, but each item's value is the channel's code rather
        // than its id.
        return ivsChannelDao.findByParentDeviceId(isFirst).stream().map(channel -> new SelectItem(channel.getName(), channel.getCode())).collect(Collectors.toList());
    }

    @Override
    public List<IvsFaceStatisticExportItem> getExportData(IvsAnalyseFaceItem item) {
        // the faces kept per camera and day
        Map<List<String>, Long> counts = getByCondition(item).stream().collect(Collectors.groupingBy(face -> List.of(StringUtils.defaultString(face.getVidExtDeviceId()),
            StringUtils.defaultString(face.getChannelCode()), face.getPushTime() == null ? "" : DateUtil.dateToString(face.getPushTime(), DateUtil.DateStyle.YYYY_MM_DD)), LinkedHashMap::new, Collectors.counting()));
        // Keys are the device id, channel code and push day (yyyy-MM-dd), with null parts turned
        // into "" so grouping never meets null, and LinkedHashMap keeps the order in which keys
        // first appear; e.g. two faces from one camera on one day give one row with count 2.
        return counts.entrySet().stream().map(count -> {
            // Each row costs one lookup by code within its video server; when no channel is found,
            // the code itself stands in as the name.
            IvsChannel channel = ivsChannelDao.findByCodeAndParentDeviceId(count.getKey().get(1), count.getKey().get(0));
            IvsFaceStatisticExportItem row = new IvsFaceStatisticExportItem();
            row.setChannelName(channel == null ? count.getKey().get(1) : channel.getName());
            row.setDate(count.getKey().get(2));
            row.setCount(count.getValue().intValue());
            return row;
        }).collect(Collectors.toList());
    }

    @Override
    public List<IvsFaceReportChartItem> getAgeGroupDataList(IvsAnalyseFaceItem item) {
        // the faces kept counted by the export's age groups: unknown (no age), to 17, 18 to 35, 36 to 59, from 60
        Map<String, Long> counts = getByCondition(item).stream().collect(Collectors.groupingBy(face -> ageGroup(face.getAge()), Collectors.counting()));
        // Each template group gets its count, or 0 where no face fell in it, in the template's
        // order; a group produced by ageGroup but missing from the template is not reported.
        return IvsConstants.IVS_FACE_AGE_TEMPLATE.stream().map(group -> chartItem(group, counts.getOrDefault(group, 0L))).collect(Collectors.toList());
    }

    @Override
    public List<IvsFaceReportChartItem> getSexGroupDataList(IvsAnalyseFaceItem item) {
        // the faces kept counted by gender: unknown (0), male (1), female (2)
        Map<String, Long> counts = getByCondition(item).stream()
            .collect(Collectors.groupingBy(face -> IvsConstants.IVS_FACE_SEX_TEMPLATE.contains(face.getGenderCode()) ? face.getGenderCode() : "0", Collectors.counting()));
        // Gender codes not in the template are counted under "0", so every face lands in one of
        // the reported groups when the template holds "0".
        return IvsConstants.IVS_FACE_SEX_TEMPLATE.stream().map(group -> chartItem(group, counts.getOrDefault(group, 0L))).collect(Collectors.toList());
    }

    @Override
    public IvsFaceReportExportItem getCatchPieData(IvsAnalyseFaceItem item) {
        // the capture camera's faces as the report's one row: the total, by gender and by age group
        JSONObject sex = chartData(getSexGroupDataList(item));
        JSONObject age = chartData(getAgeGroupDataList(item));
        IvsFaceReportExportItem row = new IvsFaceReportExportItem();
        row.setStartTime(item.getStartTime());
        row.setEndTime(item.getEndTime());
        row.setAllCount(String.valueOf(getAllAmountByDoMainCodeAndChannelCode(item)));
        row.setUnKnown(sex.getString("0"));
        row.setMan(sex.getString("1"));
        row.setWoman(sex.getString("2"));
        // These keys must match the strings that ageGroup returns, spelling included; a group
        // missing from the template reads as null here.
        row.setUnKnownAge(age.getString("unkonw"));
        row.setLessThanSeventeen(age.getString("juvenileAge"));
        row.setEighteenAndThirtyFive(age.getString("youthAge"));
        row.setThirtySixAndFiftyNine(age.getString("middleAge"));
        row.setMoreThanSixty(age.getString("oldAge"));
        return row;
    }

    /** the age group of the face report (its export's columns) that an age falls in */
    private static String ageGroup(Integer age) {
        // A null, zero or negative age counts as unknown.
        if (age == null || age <= 0) {
            return "unkonw";
        }
        // Upper bounds are inclusive: 17 is juvenileAge, 18 and 35 are youthAge, 36 and 59 are
        // middleAge, and 60 or more is oldAge.
        return age <= 17 ? "juvenileAge" : age <= 35 ? "youthAge" : age <= 59 ? "middleAge" : "oldAge";
    }

    private static IvsFaceReportChartItem chartItem(String group, Long amount) {
        IvsFaceReportChartItem chart = new IvsFaceReportChartItem();
        chart.setId(group);
        chart.setGroupName(group);
        chart.setAmount(amount);
        return chart;
    }

    /** a chart's groups with their counts, by the groups' names */
    private static JSONObject chartData(List<IvsFaceReportChartItem> groups) {
        // Backed by a LinkedHashMap so the keys keep the groups' order; a repeated group name
        // would overwrite the earlier count.
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        groups.forEach(group -> data.put(group.getGroupName(), group.getAmount()));
        return data;
    }

    @Override
    public ZKResultMsg updateDomainCode(String oldDomainCode, String newDomainCode) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.updateDomainCode");
    }

    @Override
    public void clearBeforeTimeData(Date beforeDate) {
        throw new UnsupportedOperationException("IvsAnalyseFaceService.clearBeforeTimeData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids are turned into a list, only the rows found for them are
        // deleted, and the answer is true even when none were found.
        ivsAnalyseFaceDao.deleteAll(ivsAnalyseFaceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's own fields, and the rows are typed as the condition's
        // class, so callers must pass an item class that fits the query.
        return ivsAnalyseFaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
