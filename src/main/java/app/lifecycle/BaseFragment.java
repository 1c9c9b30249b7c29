package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.playlist2.EventLogger;

import studio.daldefen.ottnavigator.ChannelListFragment;

public abstract class BaseFragment extends n_2 {
	/**
	 * Sets H and logs the screen name under "pause_frg".
	 */
	public void C() {
		this.H = true;
		EventLogger.logCustom("pause_frg", this.getScreenName());
	}

	/**
	 * Sets H, moves focus back to the view in J if subclasses allow it, then logs under
	 * "resume_frg".
	 */
	public void D() {
		this.H = true;

		if (this.shouldRestoreFocus()) {
			View view = this.J;
			if (view != null) {
				view.requestFocus();
			}
		}

		EventLogger.logCustom("resume_frg", this.getScreenName());
	}

	/**
	 * With the default layout of 0, no view is inflated and null is returned. Otherwise the layout
	 * is inflated without attaching it to the parent.
	 */
	public View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		return this.getLayoutRes() != 0 ? layoutInflater.inflate(this.getLayoutRes(), viewGroup, false) : null;
	}

	public abstract String getScreenName();

	/**
	 * Every fragment restores focus except ChannelListFragment.
	 */
	public boolean shouldRestoreFocus() {
		return !(this instanceof ChannelListFragment);
	}

	public int getLayoutRes() {
		return 0;
	}

	public boolean isFullscreen() {
		return false;
	}
}
