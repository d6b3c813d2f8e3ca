/*
 * The check of a form before the dialog saves it: the fields' own rules (required, maxlength,
 * pattern, type) and the marks of their remote checks, shown on the first field that breaks one;
 * a required field of blanks is empty. A field checks its value when it changes, which it does as
 * OK is pressed: the form waits for the requests under way and is sent again once they are in.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.validateForm = function (form) {
    [].forEach.call(form.querySelectorAll("input[required], textarea[required]"), function (field) {
        if (field.value && !field.value.trim()) field.value = "";
    });
    if (ZKUI.pending > 0) {
        setTimeout(function () {
            if (form.isConnected) form.requestSubmit();
        }, 50);
        return false;
    }
    return form.reportValidity();
};

/**
 * The remote checks of a form's fields: checks = [[field name, route, the answer that means the
 * value is taken ("false" unless given; an answer with ret takes it unless ok, with its msg), the
 * name the route reads (the field's unless given), the data of an ok answer that means taken (none unless given)], ...].
 * The route is asked with the field's value under that name, at once where the field holds a value
 * of a new item and whenever the value changes;
 * the unchanged value of an item being edited (a form with an id) is not asked for.
 */
ZKUI.remoteCheck = function (form, checks) {
    var editing = !!(form.elements.id && form.elements.id.value);
    checks.forEach(function (check) {
        var input = form.elements[check[0]];
        var ask = function () {
            input.setCustomValidity("");
            if (!input.value || (editing && input.value === input.defaultValue)) return;
            var value = input.value;
            var data = {};
            data[check[3] || check[0]] = value;
            ZKUI.get(check[1], data, function (answer) {
                if (input.value !== value) return;
                var taken = answer && answer.ret ? answer.ret !== "ok" || String(answer.data) === check[4] : String(answer) === (check[2] || "false");
                input.setCustomValidity(taken ? I18n.getValue((answer && answer.msg) || "common_jqMsg_remote") : "");
            });
        };
        input.addEventListener("change", ask);
        ask();
    });
};

/**
 * A check of several fields together (a time span against the others): fields = {name the route
 * reads: field name}. The route is asked whenever one of them changes; an answer that takes the
 * value (as remoteCheck reads it) marks the first field.
 */
ZKUI.remoteCheckFields = function (form, route, fields) {
    var names = Object.keys(fields), first = form.elements[fields[names[0]]];
    var ask = function () {
        var data = {};
        names.forEach(function (name) {
            data[name] = form.elements[fields[name]] ? form.elements[fields[name]].value : "";
        });
        ZKUI.get(route, data, function (answer) {
            var taken = answer && answer.ret ? answer.ret !== "ok" : String(answer) === "false";
            first.setCustomValidity(taken ? I18n.getValue((answer && answer.msg) || "common_jqMsg_remote") : "");
        });
    };
    names.forEach(function (name) {
        if (form.elements[fields[name]]) form.elements[fields[name]].addEventListener("change", ask);
    });
};
