/*
 * Click listener whose kind picks one of five actions on target. It can pass the view to a
 * one-argument callback, post a LoadItemsTask for a details fragment, or flip the player's paused
 * state. It can also hide a one-hand dialog's controller, or, for any other kind, open a TV guide
 * context menu.
 */
package app.actions2;

import strings.LookupStrings;
import android.view.View;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import app.dialogs.OneHandControlDialog;
import playback.PlaybackState;
import tvguide.TvGuideController;
import kotlin.jvm.functions.Function1;

public final class MultiClickAction implements View.OnClickListener {
 @Override public final void onClick(View view) {
  switch (kind) {
    case 0: {
        Function1 wrapped = (Function1) target;
        LookupStrings.get(-198268908178687L);
        wrapped.invoke(view);
      break;
    }
    case 1: {
      VodDetailsFragment fragment = (VodDetailsFragment) target;
      CompletionCallback callback = new CompletionCallback(fragment.requireActivity());
      // requireActivity throws if the fragment is not attached, so this branch expects a click
      // only while the fragment is on screen.
      AppConfig.post(new LoadItemsTask(fragment, callback));
      break;
    }
    case 2: {
      PlaybackState st = ((PlayerLayerOverlayView) target).state;
      // The new value is the negation of the current paused flag, so each click switches between
      // paused and playing.
      st.activity.setPaused(!st.paused);
      break;
    }
    case 3: {
      ((OneHandControlDialog) target).owner.activity.getController().setVisible(false);
      break;
    }
    default: {
      ((TvGuideController) target).showContextMenu();
      break;
    }
  }
 }

 public MultiClickAction(int kind, Object target) {
  super();
  this.kind = kind;
  this.target = target;
 }

 public final int kind;
 public final Object target;
}
