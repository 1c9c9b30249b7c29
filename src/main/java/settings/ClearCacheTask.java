/*
 * Resets the app and shuts it down. It nulls each AppSettings entry that has a stored value, then
 * sets to null each non-fixed SyncRegistry entry whose value differs from its default. Next it
 * deletes everything under the cache directory bottom-up. Finally it finishes the host task, marks
 * the app as finishing and starts a thread holding the worker executor, which it first detaches
 * from WorkerPool.
 */
package settings;


import kotlin.collections.MapsKt;

import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

import kotlin.collections.CollectionsKt;

import strings.LookupStrings;
import androidx.lifecycle.MutableLiveData;

import kc.StringMap;
import app.epg.SyncState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mc.SyncRegistry;
import runners.IndexedRunnable;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.TimedCache;
import app.actions.WorkerPool;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ClearCacheTask extends Lambda implements Function0 {
   public final ActionContext host;

   public ClearCacheTask(ActionContext host) {
      super(0);
      this.host = host;
   }

   @Override
   public Object invoke() {
      // getValue yields every AppSettings entry as an array, which is scanned once for entries
      // with a stored value.
      AppSettings[] settings = (AppSettings[])AppSettings.VALUES.getValue();
      ArrayList stored = new ArrayList<>();

      for(int index = 0; index < settings.length; ++index) {
         AppSettings setting = settings[index];
         if (setting.storedValue() != null) {
            stored.add(setting);
         }
      }

      // Settings that hold a stored value are reset to null.
      if (!stored.isEmpty()) {
         // Capacity is derived from the number of stored settings via mapCapacity and is never
         // below 16.
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stored, 10));
         // A LinkedHashMap keeps the settings in the order they were found.
         Map resets = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         for (Object setting : stored) {
            resets.put(setting, null);
         }
         AppSettings.PrefsGroup.resetAll(resets, false);
      }

      Map<String, SyncRegistry> registry = SyncRegistry.ALL;
      Iterable entries = SyncRegistry.Index.all(null);
      ArrayList changed = new ArrayList<>();
      for (Object entry : entries) {
         SyncRegistry value = (SyncRegistry)entry;
         // Fixed entries are skipped, and entries already equal to their default are left alone,
         // so only changed entries are touched.
         if (!value.fixed && !Intrinsics.areEqual(value.get(), value.getDefault())) {
            changed.add(entry);
         }
      }

      if (!changed.isEmpty()) {
         for (SyncRegistry value : (ArrayList<SyncRegistry>)changed) {
            value.set(null);
         }
      }

      stored.isEmpty();
      // listFiles returns null when the directory is missing or cannot be read, hence the null
      // check.
      File[] files = App.AppContextHolder.get().getCacheDir().listFiles();
      if (files != null) {
         for (File file : files) {
            LookupStrings.get(-12597471972607L);
            // Deletes the cache entry together with everything beneath it.
            FileTreeWalk walk = FilesKt.walkBottomUp(file);
            Iterator iterator = walk.iterator();
            boolean deleted = true;
            while (iterator.hasNext()) {
               File child = (File)iterator.next();
               // A file counts as gone if delete succeeds or it no longer exists; walking
               // bottom-up empties each folder before the folder itself is deleted.
               deleted = (child.delete() || !child.exists()) && deleted;
            }
         }
      }

      // The activity's task is finished and removed before the app flag and the executor are
      // touched.
      this.host.activity.finishAndRemoveTask();
      App.AppContextHolder.get().finishing = true;
      // The executor is read and WorkerPool.executor is cleared before the thread starts, so the
      // thread holds the last executor while later reads of the pool see null.
      ScheduledThreadPoolExecutor executor = WorkerPool.executor;
      WorkerPool.executor = null;
      MutableLiveData<SyncState> epgStatus = TimedCache.stateLive;
      (new Thread(new IndexedRunnable(1, executor))).start();
      return Unit.INSTANCE;
   }
}
