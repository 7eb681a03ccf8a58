// Stand-in for the Gson copy shaded into the SendBird chat SDK: hands on to the served com.google.gson.Gson.
package com.sendbird.android.shadow.com.google.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
