/*
 * Holds a name and path pair that can travel between components as Serializable or Parcelable.
 * resolve looks up the category for the name in the shared channel index.
 */
package app.lifecycle;

import android.os.Parcel;
import android.os.Parcelable;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;


import java.io.Serializable;

public final class BreadInfo implements Serializable, Parcelable {
	public final String name;
	public final String path;
	public static final Parcelable.Creator<BreadInfo> CREATOR = new Parcelable.Creator<BreadInfo>() {
		public final BreadInfo createFromParcel(Parcel in) {
			// The read order must match writeToParcel: name first, then path, or the two fields
			// swap.
			String name = in.readString();
			String path = in.readString();
			return new BreadInfo(name, path);
		}

		public final BreadInfo[] newArray(int size) {
			return new BreadInfo[size];
		}
	};

	public final Category resolve() {
		// Only the name drives the lookup; path has no effect on which category is returned.
		return ChannelRepository.findCategory(WorkerPool.channelIndex, this.name, null, 2);
	}

	public final String toString() {
		return new StringBuilder("Bread{").append(this.name).append('/').append(this.path).append('}').toString();
	}

	static {
		StaticInit serialVersion = new StaticInit();
	}

	public BreadInfo(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.name);
		parcel.writeString(this.path);
	}

	public final int describeContents() {
		return 0;
	}

	public static final class StaticInit {
	}
}
