/*
 * The choice of terminal attributes and their values in the linkage and scene dialogs: the
 * attributes' grid (eneLinkage.do?enePointEventList) gives the row chosen; its values
 * (selectValueList) fill the value list, else a number is typed. Each added row shows in its table
 * and is collected as JSON into a hidden field of the form.
 */
window.EneAttrPicker = function (opts) {
    var self = this;
    this.opts = opts;
    this.rows = [];
    this.table = document.getElementById(opts.table);
    this.value = document.getElementById(opts.value);
    (opts.initial || []).forEach(function (row) {
        self.add(row);
    });
    this.collect();
};

/** the values of the attribute that the grid's row (id) holds */
EneAttrPicker.select = function (grid, valueBox) {
    var ids = grid.getCheckedRowsId() || grid.getSelectedRowId();
    var data = ids ? grid.getRowData(ids.split(",")[0]) : null;
    var values = [];
    try {
        values = JSON.parse((data && data.selectValueList) || "[]");
    } catch (e) {
        values = [];
    }
    valueBox.innerHTML = values.length ? "<select>" + values.map(function (v) {
        return "<option value='" + ZKUI.escape(v.value) + "'>" + ZKUI.escape(v.label) + "</option>";
    }).join("") + "</select>" : "<input type='number'>";
    return data;
};

EneAttrPicker.prototype.add = function (row) {
    var self = this;
    this.rows.push(row);
    var tr = this.table.insertRow();
    tr.insertCell().textContent = row.text || "";
    var button = document.createElement("button");
    button.type = "button";
    button.textContent = "x";
    button.onclick = function () {
        self.rows.splice(self.rows.indexOf(row), 1);
        tr.remove();
        self.collect();
    };
    tr.insertCell().appendChild(button);
    this.collect();
};

EneAttrPicker.prototype.collect = function () {
    var field = this.opts.form.elements[this.opts.field];
    field.value = JSON.stringify(this.rows.map(this.opts.toJson));
};
