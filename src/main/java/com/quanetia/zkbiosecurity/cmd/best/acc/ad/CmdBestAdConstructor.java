/*
 * Builds BEST-protocol command strings that push or delete advertisements on a single device,
 * addressed by cmdDevice's serial. Both public methods return null when the input is empty or the
 * device does not support the matching function id. Otherwise setAd turns each ad's resources into
 * a JSON array through createResources and adds one indexed entry per ad under the ads key.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.ad;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**
 * BEST协议广告命令构造器
 * 
 * @ClassName: CmdBestAdConstructor
 */
public class CmdBestAdConstructor {

    // 广告
    private static final String FUNC_ID_UPDATE = "cmd.data.update.ad";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.ad";

    /**
     * 设置广告
     * 
     * @param cmdDevice
     * @param ads
     * @return
     */
    public static String setAd(CmdDevice cmdDevice, List<CmdBestAd> ads) {
        // Callers get null, not a command with no entries, when nothing can be sent.
        if (ads == null || ads.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("ads");
        // 数组下标
        int i = 0;
        for (CmdBestAd ad : ads) {
            JSONArray resources = createResources(ad.getResources());
            // Ads whose resource list is null or empty are skipped without using an index, so
            // indexes stay consecutive: for ads [A without resources, B], B lands at index 0. If
            // every ad is skipped, a command is still returned, with no entries added.
            if (resources == null || resources.isEmpty()) {
                continue;
            }
            cmd.arrayIndex(i++).paramsArrayObj("adId", ad.getAdId()).paramsArrayObj("resources", resources);
        }
        return cmd.builder();
    }

    /**
     * 生成广告资源参数
     * 
     * @param resources
     * @return
     */
    private static JSONArray createResources(List<CmdBestResource> resources) {
        if (resources == null || resources.isEmpty()) {
            return null;
        }
        JSONArray resourceArray = new JSONArray(resources.size() + 1);
        // Each resource becomes one object with url, duration, checksum and sort, kept in list
        // order.
        for (CmdBestResource dto : resources) {
            JSONObject timezone = new JSONObject();
            CmdBestBuilder.putToJon(timezone, "url", dto.getUrl());
            CmdBestBuilder.putToJon(timezone, "duration", dto.getDuration());
            CmdBestBuilder.putToJon(timezone, "checksum", dto.getChecksum());
            CmdBestBuilder.putToJon(timezone, "sort", dto.getSort());
            resourceArray.add(timezone);
        }
        return resourceArray;
    }

    /**
     * 删除广告
     * 
     * @param cmdDevice
     * @param contactIdList
     * @return
     */
    public static String delAd(CmdDevice cmdDevice, List<String> contactIdList) {
        if (contactIdList == null || contactIdList.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn());
        // The id strings are written as one plain array under adIds.
        cmd.arrayKey("adIds");
        cmd.paramArray(contactIdList);
        return cmd.builder();
    }

}
