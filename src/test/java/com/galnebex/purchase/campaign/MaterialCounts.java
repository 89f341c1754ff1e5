/*
 * Asks the server directly for the first page of up to 50 materials, using its own OkHttpClient
 * and no app cookies, and returns the shareNumber of the entry whose id matches.
 */
package com.galnebex.purchase.campaign;

import com.galnebex.shopserver.ShopServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Reads a material's share count from the shop server's replacement (GET h5/material/page). */
final class MaterialCounts {

    private MaterialCounts() {
    }

    static int shares(String materialId) {
        Request request = new Request.Builder().url(ShopServer.baseUrl("api") + "h5/material/page?pageNo=1&pageSize=50").build();
        // A material past the first 50 entries, or an unknown id, ends in the AssertionError
        // below. A network failure becomes an IllegalStateException.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            for (JsonElement e : body.getAsJsonObject("data").getAsJsonArray("list")) {
                if (materialId.equals(e.getAsJsonObject().get("id").getAsString())) {
                    return e.getAsJsonObject().get("shareNumber").getAsInt();
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no material " + materialId);
    }
}
