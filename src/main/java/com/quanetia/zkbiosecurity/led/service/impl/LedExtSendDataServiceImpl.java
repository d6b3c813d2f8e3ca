/*
 * Maintains the contents that the LED devices show and pushes them to the devices. Each write (a
 * save, a delete, or a new text set by name) collects the ids of the devices whose blocks link to
 * the affected contents. It then runs one full syncDataToDev per device. An item and its entity
 * have different shapes. On save, the item's flags, block ids, department ids and park choice are
 * packed into extSendContent, link rows and linkId/linkIdType; getItemById unpacks them again.
 * Writes are flushed before the sync, which reads the links back through queries.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.constants.LedConstants;
import com.quanetia.zkbiosecurity.led.dao.LedBlockSendDataDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeptSendDataDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceBlockDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceDao;
import com.quanetia.zkbiosecurity.led.dao.LedExtSendDataDao;
import com.quanetia.zkbiosecurity.led.model.LedBlockSendData;
import com.quanetia.zkbiosecurity.led.model.LedDeptSendData;
import com.quanetia.zkbiosecurity.led.model.LedDevice;
import com.quanetia.zkbiosecurity.led.model.LedDeviceBlock;
import com.quanetia.zkbiosecurity.led.model.LedExtSendData;
import com.quanetia.zkbiosecurity.led.service.LedDeviceOpService;
import com.quanetia.zkbiosecurity.led.service.LedExtSendDataService;
import com.quanetia.zkbiosecurity.led.service.LedGetAccZoneService;
import com.quanetia.zkbiosecurity.led.service.LedGetParkChannelService;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;
import com.quanetia.zkbiosecurity.led.vo.LedGetAccZoneItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The contents that the LED devices show: a text, the persons in an access zone (of chosen
 * departments), the in and out of a zone, or the state of a car park; each shown in the device
 * blocks linked to it (ledBlockIds). The parts of the in and out or car park message that are shown
 * (the extSendData... flags, "1" when shown) are kept as the bits of extSendContent. The zones and
 * car parks come from the access control and parking modules when they join.
 */
@Service
@Transactional
public class LedExtSendDataServiceImpl implements LedExtSendDataService {

    /** the flags of extSendContent, bit 0 first */
    private static final String[] CONTENT_FLAGS = {"extSendDataDept", "extSendDataPin", "extSendDataName", "extSendDataLastName",
        "extSendDataPoint", "extSendDataCompany", "extSendDataDate", "extSendDataCarPlate", "extSendDataPrompt",
        "extSendDataRemainPark", "extSendDataCarNumber"};

    @Autowired
    private LedExtSendDataDao ledExtSendDataDao;
    @Autowired
    private LedBlockSendDataDao ledBlockSendDataDao;
    @Autowired
    private LedDeptSendDataDao ledDeptSendDataDao;
    @Autowired
    private LedDeviceBlockDao ledDeviceBlockDao;
    @Autowired
    private LedDeviceDao ledDeviceDao;
    @Autowired
    private LedDeviceOpService ledDeviceOpService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    /**
     * This field is null when no zone bean exists. Zone lists are then empty, and zone names and
     * counts are skipped.
     */
    @Autowired(required = false)
    private LedGetAccZoneService ledGetAccZoneService;
    /**
     * This field is null when no parking bean exists, and the channel and parking area lists are
     * then empty.
     */
    @Autowired(required = false)
    private LedGetParkChannelService ledGetParkChannelService;

    /**
     * Shows the zone's content again on the devices of its blocks (with the zone's count).
     */
    @Override
    public void sendStatisticsToLed(LedExtSendDataItem ledExtSendData, String fontId) {
        // fontId is not read. Devices are found through the content's block links and synced once
        // each, so every block of those devices is resent, not only the blocks of this content.
        ledBlockSendDataDao.findByLedExtSendDataId(ledExtSendData.getId()).stream()
            .map(link -> link.getLedDeviceBlock().getLedDevice().getId()).distinct().forEach(ledDeviceOpService::syncDataToDev);
    }

    /**
     * Makes content the text of the content of that name and shows it.
     */
    @Override
    public Map<String, String> sendTextToLed(String name, String content) {
        Map<String, String> result = new HashMap<>();
        // The content is found by its exact name. An unknown name returns "ret" set to "fail" and
        // changes nothing.
        LedExtSendDataItem item = getItemByName(name);
        if (item == null) {
            result.put("ret", "fail");
            return result;
        }
        LedExtSendData data = ledExtSendDataDao.getById(item.getId());
        // The text is replaced as given. If it is blank, the blocks that show it fall back to
        // their defaultContent.
        data.setText(content);
        ledExtSendDataDao.save(data);
        // The push needs only the content's id.
        sendStatisticsToLed(new LedExtSendDataItem(data.getId()), null);
        result.put("ret", "ok");
        return result;
    }

    /**
     * @param msgParams the content's "name" and its new "content"
     */
    @Override
    public Map<String, String> sendMsg(Map<String, String> msgParams) {
        return sendTextToLed(msgParams.get("name"), msgParams.get("content"));
    }

    @Override
    public LedExtSendDataItem getItemById(String id) {
        // A blank id returns null without running a query.
        LedExtSendDataItem item = StringUtils.isBlank(id) ? null : getByCondition(new LedExtSendDataItem(id)).stream().findFirst().orElse(null);
        if (item != null) {
            LedExtSendData data = ledExtSendDataDao.getById(id);
            // Block ids and department ids are joined with commas, which is the form saveItem
            // splits again.
            item.setLedBlockIds(data.getLedBlockSendDatas().stream().map(link -> link.getLedDeviceBlock().getId()).collect(Collectors.joining(",")));
            item.setExtSendDeptIds(data.getLedDeptSendDatas().stream().map(LedDeptSendData::getDepartmentId).collect(Collectors.joining(",")));
            BeanWrapper flags = PropertyAccessorFactory.forBeanPropertyAccess(item);
            for (int i = 0; i < CONTENT_FLAGS.length; i++) {
                // Each set bit turns its flag to "1" and each clear bit to null. For example,
                // extSendContent 5 (binary 101) sets extSendDataDept and extSendDataName.
                flags.setPropertyValue(CONTENT_FLAGS[i], item.getExtSendContent() != null && (item.getExtSendContent() >> i & 1) == 1 ? "1" : null);
            }
            // For park contents, linkIdType tells whether linkId is a channel or a parking area,
            // and only the matching field is filled.
            if (LedConstants.DATA_TYPE_PARK_CHANGE.equals(item.getDataType())) {
                item.setParkDataType(item.getLinkIdType());
                item.setChannelId(LedConstants.LINK_PARK_CHANNEL.equals(item.getLinkIdType()) ? item.getLinkId() : null);
                item.setParkingAreaId(LedConstants.LINK_PARK_PARKINGAREA.equals(item.getLinkIdType()) ? item.getLinkId() : null);
            }
        }
        return item;
    }

    @Override
    public List<LedExtSendDataItem> getByCondition(LedExtSendDataItem item) {
        return ledExtSendDataDao.getItemsBySql(LedExtSendDataItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<SelectItem> getAccZoneList(String ledKey) {
        return ledGetAccZoneService != null ? ledGetAccZoneService.getZoneList(ledKey) : new ArrayList<>();
    }

    /**
     * The devices with their numbered blocks (those that show contents), the blocks of blockKeys
     * checked.
     */
    @Override
    public String getLedBlockTree(String name) {
        // The comma-separated ids in name mark the checked nodes; a block is checked when its id
        // is among them.
        List<String> checked = StrUtil.strToList(name);
        JSONArray devices = new JSONArray();
        for (LedDevice device : ledDeviceDao.findAll()) {
            JSONArray blocks = new JSONArray();
            for (LedDeviceBlock block : ledDeviceBlockDao.findByLedDeviceIdOrderByBlockKey(device.getId())) {
                // Only numbered blocks get a node. A device with none still appears, with an empty
                // item list.
                if (StringUtils.isNumeric(block.getBlockKey())) {
                    JSONObject node = new JSONObject();
                    node.put("id", block.getId());
                    node.put("text", I18nUtil.i18nCode("docking_led_block") + block.getBlockKey());
                    node.put("checked", checked.contains(block.getId()) ? 1 : 0);
                    blocks.add(node);
                }
            }
            JSONObject node = new JSONObject();
            // The "dev_" prefix keeps device node ids apart from block ids in the same tree.
            node.put("id", "dev_" + device.getId());
            node.put("text", device.getName());
            node.put("open", 1);
            node.put("item", blocks);
            devices.add(node);
        }
        JSONObject tree = new JSONObject();
        tree.put("id", 0);
        tree.put("item", devices);
        return tree.toJSONString();
    }

    /**
     * Saves the content with its blocks (ledBlockIds) and departments (extSendDeptIds) and shows it
     * on the devices of its blocks, those it had before included.
     */
    @Override
    public LedExtSendDataItem saveItem(LedExtSendDataItem item) {
        // A blank id, or one with no stored content, means a new content. The id is cleared so
        // that it is not copied onto the new entity.
        LedExtSendData data = StringUtils.isBlank(item.getId()) ? null : ledExtSendDataDao.findById(item.getId()).orElse(null);
        if (data == null) {
            data = new LedExtSendData();
            item.setId(null);
        }
        BeanWrapper flags = PropertyAccessorFactory.forBeanPropertyAccess(item);
        // Every flag equal to "1" sets its bit, and anything else leaves the bit clear. For
        // example, Pin (bit 1) and Date (bit 6) give 2 + 64 = 66. The packed value always replaces
        // the item's extSendContent, even when it is 0.
        int content = 0;
        for (int i = 0; i < CONTENT_FLAGS.length; i++) {
            content |= "1".equals(flags.getPropertyValue(CONTENT_FLAGS[i])) ? 1 << i : 0;
        }
        item.setExtSendContent(content);
        // A park content links to the channel when the park type is the channel type, and to the
        // parking area otherwise. A non-park content with a zone links to that zone. Any other
        // content keeps whatever link the item carries.
        if (LedConstants.DATA_TYPE_PARK_CHANGE.equals(item.getDataType())) {
            item.setLinkIdType(item.getParkDataType());
            item.setLinkId(LedConstants.LINK_PARK_CHANNEL.equals(item.getParkDataType()) ? item.getChannelId() : item.getParkingAreaId());
        } else if (StringUtils.isNotBlank(item.getZoneId())) {
            item.setLinkIdType(LedConstants.LINK_ACC_ZONE);
            item.setLinkId(item.getZoneId());
        }
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, data);
        ledExtSendDataDao.save(data);
        item.setId(data.getId());

        // The devices of the old links are collected before the links are replaced, so devices
        // that no longer show the content are resent too.
        List<String> deviceIds = ledBlockSendDataDao.findByLedExtSendDataId(data.getId()).stream()
            .map(link -> link.getLedDeviceBlock().getLedDevice().getId()).collect(Collectors.toList());
        // A null ledBlockIds leaves the links untouched. Otherwise all links are replaced by the
        // listed blocks, and ids with no stored block are skipped.
        if (item.getLedBlockIds() != null) {
            ledBlockSendDataDao.deleteAll(ledBlockSendDataDao.findByLedExtSendDataId(data.getId()));
            for (LedDeviceBlock block : ledDeviceBlockDao.findAllById(StrUtil.strToList(item.getLedBlockIds()))) {
                ledBlockSendDataDao.save(new LedBlockSendData(block, data));
                deviceIds.add(block.getLedDevice().getId());
            }
        }
        // A null extSendDeptIds keeps the department links. Otherwise those links are replaced by
        // the listed ids as given.
        if (item.getExtSendDeptIds() != null) {
            ledDeptSendDataDao.deleteAll(ledDeptSendDataDao.findByLedExtSendDataId(data.getId()));
            for (String deptId : StrUtil.strToList(item.getExtSendDeptIds())) {
                ledDeptSendDataDao.save(new LedDeptSendData(deptId, data));
            }
        }
        // The flush makes the new and deleted links visible to the sync, which reads them back
        // through queries.
        ledBlockSendDataDao.flush();
        // Each device is synced once, even when several of its blocks changed.
        deviceIds.stream().distinct().forEach(ledDeviceOpService::syncDataToDev);
        return item;
    }

    @Override
    public LedExtSendDataItem getItemByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        LedExtSendDataItem condition = new LedExtSendDataItem();
        condition.setName(name);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void countZoneData() {
        // Every zone content is pushed, so a device that shows several zone contents is synced
        // once for each of them.
        ledExtSendDataDao.findByDataType(LedConstants.DATA_TYPE_ZONE).forEach(data -> sendStatisticsToLed(new LedExtSendDataItem(data.getId()), null));
    }

    @Override
    public TreeItem getDeptTree(String devId) {
        List<TreeItem> items = new ArrayList<>();
        for (AuthDepartmentItem department : authDepartmentService.getAuthDeptFilter(devId, new AuthDepartmentItem())) {
            TreeItem item = new TreeItem(department.getId(), department.getName());
            // Departments without a parent hang under root "0", and TreeBuilder nests the rest by
            // their parent ids.
            item.setParent(new TreeItem(department.getParentId() != null ? department.getParentId() : "0"));
            items.add(item);
        }
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
    }

    @Override
    public List<SelectItem> getParkChannelList() {
        // The list is empty when no parking service exists.
        return ledGetParkChannelService != null ? ledGetParkChannelService.getParkChannelList() : new ArrayList<>();
    }

    @Override
    public List<SelectItem> getParkingAreaList() {
        return ledGetParkChannelService != null ? ledGetParkChannelService.getParkingAreaList() : new ArrayList<>();
    }

    /**
     * @return whether the access control module that gives the zones joined
     */
    @Override
    public boolean existAccAdvanced() {
        return ledGetAccZoneService != null;
    }

    /**
     * Deletes the contents with their links, and shows the devices that showed them again.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> deviceIds = new ArrayList<>();
        for (LedExtSendData data : ledExtSendDataDao.findAllById(StrUtil.strToList(ids))) {
            // For each content, its devices are noted first, then its block links and department
            // links are deleted, and then the content itself.
            data.getLedBlockSendDatas().forEach(link -> deviceIds.add(link.getLedDeviceBlock().getLedDevice().getId()));
            ledBlockSendDataDao.deleteAll(data.getLedBlockSendDatas());
            ledDeptSendDataDao.deleteAll(data.getLedDeptSendDatas());
            ledExtSendDataDao.delete(data);
        }
        // The flush runs before the sync so that the sync no longer finds the deleted links. Each
        // affected device is then resent once.
        ledExtSendDataDao.flush();
        deviceIds.stream().distinct().forEach(ledDeviceOpService::syncDataToDev);
        return true;
    }

    /**
     * The page, each row with its zone's name, the parts of the message it shows and its blocks.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows come back as the condition's class, which must be LedExtSendDataItem for the
        // cast below.
        Pager pager = ledExtSendDataDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        for (Object row : pager.getData()) {
            LedExtSendDataItem item = (LedExtSendDataItem) row;
            // The zone name is filled only when the zone service exists. A zone that is not found
            // leaves the name null.
            if (ledGetAccZoneService != null && StringUtils.isNotBlank(item.getZoneId())) {
                LedGetAccZoneItem zone = ledGetAccZoneService.getItemById(item.getZoneId());
                item.setZoneName(zone != null ? zone.getName() : null);
            }
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < CONTENT_FLAGS.length; i++) {
                if (item.getExtSendContent() != null && (item.getExtSendContent() >> i & 1) == 1) {
                    // Each set bit adds the label whose code is "docking_gapb_" plus the flag name
                    // without "extSendData", with its first letter lowered. For example, bit 7,
                    // extSendDataCarPlate, uses "docking_gapb_carPlate".
                    parts.add(I18nUtil.i18nCode("docking_gapb_" + StringUtils.uncapitalize(CONTENT_FLAGS[i].substring("extSendData".length()))));
                }
            }
            item.setExtSendContentStr(String.join(",", parts));
            // Each linked block is listed as "device name-block key", joined with commas, for
            // example "Gate-1,Gate-2". This runs one query per row.
            item.setLedBlockInfo(ledBlockSendDataDao.findByLedExtSendDataId(item.getId()).stream().map(LedBlockSendData::getLedDeviceBlock)
                .map(block -> block.getLedDevice().getName() + "-" + block.getBlockKey()).collect(Collectors.joining(",")));
        }
        return pager;
    }
}
