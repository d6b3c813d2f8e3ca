/*
 * Handles STOMP messaging through Spring's SimpMessagingTemplate and serves per-session alarm
 * messages stored in Redis. Each HTTP session owns two keys built from its session id: the list
 * "<id>_sendMessage" holding JSON-encoded ZKSendUserMsg entries and the string
 * "<id>_sendMessage_total" holding a count. getUserSendMessage reads and sorts the list,
 * getUserSendMessageTotal reads the count, and deleteUserSendMessage rewrites both and then
 * returns the count through getUserSendMessageTotal. The messaging endpoints either log, echo to a
 * topic, or deliver to one user's queue.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.config.SocketSendMessageManager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKSendUserMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.remote.BaseImServerSendMessageRemote;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.socket.WebSocketSession;

@Controller
public class BaseImServerSendMessageController extends BaseController implements BaseImServerSendMessageRemote {

    @Autowired
    private SimpMessagingTemplate template;

    @Autowired
    private SessionManager sessionManager;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    @MessageMapping("/imServer/sendMessage")
    @SendTo("/imServer/sendMessage")
    public void sendUser(String params) {
        // The HTTP session id is the token used for the SocketSendMessageManager lookup.
        String token = request.getSession().getId();
        log.info("token = {} ,Hello, send it", token);
        SocketSendMessageManager.get(token);
    }

    /**
     * 群发消息
     */
    @RequestMapping("/sendTopic")
    public void sendTopic() {
        // Broadcasts a fixed text to every subscriber of the topic destination; this one is mapped
        // as a plain HTTP request, not a STOMP message.
        template.convertAndSend("/topic/imServer/sendMessage", "大家晚上好");
    }

    @MessageMapping("/sendServer")
    public void sendServer(String message) {
        log.info("message:{}", message);
    }

    @MessageMapping("/sendAllUser")
    @SendTo("/topic/sendTopic")
    public String sendAllUser(String message) {
        // The returned payload is relayed unchanged to all subscribers of /topic/sendTopic.
        return message;
    }

    @MessageMapping("/sendMyUser")
    public void sendMyUser(@RequestBody Map<String, String> map) {
        log.info("map = {}", map);
        // The payload map is expected to carry "name", the target user, and "message", the text;
        // delivery to that user's /queue/sendUser happens only when a socket session is registered
        // under the same name.
        WebSocketSession webSocketSession = SocketSendMessageManager.get(map.get("name"));
        if (webSocketSession != null) {
            log.info("sessionId = {}", webSocketSession.getId());
            template.convertAndSendToUser(map.get("name"), "/queue/sendUser", map.get("message"));
        }
    }

    /**
     * Get request user alarm information
     */
    @ResponseBody
    @Override
    public ZKResultMsg getUserSendMessage() {
        List<ZKSendUserMsg> sendUserMsgs = new ArrayList<>();
        // Redis LRANGE bounds are inclusive, so 0..50 yields at most the first 51 entries of this
        // session's list.
        List<String> message = this.stringRedisTemplate.opsForList().range(request.getSession().getId() + "_sendMessage", 0, 50);
        if (message != null && message.size() > 0) {
            for (String str : message) {
                ZKSendUserMsg msg = new ZKSendUserMsg();
                msg = JSON.parseObject(str, ZKSendUserMsg.class);
                /**
                 * 人员图像 进行解密 做显示
                 **/
                if (StringUtils.isNotEmpty(msg.getAlarmImg()) && !msg.getAlarmImg().contains("data:image/gif;base64")) {
                    msg.setAlarmImg("data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(msg.getAlarmImg()));
                }
                sendUserMsgs.add(msg);
            }
        }
        // Each msgTime string is parsed with the YYYY_MM_DD_HH_MM_SS style and compared as date2
        // against date1, giving newest-first order: a message at 10:05 sorts ahead of one at 09:30
        // on the same day.
        Collections.sort(sendUserMsgs, new Comparator<ZKSendUserMsg>() {
            public int compare(ZKSendUserMsg sendUserMsg1, ZKSendUserMsg sendUserMsg2) {
                Date date1 = DateUtil.stringToDate(sendUserMsg1.getMsgTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
                Date date2 = DateUtil.stringToDate(sendUserMsg2.getMsgTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
                return date2.compareTo(date1);
            }
        });

        // Reading the alarm list also clears the session's userExpirationReminder flag.
        request.getSession().setAttribute("userExpirationReminder", false);
        return new ZKResultMsg(sendUserMsgs);
    }

    /**
     * Get the total number of real-time alarm information received by the request user
     */
    @ResponseBody
    @Override
    public ZKResultMsg getUserSendMessageTotal() {
        // The count is returned as the raw stored string, or null when the key does not exist.
        return new ZKResultMsg(this.stringRedisTemplate.opsForValue().get(request.getSession().getId() + "_sendMessage_total"));
    }

    /**
     * Delete the real-time alarm information of the demand user
     */
    @Override
    public ZKResultMsg deleteUserSendMessage(String alarmId) {
        List<String> message = this.stringRedisTemplate.opsForList().range(request.getSession().getId() + "_sendMessage", 0, 50);
        // With a non-blank id and a non-empty list, the list is deleted and rebuilt by
        // right-pushing every entry whose alarmId differs, so surviving entries keep their
        // original order.
        if (StringUtils.isNotBlank(alarmId) && message != null && message.size() > 0) {
            this.stringRedisTemplate.opsForList().getOperations().delete(request.getSession().getId() + "_sendMessage");
            boolean removed = false;
            for (String str : message) {
                ZKSendUserMsg msg = new ZKSendUserMsg();
                msg = JSON.parseObject(str, ZKSendUserMsg.class);
                if (!StringUtils.equals(alarmId, msg.getAlarmId())) {
                    this.stringRedisTemplate.opsForList().rightPush(request.getSession().getId() + "_sendMessage", JSON.toJSONString(msg));
                } else {
                    removed = true;
                }
            }
            //Decrease the stored alarm total by one when a message was removed
            String total = this.stringRedisTemplate.opsForValue().get(request.getSession().getId() + "_sendMessage_total");
            // For a stored total of "7" and one match the new total is "6"; with no match it stays
            // "7", and several matching entries still lower it by only one. A blank total is reset
            // to "0".
            if (StringUtils.isNotBlank(total)) {
                this.stringRedisTemplate.opsForValue().set(request.getSession().getId() + "_sendMessage_total", String.valueOf(Integer.parseInt(total) - (removed ? 1 : 0)));
            } else {
                this.stringRedisTemplate.opsForValue().set(request.getSession().getId() + "_sendMessage_total", "0");
            }
        } else {
            // A blank id or an empty list clears this session's list entirely; the total is then
            // set to the length of the just-deleted key, which Redis reports as 0.
            this.stringRedisTemplate.opsForList().getOperations().delete(request.getSession().getId() + "_sendMessage");
            this.stringRedisTemplate.opsForValue().set(request.getSession().getId() + "_sendMessage_total", String.valueOf(this.stringRedisTemplate.opsForList().size(request.getSession().getId() + "_sendMessage")));
        }
        return getUserSendMessageTotal();
    }
}
