/*
 * Builds an order-check result from a JSON object in two passes over the same element: first as
 * the check itself, then as the order it carries. When an order is present, an optional top-level
 * "error" value is attached to that order, either as a structured error object or as a plain
 * string.
 */
package com.minotra.communication.retrofit.order.check;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minotra.communication.retrofit.order.RetrofitCommunicationOrderError;
import com.minotra.communication.retrofit.order.RetrofitOrder;

import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

public class RetrofitCommunicationOrderCheckDeserializer implements JsonDeserializer<RetrofitCommunicationOrderCheck> {
	@Override
	public RetrofitCommunicationOrderCheck deserialize(JsonElement json,
													   Type type,
													   JsonDeserializationContext context) {
		// A fresh Gson without this deserializer registered is used here, because asking the
		// context for the same type would call back into this method.
		RetrofitCommunicationOrderCheck response = new Gson().fromJson(json, RetrofitCommunicationOrderCheck.class);

		// The order is read from the same top-level object, not from a nested key, and the context
		// applies any adapters registered for RetrofitOrder.
		response.setOrder(context.deserialize(json, RetrofitOrder.class));

		if (response.order() != null) {
			JsonObject jsonObject = json.getAsJsonObject();

			// An absent or JSON-null "error" attaches nothing. For example, {"error":{...}}
			// becomes an order error, while {"error":"Timeout"} sets the communication error to
			// "Timeout".
			if (jsonObject.has("error") && !jsonObject.get("error").isJsonNull()) {
				if (jsonObject.get("error").isJsonObject()) {
					response.order().setOrderError(context.deserialize(jsonObject.get("error"), RetrofitCommunicationOrderError.class));
				} else {
					response.order().setCommunicationError(jsonObject.get("error").getAsString());
				}
			}
		}

		return response;
	}
}
