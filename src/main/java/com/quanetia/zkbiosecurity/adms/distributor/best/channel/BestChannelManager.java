/*
 * Process-wide registry, reached through INSTANCE and backed by static state, that tracks open
 * Netty channels in a ChannelGroup and per-device BestChannel records in a map keyed by serial
 * number. A channel is added on connect. setBestChannelRegister then binds a serial number to it,
 * and the later setters advance that record through register, accredit, login and report. Those
 * setters dereference getBestChannel's result, so they require registration first. removeChannel
 * drops both the group entry and the record. The send overloads push text WebSocket frames either
 * by serial number or on a handler context.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.channel;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelId;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class BestChannelManager {
    private static final Logger log = LoggerFactory.getLogger(BestChannelManager.class);

    public static final BestChannelManager INSTANCE = new BestChannelManager();

    /**
     * Each key equals its value's getSn(), because every put uses bestChannel.getSn() as the key.
     */
    private static final Map<String, BestChannel> bestChannelMap = new ConcurrentHashMap<>();

    /**
     * DefaultChannelGroup also drops a channel by itself once that channel closes.
     */
    private static final ChannelGroup channels = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);

    private BestChannelManager() {

    }

    public void addChannel(Channel channel) {
        log.info("BEST add a new channel, channel={}", channel);
        channels.add(channel);
    }

    /**
     * 移除通道
     *
     * @param channelId
     */
    public void removeChannel(ChannelId channelId) {
        log.info("BEST remove a channel, channelId = {}", channelId);
        channels.remove(channelId);

        removeBestChannel(channelId);
    }

    public Channel find(ChannelId channelId) {
        return channels.find(channelId);
    }


    /**
     * The new record stores whatever find returns for the id. An earlier record for the same
     * serial number is dropped from the map, but its channel is not closed here.
     */
    public void setBestChannelRegister(ChannelId channelId, String sn) {
        Channel channel = find(channelId);
        BestChannel oldChannel = getBestChannel(sn);
        if (Objects.nonNull(oldChannel)) {
            bestChannelMap.remove(sn);
        }

        BestChannel bestChannel = new BestChannel(sn, channel);

        bestChannelMap.put(bestChannel.getSn(), bestChannel);
        log.info("BEST set bestChannel sn devRegister, sn = {}, bestChannel = {}", sn, bestChannel);
    }

    /**
     * Requires a prior setBestChannelRegister for sn, otherwise setAuthCode throws
     * NullPointerException. It clears secret and both flags, so a device that registers again must
     * accredit and log in anew.
     */
    public void setBestChannelAfterRegister(ChannelId channelId, String sn, String authCode) {
        BestChannel bestChannel = getBestChannel(sn);
        bestChannel.setAuthCode(authCode);
        bestChannel.setSecret(null);
        bestChannel.setLogined(false);
        bestChannel.setReported(false);

        bestChannelMap.put(bestChannel.getSn(), bestChannel);
        log.info("BEST set bestChannel authCode after devAfterRegister, sn = {}, bestChannel = {}, authCode = {}", sn, bestChannel, authCode);
    }

    /**
     * Same precondition as above; stores the secret and resets both flags, so login and report
     * must follow again.
     */
    public void setBestChannelAfterAccredit(ChannelId channelId, String sn, String secret) {
        BestChannel bestChannel = getBestChannel(sn);
        bestChannel.setSecret(secret);
        bestChannel.setLogined(false);
        bestChannel.setReported(false);

        bestChannelMap.put(bestChannel.getSn(), bestChannel);
        log.info("BEST set bestChannel secret after devAccredit, sn = {}, bestChannel = {}", sn, bestChannel);
    }

    /**
     * Setting reported back to false means a report is expected after every login.
     */
    public void setBestChannelLogined(ChannelId channelId, String sn) {
        BestChannel bestChannel = getBestChannel(sn);
        bestChannel.setLogined(true);
        bestChannel.setReported(false);

        bestChannelMap.put(bestChannel.getSn(), bestChannel);
        log.info("BEST set bestChannel Logined after devLogin, sn = {}, bestChannel = {}", sn, bestChannel);
    }

    public void setBestChannelReported(String sn) {
        BestChannel bestChannel = getBestChannel(sn);
        bestChannel.setReported(true);

        bestChannelMap.put(bestChannel.getSn(), bestChannel);
        log.info("BEST set bestChannel reported after devReported, sn = {}, bestChannel = {}", sn, bestChannel);
    }

    /**
     * Linear scan for the first record whose channel id matches; it closes that channel, removes
     * it from the group and the map, then stops. Removing from a ConcurrentHashMap while iterating
     * its entry set does not throw ConcurrentModificationException.
     */
    public void removeBestChannel(ChannelId channelId) {
        if (CollectionUtils.isEmpty(bestChannelMap)) {
            return;
        }

        Iterator<Map.Entry<String, BestChannel>> iterator = bestChannelMap.entrySet().iterator();
        Map.Entry<String, BestChannel> entry;
        BestChannel bestChannel;
        while (iterator.hasNext()) {
            entry = iterator.next();
            bestChannel = entry.getValue();

            // Unlike the serial-number variant, this comparison assumes every record holds a
            // non-null channel.
            if (bestChannel.getChannel().id().equals(channelId)) {
                bestChannel.getChannel().close();
                channels.remove(channelId);
                bestChannelMap.remove(entry.getKey());

                log.info("BEST remove bestChannel, sn = {}, bestChannel = {}", bestChannel.getSn(), bestChannel);
                break;
            }
        }
    }

    /**
     * Matches on the record's sn, which equals its key; a record without a channel is still
     * removed from the map.
     */
    public void removeBestChannel(String sn) {
        if (CollectionUtils.isEmpty(bestChannelMap)) {
            return;
        }

        Iterator<Map.Entry<String, BestChannel>> iterator = bestChannelMap.entrySet().iterator();
        Map.Entry<String, BestChannel> entry;
        BestChannel bestChannel;
        while (iterator.hasNext()) {
            entry = iterator.next();
            bestChannel = entry.getValue();

            if (bestChannel.getSn().equals(sn)) {
                if (Objects.nonNull(bestChannel.getChannel()) ) {
                    bestChannel.getChannel().close();
                    channels.remove(bestChannel.getChannel().id());
                }
                bestChannelMap.remove(entry.getKey());

                log.info("BEST remove bestChannel, sn = {}, bestChannel = {}", sn, bestChannel);
                break;
            }
        }
    }

    /**
     * 主动下送
     *
     * @param sn
     * @param message
     */
    public void send(String sn, String message) {
        // A null result covers both an unknown serial number and a null sn.
        BestChannel bestChannel = getBestChannel(sn);

        if(bestChannel != null){
            // writeAndFlush is asynchronous, so the following "success" log means the frame was
            // queued, not delivered.
            bestChannel.getChannel().writeAndFlush(new TextWebSocketFrame(message));
            log.info("BEST send message success sn = {}, message = {}",sn,message);
        } else {
            log.info("BEST send message fail, bestChannel is null, sn = {}", sn);
        }
    }

    /**
     * Replies on the context of the incoming request, without any registry lookup.
     */
    public void send(ChannelHandlerContext ctx, String message) {
        ctx.writeAndFlush(new TextWebSocketFrame(message));
    }

    /**
     * Scans the values instead of calling get(sn); the result is the same, since keys equal sn.
     * sn.equals is called on the stored value, so a null argument simply returns null.
     */
    public BestChannel getBestChannel(String sn) {
        for (BestChannel bestChannel : bestChannelMap.values()) {
            if (bestChannel.getSn().equals(sn)) {
                return bestChannel;
            }
        }
        return null;
    }

    /**
     * Matches by channel id; it returns the first hit or null if no record uses that channel.
     */
    public BestChannel getBestChannel(ChannelId channelId) {
        for (BestChannel bestChannel : bestChannelMap.values()) {
            if (bestChannel.getChannel().id().equals(channelId)) {
                return bestChannel;
            }
        }
        return null;
    }
}
