/*
 * Offers a grid dialog for picking a wallpaper by number and turns a number into the image URI
 * shown for it. Numbers run over titleRange, and -1 and -99 are extra values: titleFor gives them
 * labels, and urlFor replaces -99 with a random number in range. urlFor hands URI building to the
 * replaceable urlFactory, by default DefaultUrlFactory, and returns null when disabled or out of
 * range. The dialog binds each number through titleFor and urlFor and loads the current wallpaper
 * id shortly after it is shown.
 */
package app.lifecycle;

import android.view.ViewGroup;
import com.facebook.imagepipeline.request.ImageRequest;
import strings.LookupStrings;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.dialogs.BaseDialog;
import app.grid.Cache;
import ac.ResourceLookup;
import app.core.AppConfig;
import app.core.HttpRequest;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;


import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import settings.AppRuntime;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import wl.dair.iptv.R;

public final class WallpaperChooser {

    /**
     * Inclusive, so 0 to 188 gives 189 wallpapers; both the grid items and the random pick use it.
     */
    public static IntRange titleRange = new IntRange(0, 188);

    /**
     * Mutable; urlFor calls whatever is stored here, and only for numbers inside titleRange.
     */
    public static Function1<? super Integer, ? extends Uri> urlFactory = DefaultUrlFactory.DEFAULT;

    /**
     * Evaluated once from TimedCache.ready when the class initialises; later changes to that flag
     * are not seen here.
     */
    public static boolean enabled = !TimedCache.ready;


    public static final class WallpaperDialog extends BaseDialog {

        public VerticalGridView grid;

        @Override
        public final void onAttach(final Activity activity) {
            LookupStrings.get(-208194577599743L);
            super.onAttach(activity);

            View target = getDialog().findViewById(R.id.wallpaper_select_list);
            LookupStrings.get(-208233232305407L);

            this.grid = (VerticalGridView) target;
            final LayoutInflater inflater = LayoutInflater.from(activity);
            VerticalGridView verticalGridView = this.grid;
            if (verticalGridView == null) {
                LookupStrings.get(-208417915899135L);
            }

            final class WallpaperAdapter extends Presenter {

                @Override
                @SuppressLint("ResourceType")
                public final void onBindViewHolder(Presenter.ViewHolder viewHolder, final Object obj) {
                    LookupStrings.get(-207511677799679L);
                    LookupStrings.get(-207558922439935L);
                    // Each item is a wallpaper number, and the cell's title, image and click
                    // handler all derive from it.
                    int intValue = (Integer) obj;
                    final CellHolder cellHolder = (CellHolder) viewHolder;

                    // Null when the chooser is disabled or the number is out of range.
                    Uri uriUrlFor = urlFor(intValue);

                    cellHolder.title.setText(titleFor(intValue));

                    ImageRequest fromUri = ImageRequest.fromUri(uriUrlFor);

                    cellHolder.image.setImageRequest(fromUri);
                    cellHolder.view.setOnClickListener(new WallpaperClickListener(intValue, activity, WallpaperDialog.this));
                }

                @Override
                public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
                    LookupStrings.get(-207460138192127L);
                    View cell = inflater.inflate(R.layout.cell_wallpaper, parent, false);

                    // Cells take focus in both key and touch mode and accept clicks, so the grid
                    // works with remote keys as well as touch.
                    cell.setFocusable(true);
                    cell.setFocusableInTouchMode(true);
                    cell.setClickable(true);

                    LookupStrings.get(-207490202963199L);
                    return new CellHolder(cell);
                }

                @Override
                public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
                }
            }

            Cache cache = new Cache(verticalGridView, new WallpaperAdapter(), null, null, null, null, true, null, 0, 0, 3836);
            View gridView = this.grid;
            // With no grid view found, onAttach ends in a NullPointerException here and the dialog
            // is never shown.
            if (gridView == null) {
                LookupStrings.get(-208439390735615L);
                throw null;

            } else {
                // Selection starts at position 2; the second argument is true only when the grid
                // is not in touch mode.
                cache.setSelection(2, !gridView.isInTouchMode());
                IntRange range = WallpaperChooser.titleRange;
                // A boxed list of every number from first to last, 189 entries for 0 to 188.
                ArrayList arrayList = new ArrayList();
                IntIterator it = WallpaperChooser.titleRange.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(it.nextInt()));
                }

                cache.setItems(arrayList);
                // show below runs synchronously, so the posted load always comes after the items
                // are set and the dialog is shown.
                long delay = 50L;

                final Runnable run = new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // Failures are logged and the grid keeps the items already set.
                            cache.load(AppRuntime.WALLPAPER_ID.getCurrent(), null);

                        } catch (Exception e) {
                            AppConfig.logError(null, e);
                        }
                    }
                };
                if (delay <= 0) {
                    Object handler = AppConfig.mainHandler.getValue();
                    ((Handler) handler).post(run);
                } else {
                    Object handler = AppConfig.mainHandler.getValue();
                    ((Handler) handler).postDelayed(run, delay);
                }

                this.getDialog().show();
            }
        }

        @Override
        public final int getLayoutRes() {
            return R.layout.wallpaper_select;
        }

        public static final class CellHolder extends Presenter.ViewHolder {

            public final TextView title;
            public final SimpleDraweeView image;

            public CellHolder(View view) {
                super(view);
                LookupStrings.get(-207838095314175L);
                View target = view.findViewById(R.id.wallpaper_title);
                LookupStrings.get(-207859570150655L);
                this.title = (TextView) target;

                View imageView = view.findViewById(R.id.app_wallpaper);
                LookupStrings.get(-208031368842495L);
                this.image = (SimpleDraweeView) imageView;
            }
        }

        public WallpaperDialog() {
            super();
        }
    }


    public WallpaperChooser() {
    }

    /**
     * -99 gives the random-choice label, -1 the "no" label, and any other number its one-based
     * position, so 0 shows as "1" and 188 as "189".
     */
    public static String titleFor(int index) {
        String result;
        if (index != -99) {
            if (index != -1) {
                result = String.valueOf(index + 1);
            } else {
                App2 app = App2.instance;
                result = ResourceLookup.lookup(R.string.no, -209002031451391L);
            }
        } else {
            App2 app = App2.instance;
            result = ResourceLookup.lookup(R.string.random_choice, -208843117661439L);
        }

        return result;
    }

    /**
     * Returns null when disabled, or when the number, after -99 is replaced by a random one, falls
     * outside titleRange; -1 therefore never has an image.
     */
    public static Uri urlFor(int index) {
        Uri result = null;
        if (enabled) {
            // -99 stands for a random wallpaper from the range.
            if (index == -99) {
                Random randomSource = Random.Default;
                index = RangesKt.random(titleRange, randomSource);

            }
            int first = titleRange.getFirst();
            int last = titleRange.getLast();
            if (first <= index && index <= last) {
                result = urlFactory.invoke(index);

            }
        }
        return result;
    }

    /**
     * Builds a wallpaper URI from its number by choosing a file name pattern, then adding it as
     * the last segment after a fixed base and fixed path segments.
     */
    public static final class DefaultUrlFactory extends Lambda implements Function1 {
        public static final DefaultUrlFactory DEFAULT = new DefaultUrlFactory();

        @Override
        public final Object invoke(Object obj) {
            Integer index = (Integer) obj;
            String string;
            // The file name pattern depends on the wallpaper number.
            if (index == 3 || index == 10 || index == 12 || index == 20 || index == 6 || index == 7 || index == 21) {
                string = index + LookupStrings.get(-208460865572095L);
            } else {
                // The listed numbers are tested first, then 25 and 33 to 77, then numbers below 0
                // or from 78 up; so 40 takes the second form, 100 the third and 5 the fourth.
                if (index == 25 || 33 <= index && index < 78) {
                    string = LookupStrings.get(-208482340408575L) + index + LookupStrings.get(-208525290081535L);
                } else if (index < 0 || index >= 33) {
                    string = index + LookupStrings.get(-208611189427455L);
                } else {
                    string = LookupStrings.get(-208546764918015L) + index + LookupStrings.get(-208589714590975L);
                }
            }

            HttpRequest httpRequest = HttpRequest.QueryFactory.create(LookupStrings.get(-208632664263935L),
                    false, LookupStrings.get(-208684203871487L), 2);
            httpRequest.addSegment(LookupStrings.get(-208701383740671L), false);
            httpRequest.addSegment(LookupStrings.get(-208718563609855L), false);
            httpRequest.addSegment(LookupStrings.get(-208748628380927L), false);
            // The file name is added last, after the three fixed segments, so every URI differs
            // only in this final segment.
            httpRequest.addSegment(string, false);
            return httpRequest.build();
        }

        public DefaultUrlFactory() {
            super(1);
        }
    }
}
