/*
 * The attendance's page script (named by AttExtendJSAndCSS): the row operations of its grids.
 */

/** after a group's schedule is deleted: the grid and the month of the group's shifts (attGroupSch.html) again */
function flushAttGroupSch() {
    ZKUI.Grid.reloadGrid("attGroupSchGrid");
    if (window.attGroupSchMonth) attGroupSchMonth();
}

/** row operation: the person of the row is put into the area chosen (attAreaPerson.do?addPerson) */
function attPersonAddArea(id, grid, op) {
    ZKUI.get("authArea.do?tree", {}, function (result) {
        var data = result && result.ret && result.data !== undefined ? result.data : result;
        var options = "";
        (function add(nodes, level) {
            (nodes || []).forEach(function (node) {
                options += "<option value='" + ZKUI.escape(node.id) + "'>" + new Array(level + 1).join("&nbsp;&nbsp;") + ZKUI.escape(node.text) + "</option>";
                add(node.item, level + 1);
            });
        })(Array.isArray(data) ? data : data && data.item, 0);
        DhxCommon.createWindow({title: op.labelI18nShow || op.label, width: 400, height: 220, gridName: grid.gridName,
            content: "<form action='attAreaPerson.do?addPerson'><input type='hidden' name='personIds' value='"
                + ZKUI.escape(grid.getRowData(id).personId) + "'><table class='tableStyle'><tr><th>" + ZKUI.escape(I18n.getValue("base_area_name"))
                + "</th><td><select name='areaId' required>" + options + "</select></td></tr></table></form>"});
    });
}
