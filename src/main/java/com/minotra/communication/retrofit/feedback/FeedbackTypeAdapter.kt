package com.minotra.communication.retrofit.feedback

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.minotra.core.feedback.NewFeedback
import java.lang.reflect.Type

class FeedbackTypeAdapter : JsonSerializer<NewFeedback> {

    override fun serialize(feedback: NewFeedback?, type: Type?, context: JsonSerializationContext?): JsonElement {
        val root = JsonObject()
        // A null feedback serializes as an empty JSON object rather than JSON null.
        if (feedback == null) return root

        val feedbackObject = JsonObject()
        // Requires form to be non-null. A weight of 0 or less omits "rating" here and "delivery"
        // below.
        if (feedback.form?.weight!! > 0)
            feedbackObject.addProperty("rating", feedback.form?.weight ?: 0)
        if (feedback.form?.text != null)
            feedbackObject.addProperty("comment", feedback.form?.text ?: "")
        // A negative index omits "nps". An index of 0 is still sent.
        if (feedback.form?.index!! >= 0)
            feedbackObject.addProperty("nps", feedback.form?.index ?: 0)
        // Omitted entirely when no rating, comment or nps was added, e.g. weight 0, text null,
        // index -1.
        if (feedbackObject.size() > 0)
            root.add("feedback", feedbackObject)

        // Gated on the form weight, the same test as "rating", not on feedback.rating itself.
        if (feedback.form?.weight!! > 0)
            root.addProperty("delivery", feedback.rating)

        val items = JsonArray()
        feedback.items().orEmpty()
                .forEach {
                    val item = JsonObject()
                    item.addProperty("order_item", it.id())
                    val itemFeedback = JsonObject()
                    // The item rating is sent as the condition's text string, not as a number.
                    itemFeedback.addProperty("rating", it.condition.text)
                    item.add("feedback", itemFeedback)
                    items.add(item)
                }

        // An empty item list leaves the "items" key out.
        if (items.size() > 0)
            root.add("items", items)
        return root
    }
}
