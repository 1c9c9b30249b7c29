/*
 * Turns an OkHttp response into an ApiResult by parsing the body as JSON and reading one boolean
 * and one string field, then hands the result to the callback. Parse errors propagate unchanged
 * through sneakyThrow.
 */
package remote;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.json.JSONObject;

import strings.LookupStrings;

public final class ApiResponseHandler extends Lambda implements Function1 {
    public final Function1<ApiClient.ApiResult, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        try {
            Response httpResponse = (Response) obj;
            LookupStrings.get(-136996904733951L);
            ResponseBody body = httpResponse.body();
            String str;
            // A missing body falls back to fixed text. body.string() consumes the body, so it can
            // be read only once.
            if (body == null || (str = body.string()) == null) {
                str = LookupStrings.get(-137009789635839L);
            }
            JSONObject jSONObject = new JSONObject(str);
            // optBoolean gives false and optString gives "" for missing keys, so a reply without
            // them becomes a failed result rather than an exception.
            boolean optBoolean = jSONObject.optBoolean(LookupStrings.get(-137022674537727L));
            String optString = jSONObject.optString(LookupStrings.get(-137052739308799L));
            LookupStrings.get(-137074214145279L);
            ApiClient.ApiResult result = new ApiClient.ApiResult(optString, optBoolean);
            this.callback.invoke(result);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public ApiResponseHandler(Function1<? super ApiClient.ApiResult, Unit> function1) {
        super(1);
        this.callback = (Function1<ApiClient.ApiResult, Unit>) function1;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
