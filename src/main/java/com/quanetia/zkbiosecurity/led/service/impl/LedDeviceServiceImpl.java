/*
 * Keeps the LED device records and drives the devices through LedDeviceOpService for tests,
 * address changes and custom text. saveLedItem is the main write path. It checks the licence for
 * new devices, saves the device and sets its layout model. It then matches the posted blocks to
 * the stored ones by key, saving each one and deleting the rest through LedDeviceBlockService. The
 * op service depends on this service in turn and is injected lazily. Device-facing methods report
 * failures as ZKResultMsg messages keyed by i18n codes.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.dao.LedBlockSendDataDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceDao;
import com.quanetia.zkbiosecurity.led.model.LedDevice;
import com.quanetia.zkbiosecurity.led.model.LedDeviceBlock;
import com.quanetia.zkbiosecurity.led.model.LedLayoutModel;
import com.quanetia.zkbiosecurity.led.service.LedDeviceBlockService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceOpService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The LED devices: their address, screen and blocks (a JSON array of LedDeviceBlockItem, matched to
 * the device's blocks by their key, so that a block keeps the contents linked to it).
 */
@Service
@Transactional
public class LedDeviceServiceImpl implements LedDeviceService {

    @Autowired
    private LedDeviceDao ledDeviceDao;
    @Autowired
    private LedBlockSendDataDao ledBlockSendDataDao;
    @Autowired
    private LedDeviceBlockService ledDeviceBlockService;
    @Autowired
    @Lazy
    private LedDeviceOpService ledDeviceOpService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public LedDeviceItem getItemById(String id) {
        // A blank id returns null without a query. Otherwise the first device matching the id is
        // returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new LedDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<LedDeviceItem> getByCondition(LedDeviceItem condition) {
        return ledDeviceDao.getItemsBySql(LedDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public LedDeviceItem saveItem(LedDeviceItem ledDeviceItem) {
        LedDevice device = StringUtils.isBlank(ledDeviceItem.getId()) ? null : ledDeviceDao.findById(ledDeviceItem.getId()).orElse(null);
        if (device == null) {
            // New devices start enabled, with normalComm and autoDisData set to false. A null in
            // the item leaves these defaults in place.
            device = new LedDevice().setEnabled(true).setNormalComm(false).setAutoDisData(false);
            // The id is cleared so that an unknown id is not copied onto the new entity.
            ledDeviceItem.setId(null);
        }
        // Only non-null fields overwrite, so a partial item keeps the stored values.
        ModelUtil.copyPropertiesIgnoreNull(ledDeviceItem, device);
        ledDeviceDao.save(device);
        ledDeviceItem.setId(device.getId());
        return ledDeviceItem;
    }

    @Override
    public LedDeviceItem getItemByIp(String ipAddr) {
        if (StringUtils.isBlank(ipAddr)) {
            return null;
        }
        // The address is the only field set in the condition, and the first matching device is
        // returned.
        LedDeviceItem condition = new LedDeviceItem().setIp(ipAddr);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Splits the screen of the device at the given address into the blocks of the layout and shows
     * each block's key in it.
     */
    @Override
    public ZKResultMsg blockLayoutTest(LedDeviceItem ledDeviceItem, String blockId) {
        // The blockId argument holds a JSON array of block items. It becomes the block list in its
        // posted order, so the window numbers follow the array.
        ledDeviceItem.setLedDeviceBlockItemList(JSON.parseArray(blockId, LedDeviceBlockItem.class));
        // This must run first, because checkController performs the SDK init that the split and
        // sends in layoutTest rely on.
        if (!ledDeviceOpService.checkController(ledDeviceItem)) {
            return ZKResultMsg.failMsg("docking_led_CommWarning");
        }
        // The raw JSON is passed on as devTypeId, which layoutTest does not read.
        return ledDeviceOpService.layoutTest(ledDeviceItem, blockId) ? new ZKResultMsg() : ZKResultMsg.failMsg();
    }

    /**
     * Saves the device (a new one within the licence's count), its layout model ("model") and its
     * blocks ("blockLayout"): the device's other blocks are deleted; with "isDelData" the blocks
     * that stay lose their contents too.
     *
     * @return the saved device as the data
     */
    @Override
    public ZKResultMsg saveLedItem(LedDeviceItem ledDeviceItem, Map<String, String> params) {
        // Only a new device, one with a blank id, is counted against the licence.
        if (StringUtils.isBlank(ledDeviceItem.getId()) && !ckeckLicense()) {
            return ZKResultMsg.failMsg("common_license_maxCount");
        }
        String blockLayout = params.get("blockLayout");
        if (StringUtils.isNotBlank(blockLayout)) {
            // blockCount counts only the numbered keys. For example, the keys "title", "time", "1"
            // and "2" give 2.
            ledDeviceItem.setBlockCount((short) JSON.parseArray(blockLayout, LedDeviceBlockItem.class).stream()
                .filter(block -> StringUtils.isNumeric(block.getBlockKey())).count());
        }
        saveItem(ledDeviceItem);
        // saveItem has written the new id back into the item, so the entity that was just saved
        // can be fetched by that id.
        LedDevice device = ledDeviceDao.getById(ledDeviceItem.getId());
        String model = params.get("model");
        // With no "model" key the model stays as it is. A blank value clears it, and any other
        // value links the model by id without loading it.
        if (model != null) {
            device.setLedLayoutModel(StringUtils.isBlank(model) ? null : entityManager.getReference(LedLayoutModel.class, model));
        }
        if (StringUtils.isNotBlank(blockLayout)) {
            // The stored blocks are mapped by key. If two blocks share a key, the first is kept,
            // so the second gets no match and is deleted below.
            Map<String, LedDeviceBlockItem> oldBlocks = ledDeviceBlockService.findItemByLedDeviceId(device.getId()).stream()
                .collect(Collectors.toMap(LedDeviceBlockItem::getBlockKey, Function.identity(), (a, b) -> a));
            List<String> blockIds = new ArrayList<>();
            for (LedDeviceBlockItem block : JSON.parseArray(blockLayout, LedDeviceBlockItem.class)) {
                LedDeviceBlockItem oldBlock = oldBlocks.get(block.getBlockKey());
                // A posted block whose key matches a stored block takes that block's id, so it is
                // updated and keeps its content links. A new key creates a new block.
                block.setId(oldBlock != null ? oldBlock.getId() : null).setDeviceId(device.getId());
                blockIds.add(ledDeviceBlockService.saveItem(block).getId());
            }
            // Blocks that were not saved in this call are deleted, together with their content
            // links.
            ledDeviceBlockService.deleteFilterIds(device.getId(), blockIds);
        }
        // isDelData accepts "true" or "1". The links of every block that remains are removed, but
        // the contents themselves stay.
        if ("true".equals(params.get("isDelData")) || "1".equals(params.get("isDelData"))) {
            ledBlockSendDataDao.deleteAll(ledBlockSendDataDao.findByLedDeviceBlockIdIn(
                ledDeviceBlockService.findItemByLedDeviceId(device.getId()).stream().map(LedDeviceBlockItem::getId).collect(Collectors.toList())));
        }
        // The flush writes the changes so that the SQL read below sees them.
        ledDeviceDao.flush();
        return new ZKResultMsg(getItemById(device.getId()));
    }

    @Override
    public boolean ckeckLicense() {
        // Checks whether one more device than the stored count is within the licence. For example,
        // 4 stored devices check 5.
        return baseLicenseProvider.isCountOutRangeLed((int) ledDeviceDao.count() + 1) == ResultCode.SUCCESS;
    }

    @Override
    public List<LedDeviceItem> getItemByIds(String ids) {
        // Blank ids give an empty list without running a query.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        return getByCondition(new LedDeviceItem().setIds(ids));
    }

    @Override
    public boolean enableOrDisableDev(boolean bol, String devId) {
        // Ids with no stored device are skipped, and the result is true in every case.
        List<LedDevice> devices = ledDeviceDao.findAllById(StrUtil.strToList(devId));
        devices.forEach(device -> device.setEnabled(bol));
        ledDeviceDao.saveAll(devices);
        return true;
    }

    /**
     * Writes the new address to the device and, when it takes it, keeps it.
     */
    @Override
    public ZKResultMsg updateIpAddr(LedDeviceItem ledItem) {
        // The new values overwrite the stored ones where they are non-null. setIpToDev reloads the
        // record by id, so it still reaches the device at the stored address.
        LedDeviceItem device = ModelUtil.copyPropertiesIgnoreNull(ledItem, getItemById(ledItem.getId()));
        if (!ledDeviceOpService.setIpToDev(device)) {
            return ZKResultMsg.failMsg("docking_led_CommWarning");
        }
        // The record is saved only after the device has accepted the new address.
        saveItem(device);
        return new ZKResultMsg();
    }

    /**
     * Keeps the text given for each block (ledDeviceBlockItemList: id and defaultContent) and shows it
     * on the device.
     */
    @Override
    public LedDeviceItem customData(LedDeviceItem ledDeviceItem) {
        LedDeviceItem device = getItemById(ledDeviceItem.getId());
        // For an unknown device or a missing block list, the input is returned and nothing is
        // saved.
        if (device == null || ledDeviceItem.getLedDeviceBlockItemList() == null) {
            return ledDeviceItem;
        }
        for (LedDeviceBlockItem block : ledDeviceItem.getLedDeviceBlockItemList()) {
            if (StringUtils.isNotBlank(block.getId())) {
                // A fresh item carries only the id and the text, so the null-ignoring copy changes
                // the text alone. A null text becomes an empty string so that it still replaces
                // the old text.
                ledDeviceBlockService.saveItem(new LedDeviceBlockItem(block.getId()).setDefaultContent(StringUtils.defaultString(block.getDefaultContent())));
            }
        }
        // The blocks are reloaded in key order so that their positions match the window numbers.
        device.setLedDeviceBlockItemList(ledDeviceBlockService.findItemByLedDeviceId(device.getId()));
        // The texts are saved even when the device is disabled or does not answer; only the
        // sending is skipped.
        if (Boolean.TRUE.equals(device.getEnabled()) && ledDeviceOpService.checkController(device)) {
            // Each posted block is sent, and individual failures are ignored. checkController has
            // already performed the SDK init these sends need.
            ledDeviceItem.getLedDeviceBlockItemList().forEach(block -> ledDeviceOpService.sendDataToDev(device, block.getId()));
        }
        return device;
    }

    /**
     * Deletes the devices with their blocks and the contents' links to them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<LedDevice> devices = ledDeviceDao.findAllById(StrUtil.strToList(ids));
        // The links found for all blocks of these devices are deleted before the devices
        // themselves.
        ledBlockSendDataDao.deleteAll(ledBlockSendDataDao.findByLedDeviceBlockIdIn(devices.stream()
            .flatMap(device -> device.getLedDeviceBlockList().stream()).map(LedDeviceBlock::getId).collect(Collectors.toList())));
        ledDeviceDao.deleteAll(devices);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition's own fields, and the rows are mapped to the
        // condition's class.
        return ledDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
