package app.bankpay;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonObjectDeserializer implements JsonDeserializer<Object> {

    private Object deserializeArray(JsonArray jsonArray, JsonDeserializationContext context) {
        List<Object> list = new ArrayList<Object>();
        for(int i=0;i<jsonArray.size();i++) {
            list.add(context.deserialize(jsonArray.get(i), Object.class));
        }
        return list;
    }

    private Object deserializeObject(JsonObject jsonObject, JsonDeserializationContext context) {
        Map<String, Object> map = new HashMap<String, Object>();
        for(Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), context.deserialize(entry.getValue(), Object.class));
        }
        return map;
    }

    private Object deserializePrimitive(JsonPrimitive jsonPrimitive) {
        if (jsonPrimitive.isBoolean()) {
            return jsonPrimitive.getAsBoolean();
        }
        if (jsonPrimitive.isString()) {
            return jsonPrimitive.getAsString();
        }
        BigDecimal decimal = jsonPrimitive.getAsBigDecimal();
        try {
            decimal.toBigIntegerExact();

            try {
                // Int (32bit)
                return decimal.intValueExact();
            } catch (ArithmeticException e) {
                DebugLog.logDebugCaller(e.getMessage());
            }

            // Long (64bit)
            return decimal.longValue();
        } catch (ArithmeticException e) {
            DebugLog.logDebugCaller(e.getMessage());
        }

        // Double (64 bit)
        return decimal.doubleValue();
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        if (element.isJsonNull()) {
            return null;
        }

        if (element.isJsonPrimitive()) {
            return deserializePrimitive(element.getAsJsonPrimitive());
        }

        if (element.isJsonArray()) {
            return deserializeArray(element.getAsJsonArray(), context);
        }

        return deserializeObject(element.getAsJsonObject(), context);
    }
}
