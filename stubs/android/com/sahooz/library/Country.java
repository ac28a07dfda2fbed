// Stand-in for the country-code picker's Country (com.sahooz.library): one country, its calling code and a flag mark, with the small list the picker shows.
package com.sahooz.library;

import org.json.JSONException;
import org.json.JSONObject;

public class Country {
    /** The countries PickActivity lists: name, calling code, flag colour (a solid placeholder for the flag art). */
    static final Country[] ALL = {
            new Country(86, "中国", 0xFFDE2910),
            new Country(852, "中国香港", 0xFFBA0C2F),
            new Country(853, "中国澳门", 0xFF00785E),
            new Country(886, "中国台湾", 0xFF000095),
            new Country(1, "美国", 0xFF3C3B6E),
            new Country(44, "英国", 0xFF012169),
            new Country(81, "日本", 0xFFBC002D),
            new Country(82, "韩国", 0xFF003478),
            new Country(65, "新加坡", 0xFFEF3340),
            new Country(60, "马来西亚", 0xFF010066),
    };

    public int code;
    public String name;
    /** Non-zero for a listed country (its placeholder flag colour); 0 when the JSON names none. */
    public int flag;

    public Country(int code, String name, int flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("flag", flag).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A missing or unreadable JSON gives a country with code and flag 0. */
    public static Country fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new Country(object.optInt("code"), object.optString("name"), object.optInt("flag"));
        } catch (JSONException | NullPointerException e) {
            return new Country(0, "", 0);
        }
    }
}
