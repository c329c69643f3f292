package app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of ApiService. The server's address is a setting: the system
 * property "api.base.url", with this machine's loopback address as the default. The callers reach
 * the same service through several accessor names. Replies reach the callbacks on the main thread,
 * since the callbacks update the screens' views.
 */
public class ApiClient {

    public static final String BASE_URL = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    public static ApiService getService() {
        String baseUrl = System.getProperty("api.base.url", BASE_URL);
        // Rebuilt whenever the property no longer matches the cached client's address, so a
        // changed "api.base.url" applies from the next call; otherwise the cached client is
        // reused.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // Every accessor below returns this, so all callers share one client and one address.
        return retrofit.create(ApiService.class);
    }

    public static ApiService getApiService() {
        return getService();
    }

    public static ApiService getApi() {
        return getService();
    }

    public static ApiService getInstance() {
        return getService();
    }

    public static ApiService apiClient() {
        return getService();
    }
}
