/*
 * Holds, per third-party system, the settings of each way of reaching it: an address with token,
 * cipher, key and iv; a database's type, host, port and name; an account and password; a topic and
 * queue. integrateFormat and baseTaskType are stored as short codes of at most 10 characters, and
 * baseEnable as a string.
 */
package com.quanetia.zkbiosecurity.intg.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * How the platform reaches one third-party system (SERVER_ID: its INTG_SERVERNAME row, NAME: that
 * row's name): by its API, its database or a message queue, pushing or pulling.
 */
@Getter
@Setter
@Entity
@Table(name = "INTG_BASE_SERVER")
public class IntgBaseServer extends BaseModel implements Serializable {

    @Column(name = "SERVER_ID", length = 50)
    private String serverId;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "INTEGRATE_FORMAT", length = 10)
    private String integrateFormat;

    @Column(name = "BASE_URL")
    private String baseUrl;

    /**
     * Stored as a large object, since a token can exceed an ordinary column.
     */
    @Lob
    @Column(name = "BASE_TOKEN")
    private String baseToken;

    @Column(name = "BASE_ENCRYPTION", length = 50)
    private String baseEncryption;

    @Column(name = "BASE_KEY")
    private String baseKey;

    @Column(name = "BASE_IV")
    private String baseIv;

    @Column(name = "BASE_DB_TYPE", length = 50)
    private String baseDbType;

    @Column(name = "BASE_DB_IP", length = 100)
    private String baseDbIp;

    /**
     * An Integer, so a setting without a database keeps null rather than 0.
     */
    @Column(name = "BASE_DB_PORT")
    private Integer baseDbPort;

    @Column(name = "BASE_DB_NAME", length = 100)
    private String baseDbName;

    @Column(name = "BASE_ACCOUNT", length = 100)
    private String baseAccount;

    /**
     * Passes through EncryptConverter on the way to and from the column.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "BASE_PWD")
    private String basePwd;

    @Column(name = "BASE_TOPIC")
    private String baseTopic;

    @Column(name = "BASE_QUEUE")
    private String baseQueue;

    @Column(name = "BASE_TASK_TYPE", length = 10)
    private String baseTaskType;

    @Column(name = "BASE_ENABLE", length = 10)
    private String baseEnable;
}
