/*
 * Extends BaseService with saving a scene, querying and deleting scene config items, and fetching
 * specialised configs: three by device id and one, the passback config, by channel id. It also
 * offers a paged door-selection query for a channel and a length check for a scene's config.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectDoorItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneSaveItem;

import java.util.List;

import org.springframework.lang.Nullable;

public interface EsdcSceneConfigService extends BaseService {
  /**
   * save returns void, unlike the saveItem methods in sibling services, so the saved item is not
   * handed back.
   */
  void save(EsdcSceneSaveItem item);

  List<EsdcSceneConfigItem> getByCondition(EsdcSceneConfigItem item);

  boolean deleteByDeviceId(String deviceId);

  EsdcSceneConfigItem getItemById(String id);

  EsdcSceneKeyPersonConfigItem getKeyPersonConfigByDeviceId(String deviceId);

  @Nullable
  EsdcScenePassBackConfigSaveItem getPassbackConfigByChannelId(String id);

  EsdcSceneEntranceFenceConfigItem getEntranceFenceConfigByDeviceId(String deviceId);

  EsdcSceneLeavePostConfigItem getLeavePostConfigByDeviceId(String deviceId);

  /**
   * channelId is passed apart from the filter bean; pageNum and pageSize are primitive ints and
   * cannot be null.
   */
  Pager getNoPassBackConfigSelectDoor(String channelId, EsdcPassbackConfigSelectDoorItem bean,
      int pageNum, int pageSize);

  /**
   * Returns a String rather than a boolean, and the int scene has no range in the signature.
   */
  String configIsLengthExceeds(int scene, String configItemId1);

  List<EsdcChannelItem> getDeviceItemsByDoorId(String doorId);
}
