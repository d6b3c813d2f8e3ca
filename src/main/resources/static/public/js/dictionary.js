/*
 * The dictionaries of the system module (baseDictionaryValue.do?selectList: [{text, value}] of a
 * dictionary code), for the grid's "dic" columns and the combos that name a key. Each code is
 * asked for once a page.
 */
var Dictionary = {
    values: {},

    /** loads the dictionaries of the given codes, then calls back */
    load: function (keys, callback) {
        var missing = (keys || []).filter(function (key) {
            return !Dictionary.values[key];
        });
        var left = missing.length;
        if (!left) {
            callback();
            return;
        }
        missing.forEach(function (key) {
            ZKUI.ajax({
                url: "baseDictionaryValue.do?selectList", data: {name: key, key: key},
                success: function (result) {
                    Dictionary.values[key] = (result && result.data) || [];
                    if (--left === 0) callback();
                },
                error: function () {
                    Dictionary.values[key] = [];
                    if (--left === 0) callback();
                }
            });
        });
    },

    /** the text of a value of a loaded dictionary, else the value */
    getText: function (key, value) {
        var items = Dictionary.values[key] || [];
        for (var i = 0; i < items.length; i++) {
            if (String(items[i].value) === String(value)) return items[i].text;
        }
        return value;
    }
};
