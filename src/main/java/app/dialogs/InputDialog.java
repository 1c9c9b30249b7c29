package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.actions2.ClickHandler2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-line text prompt. OK (ClickHandler2) hands the typed text to onOk, a shared playlist link
 * turned into its download link; cancel or back runs onCancel.
 */
public final class InputDialog {
    public final String title;
    public final boolean numeric;
    public String text;
    public String defaultText;
    public String hint;
    public String allowedChars;
    // Earlier entries offered under the field (a tap puts one in the field); addToList tells the
    // OK handler to record the entered text among them.
    public List<String> items = new ArrayList<>();
    public boolean addToList;
    public EditText input;
    public AlertDialog dialog;

    public InputDialog(String title, boolean numeric) {
        this.title = title;
        this.numeric = numeric;
    }

    // Bits in mask mark the arguments that take their default: 2 numeric.
    public InputDialog(String title, boolean numeric, int mask) {
        this(title, (mask & 2) != 0 ? false : numeric);
    }

    // The text the field starts with (mask 2: the hint is defaulted, 1: the text is).
    public static void setText(InputDialog dialog, CharSequence text, String hint, int mask) {
        if ((mask & 1) == 0) {
            dialog.text = text == null ? null : text.toString();
        }
        if ((mask & 2) == 0) {
            dialog.hint = hint;
        }
    }

    public static void setInitialText(InputDialog dialog, CharSequence text, String hint, int mask) {
        setText(dialog, text, hint, mask);
    }

    public static void setInitialText$default(InputDialog dialog, CharSequence text, String hint, int mask) {
        setText(dialog, text, hint, mask);
    }

    public static void setValue(InputDialog dialog, CharSequence text, String hint, int mask) {
        setText(dialog, text, hint, mask);
    }

    public final void show(Activity activity, Function0 onCancel, Function1 onOk) {
        EditText edit = new EditText(activity);
        edit.setSingleLine(true);
        if (numeric) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        final String allowed = allowedChars;
        if (allowed != null) {
            edit.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (allowed.indexOf(c) >= 0) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }});
        }
        String initial = text != null ? text : defaultText;
        if (initial != null) {
            edit.setText(initial);
            edit.setSelection(edit.getText().length());
        }
        if (hint != null) {
            edit.setHint(hint);
        }
        this.input = edit;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(edit);
        for (String entry : items) {
            TextView row = new TextView(activity);
            row.setText(entry);
            row.setPadding(24, 12, 24, 12);
            row.setFocusable(true);
            row.setClickable(true);
            row.setOnClickListener(v -> {
                edit.setText(entry);
                edit.setSelection(entry.length());
            });
            content.addView(row);
        }
        AlertDialog shown = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onOk != null) {
                        new ClickHandler2(this, 2, onOk).onClick(null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .setOnCancelListener(d -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .create();
        this.dialog = shown;
        shown.show();
        edit.requestFocus();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
