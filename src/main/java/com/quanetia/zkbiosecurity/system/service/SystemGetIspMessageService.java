package com.quanetia.zkbiosecurity.system.service;

/**
 * Message logging abstraction.
 */
public interface SystemGetIspMessageService {

    /**
     * Save a message log entry for the given id and type.
     *
     * @param articleId id the message refers to
     * @param type      message type
     * @param content   message content
     */
    void saveMsgLogItemById(String articleId, Integer type, String content);
}
