/*
 * Turns JSON into a ListenShare in two steps. First every field is mapped by reflection. Then the
 * top section's two suggestion fields are filled from the raw "suggest" value, which holds either
 * a list or a single value.
 */
package com.branovia.m.cet.listenread.widget

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListenShareDeserializer :JsonDeserializer<ListenShare>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ListenShare {
        // A plain Gson is used here, so this deserializer is not called again on the same JSON.
        val data = Gson().fromJson(json, ListenShare::class.java)
        val jsonObj = json.asJsonObject
        // "suggest" may arrive either as an array or as a single string
        if (jsonObj.has("top") && jsonObj.get("top").isJsonObject) {
            val top = jsonObj.getAsJsonObject("top")
            // When "suggest" is missing or null, both suggestion fields keep whatever the
            // reflective pass left in them.
            if (top.has("suggest") && !top.get("suggest").isJsonNull) {
                if (top.get("suggest").isJsonArray) {
                    data.top?.suggestList = Gson().fromJson(top.get("suggest").asJsonArray,object : TypeToken<List<String>>() {}.type)
                } else {
                    // A number or boolean comes back as its text, but an object here makes
                    // asString throw.
                    data.top?.suggestString = top.get("suggest").asString
                }
            }
        }
        return data
    }
}
