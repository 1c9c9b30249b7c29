package app.iptv.provider;

import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.io.Reader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads the login reply {user_info: {...}, server_info: {...}} into an XtreamApi.UserInfo and
 * hands it over through response.
 */
public final class AccountResponseHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef response;

    public AccountResponseHandler(Ref.ObjectRef response) {
        super(1);
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj) {
        final JsonReader reader = JsonStreamUtils.open((Reader) obj);
        final Ref.ObjectRef<XtreamApi.UserInfo> holder = new Ref.ObjectRef<>();
        holder.element = new XtreamApi.UserInfo();
        JsonStreamUtils.readObject(reader, new AccountSectionReader(reader, holder));
        this.response.element = holder.element;
        return Unit.INSTANCE;
    }

    static final class AccountSectionReader extends Lambda implements Function1 {
        final JsonReader reader;
        final Ref.ObjectRef<XtreamApi.UserInfo> holder;

        AccountSectionReader(JsonReader reader, Ref.ObjectRef<XtreamApi.UserInfo> holder) {
            super(1);
            this.reader = reader;
            this.holder = holder;
        }

        @Override
        public final Object invoke(Object obj) {
            try {
                String key = (String) obj;
                if (key.equals("user_info")) {
                    JsonStreamUtils.readObject(this.reader, new UserInfoReader(this.holder, this.reader));
                } else if (key.equals("server_info")) {
                    JsonStreamUtils.readObject(this.reader, new ServerInfoReader(this.holder, this.reader));
                } else {
                    this.reader.skipValue();
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw StreamItemReader.sneakyThrow(thrown);
            }
        }
    }
}
