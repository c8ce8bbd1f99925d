package com.minotra.communication.retrofit.product

import app.util.parseIntOrDefault
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RetrofitOrderCheckProductDeserializer : JsonDeserializer<RetrofitCommunicationProduct> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RetrofitCommunicationProduct {
        // A plain Gson is used instead of the context, so this deserializer is not entered again
        // for the same type.
        val retrofitProduct = Gson().fromJson(json, RetrofitCommunicationProduct::class.java)
        val jsonObject = json.asJsonObject

        // Order check product data can be found within another product tag, or can be found directly. Need to check which it is
        if (jsonObject.has("product") && !jsonObject["product"].isJsonNull && jsonObject["product"].isJsonObject) {
            val nestedProductJsonObject = jsonObject["product"].asJsonObject
            // If the nested object holds a non-object "product" value, that value is the actual product id
            if (nestedProductJsonObject.has("product") && !nestedProductJsonObject["product"].isJsonNull && !nestedProductJsonObject["product"].isJsonObject) {
                // Only the id comes from the nested object. Every other field keeps the value
                // parsed from the top level.
                retrofitProduct.id = nestedProductJsonObject["product"].asString.parseIntOrDefault()
            }
        }

        return retrofitProduct
    }
}
