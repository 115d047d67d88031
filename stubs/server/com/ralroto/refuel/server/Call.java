// Part of the replacement backend (stubs/server), which stands in for the app's server at Constant.REALM.
package com.ralroto.refuel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One request to an endpoint: its fields and the user its token names.
 */
public class Call {
    public final FuelServer server;
    /** The JSON body, or the form fields (as strings) of a form or multipart request. */
    public final JsonObject body;
    /** File parts of a multipart request, by field name. */
    public final Map<String, Upload> files = new HashMap<>();
    private final String headerToken;

    Call(FuelServer server, JsonObject body, String headerToken) {
        this.server = server;
        this.body = body;
        this.headerToken = headerToken;
    }

    /** The field as text; "" when it is missing or null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user named by the body's token, else by the "token" header; null when none. */
    public User userOrNull() {
        String token = str("token");
        return server.userByToken(token.isEmpty() ? headerToken : token);
    }

    /** The logged-in user; without one the call ends with the answer "请先登录" (data left out). */
    public User user() {
        User user = userOrNull();
        if (user == null) {
            throw new FuelServer.Answer(FuelServer.fail(FuelServer.PLEASE_LOGIN));
        }
        return user;
    }

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
