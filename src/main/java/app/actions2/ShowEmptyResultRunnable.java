/*
 * Runnable that reports an empty search on a VOD details fragment. It shows a nothing-found
 * message, moves focus back to the search view and hides the loading view. An optional weak view
 * reference can cancel the run, and any exception is logged instead of thrown.
 */
package app.actions2;

import android.view.View;

import java.lang.ref.WeakReference;

import app.actions4.BitmapCache;
import app.core.AppConfig;
import androidx.core.view.ViewCompat;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ShowEmptyResultRunnable implements Runnable {
 @Override public final void run() {
   var self = this.fragment;

   try {
     WeakReference reference = this.viewRef;
     // skip when the watched view is gone or no longer attached
     if (reference != null) {
       View view = (View) reference.get();
       if (view == null) {
         return;
       }
       if (!ViewCompat.isAttachedToWindow(view)) {
         return;
       }
     }

     BitmapCache.showMessage(self.getActivity(), App2.AppContextHolder.get().getString(R.string.error_search_nothing_found), null);
     self.searchView.requestFocus();
     // 8 is View.GONE, so the loading view also stops taking layout space.
     self.loadingView.setVisibility(8);
   } catch (Exception e) {
     AppConfig.log(null, e);
   }
 }

 public ShowEmptyResultRunnable(WeakReference viewRef, VodDetailsFragment fragment) {
  super();
  this.viewRef = viewRef;
  this.fragment = fragment;
 }

 public final WeakReference viewRef;
 public final VodDetailsFragment fragment;
}
