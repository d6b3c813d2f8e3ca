/*
 * Maps one report of a background task in SYSTEM_TASK_REPORT: its owner, module, status, progress
 * counts and free text content, with chained Lombok setters.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 后台任务的执行报告：状态 0 执行中、1 中断、2 失败、3 完成
 */
@Entity
@Table(name = "SYSTEM_TASK_REPORT")
@Getter
@Setter
@Accessors(chain = true)
public class SystemTaskReport extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "MODULE")
    private String module;

    /**
     * The Java property is processObject while the column is PROGRESS_OBJECT, so JPQL and
     * property-based queries must use processObject.
     */
    @Column(name = "PROGRESS_OBJECT")
    private String processObject;

    @Column(name = "NAME")
    private String name;

    @Column(name = "STATUS")
    private Integer status;

    @Column(name = "USERNAME")
    private String username;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "TASK_ID")
    private String taskId;

    /**
     * Progress is two counts, current out of total: 10 of 40 is 25 percent done, and a total of
     * zero or null leaves no share to work out.
     */
    @Column(name = "TOTAL_PROGRESS")
    private Integer totalProgress;

    @Column(name = "CURRENT_PROGRESS")
    private Integer currentProgress;

    @Lob
    @Column(name = "CONTENT")
    private String content;
}
