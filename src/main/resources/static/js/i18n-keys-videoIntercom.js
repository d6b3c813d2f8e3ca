/* The video intercom module's page script (named by VideoIntercomExtendJSAndCSS): the cell converters and row operations of its grids. */

/** an indoor monitor's account type by its name (videoIntercom_indoorMonitor_accountType_<type>) */
function convertAccountType(value) {
    return value == null || value === "" ? "" : ZKUI.escape(I18n.getValue("videoIntercom_indoorMonitor_accountType_" + value));
}

/** a contact group's "add person" or "add device": chooses persons or indoor monitors and makes them members (?addMember) */
function contactGroupAddMember(type) {
    return function (id, grid, op) {
        DhxCommon.createWindow({url: "skip.do?page=videoIntercom_contactGroup_contactGroupSelectMemberContent&member=" + type,
            title: op.labelI18nShow || op.label, width: 800, height: 500, gridName: grid.gridName, callback: function (memberIds) {
                if (memberIds) ZKUI.post("videoIntercomContactGroup.do?addMember", {groupId: id, personIds: memberIds, type: type}, ZKUI.showResult);
            }});
    };
}
var contactGroupAddPerson = contactGroupAddMember("person"), contactGroupAddDevice = contactGroupAddMember("indoorMonitor");
