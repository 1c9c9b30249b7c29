/*
 * Base fragment that logs pause and resume events tagged with getScreenName and, on resume, can
 * move focus back to its root view. Subclasses choose a layout through getLayoutRes.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.playlist2.EventLogger;

import studio.daldefen.ottnavigator.ChannelListFragment;

public abstract class BaseFragment extends Fragment {
	/**
	 * Logs the screen name under "pause_frg".
	 */
	public void onPause() {
		super.onPause();
		EventLogger.logCode("pause_frg", this.getScreenName());
	}

	/**
	 * Moves focus back to the fragment's view if subclasses allow it, then logs under
	 * "resume_frg".
	 */
	public void onResume() {
		super.onResume();

		if (this.shouldRestoreFocus()) {
			View view = this.getView();
			if (view != null) {
				view.requestFocus();
			}
		}

		EventLogger.logCode("resume_frg", this.getScreenName());
	}

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// A layout resource of 0, the default, makes this return null, so the fragment has no
		// view; attachToRoot is false because the framework attaches the returned view itself.
		return this.getLayoutRes() != 0 ? layoutInflater.inflate(this.getLayoutRes(), viewGroup, false) : null;
	}

	public abstract String getScreenName();

	public boolean shouldRestoreFocus() {
		// False only for ChannelListFragment, so it alone keeps its current focus on resume.
		return !(this instanceof ChannelListFragment);
	}

	public int getLayoutRes() {
		return 0;
	}

	public boolean isFullscreen() {
		return false;
	}
}
