/*
 * Stores linkage tasks and plays them on broadcast terminals through AbsBroadcastService. A task
 * is linked to local terminal records by AbsLinkageTerminal rows, and executeLinkageTask follows
 * those links to the terminals that are not disabled and takes the server's terminal ids. It then
 * sends either text for speech or a music demand. The music ids come from getMusicIds, which
 * reuses a stored AbsMediaFile id the server still lists, or uploads the file and records the new
 * id. Listing pages fill each row's broadcast content from the stored task.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.constants.AbsConstants;
import com.quanetia.zkbiosecurity.abs.dao.AbsLinkageTaskDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsLinkageTerminalDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsMediaFileDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsTerminalDao;
import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTask;
import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTerminal;
import com.quanetia.zkbiosecurity.abs.model.AbsMediaFile;
import com.quanetia.zkbiosecurity.abs.model.AbsTerminal;
import com.quanetia.zkbiosecurity.abs.service.AbsBroadcastService;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTaskService;
import com.quanetia.zkbiosecurity.abs.service.AbsMediaFileService;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelectItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsMediaFileItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsPlayMediaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkage tasks: a task broadcasts media files of the system (type 0) or speaks a text (type 3) on its
 * terminals through the broadcast server. A media file is uploaded to the server once, and again when the
 * server no longer holds it.
 */
@Service
@Transactional
public class AbsLinkageTaskServiceImpl implements AbsLinkageTaskService {

    @Autowired
    private AbsLinkageTaskDao absLinkageTaskDao;
    @Autowired
    private AbsLinkageTerminalDao absLinkageTerminalDao;
    @Autowired
    private AbsTerminalDao absTerminalDao;
    @Autowired
    private AbsMediaFileDao absMediaFileDao;
    @Autowired
    private AbsMediaFileService absMediaFileService;
    @Autowired
    private AbsBroadcastService absBroadcastService;
    @Autowired
    private BaseMediaFileService baseMediaFileService;

    @Override
    public List<AbsLinkageTaskItem> getByCondition(AbsLinkageTaskItem item) {
        // SQLUtil builds the query from the item's filled fields, and each row maps onto
        // AbsLinkageTaskItem.
        return absLinkageTaskDao.getItemsBySql(AbsLinkageTaskItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the task with its content and the names of its media files
     */
    @Override
    public AbsLinkageTaskItem getItemById(String id) {
        // A blank id returns null without a query, the same result as an id with no row, so the
        // caller cannot tell the two apart.
        AbsLinkageTask task = StringUtils.isBlank(id) ? null : absLinkageTaskDao.findById(id).orElse(null);
        if (task == null) {
            return null;
        }
        AbsLinkageTaskItem item = ModelUtil.copyProperties(task, new AbsLinkageTaskItem());
        // Names are joined with commas in the order getItemListByIds returns them.
        item.setBaseMediaFileNames(getMediaFiles(task).stream().map(BaseMediaFileItem::getName).collect(Collectors.joining(",")));
        return item;
    }

    @Override
    public List<AbsLinkageTaskItem> getSimpleItemByIds(String ids) {
        AbsLinkageTaskItem condition = new AbsLinkageTaskItem();
        condition.setIds(ids);
        // The condition is only used when ids is not blank; a blank ids gives a new empty list and
        // runs no query.
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public AbsLinkageTaskItem saveItem(AbsLinkageTaskItem item) {
        // A found task is updated in place; a blank or unknown id leads to a new entity.
        AbsLinkageTask task = StringUtils.isBlank(item.getId()) ? null : absLinkageTaskDao.findById(item.getId()).orElse(null);
        if (task == null) {
            task = new AbsLinkageTask();
        }
        // Null fields of the item leave the stored values unchanged, so a partial item updates
        // only what it sets and cannot clear a field.
        ModelUtil.copyPropertiesIgnoreNull(item, task);
        absLinkageTaskDao.save(task);
        // The id is written back so a caller saving a new task learns its generated id.
        item.setId(task.getId());
        return item;
    }

    /**
     * @return the voices of the broadcast server's speech engine (its engine info, the names comma separated)
     */
    @Override
    public List<SelectItem> getVoiceList() {
        // Each voice becomes a SelectItem whose value and label are the same name, e.g. engine
        // info "A,B" gives two items, A/A and B/B.
        return StrUtil.strToList(absBroadcastService.getEngineInfo()).stream().map(voice -> new SelectItem(voice, voice))
            .collect(Collectors.toList());
    }

    @Override
    public Pager getLinkageTaskSelectList(AbsLinkageTaskSelectItem selectItem, int pageIndex, int pageSize) {
        // The content filling in getItemsByPage applies only when the select item is an
        // AbsLinkageTaskItem.
        return getItemsByPage(selectItem, pageIndex, pageSize);
    }

    /**
     * Plays the task on its terminals that are not disabled.
     */
    @Override
    public ZKResultMsg executeLinkageTask(String id) {
        AbsLinkageTask task = absLinkageTaskDao.findById(id).orElse(null);
        if (task == null) {
            return ZKResultMsg.failMsg("common_prompt_objNotExist");
        }
        // The link rows give local terminal record ids, not the server's ids.
        List<String> terminalIds = absLinkageTerminalDao.findByLinkageTaskIdIn(Collections.singletonList(id)).stream()
            .map(AbsLinkageTerminal::getTerminalId).collect(Collectors.toList());
        // Links whose terminal record is gone find nothing. Disabled terminals are dropped, and
        // each remaining one is mapped to its terminalId, the id the broadcast server knows it by.
        List<String> endPointIds = absTerminalDao.findByIdIn(terminalIds).stream()
            .filter(terminal -> !AbsConstants.STATUS_DISABLE.equals(terminal.getStatus())).map(AbsTerminal::getTerminalId)
            .collect(Collectors.toList());
        // With no usable terminal the server is never contacted.
        if (endPointIds.isEmpty()) {
            return ZKResultMsg.failMsg("abs_task_noTerminal");
        }
        // Unset values fall back to volume 0 and one repetition, e.g. volume null and cycleCount 3
        // give volume 0 and repeat 3.
        AbsPlayMediaItem playItem = new AbsPlayMediaItem().setTaskId(task.getId()).setTaskName(task.getName())
            .setEndPointIds(endPointIds).setPlayMode("immediately").setVolume(ObjectUtils.defaultIfNull(task.getVolume(), (short)0))
            .setRepeatTime(ObjectUtils.defaultIfNull(task.getCycleCount(), 1));
        // Only the text type takes the speech path; every other broadcast type is played as media
        // files.
        if (AbsConstants.BROADCASTTYPE_TEXT.equals(task.getBroadcastType())) {
            absBroadcastService.playText(playItem.setTextContent(task.getBroadcastContent()).setTtsEngineName(task.getSelectVoice())
                .setTtsSpeed(ObjectUtils.defaultIfNull(task.getSpeakSpeed(), 0)));
        } else {
            // The music id list can be shorter than the task's file list, or empty, when uploads
            // fail, and the demand is still sent.
            absBroadcastService.demandMusic(playItem.setMusicIds(getMusicIds(task)));
        }
        // Success is returned whatever playText or demandMusic did.
        return ZKResultMsg.successMsg();
    }

    /**
     * A task leaves its terminals with it.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Link rows are removed before the tasks, so none is left pointing at a deleted task.
        absLinkageTerminalDao.deleteAll(absLinkageTerminalDao.findByLinkageTaskIdIn(idList));
        absLinkageTaskDao.deleteAll(absLinkageTaskDao.findByIdIn(idList));
        return true;
    }

    /**
     * The tasks, each with what it broadcasts: its text, or the names of its media files.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are typed by the condition's own class.
        Pager pager = absLinkageTaskDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Other condition types get the rows exactly as the query returned them.
        if (condition instanceof AbsLinkageTaskItem) {
            for (Object row : pager.getData()) {
                AbsLinkageTaskItem item = (AbsLinkageTaskItem)row;
                // Each row's task is read again by id. Text tasks show their text, others the
                // comma-joined names of their media files, and a row whose task is gone keeps what
                // the query gave.
                absLinkageTaskDao.findById(item.getId()).ifPresent(task -> item.setBroadcastContent(
                    AbsConstants.BROADCASTTYPE_TEXT.equals(task.getBroadcastType()) ? task.getBroadcastContent()
                        : getMediaFiles(task).stream().map(BaseMediaFileItem::getName).collect(Collectors.joining(","))));
            }
        }
        return pager;
    }

    private List<BaseMediaFileItem> getMediaFiles(AbsLinkageTask task) {
        // A blank id list makes no service call.
        return StringUtils.isBlank(task.getBaseMediaFileIds()) ? new ArrayList<>()
            : baseMediaFileService.getItemListByIds(StrUtil.strToList(task.getBaseMediaFileIds()));
    }

    /**
     * @return the broadcast server's ids of the task's media files, uploading those it does not hold
     */
    private List<String> getMusicIds(AbsLinkageTask task) {
        // The server's media ids are fetched once per call so that stored ids the server has
        // dropped are not reused.
        List<String> serverMediaIds = absBroadcastService.getMediaIdList();
        List<String> musicIds = new ArrayList<>();
        for (BaseMediaFileItem file : getMediaFiles(task)) {
            // A file may have several AbsMediaFile rows from earlier uploads, and the first one
            // the server still holds is taken.
            String mediaId = absMediaFileDao.findByBaseMediaFileId(file.getId()).stream().map(AbsMediaFile::getId)
                .filter(serverMediaIds::contains).findFirst().orElse(null);
            if (mediaId == null) {
                // The file goes into the server's default media directory, and the server's id of
                // it is returned.
                mediaId = absBroadcastService.uploadMediaFile(absBroadcastService.getDefaultMediaDirId(), file.getName(), file.getPath());
                if (mediaId == null) {
                    // A failed upload skips just this file; the others are still processed.
                    continue;
                }
                // The new row is keyed by the server's id and points back to the base file, so the
                // next run finds and reuses it.
                absMediaFileService.saveItem(ModelUtil.copyProperties(file, new AbsMediaFileItem()).setId(mediaId).setBaseMediaFileId(file.getId()));
            }
            musicIds.add(mediaId);
        }
        return musicIds;
    }
}
