/*
 * Keeps card templates as a tree: a template owns applications, and each application owns files
 * and pwd book keys. saveItem writes the template and, only when the item brings applications,
 * deletes the old ones and inserts the given tree with new ids, each child linked to the parent
 * just saved. getItemById rebuilds the same tree with one query for the applications and two more
 * for each application. Name checks, paging, deletion by id list and the encoder's command
 * prefixes complete the service.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardApplicationDao;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardFileDao;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardPwdBookDao;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardTemplateDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardApplication;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardFile;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardPwdBook;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardTemplate;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardTemplateService;
import com.quanetia.zkbiosecurity.pers.util.PersDesfireCardUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardApplicationItem;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardFileItem;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardPwdBookItem;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardTemplateItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The templates of DESFire cards (PERS_DESFIRECARD_TEMPLATE): the applications on a card, each
 * with its files and its keys (pwd book), saved and read as one template.
 */
@Service
@Transactional
public class PersDesfireCardTemplateServiceImpl implements PersDesfireCardTemplateService {

    @Autowired
    private PersDesfireCardTemplateDao persDesfireCardTemplateDao;
    @Autowired
    private PersDesfireCardApplicationDao persDesfireCardApplicationDao;
    @Autowired
    private PersDesfireCardFileDao persDesfireCardFileDao;
    @Autowired
    private PersDesfireCardPwdBookDao persDesfireCardPwdBookDao;

    /**
     * Saves the template; its applications (with their files and keys), where the item gives them,
     * replace the ones it had.
     */
    @Override
    public PersDesfireCardTemplateItem saveItem(PersDesfireCardTemplateItem item) {
        // A blank id gives a new template, and so does an id with no stored row.
        PersDesfireCardTemplate template = StringUtils.isBlank(item.getId()) ? new PersDesfireCardTemplate()
            : persDesfireCardTemplateDao.findById(item.getId()).orElseGet(PersDesfireCardTemplate::new);
        ModelUtil.copyPropertiesIgnoreNull(item, template);
        // A blank id left after the copy is cleared to null so that the save inserts a new row.
        if (StringUtils.isBlank(template.getId())) {
            template.setId(null);
        }
        // The template is saved first so that the applications below can point to it.
        persDesfireCardTemplateDao.save(template);
        // A null or empty application list leaves the stored applications as they are, so a save
        // of the name alone keeps them.
        if (item.getDesfireCardApplications() != null && !item.getDesfireCardApplications().isEmpty()) {
            if (template.getDesfireCardApplicationList() != null) {
                // The old applications are deleted before the new ones are inserted, so saving the
                // same applications again replaces them instead of adding copies.
                persDesfireCardApplicationDao.deleteAll(template.getDesfireCardApplicationList());
            }
            for (PersDesfireCardApplicationItem applicationItem : item.getDesfireCardApplications()) {
                PersDesfireCardApplication application = ModelUtil.copyPropertiesIgnoreNull(applicationItem, new PersDesfireCardApplication());
                // The id is cleared so that every application is inserted new, even one that came
                // with its old id.
                application.setId(null);
                persDesfireCardApplicationDao.save(application.setDesfireCardTemplate(template));
                // Each application item must carry non-null file and key lists; an empty list just
                // adds nothing.
                for (PersDesfireCardFileItem fileItem : applicationItem.getDesfireCardFiles()) {
                    PersDesfireCardFile file = ModelUtil.copyPropertiesIgnoreNull(fileItem, new PersDesfireCardFile());
                    file.setId(null);
                    // Each file points to the application saved just above, as each key does
                    // below.
                    persDesfireCardFileDao.save(file.setDesfireCardApplication(application));
                }
                for (PersDesfireCardPwdBookItem pwdBookItem : applicationItem.getDesfireCardPwdBooks()) {
                    PersDesfireCardPwdBook pwdBook = ModelUtil.copyPropertiesIgnoreNull(pwdBookItem, new PersDesfireCardPwdBook());
                    pwdBook.setId(null);
                    persDesfireCardPwdBookDao.save(pwdBook.setDesfireCardApplication(application));
                }
            }
        }
        // The saved template's fields, its id included, are copied into the item that is returned.
        return ModelUtil.copyProperties(template, item);
    }

    /**
     * @return the template with its applications, files and keys
     */
    @Override
    public PersDesfireCardTemplateItem getItemById(String id) {
        // A blank id returns null without any query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The first template matching the id; with none, null is returned and no applications are
        // read.
        PersDesfireCardTemplateItem template = getByCondition(new PersDesfireCardTemplateItem().setId(id)).stream().findFirst().orElse(null);
        if (template != null) {
            List<PersDesfireCardApplicationItem> applications = persDesfireCardApplicationDao.getItemsBySql(PersDesfireCardApplicationItem.class,
                SQLUtil.getSqlByItem(new PersDesfireCardApplicationItem().setTemplateId(id)));
            for (PersDesfireCardApplicationItem application : applications) {
                // Files and keys are read per application by its id: for 3 applications that is 1
                // query for the applications plus 6 more.
                application.setDesfireCardFiles(persDesfireCardFileDao.getItemsBySql(PersDesfireCardFileItem.class,
                    SQLUtil.getSqlByItem(new PersDesfireCardFileItem().setDesFireCardApplicationId(application.getId()))));
                application.setDesfireCardPwdBooks(persDesfireCardPwdBookDao.getItemsBySql(PersDesfireCardPwdBookItem.class,
                    SQLUtil.getSqlByItem(new PersDesfireCardPwdBookItem().setDesFireCardApplicationId(application.getId()))));
            }
            template.setDesfireCardApplications(applications);
        }
        return template;
    }

    @Override
    public List<PersDesfireCardTemplateItem> getByCondition(PersDesfireCardTemplateItem condition) {
        return persDesfireCardTemplateDao.getItemsBySql(PersDesfireCardTemplateItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * @return whether another template (than excludeId) has the name
     */
    @Override
    public boolean existName(String templateName, String excludeId) {
        // Editing passes the template's own id so that its current name doesn't count; a null
        // excludeId makes any template with the name count. With template "A" under id "t1", ("A",
        // "t1") gives false and ("A", null) gives true.
        return persDesfireCardTemplateDao.findByName(templateName).stream().anyMatch(template -> !template.getId().equals(excludeId));
    }

    /**
     * @return the prefixes of the commands that the platform sends to the card encoder and gets
     *         back from it
     */
    @Override
    public Map<String, String> getDesfireCardDeviceParams() {
        // The keys are the names the encode screen reads; the values are PersDesfireCardUtil's
        // prefixes.
        Map<String, String> params = new HashMap<>();
        params.put("sendCommandPrefix", PersDesfireCardUtil.SEND_COMMAND_PREFIX);
        params.put("receiveCommandPrefix", PersDesfireCardUtil.RECEIVE_COMMAND_PREFIX);
        return params;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's items are of the condition's own class.
        return persDesfireCardTemplateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Templates are loaded, then deleted; ids with no template are passed over and the result
        // is true whatever matched.
        persDesfireCardTemplateDao.deleteAll(persDesfireCardTemplateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }
}
