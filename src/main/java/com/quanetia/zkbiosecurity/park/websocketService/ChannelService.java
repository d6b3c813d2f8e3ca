/*
 * Tracks connected WebSocket channels and sends text frames to every channel, to the channel bound
 * to one device sn, or to a zone group. The handler adds each channel to the shared group when it
 * becomes active. It then binds the sn to the ChannelId and back, and can also bind the channel
 * into a zone group. Lookups by sn go through the ChannelId map and then the group, so a channel
 * that has left the group counts as absent. All four collections are static, so every instance
 * shares them.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;

import io.netty.channel.Channel;
import io.netty.channel.ChannelId;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * chennel管理
 *
 */
@Component
public class ChannelService {
    private static final Logger log = LoggerFactory.getLogger(ChannelService.class);

    /**
     * Holds every active channel; DefaultChannelGroup drops a channel by itself once it closes,
     * which is why find returns empty for disconnected devices.
     */
    private static ChannelGroup group = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    /**
     * Maps 'park:biosecurity_' + sn to a ChannelId; binding the same sn again replaces the earlier
     * id.
     */
    private static Map<String, ChannelId> cacheTemplate = new ConcurrentHashMap<>();
    /**
     * Reverse map from 'park:channel_id_' + the channel's long id text to the sn, read when that
     * channel disconnects.
     */
    private static Map<String, String> cacheTempBySn = new ConcurrentHashMap<>();

    /**
     * Maps each zone tag to its group, created on first use by bindGroup; getOrDefault with
     * Optional.empty lets broadcast skip unknown zones without a null check.
     */
    private static Map<String, Optional<ChannelGroup>> channelGroupMap = new ConcurrentHashMap<>();

    @Autowired
    private ParkPavilioService parkPavilioService;
    @Autowired
    private ParkCacheService parkCacheService;
    @Autowired
    private ParkParamsService parkParamsService;

    private Optional<Channel> find(ChannelId channelId) {
        Channel channel = group.find(channelId);
        return Optional.ofNullable(channel);
    }

    /**
     * Resolves an sn in two steps; an sn that was never bound, or whose channel has left the
     * group, yields empty.
     */
    private Optional<Channel> find(String sn) {
        ChannelId channelId = getChannelId(sn);
        return channelId == null ? Optional.empty() : find(channelId);
    }

    private ChannelId getChannelId(String sn) {
        return cacheTemplate.get("park:biosecurity_" + sn);
    }

    public String getSNByChannelId(String channelId) {
        return cacheTempBySn.get("park:channel_id_" + channelId);
    }

    public void add(Channel channel) {
        group.add(channel);
    }

    /**
     * The message must parse as a JSON object because its funcId is read first; a parse failure
     * throws here before anything is written. 'parkingLot' messages are never logged, and other
     * messages only when printParkLogger is on.
     */
    public void groupPush(String message) {
        // 打印长连接下发和接收大数据的时候加条件过滤
        String funcId = JSON.parseObject(message).getString("funcId");
        if (!"parkingLot".equals(funcId)) {
            if (parkParamsService.printParkLogger()) {
                log.info("PARK_CS == Send Message >>>>> " + funcId + " ： " + message);
            }
        }
        TextWebSocketFrame tws = new TextWebSocketFrame(message);
        group.writeAndFlush(tws);
    }

    public void remove(Channel channel) {
        group.remove(channel);
    }

    /**
     * Needs bindChannel for the same sn first, or find is empty and nothing happens. Example: sn A
     * with zone Z1 creates group Z1 and adds A's channel; a later sn B with Z1 joins that same
     * group.
     */
    public void bindGroup(String sn, String zone) {
        Optional<Channel> channelOptional = this.find(sn);
        if (channelOptional.isPresent()) {
            ChannelGroup channelGroup = channelGroupMap.computeIfAbsent(zone, k -> Optional.of(new DefaultChannelGroup(GlobalEventExecutor.INSTANCE))).get();
            channelGroup.add(channelOptional.get());
        }
    }

    public void bindChannel(String sn, Channel channel) {
        cacheTemplate.put("park:biosecurity_" + sn, channel.id());
    }

    public void bindSNByChannelId(String channelId, String sn) {
        cacheTempBySn.put("park:channel_id_" + channelId, sn);
    }

    /**
     * broadcast 和group类似，区别在于 使用bindgroup之前需要将channel和分组做一层绑定。
     * 绑定应的tag，上报消息时携带对应分组标签，来实现点对组播播的功能
     *
     * @param zone
     * @param message
     */
    public void broadcast(String zone, String message) {
        Optional<ChannelGroup> optional = channelGroupMap.getOrDefault(zone, Optional.empty());
        if (optional.isPresent()) {
            optional.get().writeAndFlush(new TextWebSocketFrame(message));
        }
    }

    /**
     * Unlike groupPush, parse and send failures are caught and logged, and an unknown or
     * disconnected sn sends nothing.
     */
    public void single(String sn, String message) {
        try {
            // 打印长连接下发和接收大数据的时候加条件过滤
            String funcId = JSON.parseObject(message).getString("funcId");
            if (!"parkingLot".equals(funcId)) {
                if (parkParamsService.printParkLogger()) {
                    log.info("PARK_CS == Send Message >>>>> " + funcId + " ： " + message);
                }
            }
            Optional<Channel> optional = this.find(sn);
            if (optional.isPresent()) {
                optional.get().writeAndFlush(new TextWebSocketFrame(message));
            }
        } catch (Exception e) {
            log.error("PARK_CS == Send Message failed, sn: " + sn, e);
        }
    }

    public void close(String sn) {
        Optional<Channel> optional = this.find(sn);
        if (optional.isPresent()) {
            optional.get().close();
        }
    }

    @Value("${netty.http.websocket.url:localhost}")
    private String webcocketUrl;

    public String getWebcocketUrl() {
        return webcocketUrl;
    }

    /**
     * Parses the configured port string on each call; a non-numeric value throws
     * NumberFormatException.
     */
    public int getPort() {
        int port = Integer.parseInt(parkParamsService.getWebSocketPort());
        return port;
    }

    /**
     * Only a status key that already exists is set to offLine; when no pavilion matches or it has
     * no cached status, nothing changes.
     */
    public void modifyPavilioStatus(String pavilioIp) {
        // 更新停车亭状态
        ParkPavilioItem item = parkPavilioService.getPavilioByIpAddress(pavilioIp);
        if (Objects.nonNull(item) && parkCacheService.exists("park:pavilio_status:" + item.getId())) {
            parkCacheService.set("park:pavilio_status:" + item.getId(), "offLine", 0L);
        }
    }

}
