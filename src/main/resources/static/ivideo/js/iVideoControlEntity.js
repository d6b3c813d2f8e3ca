/*
 * The control entities of a connector or of a Digifort camera (both screens): adding the doors and
 * auxiliary points that access control lists, deleting them, binding channels to them, and the
 * parameters of the video server.
 */
var IVideoControlEntity = {
    /** the entity grid shows the entities of this row (connectorId or digifortCameraId) */
    select: function (field, id) {
        var param = {};
        param[field] = id;
        ZKUI.Grid.get("iVideoControlEntityGrid").reload(param);
    },

    /** lists the doors (Door) or auxiliary inputs (AuxIn) or outputs (AuxOut) not added yet, and adds the checked ones */
    add: function (screen, kind, id, grid, op) {
        var ids = kind.charAt(0).toLowerCase() + kind.slice(1) + "Ids";
        ZKUI.post(screen + ".do?selectAcc" + kind + "List", {type: "noSelected", selectId: "", pageSize: 1000}, function (data) {
            var rows = (data.rows || []).map(function (row) {
                return "<tr><td><input type='checkbox' value='" + ZKUI.escape(row.id) + "'></td><td>" + ZKUI.escape(row.data[1])
                    + "</td><td>" + ZKUI.escape(row.data[2]) + "</td><td>" + ZKUI.escape(row.data[3]) + "</td></tr>";
            }).join("");
            DhxCommon.createWindow({title: op.label, width: 500, height: 450, gridName: grid.gridName,
                callback: function () {
                    ZKUI.Grid.reloadGrid("iVideoControlEntityGrid");
                },
                content: "<form action='iVideoControlEntity.do?add" + kind + "' method='post'><input type='hidden' name='connectId' value='"
                    + ZKUI.escape(id) + "'><input type='hidden' name='" + ids + "'><table class='tableStyle' onchange='IVideoControlEntity.check(this)'>"
                    + rows + "</table></form>"});
        });
    },

    /** puts the checked ids of the table into the form's hidden ids field */
    check: function (table) {
        table.closest("form").querySelector("input[type=hidden][name$=Ids]").value = [].map.call(table.querySelectorAll(":checked"), function (box) {
            return box.value;
        }).join(",");
    },

    /** deletes the checked entities of the row chosen above (connectId) */
    del: function (id, bar) {
        var param = bar.getGrid().queryParam;
        var ids = bar.getGrid().getCheckedRowsId();
        if (!ids) {
            openMessage("warning", "common_prompt_selectObj");
            return;
        }
        bar.getGrid().post("iVideoControlEntity.do?delEntity", {connectId: param.connectorId || param.digifortCameraId, entityIds: ids});
    },

    params: function (id, bar, opt) {
        DhxCommon.createWindow({url: "iVideoParams.do?getIVideoParam", title: opt.text, width: 500, height: 420});
    }
};

/** the operate "bind or unbind channels" of an entity */
function iVideoControlEntityBindChannel(id, grid, op) {
    DhxCommon.createWindow({url: "iVideoChannel.do?getChannelByEntityId&entityId=" + encodeURIComponent(id), title: op.label,
        width: 530, height: 610, gridName: grid.gridName});
}
