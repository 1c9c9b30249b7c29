package app.dialogs;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

/**
 * Run by the main screen right after "exit to home" left the player: goes on to the device's home
 * screen.
 */
public final class ExitHomeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ExitHomeAction INSTANCE = new ExitHomeAction();

    public ExitHomeAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App2.AppContextHolder.getInstance().startActivity(home);
        return Unit.INSTANCE;
    }
}
