package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaving the stream-link dialog reopens the media library's options menu.
 */
public final class AddStreamLinkOwner extends Lambda implements Function0 {
    public final AddLinkOwner owner;

    public AddStreamLinkOwner(AddLinkOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.show();
        return Unit.INSTANCE;
    }
}
