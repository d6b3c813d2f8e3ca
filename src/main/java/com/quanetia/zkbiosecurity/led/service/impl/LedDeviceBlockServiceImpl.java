/*
 * Reads, saves and deletes the blocks of the LED devices, turning stored blocks into
 * LedDeviceBlockItem views and back. Reads go either through the DAO query ordered by block key or
 * through SQL built from an item's set fields. saveItem merges an item into a new or stored block
 * and ties the block to its device by id. Both delete paths go through one private helper, which
 * deletes the send-data links of the blocks before the blocks themselves.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.led.dao.LedBlockSendDataDao;
import com.quanetia.zkbiosecurity.led.dao.LedDeviceBlockDao;
import com.quanetia.zkbiosecurity.led.model.LedDevice;
import com.quanetia.zkbiosecurity.led.model.LedDeviceBlock;
import com.quanetia.zkbiosecurity.led.service.LedDeviceBlockService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The blocks (windows) of a device's screen: the title ("title"), the clock ("time") and the
 * numbered blocks ("1", "2", ...) that show the contents linked to them.
 */
@Service
@Transactional
public class LedDeviceBlockServiceImpl implements LedDeviceBlockService {

    @Autowired
    private LedDeviceBlockDao ledDeviceBlockDao;
    @Autowired
    private LedBlockSendDataDao ledBlockSendDataDao;
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * @return the device's name and the block's key
     */
    @Override
    public List<String> getLedBlockInfoByBlockId(String blockId) {
        // An unknown id gives an empty list rather than null. When the block is found, the device
        // name comes first and the block key second.
        return ledDeviceBlockDao.findById(blockId).map(block -> List.of(block.getLedDevice().getName(), block.getBlockKey()))
            .orElse(Collections.emptyList());
    }

    /**
     * The numbered blocks of the device, the ones that show sent data (not its title or clock).
     */
    @Override
    public List<LedDeviceBlockItem> findSendDateBlockByDevId(String ledDeviceId) {
        // isNumeric keeps keys such as "1" or "12" and drops "title" and "time".
        return findItemByLedDeviceId(ledDeviceId).stream().filter(block -> StringUtils.isNumeric(block.getBlockKey()))
            .collect(Collectors.toList());
    }

    @Override
    public List<LedDeviceBlockItem> findItemByLedDeviceId(String ledDeviceId) {
        // The copied items do not carry the device id, so it is set on each item from the
        // argument. The order is by the key as a string, so "10" sorts before "2". Callers use
        // this list position as the window number.
        List<LedDeviceBlockItem> items = ModelUtil.copyListProperties(ledDeviceBlockDao.findByLedDeviceIdOrderByBlockKey(ledDeviceId), LedDeviceBlockItem.class);
        items.forEach(item -> item.setDeviceId(ledDeviceId));
        return items;
    }

    @Override
    public LedDeviceBlockItem getItemById(String id) {
        // A blank id returns null without running a query. Otherwise an item with only its id set
        // is the condition, and the first match is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new LedDeviceBlockItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<LedDeviceBlockItem> getByCondition(LedDeviceBlockItem deviceBlockItem) {
        return ledDeviceBlockDao.getItemsBySql(LedDeviceBlockItem.class, SQLUtil.getSqlByItem(deviceBlockItem));
    }

    @Override
    public LedDeviceBlockItem saveItem(LedDeviceBlockItem deviceBlockItem) {
        LedDeviceBlock block = StringUtils.isBlank(deviceBlockItem.getId()) ? null : ledDeviceBlockDao.findById(deviceBlockItem.getId()).orElse(null);
        // A blank id, or an id with no stored block, means a new block. The item's id is cleared
        // so that a stale id is not copied onto the new entity.
        if (block == null) {
            block = new LedDeviceBlock();
            deviceBlockItem.setId(null);
        }
        // Null fields of the item leave the block's values as they are. This lets a partial item,
        // such as the id-and-text item that customData sends, change only those fields.
        ModelUtil.copyPropertiesIgnoreNull(deviceBlockItem, block);
        if (StringUtils.isNotBlank(deviceBlockItem.getDeviceId())) {
            // getReference links the device by its id without loading it. A blank deviceId keeps
            // the block's current device.
            block.setLedDevice(entityManager.getReference(LedDevice.class, deviceBlockItem.getDeviceId()));
        }
        ledDeviceBlockDao.save(block);
        // The id given by the save is written back into the item, which is then returned.
        deviceBlockItem.setId(block.getId());
        return deviceBlockItem;
    }

    /**
     * Deletes the device's blocks that are not in blockIds, with the contents' links to them.
     */
    @Override
    public void deleteFilterIds(String deviceId, List<String> blockIds) {
        // Blocks whose id is in blockIds are kept. An empty blockIds deletes every block of the
        // device.
        List<LedDeviceBlock> blocks = ledDeviceBlockDao.findByLedDeviceIdOrderByBlockKey(deviceId).stream()
            .filter(block -> !blockIds.contains(block.getId())).collect(Collectors.toList());
        delete(blocks);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids are split into a list. Ids with no stored block are skipped, and
        // the result is true in every case.
        delete(ledDeviceBlockDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    private void delete(List<LedDeviceBlock> blocks) {
        // The links that point at these blocks are deleted first, so that no found link still
        // refers to a removed block.
        ledBlockSendDataDao.deleteAll(ledBlockSendDataDao.findByLedDeviceBlockIdIn(blocks.stream().map(LedDeviceBlock::getId).collect(Collectors.toList())));
        ledDeviceBlockDao.deleteAll(blocks);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition's own fields, and the rows are mapped to the
        // condition's class.
        return ledDeviceBlockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
