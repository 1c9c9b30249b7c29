/*
 * Creates and holds one shared LibVLC instance. initialize checks isEnabled and reuses an existing
 * instance if there is one. Otherwise it loads the native libraries named by libraryNames and
 * builds an option list from fixed entries, a variant-specific block, a path in the app's private
 * storage and a value picked from optionValues. It then constructs LibVLC and hands it to the
 * callback. getVersion caches the library version once LibVLC exists.
 */
package app.vlc;


import strings.LookupStrings;
import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;


import java.io.File;
import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;


public final class VlcLoader {

    /**
     * Written once initialize succeeds; volatile, so other threads see the new instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile LibVLC libVlc;

    /**
     * Set only after a successful LibVLC.version() call. It stays null on failure, so the next
     * call retries.
     */
    public static String cachedVersion;

    public static final Lazy libraryNames = LazyKt.lazy(VlcLibraryNames.INSTANCE);

    /**
     * Indexed by initialize's position argument, so position must be 0 to 4.
     */
    public static final int[] optionValues;

    public static boolean checkAbi = true;

    public static final Lazy abiSupported;

    /**
     * The callback runs only when an instance is available; it is not invoked when isEnabled is
     * false or a native library fails to load.
     */
    public static void initialize(Context context, int variant, int position, Function1 callback) {
        LookupStrings.get(-104247790501965L);
        LookupStrings.get(-104282150240333L);
        if (!VlcLoader.isEnabled()) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, LookupStrings.get(-104295035142221L), 0).show();
            return;
        }

        LibVLC existingLibVlc = libVlc;
        // Once an instance exists, it is returned on every later call, so a different variant or
        // position then has no effect.
        if (existingLibVlc != null) {
            callback.invoke(existingLibVlc);
            return;
        }

        boolean libLoaded = true;
        try {
            // Libraries load in list order. The first UnsatisfiedLinkError stops the loop, and
            // initialize returns without creating LibVLC.
            for (String name : (Iterable<String>) libraryNames.getValue()) {
                System.loadLibrary(name);
            }
        } catch (UnsatisfiedLinkError ignored) {
            libLoaded = false;
            LookupStrings.get(-102022997442637L);
        }
        if (!libLoaded) {
            LookupStrings.get(-103908488085581L);
            return;
        }
        LookupStrings.get(-103925667954765L);

        ArrayList<String> options = new ArrayList<>();
        options.add(LookupStrings.get(-103942847823949L));
        options.add(LookupStrings.get(-104011567300685L));
        options.add(LookupStrings.get(-103826883706957L));
        options.add(LookupStrings.get(-103899898150989L));

        // Options that depend on the selected variant
        switch (variant) {
            case 1:
                LookupStrings.get(-103723804491853L);
                options.add(LookupStrings.get(-103740984361037L));
                options.add(LookupStrings.get(-103577775603789L));
                options.add(LookupStrings.get(-103410271879245L));
                options.add(LookupStrings.get(-103418861813837L));
                options.add(LookupStrings.get(-105420316573773L));
                break;
            case 2:
                LookupStrings.get(-105441791410253L);
                options.add(LookupStrings.get(-105458971279437L));
                options.add(LookupStrings.get(-105295762522189L));
                options.add(LookupStrings.get(-105351597097037L));
                options.add(LookupStrings.get(-105360187031629L));
                options.add(LookupStrings.get(-105192683307085L));
                options.add(LookupStrings.get(-105201273241677L));
                options.add(LookupStrings.get(-105003704746061L));
                break;
            case 3:
                LookupStrings.get(-105025179582541L);
                options.add(LookupStrings.get(-105042359451725L));
                options.add(LookupStrings.get(-104874855727181L));
                options.add(LookupStrings.get(-104930690302029L));
                options.add(LookupStrings.get(-104939280236621L));
                options.add(LookupStrings.get(-104741711741005L));
                break;
            // Any variant other than 1, 2 or 3, including 0 and negative values, takes this block.
            default:
                LookupStrings.get(-104763186577485L);
                options.add(LookupStrings.get(-104780366446669L));
                options.add(LookupStrings.get(-104612862722125L));
                options.add(LookupStrings.get(-104621452656717L));
                options.add(LookupStrings.get(-104698762068045L));
                break;
        }
        options.add(LookupStrings.get(-104720236904525L));
        options.add(LookupStrings.get(-104492603637837L));
        options.add(LookupStrings.get(-104561323114573L));

        // getDir with mode 0 (Context.MODE_PRIVATE) creates the directory if needed; the option is
        // the absolute path of a file inside it.
        File dir = context.getDir(LookupStrings.get(-102156141428813L), 0);
        options.add(new File(dir, LookupStrings.get(-102194796134477L)).getAbsolutePath());
        // The last option is a looked-up prefix followed by the chosen number; for example,
        // position 1 appends 20000.
        options.add(LookupStrings.get(-102216270970957L) + optionValues[position]);

        // The field is assigned before the callback, so a call to initialize made from inside the
        // callback gets this same instance.
        libVlc = new LibVLC(context, options);
        callback.invoke(libVlc);
    }

    public static String getVersion() {
        String existingVersion = cachedVersion;
        if (existingVersion != null) {
            return existingVersion;
        }
        if (libVlc == null) {
            // Without an instance, a fixed looked-up string is returned and nothing is cached.
            return LookupStrings.get(-102040177311821L);
        }
        try {
            return cachedVersion = LibVLC.version();
        } catch (Exception error) {
            LookupStrings.get(-102074537050189L);
            return null;
        }
    }

    public static boolean isEnabled() {
        // The first call evaluates UnsupportedAbiCheck; later calls return the stored result.
        return (Boolean) abiSupported.getValue();
    }

    static {
        optionValues = new int[]{5000, 20000, 40000, 60000, 1000};

        abiSupported = LazyKt.lazy(UnsupportedAbiCheck.INSTANCE);
    }
}
