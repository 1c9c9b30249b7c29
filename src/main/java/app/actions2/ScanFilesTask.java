/*
 * Walks every storage directory for files whose names contain a fixed pattern, ignoring case. It
 * then signals completion and posts the results to the importer on the main thread. Each result is
 * a triple of file name, null and the file itself, kept in discovery order. Completion is
 * signalled on the calling thread before the post, so the importer receives the list only
 * afterwards.
 */
package app.actions2;

import strings.LookupStrings;

import app.actions4.StorageHelper;
import app.dialogs.CompletionCallback;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.AppConfig;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ScanFilesTask extends Lambda implements Function0 {
  public final CompletionCallback scanRoot;
  public final PlaylistImporter service;

  @Override
  public final Object invoke() {
    ArrayList found = new ArrayList();
    List<File> roots = StorageHelper.getStorageDirectories();
    LinkedList queue = new LinkedList(roots);
    ArrayList targets = new ArrayList();
    // visited holds the paths already listed, so a directory reached twice, for example through
    // two roots, is scanned once.
    Set visited = new LinkedHashSet();
    // breadth-first walk over storage roots, skipping hidden directories
    while (true) {
      File head = (File) queue.poll();
      if (head == null) {
        break;
      }
      if (!visited.contains(head.getPath())) {
        visited.add(head.getPath());
        try {
          File[] files = head.listFiles();
          // listFiles returns null for unreadable directories or on I/O errors; treating that as
          // an empty array keeps the walk going.
          if (files == null) {
            files = new File[0];
          }
          for (File file : files) {
            if (file.isDirectory()) {
              // Directories whose names start with a dot are never queued, so nothing beneath them
              // is scanned.
              if (!StringsKt.startsWith(file.getName(), ".", false)) {
                queue.addLast(file);
              }
            } else if (file.isFile()) {
              LookupStrings.get(-180341714685183L);
              String name = file.getName();
              LookupStrings.get(-180354599587071L);
              // The match is a case-insensitive substring test on the file name only.
              if (StringsKt.contains(name, LookupStrings.get(-180388959325439L), true)) {
                targets.add(file);
              }
            }
          }
        } catch (Exception ex) {
          // A failure inside one directory is logged, and the walk continues with the next queued
          // entry.
          AppConfig.logError(null, ex);
        }
      }
    }
    Iterator it = targets.iterator();
    while (it.hasNext()) {
      File file = (File) it.next();
      found.add(new Triple(file.getName(), null, file));
    }
    scanRoot.complete();
    // delay is -1, so the result task is posted to the main handler without delay.
    long delay = -1L;
    FileListPostTask postTask = new FileListPostTask(service, found);
    if (delay <= 0L) {
      AppConfig.mainHandler.getValue().post(postTask);
    } else {
      AppConfig.mainHandler.getValue().postDelayed(postTask, delay);
    }
    return Unit.INSTANCE;
  }

  public ScanFilesTask(PlaylistImporter service, CompletionCallback scanRoot) {
    super(0);
    this.scanRoot = scanRoot;
    this.service = service;
  }
}
