/*
 * Key listener with two roles, chosen by kind. Kind 0 forwards every key to a three-argument
 * function and returns its Boolean result. Any other kind adjusts a CounterTask's count on D-pad
 * key releases.
 */
package app.actions2;

import android.view.KeyEvent;
import android.view.View;

import app.dialogs.CounterTask;
import kotlin.jvm.functions.Function3;
import strings.LookupStrings;

public final class KeyDispatcher implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public KeyDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                Function3 keyHandler = (Function3) this.target;
                LookupStrings.get(-207434368388351L);
                // The handler's result must be a Boolean, or this cast throws.
                return ((Boolean) keyHandler.invoke(view, Integer.valueOf(i), keyEvent)).booleanValue();
            default:
                CounterTask counterTask = (CounterTask) this.target;
                // Action 1 is KeyEvent.ACTION_UP, so only releases change the count. Presses
                // return false and stay available to other handlers.
                if (keyEvent.getAction() == 1) {
                    switch (i) {
                        // Codes 19 to 22 are DPAD_UP, DOWN, LEFT and RIGHT. Up and down step by
                        // 10, left and right by 1. Example: from a count of 5, up gives 15 and
                        // then left gives 14.
                        case 19:
                            counterTask.count += 10;
                            // refresh follows every change. No bounds are applied here, so the
                            // count can go below zero.
                            counterTask.refresh();
                            return true;
                        case 20:
                            counterTask.count -= 10;
                            counterTask.refresh();
                            return true;
                        case 21:
                            counterTask.count--;
                            counterTask.refresh();
                            return true;
                        case 22:
                            counterTask.count++;
                            counterTask.refresh();
                            return true;
                    }
                }
                return false;
        }
    }
}
