/*
 * Declares server-to-client messaging. It looks up Spring Session sessions by user name, pushes
 * ZKSendUserMsg payloads to one or many recipients given as SecuritySubject or user names, and
 * resolves users from session ids. It also offers raw convertAndSend calls addressed to a
 * destination, a client id or a user, answering with a Boolean.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKSendUserBaseMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKSendUserMsg;

import java.util.List;
import java.util.Map;

import org.springframework.session.Session;

public interface BaseImServerSendMessageService extends BaseService {

    /**
     * Returns the user's sessions keyed by string; getSessionInfoByPersUserName has the same
     * shape.
     */
    Map<String, ? extends Session> getSessionInfoByUserName(String userName);

    Map<String, ? extends Session> getSessionInfoByPersUserName(String userName);

    void sendMessageToUsers(List<SecuritySubject> secSubjectList,ZKSendUserMsg zkSendUserMsg);

    void sendMessageToUser(SecuritySubject secSubject,ZKSendUserMsg zkSendUserMsg);

    ZKSendUserMsg saveSendMassageToRedis(String userName, ZKSendUserMsg sendUserMsg);

    /**
     * Addressed by user token instead of user name, and returns a SecuritySubject.
     */
    SecuritySubject sendMessageToLoginUser(String userToken, ZKSendUserBaseMsg sendUserBaseMsg);

    void sendMessageToUser(String userName,ZKSendUserMsg zkSendUserMsg);

    void sendMessageToUserNoSaveRedis(List<String> username, ZKSendUserMsg zkSendUserMsg);

    void sendMessageToStaffUser(String userName,ZKSendUserMsg zkSendUserMsg);

    void sendMessageToUser(List<String> username, ZKSendUserMsg zkSendUserMsg);

    void sendMessageToStaffUser(List<String> username, ZKSendUserMsg zkSendUserMsg);

    void sendMessageToUserItem(List<String> username, ZKSendUserMsg zkSendUserMsg);

    /**
     * Single-session lookup; getUsersBySessionId below is its batch form taking a list of session
     * ids.
     */
    SecuritySubject getUserBySessionId(String sessionId);
    /**
     * 按sessionId批量获取用户信息
     * @param userTokenList sessionId集
     */
    List<SecuritySubject> getUsersBySessionId(List<String> userTokenList);


    Boolean convertAndSend(String destination, Object payload);

    Boolean convertAndSendToClientId(String clientId, String destination, Object payload);

    Boolean convertAndSendToUser(String userName, String destination, Object payload);
}
