package download;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import studio.daldefen.ottnavigator.App2;

/**
 * The app's HTTP helper over OkHttp: one shared client, the app's user agent, and the request forms
 * the app uses (text download, reader download, form POST, upload, asynchronous request).
 * The reader and text downloads answer null on failure, after handing the failure's message to
 * messageHandler (App2 installs one that shows it); the other synchronous forms throw it
 * unchecked, as their callers expect.
 */
public final class EpgDownloader {
    public static final EpgDownloader INSTANCE = new EpgDownloader();
    public static String appId;
    public static String packageLabel;
    public static Function1 messageHandler;
    public static Function0 userAgentProvider;
    public static Function0 groupNameProvider;

    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(new ClientFactory());

    public static final class ClientFactory extends Lambda implements Function0 {
        public ClientFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .build();
        }
    }

    /**
     * The User-Agent value: the installed provider's, else the app id.
     */
    public static String buildHeader(EpgDownloader downloader, int mask) {
        Function0 provider = userAgentProvider;
        Object value = provider != null ? provider.invoke() : null;
        if (value != null) {
            return value.toString();
        }
        return appId != null ? appId : "ExoPlayerLib/2.15.1";
    }

    public static Request newRequest(EpgDownloader downloader, String url, Map<String, String> headers, int mask) {
        Request.Builder builder = new Request.Builder().url(url);
        boolean agentGiven = false;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() == null || header.getValue() == null) {
                    continue;
                }
                agentGiven |= "User-Agent".equalsIgnoreCase(header.getKey());
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (!agentGiven) {
            builder.header("User-Agent", buildHeader(downloader, 3));
        }
        return builder.build();
    }

    private static OkHttpClient client(Integer timeoutSeconds) {
        OkHttpClient client = httpClient.getValue();
        if (timeoutSeconds != null && timeoutSeconds > 0) {
            client = client.newBuilder().readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        }
        return client;
    }

    private static Response execute(Request request, Integer timeoutSeconds) throws IOException {
        Response response = client(timeoutSeconds).newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(response.code() + ": " + response.message() + " " + request.url());
        }
        return response;
    }

    /**
     * GET url; the body as a reader (the caller closes it), or null on failure.
     */
    public static BufferedReader download(String url, Map<String, String> headers, Integer timeoutSeconds, int mask) {
        try {
            // Local playlists (FileStream, picked documents) are read through the content resolver.
            if (url.startsWith("file:") || url.startsWith("content:")) {
                InputStream stream = App2.AppContextHolder.get().getContentResolver().openInputStream(Uri.parse(url));
                return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192);
            }
            Response response = execute(newRequest(INSTANCE, url, headers, 6), timeoutSeconds);
            ResponseBody body = response.body();
            return new BufferedReader(new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8), 8192);
        } catch (IOException e) {
            messageHandler.invoke(e.getMessage());
            return null;
        }
    }

    /**
     * GET url (or POST the body when one is given); the body as text, or null on failure.
     */
    public static String download(String url, Map<String, String> headers, Integer timeoutSeconds, String body, int mask) {
        try {
            Request request = newRequest(INSTANCE, url, headers, 6);
            if (body != null) {
                request = request.newBuilder().post(RequestBody.create(body, MediaType.parse("text/plain; charset=utf-8"))).build();
            }
            try (Response response = execute(request, timeoutSeconds)) {
                return response.body().string();
            }
        } catch (IOException e) {
            messageHandler.invoke(e.getMessage());
            return null;
        }
    }

    /**
     * GET url and hand the body's reader to parser; returns what the parser returns.
     */
    public static Object download(String url, Map<String, String> headers, boolean post, Integer timeoutSeconds, String body, Object tag, Function1 parser, int mask) {
        try (Response response = execute(newRequest(INSTANCE, url, headers, 6), timeoutSeconds);
             BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8), 8192)) {
            return parser.invoke(reader);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * GET url with headers; the body as text, or null when the server answers an error.
     */
    public static String fetch(String url, Map<String, String> headers, Integer timeoutSeconds, String body, int mask) {
        try (Response response = client(timeoutSeconds).newCall(newRequest(INSTANCE, url, headers, 6)).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * GET url in the background: onResponse gets the okhttp3.Response, onError the IOException.
     */
    public final void fetch(String url, Map<String, String> headers, boolean post, Function1 onResponse, Function1 onError) {
        request(url, headers, post, onResponse, onError);
    }

    public final void request(String url, Map<String, String> headers, boolean post, final Function1 onResponse, final Function1 onError) {
        Request request = newRequest(INSTANCE, url, headers, 6);
        if (post) {
            request = request.newBuilder().post(new FormBody.Builder().build()).build();
        }
        httpClient.getValue().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onError != null) {
                    onError.invoke(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (onResponse != null) {
                        onResponse.invoke(response);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * POST params as a form; the body as text.
     */
    public static String requestWithParams(String url, Map<String, String> headers, Integer timeoutSeconds, Map<String, String> params, boolean json, int mask) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
        }
        Request request = newRequest(INSTANCE, url, headers, 6).newBuilder().post(form.build()).build();
        try (Response response = execute(request, timeoutSeconds)) {
            return response.body().string();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static String requestSimple(String url, Map<String, String> headers, Integer timeoutSeconds, String body, int mask) {
        return download(url, headers, timeoutSeconds, body, mask);
    }

    /**
     * Sends content to url (PUT when put is set, else POST); the answer's status code as text,
     * or null when the server could not be reached.
     */
    public static String upload(String url, String contentType, String content, Map<String, String> headers, boolean put, int mask) {
        RequestBody body = RequestBody.create(content, MediaType.parse(contentType));
        Request.Builder builder = newRequest(INSTANCE, url, headers, 6).newBuilder();
        Request request = put ? builder.put(body).build() : builder.post(body).build();
        try (Response response = httpClient.getValue().newCall(request).execute()) {
            return String.valueOf(response.code());
        } catch (IOException e) {
            return null;
        }
    }

    private static RuntimeException sneakyThrow(Throwable throwable) {
        return EpgDownloader.<RuntimeException>sneaky(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
